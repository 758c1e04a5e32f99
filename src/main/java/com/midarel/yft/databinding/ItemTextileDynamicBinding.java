/*
 * Binds a four-text-view list item to typed fields, finding each child by id below the root. The
 * inflate overloads load the layout and then call bind. bind throws an error that names the first
 * id it cannot find.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ItemTextileDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNew;

  private ItemTextileDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.desc = desc;
    this.time = time;
    this.title = title;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextileDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters that fit that container.
    // Attaching is left to the explicit addView so the returned binding always wraps the layout's
    // root.
    View root = inflater.inflate(R.layout.item_textile_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextileDynamicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Checks run in the order desc, time, title, tv_new. If time and tv_new are both absent, the
    // error names time, because the block is left at the first null.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all four
      // lookups have succeeded.
      return new ItemTextileDynamicBinding((LinearLayout) rootView, desc, time, title, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
