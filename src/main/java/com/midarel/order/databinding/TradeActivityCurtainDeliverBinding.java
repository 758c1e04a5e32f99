/*
 * Looks up the views of the curtain-deliver layout by id and keeps them in final fields, with no
 * data variables or dirty tracking. The inflate overloads inflate without attaching, add the root
 * to the parent by hand when asked, and hand it to bind. bind checks the eight ids one after
 * another. It either returns a binding with every field set or throws for the first id it cannot
 * find.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views of the trade_activity_curtain_deliver layout, found by id.
 */
public final class TradeActivityCurtainDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommitLogisticInput;

  @NonNull
  public final EditText edLogisticCom;

  @NonNull
  public final EditText edLogisticNumInput;

  /**
   * Binding of the included toolbar, built in bind from the view with id my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView recMobile;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  /**
   * Private, so bind is the only way in, and bind only calls this after every lookup has
   * succeeded.
   */
  private TradeActivityCurtainDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommitLogisticInput, @NonNull EditText edLogisticCom,
      @NonNull EditText edLogisticNumInput, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView recMobile, @NonNull TextView receiver, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail) {
    this.rootView = rootView;
    this.btCommitLogisticInput = btCommitLogisticInput;
    this.edLogisticCom = edLogisticCom;
    this.edLogisticNumInput = edLogisticNumInput;
    this.myToolbar = myToolbar;
    this.recMobile = recMobile;
    this.receiver = receiver;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityCurtainDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the layout's root params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityCurtainDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the returned view is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.trade_activity_curtain_deliver, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityCurtainDeliverBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.bt_commit_logistic_input;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      Button btCommitLogisticInput = ViewBindings.findChildViewById(rootView, id);
      if (btCommitLogisticInput == null) {
        break missingId;
      }

      id = R.id.ed_logistic_com;
      EditText edLogisticCom = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticCom == null) {
        break missingId;
      }

      id = R.id.ed_logistic_num_input;
      EditText edLogisticNumInput = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticNumInput == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rec_mobile;
      TextView recMobile = ViewBindings.findChildViewById(rootView, id);
      if (recMobile == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else this cast throws ClassCastException.
      return new TradeActivityCurtainDeliverBinding((LinearLayout) rootView, btCommitLogisticInput,
          edLogisticCom, edLogisticNumInput, binding_myToolbar, recMobile, receiver, tvAddress,
          tvAddressDetail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
