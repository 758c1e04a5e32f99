/*
 * Binds the popwindow_comp_detail layout, a LinearLayout root with two TextViews, btn_01 and
 * btn_02. inflate creates the tree and passes it to bind. bind looks up both IDs in order and
 * either constructs the binding or throws with the name of the first ID not found.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class PopwindowCompDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view at btn_01 must be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn02;

  private PopwindowCompDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btn01,
      @NonNull TextView btn02) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCompDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCompDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done separately below, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popwindow_comp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCompDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_01;
      TextView btn01 = rootView.findViewById(id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_02;
      TextView btn02 = rootView.findViewById(id);
      if (btn02 == null) {
        break missingId;
      }

      return new PopwindowCompDetailBinding((LinearLayout) rootView, btn01, btn02);
    }
    // id holds whichever of btn_01 or btn_02 was tried last, so the message names the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
