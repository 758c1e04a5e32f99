/*
 * Holds typed references to the views of the guaranty_export_declaration_fragment layout: a
 * LinearLayout root, three TextViews and a PullToRefreshListView. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind. Both routes end
 * in bind, which looks up every view by ID and throws if any is absent.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.yft.R;

public final class GuarantyExportDeclarationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceAll;

  @NonNull
  public final TextView balanceLeft;

  @NonNull
  public final TextView defaultHint;

  @NonNull
  public final PullToRefreshListView lvList;

  private GuarantyExportDeclarationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceAll, @NonNull TextView balanceLeft, @NonNull TextView defaultHint,
      @NonNull PullToRefreshListView lvList) {
    this.rootView = rootView;
    this.balanceAll = balanceAll;
    this.balanceLeft = balanceLeft;
    this.defaultHint = defaultHint;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuarantyExportDeclarationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuarantyExportDeclarationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guaranty_export_declaration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuarantyExportDeclarationFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run in field order, and id always holds the ID last tried, so the error names the
    // first missing view. For example, if balance_all is found but balance_left is not, the
    // message ends with the resource name of balance_left.
    missingId: {
      id = R.id.balance_all;
      TextView balanceAll = rootView.findViewById(id);
      if (balanceAll == null) {
        break missingId;
      }

      id = R.id.balance_left;
      TextView balanceLeft = rootView.findViewById(id);
      if (balanceLeft == null) {
        break missingId;
      }

      id = R.id.default_hint;
      TextView defaultHint = rootView.findViewById(id);
      if (defaultHint == null) {
        break missingId;
      }

      id = R.id.lv_list;
      PullToRefreshListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type fails with
      // ClassCastException even when all four views are present.
      return new GuarantyExportDeclarationFragmentBinding((LinearLayout) rootView, balanceAll,
          balanceLeft, defaultHint, lvList);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
