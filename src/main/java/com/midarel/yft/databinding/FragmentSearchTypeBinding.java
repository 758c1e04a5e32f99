/*
 * Wraps the fragment_search_type layout so callers reach its views through typed fields instead of
 * repeated lookups. The inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by ID and hands them all to the private constructor. A binding exists
 * only when every lookup succeeds; otherwise bind throws and names the first ID it could not find.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * Describe: fragment_search_type布局文件的ViewBinding封装
 */
public final class FragmentSearchTypeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it so a fragment can use it as its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final ImageView fabIcon;

  /**
   * Holds the same object as rootView, because the layout gives this ID to its root element.
   */
  @NonNull
  public final LinearLayout fragmnetMain;

  @NonNull
  public final RelativeLayout searchTypeCompany;

  @NonNull
  public final RelativeLayout searchTypeFab;

  private FragmentSearchTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView companyIcon,
      @NonNull ImageView fabIcon, @NonNull LinearLayout fragmnetMain,
      @NonNull RelativeLayout searchTypeCompany, @NonNull RelativeLayout searchTypeFab) {
    this.rootView = rootView;
    this.companyIcon = companyIcon;
    this.fabIcon = fabIcon;
    this.fragmnetMain = fragmnetMain;
    this.searchTypeCompany = searchTypeCompany;
    this.searchTypeFab = searchTypeFab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the inflated root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTypeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.company_icon;
      ImageView companyIcon = rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.fab_icon;
      ImageView fabIcon = rootView.findViewById(id);
      if (fabIcon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind receives a different
      // view type.
      LinearLayout fragmnetMain = (LinearLayout) rootView;

      id = R.id.search_type_company;
      RelativeLayout searchTypeCompany = rootView.findViewById(id);
      if (searchTypeCompany == null) {
        break missingId;
      }

      id = R.id.search_type_fab;
      RelativeLayout searchTypeFab = rootView.findViewById(id);
      if (searchTypeFab == null) {
        break missingId;
      }

      return new FragmentSearchTypeBinding((LinearLayout) rootView, companyIcon, fabIcon,
          fragmnetMain, searchTypeCompany, searchTypeFab);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
