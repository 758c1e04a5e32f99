/*
 * Binds the views of the comp_fragment_introduce layout, whose root must be a NestedScrollView. As
 * with the other bindings, inflate creates the tree and bind builds the instance only after every
 * required view is found, otherwise throwing with the missing id's name. Here every exposed view
 * comes from a lookup, thirteen in a fixed order, and the root is cast only once all of them
 * succeed. Among them, main is a FrameLayout found by id, not the root.
 */
package com.midarel.comp.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class CompFragmentIntroduceBinding implements ViewBinding {
  /**
   * The NestedScrollView root. The cast happens only when the instance is built at the end of
   * bind, so a wrong root type surfaces only after all thirteen lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView companyAddressTv;

  @NonNull
  public final TextView companyDescTv;

  @NonNull
  public final RecyclerView companyDetailRe;

  @NonNull
  public final TextView companyMainProDescTv;

  @NonNull
  public final TextView companyModelTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final LinearLayout companyPhotosContainer;

  /**
   * Typed as the project's ScrollGridView, so the view with the id gd_metal must be of that class
   * for the cast on assignment to succeed.
   */
  @NonNull
  public final ScrollGridView gdMetal;

  @NonNull
  public final TextView goFlowerBtn;

  /**
   * Looked up by id rather than taken from the root, so it is whichever FrameLayout in the tree
   * carries the id main.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RelativeLayout rlGrls;

  @NonNull
  public final ImageView xxImg;

  private CompFragmentIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout certificationLayout, @NonNull TextView companyAddressTv,
      @NonNull TextView companyDescTv, @NonNull RecyclerView companyDetailRe,
      @NonNull TextView companyMainProDescTv, @NonNull TextView companyModelTv,
      @NonNull TextView companyNameTv, @NonNull LinearLayout companyPhotosContainer,
      @NonNull ScrollGridView gdMetal, @NonNull TextView goFlowerBtn, @NonNull FrameLayout main,
      @NonNull RelativeLayout rlGrls, @NonNull ImageView xxImg) {
    this.rootView = rootView;
    this.certificationLayout = certificationLayout;
    this.companyAddressTv = companyAddressTv;
    this.companyDescTv = companyDescTv;
    this.companyDetailRe = companyDetailRe;
    this.companyMainProDescTv = companyMainProDescTv;
    this.companyModelTv = companyModelTv;
    this.companyNameTv = companyNameTv;
    this.companyPhotosContainer = companyPhotosContainer;
    this.gdMetal = gdMetal;
    this.goFlowerBtn = goFlowerBtn;
    this.main = main;
    this.rlGrls = rlGrls;
    this.xxImg = xxImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches afterwards. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.comp_fragment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so the break carries the failing id out of the block. Example:
    // if the first three views exist but company_detail_re does not, id equals
    // R.id.company_detail_re, the remaining lookups are skipped, and the views already found are
    // discarded.
    missingId: {
      id = R.id.certification_layout;
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      // The id reference must match the layout's spelling exactly (companyAddress_tv), which
      // differs from the Java field name companyAddressTv.
      id = R.id.companyAddress_tv;
      TextView companyAddressTv = rootView.findViewById(id);
      if (companyAddressTv == null) {
        break missingId;
      }

      id = R.id.companyDesc_tv;
      TextView companyDescTv = rootView.findViewById(id);
      if (companyDescTv == null) {
        break missingId;
      }

      id = R.id.company_detail_re;
      RecyclerView companyDetailRe = rootView.findViewById(id);
      if (companyDetailRe == null) {
        break missingId;
      }

      id = R.id.companyMainProDesc_tv;
      TextView companyMainProDescTv = rootView.findViewById(id);
      if (companyMainProDescTv == null) {
        break missingId;
      }

      id = R.id.companyModel_tv;
      TextView companyModelTv = rootView.findViewById(id);
      if (companyModelTv == null) {
        break missingId;
      }

      id = R.id.companyName_tv;
      TextView companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.company_photos_container;
      LinearLayout companyPhotosContainer = rootView.findViewById(id);
      if (companyPhotosContainer == null) {
        break missingId;
      }

      id = R.id.gd_metal;
      ScrollGridView gdMetal = rootView.findViewById(id);
      if (gdMetal == null) {
        break missingId;
      }

      id = R.id.go_flower_btn;
      TextView goFlowerBtn = rootView.findViewById(id);
      if (goFlowerBtn == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rl_grls;
      RelativeLayout rlGrls = rootView.findViewById(id);
      if (rlGrls == null) {
        break missingId;
      }

      id = R.id.xx_img;
      ImageView xxImg = rootView.findViewById(id);
      if (xxImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast here throws
      // ClassCastException if the root is not a NestedScrollView.
      return new CompFragmentIntroduceBinding((NestedScrollView) rootView, certificationLayout,
          companyAddressTv, companyDescTv, companyDetailRe, companyMainProDescTv, companyModelTv,
          companyNameTv, companyPhotosContainer, gdMetal, goFlowerBtn, main, rlGrls, xxImg);
    }
    // Builds the message from the resource name of the id left by the break, for example one
    // ending in id/xx_img if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
