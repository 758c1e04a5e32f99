/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar, to typed fields: the root itself
 * and a TextView with id toolbar_mid_tv. inflate creates the tree and delegates to bind. bind
 * needs that single child and throws a NullPointerException naming it when it is absent.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as the root returned by getRoot(); bind assigns the cast root to both.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarMidTv;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar,
      @NonNull TextView toolbarMidTv) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.toolbarMidTv = toolbarMidTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view. Attaching, when
    // asked for, happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookup, so a root of another type fails with
    // ClassCastException before any missing-id check runs.
    Toolbar myToolbar = (Toolbar) rootView;

    int id = R.id.toolbar_mid_tv;
    TextView toolbarMidTv = rootView.findViewById(id);
    if (toolbarMidTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarBinding((Toolbar) rootView, myToolbar, toolbarMidTv);
  }
}
