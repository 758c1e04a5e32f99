/*
 * Holds typed references to the views of the pai_activity_bind_hall layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind, which looks up every required
 * id in turn. bind builds the holder through the private constructor only when all of them are
 * found. On the first missing id it throws NullPointerException naming that resource, so a layout
 * edit that drops or renames an id fails at bind time rather than later at use.
 */
package com.midarel.service.pai.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.midarel.service.pai.R;
import com.midarel.service.pai.ui.PaiView;

public final class PaiActivityBindHallBinding implements ViewBinding {
  /**
   * Same object as rlHall; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout hallExtend;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivMyPai;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PaiView pv;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlHall;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final View statusView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvHallMoney;

  @NonNull
  public final TextView tvHallTime;

  @NonNull
  public final TextView tvHallTitle;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZuTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PaiActivityBindHallBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout hallExtend, @NonNull ImageView imgArrowDown,
      @NonNull ImageView imgArrowUp, @NonNull ImageView ivBack, @NonNull TextView ivMyPai,
      @NonNull ImageView ivShare, @NonNull ViewPager pager, @NonNull PaiView pv,
      @NonNull RelativeLayout rlHall, @NonNull LinearLayout rlTop, @NonNull View statusView,
      @NonNull TabLayout tabs, @NonNull TextView tvFreeTime, @NonNull TextView tvHallMoney,
      @NonNull TextView tvHallTime, @NonNull TextView tvHallTitle, @NonNull TextView tvLimitTime,
      @NonNull TextView tvOwner, @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull TextView tvZuTime) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.hallExtend = hallExtend;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowUp = imgArrowUp;
    this.ivBack = ivBack;
    this.ivMyPai = ivMyPai;
    this.ivShare = ivShare;
    this.pager = pager;
    this.pv = pv;
    this.rlHall = rlHall;
    this.rlTop = rlTop;
    this.statusView = statusView;
    this.tabs = tabs;
    this.tvFreeTime = tvFreeTime;
    this.tvHallMoney = tvHallMoney;
    this.tvHallTime = tvHallTime;
    this.tvHallTitle = tvHallTitle;
    this.tvLimitTime = tvLimitTime;
    this.tvOwner = tvOwner;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvZuTime = tvZuTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiActivityBindHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout_ attributes have no parent
    // to resolve against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiActivityBindHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned root is the layout's own view and not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pai_activity_bind_hall, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiActivityBindHallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves this labeled block and lands on the error path below, and id still holds
    // the id that failed. Lookups run in alphabetical id order, so if both tv_owner and tv_type
    // were missing the error would name tv_owner.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.hall_extend;
      LinearLayout hallExtend = rootView.findViewById(id);
      if (hallExtend == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_arrow_up;
      ImageView imgArrowUp = rootView.findViewById(id);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_pai;
      // Looked up as a TextView; if the layout declares another view class under this id, the
      // assignment fails with ClassCastException.
      TextView ivMyPai = rootView.findViewById(id);
      if (ivMyPai == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pv;
      // The generic findViewById result is cast to PaiView, so a different view class under id pv
      // fails with ClassCastException.
      PaiView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      // The root serves as rl_hall, so this cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      RelativeLayout rlHall = (RelativeLayout) rootView;

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.status_view;
      // Declared as a plain View, so any view type with this id passes the check.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = rootView.findViewById(id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_hall_money;
      TextView tvHallMoney = rootView.findViewById(id);
      if (tvHallMoney == null) {
        break missingId;
      }

      id = R.id.tv_hall_time;
      TextView tvHallTime = rootView.findViewById(id);
      if (tvHallTime == null) {
        break missingId;
      }

      id = R.id.tv_hall_title;
      TextView tvHallTitle = rootView.findViewById(id);
      if (tvHallTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zu_time;
      TextView tvZuTime = rootView.findViewById(id);
      if (tvZuTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded.
      return new PaiActivityBindHallBinding((RelativeLayout) rootView, appbar, hallExtend,
          imgArrowDown, imgArrowUp, ivBack, ivMyPai, ivShare, pager, pv, rlHall, rlTop, statusView,
          tabs, tvFreeTime, tvHallMoney, tvHallTime, tvHallTitle, tvLimitTime, tvOwner, tvStatus,
          tvType, tvZuTime);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/tv_owner.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers of bind see for any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
