/*
 * Binds the views of the comp_fragment_open layout to typed fields, so callers can set text,
 * images and listeners without looking up ids themselves. Both inflate overloads end in bind,
 * which searches the root's subtree for each required id in turn and creates the object through
 * the private constructor only when every lookup succeeds. The toolbar is held as an androidx
 * Toolbar view rather than as a nested binding, so the title-area views are separate fields found
 * from the same root. The first id that cannot be found stops binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;

/**
 * Holds final references to 24 views under one LinearLayout root; an instance exists only after
 * every one of them was found.
 */
public final class CompFragmentOpenBinding implements ViewBinding {

  /**
   * The root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView busiStateTv;

  @NonNull
  public final TextView categoryStateTv;

  @NonNull
  public final TextView cerStateTv;

  @NonNull
  public final LinearLayout compBaseInfoLayout;

  @NonNull
  public final LinearLayout compBusiLayout;

  @NonNull
  public final LinearLayout compCategoryLayout;

  @NonNull
  public final LinearLayout compCerLayout;

  @NonNull
  public final CircleImageView compLogo;

  @NonNull
  public final LinearLayout compMainProLayout;

  @NonNull
  public final LinearLayout compNatrueLayout;

  @NonNull
  public final LinearLayout compValidLayout;

  @NonNull
  public final TextView compValidStateTv;

  @NonNull
  public final TextView infoStateTv;

  @NonNull
  public final TextView mainProStateTv;

  /**
   * Held as the Toolbar itself rather than a nested binding, so views such as backImg, rightText
   * and toolbarMidTv come from their own lookups on the root, not from a toolbar-specific binding.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView natrueStateTv;

  @NonNull
  public final Button nextStepBtn;

  @NonNull
  public final LinearLayout personValidLayout;

  @NonNull
  public final TextView personValidStateTv;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private CompFragmentOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView busiStateTv, @NonNull TextView categoryStateTv,
      @NonNull TextView cerStateTv, @NonNull LinearLayout compBaseInfoLayout,
      @NonNull LinearLayout compBusiLayout, @NonNull LinearLayout compCategoryLayout,
      @NonNull LinearLayout compCerLayout, @NonNull CircleImageView compLogo,
      @NonNull LinearLayout compMainProLayout, @NonNull LinearLayout compNatrueLayout,
      @NonNull LinearLayout compValidLayout, @NonNull TextView compValidStateTv,
      @NonNull TextView infoStateTv, @NonNull TextView mainProStateTv, @NonNull Toolbar myToolbar,
      @NonNull TextView natrueStateTv, @NonNull Button nextStepBtn,
      @NonNull LinearLayout personValidLayout, @NonNull TextView personValidStateTv,
      @NonNull TextView refuseReason, @NonNull TextView rightText,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.busiStateTv = busiStateTv;
    this.categoryStateTv = categoryStateTv;
    this.cerStateTv = cerStateTv;
    this.compBaseInfoLayout = compBaseInfoLayout;
    this.compBusiLayout = compBusiLayout;
    this.compCategoryLayout = compCategoryLayout;
    this.compCerLayout = compCerLayout;
    this.compLogo = compLogo;
    this.compMainProLayout = compMainProLayout;
    this.compNatrueLayout = compNatrueLayout;
    this.compValidLayout = compValidLayout;
    this.compValidStateTv = compValidStateTv;
    this.infoStateTv = infoStateTv;
    this.mainProStateTv = mainProStateTv;
    this.myToolbar = myToolbar;
    this.natrueStateTv = natrueStateTv;
    this.nextStepBtn = nextStepBtn;
    this.personValidLayout = personValidLayout;
    this.personValidStateTv = personValidStateTv;
    this.refuseReason = refuseReason;
    this.rightText = rightText;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching happens in the explicit step below so that both overloads share one path.
    View root = inflater.inflate(R.layout.comp_fragment_open, parent, false);
    // When this flag is true the parent must be non-null, because it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the same view that was just inflated and, if requested,
    // attached.
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check lands after this block and reaches the exception; a complete set of
    // views returns from inside it, so falling out of the block always means a lookup failed.
    missingId: {
      // findViewById searches the whole subtree, so each id is found wherever it sits below the
      // root; if an id occurs more than once, only the first view the search reaches is bound.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.busi_state_tv;
      TextView busiStateTv = rootView.findViewById(id);
      if (busiStateTv == null) {
        break missingId;
      }

      id = R.id.category_state_tv;
      TextView categoryStateTv = rootView.findViewById(id);
      if (categoryStateTv == null) {
        break missingId;
      }

      id = R.id.cer_state_tv;
      TextView cerStateTv = rootView.findViewById(id);
      if (cerStateTv == null) {
        break missingId;
      }

      id = R.id.comp_base_info_layout;
      LinearLayout compBaseInfoLayout = rootView.findViewById(id);
      if (compBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.comp_busi_layout;
      LinearLayout compBusiLayout = rootView.findViewById(id);
      if (compBusiLayout == null) {
        break missingId;
      }

      id = R.id.comp_category_layout;
      LinearLayout compCategoryLayout = rootView.findViewById(id);
      if (compCategoryLayout == null) {
        break missingId;
      }

      id = R.id.comp_cer_layout;
      LinearLayout compCerLayout = rootView.findViewById(id);
      if (compCerLayout == null) {
        break missingId;
      }

      id = R.id.comp_logo;
      CircleImageView compLogo = rootView.findViewById(id);
      if (compLogo == null) {
        break missingId;
      }

      id = R.id.comp_main_pro_layout;
      LinearLayout compMainProLayout = rootView.findViewById(id);
      if (compMainProLayout == null) {
        break missingId;
      }

      id = R.id.comp_natrue_layout;
      LinearLayout compNatrueLayout = rootView.findViewById(id);
      if (compNatrueLayout == null) {
        break missingId;
      }

      id = R.id.comp_valid_layout;
      LinearLayout compValidLayout = rootView.findViewById(id);
      if (compValidLayout == null) {
        break missingId;
      }

      id = R.id.comp_valid_state_tv;
      TextView compValidStateTv = rootView.findViewById(id);
      if (compValidStateTv == null) {
        break missingId;
      }

      id = R.id.info_state_tv;
      TextView infoStateTv = rootView.findViewById(id);
      if (infoStateTv == null) {
        break missingId;
      }

      id = R.id.main_pro_state_tv;
      TextView mainProStateTv = rootView.findViewById(id);
      if (mainProStateTv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up with the androidx Toolbar type, so a view under this id that is not that class
      // would fail with a ClassCastException rather than the missing-view error.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.natrue_state_tv;
      TextView natrueStateTv = rootView.findViewById(id);
      if (natrueStateTv == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.person_valid_layout;
      LinearLayout personValidLayout = rootView.findViewById(id);
      if (personValidLayout == null) {
        break missingId;
      }

      id = R.id.person_valid_state_tv;
      TextView personValidStateTv = rootView.findViewById(id);
      if (personValidStateTv == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = rootView.findViewById(id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      // Casting the root requires bind to be given a LinearLayout; a root of another type fails
      // here even when all ids resolved.
      return new CompFragmentOpenBinding((LinearLayout) rootView, backImg, busiStateTv,
          categoryStateTv, cerStateTv, compBaseInfoLayout, compBusiLayout, compCategoryLayout,
          compCerLayout, compLogo, compMainProLayout, compNatrueLayout, compValidLayout,
          compValidStateTv, infoStateTv, mainProStateTv, myToolbar, natrueStateTv, nextStepBtn,
          personValidLayout, personValidStateTv, refuseReason, rightText, searchTitleLayout,
          toolbarMidTv);
    }
    // Resolves the failing id, still held in id, to its full resource name so the message
    // identifies which view is absent; an id unknown to these resources would make getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
