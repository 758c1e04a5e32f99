/*
 * Binds the share panel's cancel button and icon grid after inflating the panel straight into a
 * caller's container. inflate requires a non-null parent: the layout is inflated into it and
 * attached, then bind searches parent, so the binding's root is parent itself rather than a view
 * from the layout. bind throws with the resource name of the first of the two views it cannot
 * find.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.exhibition.R;

import java.util.Objects;

public final class MergeShareBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind, kept uncast as a plain View; when built by inflate, this is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnShareCancel;

  @NonNull
  public final GridView layoutShareIcons;

  private MergeShareBinding(@NonNull View rootView, @NonNull TextView btnShareCancel,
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
  public static MergeShareBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails before inflating, with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // can find them by searching parent.
    inflater.inflate(R.layout.merge_share, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each search so the throw below names the view that was missing; if both are
    // absent, btn_share_cancel is reported.
    missingId: {
      id = R.id.btn_share_cancel;
      TextView btnShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.layout_share_icons;
      GridView layoutShareIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareIcons == null) {
        break missingId;
      }

      // No cast here, so any root that contains both views is accepted.
      return new MergeShareBinding(rootView, btnShareCancel, layoutShareIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
