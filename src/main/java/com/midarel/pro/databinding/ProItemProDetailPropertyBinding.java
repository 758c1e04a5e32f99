/*
 * Binds the pro_item_pro_detail_property layout, a RelativeLayout root with one TextView exposed
 * as specName; inflate creates the tree and hands the root to bind, which resolves spec_name by id
 * and throws NullPointerException with its resource name when it is absent.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemProDetailPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView specName;

  private ProItemProDetailPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView specName) {
    this.rootView = rootView;
    this.specName = specName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemProDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemProDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the parent, if given, only
    // supplies layout params, and attachment happens next when requested.
    View root = inflater.inflate(R.layout.pro_item_pro_detail_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemProDetailPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.spec_name;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException.
      return new ProItemProDetailPropertyBinding((RelativeLayout) rootView, specName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
