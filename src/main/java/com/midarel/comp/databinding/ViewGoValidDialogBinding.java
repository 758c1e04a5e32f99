/*
 * Binds the view_go_valid_dialog layout, exposing two TextViews, btn_go and btn_no, and the
 * LinearLayout root, which is stored both as rootView and as lLayoutBg. inflate builds the tree
 * and calls bind, which checks both buttons in order and throws with the name of the first one
 * missing.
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

public final class ViewGoValidDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView btnNo;

  /**
   * Not a child lookup: bind assigns the root here, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  private ViewGoValidDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
      @NonNull TextView btnNo, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnNo = btnNo;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoValidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoValidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.view_go_valid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoValidDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      // id is not reassigned for this cast, and a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-ID error.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new ViewGoValidDialogBinding((LinearLayout) rootView, btnGo, btnNo, lLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the full resource name, e.g. the name of
    // btn_no if only btn_go was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
