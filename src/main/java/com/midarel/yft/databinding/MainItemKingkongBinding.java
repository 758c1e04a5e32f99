/*
 * Wraps an item whose LinearLayout root contains an SVGAImageView from the svgaplayer library and
 * a TextView. inflate builds the tree and calls bind, which resolves the two children in order and
 * throws naming the first missing one, so a returned binding holds both.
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
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.midarel.yft.R;

public final class MainItemKingkongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.iv and typed as SVGAImageView, so callers reach that library's API without a
   * cast.
   */
  @NonNull
  public final SVGAImageView iv;

  @NonNull
  public final TextView tv;

  private MainItemKingkongBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root so bind can cast it.
    View root = inflater.inflate(R.layout.main_item_kingkong, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemKingkongBinding bind(@NonNull View rootView) {
    int id;
    // If iv is missing, id stays R.id.iv at the break and tv is not searched; if only tv is
    // missing, id is R.id.tv.
    missingId: {
      id = R.id.iv;
      SVGAImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MainItemKingkongBinding((LinearLayout) rootView, iv, tv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
