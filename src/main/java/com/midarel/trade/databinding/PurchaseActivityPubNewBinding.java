/*
 * Binds the purchase_activity_pub_new layout, whose RelativeLayout root holds twelve required
 * views: two FrameLayouts, an ImageView, a LinearLayout, seven TextViews and a nested
 * RelativeLayout. Both inflate overloads end in bind, so a layout that lacks any of these IDs
 * fails when the binding is created instead of leaving a null field. bind checks the IDs in a
 * fixed sequence and stops at the first absent one.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurchaseActivityPubNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout contentFull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView picNumHint;

  @NonNull
  public final TextView stepHint01;

  @NonNull
  public final TextView stepHint02;

  @NonNull
  public final TextView stepHint03;

  @NonNull
  public final TextView stepHint04;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView workName;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private PurchaseActivityPubNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout contentFull, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHint, @NonNull TextView picNumHint, @NonNull TextView stepHint01,
      @NonNull TextView stepHint02, @NonNull TextView stepHint03, @NonNull TextView stepHint04,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvAction, @NonNull TextView workName) {
    this.rootView = rootView;
    this.content = content;
    this.contentFull = contentFull;
    this.ivBack = ivBack;
    this.llHint = llHint;
    this.picNumHint = picNumHint;
    this.stepHint01 = stepHint01;
    this.stepHint02 = stepHint02;
    this.stepHint03 = stepHint03;
    this.stepHint04 = stepHint04;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.workName = workName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseActivityPubNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseActivityPubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's own RelativeLayout, which the cast in
    // bind expects. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.purchase_activity_pub_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseActivityPubNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it identifies the first missing
    // view.
    int id;
    missingId: {
      // Only the first gap is reported. For example, if both step_hint_02 and work_name are
      // absent, the break at step_hint_02 ends the search and the message names step_hint_02
      // alone.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_full;
      FrameLayout contentFull = rootView.findViewById(id);
      if (contentFull == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.pic_num_hint;
      TextView picNumHint = rootView.findViewById(id);
      if (picNumHint == null) {
        break missingId;
      }

      id = R.id.step_hint_01;
      TextView stepHint01 = rootView.findViewById(id);
      if (stepHint01 == null) {
        break missingId;
      }

      id = R.id.step_hint_02;
      TextView stepHint02 = rootView.findViewById(id);
      if (stepHint02 == null) {
        break missingId;
      }

      id = R.id.step_hint_03;
      TextView stepHint03 = rootView.findViewById(id);
      if (stepHint03 == null) {
        break missingId;
      }

      id = R.id.step_hint_04;
      TextView stepHint04 = rootView.findViewById(id);
      if (stepHint04 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree including rootView itself, so a matching ID
      // anywhere in the layout satisfies this check.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = rootView.findViewById(id);
      if (workName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. All twelve views are passed in the
      // constructor's parameter order, which differs from nothing else here because lookup order
      // matches it.
      return new PurchaseActivityPubNewBinding((RelativeLayout) rootView, content, contentFull,
          ivBack, llHint, picNumHint, stepHint01, stepHint02, stepHint03, stepHint04, toolbar,
          tvAction, workName);
    }
    // Reached only through a break. The NullPointerException carries the full package-qualified
    // resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
