/*
 * Holds direct references to the views of the activity_yft_rzbd_apply layout, so callers need no
 * lookups of their own. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each required id under that root, wraps the included toolbar in a ToolbarBinding, and
 * hands every result to the private constructor. If a view is absent, binding stops with a
 * NullPointerException that names it, so a built instance never holds a null field.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class ActivityYftRzbdApplyBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. Every public view below is this view or one
   * found beneath it through findViewById.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView bankPolicyTv;

  @NonNull
  public final RelativeLayout chooseBankRl;

  @NonNull
  public final RelativeLayout chooseExportRl;

  @NonNull
  public final ImageView exportFdImg;

  @NonNull
  public final TextView exportNumTv;

  @NonNull
  public final ImageView fdImg;

  @NonNull
  public final PullToRefreshListView lv;

  /**
   * A binding for the included toolbar rather than a single view, so its own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityYftRzbdApplyBinding(@NonNull FrameLayout rootView, @NonNull TextView applyBtn,
      @NonNull TextView bankNameTv, @NonNull TextView bankPolicyTv,
      @NonNull RelativeLayout chooseBankRl, @NonNull RelativeLayout chooseExportRl,
      @NonNull ImageView exportFdImg, @NonNull TextView exportNumTv, @NonNull ImageView fdImg,
      @NonNull PullToRefreshListView lv, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bankNameTv = bankNameTv;
    this.bankPolicyTv = bankPolicyTv;
    this.chooseBankRl = chooseBankRl;
    this.chooseExportRl = chooseExportRl;
    this.exportFdImg = exportFdImg;
    this.exportNumTv = exportNumTv;
    this.fdImg = fdImg;
    this.lv = lv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYftRzbdApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must place it on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYftRzbdApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment stays false so inflate returns the new root itself rather than the parent, and
    // any attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_yft_rzbd_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYftRzbdApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Views are checked in a fixed order and only the first absent one is reported. For example,
    // if apply_btn is found but bank_name_tv is not, id still holds R.id.bank_name_tv when the
    // break lands below.
    missingId: {
      id = R.id.apply_btn;
      TextView applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bank_policy_tv;
      TextView bankPolicyTv = rootView.findViewById(id);
      if (bankPolicyTv == null) {
        break missingId;
      }

      id = R.id.choose_bank_rl;
      RelativeLayout chooseBankRl = rootView.findViewById(id);
      if (chooseBankRl == null) {
        break missingId;
      }

      id = R.id.choose_export_rl;
      RelativeLayout chooseExportRl = rootView.findViewById(id);
      if (chooseExportRl == null) {
        break missingId;
      }

      id = R.id.export_fd_img;
      ImageView exportFdImg = rootView.findViewById(id);
      if (exportFdImg == null) {
        break missingId;
      }

      id = R.id.export_num_tv;
      TextView exportNumTv = rootView.findViewById(id);
      if (exportNumTv == null) {
        break missingId;
      }

      id = R.id.fd_img;
      ImageView fdImg = rootView.findViewById(id);
      if (fdImg == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The view found under my_toolbar is handed to ToolbarBinding.bind, so callers get a binding
      // for the included toolbar instead of a bare View.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityYftRzbdApplyBinding((FrameLayout) rootView, applyBtn, bankNameTv,
          bankPolicyTv, chooseBankRl, chooseExportRl, exportFdImg, exportNumTv, fdImg, lv,
          binding_myToolbar);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
