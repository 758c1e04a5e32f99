/*
 * Binds the ms_activity_bind_personal_info layout, whose root is a LinearLayout, to typed fields.
 * Both inflate methods inflate the layout and pass its root to bind. bind finds each required view
 * under the root in order and wraps the toolbar in a ToolbarBinding, and it builds the instance
 * only when all of them exist. The first missing id stops it with a NullPointerException naming
 * that id.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.ms.market.R;

public final class MsActivityBindPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * A nested binding whose root is the view found under R.id.my_toolbar. Toolbar children are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlChangeMobile;

  @NonNull
  public final RelativeLayout rlOcr;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOcrState;

  private MsActivityBindPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlChangeMobile, @NonNull RelativeLayout rlOcr,
      @NonNull TextView tvMemberName, @NonNull TextView tvMobile, @NonNull TextView tvOcrState) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.myToolbar = myToolbar;
    this.rlChangeMobile = rlChangeMobile;
    this.rlOcr = rlOcr;
    this.tvMemberName = tvMemberName;
    this.tvMobile = tvMobile;
    this.tvOcrState = tvOcrState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityBindPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityBindPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root instead of parent. The root is attached by
    // hand below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ms_activity_bind_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityBindPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id holds the lookup being attempted when a break happens. For example, if img_status and
    // my_toolbar exist but rl_change_mobile does not, the message names rl_change_mobile.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before the remaining checks and outside the break path, so anything it throws
      // surfaces directly and ahead of later missing ids.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_change_mobile;
      RelativeLayout rlChangeMobile = rootView.findViewById(id);
      if (rlChangeMobile == null) {
        break missingId;
      }

      id = R.id.rl_ocr;
      RelativeLayout rlOcr = rootView.findViewById(id);
      if (rlOcr == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_ocr_state;
      TextView tvOcrState = rootView.findViewById(id);
      if (tvOcrState == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of another type
      // fails with ClassCastException.
      return new MsActivityBindPersonalInfoBinding((LinearLayout) rootView, imgStatus,
          binding_myToolbar, rlChangeMobile, rlOcr, tvMemberName, tvMobile, tvOcrState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
