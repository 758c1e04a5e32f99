/*
 * Holds typed references to the RelativeLayout root of the activity_privacy_set layout and to
 * eleven views beneath it: a TncToolBar2 toolbar, seven RelativeLayout rows, a SwitchCompat and
 * two TextViews. An instance comes only from inflate or bind; bind resolves the IDs in declaration
 * order and builds the binding only when all are present. A missing ID ends in a
 * NullPointerException naming that ID, so no caller receives a binding with an absent view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.yft.R;

public final class ActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlAdSet;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlPermiss;

  @NonNull
  public final RelativeLayout rlPrivacyBack;

  @NonNull
  public final RelativeLayout rlRec;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlYs;

  /**
   * Typed as SwitchCompat, so the sw_rec element must be that class or a subclass; a platform
   * Switch would not pass the cast in bind.
   */
  @NonNull
  public final SwitchCompat swRec;

  @NonNull
  public final TextView tvHintRec;

  @NonNull
  public final TextView tvTitleRec;

  /**
   * Only bind calls this, after all eleven lookups returned non-null views; the constructor itself
   * checks nothing.
   */
  private ActivityPrivacySetBinding(@NonNull RelativeLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlAdSet,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlPermiss,
      @NonNull RelativeLayout rlPrivacyBack, @NonNull RelativeLayout rlRec,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlYs, @NonNull SwitchCompat swRec,
      @NonNull TextView tvHintRec, @NonNull TextView tvTitleRec) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rlAdSet = rlAdSet;
    this.rlCollect = rlCollect;
    this.rlPermiss = rlPermiss;
    this.rlPrivacyBack = rlPrivacyBack;
    this.rlRec = rlRec;
    this.rlShare = rlShare;
    this.rlYs = rlYs;
    this.swRec = swRec;
    this.tvHintRec = tvHintRec;
    this.tvTitleRec = tvTitleRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so layout params can be generated for the root;
   * attachment is done separately with addView, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each failed lookup jumps past the return with id still set to that lookup's ID; for example,
    // if rl_share is missing, rl_ys and the later IDs are never searched.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_ad_set;
      RelativeLayout rlAdSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAdSet == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_permiss;
      RelativeLayout rlPermiss = ViewBindings.findChildViewById(rootView, id);
      if (rlPermiss == null) {
        break missingId;
      }

      id = R.id.rl_privacy_back;
      RelativeLayout rlPrivacyBack = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyBack == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      RelativeLayout rlRec = ViewBindings.findChildViewById(rootView, id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_ys;
      RelativeLayout rlYs = ViewBindings.findChildViewById(rootView, id);
      if (rlYs == null) {
        break missingId;
      }

      id = R.id.sw_rec;
      SwitchCompat swRec = ViewBindings.findChildViewById(rootView, id);
      if (swRec == null) {
        break missingId;
      }

      id = R.id.tv_hint_rec;
      TextView tvHintRec = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRec == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRec == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after every child was found.
      return new ActivityPrivacySetBinding((RelativeLayout) rootView, myToolbar, rlAdSet,
          rlCollect, rlPermiss, rlPrivacyBack, rlRec, rlShare, rlYs, swRec, tvHintRec, tvTitleRec);
    }
    // getResourceName expands the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
