/*
 * Binds the explain screen's layout, a LinearLayout root holding an appcompat Toolbar and a
 * TextView, and exposes both as typed fields. Both inflate overloads build the tree and call bind.
 * bind finds my_toolbar and then toolbar_mid_tv, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class Fitting3dActivityExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * myToolbar is the androidx appcompat Toolbar, not the platform one, so a host activity has to
   * accept that class when it sets the toolbar as its action bar.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarMidTv;

  private Fitting3dActivityExplainBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar myToolbar, @NonNull TextView toolbarMidTv) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.toolbarMidTv = toolbarMidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fitting3dActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fitting3dActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only lends layout params; attachToParent true adds
    // the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fitting3d_activity_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fitting3dActivityExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      // This lookup starts at the root and searches the whole subtree, so the text view is found
      // whether it sits inside the toolbar or beside it.
      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new Fitting3dActivityExplainBinding((LinearLayout) rootView, myToolbar, toolbarMidTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
