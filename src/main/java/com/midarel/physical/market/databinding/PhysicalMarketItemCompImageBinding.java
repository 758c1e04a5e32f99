/*
 * Binds the physical_market_item_comp_image layout: a RelativeLayout root holding one required
 * ImageView, pro_img. inflate creates the tree and passes it to bind, which throws if pro_img is
 * absent and otherwise wraps the root and the image in a new instance.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketItemCompImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView proImg;

  private PhysicalMarketItemCompImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView proImg) {
    this.rootView = rootView;
    this.proImg = proImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketItemCompImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item root's layout attributes are not resolved against a container
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketItemCompImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical_market_item_comp_image, parent, false);
    // With attachToParent true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketItemCompImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.pro_img;
      ImageView proImg = rootView.findViewById(id);
      if (proImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout, even
      // when pro_img exists.
      return new PhysicalMarketItemCompImageBinding((RelativeLayout) rootView, proImg);
    }
    // pro_img is the only lookup, so the message here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
