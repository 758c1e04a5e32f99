/*
 * Holds direct references to the fourteen views of the physical_market_activity_comp_feedback
 * layout, so callers reach them without repeated lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree to bind directly. bind
 * looks up each required id in a fixed order and builds an instance only when every view is found;
 * otherwise it throws with the name of the first absent id. All references are final, so an
 * instance reflects the view tree as it was when bind ran.
 */
package com.midarel.physical.market.databinding;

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

import com.midarel.physical.market.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete view fields.
 */
public final class PhysicalMarketActivityCompFeedbackBinding implements ViewBinding {
  /**
   * The layout's top view, private and exposed only through getRoot; typed LinearLayout because
   * bind casts the passed root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgForwardFloor;

  @NonNull
  public final ImageView imgForwardMarket;

  @NonNull
  public final RelativeLayout rlFloor;

  @NonNull
  public final RelativeLayout rlMarket;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitleFloor;

  @NonNull
  public final TextView tvTitleMarket;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleShopName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PhysicalMarketActivityCompFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull EditText etDesc, @NonNull EditText etPhone,
      @NonNull ImageView imgForwardFloor, @NonNull ImageView imgForwardMarket,
      @NonNull RelativeLayout rlFloor, @NonNull RelativeLayout rlMarket, @NonNull TextView tvFloor,
      @NonNull TextView tvMarket, @NonNull TextView tvShopName, @NonNull TextView tvTitleFloor,
      @NonNull TextView tvTitleMarket, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvTitleShopName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.imgForwardFloor = imgForwardFloor;
    this.imgForwardMarket = imgForwardMarket;
    this.rlFloor = rlFloor;
    this.rlMarket = rlMarket;
    this.tvFloor = tvFloor;
    this.tvMarket = tvMarket;
    this.tvShopName = tvShopName;
    this.tvTitleFloor = tvTitleFloor;
    this.tvTitleMarket = tvTitleMarket;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleShopName = tvTitleShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a detached view: with no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static PhysicalMarketActivityCompFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static PhysicalMarketActivityCompFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root itself, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.physical_market_activity_comp_feedback, parent, false);
    // Attaching here rather than inside the inflater keeps root pointing at the layout's own top
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, since the constructor call casts it;
   * findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static PhysicalMarketActivityCompFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The block always ends in a return, so the lines after it run only after a break.
    missingId: {
      // Lookups stop at the first null, so only one absent id is reported even if several are
      // gone. For example, if et_desc is absent, btn_ok is found, id becomes R.id.et_desc, the
      // break fires and et_phone is never looked up.
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_forward_floor;
      ImageView imgForwardFloor = rootView.findViewById(id);
      if (imgForwardFloor == null) {
        break missingId;
      }

      id = R.id.img_forward_market;
      ImageView imgForwardMarket = rootView.findViewById(id);
      if (imgForwardMarket == null) {
        break missingId;
      }

      id = R.id.rl_floor;
      RelativeLayout rlFloor = rootView.findViewById(id);
      if (rlFloor == null) {
        break missingId;
      }

      id = R.id.rl_market;
      RelativeLayout rlMarket = rootView.findViewById(id);
      if (rlMarket == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title_floor;
      TextView tvTitleFloor = rootView.findViewById(id);
      if (tvTitleFloor == null) {
        break missingId;
      }

      id = R.id.tv_title_market;
      TextView tvTitleMarket = rootView.findViewById(id);
      if (tvTitleMarket == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = rootView.findViewById(id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_shop_name;
      TextView tvTitleShopName = rootView.findViewById(id);
      if (tvTitleShopName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new PhysicalMarketActivityCompFeedbackBinding((LinearLayout) rootView, btnOk, etDesc,
          etPhone, imgForwardFloor, imgForwardMarket, rlFloor, rlMarket, tvFloor, tvMarket,
          tvShopName, tvTitleFloor, tvTitleMarket, tvTitlePhone, tvTitleShopName);
    }
    // id still holds the failed lookup's id; turning it into its full resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding ever exists with a null field, which keeps the NonNull
    // annotations true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
