/*
 * Binds the comp_activity_shop_live_open layout: a FrameLayout root with five required children.
 * Either inflate overload inflates the layout and passes the result to bind. bind finds each child
 * by ID and, if all of them exist, passes them with the cast root to the private constructor.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.midarel.comp.R;

public final class CompActivityShopLiveOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBg;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final Button tvOk;

  @NonNull
  public final TextView tvProtocol;

  private CompActivityShopLiveOpenBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imgBg, @NonNull ImageView imgTick,
      @NonNull LinearLayout llProtocol, @NonNull Button tvOk, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgTick = imgTick;
    this.llProtocol = llProtocol;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopLiveOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopLiveOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. When attachToParent is true,
    // parent must be non-null, since addView is called on it with no check.
    View root = inflater.inflate(R.layout.comp_activity_shop_live_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopLiveOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs five lookups in the order img_bg, img_tick, ll_protocol, tv_ok, tv_protocol. The first
    // null leaves the block with id set to that view's ID, so only one missing ID is reported.
    missingId: {
      id = R.id.img_bg;
      SubsamplingScaleImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new CompActivityShopLiveOpenBinding((FrameLayout) rootView, imgBg, imgTick, llProtocol,
          tvOk, tvProtocol);
    }
    // getResourceName supplies the readable ID name for the message. The exception is thrown here
    // so that no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
