/*
 * Binds the live_window_marker_info layout: a LinearLayout root holding two TextViews, compAddress
 * and compName. inflate creates the view and passes it to bind. bind finds both children by ID and
 * builds the binding, or throws naming the first one that is absent.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class LiveWindowMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compAddress;

  @NonNull
  public final TextView compName;

  /**
   * Private, so both fields are only ever set from views that bind has already found.
   */
  private LiveWindowMarkerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compAddress, @NonNull TextView compName) {
    this.rootView = rootView;
    this.compAddress = compAddress;
    this.compName = compName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWindowMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWindowMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind then searches and
    // casts; the optional parent only contributes layout params.
    View root = inflater.inflate(R.layout.live_window_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks comp_address before comp_name, so if both are missing, the message names comp_address.
   */
  @NonNull
  public static LiveWindowMarkerInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.comp_address;
      TextView compAddress = rootView.findViewById(id);
      if (compAddress == null) {
        break missingId;
      }

      id = R.id.comp_name;
      TextView compName = rootView.findViewById(id);
      if (compName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here.
      return new LiveWindowMarkerInfoBinding((LinearLayout) rootView, compAddress, compName);
    }
    // id still holds the ID whose lookup returned null, because each step sets id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
