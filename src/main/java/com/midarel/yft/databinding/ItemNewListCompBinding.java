/*
 * Binds the item_new_list_comp layout, a LinearLayout root whose in_pro child is wrapped in a
 * BaseItemRvCompProV3Binding. inflate creates the tree and calls bind. bind finds in_pro, builds
 * the nested binding from it and stores that as inPro. If in_pro is absent, it throws
 * NullPointerException naming the id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.databinding.BaseItemRvCompProV3Binding;
import com.midarel.yft.R;

public final class ItemNewListCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseItemRvCompProV3Binding inPro;

  private ItemNewListCompBinding(@NonNull LinearLayout rootView,
      @NonNull BaseItemRvCompProV3Binding inPro) {
    this.rootView = rootView;
    this.inPro = inPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_list_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListCompBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_pro;
      // Looked up as a plain View, because its contents are reached through the nested binding
      // rather than through fields of this class.
      View inPro = ViewBindings.findChildViewById(rootView, id);
      if (inPro == null) {
        break missingId;
      }
      // The nested binding is created from the found view, so callers reach the included layout's
      // views through inPro.
      BaseItemRvCompProV3Binding binding_inPro = BaseItemRvCompProV3Binding.bind(inPro);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemNewListCompBinding((LinearLayout) rootView, binding_inPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
