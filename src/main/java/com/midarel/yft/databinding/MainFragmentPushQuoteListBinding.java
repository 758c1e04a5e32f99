/*
 * Wraps the push-quote list layout, whose root FrameLayout is also exposed as the loading
 * container, together with its clear row, clear text and pull-to-refresh list. Each inflate
 * overload builds the view tree and hands its root to bind. bind looks up three children and fails
 * fast with the name of the first missing one.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.yft.R;

public final class MainFragmentPushQuoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout quoteListLoading;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final PullToRefreshRecycleView rvPushQuote;

  @NonNull
  public final TextView tvClearQuote;

  private MainFragmentPushQuoteListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout quoteListLoading, @NonNull RelativeLayout rlClear,
      @NonNull PullToRefreshRecycleView rvPushQuote, @NonNull TextView tvClearQuote) {
    this.rootView = rootView;
    this.quoteListLoading = quoteListLoading;
    this.rlClear = rlClear;
    this.rvPushQuote = rvPushQuote;
    this.tvClearQuote = tvClearQuote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is done separately so bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.main_fragment_push_quote_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushQuoteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children, so the view carrying the
      // root's own id is taken by casting rootView. A root that is not a FrameLayout throws
      // ClassCastException before any lookup.
      FrameLayout quoteListLoading = (FrameLayout) rootView;

      // Lookups run in the order rl_clear, rv_push_quote, tv_clear_quote, and id is updated before
      // each one so the error below reports the one that failed.
      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rv_push_quote;
      PullToRefreshRecycleView rvPushQuote = ViewBindings.findChildViewById(rootView, id);
      if (rvPushQuote == null) {
        break missingId;
      }

      id = R.id.tv_clear_quote;
      TextView tvClearQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvClearQuote == null) {
        break missingId;
      }

      return new MainFragmentPushQuoteListBinding((FrameLayout) rootView, quoteListLoading, rlClear,
          rvPushQuote, tvClearQuote);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
