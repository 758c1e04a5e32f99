/*
 * Holds typed references to the views of pai_activity_list_biaode: a LinearLayout root with a
 * pull-to-refresh list and an included toolbar. inflate creates the layout and passes it to bind.
 * bind checks each required id in alphabetical order and throws NullPointerException naming the
 * first one that is missing.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.service.pai.R;

public final class PaiActivityListBiaodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivMyPai;

  @NonNull
  public final LinearLayout llPici;

  /**
   * Nested binding over the included toolbar, so its child views are reached through this field
   * rather than found directly.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PullToRefreshRecycleView prRv;

  private PaiActivityListBiaodeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivMyPai,
      @NonNull LinearLayout llPici, @NonNull ToolbarBinding myToolbar,
      @NonNull PullToRefreshRecycleView prRv) {
    this.rootView = rootView;
    this.ivMyPai = ivMyPai;
    this.llPici = llPici;
    this.myToolbar = myToolbar;
    this.prRv = prRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiActivityListBiaodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiActivityListBiaodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens below only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pai_activity_list_biaode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiActivityListBiaodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_my_pai;
      TextView ivMyPai = rootView.findViewById(id);
      if (ivMyPai == null) {
        break missingId;
      }

      id = R.id.ll_pici;
      LinearLayout llPici = rootView.findViewById(id);
      if (llPici == null) {
        break missingId;
      }

      // Found as a plain View because the toolbar is an included layout, then wrapped by
      // ToolbarBinding.bind.
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Built before pr_rv is checked, so if pr_rv is missing this binding is discarded and the
      // error names pr_rv.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pr_rv;
      PullToRefreshRecycleView prRv = rootView.findViewById(id);
      if (prRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PaiActivityListBiaodeBinding((LinearLayout) rootView, ivMyPai, llPici,
          binding_myToolbar, prRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
