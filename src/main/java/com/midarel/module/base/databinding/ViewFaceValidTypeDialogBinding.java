/*
 * Binds a dialog layout whose LinearLayout root holds two LinearLayout children and a TextView.
 * inflate creates the views from the layout resource and passes them to bind. bind fetches the
 * three children by id in field order and builds the object only when all of them are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class ViewFaceValidTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebank;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView txtTitle;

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
    // attach is false here, so the parent only lends layout params. The addView below attaches
    // when requested, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_face_valid_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceValidTypeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_webank;
      LinearLayout llWebank = ViewBindings.findChildViewById(rootView, id);
      if (llWebank == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast, so a root that is not a
      // LinearLayout fails here with ClassCastException after all three lookups succeed.
      return new ViewFaceValidTypeDialogBinding((LinearLayout) rootView, llWebank, llZfb, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
