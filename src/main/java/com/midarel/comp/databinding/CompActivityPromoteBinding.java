/*
 * Wraps one inflated comp_activity_promote view tree in an object that holds a typed reference to
 * each required child, so callers read fields instead of repeating lookups. Both inflate overloads
 * build the tree from the layout and hand it to bind, which resolves every child by ID in a fixed
 * sequence and passes them to the private constructor. bind can also be called directly on a tree
 * that already exists. The toolbar child is kept as its own ToolbarBinding rather than as a raw
 * View. If any required ID is absent, no object is created and a NullPointerException names that
 * ID.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

/**
 * Instances cannot change after construction: every field is final and set once, and inflate and
 * bind are the only ways to obtain one.
 */
public final class CompActivityPromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img3d;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgDetailMake;

  @NonNull
  public final ImageView imgDiamondBooth;

  @NonNull
  public final ImageView imgGlobal;

  @NonNull
  public final ImageView imgKeyword;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgMainpageDesign;

  @NonNull
  public final ImageView imgTakePicService;

  @NonNull
  public final ImageView imgTextileSoftware;

  @NonNull
  public final ImageView imgVip;

  /**
   * Holds the nested binding that ToolbarBinding.bind built from the view with ID my_toolbar, so
   * the toolbar's contents are reached through that object rather than through this class.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlAdv;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlGlobal;

  @NonNull
  public final RelativeLayout rlKeyword;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlTextileCloud;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tv3d;

  @NonNull
  public final TextView tvAdv;

  @NonNull
  public final TextView tvDetailMake;

  @NonNull
  public final TextView tvDiamondBooth;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMainpageDesign;

  @NonNull
  public final TextView tvTakePicService;

  @NonNull
  public final TextView tvTextileSoftware;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Only bind calls this, after checking every view for null. Many parameters share a type, so a
   * swapped argument in bind would still compile; the order there must match this list.
   */
  private CompActivityPromoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView img3d,
      @NonNull ImageView imgAdv, @NonNull ImageView imgDetailMake, @NonNull ImageView imgDiamondBooth,
      @NonNull ImageView imgGlobal, @NonNull ImageView imgKeyword, @NonNull ImageView imgLive,
      @NonNull ImageView imgMainpageDesign, @NonNull ImageView imgTakePicService,
      @NonNull ImageView imgTextileSoftware, @NonNull ImageView imgVip,
      @NonNull ToolbarBinding myToolbar, @NonNull RelativeLayout rlAdv,
      @NonNull RelativeLayout rlDiamond, @NonNull RelativeLayout rlGlobal,
      @NonNull RelativeLayout rlKeyword, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlTextileCloud, @NonNull RelativeLayout rlVip,
      @NonNull TextView tv3d, @NonNull TextView tvAdv, @NonNull TextView tvDetailMake,
      @NonNull TextView tvDiamondBooth, @NonNull TextView tvGlobal, @NonNull TextView tvKeyword,
      @NonNull TextView tvLive, @NonNull TextView tvMainpageDesign,
      @NonNull TextView tvTakePicService, @NonNull TextView tvTextileSoftware,
      @NonNull TextView tvVip, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.img3d = img3d;
    this.imgAdv = imgAdv;
    this.imgDetailMake = imgDetailMake;
    this.imgDiamondBooth = imgDiamondBooth;
    this.imgGlobal = imgGlobal;
    this.imgKeyword = imgKeyword;
    this.imgLive = imgLive;
    this.imgMainpageDesign = imgMainpageDesign;
    this.imgTakePicService = imgTakePicService;
    this.imgTextileSoftware = imgTextileSoftware;
    this.imgVip = imgVip;
    this.myToolbar = myToolbar;
    this.rlAdv = rlAdv;
    this.rlDiamond = rlDiamond;
    this.rlGlobal = rlGlobal;
    this.rlKeyword = rlKeyword;
    this.rlLive = rlLive;
    this.rlTextileCloud = rlTextileCloud;
    this.rlVip = rlVip;
    this.tv3d = tv3d;
    this.tvAdv = tvAdv;
    this.tvDetailMake = tvDetailMake;
    this.tvDiamondBooth = tvDiamondBooth;
    this.tvGlobal = tvGlobal;
    this.tvKeyword = tvKeyword;
    this.tvLive = tvLive;
    this.tvMainpageDesign = tvMainpageDesign;
    this.tvTakePicService = tvTakePicService;
    this.tvTextileSoftware = tvTextileSoftware;
    this.tvVip = tvVip;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Returns the top-level view that bind received, not a copy; every public view field lies inside
   * this tree or is the root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * attached nowhere; the caller places getRoot() itself.
   */
  @NonNull
  public static CompActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static CompActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here. Attaching is
    // left to addView below, which keeps this method returning a binding for the layout's own root
    // rather than for the parent.
    View root = inflater.inflate(R.layout.comp_activity_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the required children of rootView and returns a binding only if all of them are present.
   * Nothing is inflated here, so rootView must come from this layout or from one with the same IDs
   * and view types.
   */
  @NonNull
  public static CompActivityPromoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // The return inside is reached only when every lookup succeeds, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing ID, so only that one is
      // reported even if several are absent. findViewById searches rootView and all of its
      // descendants.
      id = R.id.img_3d;
      ImageView img3d = rootView.findViewById(id);
      if (img3d == null) {
        break missingId;
      }

      id = R.id.img_adv;
      ImageView imgAdv = rootView.findViewById(id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.img_detail_make;
      ImageView imgDetailMake = rootView.findViewById(id);
      if (imgDetailMake == null) {
        break missingId;
      }

      id = R.id.img_diamond_booth;
      ImageView imgDiamondBooth = rootView.findViewById(id);
      if (imgDiamondBooth == null) {
        break missingId;
      }

      id = R.id.img_global;
      ImageView imgGlobal = rootView.findViewById(id);
      if (imgGlobal == null) {
        break missingId;
      }

      id = R.id.img_keyword;
      ImageView imgKeyword = rootView.findViewById(id);
      if (imgKeyword == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_mainpage_design;
      ImageView imgMainpageDesign = rootView.findViewById(id);
      if (imgMainpageDesign == null) {
        break missingId;
      }

      id = R.id.img_take_pic_service;
      ImageView imgTakePicService = rootView.findViewById(id);
      if (imgTakePicService == null) {
        break missingId;
      }

      id = R.id.img_textile_software;
      ImageView imgTextileSoftware = rootView.findViewById(id);
      if (imgTextileSoftware == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // An exception thrown by ToolbarBinding.bind leaves this method unchanged, because only the
      // null checks here lead to the message below.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_adv;
      RelativeLayout rlAdv = rootView.findViewById(id);
      if (rlAdv == null) {
        break missingId;
      }

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = rootView.findViewById(id);
      if (rlDiamond == null) {
        break missingId;
      }

      id = R.id.rl_global;
      RelativeLayout rlGlobal = rootView.findViewById(id);
      if (rlGlobal == null) {
        break missingId;
      }

      id = R.id.rl_keyword;
      RelativeLayout rlKeyword = rootView.findViewById(id);
      if (rlKeyword == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = rootView.findViewById(id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_textile_cloud;
      RelativeLayout rlTextileCloud = rootView.findViewById(id);
      if (rlTextileCloud == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_3d;
      TextView tv3d = rootView.findViewById(id);
      if (tv3d == null) {
        break missingId;
      }

      id = R.id.tv_adv;
      TextView tvAdv = rootView.findViewById(id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.tv_detail_make;
      TextView tvDetailMake = rootView.findViewById(id);
      if (tvDetailMake == null) {
        break missingId;
      }

      id = R.id.tv_diamond_booth;
      TextView tvDiamondBooth = rootView.findViewById(id);
      if (tvDiamondBooth == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = rootView.findViewById(id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_mainpage_design;
      TextView tvMainpageDesign = rootView.findViewById(id);
      if (tvMainpageDesign == null) {
        break missingId;
      }

      id = R.id.tv_take_pic_service;
      TextView tvTakePicService = rootView.findViewById(id);
      if (tvTakePicService == null) {
        break missingId;
      }

      id = R.id.tv_textile_software;
      TextView tvTextileSoftware = rootView.findViewById(id);
      if (tvTextileSoftware == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a layout whose root is another type
      // fails with ClassCastException only after every child has been found.
      return new CompActivityPromoteBinding((LinearLayout) rootView, img3d, imgAdv, imgDetailMake,
          imgDiamondBooth, imgGlobal, imgKeyword, imgLive, imgMainpageDesign, imgTakePicService,
          imgTextileSoftware, imgVip, binding_myToolbar, rlAdv, rlDiamond, rlGlobal, rlKeyword,
          rlLive, rlTextileCloud, rlVip, tv3d, tvAdv, tvDetailMake, tvDiamondBooth, tvGlobal,
          tvKeyword, tvLive, tvMainpageDesign, tvTakePicService, tvTextileSoftware, tvVip,
          tvVipTime);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if img_adv
    // were absent, img3d would be found, id would hold R.id.img_adv, and the message would end
    // with a name of the form package:id/img_adv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
