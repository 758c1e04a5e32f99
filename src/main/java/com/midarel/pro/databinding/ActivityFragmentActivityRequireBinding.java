/*
 * Binds the layout that shows the two requirement texts, a LinearLayout root with two TextViews,
 * and exposes both as typed fields. Either inflate overload builds the tree and hands it to bind.
 * bind looks the views up one after another and builds the object only when both are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ActivityFragmentActivityRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompRequire;

  @NonNull
  public final TextView tvProRequire;

  private ActivityFragmentActivityRequireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompRequire, @NonNull TextView tvProRequire) {
    this.rootView = rootView;
    this.tvCompRequire = tvCompRequire;
    this.tvProRequire = tvProRequire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentActivityRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-supplied layout params and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentActivityRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_activity_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentActivityRequireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // The lookups stop at the first miss: if tv_comp_require is found but tv_pro_require is not,
    // id still holds R.id.tv_pro_require when the break leaves the block.
    missingId: {
      id = R.id.tv_comp_require;
      TextView tvCompRequire = rootView.findViewById(id);
      if (tvCompRequire == null) {
        break missingId;
      }

      id = R.id.tv_pro_require;
      TextView tvProRequire = rootView.findViewById(id);
      if (tvProRequire == null) {
        break missingId;
      }

      // Both views are known non-null here, and the cast requires the root to be a LinearLayout.
      return new ActivityFragmentActivityRequireBinding((LinearLayout) rootView, tvCompRequire,
          tvProRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
