/*
 * Binds the toolbar_no_status layout to typed fields: the Toolbar root and a TextView found by
 * toolbar_mid_tv. Both inflate overloads end in bind. bind throws a NullPointerException with the
 * resource name when that child is missing, and otherwise builds the holder.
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

public final class ToolbarNoStatusBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same Toolbar as getRoot(): bind stores the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarMidTv;

  private ToolbarNoStatusBinding(@NonNull Toolbar rootView, @NonNull Toolbar myToolbar,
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
  public static ToolbarNoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, if asked for, is done by hand so that
    // bind receives the layout's root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_no_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNoStatusBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a non-Toolbar root fails with ClassCastException before the
    // missing-child check can run.
    Toolbar myToolbar = (Toolbar) rootView;

    int id = R.id.toolbar_mid_tv;
    TextView toolbarMidTv = rootView.findViewById(id);
    if (toolbarMidTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarNoStatusBinding((Toolbar) rootView, myToolbar, toolbarMidTv);
  }
}
