/*
 * Binds listview_delete_slide_view_quote_merge by inflating its views into a caller-supplied
 * ViewGroup and then binding that ViewGroup, so getRoot returns the parent rather than a view of
 * this layout. Unlike the other delete-slide binding, it requires only delete, holder and
 * view_content, with no edit view.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

import java.util.Objects;

public final class ListviewDeleteSlideViewQuoteMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewDeleteSlideViewQuoteMergeBinding(@NonNull View rootView,
      @NonNull TextView delete, @NonNull RelativeLayout holder,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.holder = holder;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDeleteSlideViewQuoteMergeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // requireNonNull throws NullPointerException with the message parent before inflating, so a
    // null parent never reaches the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.listview_delete_slide_view_quote_merge, parent);
    // Binding parent, not a new child, means the lookups below search every view under parent,
    // including ones that were there before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ListviewDeleteSlideViewQuoteMergeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ListviewDeleteSlideViewQuoteMergeBinding(rootView, delete, holder, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
