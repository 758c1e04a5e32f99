/*
 * Turns the layout resource company_activity_open_progress into an object that holds its views, so
 * callers read each child through a public final field instead of looking it up by id. The two
 * inflate methods build the view tree and hand its root to bind. bind finds every required child
 * by id, stops at the first one that is absent and throws, and otherwise passes them all to the
 * private constructor. The usual path is inflate, then bind, then the constructor, but bind can
 * also be called alone on a root built elsewhere. Once built, the object only holds view
 * references and keeps no other state.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout. The constructor is private, so
 * instances come only from bind, and every field has passed a null check before it is stored.
 */
public final class CompanyActivityOpenProgressBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. It is the same object as the
   * public field main, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fourteen imgForward fields are ImageViews found by the matching img_forward_ ids. bind
   * requires each one, so none is null once the object exists.
   */
  @NonNull
  public final ImageView imgForwardAddress;

  @NonNull
  public final ImageView imgForwardCompBusiness;

  @NonNull
  public final ImageView imgForwardCompCategory;

  @NonNull
  public final ImageView imgForwardCompDes;

  @NonNull
  public final ImageView imgForwardCompMainPro;

  @NonNull
  public final ImageView imgForwardCompName;

  @NonNull
  public final ImageView imgForwardCompValid;

  @NonNull
  public final ImageView imgForwardContact;

  @NonNull
  public final ImageView imgForwardFax;

  @NonNull
  public final ImageView imgForwardIcon;

  @NonNull
  public final ImageView imgForwardPersonValid;

  @NonNull
  public final ImageView imgForwardPhone;

  @NonNull
  public final ImageView imgForwardProvince;

  @NonNull
  public final ImageView imgForwardTel;

  /**
   * Declared as CircleImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final CircleImageView imgLogo;

  /**
   * Declared as the Material Components ShapeableImageView and found by R.id.img_xx.
   */
  @NonNull
  public final ShapeableImageView imgXx;

  /**
   * ll1 to ll4 are RelativeLayouts, although the other ll fields below are LinearLayouts. The
   * declared class is what bind casts to, so it must match the layout file.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final RelativeLayout ll3;

  @NonNull
  public final RelativeLayout ll4;

  /**
   * llBottom through llXxCenter are all LinearLayouts. A view of another class at their ids makes
   * bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llComp;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llXxCenter;

  /**
   * Not found by id. bind assigns the root itself here, so main and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as TncToolBar2, so R.id.my_toolbar must resolve to that class or a subclass of it.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Most rl fields are RelativeLayouts. Their ids are snake_case forms of the field names, for
   * example rl_comp_main_pro for rlCompMainPro.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom2;

  @NonNull
  public final RelativeLayout rlBottom3;

  @NonNull
  public final RelativeLayout rlCompBusiness;

  @NonNull
  public final RelativeLayout rlCompCategory;

  @NonNull
  public final RelativeLayout rlCompDes;

  @NonNull
  public final RelativeLayout rlCompMainPro;

  @NonNull
  public final RelativeLayout rlCompName;

  @NonNull
  public final RelativeLayout rlCompValid;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlFax;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlPersonValid;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlProvince;

  /**
   * rlStep1 to rlStep4 are LinearLayouts, unlike the RelativeLayout rl fields around them. Go by
   * the declared type, not the prefix.
   */
  @NonNull
  public final LinearLayout rlStep1;

  @NonNull
  public final LinearLayout rlStep2;

  @NonNull
  public final LinearLayout rlStep3;

  @NonNull
  public final LinearLayout rlStep4;

  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final RelativeLayout rlXx;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * From tvAddress onward the TextView fields come from snake_case ids, except tvNo1 to tvNo4,
   * whose ids keep the camelCase spelling.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessState;

  @NonNull
  public final TextView tvCategoryState;

  @NonNull
  public final TextView tvCompDes;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvCompValidState;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvMainProState;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvNo3;

  @NonNull
  public final TextView tvNo4;

  @NonNull
  public final TextView tvPersonValidState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStepFirst;

  @NonNull
  public final TextView tvStepReset;

  @NonNull
  public final TextView tvStepSecondNext;

  @NonNull
  public final TextView tvStepSecondUp;

  @NonNull
  public final TextView tvStepThirdSubmit;

  @NonNull
  public final TextView tvStepThirdUp;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final View v1;

  /**
   * These fields are declared as plain View, so the cast on assignment in bind accepts any view
   * class at their ids. Only a missing id can make these lookups fail.
   */
  @NonNull
  public final View v21;

  @NonNull
  public final View v22;

  @NonNull
  public final View v31;

  @NonNull
  public final View v32;

  @NonNull
  public final View v4;

  /**
   * Reached only from bind, which has already null-checked every argument. The constructor checks
   * nothing itself and only stores references.
   */
  private CompanyActivityOpenProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgForwardAddress, @NonNull ImageView imgForwardCompBusiness,
      @NonNull ImageView imgForwardCompCategory, @NonNull ImageView imgForwardCompDes,
      @NonNull ImageView imgForwardCompMainPro, @NonNull ImageView imgForwardCompName,
      @NonNull ImageView imgForwardCompValid, @NonNull ImageView imgForwardContact,
      @NonNull ImageView imgForwardFax, @NonNull ImageView imgForwardIcon,
      @NonNull ImageView imgForwardPersonValid, @NonNull ImageView imgForwardPhone,
      @NonNull ImageView imgForwardProvince, @NonNull ImageView imgForwardTel,
      @NonNull CircleImageView imgLogo, @NonNull ShapeableImageView imgXx,
      @NonNull RelativeLayout ll1, @NonNull RelativeLayout ll2, @NonNull RelativeLayout ll3,
      @NonNull RelativeLayout ll4, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llComp, @NonNull LinearLayout llIng, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llRefuse, @NonNull LinearLayout llStep,
      @NonNull LinearLayout llXxCenter, @NonNull RelativeLayout main, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBottom2,
      @NonNull RelativeLayout rlBottom3, @NonNull RelativeLayout rlCompBusiness,
      @NonNull RelativeLayout rlCompCategory, @NonNull RelativeLayout rlCompDes,
      @NonNull RelativeLayout rlCompMainPro, @NonNull RelativeLayout rlCompName,
      @NonNull RelativeLayout rlCompValid, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlFax, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlPersonValid, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlProvince, @NonNull LinearLayout rlStep1,
      @NonNull LinearLayout rlStep2, @NonNull LinearLayout rlStep3, @NonNull LinearLayout rlStep4,
      @NonNull RelativeLayout rlTel, @NonNull RelativeLayout rlXx, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessState,
      @NonNull TextView tvCategoryState, @NonNull TextView tvCompDes, @NonNull TextView tvCompName,
      @NonNull TextView tvCompValidState, @NonNull TextView tvContact, @NonNull TextView tvFax,
      @NonNull TextView tvMainProState, @NonNull TextView tvNo1, @NonNull TextView tvNo2,
      @NonNull TextView tvNo3, @NonNull TextView tvNo4, @NonNull TextView tvPersonValidState,
      @NonNull TextView tvPhone, @NonNull TextView tvProvince, @NonNull TextView tvReason,
      @NonNull TextView tvStepFirst, @NonNull TextView tvStepReset,
      @NonNull TextView tvStepSecondNext, @NonNull TextView tvStepSecondUp,
      @NonNull TextView tvStepThirdSubmit, @NonNull TextView tvStepThirdUp, @NonNull TextView tvTel,
      @NonNull View v1, @NonNull View v21, @NonNull View v22, @NonNull View v31, @NonNull View v32,
      @NonNull View v4) {
    // Every field is final, so each must be assigned exactly once here or the class will not
    // compile. Adding a view means adding a field, a parameter, this assignment and a lookup in
    // bind.
    this.rootView = rootView;
    this.imgForwardAddress = imgForwardAddress;
    this.imgForwardCompBusiness = imgForwardCompBusiness;
    this.imgForwardCompCategory = imgForwardCompCategory;
    this.imgForwardCompDes = imgForwardCompDes;
    this.imgForwardCompMainPro = imgForwardCompMainPro;
    this.imgForwardCompName = imgForwardCompName;
    this.imgForwardCompValid = imgForwardCompValid;
    this.imgForwardContact = imgForwardContact;
    this.imgForwardFax = imgForwardFax;
    this.imgForwardIcon = imgForwardIcon;
    this.imgForwardPersonValid = imgForwardPersonValid;
    this.imgForwardPhone = imgForwardPhone;
    this.imgForwardProvince = imgForwardProvince;
    this.imgForwardTel = imgForwardTel;
    this.imgLogo = imgLogo;
    this.imgXx = imgXx;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llBottom = llBottom;
    this.llCall = llCall;
    this.llComp = llComp;
    this.llIng = llIng;
    this.llPerson = llPerson;
    this.llRefuse = llRefuse;
    this.llStep = llStep;
    this.llXxCenter = llXxCenter;
    this.main = main;
    this.myToolbar = myToolbar;
    this.rlAddress = rlAddress;
    this.rlBottom2 = rlBottom2;
    this.rlBottom3 = rlBottom3;
    this.rlCompBusiness = rlCompBusiness;
    this.rlCompCategory = rlCompCategory;
    this.rlCompDes = rlCompDes;
    this.rlCompMainPro = rlCompMainPro;
    this.rlCompName = rlCompName;
    this.rlCompValid = rlCompValid;
    this.rlContact = rlContact;
    this.rlFax = rlFax;
    this.rlLogo = rlLogo;
    this.rlPersonValid = rlPersonValid;
    this.rlPhone = rlPhone;
    this.rlProvince = rlProvince;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlStep4 = rlStep4;
    this.rlTel = rlTel;
    this.rlXx = rlXx;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvBusinessState = tvBusinessState;
    this.tvCategoryState = tvCategoryState;
    this.tvCompDes = tvCompDes;
    this.tvCompName = tvCompName;
    this.tvCompValidState = tvCompValidState;
    this.tvContact = tvContact;
    this.tvFax = tvFax;
    this.tvMainProState = tvMainProState;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvPersonValidState = tvPersonValidState;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvReason = tvReason;
    this.tvStepFirst = tvStepFirst;
    this.tvStepReset = tvStepReset;
    this.tvStepSecondNext = tvStepSecondNext;
    this.tvStepSecondUp = tvStepSecondUp;
    this.tvStepThirdSubmit = tvStepThirdSubmit;
    this.tvStepThirdUp = tvStepThirdUp;
    this.tvTel = tvTel;
    this.v1 = v1;
    this.v21 = v21;
    this.v22 = v22;
    this.v31 = v31;
    this.v32 = v32;
    this.v4 = v4;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, LayoutInflater has no container to create LayoutParams
   * from, so the root's own layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static CompanyActivityOpenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here matters. With a null parent, true would reach parent.addView in the
    // overload below and throw NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to create LayoutParams during inflation. Attaching is a separate step, so
   * the inflater always returns the layout's own root, and that root is what bind needs.
   */
  @NonNull
  public static CompanyActivityOpenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead,
    // and bind would search the parent's children and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.company_activity_open_progress, parent, false);
    // A true attachToParent needs a non-null parent; with null, the next line throws
    // NullPointerException.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing child, the view
      // stays attached to parent.
      parent.addView(root);
    }
    // bind does not check that root came from this layout resource. It only checks ids and view
    // classes, so inflate and direct callers of bind follow the same path.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every id below present among its descendants. If one is
   * missing, a view has the wrong class, or the root is not a RelativeLayout, an exception is
   * thrown and no binding is returned.
   */
  @NonNull
  public static CompanyActivityOpenProgressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return at its end and
    // landing on the error code after it. id still holds the value set just before the failed
    // lookup.
    missingId: {
      // Lookups run in field order, and the first missing view ends the search. A later missing
      // view goes unreported until this earlier one is present.
      id = R.id.img_forward_address;
      // findChildViewById returns null when rootView is not a ViewGroup, so a plain View root
      // fails right here with img_forward_address named in the message. The result is cast to
      // ImageView on assignment, so a view of another class at this id throws ClassCastException.
      ImageView imgForwardAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardAddress == null) {
        break missingId;
      }

      // Worked case: img_forward_address exists but img_forward_comp_business does not. This call
      // returns null, id is still R.id.img_forward_comp_business at the break, and the exception
      // message names that entry.
      id = R.id.img_forward_comp_business;
      ImageView imgForwardCompBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompBusiness == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each direct child of the root from index 0, so the
      // root's own id never matches. If an id appears twice, the first match in that order wins.
      id = R.id.img_forward_comp_category;
      ImageView imgForwardCompCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompCategory == null) {
        break missingId;
      }

      // Depth does not matter. findViewById on a child searches that child's whole subtree, so a
      // view nested several levels down is still found.
      id = R.id.img_forward_comp_des;
      ImageView imgForwardCompDes = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompDes == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_main_pro;
      ImageView imgForwardCompMainPro = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompMainPro == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_name;
      ImageView imgForwardCompName = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompName == null) {
        break missingId;
      }

      id = R.id.img_forward_comp_valid;
      ImageView imgForwardCompValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardCompValid == null) {
        break missingId;
      }

      id = R.id.img_forward_contact;
      ImageView imgForwardContact = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardContact == null) {
        break missingId;
      }

      id = R.id.img_forward_fax;
      ImageView imgForwardFax = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardFax == null) {
        break missingId;
      }

      id = R.id.img_forward_icon;
      ImageView imgForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardIcon == null) {
        break missingId;
      }

      id = R.id.img_forward_person_valid;
      ImageView imgForwardPersonValid = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardPersonValid == null) {
        break missingId;
      }

      id = R.id.img_forward_phone;
      ImageView imgForwardPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardPhone == null) {
        break missingId;
      }

      id = R.id.img_forward_province;
      ImageView imgForwardProvince = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardProvince == null) {
        break missingId;
      }

      id = R.id.img_forward_tel;
      ImageView imgForwardTel = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardTel == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_xx;
      ShapeableImageView imgXx = ViewBindings.findChildViewById(rootView, id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      RelativeLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      RelativeLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_comp;
      LinearLayout llComp = ViewBindings.findChildViewById(rootView, id);
      if (llComp == null) {
        break missingId;
      }

      id = R.id.ll_ing;
      LinearLayout llIng = ViewBindings.findChildViewById(rootView, id);
      if (llIng == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      // This id is R.id.llStep in camelCase, not a snake_case name like its neighbours, so
      // renaming it in the layout means changing this line.
      id = R.id.llStep;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_xx_center;
      LinearLayout llXxCenter = ViewBindings.findChildViewById(rootView, id);
      if (llXxCenter == null) {
        break missingId;
      }

      // main needs no lookup, because it is the root cast to RelativeLayout. The cast runs only
      // after the lookups above succeed, so a ViewGroup root of another class fails here with
      // ClassCastException, not the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom2;
      RelativeLayout rlBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom3;
      RelativeLayout rlBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom3 == null) {
        break missingId;
      }

      id = R.id.rl_comp_business;
      RelativeLayout rlCompBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlCompBusiness == null) {
        break missingId;
      }

      id = R.id.rl_comp_category;
      RelativeLayout rlCompCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCompCategory == null) {
        break missingId;
      }

      id = R.id.rl_comp_des;
      RelativeLayout rlCompDes = ViewBindings.findChildViewById(rootView, id);
      if (rlCompDes == null) {
        break missingId;
      }

      id = R.id.rl_comp_main_pro;
      RelativeLayout rlCompMainPro = ViewBindings.findChildViewById(rootView, id);
      if (rlCompMainPro == null) {
        break missingId;
      }

      id = R.id.rl_comp_name;
      RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompName == null) {
        break missingId;
      }

      id = R.id.rl_comp_valid;
      RelativeLayout rlCompValid = ViewBindings.findChildViewById(rootView, id);
      if (rlCompValid == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_fax;
      RelativeLayout rlFax = ViewBindings.findChildViewById(rootView, id);
      if (rlFax == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rl_person_valid;
      RelativeLayout rlPersonValid = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonValid == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      // These four ids must resolve to LinearLayout. Changing one to a RelativeLayout in the
      // layout passes the null check but fails the cast on this assignment.
      id = R.id.rl_step1;
      LinearLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rl_step2;
      LinearLayout rlStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.rl_step3;
      LinearLayout rlStep3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.rl_step4;
      LinearLayout rlStep4 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep4 == null) {
        break missingId;
      }

      id = R.id.rl_tel;
      RelativeLayout rlTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.rl_xx;
      RelativeLayout rlXx = ViewBindings.findChildViewById(rootView, id);
      if (rlXx == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_state;
      TextView tvBusinessState = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessState == null) {
        break missingId;
      }

      id = R.id.tv_category_state;
      TextView tvCategoryState = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryState == null) {
        break missingId;
      }

      id = R.id.tv_comp_des;
      TextView tvCompDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompDes == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_comp_valid_state;
      TextView tvCompValidState = ViewBindings.findChildViewById(rootView, id);
      if (tvCompValidState == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_fax;
      TextView tvFax = ViewBindings.findChildViewById(rootView, id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tv_main_pro_state;
      TextView tvMainProState = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProState == null) {
        break missingId;
      }

      // The tvNo ids are camelCase, matching the field names exactly, unlike the snake_case tv_
      // ids around them.
      id = R.id.tvNo1;
      TextView tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tvNo2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tvNo3;
      TextView tvNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo3 == null) {
        break missingId;
      }

      id = R.id.tvNo4;
      TextView tvNo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo4 == null) {
        break missingId;
      }

      id = R.id.tv_person_valid_state;
      TextView tvPersonValidState = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonValidState == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_step_first;
      TextView tvStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFirst == null) {
        break missingId;
      }

      id = R.id.tv_step_reset;
      TextView tvStepReset = ViewBindings.findChildViewById(rootView, id);
      if (tvStepReset == null) {
        break missingId;
      }

      id = R.id.tv_step_second_next;
      TextView tvStepSecondNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSecondNext == null) {
        break missingId;
      }

      id = R.id.tv_step_second_up;
      TextView tvStepSecondUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSecondUp == null) {
        break missingId;
      }

      id = R.id.tv_step_third_submit;
      TextView tvStepThirdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThirdSubmit == null) {
        break missingId;
      }

      id = R.id.tv_step_third_up;
      TextView tvStepThirdUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThirdUp == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The last six ids carry an underscore, as in v_1 and v_21, which the field names drop.
      // Renaming an id must keep this mapping in step.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_21;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v_22;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v_31;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v_32;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      // Final required lookup. Getting past it means every id in the block found a view of the
      // declared class.
      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as main, so both fields
      // refer to one view. Argument order must match the constructor, because many parameters
      // share a type and a swapped pair would still compile.
      return new CompanyActivityOpenProgressBinding((RelativeLayout) rootView, imgForwardAddress,
          imgForwardCompBusiness, imgForwardCompCategory, imgForwardCompDes, imgForwardCompMainPro,
          imgForwardCompName, imgForwardCompValid, imgForwardContact, imgForwardFax,
          imgForwardIcon, imgForwardPersonValid, imgForwardPhone, imgForwardProvince,
          imgForwardTel, imgLogo, imgXx, ll1, ll2, ll3, ll4, llBottom, llCall, llComp, llIng,
          llPerson, llRefuse, llStep, llXxCenter, main, myToolbar, rlAddress, rlBottom2, rlBottom3,
          rlCompBusiness, rlCompCategory, rlCompDes, rlCompMainPro, rlCompName, rlCompValid,
          rlContact, rlFax, rlLogo, rlPersonValid, rlPhone, rlProvince, rlStep1, rlStep2, rlStep3,
          rlStep4, rlTel, rlXx, tv1, tv2, tv3, tv4, tvAddress, tvBusinessState, tvCategoryState,
          tvCompDes, tvCompName, tvCompValidState, tvContact, tvFax, tvMainProState, tvNo1, tvNo2,
          tvNo3, tvNo4, tvPersonValidState, tvPhone, tvProvince, tvReason, tvStepFirst,
          tvStepReset, tvStepSecondNext, tvStepSecondUp, tvStepThirdSubmit, tvStepThirdUp, tvTel,
          v1, v21, v22, v31, v32, v4);
    }
    // Runs only after a break, with id set to the failed lookup. getResourceName turns the numeric
    // id into its package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to catch it. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
