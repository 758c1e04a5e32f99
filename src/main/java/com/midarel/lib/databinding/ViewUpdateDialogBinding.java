/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and holds typed references to its
 * three text buttons and four text views. The inflate overloads build the view tree from
 * R.layout.view_update_dialog and pass the root to bind. bind looks up every child by id and
 * throws a NullPointerException naming the first id it cannot find. Callers read the public fields
 * after construction, and nothing is looked up again later.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ViewUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnUpdateQz;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVersion;

  private ViewUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnUpdate, @NonNull TextView btnUpdateQz, @NonNull LinearLayout lLayoutBg,
      @NonNull TextView txtMsg, @NonNull TextView txtSize, @NonNull TextView txtTitle,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.btnUpdateQz = btnUpdateQz;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before calling findViewById, so breaking out of this block leaves
    // id pointing at the missing view, and later views are not searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_qz;
      TextView btnUpdateQz = rootView.findViewById(id);
      if (btnUpdateQz == null) {
        break missingId;
      }

      // The background layout is the root itself rather than a child, so the root must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      return new ViewUpdateDialogBinding((LinearLayout) rootView, btnCancel, btnUpdate,
          btnUpdateQz, lLayoutBg, txtMsg, txtSize, txtTitle, txtVersion);
    }
    // getResourceName returns the full package:type/entry form, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
