/*
 * Binds the activity_yft_rzsq_detail layout with one field per required view: twenty direct views
 * plus the included toolbar. Most are TextViews, along with three RelativeLayout rows and one
 * LinearLayout. inflate creates the layout and passes its root to bind. bind finds each id in
 * alphabetical field order, wraps the toolbar in a ToolbarBinding, and calls the private
 * constructor with all results. If any view is absent, bind throws a NullPointerException naming
 * it, so a built instance has no null fields.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class ActivityYftRzsqDetailBinding implements ViewBinding {
  /**
   * Outermost FrameLayout of the layout, returned by getRoot. Each public view below is this view
   * or one found beneath it through findViewById.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView applyNumTv;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView compNameTv;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final RelativeLayout creditRl;

  @NonNull
  public final TextView creditTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final LinearLayout exportLl;

  @NonNull
  public final RelativeLayout financingNumRl;

  @NonNull
  public final TextView financingNumTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView modifyBtn;

  /**
   * A ToolbarBinding for the included toolbar, not a View. It still takes its alphabetical slot
   * among the other fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout recNumRl;

  @NonNull
  public final TextView recNumTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView telTv;

  /**
   * Parameters follow the field order, which is alphabetical by field name. bind must pass them in
   * exactly this order, because many neighbouring parameters share the TextView type and a swap
   * would still compile.
   */
  private ActivityYftRzsqDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressDetailTv, @NonNull TextView addressTv, @NonNull TextView applyNumTv,
      @NonNull TextView bankTv, @NonNull TextView compNameTv, @NonNull TextView contactBtn,
      @NonNull TextView contactTv, @NonNull RelativeLayout creditRl, @NonNull TextView creditTv,
      @NonNull TextView emailTv, @NonNull LinearLayout exportLl,
      @NonNull RelativeLayout financingNumRl, @NonNull TextView financingNumTv,
      @NonNull TextView mobileTv, @NonNull TextView modifyBtn, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView numTv, @NonNull RelativeLayout recNumRl, @NonNull TextView recNumTv,
      @NonNull TextView stateTv, @NonNull TextView telTv) {
    this.rootView = rootView;
    this.addressDetailTv = addressDetailTv;
    this.addressTv = addressTv;
    this.applyNumTv = applyNumTv;
    this.bankTv = bankTv;
    this.compNameTv = compNameTv;
    this.contactBtn = contactBtn;
    this.contactTv = contactTv;
    this.creditRl = creditRl;
    this.creditTv = creditTv;
    this.emailTv = emailTv;
    this.exportLl = exportLl;
    this.financingNumRl = financingNumRl;
    this.financingNumTv = financingNumTv;
    this.mobileTv = mobileTv;
    this.modifyBtn = modifyBtn;
    this.myToolbar = myToolbar;
    this.numTv = numTv;
    this.recNumRl = recNumRl;
    this.recNumTv = recNumTv;
    this.stateTv = stateTv;
    this.telTv = telTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYftRzsqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML have
    // no parent to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYftRzsqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while attachment stays false
    // so inflate returns the new root rather than the parent. Attaching, if requested, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_yft_rzsq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYftRzsqDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in the same alphabetical order as the fields, and only the first absent view is
    // reported. For example, if every view through email_tv is found but export_ll is not, id
    // holds R.id.export_ll when the break lands below.
    missingId: {
      id = R.id.address_detail_tv;
      TextView addressDetailTv = rootView.findViewById(id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.apply_num_tv;
      TextView applyNumTv = rootView.findViewById(id);
      if (applyNumTv == null) {
        break missingId;
      }

      id = R.id.bank_tv;
      TextView bankTv = rootView.findViewById(id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.comp_name_tv;
      TextView compNameTv = rootView.findViewById(id);
      if (compNameTv == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      TextView contactBtn = rootView.findViewById(id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.credit_rl;
      RelativeLayout creditRl = rootView.findViewById(id);
      if (creditRl == null) {
        break missingId;
      }

      id = R.id.credit_tv;
      TextView creditTv = rootView.findViewById(id);
      if (creditTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.export_ll;
      LinearLayout exportLl = rootView.findViewById(id);
      if (exportLl == null) {
        break missingId;
      }

      id = R.id.financing_num_rl;
      RelativeLayout financingNumRl = rootView.findViewById(id);
      if (financingNumRl == null) {
        break missingId;
      }

      id = R.id.financing_num_tv;
      TextView financingNumTv = rootView.findViewById(id);
      if (financingNumTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      TextView modifyBtn = rootView.findViewById(id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The wrap runs as soon as the toolbar is found and before num_tv is looked up. If a later
      // view is then absent, this local binding is dropped along with everything else.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rec_num_rl;
      RelativeLayout recNumRl = rootView.findViewById(id);
      if (recNumRl == null) {
        break missingId;
      }

      id = R.id.rec_num_tv;
      TextView recNumTv = rootView.findViewById(id);
      if (recNumTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = rootView.findViewById(id);
      if (telTv == null) {
        break missingId;
      }

      // The arguments mirror the constructor's order. Swapping two TextViews here would still
      // compile but would bind each field to the wrong view. The cast requires a FrameLayout root.
      return new ActivityYftRzsqDetailBinding((FrameLayout) rootView, addressDetailTv, addressTv,
          applyNumTv, bankTv, compNameTv, contactBtn, contactTv, creditRl, creditTv, emailTv,
          exportLl, financingNumRl, financingNumTv, mobileTv, modifyBtn, binding_myToolbar, numTv,
          recNumRl, recNumTv, stateTv, telTv);
    }
    // Reached only through a break. It resolves the id left behind into its resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
