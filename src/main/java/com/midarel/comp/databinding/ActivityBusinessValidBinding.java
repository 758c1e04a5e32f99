/*
 * Exposes the activity_business_valid layout as typed fields. It holds three text inputs, a finish
 * button, an image, a refusal-reason text and a toolbar wrapped in its own ToolbarBinding. Both
 * inflate methods produce the root and hand it to bind. bind checks seven ids in order and either
 * builds the object or throws naming the first missing id. The instance then serves as a fixed
 * holder of those references.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class ActivityBusinessValidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etFr;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final ImageView ivBusinessImg;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found.
   */
  private ActivityBusinessValidBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompName, @NonNull EditText etFr, @NonNull EditText etNum,
      @NonNull Button finishBtn, @NonNull ImageView ivBusinessImg,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvRefuseReason) {
    this.rootView = rootView;
    this.etCompName = etCompName;
    this.etFr = etFr;
    this.etNum = etNum;
    this.finishBtn = finishBtn;
    this.ivBusinessImg = ivBusinessImg;
    this.myToolbar = myToolbar;
    this.tvRefuseReason = tvRefuseReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. Real attachment happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessValidBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order of these blocks decides which id is reported when several views are absent. If
    // both et_fr and et_num are missing, only et_fr is named.
    missingId: {
      id = R.id.et_comp_name;
      EditText etCompName = rootView.findViewById(id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_fr;
      EditText etFr = rootView.findViewById(id);
      if (etFr == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.iv_business_img;
      ImageView ivBusinessImg = rootView.findViewById(id);
      if (ivBusinessImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is fetched as a plain View because only its id is checked here. Its children
      // are handled by ToolbarBinding.bind on the next step, and the field keeps that nested
      // binding rather than the view.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even after every lookup has succeeded.
      return new ActivityBusinessValidBinding((LinearLayout) rootView, etCompName, etFr, etNum,
          finishBtn, ivBusinessImg, binding_myToolbar, tvRefuseReason);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the exception
    // is readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
