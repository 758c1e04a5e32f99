/*
 * Wraps a layout rooted in a LinearLayout with sixteen child views: a ScrollGridView, an
 * ImageCycleView, seven LinearLayouts, six TextViews and one plain View. inflate builds the tree
 * detached, optionally adds it to the parent, then hands it to bind. bind resolves the ids one by
 * one in field order and leaves a labeled block on the first null, turning that id into its
 * resource name for the exception; only when all sixteen are found does it build the object. No
 * nested binding is involved.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.pro.R;

public final class ProActivityBindHyhgMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Library grid widget; findViewById's result is assigned to this type, so a view of another
   * class under gv_all_hyhg throws ClassCastException.
   */
  @NonNull
  public final ScrollGridView gvAllHyhg;

  /**
   * Library widget found by id img_cycle; a view of another class there fails the same way.
   */
  @NonNull
  public final ImageCycleView imgCycle;

  @NonNull
  public final LinearLayout llHotRec;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final LinearLayout llTitleAll;

  @NonNull
  public final LinearLayout llTitleHotRec;

  @NonNull
  public final LinearLayout llTitleTheme;

  @NonNull
  public final LinearLayout llTitleTrend;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleNewNum;

  @NonNull
  public final TextView tvTitleTotalNum;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Held only as View, so any view class under v_divider is accepted and no narrower API is
   * exposed.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameter order must match the argument order in the constructor call at the end of bind,
   * since several neighbouring parameters share a type and would swap silently.
   */
  private ProActivityBindHyhgMainBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView gvAllHyhg, @NonNull ImageCycleView imgCycle,
      @NonNull LinearLayout llHotRec, @NonNull LinearLayout llTheme,
      @NonNull LinearLayout llTitleAll, @NonNull LinearLayout llTitleHotRec,
      @NonNull LinearLayout llTitleTheme, @NonNull LinearLayout llTitleTrend,
      @NonNull LinearLayout llTrend, @NonNull TextView tvMore, @NonNull TextView tvNewNum,
      @NonNull TextView tvSearch, @NonNull TextView tvTitleNewNum, @NonNull TextView tvTitleTotalNum,
      @NonNull TextView tvTotalNum, @NonNull View vDivider) {
    this.rootView = rootView;
    this.gvAllHyhg = gvAllHyhg;
    this.imgCycle = imgCycle;
    this.llHotRec = llHotRec;
    this.llTheme = llTheme;
    this.llTitleAll = llTitleAll;
    this.llTitleHotRec = llTitleHotRec;
    this.llTitleTheme = llTitleTheme;
    this.llTitleTrend = llTitleTrend;
    this.llTrend = llTrend;
    this.tvMore = tvMore;
    this.tvNewNum = tvNewNum;
    this.tvSearch = tvSearch;
    this.tvTitleNewNum = tvTitleNewNum;
    this.tvTitleTotalNum = tvTitleTotalNum;
    this.tvTotalNum = tvTotalNum;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindHyhgMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindHyhgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; a
    // requested attach is done by addView below.
    View root = inflater.inflate(R.layout.pro_activity_bind_hyhg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindHyhgMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the same order as the fields are declared; any null breaks to the throw with
    // id still naming that view.
    missingId: {
      id = R.id.gv_all_hyhg;
      ScrollGridView gvAllHyhg = rootView.findViewById(id);
      if (gvAllHyhg == null) {
        break missingId;
      }

      id = R.id.img_cycle;
      ImageCycleView imgCycle = rootView.findViewById(id);
      if (imgCycle == null) {
        break missingId;
      }

      id = R.id.ll_hot_rec;
      LinearLayout llHotRec = rootView.findViewById(id);
      if (llHotRec == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = rootView.findViewById(id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_title_all;
      LinearLayout llTitleAll = rootView.findViewById(id);
      if (llTitleAll == null) {
        break missingId;
      }

      id = R.id.ll_title_hot_rec;
      LinearLayout llTitleHotRec = rootView.findViewById(id);
      if (llTitleHotRec == null) {
        break missingId;
      }

      id = R.id.ll_title_theme;
      LinearLayout llTitleTheme = rootView.findViewById(id);
      if (llTitleTheme == null) {
        break missingId;
      }

      id = R.id.ll_title_trend;
      LinearLayout llTitleTrend = rootView.findViewById(id);
      if (llTitleTrend == null) {
        break missingId;
      }

      id = R.id.ll_trend;
      LinearLayout llTrend = rootView.findViewById(id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new_num;
      TextView tvNewNum = rootView.findViewById(id);
      if (tvNewNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_new_num;
      TextView tvTitleNewNum = rootView.findViewById(id);
      if (tvTitleNewNum == null) {
        break missingId;
      }

      id = R.id.tv_title_total_num;
      TextView tvTitleTotalNum = rootView.findViewById(id);
      if (tvTitleTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException, even though all sixteen
      // children were found.
      return new ProActivityBindHyhgMainBinding((LinearLayout) rootView, gvAllHyhg, imgCycle,
          llHotRec, llTheme, llTitleAll, llTitleHotRec, llTitleTheme, llTitleTrend, llTrend, tvMore,
          tvNewNum, tvSearch, tvTitleNewNum, tvTitleTotalNum, tvTotalNum, vDivider);
    }
    // Example: if ll_trend is absent, the nine lookups before it succeed, id is R.id.ll_trend
    // here, and tv_more onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
