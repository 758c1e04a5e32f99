/*
 * Gives typed access to the news item layout: a RelativeLayout root with two pairs of title and
 * body text views, one pair for news and one for rules. bind checks all four by id, and the
 * inflate overloads feed it a freshly inflated tree.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final TextView newsTv;

  @NonNull
  public final TextView ruleTitleTv;

  @NonNull
  public final TextView ruleTv;

  private ItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView newsTitleTv,
      @NonNull TextView newsTv, @NonNull TextView ruleTitleTv, @NonNull TextView ruleTv) {
    this.rootView = rootView;
    this.newsTitleTv = newsTitleTv;
    this.newsTv = newsTv;
    this.ruleTitleTv = ruleTitleTv;
    this.ruleTv = ruleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that callers add to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks news_title_tv, news_tv, rule_title_tv and rule_tv in turn. It leaves by break at the
    // first null, with id still set to that view.
    missingId: {
      id = R.id.news_title_tv;
      TextView newsTitleTv = rootView.findViewById(id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.news_tv;
      TextView newsTv = rootView.findViewById(id);
      if (newsTv == null) {
        break missingId;
      }

      id = R.id.rule_title_tv;
      TextView ruleTitleTv = rootView.findViewById(id);
      if (ruleTitleTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      return new ItemNewsBinding((RelativeLayout) rootView, newsTitleTv, newsTv, ruleTitleTv,
          ruleTv);
    }
    // getResourceName gives the full package, type and entry name, so the message identifies the
    // layout child precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
