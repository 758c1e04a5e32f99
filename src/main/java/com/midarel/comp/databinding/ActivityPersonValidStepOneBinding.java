/*
 * Binds the activity_person_valid_step_one layout under a RelativeLayout root. It holds five text
 * inputs, four images, a hold container, a certificate-type row and its text, three more texts, a
 * next button and a toolbar wrapped as a ToolbarBinding. Callers reach bind either directly or
 * through the two inflate methods, and it resolves all seventeen ids in a fixed sequence. A single
 * missing id stops the whole bind with an exception naming it. Once built, the object only exposes
 * the stored views.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Its seventeen public fields are final and set once in the constructor, so they keep pointing at
 * the same views for the lifetime of the root.
 */
public final class ActivityPersonValidStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDayEnd;

  @NonNull
  public final EditText etDayStart;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivGuohui;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvHoldHint;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTitleHold;

  /**
   * Reached only from bind after all seventeen lookups pass, in the same order as the fields.
   */
  private ActivityPersonValidStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etDayEnd, @NonNull EditText etDayStart,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull ImageView imgArrow,
      @NonNull ImageView ivGuohui, @NonNull ImageView ivHold, @NonNull ImageView ivPerson,
      @NonNull LinearLayout llHold, @NonNull ToolbarBinding myToolbar, @NonNull Button nextBtn,
      @NonNull RelativeLayout rlCertType, @NonNull TextView tvCertType,
      @NonNull TextView tvHoldHint, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvTitleHold) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDayEnd = etDayEnd;
    this.etDayStart = etDayStart;
    this.etId = etId;
    this.etName = etName;
    this.imgArrow = imgArrow;
    this.ivGuohui = ivGuohui;
    this.ivHold = ivHold;
    this.ivPerson = ivPerson;
    this.llHold = llHold;
    this.myToolbar = myToolbar;
    this.nextBtn = nextBtn;
    this.rlCertType = rlCertType;
    this.tvCertType = tvCertType;
    this.tvHoldHint = tvHoldHint;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTitleHold = tvTitleHold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonValidStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() on
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonValidStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater apply the parent's layout params while bind still
    // receives the RelativeLayout root. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_person_valid_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonValidStepOneBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Seventeen lookups follow; the first one that returns null ends the block. For example, if
    // et_address exists but et_day_end does not, id holds R.id.et_day_end at the break and that
    // name appears in the message.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_day_end;
      EditText etDayEnd = rootView.findViewById(id);
      if (etDayEnd == null) {
        break missingId;
      }

      id = R.id.et_day_start;
      EditText etDayStart = rootView.findViewById(id);
      if (etDayStart == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_guohui;
      ImageView ivGuohui = rootView.findViewById(id);
      if (ivGuohui == null) {
        break missingId;
      }

      id = R.id.iv_hold;
      ImageView ivHold = rootView.findViewById(id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_hold;
      LinearLayout llHold = rootView.findViewById(id);
      if (llHold == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a plain View because the toolbar's own children are resolved by
      // ToolbarBinding.bind on the next line. The myToolbar field keeps that nested binding.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.next_btn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = rootView.findViewById(id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = rootView.findViewById(id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_hold_hint;
      TextView tvHoldHint = rootView.findViewById(id);
      if (tvHoldHint == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_title_hold;
      TextView tvTitleHold = rootView.findViewById(id);
      if (tvTitleHold == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is the layout's
      // RelativeLayout.
      return new ActivityPersonValidStepOneBinding((RelativeLayout) rootView, etAddress, etDayEnd,
          etDayStart, etId, etName, imgArrow, ivGuohui, ivHold, ivPerson, llHold, binding_myToolbar,
          nextBtn, rlCertType, tvCertType, tvHoldHint, tvRefuseReason, tvTitleHold);
    }
    // Reached only through a break, so id is always the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
