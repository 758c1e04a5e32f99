/*
 * Gives typed access to the views of the ms_activity_bind_person_valid layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and a caller can also pass an already inflated
 * root straight to bind. bind looks up each required id under the root in a fixed order and wraps
 * the toolbar view in its own ToolbarBinding. It calls the private constructor only after every
 * lookup has succeeded, and the constructor just stores the references. An instance therefore has
 * every field set, and a layout that drops or renames one of these ids makes bind throw instead of
 * returning a partial binding.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.ms.market.R;

/**
 * Every field is final and set once in the constructor, so each field points to the view that was
 * found when bind ran. A view added later under the same id is not picked up, because no lookup
 * happens after construction.
 */
public final class MsActivityBindPersonValidBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompCardNo;

  @NonNull
  public final EditText etCompEffectTime;

  @NonNull
  public final EditText etCompExpireTime;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etEffectTime;

  @NonNull
  public final EditText etExpireTime;

  @NonNull
  public final EditText etPassportCardNo;

  @NonNull
  public final EditText etPassportExpireTime;

  @NonNull
  public final EditText etPassportName;

  @NonNull
  public final EditText etPassportTime;

  @NonNull
  public final EditText etPersonId;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCert;

  @NonNull
  public final ImageView imgPassport;

  @NonNull
  public final ImageView ivGuohui;

  @NonNull
  public final ImageView ivPerson;

  /**
   * Holds a nested binding, not a View. Toolbar children are reached through its own fields, and
   * its root is the view that bind found under R.id.my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final RelativeLayout rlCompCardNo;

  @NonNull
  public final RelativeLayout rlCompCert;

  @NonNull
  public final RelativeLayout rlCompEffectTime;

  @NonNull
  public final RelativeLayout rlCompExpireTime;

  @NonNull
  public final RelativeLayout rlCompName;

  @NonNull
  public final RelativeLayout rlImgPassport;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final RelativeLayout rlPaperType;

  @NonNull
  public final RelativeLayout rlPassportCardNo;

  @NonNull
  public final RelativeLayout rlPassportExpireTime;

  @NonNull
  public final RelativeLayout rlPassportName;

  @NonNull
  public final RelativeLayout rlPassportTime;

  @NonNull
  public final RelativeLayout rlPersonAddress;

  @NonNull
  public final RelativeLayout rlPersonEffectTime;

  @NonNull
  public final RelativeLayout rlPersonExpireTime;

  @NonNull
  public final RelativeLayout rlPersonImg;

  @NonNull
  public final RelativeLayout rlPersonName;

  @NonNull
  public final RelativeLayout rlPersonNo;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNationType;

  @NonNull
  public final TextView tvPaperType;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTitleCert;

  @NonNull
  public final TextView tvTitleHintCert;

  @NonNull
  public final TextView tvTitleHintIdCard;

  @NonNull
  public final TextView tvTitleHintPassport;

  @NonNull
  public final TextView tvTitleIdCard;

  @NonNull
  public final TextView tvTitlePassport;

  @NonNull
  public final TextView tvTitlePersonId;

  @NonNull
  public final TextView tvTitlePersonName;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View vSplit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor does no checks of its own and only copies references.
   */
  private MsActivityBindPersonValidBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCompCardNo,
      @NonNull EditText etCompEffectTime, @NonNull EditText etCompExpireTime,
      @NonNull EditText etCompName, @NonNull EditText etEffectTime, @NonNull EditText etExpireTime,
      @NonNull EditText etPassportCardNo, @NonNull EditText etPassportExpireTime,
      @NonNull EditText etPassportName, @NonNull EditText etPassportTime,
      @NonNull EditText etPersonId, @NonNull EditText etPersonName, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCert, @NonNull ImageView imgPassport, @NonNull ImageView ivGuohui,
      @NonNull ImageView ivPerson, @NonNull ToolbarBinding myToolbar, @NonNull Button nextBtn,
      @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlCertType,
      @NonNull RelativeLayout rlCompCardNo, @NonNull RelativeLayout rlCompCert,
      @NonNull RelativeLayout rlCompEffectTime, @NonNull RelativeLayout rlCompExpireTime,
      @NonNull RelativeLayout rlCompName, @NonNull RelativeLayout rlImgPassport,
      @NonNull RelativeLayout rlNation, @NonNull RelativeLayout rlPaperType,
      @NonNull RelativeLayout rlPassportCardNo, @NonNull RelativeLayout rlPassportExpireTime,
      @NonNull RelativeLayout rlPassportName, @NonNull RelativeLayout rlPassportTime,
      @NonNull RelativeLayout rlPersonAddress, @NonNull RelativeLayout rlPersonEffectTime,
      @NonNull RelativeLayout rlPersonExpireTime, @NonNull RelativeLayout rlPersonImg,
      @NonNull RelativeLayout rlPersonName, @NonNull RelativeLayout rlPersonNo,
      @NonNull TextView tvCertType, @NonNull TextView tvHint, @NonNull TextView tvNationType,
      @NonNull TextView tvPaperType, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvTitleCert, @NonNull TextView tvTitleHintCert,
      @NonNull TextView tvTitleHintIdCard, @NonNull TextView tvTitleHintPassport,
      @NonNull TextView tvTitleIdCard, @NonNull TextView tvTitlePassport,
      @NonNull TextView tvTitlePersonId, @NonNull TextView tvTitlePersonName, @NonNull View vSplit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCompCardNo = etCompCardNo;
    this.etCompEffectTime = etCompEffectTime;
    this.etCompExpireTime = etCompExpireTime;
    this.etCompName = etCompName;
    this.etEffectTime = etEffectTime;
    this.etExpireTime = etExpireTime;
    this.etPassportCardNo = etPassportCardNo;
    this.etPassportExpireTime = etPassportExpireTime;
    this.etPassportName = etPassportName;
    this.etPassportTime = etPassportTime;
    this.etPersonId = etPersonId;
    this.etPersonName = etPersonName;
    this.imgArrow = imgArrow;
    this.imgCert = imgCert;
    this.imgPassport = imgPassport;
    this.ivGuohui = ivGuohui;
    this.ivPerson = ivPerson;
    this.myToolbar = myToolbar;
    this.nextBtn = nextBtn;
    this.rlBtn = rlBtn;
    this.rlCertType = rlCertType;
    this.rlCompCardNo = rlCompCardNo;
    this.rlCompCert = rlCompCert;
    this.rlCompEffectTime = rlCompEffectTime;
    this.rlCompExpireTime = rlCompExpireTime;
    this.rlCompName = rlCompName;
    this.rlImgPassport = rlImgPassport;
    this.rlNation = rlNation;
    this.rlPaperType = rlPaperType;
    this.rlPassportCardNo = rlPassportCardNo;
    this.rlPassportExpireTime = rlPassportExpireTime;
    this.rlPassportName = rlPassportName;
    this.rlPassportTime = rlPassportTime;
    this.rlPersonAddress = rlPersonAddress;
    this.rlPersonEffectTime = rlPersonEffectTime;
    this.rlPersonExpireTime = rlPersonExpireTime;
    this.rlPersonImg = rlPersonImg;
    this.rlPersonName = rlPersonName;
    this.rlPersonNo = rlPersonNo;
    this.tvCertType = tvCertType;
    this.tvHint = tvHint;
    this.tvNationType = tvNationType;
    this.tvPaperType = tvPaperType;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTitleCert = tvTitleCert;
    this.tvTitleHintCert = tvTitleHintCert;
    this.tvTitleHintIdCard = tvTitleHintIdCard;
    this.tvTitleHintPassport = tvTitleHintPassport;
    this.tvTitleIdCard = tvTitleIdCard;
    this.tvTitlePassport = tvTitlePassport;
    this.tvTitlePersonId = tvTitlePersonId;
    this.tvTitlePersonName = tvTitlePersonName;
    this.vSplit = vSplit;
  }

  /**
   * Returns the same root instance that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and attachToParent false. Without a
   * parent, the inflater does not create layout params for the root from its XML layout
   * attributes, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static MsActivityBindPersonValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MsActivityBindPersonValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater uses parent only to build layout params for the root.
    // If attachToRoot were true, LayoutInflater would return parent itself, and bind would then
    // receive the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.ms_activity_bind_person_valid, parent, false);
    if (attachToParent) {
      // The root is attached by hand, so the reference kept in root is still the inflated layout.
      parent.addView(root);
    }
    // bind runs after attaching. A missing id therefore throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a root from any source. It throws NullPointerException naming the first missing id.
   * If every id is found but the root is not a RelativeLayout, it throws ClassCastException at the
   * final cast.
   */
  @NonNull
  public static MsActivityBindPersonValidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failing check breaks out of this labeled block and falls through to the throw below, while
    // success returns from inside the block, so the code after it runs only on failure. Example:
    // if et_address and et_comp_card_no resolve but et_comp_effect_time does not, id still holds
    // R.id.et_comp_effect_time when the block is left, and that name goes into the message.
    missingId: {
      // The lookups follow alphabetical order of the id names. When several views are missing,
      // only the alphabetically first one is reported, and it is reported again on the next
      // attempt until it is restored.
      id = R.id.et_address;
      // findViewById also tests the root itself, not only its descendants. If several views share
      // an id, the first one met in the search is used.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_comp_card_no;
      EditText etCompCardNo = rootView.findViewById(id);
      if (etCompCardNo == null) {
        break missingId;
      }

      id = R.id.et_comp_effect_time;
      EditText etCompEffectTime = rootView.findViewById(id);
      if (etCompEffectTime == null) {
        break missingId;
      }

      id = R.id.et_comp_expire_time;
      EditText etCompExpireTime = rootView.findViewById(id);
      if (etCompExpireTime == null) {
        break missingId;
      }

      id = R.id.et_comp_name;
      EditText etCompName = rootView.findViewById(id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_effect_time;
      EditText etEffectTime = rootView.findViewById(id);
      if (etEffectTime == null) {
        break missingId;
      }

      id = R.id.et_expire_time;
      EditText etExpireTime = rootView.findViewById(id);
      if (etExpireTime == null) {
        break missingId;
      }

      id = R.id.et_passport_card_no;
      EditText etPassportCardNo = rootView.findViewById(id);
      if (etPassportCardNo == null) {
        break missingId;
      }

      id = R.id.et_passport_expire_time;
      EditText etPassportExpireTime = rootView.findViewById(id);
      if (etPassportExpireTime == null) {
        break missingId;
      }

      id = R.id.et_passport_name;
      EditText etPassportName = rootView.findViewById(id);
      if (etPassportName == null) {
        break missingId;
      }

      id = R.id.et_passport_time;
      EditText etPassportTime = rootView.findViewById(id);
      if (etPassportTime == null) {
        break missingId;
      }

      id = R.id.et_person_id;
      EditText etPersonId = rootView.findViewById(id);
      if (etPersonId == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      EditText etPersonName = rootView.findViewById(id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_cert;
      ImageView imgCert = rootView.findViewById(id);
      if (imgCert == null) {
        break missingId;
      }

      id = R.id.img_passport;
      ImageView imgPassport = rootView.findViewById(id);
      if (imgPassport == null) {
        break missingId;
      }

      id = R.id.iv_guohui;
      ImageView ivGuohui = rootView.findViewById(id);
      if (ivGuohui == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      // Looked up as a plain View, because it is handed whole to the nested binding rather than
      // used through a widget type.
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // This call sits outside the break path, so any exception it throws passes straight out of
      // bind without going through the missing-id message. It runs before the later checks, so a
      // toolbar failure surfaces ahead of any later missing id.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // Typed as Button, so this id must belong to a Button or a subclass of it, or the generic
      // findViewById assignment fails at runtime with a ClassCastException rather than being
      // reported as missing.
      id = R.id.next_btn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = rootView.findViewById(id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.rl_comp_card_no;
      RelativeLayout rlCompCardNo = rootView.findViewById(id);
      if (rlCompCardNo == null) {
        break missingId;
      }

      id = R.id.rl_comp_cert;
      RelativeLayout rlCompCert = rootView.findViewById(id);
      if (rlCompCert == null) {
        break missingId;
      }

      id = R.id.rl_comp_effect_time;
      RelativeLayout rlCompEffectTime = rootView.findViewById(id);
      if (rlCompEffectTime == null) {
        break missingId;
      }

      id = R.id.rl_comp_expire_time;
      RelativeLayout rlCompExpireTime = rootView.findViewById(id);
      if (rlCompExpireTime == null) {
        break missingId;
      }

      id = R.id.rl_comp_name;
      RelativeLayout rlCompName = rootView.findViewById(id);
      if (rlCompName == null) {
        break missingId;
      }

      id = R.id.rl_img_passport;
      RelativeLayout rlImgPassport = rootView.findViewById(id);
      if (rlImgPassport == null) {
        break missingId;
      }

      id = R.id.rl_nation;
      RelativeLayout rlNation = rootView.findViewById(id);
      if (rlNation == null) {
        break missingId;
      }

      id = R.id.rl_paper_type;
      RelativeLayout rlPaperType = rootView.findViewById(id);
      if (rlPaperType == null) {
        break missingId;
      }

      id = R.id.rl_passport_card_no;
      RelativeLayout rlPassportCardNo = rootView.findViewById(id);
      if (rlPassportCardNo == null) {
        break missingId;
      }

      id = R.id.rl_passport_expire_time;
      RelativeLayout rlPassportExpireTime = rootView.findViewById(id);
      if (rlPassportExpireTime == null) {
        break missingId;
      }

      id = R.id.rl_passport_name;
      RelativeLayout rlPassportName = rootView.findViewById(id);
      if (rlPassportName == null) {
        break missingId;
      }

      id = R.id.rl_passport_time;
      RelativeLayout rlPassportTime = rootView.findViewById(id);
      if (rlPassportTime == null) {
        break missingId;
      }

      id = R.id.rl_person_address;
      RelativeLayout rlPersonAddress = rootView.findViewById(id);
      if (rlPersonAddress == null) {
        break missingId;
      }

      id = R.id.rl_person_effect_time;
      RelativeLayout rlPersonEffectTime = rootView.findViewById(id);
      if (rlPersonEffectTime == null) {
        break missingId;
      }

      id = R.id.rl_person_expire_time;
      RelativeLayout rlPersonExpireTime = rootView.findViewById(id);
      if (rlPersonExpireTime == null) {
        break missingId;
      }

      id = R.id.rl_person_img;
      RelativeLayout rlPersonImg = rootView.findViewById(id);
      if (rlPersonImg == null) {
        break missingId;
      }

      id = R.id.rl_person_name;
      RelativeLayout rlPersonName = rootView.findViewById(id);
      if (rlPersonName == null) {
        break missingId;
      }

      id = R.id.rl_person_no;
      RelativeLayout rlPersonNo = rootView.findViewById(id);
      if (rlPersonNo == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = rootView.findViewById(id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_nation_type;
      TextView tvNationType = rootView.findViewById(id);
      if (tvNationType == null) {
        break missingId;
      }

      id = R.id.tv_paper_type;
      TextView tvPaperType = rootView.findViewById(id);
      if (tvPaperType == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_title_cert;
      TextView tvTitleCert = rootView.findViewById(id);
      if (tvTitleCert == null) {
        break missingId;
      }

      id = R.id.tv_title_hint_cert;
      TextView tvTitleHintCert = rootView.findViewById(id);
      if (tvTitleHintCert == null) {
        break missingId;
      }

      id = R.id.tv_title_hint_id_card;
      TextView tvTitleHintIdCard = rootView.findViewById(id);
      if (tvTitleHintIdCard == null) {
        break missingId;
      }

      id = R.id.tv_title_hint_passport;
      TextView tvTitleHintPassport = rootView.findViewById(id);
      if (tvTitleHintPassport == null) {
        break missingId;
      }

      id = R.id.tv_title_id_card;
      TextView tvTitleIdCard = rootView.findViewById(id);
      if (tvTitleIdCard == null) {
        break missingId;
      }

      id = R.id.tv_title_passport;
      TextView tvTitlePassport = rootView.findViewById(id);
      if (tvTitlePassport == null) {
        break missingId;
      }

      id = R.id.tv_title_person_id;
      TextView tvTitlePersonId = rootView.findViewById(id);
      if (tvTitlePersonId == null) {
        break missingId;
      }

      id = R.id.tv_title_person_name;
      TextView tvTitlePersonName = rootView.findViewById(id);
      if (tvTitlePersonName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id resolved under this root.
      id = R.id.v_split;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type is reported only when
      // every id exists. Many constructor parameters share a type, so the argument order must
      // match the parameter list exactly: swapping two EditText arguments would still compile but
      // bind the wrong fields.
      return new MsActivityBindPersonValidBinding((RelativeLayout) rootView, etAddress,
          etCompCardNo, etCompEffectTime, etCompExpireTime, etCompName, etEffectTime, etExpireTime,
          etPassportCardNo, etPassportExpireTime, etPassportName, etPassportTime, etPersonId,
          etPersonName, imgArrow, imgCert, imgPassport, ivGuohui, ivPerson, binding_myToolbar,
          nextBtn, rlBtn, rlCertType, rlCompCardNo, rlCompCert, rlCompEffectTime, rlCompExpireTime,
          rlCompName, rlImgPassport, rlNation, rlPaperType, rlPassportCardNo, rlPassportExpireTime,
          rlPassportName, rlPassportTime, rlPersonAddress, rlPersonEffectTime, rlPersonExpireTime,
          rlPersonImg, rlPersonName, rlPersonNo, tvCertType, tvHint, tvNationType, tvPaperType,
          tvRefuseReason, tvTitleCert, tvTitleHintCert, tvTitleHintIdCard, tvTitleHintPassport,
          tvTitleIdCard, tvTitlePassport, tvTitlePersonId, tvTitlePersonName, vSplit);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form, so
    // the message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller gets either a fully populated
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
