/*
 * Binds the views of the guaranty_export_activity layout to typed fields, using the same
 * inflate-then-bind flow. bind checks eight ids in name order and builds the binding only when all
 * are found. Otherwise it throws, naming the first missing id. The toolbar is an included layout,
 * so it is wrapped in a ToolbarBinding, while the other views are stored directly.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class GuarantyExportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout list;

  /**
   * Wraps the included toolbar layout, so the toolbar's own views are reached through this binding
   * rather than as fields here.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEdit;

  private GuarantyExportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull RelativeLayout info, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout list, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView tvContact, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.content = content;
    this.info = info;
    this.line1 = line1;
    this.line2 = line2;
    this.list = list;
    this.myToolbar = myToolbar;
    this.tvContact = tvContact;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuarantyExportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuarantyExportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the layout params fit parent but the returned view
    // is the inflated root.
    View root = inflater.inflate(R.layout.guaranty_export_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuarantyExportActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in `id`.
    int id;
    // Any failed lookup breaks out to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info;
      RelativeLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.list;
      RelativeLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so ToolbarBinding.bind always gets the found view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Any other root type throws ClassCastException, even when
      // all eight ids are present.
      return new GuarantyExportActivityBinding((LinearLayout) rootView, content, info, line1, line2,
          list, binding_myToolbar, tvContact, tvEdit);
    }
    // Turns the first missing numeric id into its full resource name for the message. For example,
    // an absent tv_edit is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
