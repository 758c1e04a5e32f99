/*
 * Binds the item_scroll_process_second layout, a LinearLayout root that must contain the TextView
 * process_name. inflate builds the tree and calls bind. bind returns a binding holding that
 * TextView, or throws NullPointerException naming the id when it is absent.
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

public final class ItemScrollProcessSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView processName;

  private ItemScrollProcessSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView processName) {
    this.rootView = rootView;
    this.processName = processName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollProcessSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollProcessSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scroll_process_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollProcessSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.process_name;
      // A process_name view that is not a TextView fails with ClassCastException on this
      // assignment instead of the missing-view error.
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      return new ItemScrollProcessSecondBinding((LinearLayout) rootView, processName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
