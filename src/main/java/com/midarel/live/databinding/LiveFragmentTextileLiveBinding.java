/*
 * Gives typed access to the 21 views with IDs in the live_fragment_textile_live layout: four
 * horizontal scroll views, nine linear containers, four TextViews and four plain View blocks.
 * inflate builds the layout and hands its root to bind. bind resolves each ID in a fixed order,
 * throws on the first one that is absent, and otherwise passes every reference to the private
 * constructor. The fields are final, so a binding always refers to the single tree it was bound
 * against.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

/**
 * Holds references only and keeps no state of its own; instances come solely from bind through the
 * private constructor.
 */
public final class LiveFragmentTextileLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HorizontalScrollView despite its ll prefix, as are llEduHs, llLiveHv and llTdHs; a
   * HorizontalScrollView accepts only one direct child.
   */
  @NonNull
  public final HorizontalScrollView llCloudHs;

  @NonNull
  public final LinearLayout llCloudLive;

  @NonNull
  public final LinearLayout llCloudTop;

  @NonNull
  public final HorizontalScrollView llEduHs;

  @NonNull
  public final LinearLayout llEduLive;

  @NonNull
  public final LinearLayout llEduTop;

  @NonNull
  public final HorizontalScrollView llLiveHv;

  @NonNull
  public final LinearLayout llLiveTop;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final HorizontalScrollView llTdHs;

  @NonNull
  public final LinearLayout llTdLive;

  @NonNull
  public final LinearLayout llTdTitle;

  @NonNull
  public final LinearLayout llTextileLive;

  @NonNull
  public final TextView tvCloudMore;

  @NonNull
  public final TextView tvCompMore;

  @NonNull
  public final TextView tvEduMore;

  @NonNull
  public final TextView tvTdMore;

  /**
   * Declared as plain View, so only generic View operations such as visibility or sizing are
   * available on it without a cast.
   */
  @NonNull
  public final View vBlockCloud;

  @NonNull
  public final View vBlockEdu;

  @NonNull
  public final View vBlockTd;

  @NonNull
  public final View vTop;

  /**
   * Stores the references in the order bind passes them and validates no argument, relying on the
   * checks already made in bind.
   */
  private LiveFragmentTextileLiveBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView llCloudHs, @NonNull LinearLayout llCloudLive,
      @NonNull LinearLayout llCloudTop, @NonNull HorizontalScrollView llEduHs,
      @NonNull LinearLayout llEduLive, @NonNull LinearLayout llEduTop,
      @NonNull HorizontalScrollView llLiveHv, @NonNull LinearLayout llLiveTop,
      @NonNull LinearLayout llOthers, @NonNull HorizontalScrollView llTdHs,
      @NonNull LinearLayout llTdLive, @NonNull LinearLayout llTdTitle,
      @NonNull LinearLayout llTextileLive, @NonNull TextView tvCloudMore,
      @NonNull TextView tvCompMore, @NonNull TextView tvEduMore, @NonNull TextView tvTdMore,
      @NonNull View vBlockCloud, @NonNull View vBlockEdu, @NonNull View vBlockTd,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.llCloudHs = llCloudHs;
    this.llCloudLive = llCloudLive;
    this.llCloudTop = llCloudTop;
    this.llEduHs = llEduHs;
    this.llEduLive = llEduLive;
    this.llEduTop = llEduTop;
    this.llLiveHv = llLiveHv;
    this.llLiveTop = llLiveTop;
    this.llOthers = llOthers;
    this.llTdHs = llTdHs;
    this.llTdLive = llTdLive;
    this.llTdTitle = llTdTitle;
    this.llTextileLive = llTextileLive;
    this.tvCloudMore = tvCloudMore;
    this.tvCompMore = tvCompMore;
    this.tvEduMore = tvEduMore;
    this.tvTdMore = tvTdMore;
    this.vBlockCloud = vBlockCloud;
    this.vBlockEdu = vBlockEdu;
    this.vBlockTd = vBlockTd;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentTextileLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LiveFragmentTextileLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.live_fragment_textile_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentTextileLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // For example, if ll_cloud_hs and ll_cloud_live exist but ll_cloud_top does not, the exception
    // names ll_cloud_top and no later IDs are tried.
    missingId: {
      id = R.id.ll_cloud_hs;
      HorizontalScrollView llCloudHs = rootView.findViewById(id);
      if (llCloudHs == null) {
        break missingId;
      }

      id = R.id.ll_cloud_live;
      LinearLayout llCloudLive = rootView.findViewById(id);
      if (llCloudLive == null) {
        break missingId;
      }

      id = R.id.ll_cloud_top;
      LinearLayout llCloudTop = rootView.findViewById(id);
      if (llCloudTop == null) {
        break missingId;
      }

      id = R.id.ll_edu_hs;
      HorizontalScrollView llEduHs = rootView.findViewById(id);
      if (llEduHs == null) {
        break missingId;
      }

      id = R.id.ll_edu_live;
      LinearLayout llEduLive = rootView.findViewById(id);
      if (llEduLive == null) {
        break missingId;
      }

      id = R.id.ll_edu_top;
      LinearLayout llEduTop = rootView.findViewById(id);
      if (llEduTop == null) {
        break missingId;
      }

      id = R.id.ll_live_hv;
      HorizontalScrollView llLiveHv = rootView.findViewById(id);
      if (llLiveHv == null) {
        break missingId;
      }

      id = R.id.ll_live_top;
      LinearLayout llLiveTop = rootView.findViewById(id);
      if (llLiveTop == null) {
        break missingId;
      }

      id = R.id.ll_others;
      LinearLayout llOthers = rootView.findViewById(id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.ll_td_hs;
      HorizontalScrollView llTdHs = rootView.findViewById(id);
      if (llTdHs == null) {
        break missingId;
      }

      id = R.id.ll_td_live;
      LinearLayout llTdLive = rootView.findViewById(id);
      if (llTdLive == null) {
        break missingId;
      }

      id = R.id.ll_td_title;
      LinearLayout llTdTitle = rootView.findViewById(id);
      if (llTdTitle == null) {
        break missingId;
      }

      id = R.id.ll_textile_live;
      LinearLayout llTextileLive = rootView.findViewById(id);
      if (llTextileLive == null) {
        break missingId;
      }

      id = R.id.tv_cloud_more;
      TextView tvCloudMore = rootView.findViewById(id);
      if (tvCloudMore == null) {
        break missingId;
      }

      id = R.id.tv_comp_more;
      TextView tvCompMore = rootView.findViewById(id);
      if (tvCompMore == null) {
        break missingId;
      }

      id = R.id.tv_edu_more;
      TextView tvEduMore = rootView.findViewById(id);
      if (tvEduMore == null) {
        break missingId;
      }

      id = R.id.tv_td_more;
      TextView tvTdMore = rootView.findViewById(id);
      if (tvTdMore == null) {
        break missingId;
      }

      id = R.id.v_block_cloud;
      View vBlockCloud = rootView.findViewById(id);
      if (vBlockCloud == null) {
        break missingId;
      }

      id = R.id.v_block_edu;
      View vBlockEdu = rootView.findViewById(id);
      if (vBlockEdu == null) {
        break missingId;
      }

      id = R.id.v_block_td;
      View vBlockTd = rootView.findViewById(id);
      if (vBlockTd == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new LiveFragmentTextileLiveBinding((LinearLayout) rootView, llCloudHs, llCloudLive,
          llCloudTop, llEduHs, llEduLive, llEduTop, llLiveHv, llLiveTop, llOthers, llTdHs, llTdLive,
          llTdTitle, llTextileLive, tvCloudMore, tvCompMore, tvEduMore, tvTdMore, vBlockCloud,
          vBlockEdu, vBlockTd, vTop);
    }
    // Turns the integer ID into its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
