/*
 * Binds the pur_activity_bind_pur_pub_suc layout, whose LinearLayout root holds a ScrollGridView
 * and three TextViews. inflate creates the hierarchy and passes it to bind. bind finds gd_pro,
 * tv_continue, tv_go_my_list and tv_more by id in that order, and throws a NullPointerException
 * naming the first one absent. ll_main needs no lookup, so llMain and getRoot() refer to the same
 * object.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.trade.R;

public final class PurActivityBindPurPubSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView gdPro;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGoMyList;

  @NonNull
  public final TextView tvMore;

  private PurActivityBindPurPubSucBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView gdPro, @NonNull LinearLayout llMain, @NonNull TextView tvContinue,
      @NonNull TextView tvGoMyList, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.gdPro = gdPro;
    this.llMain = llMain;
    this.tvContinue = tvContinue;
    this.tvGoMyList = tvGoMyList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivityBindPurPubSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityBindPurPubSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root gets parent's layout params without being attached
    // twice; the attach happens on the next line only when requested.
    View root = inflater.inflate(R.layout.pur_activity_bind_pur_pub_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivityBindPurPubSucBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view
    int id;
    missingId: {
      id = R.id.gd_pro;
      ScrollGridView gdPro = (ScrollGridView) rootView.findViewById(id);
      if (gdPro == null) {
        break missingId;
      }

      // ll_main is the root layout itself
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_go_my_list;
      TextView tvGoMyList = (TextView) rootView.findViewById(id);
      if (tvGoMyList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // llMain is passed twice, as the root and as the ll_main field. Its cast runs right after
      // gd_pro is found, so a root that is not a LinearLayout throws ClassCastException before any
      // tv_ id is checked.
      return new PurActivityBindPurPubSucBinding(llMain, gdPro, llMain,
          tvContinue, tvGoMyList, tvMore);
    }
    // The name comes from the id of the lookup that failed; if only tv_more is absent, for
    // example, the message ends in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
