/*
 * Binds the pro_item_spec layout, a RelativeLayout whose one required child is the specName
 * TextView. inflate turns the layout resource into a view tree and bind wraps it. bind fails with
 * a NullPointerException naming spec_name when that child is absent.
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

public final class ProItemSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView specName;

  private ProItemSpecBinding(@NonNull RelativeLayout rootView, @NonNull TextView specName) {
    this.rootView = rootView;
    this.specName = specName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so only attachToParent decides whether the root is added,
    // and the addView below is the single place that attaches it.
    View root = inflater.inflate(R.layout.pro_item_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSpecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.spec_name;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      // A ClassCastException here means the view passed to bind is not a RelativeLayout.
      return new ProItemSpecBinding((RelativeLayout) rootView, specName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
