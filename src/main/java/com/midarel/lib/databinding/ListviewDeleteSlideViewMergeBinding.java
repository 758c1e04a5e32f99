/*
 * Binds listview_delete_slide_view_merge, whose views are added straight into a caller's
 * ViewGroup. inflate adds them to parent and binds parent itself, so getRoot returns that parent
 * and the four fields point at views under it. Only an overload that takes a parent exists, so
 * this layout is never inflated detached through this class.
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

public final class ListviewDeleteSlideViewMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewDeleteSlideViewMergeBinding(@NonNull View rootView, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull RelativeLayout holder,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.holder = holder;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDeleteSlideViewMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is parent, before
    // any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent because parent is non-null. bind
    // then searches all of parent, so other views already under it with the same ids may be the
    // ones matched.
    inflater.inflate(R.layout.listview_delete_slide_view_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewDeleteSlideViewMergeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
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

      // No cast is needed, since rootView is stored as a plain View, which lets any container
      // serve as the root.
      return new ListviewDeleteSlideViewMergeBinding(rootView, delete, edit, holder, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
