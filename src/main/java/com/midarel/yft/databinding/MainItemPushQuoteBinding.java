/*
 * Binds the views of the main_item_push_quote layout to typed fields under a LinearLayout root.
 * The inflate overloads create the tree and call bind, which checks seven ids in order, from
 * img_ic to v_dot. It builds the binding only when every one is found, and otherwise throws naming
 * the first absent id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

/**
 * Views of the main_item_push_quote layout, found by id.
 */
public final class MainItemPushQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final ImageView imgQuote;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final View vDot;

  /**
   * Private, so instances are made only by bind, after each view has been found.
   */
  private MainItemPushQuoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIc,
      @NonNull ImageView imgQuote, @NonNull RelativeLayout rlItem, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSecond, @NonNull View vDot) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.imgQuote = imgQuote;
    this.rlItem = rlItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPushQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout_ attributes on the root are ignored until the
    // caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPushQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView instead,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.main_item_push_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPushQuoteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the view that was missing,
    // and later ids are not checked.
    missingId: {
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.img_quote;
      ImageView imgQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgQuote == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout.
      return new MainItemPushQuoteBinding((LinearLayout) rootView, imgIc, imgQuote, rlItem, tvTime,
          tvTitle, tvTitleSecond, vDot);
    }
    // Turns the numeric id into its resource name for the message. The failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
