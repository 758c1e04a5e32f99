/*
 * Binds the views of the ms_activity_bind_ocr_auth_status layout to typed final fields: three
 * buttons, a status image and text, five hint rows, a title hint and an included toolbar. inflate
 * creates the layout and passes its root to bind. bind resolves every id in a fixed order and
 * turns the toolbar into a nested ToolbarBinding. If any lookup returns null, bind throws a
 * NullPointerException naming that id.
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

public final class MsActivityBindOcrAuthStatusBinding implements ViewBinding {
  /**
   * The root is private and is reachable only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnMiddle;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llHint1;

  @NonNull
  public final LinearLayout llHint2;

  @NonNull
  public final LinearLayout llHint3;

  @NonNull
  public final LinearLayout llHint4;

  @NonNull
  public final LinearLayout llHint5;

  /**
   * The toolbar field holds a nested binding rather than a View, so its inner views are accessed
   * through ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * The constructor is private; bind is the only caller and passes it views already checked as
   * non-null.
   */
  private MsActivityBindOcrAuthStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnMiddle, @NonNull TextView btnRight,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llHint1, @NonNull LinearLayout llHint2,
      @NonNull LinearLayout llHint3, @NonNull LinearLayout llHint4, @NonNull LinearLayout llHint5,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnRight = btnRight;
    this.imgStatus = imgStatus;
    this.llHint1 = llHint1;
    this.llHint2 = llHint2;
    this.llHint3 = llHint3;
    this.llHint4 = llHint4;
    this.llHint5 = llHint5;
    this.myToolbar = myToolbar;
    this.tvStatus = tvStatus;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityBindOcrAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and without attaching, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityBindOcrAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the root is added manually when requested. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ms_activity_bind_ocr_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityBindOcrAuthStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being searched. The
    // code after the block uses that value.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      TextView btnMiddle = rootView.findViewById(id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_hint_1;
      LinearLayout llHint1 = rootView.findViewById(id);
      if (llHint1 == null) {
        break missingId;
      }

      id = R.id.ll_hint_2;
      LinearLayout llHint2 = rootView.findViewById(id);
      if (llHint2 == null) {
        break missingId;
      }

      id = R.id.ll_hint_3;
      LinearLayout llHint3 = rootView.findViewById(id);
      if (llHint3 == null) {
        break missingId;
      }

      id = R.id.ll_hint_4;
      LinearLayout llHint4 = rootView.findViewById(id);
      if (llHint4 == null) {
        break missingId;
      }

      id = R.id.ll_hint_5;
      LinearLayout llHint5 = rootView.findViewById(id);
      if (llHint5 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is found as a plain View because it is an included layout whose children are
      // bound separately by ToolbarBinding.bind.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MsActivityBindOcrAuthStatusBinding((RelativeLayout) rootView, btnLeft, btnMiddle,
          btnRight, imgStatus, llHint1, llHint2, llHint3, llHint4, llHint5, binding_myToolbar,
          tvStatus, tvTitleHint);
    }
    // The numeric id is converted back to its full resource name, so the exception message names
    // the missing view, for example one ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
