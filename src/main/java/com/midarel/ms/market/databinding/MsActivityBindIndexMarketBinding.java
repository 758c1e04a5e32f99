/*
 * Binds the views of the ms_activity_bind_index_market layout to typed final fields, so callers
 * can reach them without doing their own lookups. inflate creates the layout and passes its root
 * to bind. bind finds each required view by id and wraps the included toolbar in a nested
 * ToolbarBinding. It stops with a NullPointerException naming the first id it cannot find. The
 * layout root must be a RelativeLayout, because bind casts it before building the object.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.ms.market.R;
import com.midarel.ms.market.ui.widget.UPMarqueeView;

public final class MsActivityBindIndexMarketBinding implements ViewBinding {
  /**
   * The inflated root is kept private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final UPMarqueeView marqueeV;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlMarket;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final View vStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * view before calling it.
   */
  private MsActivityBindIndexMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgBanner, @NonNull ImageView imgTop,
      @NonNull UPMarqueeView marqueeV, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlMarket, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlPerson, @NonNull RecyclerView rv, @NonNull TextView tvMarketName,
      @NonNull TextView tvPerson, @NonNull View vStatus) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.imgBanner = imgBanner;
    this.imgTop = imgTop;
    this.marqueeV = marqueeV;
    this.myToolbar = myToolbar;
    this.rlMarket = rlMarket;
    this.rlNotice = rlNotice;
    this.rlPerson = rlPerson;
    this.rv = rv;
    this.tvMarketName = tvMarketName;
    this.tvPerson = tvPerson;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityBindIndexMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityBindIndexMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the view is added afterwards. This way a
    // given parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ms_activity_bind_index_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityBindIndexMarketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the resource id
    // that was not found.
    missingId: {
      id = R.id.img_arrow_down;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.marquee_v;
      UPMarqueeView marqueeV = rootView.findViewById(id);
      if (marqueeV == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only its subtree is needed; ToolbarBinding.bind then
      // builds the nested binding from it.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_market;
      RelativeLayout rlMarket = rootView.findViewById(id);
      if (rlMarket == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.v_status;
      // The status view is kept as a plain View, so no widget-specific cast is applied to it.
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MsActivityBindIndexMarketBinding((RelativeLayout) rootView, imgArrowDown, imgBanner,
          imgTop, marqueeV, binding_myToolbar, rlMarket, rlNotice, rlPerson, rv, tvMarketName,
          tvPerson, vStatus);
    }
    // getResourceName turns the int id back into its package:type/name form, for example ending in
    // id/rv, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
