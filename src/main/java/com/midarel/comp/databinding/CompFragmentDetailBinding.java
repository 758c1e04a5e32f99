/*
 * Holds typed references to the views of the comp_fragment_detail layout, so callers can reach
 * each one without repeated lookups. Either inflate overload builds the layout and hands its root
 * to bind, and bind is the only place instances are created. bind looks up each required view in a
 * fixed order, then either returns a binding whose fields are all non-null or throws, naming the
 * first id it could not find. The root must be a RelativeLayout, and it is stored twice: as the
 * private root and as mainLl. Every field is final and set once in the private constructor, so a
 * binding never changes after bind returns.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot without
 * knowing which layout it wraps.
 */
public final class CompFragmentDetailBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the view it is given to RelativeLayout before storing it here,
   * so a layout with any other root type fails with ClassCastException inside bind rather than
   * later.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final LinearLayout bottomLinearPromote;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final RelativeLayout companyInfo;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView goCertTv;

  @NonNull
  public final ImageView img3d;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgGrade;

  /**
   * Typed as the project's CircleImageView. The lookup result is cast to this class on assignment,
   * so the layout must declare that class or a subclass for img_logo.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgYear;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llSeries;

  /**
   * Not looked up by id. bind assigns the root view itself here, so mainLl and getRoot() always
   * refer to the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdressTitle;

  @NonNull
  public final TextView tvCertify;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMainPro;

  @NonNull
  public final TextView tvMainProTitle;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvProNumTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Kept as a plain View, so a view of any class with the id v_top satisfies its lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only way to get an instance. It checks nothing itself and relies on
   * bind having already rejected every null. The arguments are positional and many share a type,
   * so swapping two TextViews would still compile but would bind the wrong views.
   */
  private CompFragmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomLinear,
      @NonNull LinearLayout bottomLinearPromote, @NonNull CoordinatorLayout clMain,
      @NonNull RelativeLayout companyInfo, @NonNull EditText etSearch,
      @NonNull TextView goCertTv, @NonNull ImageView img3d, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull ImageView imgCertify, @NonNull ImageView imgFav,
      @NonNull ImageView imgGrade, @NonNull CircleImageView imgLogo, @NonNull ImageView imgMore,
      @NonNull ImageView imgMsg, @NonNull ImageView imgSeries, @NonNull ImageView imgShare,
      @NonNull ImageView imgYear, @NonNull LinearLayout llContact, @NonNull LinearLayout llFlag,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llSeries, @NonNull RelativeLayout mainLl,
      @NonNull ViewPager pager, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlFav,
      @NonNull RelativeLayout rlLive, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlVideo, @NonNull TabLayout tabs, @NonNull TextView tvAddress,
      @NonNull TextView tvAdressTitle, @NonNull TextView tvCertify, @NonNull TextView tvCompName,
      @NonNull TextView tvFav, @NonNull TextView tvGrade, @NonNull TextView tvMainPro,
      @NonNull TextView tvMainProTitle, @NonNull TextView tvProNum,
      @NonNull TextView tvProNumTitle, @NonNull TextView tvYear, @NonNull View vTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLinear = bottomLinear;
    this.bottomLinearPromote = bottomLinearPromote;
    this.clMain = clMain;
    this.companyInfo = companyInfo;
    this.etSearch = etSearch;
    this.goCertTv = goCertTv;
    this.img3d = img3d;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCertify = imgCertify;
    this.imgFav = imgFav;
    this.imgGrade = imgGrade;
    this.imgLogo = imgLogo;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.imgSeries = imgSeries;
    this.imgShare = imgShare;
    this.imgYear = imgYear;
    this.llContact = llContact;
    this.llFlag = llFlag;
    this.llMsg = llMsg;
    this.llSeries = llSeries;
    this.mainLl = mainLl;
    this.pager = pager;
    this.rlBg = rlBg;
    this.rlFav = rlFav;
    this.rlLive = rlLive;
    this.rlSearch = rlSearch;
    this.rlVideo = rlVideo;
    this.tabs = tabs;
    this.tvAddress = tvAddress;
    this.tvAdressTitle = tvAdressTitle;
    this.tvCertify = tvCertify;
    this.tvCompName = tvCompName;
    this.tvFav = tvFav;
    this.tvGrade = tvGrade;
    this.tvMainPro = tvMainPro;
    this.tvMainProTitle = tvMainProTitle;
    this.tvProNum = tvProNum;
    this.tvProNumTitle = tvProNumTitle;
    this.tvYear = tvYear;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CompFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params derived from a parent and
    // is not attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (attachToRoot false) but still passes parent, so the inflater can
    // build matching layout params from it. Attaching, if requested, happens afterwards with
    // addView. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.comp_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the already-inflated tree
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds every listed id. findViewById searches the
   * root and its descendants. Each result is cast to its field's type on assignment, so a view
   * with the right id but a different class throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static CompFragmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, the break leaves
    // id naming exactly that view. Example: if appbar is found but bottom_linear is absent, id
    // equals R.id.bottom_linear at the break, and no later view is searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = rootView.findViewById(id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.bottom_linear_promote;
      LinearLayout bottomLinearPromote = rootView.findViewById(id);
      if (bottomLinearPromote == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CoordinatorLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.company_info;
      RelativeLayout companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.go_cert_tv;
      TextView goCertTv = rootView.findViewById(id);
      if (goCertTv == null) {
        break missingId;
      }

      id = R.id.img_3d;
      ImageView img3d = rootView.findViewById(id);
      if (img3d == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_certify;
      ImageView imgCertify = rootView.findViewById(id);
      if (imgCertify == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_grade;
      ImageView imgGrade = rootView.findViewById(id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_series;
      ImageView imgSeries = rootView.findViewById(id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_year;
      ImageView imgYear = rootView.findViewById(id);
      if (imgYear == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = rootView.findViewById(id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = rootView.findViewById(id);
      if (llSeries == null) {
        break missingId;
      }

      // Taken from the root with no lookup, and id is not updated here. This step therefore can
      // never be the one reported as missing, but it throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout mainLl = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_fav;
      RelativeLayout rlFav = rootView.findViewById(id);
      if (rlFav == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = rootView.findViewById(id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_adress_title;
      TextView tvAdressTitle = rootView.findViewById(id);
      if (tvAdressTitle == null) {
        break missingId;
      }

      id = R.id.tv_certify;
      TextView tvCertify = rootView.findViewById(id);
      if (tvCertify == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_main_pro;
      TextView tvMainPro = rootView.findViewById(id);
      if (tvMainPro == null) {
        break missingId;
      }

      id = R.id.tv_main_pro_title;
      TextView tvMainProTitle = rootView.findViewById(id);
      if (tvMainProTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_pro_num_title;
      TextView tvProNumTitle = rootView.findViewById(id);
      if (tvProNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the private field,
      // giving two references to the same object.
      return new CompFragmentDetailBinding((RelativeLayout) rootView, appbar, bottomLinear,
          bottomLinearPromote, clMain, companyInfo, etSearch, goCertTv, img3d, imgBack, imgBg,
          imgCertify, imgFav, imgGrade, imgLogo, imgMore, imgMsg, imgSeries, imgShare, imgYear,
          llContact, llFlag, llMsg, llSeries, mainLl, pager, rlBg, rlFav, rlLive, rlSearch, rlVideo,
          tabs, tvAddress, tvAdressTitle, tvCertify, tvCompName, tvFav, tvGrade, tvMainPro,
          tvMainProTitle, tvProNum, tvProNumTitle, tvYear, vTop);
    }
    // Converts the numeric id into its full resource name for the message, giving text such as
    // "Missing required view with ID: <package>:id/bottom_linear". The exception type is
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
