/*
 * Holds direct references to the open-union-transaction step-two holder layout's views, with no
 * variables or rebinds. bind checks twenty-one ids under the root one after another and stops at
 * the first that is missing, naming it in a NullPointerException. Only when all of them are found
 * does it build the object, casting the root to LinearLayout. Both inflate methods inflate the
 * layout and then hand the root to bind, so a layout lacking any id fails at inflate time.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views of the trade_fragment_open_union_transaction_step_two_holder layout, found by id.
 */
public final class TradeFragmentOpenUnionTransactionStepTwoHolderBinding implements ViewBinding {
  /**
   * getRoot returns this: the view bind started from, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCertNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llItemHolder;

  @NonNull
  public final LinearLayout llItemsBenefit;

  /**
   * Built by ToolbarBinding.bind on the view found under my_toolbar, so it gives access to the
   * included toolbar's own views.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlBeneficiary;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final RelativeLayout rlDeadline;

  @NonNull
  public final RelativeLayout rlDeadlineDate;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAddBenefitInfo;

  @NonNull
  public final TextView tvBeneficiaryStatus;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineDate;

  @NonNull
  public final TextView tvHolderStatus;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private TradeFragmentOpenUnionTransactionStepTwoHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull EditText etAddress, @NonNull EditText etCertNo,
      @NonNull EditText etName, @NonNull LinearLayout llItemHolder,
      @NonNull LinearLayout llItemsBenefit, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlBeneficiary, @NonNull RelativeLayout rlCertType,
      @NonNull RelativeLayout rlDeadline, @NonNull RelativeLayout rlDeadlineDate,
      @NonNull RelativeLayout rlHolder, @NonNull RelativeLayout rlStartDate, @NonNull ScrollView sv,
      @NonNull TextView tvAddBenefitInfo, @NonNull TextView tvBeneficiaryStatus,
      @NonNull TextView tvCertType, @NonNull TextView tvDeadline, @NonNull TextView tvDeadlineDate,
      @NonNull TextView tvHolderStatus, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etCertNo = etCertNo;
    this.etName = etName;
    this.llItemHolder = llItemHolder;
    this.llItemsBenefit = llItemsBenefit;
    this.myToolbar = myToolbar;
    this.rlBeneficiary = rlBeneficiary;
    this.rlCertType = rlCertType;
    this.rlDeadline = rlDeadline;
    this.rlDeadlineDate = rlDeadlineDate;
    this.rlHolder = rlHolder;
    this.rlStartDate = rlStartDate;
    this.sv = sv;
    this.tvAddBenefitInfo = tvAddBenefitInfo;
    this.tvBeneficiaryStatus = tvBeneficiaryStatus;
    this.tvCertType = tvCertType;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvHolderStatus = tvHolderStatus;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but passing parent lets the root take layout params from
    // the parent, while the add is done by hand below.
    View root = inflater.inflate(R.layout.trade_fragment_open_union_transaction_step_two_holder, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Every failed lookup breaks out of this block; the block itself ends in a return, so the code
    // after it runs only after a break.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView, not rootView itself, and the generic call casts
      // the result to the declared type, so a view of another type throws ClassCastException.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cert_no;
      EditText etCertNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_item_holder;
      LinearLayout llItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (llItemHolder == null) {
        break missingId;
      }

      id = R.id.ll_items_benefit;
      LinearLayout llItemsBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llItemsBenefit == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Binding the toolbar right away means its own lookups run before the remaining ids here are
      // checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_beneficiary;
      RelativeLayout rlBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rlBeneficiary == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.rl_deadline;
      RelativeLayout rlDeadline = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadline == null) {
        break missingId;
      }

      id = R.id.rl_deadline_date;
      RelativeLayout rlDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadlineDate == null) {
        break missingId;
      }

      id = R.id.rl_holder;
      RelativeLayout rlHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlHolder == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_add_benefit_info;
      TextView tvAddBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBenefitInfo == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_status;
      TextView tvBeneficiaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryStatus == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_deadline_date;
      TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tv_holder_status;
      TextView tvHolderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups have succeeded; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new TradeFragmentOpenUnionTransactionStepTwoHolderBinding((LinearLayout) rootView,
          btnNext, etAddress, etCertNo, etName, llItemHolder, llItemsBenefit, binding_myToolbar,
          rlBeneficiary, rlCertType, rlDeadline, rlDeadlineDate, rlHolder, rlStartDate, sv,
          tvAddBenefitInfo, tvBeneficiaryStatus, tvCertType, tvDeadline, tvDeadlineDate,
          tvHolderStatus, tvStartDate);
    }
    // getResourceName turns the id into its full resource name, such as
    // com.midarel.order:id/et_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edit that drops or renames any of these ids fails at bind time
    // with the view's name, rather than later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
