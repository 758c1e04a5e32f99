/*
 * Binds the ms_item_wheel_market layout, whose whole content is one TextView. inflate delegates to
 * bind, which wraps the root without any ID lookup and exposes it as tvDate.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.ms.market.R;

public final class MsItemWheelMarketBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private MsItemWheelMarketBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsItemWheelMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsItemWheelMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_item_wheel_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsItemWheelMarketBinding bind(@NonNull View rootView) {
    // The null test is the only failure case besides a wrong root type, since nothing is searched
    // by ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvDate are one TextView, and the cast throws ClassCastException if the layout's
    // top view is of another type.
    TextView tv_date = (TextView) rootView;

    return new MsItemWheelMarketBinding((TextView) rootView, tv_date);
  }
}
