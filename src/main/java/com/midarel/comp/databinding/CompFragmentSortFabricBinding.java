/*
 * Binds the fabric sort layout, whose FrameLayout root holds two TextViews, two LinearLayouts, a
 * ListView, a Button and a plain View. bind looks up all seven children by id in a fixed order and
 * constructs the binding only when every one is found, so each public field is non-null for the
 * life of the instance. inflate creates the layout first and then runs the same bind.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;

public final class CompFragmentSortFabricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allType;

  @NonNull
  public final LinearLayout categoryLinear;

  @NonNull
  public final ListView fabricSortList;

  @NonNull
  public final View line;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout sortMainLl;

  @NonNull
  public final TextView textileTv;

  private CompFragmentSortFabricBinding(@NonNull FrameLayout rootView, @NonNull TextView allType,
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
  public static CompFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params from the XML have no parent to apply to and the
    // view stays detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_fragment_sort_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentSortFabricBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from all_type to textile_tv; if several ids are absent, only the earliest in
    // this order is reported. Example: a layout lacking both ok_btn and line fails on line,
    // because line is looked up first.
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
      // Declared as View, so any view type carrying this id passes the check.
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

      // The root cast requires a FrameLayout root and is applied only after all seven lookups
      // succeed.
      return new CompFragmentSortFabricBinding((FrameLayout) rootView, allType, categoryLinear,
          fabricSortList, line, okBtn, sortMainLl, textileTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
