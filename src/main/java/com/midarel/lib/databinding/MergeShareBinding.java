/*
 * Binds merge_share by inflating its views into a caller's ViewGroup and binding that parent,
 * exposing a cancel Button and a GridView. getRoot therefore returns the parent passed to inflate,
 * and this class offers no way to inflate the layout detached.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

import java.util.Objects;

public final class MergeShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnShareCancel;

  @NonNull
  public final GridView layoutShareIcons;

  private MergeShareBinding(@NonNull View rootView, @NonNull Button btnShareCancel,
      @NonNull GridView layoutShareIcons) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.layoutShareIcons = layoutShareIcons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this inflate call attaches the new views to it; the return value
    // is not used, since bind works on parent directly.
    inflater.inflate(R.layout.merge_share, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeShareBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_share_cancel;
      Button btnShareCancel = rootView.findViewById(id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.layout_share_icons;
      GridView layoutShareIcons = rootView.findViewById(id);
      if (layoutShareIcons == null) {
        break missingId;
      }

      // The binding keeps parent itself as its root, so it works with any container type.
      return new MergeShareBinding(rootView, btnShareCancel, layoutShareIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
