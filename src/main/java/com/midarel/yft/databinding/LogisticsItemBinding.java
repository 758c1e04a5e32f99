/*
 * Holds direct references to the six child views of the logistics_item layout and to its
 * LinearLayout root, so callers read views from fields instead of repeating ID lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up every child by ID
 * and either builds the holder or throws an exception naming the first ID it could not find.
 * Instances are only created through bind, so all fields are set once and never change.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class LogisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  private LogisticsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView arrow, @NonNull TextView content, @NonNull ImageView logo,
      @NonNull TextView phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.arrow = arrow;
    this.content = content;
    this.logo = logo;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters; inflating with true would make inflate return the parent, and bind would then
    // run on the wrong view.
    View root = inflater.inflate(R.layout.logistics_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block sends every failed lookup to the error path with id still holding the ID
    // that failed; for example, if address and arrow are present but content is absent, id equals
    // R.id.content when the message is built.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even when all six
      // children were found.
      return new LogisticsItemBinding((LinearLayout) rootView, address, arrow, content, logo, phone,
          title);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
