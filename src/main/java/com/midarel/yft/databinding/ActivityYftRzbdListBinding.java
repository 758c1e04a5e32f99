/*
 * Binds the activity_yft_rzbd_list layout: an apply button, a pull-to-refresh list and the
 * included toolbar. inflate creates the layout and calls bind, which looks up each id under the
 * root. bind fails with a NullPointerException naming the first id it cannot find, so a returned
 * instance never holds a null view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class ActivityYftRzbdListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityYftRzbdListBinding(@NonNull FrameLayout rootView, @NonNull TextView applyBtn,
      @NonNull PullToRefreshListView lv, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.lv = lv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYftRzbdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYftRzbdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false gives the root layout params from the
    // parent but still returns the new root. If attachment is asked for, addView on the next line
    // does it.
    View root = inflater.inflate(R.layout.activity_yft_rzbd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYftRzbdListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run apply_btn, then lv, then my_toolbar. If lv is absent, id still holds R.id.lv
    // when the throw is reached.
    missingId: {
      id = R.id.apply_btn;
      TextView applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding instead of storing the bare view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ActivityYftRzbdListBinding((FrameLayout) rootView, applyBtn, lv,
          binding_myToolbar);
    }
    // Only a break gets here, and it turns the last id tried into a readable resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
