/*
 * Binds the fragment_bind_only_list_no_refresh layout: a LinearLayout root holding a ListView with
 * id list. inflate inflates the layout and then calls bind. bind looks the list up once and keeps
 * it in a final field, so callers reach it without findViewById.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

/**
 * Views of the fragment_bind_only_list_no_refresh layout, found by id.
 */
public final class FragmentBindOnlyListNoRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private FragmentBindOnlyListNoRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindOnlyListNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindOnlyListNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; the root is added after inflation
    // so the parent's layout params still apply.
    View root = inflater.inflate(R.layout.fragment_bind_only_list_no_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindOnlyListNoRefreshBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below; only a found list
    // returns a binding.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentBindOnlyListNoRefreshBinding((LinearLayout) rootView, list);
    }
    // Names the missing id in the package-qualified form, such as com.midarel.lib:id/list, before
    // failing with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
