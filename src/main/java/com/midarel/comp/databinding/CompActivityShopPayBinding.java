/*
 * Binds the comp_activity_shop_pay layout: a LinearLayout root with twelve required children,
 * including a Button, an EditText, and several image, container and text views. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each child by ID in a fixed
 * order, stops at the first one it cannot find, and reports that ID in a NullPointerException.
 * When every lookup succeeds, the views and the cast root go to the private constructor, which
 * stores them in final fields.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompActivityShopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoPay;

  @NonNull
  public final EditText etSaleCode;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgProtocol;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSaleCode;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompBuy;

  @NonNull
  public final TextView tvCompName;

  /**
   * Filled from R.id.tv_protoc0l, spelled with the digit as shown; bind throws if the layout has
   * no view with exactly that ID.
   */
  @NonNull
  public final TextView tvProtoc0l;

  /**
   * Only bind calls this, with views it has already checked for null. With four TextView, three
   * LinearLayout and three ImageView parameters, a swapped argument would still compile, so the
   * argument order in bind must follow this list.
   */
  private CompActivityShopPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoPay,
      @NonNull EditText etSaleCode, @NonNull ImageView imgArrowDown, @NonNull ImageView imgProtocol,
      @NonNull ImageView imgType, @NonNull LinearLayout llName, @NonNull LinearLayout llSaleCode,
      @NonNull LinearLayout llStatus, @NonNull TextView tvAmount, @NonNull TextView tvCompBuy,
      @NonNull TextView tvCompName, @NonNull TextView tvProtoc0l) {
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.etSaleCode = etSaleCode;
    this.imgArrowDown = imgArrowDown;
    this.imgProtocol = imgProtocol;
    this.imgType = imgType;
    this.llName = llName;
    this.llSaleCode = llSaleCode;
    this.llStatus = llStatus;
    this.tvAmount = tvAmount;
    this.tvCompBuy = tvCompBuy;
    this.tvCompName = tvCompName;
    this.tvProtoc0l = tvProtoc0l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. If attachToParent
    // is true, parent must be non-null, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.comp_activity_shop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in the order btn_go_pay through tv_protoc0l. A null result breaks out of
    // the block with id still holding that view's ID, and later IDs are not checked.
    missingId: {
      id = R.id.btn_go_pay;
      Button btnGoPay = rootView.findViewById(id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.et_sale_code;
      // The result of findViewById is cast on assignment. If the view under et_sale_code is not an
      // EditText, this line throws ClassCastException rather than the missing-ID exception.
      EditText etSaleCode = rootView.findViewById(id);
      if (etSaleCode == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_protocol;
      ImageView imgProtocol = rootView.findViewById(id);
      if (imgProtocol == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sale_code;
      LinearLayout llSaleCode = rootView.findViewById(id);
      if (llSaleCode == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_comp_buy;
      TextView tvCompBuy = rootView.findViewById(id);
      if (tvCompBuy == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_protoc0l;
      TextView tvProtoc0l = rootView.findViewById(id);
      if (tvProtoc0l == null) {
        break missingId;
      }

      return new CompActivityShopPayBinding((LinearLayout) rootView, btnGoPay, etSaleCode,
          imgArrowDown, imgProtocol, imgType, llName, llSaleCode, llStatus, tvAmount, tvCompBuy,
          tvCompName, tvProtoc0l);
    }
    // Example: if ll_status were missing, the first seven lookups succeed, id holds
    // R.id.ll_status, and the message ends with a name of the form package:id/ll_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
