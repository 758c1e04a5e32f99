/*
 * Binds the comp_view_guide_decoration2 layout, whose RelativeLayout root is returned by getRoot
 * and also exposed as flGuide. inflate builds the tree and hands it to bind, which finds rlBottom,
 * tv and v_toolbar in that order and throws naming the first one missing. tv and vToolbar are
 * typed as plain View, so any view class at those ids is accepted.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompViewGuideDecoration2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final View tv;

  @NonNull
  public final View vToolbar;

  private CompViewGuideDecoration2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flGuide, @NonNull RelativeLayout rlBottom, @NonNull View tv,
      @NonNull View vToolbar) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.rlBottom = rlBottom;
    this.tv = tv;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompViewGuideDecoration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompViewGuideDecoration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true calls addView on the parent, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_view_guide_decoration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompViewGuideDecoration2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException before any id is checked.
      RelativeLayout flGuide = (RelativeLayout) rootView;

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      return new CompViewGuideDecoration2Binding((RelativeLayout) rootView, flGuide, rlBottom, tv,
          vToolbar);
    }
    // id keeps the value set before the failed lookup, so a missing v_toolbar, with rlBottom and
    // tv present, is reported by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
