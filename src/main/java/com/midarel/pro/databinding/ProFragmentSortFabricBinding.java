/*
 * Gives typed access to the views of the pro_fragment_sort_fabric layout, whose root is a
 * FrameLayout. Both inflate overloads route into bind. bind resolves seven ids in a fixed order
 * and either returns an instance holding all of them or throws NullPointerException naming the
 * first id it did not find. The fields are public and final, and are set once in the private
 * constructor.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ProFragmentSortFabricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allType;

  @NonNull
  public final LinearLayout categoryLinear;

  @NonNull
  public final ListView fabricSortList;

  /**
   * Declared as a plain View, so the view with id line may be of any view class. This is the one
   * lookup here where no class cast can fail.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout sortMainLl;

  @NonNull
  public final TextView textileTv;

  private ProFragmentSortFabricBinding(@NonNull FrameLayout rootView, @NonNull TextView allType,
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
  public static ProFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSortFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so bind gets the
    // layout's root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pro_fragment_sort_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSortFabricBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if all_type and category_linear resolve but fabric_sort_list is absent, id ends as
    // R.id.fabric_sort_list. In that case line, ok_btn, sort_main_ll and textile_tv are never
    // looked up.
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

      // Built only when all seven lookups succeeded. The FrameLayout cast of rootView can still
      // fail here if the layout's root is another type.
      return new ProFragmentSortFabricBinding((FrameLayout) rootView, allType, categoryLinear,
          fabricSortList, line, okBtn, sortMainLl, textileTv);
    }
    // id still holds the failed lookup's id, because only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
