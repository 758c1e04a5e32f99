/*
 * Binds a layout whose only tracked view is its root FrameLayout: inflate builds the tree, and
 * bind wraps the root, stored both as rootView and as main.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

import java.util.Objects;

public final class PurActivityPubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private PurActivityPubBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivityPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the root rather than the parent; attaching,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_activity_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivityPubBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here with
    // message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root is the main view itself; the cast throws ClassCastException if the layout's top
    // element is not a FrameLayout.
    FrameLayout main = (FrameLayout) rootView;

    return new PurActivityPubBinding((FrameLayout) rootView, main);
  }
}
