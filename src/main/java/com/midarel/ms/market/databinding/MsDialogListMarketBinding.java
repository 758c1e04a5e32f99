/*
 * Binds the ms_dialog_list_market layout, whose root is a ScrollView holding a LinearLayout found
 * by the ll_item ID. The inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent and pass the root to bind, which builds the holder only when the child is
 * found.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.ms.market.R;

public final class MsDialogListMarketBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llItem;

  private MsDialogListMarketBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogListMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogListMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the layout is inflated unattached and added afterward,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ms_dialog_list_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogListMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a ScrollView.
      return new MsDialogListMarketBinding((ScrollView) rootView, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
