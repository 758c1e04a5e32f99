/*
 * Binds quote_activity_list_quote_my_purl, a LinearLayout root with an image, a pull-to-refresh
 * list, a RelativeLayout, three TextViews and an included toolbar. bind resolves each ID in turn.
 * For the toolbar it hands the found view to ToolbarBinding.bind, so the field holds a nested
 * binding rather than a bare view. A missing ID ends the search and raises a NullPointerException
 * that names it.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class QuoteActivityListQuoteMyPurlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPur;

  @NonNull
  public final PullToRefreshListView lv;

  /**
   * Binding for the included toolbar, rooted at the view whose ID is my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlPur;

  @NonNull
  public final TextView tvPurName;

  @NonNull
  public final TextView tvPurNum;

  @NonNull
  public final TextView tvPurState;

  private QuoteActivityListQuoteMyPurlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPur, @NonNull PullToRefreshListView lv,
      @NonNull ToolbarBinding myToolbar, @NonNull RelativeLayout rlPur,
      @NonNull TextView tvPurName, @NonNull TextView tvPurNum, @NonNull TextView tvPurState) {
    this.rootView = rootView;
    this.imgPur = imgPur;
    this.lv = lv;
    this.myToolbar = myToolbar;
    this.rlPur = rlPur;
    this.tvPurName = tvPurName;
    this.tvPurNum = tvPurNum;
    this.tvPurState = tvPurState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteActivityListQuoteMyPurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteActivityListQuoteMyPurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root, and attached by hand afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.quote_activity_list_quote_my_purl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteActivityListQuoteMyPurlBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first absent view.
    int id;
    missingId: {
      id = R.id.img_pur;
      ImageView imgPur = rootView.findViewById(id);
      if (imgPur == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because the nested binding, not this class, knows the included
      // layout's children.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before rl_pur is looked up, so any exception from ToolbarBinding.bind surfaces before
      // the remaining checks.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_pur;
      RelativeLayout rlPur = rootView.findViewById(id);
      if (rlPur == null) {
        break missingId;
      }

      id = R.id.tv_pur_name;
      TextView tvPurName = rootView.findViewById(id);
      if (tvPurName == null) {
        break missingId;
      }

      id = R.id.tv_pur_num;
      TextView tvPurNum = rootView.findViewById(id);
      if (tvPurNum == null) {
        break missingId;
      }

      id = R.id.tv_pur_state;
      TextView tvPurState = rootView.findViewById(id);
      if (tvPurState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The nested toolbar binding takes the place of a view in
      // the argument list.
      return new QuoteActivityListQuoteMyPurlBinding((LinearLayout) rootView, imgPur, lv,
          binding_myToolbar, rlPur, tvPurName, tvPurNum, tvPurState);
    }
    // Built only after a break; the message carries the resource name of the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
