/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes seventeen references to its
 * child views as final fields. Callers either go through inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a tree built elsewhere. bind looks up each id in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name, so a
 * binding object exists only when every field has been filled. The included toolbar is exposed as
 * its own nested ToolbarBinding rather than as a raw view.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.ScrollViewPager;
import com.midarel.pro.R;

public final class ProActivityBindActivityDetailBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it so the whole layout can be
   * attached as one tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  /**
   * Nested binding built from the included toolbar view, so the toolbar's own children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleActivityIntro;

  @NonNull
  public final TextView tvTitleActivityRequire;

  @NonNull
  public final TextView tvTitleCondition;

  @NonNull
  public final TextView tvTitleLimit;

  @NonNull
  public final TextView tvTitlePayType;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final View vActivityIntro;

  @NonNull
  public final View vActivityRequire;

  /**
   * Typed as the library's ScrollViewPager; findViewById's result is assigned to this type, so a
   * view of an unrelated class under id vp throws ClassCastException.
   */
  @NonNull
  public final ScrollViewPager vp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ProActivityBindActivityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgActivity, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView tvCondition, @NonNull TextView tvLimit, @NonNull TextView tvOk,
      @NonNull TextView tvPayType, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleActivityIntro, @NonNull TextView tvTitleActivityRequire,
      @NonNull TextView tvTitleCondition, @NonNull TextView tvTitleLimit,
      @NonNull TextView tvTitlePayType, @NonNull TextView tvTitleTime,
      @NonNull View vActivityIntro, @NonNull View vActivityRequire, @NonNull ScrollViewPager vp) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.myToolbar = myToolbar;
    this.tvCondition = tvCondition;
    this.tvLimit = tvLimit;
    this.tvOk = tvOk;
    this.tvPayType = tvPayType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleActivityIntro = tvTitleActivityIntro;
    this.tvTitleActivityRequire = tvTitleActivityRequire;
    this.tvTitleCondition = tvTitleCondition;
    this.tvTitleLimit = tvTitleLimit;
    this.tvTitlePayType = tvTitlePayType;
    this.tvTitleTime = tvTitleTime;
    this.vActivityIntro = vActivityIntro;
    this.vActivityRequire = vActivityRequire;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater returns
    // the parent instead of the layout's own root, and bind needs that root; parent is still
    // passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.pro_activity_bind_activity_detail, parent, false);
    // Adding the root here gives the same attached result as letting the inflater do it, while
    // root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindActivityDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; reaching the return
    // inside it is the only way to succeed.
    missingId: {
      id = R.id.img_activity;
      ImageView imgActivity = rootView.findViewById(id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Converted to its nested binding as soon as it is found; the raw toolbar View is not
      // stored.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_activity_intro;
      TextView tvTitleActivityIntro = rootView.findViewById(id);
      if (tvTitleActivityIntro == null) {
        break missingId;
      }

      id = R.id.tv_title_activity_require;
      TextView tvTitleActivityRequire = rootView.findViewById(id);
      if (tvTitleActivityRequire == null) {
        break missingId;
      }

      id = R.id.tv_title_condition;
      TextView tvTitleCondition = rootView.findViewById(id);
      if (tvTitleCondition == null) {
        break missingId;
      }

      id = R.id.tv_title_limit;
      TextView tvTitleLimit = rootView.findViewById(id);
      if (tvTitleLimit == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = rootView.findViewById(id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.v_activity_intro;
      View vActivityIntro = rootView.findViewById(id);
      if (vActivityIntro == null) {
        break missingId;
      }

      id = R.id.v_activity_require;
      View vActivityRequire = rootView.findViewById(id);
      if (vActivityRequire == null) {
        break missingId;
      }

      id = R.id.vp;
      ScrollViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ProActivityBindActivityDetailBinding((FrameLayout) rootView, imgActivity,
          binding_myToolbar, tvCondition, tvLimit, tvOk, tvPayType, tvTime, tvTitle,
          tvTitleActivityIntro, tvTitleActivityRequire, tvTitleCondition, tvTitleLimit,
          tvTitlePayType, tvTitleTime, vActivityIntro, vActivityRequire, vp);
    }
    // id still holds the id that failed, because every step assigns id before its lookup;
    // getResourceName turns it into a package:type/name string, so for example a missing tv_ok
    // yields a name ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
