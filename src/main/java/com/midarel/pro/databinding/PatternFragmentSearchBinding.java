/*
 * Binds the pattern_fragment_search layout: a FrameLayout root with seventeen required children,
 * including a Toolbar, an EditText, a PullToRefreshGridView and several TextViews, ImageViews and
 * layouts. Either inflate overload builds the tree without attaching it and passes the root to
 * bind. bind looks up each child by id in field order, and only when all are found does it call
 * the private constructor, which stores them in final public fields. A missing child ends binding
 * with an exception naming that id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.pro.R;

/**
 * Every public field here comes from a lookup by id; none is set from the root itself.
 */
public final class PatternFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraBig;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Found through findViewById rather than taken from the root. It is therefore the root only if
   * the root carries the fragment_pro id itself.
   */
  @NonNull
  public final FrameLayout fragmentPro;

  @NonNull
  public final ImageView imgHintClose;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final PullToRefreshGridView productGrid;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView tvGoPub;

  @NonNull
  public final TextView tvHint;

  /**
   * Called only from bind, with every lookup result non-null. Arguments match by position, so the
   * eighteen parameters and the call in bind must stay in the same order.
   */
  private PatternFragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView backImg, @NonNull ImageView cameraBig,
      @NonNull ImageView cameraImg, @NonNull TextView cancelSearch, @NonNull TextView chooseText,
      @NonNull ImageView cleanKeyword, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout fragmentPro, @NonNull ImageView imgHintClose, @NonNull Toolbar myToolbar,
      @NonNull PullToRefreshGridView productGrid, @NonNull RelativeLayout rlHint,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchTitleLayout,
      @NonNull TextView tvGoPub, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.backImg = backImg;
    this.cameraBig = cameraBig;
    this.cameraImg = cameraImg;
    this.cancelSearch = cancelSearch;
    this.chooseText = chooseText;
    this.cleanKeyword = cleanKeyword;
    this.emptyView = emptyView;
    this.fragmentPro = fragmentPro;
    this.imgHintClose = imgHintClose;
    this.myToolbar = myToolbar;
    this.productGrid = productGrid;
    this.rlHint = rlHint;
    this.searchEt = searchEt;
    this.searchTitleLayout = searchTitleLayout;
    this.tvGoPub = tvGoPub;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind. parent, if given, still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in this order; the first that returns null decides the reported id. For
   * example, if empty_view and tv_hint are both absent, only empty_view is named.
   */
  @NonNull
  public static PatternFragmentSearchBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id for the message below.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_big;
      ImageView cameraBig = rootView.findViewById(id);
      if (cameraBig == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cancel_search;
      TextView cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = rootView.findViewById(id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.clean_keyword;
      ImageView cleanKeyword = rootView.findViewById(id);
      if (cleanKeyword == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_pro;
      FrameLayout fragmentPro = rootView.findViewById(id);
      if (fragmentPro == null) {
        break missingId;
      }

      id = R.id.img_hint_close;
      ImageView imgHintClose = rootView.findViewById(id);
      if (imgHintClose == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.product_grid;
      PullToRefreshGridView productGrid = rootView.findViewById(id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_pub;
      TextView tvGoPub = rootView.findViewById(id);
      if (tvGoPub == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new PatternFragmentSearchBinding((FrameLayout) rootView, addressText, backImg,
          cameraBig, cameraImg, cancelSearch, chooseText, cleanKeyword, emptyView, fragmentPro,
          imgHintClose, myToolbar, productGrid, rlHint, searchEt, searchTitleLayout, tvGoPub,
          tvHint);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
