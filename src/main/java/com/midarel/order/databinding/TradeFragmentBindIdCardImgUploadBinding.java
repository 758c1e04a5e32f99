/*
 * Holds final references to the views of one layout (three card containers, six image views, an
 * included toolbar binding and a button) and offers two ways to get them: inflate builds a new
 * view tree from the layout, and bind wraps a tree that already exists. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated ones.
 * Those in turn pass this layout's id to ViewDataBinding.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_id_card_img_upload layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeFragmentBindIdCardImgUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBackImg;

  @NonNull
  public final ImageView cardFaceImg;

  @NonNull
  public final ImageView cardHoldImg;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView idCardBackImg;

  @NonNull
  public final ImageView idCardFaceImg;

  @NonNull
  public final ImageView idCardHoldImg;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button okBtn;

  /**
   * Arguments are stored in declaration order; since several share a type, a subclass that swaps
   * two of them would point those fields at each other's views without any error.
   */
  protected TradeFragmentBindIdCardImgUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardBackImg, ImageView cardFaceImg, ImageView cardHoldImg,
      CardView cardView1, CardView cardView2, CardView cardView3, ImageView idCardBackImg,
      ImageView idCardFaceImg, ImageView idCardHoldImg, ToolbarBinding myToolbar, Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackImg = cardBackImg;
    this.cardFaceImg = cardFaceImg;
    this.cardHoldImg = cardHoldImg;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.idCardBackImg = idCardBackImg;
    this.idCardFaceImg = idCardFaceImg;
    this.idCardHoldImg = idCardHoldImg;
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
  }

  @NonNull
  public static TradeFragmentBindIdCardImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindIdCardImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot true also adds the
    // new tree to it; a null root attaches nothing.
    return ViewDataBinding.<TradeFragmentBindIdCardImgUploadBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_id_card_img_upload, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindIdCardImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindIdCardImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindIdCardImgUploadBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_id_card_img_upload, null, false, component);
  }

  public static TradeFragmentBindIdCardImgUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindIdCardImgUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built; the result is cast down to this class.
    return (TradeFragmentBindIdCardImgUploadBinding)bind(component, view, R.layout.trade_fragment_bind_id_card_img_upload);
  }
}
