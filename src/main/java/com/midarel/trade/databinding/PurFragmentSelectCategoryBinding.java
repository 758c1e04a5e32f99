/*
 * Binds the seven required children of pur_fragment_select_category under a FrameLayout root: two
 * TextViews, two LinearLayouts, a ListView, a Button and a plain View with id line. inflate builds
 * the tree and delegates to bind. bind checks the ids in a fixed order and builds the holder only
 * when every one is present. The fields are public and final, so callers read them directly and
 * they never change after construction.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurFragmentSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allType;

  @NonNull
  public final LinearLayout categoryLinear;

  @NonNull
  public final ListView fabricSortList;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout sortMainLl;

  @NonNull
  public final TextView textileTv;

  /**
   * Private: instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private PurFragmentSelectCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView allType,
      @NonNull LinearLayout categoryLinear, @NonNull ListView fabricSortList, @NonNull View line,
      @NonNull Button okBtn, @NonNull LinearLayout sortMainLl, @NonNull TextView textileTv) {
    this.rootView = rootView;
    this.allType = allType;
    this.categoryLinear = categoryLinear;
    this.fabricSortList = fabricSortList;
    this.line = line;
    this.okBtn = okBtn;
    this.sortMainLl = sortMainLl;
    this.textileTv = textileTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; the root is attached below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_fragment_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurFragmentSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order all_type, category_linear, fabric_sort_list, line, ok_btn,
    // sort_main_ll, textile_tv, and only the first absent one is reported; with both line and
    // ok_btn absent, the message names line.
    missingId: {
      id = R.id.all_type;
      TextView allType = rootView.findViewById(id);
      if (allType == null) {
        break missingId;
      }

      id = R.id.category_linear;
      LinearLayout categoryLinear = rootView.findViewById(id);
      if (categoryLinear == null) {
        break missingId;
      }

      id = R.id.fabric_sort_list;
      ListView fabricSortList = rootView.findViewById(id);
      if (fabricSortList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sort_main_ll;
      LinearLayout sortMainLl = rootView.findViewById(id);
      if (sortMainLl == null) {
        break missingId;
      }

      id = R.id.textile_tv;
      TextView textileTv = rootView.findViewById(id);
      if (textileTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PurFragmentSelectCategoryBinding((FrameLayout) rootView, allType, categoryLinear,
          fabricSortList, line, okBtn, sortMainLl, textileTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
