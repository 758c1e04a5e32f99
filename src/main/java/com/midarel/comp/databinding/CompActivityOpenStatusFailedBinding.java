/*
 * Binds the comp_activity_open_status_failed layout to an image, the included toolbar, a Button
 * and two text views under a LinearLayout root. bind checks the ids in the order img_failed,
 * my_toolbar, tv_ok, tv_tip, tv_tip_mobile, wrapping the toolbar view in a ToolbarBinding. It
 * builds the object only when all of them are present. inflate creates the tree and then calls
 * bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityOpenStatusFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Declared as Button, so the view under tv_ok must be a Button or a subclass of it. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipMobile;

  private CompActivityOpenStatusFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFailed, @NonNull ToolbarBinding myToolbar, @NonNull Button tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTipMobile) {
    this.rootView = rootView;
    this.imgFailed = imgFailed;
    this.myToolbar = myToolbar;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTipMobile = tvTipMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityOpenStatusFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityOpenStatusFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's root. The parent only
    // shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.comp_activity_open_status_failed, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityOpenStatusFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the throw below, leaving id set to the id that failed.
    missingId: {
      id = R.id.img_failed;
      ImageView imgFailed = rootView.findViewById(id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tv_ok is checked, so it is called even when a later id
      // turns out to be missing.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_ok;
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_mobile;
      TextView tvTipMobile = rootView.findViewById(id);
      if (tvTipMobile == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five ids are found.
      return new CompActivityOpenStatusFailedBinding((LinearLayout) rootView, imgFailed,
          binding_myToolbar, tvOk, tvTip, tvTipMobile);
    }
    // For example, if everything up to tv_tip exists but tv_tip_mobile does not, the name here
    // ends in id/tv_tip_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
