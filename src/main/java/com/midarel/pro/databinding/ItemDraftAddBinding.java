/*
 * Binds the item_draft_add layout, a LinearLayout root whose five bound children are TextViews:
 * tv_del, tv_down, tv_key, tv_up and tv_value. inflate creates the tree from the layout and
 * delegates to bind. bind resolves each child by id and wraps them, with the root, in one holder
 * whose fields are all final.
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
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemDraftAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvValue;

  private ItemDraftAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvDown, @NonNull TextView tvKey, @NonNull TextView tvUp,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvKey = tvKey;
    this.tvUp = tvUp;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and addView below does it instead. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_draft_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_del, tv_down, tv_key, tv_up, tv_value. The first one that
    // returns null breaks out with id still holding its resource id, which the code after the
    // block turns into a name for the exception.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemDraftAddBinding((LinearLayout) rootView, tvDel, tvDown, tvKey, tvUp, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
