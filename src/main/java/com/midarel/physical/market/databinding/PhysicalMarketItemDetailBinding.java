/*
 * Binds the physical_market_item_detail layout: a RelativeLayout root with one required TextView,
 * tv_market_name. inflate produces the tree and delegates to bind, which either throws for the
 * missing text view or returns an instance holding the root and that view.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMarketName;

  private PhysicalMarketItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and its layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachment happens next through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.physical_market_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.tv_market_name;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException here.
      return new PhysicalMarketItemDetailBinding((RelativeLayout) rootView, tvMarketName);
    }
    // With a single lookup, any failure that reaches here names tv_market_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
