/*
 * Wraps the fragment_pattern_category layout, whose root is a RelativeLayout. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds a ListView, a
 * LinearLayout, a MultipleTextViewGroup and a Button by id and keeps them in final fields. Callers
 * reach those views through the fields and the root through getRoot. If the layout lacks any of
 * the four ids, bind throws instead of returning a binding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.pro.R;

public final class FragmentPatternCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fabricSortList;

  @NonNull
  public final LinearLayout mainLlCategory;

  @NonNull
  public final MultipleTextViewGroup mainRl;

  @NonNull
  public final Button okBtn;

  private FragmentPatternCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fabricSortList, @NonNull LinearLayout mainLlCategory,
      @NonNull MultipleTextViewGroup mainRl, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.fabricSortList = fabricSortList;
    this.mainLlCategory = mainLlCategory;
    this.mainRl = mainRl;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout parameters;
    // the view joins the parent below only when attachToParent is true, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pattern_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching so the code after this labelled block can name
    // the absent view; e.g. if main_rl is missing, the first two lookups pass, id is left at
    // R.id.main_rl, and the break skips the constructor.
    missingId: {
      id = R.id.fabric_sort_list;
      ListView fabricSortList = rootView.findViewById(id);
      if (fabricSortList == null) {
        break missingId;
      }

      id = R.id.main_ll_category;
      LinearLayout mainLlCategory = rootView.findViewById(id);
      if (mainLlCategory == null) {
        break missingId;
      }

      id = R.id.main_rl;
      MultipleTextViewGroup mainRl = rootView.findViewById(id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentPatternCategoryBinding((RelativeLayout) rootView, fabricSortList,
          mainLlCategory, mainRl, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
