/*
 * Binds the purchase-detail screen layout to typed view references, so callers can reach its
 * widgets without repeated lookups. Either inflate overload builds the view tree, and both end in
 * bind, which looks up every required id under the root and hands the results to the private
 * constructor. A binding is only ever built with every reference non-null, because bind throws as
 * soon as one lookup fails. The root FrameLayout is stored twice: once as rootView, returned by
 * getRoot, and once as layoutMain.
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
 * Implements ViewBinding, so getRoot must return the top of the tree this object was bound from;
 * every public field points into that same tree.
 */
public final class PurActivityDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view passed to bind, not a
   * lookup result.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as plain View, so bind accepts any widget class carrying this id.
   */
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
  public final ImageView ivMenu;

  @NonNull
  public final ScrollGridView labelGrid;

  @NonNull
  public final LinearLayout labelTitleLinear;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child with this id.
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
   * Declared as TextView, so bind casts whatever carries this id to TextView, and another widget
   * class there would fail the cast.
   */
  @NonNull
  public final TextView quoteLinear;

  @NonNull
  public final TextView quoteTitle;

  @NonNull
  public final LinearLayout quoteTitleLinear;

  @NonNull
  public final RelativeLayout rlTitleRecList;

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
   * Private so that bind is the only way in; it stores each reference as given with no checks and
   * relies on bind having rejected any null.
   */
  private PurActivityDetailV2Binding(@NonNull FrameLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView backImg, @NonNull View bottomLine, @NonNull LinearLayout btnLinear,
      @NonNull LinearLayout callLinear, @NonNull TextView companyTv, @NonNull TextView contactTv,
      @NonNull LinearLayout favLinear, @NonNull LinearLayout imLinear,
      @NonNull RelativeLayout imageLayout, @NonNull TextView isFindTv, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull ScrollGridView labelGrid,
      @NonNull LinearLayout labelTitleLinear, @NonNull FrameLayout layoutMain,
      @NonNull ListViewForScrollView list, @NonNull ListViewForScrollView listRec,
      @NonNull ImageView menuImg, @NonNull Toolbar myToolbar, @NonNull TextView pubDateTv,
      @NonNull TextView purchaseContent, @NonNull TextView purchaseNum,
      @NonNull LinearLayout purchaseNumLinear, @NonNull TextView quoteLinear,
      @NonNull TextView quoteTitle, @NonNull LinearLayout quoteTitleLinear,
      @NonNull RelativeLayout rlTitleRecList, @NonNull RelativeLayout rlTop,
      @NonNull ScrollView scrollView, @NonNull LinearLayout startPointLinear,
      @NonNull TextView tbTitle, @NonNull TextView tvGoContact, @NonNull TextView tvHint,
      @NonNull TextView tvInvoice, @NonNull TextView tvTitle, @NonNull TextView tvTitleRec,
      @NonNull ViewPager viewpager, @NonNull ImageView voiceIcon, @NonNull LinearLayout voiceLinear,
      @NonNull TextView voicePlay) {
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
    this.ivMenu = ivMenu;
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
    this.rlTitleRecList = rlTitleRecList;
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

  /**
   * Returns the same FrameLayout that bind received, so setting it as content shows the whole
   * bound tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build LayoutParams from and the root's layout
   * attributes are not turned into params; attachment is also off.
   */
  @NonNull
  public static PurActivityDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams, but attaching is left false
    // because an attached inflate returns the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.pur_activity_detail_v2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Runs 40 findViewById lookups in a fixed order and stops at the first null, so only the
   * earliest missing id in that order is reported.
   */
  @NonNull
  public static PurActivityDetailV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that came back
    // null, which the error path after the block reads.
    int id;
    // Labelled block used as a goto: any break skips the final return and falls through to the
    // exception below the block.
    missingId: {
      id = R.id.address_tv;
      // findViewById searches the root and all its descendants and casts the result to the
      // variable's type, so a widget of another class with this id throws ClassCastException
      // instead of breaking out.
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

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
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

      // No lookup is made here; the root itself serves as this view, and the cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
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
      // Looked up as the AppCompat Toolbar, so a platform Toolbar with this id would fail the
      // cast.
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

      id = R.id.rl_title_rec_list;
      RelativeLayout rlTitleRecList = rootView.findViewById(id);
      if (rlTitleRecList == null) {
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

      // Reached only after all 40 lookups have returned non-null, which is what makes the @NonNull
      // fields hold.
      return new PurActivityDetailV2Binding((FrameLayout) rootView, addressTv, backImg, bottomLine,
          btnLinear, callLinear, companyTv, contactTv, favLinear, imLinear, imageLayout, isFindTv,
          ivBack, ivMenu, labelGrid, labelTitleLinear, layoutMain, list, listRec, menuImg, myToolbar,
          pubDateTv, purchaseContent, purchaseNum, purchaseNumLinear, quoteLinear, quoteTitle,
          quoteTitleLinear, rlTitleRecList, rlTop, scrollView, startPointLinear, tbTitle,
          tvGoContact, tvHint, tvInvoice, tvTitle, tvTitleRec, viewpager, voiceIcon, voiceLinear,
          voicePlay);
    }
    // getResourceName returns the full name in the form package:type/entry; for example, if
    // purchase_num is missing, every earlier lookup has succeeded, id is R.id.purchase_num, and
    // the message ends in ":id/purchase_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type a null view would
    // cause, with the missing id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
