/*
 * Holds typed references to the pai_activity_my_pai layout: two LinearLayouts, two TextViews and
 * two PullToRefreshRecycleView lists, plus an included toolbar exposed as a nested ToolbarBinding.
 * inflate produces the layout unattached and passes it to bind. bind checks the seven ids in
 * alphabetical order and builds the holder only if every one resolves; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class PaiActivityMyPaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Distinct from prRv: it is bound from id pr_join, while prRv comes from pr_rv.
   */
  @NonNull
  public final PullToRefreshRecycleView prJoin;

  @NonNull
  public final PullToRefreshRecycleView prRv;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPai;

  private PaiActivityMyPaiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llJoin, @NonNull ToolbarBinding myToolbar,
      @NonNull PullToRefreshRecycleView prJoin, @NonNull PullToRefreshRecycleView prRv,
      @NonNull TextView tvCollect, @NonNull TextView tvPai) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llJoin = llJoin;
    this.myToolbar = myToolbar;
    this.prJoin = prJoin;
    this.prRv = prRv;
    this.tvCollect = tvCollect;
    this.tvPai = tvPai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiActivityMyPaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiActivityMyPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root and not the
    // parent it would otherwise be attached to.
    View root = inflater.inflate(R.layout.pai_activity_my_pai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiActivityMyPaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check jumps past the constructor call to the error path, with id still
    // holding the failing resource.
    missingId: {
      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapped right after its own check and before the remaining lists and texts are looked up,
      // so a later miss discards this binding.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pr_join;
      PullToRefreshRecycleView prJoin = rootView.findViewById(id);
      if (prJoin == null) {
        break missingId;
      }

      id = R.id.pr_rv;
      PullToRefreshRecycleView prRv = rootView.findViewById(id);
      if (prRv == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_pai;
      TextView tvPai = rootView.findViewById(id);
      if (tvPai == null) {
        break missingId;
      }

      return new PaiActivityMyPaiBinding((LinearLayout) rootView, llCollect, llJoin,
          binding_myToolbar, prJoin, prRv, tvCollect, tvPai);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
