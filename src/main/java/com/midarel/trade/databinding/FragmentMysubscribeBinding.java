/*
 * Holds typed references to the views of the fragment_mysubscribe layout: a toolbar and, for both
 * categories and keywords, a title, an empty-state text, a group of deletable text items and an
 * add row made of an icon and a text. The static inflate methods build the view tree and pass its
 * root to bind. bind looks each view up by id in a fixed order and either returns an instance with
 * every field set or throws, naming the first id it could not find. The constructor is private and
 * every field is final, so instances come only from bind and none of their fields are null.
 */
package com.midarel.trade.databinding;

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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.trade.R;

@SuppressWarnings("all")
public final class FragmentMysubscribeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryAddIcon;

  @NonNull
  public final RelativeLayout categoryAddLinear;

  @NonNull
  public final TextView categoryAddText;

  @NonNull
  public final MultipleTextViewGroupWithDelete categoryGroup;

  @NonNull
  public final ImageView keywordAddIcon;

  @NonNull
  public final RelativeLayout keywordAddLinear;

  @NonNull
  public final TextView keywordAddText;

  @NonNull
  public final MultipleTextViewGroupWithDelete keywordGroup;

  /**
   * A binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView noSubscribeCategory;

  @NonNull
  public final TextView noSubscribeKeyword;

  @NonNull
  public final TextView subscribeCategoryTitle;

  @NonNull
  public final TextView subscribeKeywordTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FragmentMysubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryAddIcon, @NonNull RelativeLayout categoryAddLinear,
      @NonNull TextView categoryAddText, @NonNull MultipleTextViewGroupWithDelete categoryGroup,
      @NonNull ImageView keywordAddIcon, @NonNull RelativeLayout keywordAddLinear,
      @NonNull TextView keywordAddText, @NonNull MultipleTextViewGroupWithDelete keywordGroup,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView noSubscribeCategory,
      @NonNull TextView noSubscribeKeyword, @NonNull TextView subscribeCategoryTitle,
      @NonNull TextView subscribeKeywordTitle) {
    this.rootView = rootView;
    this.categoryAddIcon = categoryAddIcon;
    this.categoryAddLinear = categoryAddLinear;
    this.categoryAddText = categoryAddText;
    this.categoryGroup = categoryGroup;
    this.keywordAddIcon = keywordAddIcon;
    this.keywordAddLinear = keywordAddLinear;
    this.keywordAddText = keywordAddText;
    this.keywordGroup = keywordGroup;
    this.myToolbar = myToolbar;
    this.noSubscribeCategory = noSubscribeCategory;
    this.noSubscribeKeyword = noSubscribeKeyword;
    this.subscribeCategoryTitle = subscribeCategoryTitle;
    this.subscribeKeywordTitle = subscribeKeywordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested, so the returned view is the layout
    // root and not the parent; the root is then added by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mysubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMysubscribeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_add_icon;
      ImageView categoryAddIcon = (ImageView) rootView.findViewById(id);
      if (categoryAddIcon == null) {
        break missingId;
      }

      id = R.id.category_add_linear;
      RelativeLayout categoryAddLinear = (RelativeLayout) rootView.findViewById(id);
      if (categoryAddLinear == null) {
        break missingId;
      }

      id = R.id.category_add_text;
      TextView categoryAddText = (TextView) rootView.findViewById(id);
      if (categoryAddText == null) {
        break missingId;
      }

      id = R.id.category_group;
      MultipleTextViewGroupWithDelete categoryGroup = (MultipleTextViewGroupWithDelete) rootView.findViewById(id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.keyword_add_icon;
      ImageView keywordAddIcon = (ImageView) rootView.findViewById(id);
      if (keywordAddIcon == null) {
        break missingId;
      }

      id = R.id.keyword_add_linear;
      RelativeLayout keywordAddLinear = (RelativeLayout) rootView.findViewById(id);
      if (keywordAddLinear == null) {
        break missingId;
      }

      id = R.id.keyword_add_text;
      TextView keywordAddText = (TextView) rootView.findViewById(id);
      if (keywordAddText == null) {
        break missingId;
      }

      id = R.id.keyword_group;
      MultipleTextViewGroupWithDelete keywordGroup = (MultipleTextViewGroupWithDelete) rootView.findViewById(id);
      if (keywordGroup == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found; ToolbarBinding.bind then checks that view's
      // own children and can throw its own missing-view exception.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.no_subscribe_category;
      TextView noSubscribeCategory = (TextView) rootView.findViewById(id);
      if (noSubscribeCategory == null) {
        break missingId;
      }

      id = R.id.no_subscribe_keyword;
      TextView noSubscribeKeyword = (TextView) rootView.findViewById(id);
      if (noSubscribeKeyword == null) {
        break missingId;
      }

      id = R.id.subscribe_category_title;
      TextView subscribeCategoryTitle = (TextView) rootView.findViewById(id);
      if (subscribeCategoryTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_keyword_title;
      TextView subscribeKeywordTitle = (TextView) rootView.findViewById(id);
      if (subscribeKeywordTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root has another type
      // fails here with ClassCastException rather than the missing-view message.
      return new FragmentMysubscribeBinding((LinearLayout) rootView, categoryAddIcon,
          categoryAddLinear, categoryAddText, categoryGroup, keywordAddIcon, keywordAddLinear,
          keywordAddText, keywordGroup, binding_myToolbar, noSubscribeCategory, noSubscribeKeyword,
          subscribeCategoryTitle, subscribeKeywordTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
