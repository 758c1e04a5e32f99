/*
 * Binds the layout publish_pop_window, a RelativeLayout root holding four ImageViews and three
 * LinearLayouts. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up the seven ids in a fixed order and builds the holder only when all are present. A
 * missing view ends the search at once and raises a NullPointerException naming its resource id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class PublishPopWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView publishProduct;

  @NonNull
  public final LinearLayout publishProductLy;

  @NonNull
  public final LinearLayout publishProductZy;

  @NonNull
  public final ImageView publishPurchase;

  @NonNull
  public final LinearLayout publishPurchaseLy;

  @NonNull
  public final ImageView publishZhaoyang;

  /**
   * Arguments follow the lookup order in bind, and several share a type. Swapping two ImageView or
   * two LinearLayout arguments would still compile but put the wrong view in a field.
   */
  private PublishPopWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView publishProduct, @NonNull LinearLayout publishProductLy,
      @NonNull LinearLayout publishProductZy, @NonNull ImageView publishPurchase,
      @NonNull LinearLayout publishPurchaseLy, @NonNull ImageView publishZhaoyang) {
    this.rootView = rootView;
    this.close = close;
    this.publishProduct = publishProduct;
    this.publishProductLy = publishProductLy;
    this.publishProductZy = publishProductZy;
    this.publishPurchase = publishPurchase;
    this.publishPurchaseLy = publishPurchaseLy;
    this.publishZhaoyang = publishZhaoyang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.publish_pop_window, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps getRoot() equal to the inflated view; this throws if
      // attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPopWindowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run as close, publish_product, publish_product_ly, publish_product_zy,
    // publish_purchase, publish_purchase_ly, publish_zhaoyang. With publish_purchase missing, the
    // first four succeed and the message names publish_purchase.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.publish_product;
      ImageView publishProduct = rootView.findViewById(id);
      if (publishProduct == null) {
        break missingId;
      }

      id = R.id.publish_product_ly;
      LinearLayout publishProductLy = rootView.findViewById(id);
      if (publishProductLy == null) {
        break missingId;
      }

      id = R.id.publish_product_zy;
      LinearLayout publishProductZy = rootView.findViewById(id);
      if (publishProductZy == null) {
        break missingId;
      }

      id = R.id.publish_purchase;
      ImageView publishPurchase = rootView.findViewById(id);
      if (publishPurchase == null) {
        break missingId;
      }

      id = R.id.publish_purchase_ly;
      LinearLayout publishPurchaseLy = rootView.findViewById(id);
      if (publishPurchaseLy == null) {
        break missingId;
      }

      id = R.id.publish_zhaoyang;
      ImageView publishZhaoyang = rootView.findViewById(id);
      if (publishZhaoyang == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new PublishPopWindowBinding((RelativeLayout) rootView, close, publishProduct,
          publishProductLy, publishProductZy, publishPurchase, publishPurchaseLy, publishZhaoyang);
    }
    // id still holds the last id tried, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
