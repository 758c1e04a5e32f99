/*
 * Wraps the pattern_activity_bind_detail layout and exposes its toolbar, image pager, price rows,
 * company block, contact bar and other children as final fields. The static inflate overloads
 * build the view tree and pass its root to bind. bind resolves each child by id in turn and stops
 * at the first one not found. Because the constructor is private, bind is the only way to get an
 * instance, so every field of a returned binding has already been checked as non-null. The root
 * must be a LinearLayout, and it is held both as rootView and as mainLinear.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.pro.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of one inflated tree, set once in the constructor. A binding does not follow
 * later changes if children are removed or replaced.
 */
public final class PatternActivityBindDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in mainLinear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound as a TextView, so the view with id certification_img must be a TextView or a subclass of
   * it. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView certificationImg;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayout collectLinear;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final CircleImageView comLogo;

  @NonNull
  public final TextView comName;

  @NonNull
  public final RelativeLayout companyDetail;

  @NonNull
  public final LinearLayout contactLinear;

  @NonNull
  public final TextView craft;

  @NonNull
  public final LinearLayout craftLl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final ScrollGridView detailList;

  /**
   * A GifImageView from the pl.droidsonroids.gif package. The layout's fitting3d_enter view must
   * be of that type for the generic lookup in bind to succeed.
   */
  @NonNull
  public final GifImageView fitting3dEnter;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Not a separate child: bind fills this with the root itself, so mainLinear, rootView and
   * getRoot() are one view.
   */
  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout messageLinear;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout morePatternLl;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView phoneIcon;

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

  /**
   * bind only checks that a view with the scroll_view id exists and is a TranslucentScrollView. It
   * sets up no listeners on it.
   */
  @NonNull
  public final TranslucentScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout startPointLinear;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  /**
   * bind only locates the pager; setting its adapter is left to whoever holds the binding.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Stores the root and the 42 child references given by bind without checking them, relying on
   * bind to have rejected any null. Arguments are matched by position, so a new view needs the
   * same slot here, in the field list and in the call at the end of bind.
   */
  private PatternActivityBindDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView certificationImg,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull ImageView collectIcon, @NonNull LinearLayout collectLinear,
      @NonNull TextView collectText, @NonNull CircleImageView comLogo, @NonNull TextView comName,
      @NonNull RelativeLayout companyDetail, @NonNull LinearLayout contactLinear,
      @NonNull TextView craft, @NonNull LinearLayout craftLl, @NonNull TextView desc,
      @NonNull LinearLayout descLl, @NonNull ScrollGridView detailList,
      @NonNull GifImageView fitting3dEnter, @NonNull RelativeLayout imageLayout,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout mainLinear,
      @NonNull ImageView messageIcon, @NonNull LinearLayout messageLinear, @NonNull TextView more,
      @NonNull LinearLayout morePatternLl, @NonNull Toolbar myToolbar,
      @NonNull ImageView phoneIcon, @NonNull LinearLayout priceLinear,
      @NonNull RelativeLayout priceRelative, @NonNull TextView priceSign,
      @NonNull TextView priceUnit, @NonNull TextView proName, @NonNull TextView proPrice,
      @NonNull LinearLayout proShare, @NonNull TranslucentScrollView scrollView,
      @NonNull ImageView share, @NonNull LinearLayout startPointLinear, @NonNull TextView tbTitle,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull ViewPager viewpager, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.back = back;
    this.certificationImg = certificationImg;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.collectIcon = collectIcon;
    this.collectLinear = collectLinear;
    this.collectText = collectText;
    this.comLogo = comLogo;
    this.comName = comName;
    this.companyDetail = companyDetail;
    this.contactLinear = contactLinear;
    this.craft = craft;
    this.craftLl = craftLl;
    this.desc = desc;
    this.descLl = descLl;
    this.detailList = detailList;
    this.fitting3dEnter = fitting3dEnter;
    this.imageLayout = imageLayout;
    this.llBottomBar = llBottomBar;
    this.mainLinear = mainLinear;
    this.messageIcon = messageIcon;
    this.messageLinear = messageLinear;
    this.more = more;
    this.morePatternLl = morePatternLl;
    this.myToolbar = myToolbar;
    this.phoneIcon = phoneIcon;
    this.priceLinear = priceLinear;
    this.priceRelative = priceRelative;
    this.priceSign = priceSign;
    this.priceUnit = priceUnit;
    this.proName = proName;
    this.proPrice = proPrice;
    this.proShare = proShare;
    this.scrollView = scrollView;
    this.share = share;
    this.startPointLinear = startPointLinear;
    this.tbTitle = tbTitle;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.viewpager = viewpager;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  /**
   * Returns the LinearLayout root. The override narrows the View return type of ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent, layout_* attributes
   * on the root cannot be turned into layout params.
   */
  @NonNull
  public static PatternActivityBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternActivityBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false, so the
    // root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.pattern_activity_bind_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the binding is made after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, such as one set as an activity's content view, as
   * long as its root is a LinearLayout that holds every id looked up here.
   */
  @NonNull
  public static PatternActivityBindDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in field order and each one reuses id, so after a break, id holds the first
    // absent view. For instance, if both more and share are missing, the error names more, since
    // it is checked first.
    missingId: {
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree counts. With duplicate ids, the first match found is used.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.collect_icon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_linear;
      LinearLayout collectLinear = rootView.findViewById(id);
      if (collectLinear == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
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

      id = R.id.contact_linear;
      LinearLayout contactLinear = rootView.findViewById(id);
      if (contactLinear == null) {
        break missingId;
      }

      id = R.id.craft;
      TextView craft = rootView.findViewById(id);
      if (craft == null) {
        break missingId;
      }

      id = R.id.craft_ll;
      LinearLayout craftLl = rootView.findViewById(id);
      if (craftLl == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_ll;
      LinearLayout descLl = rootView.findViewById(id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.detail_list;
      ScrollGridView detailList = rootView.findViewById(id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.fitting3d_enter;
      GifImageView fitting3dEnter = rootView.findViewById(id);
      if (fitting3dEnter == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, so this step cannot trigger the
      // missing-view error. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_linear;
      LinearLayout messageLinear = rootView.findViewById(id);
      if (messageLinear == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_pattern_ll;
      LinearLayout morePatternLl = rootView.findViewById(id);
      if (morePatternLl == null) {
        break missingId;
      }

      // An androidx Toolbar, not the platform android.widget.Toolbar. A layout that uses the
      // platform class under this id fails the assignment with ClassCastException.
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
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

      id = R.id.scroll_view;
      TranslucentScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      // Last check: reaching the return below means all forty-one looked-up views were found.
      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Swapping two views of the same type in this argument list would still compile but would
      // bind them to the wrong fields.
      return new PatternActivityBindDetailBinding((LinearLayout) rootView, back, certificationImg,
          certificationLayout, certificationTv, collectIcon, collectLinear, collectText, comLogo,
          comName, companyDetail, contactLinear, craft, craftLl, desc, descLl, detailList,
          fitting3dEnter, imageLayout, llBottomBar, mainLinear, messageIcon, messageLinear, more,
          morePatternLl, myToolbar, phoneIcon, priceLinear, priceRelative, priceSign, priceUnit,
          proName, proPrice, proShare, scrollView, share, startPointLinear, tbTitle,
          trustGradeLayout, trustGradeTv, viewpager, yearLayout, yearTv);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message, for example one ending in more_pattern_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers see a runtime crash naming the view
    // unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
