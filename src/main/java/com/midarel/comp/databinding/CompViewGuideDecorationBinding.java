/*
 * Binds the comp_view_guide_decoration layout: the RelativeLayout root, returned by getRoot and
 * also exposed as flGuide, plus an ImageView at R.id.iv and two children typed as plain View.
 * inflate builds the tree and hands it to bind, which checks iv, tv and v_toolbar in that order.
 * It throws a NullPointerException naming the first one missing.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompViewGuideDecorationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the root view, not a child; bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View tv;

  @NonNull
  public final View vToolbar;

  private CompViewGuideDecorationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flGuide, @NonNull ImageView iv, @NonNull View tv,
      @NonNull View vToolbar) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.iv = iv;
    this.tv = tv;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompViewGuideDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompViewGuideDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.comp_view_guide_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompViewGuideDecorationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is looked up.
      RelativeLayout flGuide = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      View tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      return new CompViewGuideDecorationBinding((RelativeLayout) rootView, flGuide, iv, tv,
          vToolbar);
    }
    // If iv is found but tv is not, id was last set to R.id.tv, so the message names tv even when
    // v_toolbar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
