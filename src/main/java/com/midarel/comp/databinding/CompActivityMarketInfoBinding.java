/*
 * Binds the comp_activity_market_info layout, whose LinearLayout root holds fifteen required child
 * views, among them a list widget, several containers, images, text views and a Toolbar. inflate
 * produces the tree and calls bind. bind resolves each id in a fixed order and only then builds
 * the object through the private constructor, so every field of a returned binding is set. A
 * missing id stops the lookups and surfaces as a NullPointerException carrying that id's resource
 * name.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class CompActivityMarketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's PullToRefreshRecycleView, so the view under comp_list must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshRecycleView compList;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final RelativeLayout floor;

  @NonNull
  public final TextView floorTv;

  /**
   * A FrameLayout found by its own id. The root here is a LinearLayout and is not exposed as a
   * public field.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgMarketSimple;

  @NonNull
  public final TextView marketDesc;

  @NonNull
  public final ImageView marketInfoBg;

  @NonNull
  public final TextView marketName;

  /**
   * A plain Toolbar widget rather than a nested binding, so its children are not reachable through
   * this object.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout ranking;

  @NonNull
  public final TextView rankingTv;

  /**
   * Found by searching from the root like every other field. bind only checks that it exists
   * somewhere under the root, not that it sits inside the toolbar.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarMidTv;

  /**
   * Only stores its arguments. bind has already ensured none of them is null.
   */
  private CompActivityMarketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecycleView compList, @NonNull FrameLayout flBanner,
      @NonNull RelativeLayout floor, @NonNull TextView floorTv, @NonNull FrameLayout fragment,
      @NonNull ImageView imgMap, @NonNull ImageView imgMarketSimple, @NonNull TextView marketDesc,
      @NonNull ImageView marketInfoBg, @NonNull TextView marketName, @NonNull Toolbar myToolbar,
      @NonNull RelativeLayout ranking, @NonNull TextView rankingTv, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarMidTv) {
    this.rootView = rootView;
    this.compList = compList;
    this.flBanner = flBanner;
    this.floor = floor;
    this.floorTv = floorTv;
    this.fragment = fragment;
    this.imgMap = imgMap;
    this.imgMarketSimple = imgMarketSimple;
    this.marketDesc = marketDesc;
    this.marketInfoBg = marketInfoBg;
    this.marketName = marketName;
    this.myToolbar = myToolbar;
    this.ranking = ranking;
    this.rankingTv = rankingTv;
    this.toolbarBack = toolbarBack;
    this.toolbarMidTv = toolbarMidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's root. The parent, if
    // given, is used only to build that root's layout parameters.
    View root = inflater.inflate(R.layout.comp_activity_market_info, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityMarketInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All fifteen lookups share one exit. The first null breaks here and skips the rest, so later
    // ids are never checked once one is missing.
    missingId: {
      id = R.id.comp_list;
      PullToRefreshRecycleView compList = rootView.findViewById(id);
      if (compList == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.floor;
      RelativeLayout floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_tv;
      TextView floorTv = rootView.findViewById(id);
      if (floorTv == null) {
        break missingId;
      }

      // For example, if comp_list through floor_tv exist but fragment does not, id is
      // R.id.fragment at the break. The message then names fragment even if img_map is also
      // missing.
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_market_simple;
      ImageView imgMarketSimple = rootView.findViewById(id);
      if (imgMarketSimple == null) {
        break missingId;
      }

      id = R.id.market_desc;
      TextView marketDesc = rootView.findViewById(id);
      if (marketDesc == null) {
        break missingId;
      }

      id = R.id.market_info_bg;
      ImageView marketInfoBg = rootView.findViewById(id);
      if (marketInfoBg == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = rootView.findViewById(id);
      if (marketName == null) {
        break missingId;
      }

      // A plain Toolbar lookup: the found view is used as it is, with no ToolbarBinding step.
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.ranking;
      RelativeLayout ranking = rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.ranking_tv;
      TextView rankingTv = rootView.findViewById(id);
      if (rankingTv == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Because it comes after all lookups, a
      // missing id is reported before a wrong root type.
      return new CompActivityMarketInfoBinding((LinearLayout) rootView, compList, flBanner, floor,
          floorTv, fragment, imgMap, imgMarketSimple, marketDesc, marketInfoBg, marketName,
          myToolbar, ranking, rankingTv, toolbarBack, toolbarMidTv);
    }
    // Converts the failed id into its package:type/entry resource name for the exception text
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
