/*
 * Binds the comp_fragment_search layout, a LinearLayout root with twenty required children. These
 * include a search edit field, a list view, an empty-state container, a sort row, a diamond
 * section and an androidx Toolbar. The inflate overloads produce the view tree and delegate to
 * bind. bind resolves each id through findViewById in alphabetical order of the id names, breaks
 * to a shared error path at the first null, and otherwise passes all twenty references to the
 * private constructor. The resulting object is read-only: every field is final and is set once
 * there.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class CompFragmentSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout busi;

  @NonNull
  public final TextView busiName;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final PullToRefreshRecycleView companyList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imgDiamond;

  /**
   * Unlike the sibling bindings, the toolbar here is the androidx Toolbar widget itself, not a
   * nested binding, so its children are not exposed through this object.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView sortName;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondPrice;

  @NonNull
  public final TextView tvDiamondProp;

  @NonNull
  public final TextView tvDiamondUnit;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * from the same tree.
   */
  private CompFragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout busi, @NonNull TextView busiName, @NonNull TextView cancelSearch,
      @NonNull ImageView cleanKeyword, @NonNull PullToRefreshRecycleView companyList,
      @NonNull LinearLayout emptyView, @NonNull FrameLayout fragment, @NonNull ImageView imgDiamond,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout rlDiamond, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchTitleLayout, @NonNull LinearLayout sort,
      @NonNull TextView sortName, @NonNull LinearLayout title, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondPrice, @NonNull TextView tvDiamondProp,
      @NonNull TextView tvDiamondUnit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.busi = busi;
    this.busiName = busiName;
    this.cancelSearch = cancelSearch;
    this.cleanKeyword = cleanKeyword;
    this.companyList = companyList;
    this.emptyView = emptyView;
    this.fragment = fragment;
    this.imgDiamond = imgDiamond;
    this.myToolbar = myToolbar;
    this.rlDiamond = rlDiamond;
    this.searchEt = searchEt;
    this.searchTitleLayout = searchTitleLayout;
    this.sort = sort;
    this.sortName = sortName;
    this.title = title;
    this.tvDiamond = tvDiamond;
    this.tvDiamondPrice = tvDiamondPrice;
    this.tvDiamondProp = tvDiamondProp;
    this.tvDiamondUnit = tvDiamondUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root. When a parent is given it only
    // shapes the layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.comp_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. If the same id occurs twice in the tree,
   * the field receives whichever match that search returns first.
   */
  @NonNull
  public static CompFragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block replaces twenty separate throw statements: each null check breaks here,
    // and the last value written to id identifies the missing view.
    missingId: {
      // Checks run in alphabetical order from back_img to tv_diamond_unit. If both empty_view and
      // sort were missing, the exception would name empty_view, since it is checked first.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.busi;
      LinearLayout busi = rootView.findViewById(id);
      if (busi == null) {
        break missingId;
      }

      id = R.id.busi_name;
      TextView busiName = rootView.findViewById(id);
      if (busiName == null) {
        break missingId;
      }

      id = R.id.cancel_search;
      TextView cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.clean_keyword;
      ImageView cleanKeyword = rootView.findViewById(id);
      if (cleanKeyword == null) {
        break missingId;
      }

      id = R.id.company_list;
      PullToRefreshRecycleView companyList = rootView.findViewById(id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = rootView.findViewById(id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a Toolbar directly, so a my_toolbar view of an incompatible class would fail with
      // ClassCastException, not with the missing-view message.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = rootView.findViewById(id);
      if (rlDiamond == null) {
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

      id = R.id.sort;
      LinearLayout sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.sort_name;
      TextView sortName = rootView.findViewById(id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_price;
      TextView tvDiamondPrice = rootView.findViewById(id);
      if (tvDiamondPrice == null) {
        break missingId;
      }

      id = R.id.tv_diamond_prop;
      TextView tvDiamondProp = rootView.findViewById(id);
      if (tvDiamondProp == null) {
        break missingId;
      }

      id = R.id.tv_diamond_unit;
      TextView tvDiamondUnit = rootView.findViewById(id);
      if (tvDiamondUnit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. The argument order must
      // match the constructor's parameter list, because several of the arguments share the same
      // type.
      return new CompFragmentSearchBinding((LinearLayout) rootView, backImg, busi, busiName,
          cancelSearch, cleanKeyword, companyList, emptyView, fragment, imgDiamond, myToolbar,
          rlDiamond, searchEt, searchTitleLayout, sort, sortName, title, tvDiamond, tvDiamondPrice,
          tvDiamondProp, tvDiamondUnit);
    }
    // getResourceName gives the package-qualified name of the failing id for the message. An id
    // without a resource entry would instead raise Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
