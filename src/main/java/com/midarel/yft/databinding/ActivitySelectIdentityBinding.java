/*
 * Binds the activity_select_identity layout. inflate builds the view tree and calls bind, which
 * finds the two required children by ID and stores them with the RelativeLayout root in an
 * immutable holder. Lookups run in order, and the first absent view stops binding with a
 * NullPointerException that names its ID.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.tnc.ui.main.view.ChooseIdentityView;
import com.midarel.yft.R;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChooseIdentityView civ;

  @NonNull
  public final ImageView iv;

  private ActivitySelectIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull ChooseIdentityView civ, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.civ = civ;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root even when parent is
    // given; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw, with id still set to that view's ID.
    missingId: {
      id = R.id.civ;
      ChooseIdentityView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySelectIdentityBinding((RelativeLayout) rootView, civ, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
