/*
 * Binds the activity_yft layout and exposes its banner image, eight text views, three row
 * containers, a content frame and an included toolbar as typed fields. Screens obtain it through
 * inflate, which inflates the layout without attaching and then delegates to bind, or through bind
 * on an existing root. bind resolves every view in a fixed order and wraps the toolbar in a nested
 * ToolbarBinding. On the first id that is not found, it throws a NullPointerException carrying
 * that id's resource name.
 */
package com.midarel.yft.databinding;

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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

/**
 * The constructor is private, so bind is the only factory. Its fields are final and hold
 * references only.
 */
public final class ActivityYftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView financingApplyTv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final RelativeLayout myDeclareRl;

  @NonNull
  public final RelativeLayout myExportRl;

  @NonNull
  public final RelativeLayout myFinancingRl;

  /**
   * This nested binding for the included toolbar is created in bind from the view with id
   * my_toolbar, not a view in its own right.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView qualificationApplyTv;

  @NonNull
  public final TextView showPolicyTv;

  @NonNull
  public final TextView showTipsTv;

  @NonNull
  public final TextView smallPriceTv;

  @NonNull
  public final TextView tipsTv;

  private ActivityYftBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView financingApplyTv, @NonNull TextView itemName, @NonNull FrameLayout mainFl,
      @NonNull RelativeLayout myDeclareRl, @NonNull RelativeLayout myExportRl,
      @NonNull RelativeLayout myFinancingRl, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView priceTv, @NonNull TextView qualificationApplyTv,
      @NonNull TextView showPolicyTv, @NonNull TextView showTipsTv, @NonNull TextView smallPriceTv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.financingApplyTv = financingApplyTv;
    this.itemName = itemName;
    this.mainFl = mainFl;
    this.myDeclareRl = myDeclareRl;
    this.myExportRl = myExportRl;
    this.myFinancingRl = myFinancingRl;
    this.myToolbar = myToolbar;
    this.priceTv = priceTv;
    this.qualificationApplyTv = qualificationApplyTv;
    this.showPolicyTv = showPolicyTv;
    this.showTipsTv = showTipsTv;
    this.smallPriceTv = smallPriceTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_yft, parent, false);
    // Attaching is manual, and it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYftBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. Each null check breaks out of the labelled block with id
    // still set to the failing view's id.
    int id;
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.financing_apply_tv;
      TextView financingApplyTv = rootView.findViewById(id);
      if (financingApplyTv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.main_fl;
      FrameLayout mainFl = rootView.findViewById(id);
      if (mainFl == null) {
        break missingId;
      }

      id = R.id.my_declare_rl;
      RelativeLayout myDeclareRl = rootView.findViewById(id);
      if (myDeclareRl == null) {
        break missingId;
      }

      id = R.id.my_export_rl;
      RelativeLayout myExportRl = rootView.findViewById(id);
      if (myExportRl == null) {
        break missingId;
      }

      id = R.id.my_financing_rl;
      RelativeLayout myFinancingRl = rootView.findViewById(id);
      if (myFinancingRl == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is fetched as a plain View because it is an included layout's root, and
      // ToolbarBinding.bind turns it into a nested binding.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // This runs before price_tv and the later ids are checked, so any failure raised inside
      // ToolbarBinding.bind surfaces first.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.qualification_apply_tv;
      TextView qualificationApplyTv = rootView.findViewById(id);
      if (qualificationApplyTv == null) {
        break missingId;
      }

      id = R.id.show_policy_tv;
      TextView showPolicyTv = rootView.findViewById(id);
      if (showPolicyTv == null) {
        break missingId;
      }

      id = R.id.show_tips_tv;
      TextView showTipsTv = rootView.findViewById(id);
      if (showTipsTv == null) {
        break missingId;
      }

      id = R.id.small_price_tv;
      TextView smallPriceTv = rootView.findViewById(id);
      if (smallPriceTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step. A root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new ActivityYftBinding((LinearLayout) rootView, bannerImg, financingApplyTv, itemName,
          mainFl, myDeclareRl, myExportRl, myFinancingRl, binding_myToolbar, priceTv,
          qualificationApplyTv, showPolicyTv, showTipsTv, smallPriceTv, tipsTv);
    }
    // For example, if tips_tv is the only missing view, all thirteen earlier checks have passed
    // and the message names tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
