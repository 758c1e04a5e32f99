/*
 * Maps the trade_fragment_open_union_transaction_step_one layout onto 39 typed fields plus a
 * RelativeLayout root. Most fields come in eight sets of four that share a suffix (Bank, Cert,
 * Facade, IdBack, IdFront, IdHold, Inside, License): an rl layout, an img view, an imgDemo view
 * and an llAdd layout. The rest are btnNext, imgForward, llImgTitle, the toolbar, rlCertType with
 * tvCertType, and tvRejectReason. inflate creates the tree and hands its root to bind, which
 * either returns a fully populated binding or throws naming the first id it could not find.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeFragmentOpenUnionTransactionStepOneBinding implements ViewBinding {
  /**
   * The layout root. bind requires it to be a RelativeLayout and casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's generic result is assigned to this type, so a view of another class under
   * btn_next fails in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgCert;

  /**
   * Each imgDemo view is bound separately from the img view with the same suffix, for example
   * imgDemoBank and imgBank are distinct views with distinct ids.
   */
  @NonNull
  public final ImageView imgDemoBank;

  @NonNull
  public final ImageView imgDemoCert;

  @NonNull
  public final ImageView imgDemoFacade;

  @NonNull
  public final ImageView imgDemoIdBack;

  @NonNull
  public final ImageView imgDemoIdFront;

  @NonNull
  public final ImageView imgDemoIdHold;

  @NonNull
  public final ImageView imgDemoInside;

  @NonNull
  public final ImageView imgDemoLicense;

  @NonNull
  public final ImageView imgFacade;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgIdBack;

  @NonNull
  public final ImageView imgIdFront;

  @NonNull
  public final ImageView imgIdHold;

  @NonNull
  public final ImageView imgInside;

  @NonNull
  public final ImageView imgLicense;

  /**
   * The eight llAdd fields line up with the eight img, imgDemo and rl fields of the same suffix.
   * bind requires all of them, so a layout that drops any one of these views fails at bind.
   */
  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final LinearLayout llAddCert;

  @NonNull
  public final LinearLayout llAddFacade;

  @NonNull
  public final LinearLayout llAddIdBack;

  @NonNull
  public final LinearLayout llAddIdFront;

  @NonNull
  public final LinearLayout llAddIdHold;

  @NonNull
  public final LinearLayout llAddInside;

  @NonNull
  public final LinearLayout llAddLicense;

  @NonNull
  public final LinearLayout llImgTitle;

  /**
   * TncToolBar comes from the uilib package, yet bind checks it only for presence under
   * my_toolbar, just like the plain widgets.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlCert;

  /**
   * rlCertType and tvCertType have no imgDemo or llAdd counterpart, unlike rlCert.
   */
  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final RelativeLayout rlFacade;

  @NonNull
  public final RelativeLayout rlIdBack;

  @NonNull
  public final RelativeLayout rlIdFront;

  @NonNull
  public final RelativeLayout rlIdHold;

  @NonNull
  public final RelativeLayout rlInside;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvRejectReason;

  private TradeFragmentOpenUnionTransactionStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ImageView imgBank, @NonNull ImageView imgCert,
      @NonNull ImageView imgDemoBank, @NonNull ImageView imgDemoCert,
      @NonNull ImageView imgDemoFacade, @NonNull ImageView imgDemoIdBack,
      @NonNull ImageView imgDemoIdFront, @NonNull ImageView imgDemoIdHold,
      @NonNull ImageView imgDemoInside, @NonNull ImageView imgDemoLicense,
      @NonNull ImageView imgFacade, @NonNull ImageView imgForward, @NonNull ImageView imgIdBack,
      @NonNull ImageView imgIdFront, @NonNull ImageView imgIdHold, @NonNull ImageView imgInside,
      @NonNull ImageView imgLicense, @NonNull LinearLayout llAddBank,
      @NonNull LinearLayout llAddCert, @NonNull LinearLayout llAddFacade,
      @NonNull LinearLayout llAddIdBack, @NonNull LinearLayout llAddIdFront,
      @NonNull LinearLayout llAddIdHold, @NonNull LinearLayout llAddInside,
      @NonNull LinearLayout llAddLicense, @NonNull LinearLayout llImgTitle,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlCert,
      @NonNull RelativeLayout rlCertType, @NonNull RelativeLayout rlFacade,
      @NonNull RelativeLayout rlIdBack, @NonNull RelativeLayout rlIdFront,
      @NonNull RelativeLayout rlIdHold, @NonNull RelativeLayout rlInside,
      @NonNull RelativeLayout rlLicense, @NonNull TextView tvCertType,
      @NonNull TextView tvRejectReason) {
    // Stores references only. The constructor is private, so bind is the one path that creates
    // instances, and its null checks are what back the @NonNull on each field.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBank = imgBank;
    this.imgCert = imgCert;
    this.imgDemoBank = imgDemoBank;
    this.imgDemoCert = imgDemoCert;
    this.imgDemoFacade = imgDemoFacade;
    this.imgDemoIdBack = imgDemoIdBack;
    this.imgDemoIdFront = imgDemoIdFront;
    this.imgDemoIdHold = imgDemoIdHold;
    this.imgDemoInside = imgDemoInside;
    this.imgDemoLicense = imgDemoLicense;
    this.imgFacade = imgFacade;
    this.imgForward = imgForward;
    this.imgIdBack = imgIdBack;
    this.imgIdFront = imgIdFront;
    this.imgIdHold = imgIdHold;
    this.imgInside = imgInside;
    this.imgLicense = imgLicense;
    this.llAddBank = llAddBank;
    this.llAddCert = llAddCert;
    this.llAddFacade = llAddFacade;
    this.llAddIdBack = llAddIdBack;
    this.llAddIdFront = llAddIdFront;
    this.llAddIdHold = llAddIdHold;
    this.llAddInside = llAddInside;
    this.llAddLicense = llAddLicense;
    this.llImgTitle = llImgTitle;
    this.myToolbar = myToolbar;
    this.rlBank = rlBank;
    this.rlCert = rlCert;
    this.rlCertType = rlCertType;
    this.rlFacade = rlFacade;
    this.rlIdBack = rlIdBack;
    this.rlIdFront = rlIdFront;
    this.rlIdHold = rlIdHold;
    this.rlInside = rlInside;
    this.rlLicense = rlLicense;
    this.tvCertType = tvCertType;
    this.tvRejectReason = tvRejectReason;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. With no parent, the inflater builds no layout
    // params for the root, so layout_ attributes on the root element take no effect until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not the parent, which bind
    // needs. A non-null parent still supplies layout params, and addView below needs that parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_fragment_open_union_transaction_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 39 lookups run in the same order as the constructor's parameters, and each writes id
    // before searching, so a break leaves the failing id in place. Example: with img_demo_cert
    // absent, btn_next, img_bank and img_cert resolve, the fourth lookup returns null, and the
    // throw below reports <package>:id/img_demo_cert.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the root's child views, and a null result means none of them
      // carries that id.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_bank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.img_cert;
      ImageView imgCert = ViewBindings.findChildViewById(rootView, id);
      if (imgCert == null) {
        break missingId;
      }

      id = R.id.img_demo_bank;
      ImageView imgDemoBank = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoBank == null) {
        break missingId;
      }

      id = R.id.img_demo_cert;
      ImageView imgDemoCert = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoCert == null) {
        break missingId;
      }

      id = R.id.img_demo_facade;
      ImageView imgDemoFacade = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoFacade == null) {
        break missingId;
      }

      id = R.id.img_demo_id_back;
      ImageView imgDemoIdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoIdBack == null) {
        break missingId;
      }

      id = R.id.img_demo_id_front;
      ImageView imgDemoIdFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoIdFront == null) {
        break missingId;
      }

      id = R.id.img_demo_id_hold;
      ImageView imgDemoIdHold = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoIdHold == null) {
        break missingId;
      }

      id = R.id.img_demo_inside;
      ImageView imgDemoInside = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoInside == null) {
        break missingId;
      }

      id = R.id.img_demo_license;
      ImageView imgDemoLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgDemoLicense == null) {
        break missingId;
      }

      id = R.id.img_facade;
      ImageView imgFacade = ViewBindings.findChildViewById(rootView, id);
      if (imgFacade == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_id_back;
      ImageView imgIdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdBack == null) {
        break missingId;
      }

      id = R.id.img_id_front;
      ImageView imgIdFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdFront == null) {
        break missingId;
      }

      id = R.id.img_id_hold;
      ImageView imgIdHold = ViewBindings.findChildViewById(rootView, id);
      if (imgIdHold == null) {
        break missingId;
      }

      id = R.id.img_inside;
      ImageView imgInside = ViewBindings.findChildViewById(rootView, id);
      if (imgInside == null) {
        break missingId;
      }

      id = R.id.img_license;
      ImageView imgLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgLicense == null) {
        break missingId;
      }

      // The llAdd lookups follow all 17 ImageView lookups, so a missing ll_add_ id is reported
      // only after every image id was found.
      id = R.id.ll_add_bank;
      LinearLayout llAddBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.ll_add_cert;
      LinearLayout llAddCert = ViewBindings.findChildViewById(rootView, id);
      if (llAddCert == null) {
        break missingId;
      }

      id = R.id.ll_add_facade;
      LinearLayout llAddFacade = ViewBindings.findChildViewById(rootView, id);
      if (llAddFacade == null) {
        break missingId;
      }

      id = R.id.ll_add_id_back;
      LinearLayout llAddIdBack = ViewBindings.findChildViewById(rootView, id);
      if (llAddIdBack == null) {
        break missingId;
      }

      id = R.id.ll_add_id_front;
      LinearLayout llAddIdFront = ViewBindings.findChildViewById(rootView, id);
      if (llAddIdFront == null) {
        break missingId;
      }

      id = R.id.ll_add_id_hold;
      LinearLayout llAddIdHold = ViewBindings.findChildViewById(rootView, id);
      if (llAddIdHold == null) {
        break missingId;
      }

      id = R.id.ll_add_inside;
      LinearLayout llAddInside = ViewBindings.findChildViewById(rootView, id);
      if (llAddInside == null) {
        break missingId;
      }

      id = R.id.ll_add_license;
      LinearLayout llAddLicense = ViewBindings.findChildViewById(rootView, id);
      if (llAddLicense == null) {
        break missingId;
      }

      id = R.id.ll_img_title;
      LinearLayout llImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llImgTitle == null) {
        break missingId;
      }

      // Lookups go in alphabetical order of field name, which here also groups them by type: nine
      // LinearLayouts before this toolbar, nine RelativeLayouts after it.
      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_cert;
      RelativeLayout rlCert = ViewBindings.findChildViewById(rootView, id);
      if (rlCert == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.rl_facade;
      RelativeLayout rlFacade = ViewBindings.findChildViewById(rootView, id);
      if (rlFacade == null) {
        break missingId;
      }

      id = R.id.rl_id_back;
      RelativeLayout rlIdBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIdBack == null) {
        break missingId;
      }

      id = R.id.rl_id_front;
      RelativeLayout rlIdFront = ViewBindings.findChildViewById(rootView, id);
      if (rlIdFront == null) {
        break missingId;
      }

      id = R.id.rl_id_hold;
      RelativeLayout rlIdHold = ViewBindings.findChildViewById(rootView, id);
      if (rlIdHold == null) {
        break missingId;
      }

      id = R.id.rl_inside;
      RelativeLayout rlInside = ViewBindings.findChildViewById(rootView, id);
      if (rlInside == null) {
        break missingId;
      }

      id = R.id.rl_license;
      RelativeLayout rlLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlLicense == null) {
        break missingId;
      }

      // The two TextView lookups come last, so reaching the constructor means every one of the 39
      // ids resolved.
      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another
      // class passes every lookup and then fails with ClassCastException.
      return new TradeFragmentOpenUnionTransactionStepOneBinding((RelativeLayout) rootView, btnNext,
          imgBank, imgCert, imgDemoBank, imgDemoCert, imgDemoFacade, imgDemoIdBack, imgDemoIdFront,
          imgDemoIdHold, imgDemoInside, imgDemoLicense, imgFacade, imgForward, imgIdBack, imgIdFront,
          imgIdHold, imgInside, imgLicense, llAddBank, llAddCert, llAddFacade, llAddIdBack,
          llAddIdFront, llAddIdHold, llAddInside, llAddLicense, llImgTitle, myToolbar, rlBank, rlCert,
          rlCertType, rlFacade, rlIdBack, rlIdFront, rlIdHold, rlInside, rlLicense, tvCertType,
          tvRejectReason);
    }
    // getResourceName turns the int id held from the failed lookup into its package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
