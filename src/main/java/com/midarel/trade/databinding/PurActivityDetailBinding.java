/*
 * Binds the views of the pur_activity_detail layout to typed fields, so screen code can reach each
 * one without calling findViewById itself. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up every required child by ID, stops at the first one that is
 * absent, and otherwise hands all of them to the private constructor. A binding can therefore only
 * be created through bind, and every field it exposes is non-null. getRoot returns the top
 * FrameLayout, which is the view a caller attaches or sets as content.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.trade.R;

/**
 * Immutable holder: all references are fixed at construction, so a binding stays tied to the one
 * view tree it was made from and must be rebuilt if that tree is inflated again.
 */
public final class PurActivityDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind passes this same object as layoutMain, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final LinearLayout callLinear;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final LinearLayout favLinear;

  @NonNull
  public final LinearLayout imLinear;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView isFindTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollGridView labelGrid;

  @NonNull
  public final LinearLayout labelTitleLinear;

  /**
   * Not found by ID: bind takes the root view itself and casts it, so this is identical to
   * rootView.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final ListViewForScrollView list;

  @NonNull
  public final ListViewForScrollView listRec;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView pubDateTv;

  @NonNull
  public final TextView purchaseContent;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final LinearLayout purchaseNumLinear;

  /**
   * bind stores the view under quote_linear as a TextView, so the layout must declare a TextView
   * or a subclass there, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView quoteLinear;

  @NonNull
  public final TextView quoteTitle;

  @NonNull
  public final LinearLayout quoteTitleLinear;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout startPointLinear;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tvGoContact;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRec;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout voiceLinear;

  @NonNull
  public final TextView voicePlay;

  /**
   * Only stores the references and does no checks of its own; bind has already rejected null for
   * every argument before calling it.
   */
  private PurActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView backImg, @NonNull View bottomLine, @NonNull LinearLayout btnLinear,
      @NonNull LinearLayout callLinear, @NonNull TextView companyTv, @NonNull TextView contactTv,
      @NonNull LinearLayout favLinear, @NonNull LinearLayout imLinear,
      @NonNull RelativeLayout imageLayout, @NonNull TextView isFindTv, @NonNull ImageView ivBack,
      @NonNull ScrollGridView labelGrid, @NonNull LinearLayout labelTitleLinear,
      @NonNull FrameLayout layoutMain, @NonNull ListViewForScrollView list,
      @NonNull ListViewForScrollView listRec, @NonNull ImageView menuImg,
      @NonNull Toolbar myToolbar, @NonNull TextView pubDateTv, @NonNull TextView purchaseContent,
      @NonNull TextView purchaseNum, @NonNull LinearLayout purchaseNumLinear,
      @NonNull TextView quoteLinear, @NonNull TextView quoteTitle,
      @NonNull LinearLayout quoteTitleLinear, @NonNull RelativeLayout rlTop,
      @NonNull ScrollView scrollView, @NonNull LinearLayout startPointLinear,
      @NonNull TextView tbTitle, @NonNull TextView tvGoContact, @NonNull TextView tvHint,
      @NonNull TextView tvInvoice, @NonNull TextView tvTitle, @NonNull TextView tvTitleRec,
      @NonNull ViewPager viewpager, @NonNull ImageView voiceIcon,
      @NonNull LinearLayout voiceLinear, @NonNull TextView voicePlay) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backImg = backImg;
    this.bottomLine = bottomLine;
    this.btnLinear = btnLinear;
    this.callLinear = callLinear;
    this.companyTv = companyTv;
    this.contactTv = contactTv;
    this.favLinear = favLinear;
    this.imLinear = imLinear;
    this.imageLayout = imageLayout;
    this.isFindTv = isFindTv;
    this.ivBack = ivBack;
    this.labelGrid = labelGrid;
    this.labelTitleLinear = labelTitleLinear;
    this.layoutMain = layoutMain;
    this.list = list;
    this.listRec = listRec;
    this.menuImg = menuImg;
    this.myToolbar = myToolbar;
    this.pubDateTv = pubDateTv;
    this.purchaseContent = purchaseContent;
    this.purchaseNum = purchaseNum;
    this.purchaseNumLinear = purchaseNumLinear;
    this.quoteLinear = quoteLinear;
    this.quoteTitle = quoteTitle;
    this.quoteTitleLinear = quoteTitleLinear;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.startPointLinear = startPointLinear;
    this.tbTitle = tbTitle;
    this.tvGoContact = tvGoContact;
    this.tvHint = tvHint;
    this.tvInvoice = tvInvoice;
    this.tvTitle = tvTitle;
    this.tvTitleRec = tvTitleRec;
    this.viewpager = viewpager;
    this.voiceIcon = voiceIcon;
    this.voiceLinear = voiceLinear;
    this.voicePlay = voicePlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the root element are not turned into LayoutParams;
   * the caller sets them when it attaches the returned root.
   */
  @NonNull
  public static PurActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match it, while false keeps the
    // inflater from attaching. That way this call always returns the layout root rather than the
    // parent, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.pur_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any required view fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static PurActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, and
    // only a full run reaches the return inside the block.
    missingId: {
      // id is set before each lookup so the error path after the block can name the view that was
      // not found.
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_linear;
      LinearLayout btnLinear = rootView.findViewById(id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.call_linear;
      LinearLayout callLinear = rootView.findViewById(id);
      if (callLinear == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.fav_linear;
      LinearLayout favLinear = rootView.findViewById(id);
      if (favLinear == null) {
        break missingId;
      }

      id = R.id.im_linear;
      LinearLayout imLinear = rootView.findViewById(id);
      if (imLinear == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.is_find_tv;
      TextView isFindTv = rootView.findViewById(id);
      if (isFindTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_grid;
      ScrollGridView labelGrid = rootView.findViewById(id);
      if (labelGrid == null) {
        break missingId;
      }

      id = R.id.label_title_linear;
      LinearLayout labelTitleLinear = rootView.findViewById(id);
      if (labelTitleLinear == null) {
        break missingId;
      }

      // The root is cast instead of looked up; if it is not a FrameLayout this throws
      // ClassCastException, but only after the fourteen lookups above have succeeded.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.list;
      ListViewForScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_rec;
      ListViewForScrollView listRec = rootView.findViewById(id);
      if (listRec == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = rootView.findViewById(id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The cast expects the androidx appcompat Toolbar, so an android.widget.Toolbar declared in
      // the layout under my_toolbar would fail the assignment.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pub_date_tv;
      TextView pubDateTv = rootView.findViewById(id);
      if (pubDateTv == null) {
        break missingId;
      }

      id = R.id.purchase_content;
      TextView purchaseContent = rootView.findViewById(id);
      if (purchaseContent == null) {
        break missingId;
      }

      id = R.id.purchase_num;
      TextView purchaseNum = rootView.findViewById(id);
      if (purchaseNum == null) {
        break missingId;
      }

      id = R.id.purchase_num_linear;
      LinearLayout purchaseNumLinear = rootView.findViewById(id);
      if (purchaseNumLinear == null) {
        break missingId;
      }

      id = R.id.quote_linear;
      TextView quoteLinear = rootView.findViewById(id);
      if (quoteLinear == null) {
        break missingId;
      }

      id = R.id.quote_title;
      TextView quoteTitle = rootView.findViewById(id);
      if (quoteTitle == null) {
        break missingId;
      }

      id = R.id.quote_title_linear;
      LinearLayout quoteTitleLinear = rootView.findViewById(id);
      if (quoteTitleLinear == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_go_contact;
      TextView tvGoContact = rootView.findViewById(id);
      if (tvGoContact == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = rootView.findViewById(id);
      if (tvTitleRec == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The field is the androidx ViewPager, so a view of another pager class under this ID fails
      // the assignment.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_linear;
      LinearLayout voiceLinear = rootView.findViewById(id);
      if (voiceLinear == null) {
        break missingId;
      }

      id = R.id.voice_play;
      TextView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once inside the list as layoutMain.
      // Arguments must stay in the constructor's parameter order, because many adjacent parameters
      // share a type and a swap would still compile.
      return new PurActivityDetailBinding((FrameLayout) rootView, addressTv, backImg, bottomLine,
          btnLinear, callLinear, companyTv, contactTv, favLinear, imLinear, imageLayout, isFindTv,
          ivBack, labelGrid, labelTitleLinear, layoutMain, list, listRec, menuImg, myToolbar,
          pubDateTv, purchaseContent, purchaseNum, purchaseNumLinear, quoteLinear, quoteTitle,
          quoteTitleLinear, rlTop, scrollView, startPointLinear, tbTitle, tvGoContact, tvHint,
          tvInvoice, tvTitle, tvTitleRec, viewpager, voiceIcon, voiceLinear, voicePlay);
    }
    // Reached only through a break, so id is the first ID in lookup order that was missing.
    // getResourceName turns it into the form package:id/name, for example ending in id/voice_play
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, which keeps the return type
    // non-null, and the message names the one missing view even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
