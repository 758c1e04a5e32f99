/*
 * Binds the pro_fragment_category_single layout: a FrameLayout root holding two LinearLayouts, a
 * ListView and a Button. inflate creates the tree and bind resolves category_linear,
 * fabric_sort_list, ok_btn and sort_main_ll in that order. bind either returns an instance with
 * all four non-null or throws, naming the first ID not found.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProFragmentCategorySingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout categoryLinear;

  @NonNull
  public final ListView fabricSortList;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout sortMainLl;

  private ProFragmentCategorySingleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout categoryLinear, @NonNull ListView fabricSortList,
      @NonNull Button okBtn, @NonNull LinearLayout sortMainLl) {
    this.rootView = rootView;
    this.categoryLinear = categoryLinear;
    this.fabricSortList = fabricSortList;
    this.okBtn = okBtn;
    this.sortMainLl = sortMainLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentCategorySingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentCategorySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent affects only layout params here; whether the root is added to it is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.pro_fragment_category_single, parent, false);
    if (attachToParent) {
      // With a null parent this addView throws a NullPointerException, so attachToParent true
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentCategorySingleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the ID that returned
    // null.
    missingId: {
      id = R.id.category_linear;
      LinearLayout categoryLinear = (LinearLayout) rootView.findViewById(id);
      if (categoryLinear == null) {
        break missingId;
      }

      id = R.id.fabric_sort_list;
      ListView fabricSortList = (ListView) rootView.findViewById(id);
      if (fabricSortList == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // okBtn is cast to Button; a view of another type under ok_btn throws a ClassCastException.
      Button okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sort_main_ll;
      LinearLayout sortMainLl = (LinearLayout) rootView.findViewById(id);
      if (sortMainLl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; only views found above reach the constructor.
      return new ProFragmentCategorySingleBinding((FrameLayout) rootView, categoryLinear,
          fabricSortList, okBtn, sortMainLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; getResourceName gives the text name of the failed numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
