/*
 * Binds the fragment_financing_apply_list layout, whose root is a FrameLayout rather than a
 * LinearLayout, to a pull-to-refresh list, an included toolbar and a TextView. bind checks the
 * three IDs in order and throws NullPointerException naming the first one absent. The inflate
 * overloads pass it the newly built tree.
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

public final class FragmentFinancingApplyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is typed as the handmark pull-to-refresh list view. The layout must declare that class
   * for lv, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView okBtn;

  private FragmentFinancingApplyListBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshListView lv, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.lv = lv;
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancingApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancingApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the FrameLayout root. If attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_financing_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancingApplyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The FrameLayout cast must match the layout's root; getRoot returns the same type.
      return new FragmentFinancingApplyListBinding((FrameLayout) rootView, lv, binding_myToolbar,
          okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
