/*
 * Binds the view_face_valid_type_dialog layout, a LinearLayout root holding two LinearLayout
 * children, ll_webank and ll_zfb, and a TextView txt_title. Both inflate overloads inflate the
 * layout and defer to bind. bind finds each child in that order and throws on the first missing
 * ID, giving its resource name.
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

public final class ViewFaceValidTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebank;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ViewFaceValidTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebank, @NonNull LinearLayout llZfb, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llWebank = llWebank;
    this.llZfb = llZfb;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceValidTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceValidTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; the explicit attach that follows
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_face_valid_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceValidTypeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_webank;
      LinearLayout llWebank = rootView.findViewById(id);
      if (llWebank == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      // ll_zfb is searched only if ll_webank was found, since the search stops at the first absent
      // ID.
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException here.
      return new ViewFaceValidTypeDialogBinding((LinearLayout) rootView, llWebank, llZfb, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
