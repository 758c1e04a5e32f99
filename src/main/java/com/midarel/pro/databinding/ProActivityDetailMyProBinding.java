/*
 * Gives typed access to the 38 views of layout pro_activity_detail_my_pro, plus its
 * CoordinatorLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * id in alphabetical order of the id name, from back_btn to year_tv. If every lookup succeeds, it
 * passes the views to the private constructor in that same order; the first null stops the search
 * and raises an exception naming that id. Because every field is final and non-null, code holding
 * a binding can use any view without null checks. The binding only holds references and adds no
 * behaviour of its own.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.SlideDetailsLayout;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.pro.R;

/**
 * Each public field mirrors one id in the layout, converted from snake_case to camelCase, and is
 * assigned once in the constructor.
 */
public final class ProActivityDetailMyProBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as TextView, so only TextView methods are available through this field even though it
   * sits among image-related views.
   */
  @NonNull
  public final TextView certificationImg;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final TextView checkStatusTv;

  /**
   * CircleImageView is a custom widget class; the view at com_logo must be that class or a
   * subclass, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView comLogo;

  @NonNull
  public final TextView comName;

  @NonNull
  public final RelativeLayout companyDetail;

  /**
   * SlideDetailsLayout is a custom container; like the other custom types here, the layout must
   * declare exactly this class or a subclass at container_v.
   */
  @NonNull
  public final SlideDetailsLayout containerV;

  @NonNull
  public final TextView continueToDetail;

  /**
   * Held as a plain View, so any view class at this id passes the lookup and only the View API is
   * exposed. leftLine, rightLine and shareDivider are typed the same way.
   */
  @NonNull
  public final View fit;

  @NonNull
  public final TextView from;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Unlike the register bindings, which wrap an included toolbar in ToolbarBinding, this screen's
   * toolbar is held directly as an androidx Toolbar.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final RelativeLayout priceRelative;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final LinearLayout proShare;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final View rightLine;

  /**
   * TranslucentScrollView is another custom widget; its lookup fails with ClassCastException if
   * scroll_view is declared as an ordinary ScrollView instead.
   */
  @NonNull
  public final TranslucentScrollView scrollView;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final TextView spotTv;

  @NonNull
  public final LinearLayout startPointLinear;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView upStatusTv;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView way;

  /**
   * WebView comes from android.webkit and is found like any other view; bind does no setup on it.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so bind is the only way to obtain an instance; the parameters follow the same
   * alphabetical order as the lookups and the call at the end of bind.
   */
  private ProActivityDetailMyProBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView certificationImg,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull TextView checkStatusTv, @NonNull CircleImageView comLogo, @NonNull TextView comName,
      @NonNull RelativeLayout companyDetail, @NonNull SlideDetailsLayout containerV,
      @NonNull TextView continueToDetail, @NonNull View fit, @NonNull TextView from,
      @NonNull RelativeLayout imageLayout, @NonNull View leftLine, @NonNull ImageView menuBtn,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout priceLinear,
      @NonNull RelativeLayout priceRelative, @NonNull TextView priceSign,
      @NonNull TextView priceUnit, @NonNull TextView proName, @NonNull TextView proPrice,
      @NonNull LinearLayout proShare, @NonNull TextView refuseReason, @NonNull View rightLine,
      @NonNull TranslucentScrollView scrollView, @NonNull View shareDivider,
      @NonNull TextView spotTv, @NonNull LinearLayout startPointLinear, @NonNull TextView tbTitle,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull TextView upStatusTv, @NonNull ViewPager viewpager, @NonNull TextView way,
      @NonNull WebView webview, @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.certificationImg = certificationImg;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.checkStatusTv = checkStatusTv;
    this.comLogo = comLogo;
    this.comName = comName;
    this.companyDetail = companyDetail;
    this.containerV = containerV;
    this.continueToDetail = continueToDetail;
    this.fit = fit;
    this.from = from;
    this.imageLayout = imageLayout;
    this.leftLine = leftLine;
    this.menuBtn = menuBtn;
    this.myToolbar = myToolbar;
    this.priceLinear = priceLinear;
    this.priceRelative = priceRelative;
    this.priceSign = priceSign;
    this.priceUnit = priceUnit;
    this.proName = proName;
    this.proPrice = proPrice;
    this.proShare = proShare;
    this.refuseReason = refuseReason;
    this.rightLine = rightLine;
    this.scrollView = scrollView;
    this.shareDivider = shareDivider;
    this.spotTv = spotTv;
    this.startPointLinear = startPointLinear;
    this.tbTitle = tbTitle;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.upStatusTv = upStatusTv;
    this.viewpager = viewpager;
    this.way = way;
    this.webview = webview;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind was given, which is the view to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ProActivityDetailMyProBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attaching, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityDetailMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the inflated root itself rather than
    // parent. The addView below attaches it only when requested, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.pro_activity_detail_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even when the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ProActivityDetailMyProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.back_btn;
      // findViewById is generic, so the assignment inserts a cast to ImageView. A view of the
      // wrong class throws ClassCastException here, while a missing view yields null and triggers
      // the break. If two views share an id, the first one found in the search is used.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.certification_img;
      TextView certificationImg = rootView.findViewById(id);
      if (certificationImg == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.check_status_tv;
      TextView checkStatusTv = rootView.findViewById(id);
      if (checkStatusTv == null) {
        break missingId;
      }

      id = R.id.com_logo;
      CircleImageView comLogo = rootView.findViewById(id);
      if (comLogo == null) {
        break missingId;
      }

      id = R.id.com_name;
      TextView comName = rootView.findViewById(id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.company_detail;
      RelativeLayout companyDetail = rootView.findViewById(id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.container_v;
      SlideDetailsLayout containerV = rootView.findViewById(id);
      if (containerV == null) {
        break missingId;
      }

      id = R.id.continue_to_detail;
      TextView continueToDetail = rootView.findViewById(id);
      if (continueToDetail == null) {
        break missingId;
      }

      id = R.id.fit;
      View fit = rootView.findViewById(id);
      if (fit == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // This is the androidx Toolbar; a platform android.widget.Toolbar at my_toolbar would fail
      // the cast.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.price_linear;
      LinearLayout priceLinear = rootView.findViewById(id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.id.price_relative;
      RelativeLayout priceRelative = rootView.findViewById(id);
      if (priceRelative == null) {
        break missingId;
      }

      id = R.id.price_sign;
      TextView priceSign = rootView.findViewById(id);
      if (priceSign == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = rootView.findViewById(id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.pro_price;
      TextView proPrice = rootView.findViewById(id);
      if (proPrice == null) {
        break missingId;
      }

      id = R.id.pro_share;
      LinearLayout proShare = rootView.findViewById(id);
      if (proShare == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = rootView.findViewById(id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      TranslucentScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_divider;
      View shareDivider = rootView.findViewById(id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.spot_tv;
      TextView spotTv = rootView.findViewById(id);
      if (spotTv == null) {
        break missingId;
      }

      id = R.id.start_point_linear;
      LinearLayout startPointLinear = rootView.findViewById(id);
      if (startPointLinear == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = rootView.findViewById(id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = rootView.findViewById(id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.up_status_tv;
      TextView upStatusTv = rootView.findViewById(id);
      if (upStatusTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is ViewPager from androidx.viewpager, so the layout must use that class at viewpager,
      // not a ViewPager2.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = rootView.findViewById(id);
      if (way == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout; any other root throws
      // ClassCastException after all 38 lookups have succeeded.
      return new ProActivityDetailMyProBinding((CoordinatorLayout) rootView, backBtn,
          certificationImg, certificationLayout, certificationTv, checkStatusTv, comLogo, comName,
          companyDetail, containerV, continueToDetail, fit, from, imageLayout, leftLine, menuBtn,
          myToolbar, priceLinear, priceRelative, priceSign, priceUnit, proName, proPrice, proShare,
          refuseReason, rightLine, scrollView, shareDivider, spotTv, startPointLinear, tbTitle,
          trustGradeLayout, trustGradeTv, upStatusTv, viewpager, way, webview, yearLayout, yearTv);
    }
    // Reached only by a break, so id is the first id in alphabetical lookup order that returned
    // null. For example, if both refuse_reason and year_tv are missing, only refuse_reason is
    // named. getResourceName returns a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
