/*
 * Binds the comp_activity_bind_series layout. inflate builds the tree, and bind finds the
 * ll_series container and the included toolbar by id, wrapping the toolbar in a ToolbarBinding.
 * The private constructor then stores both along with the FrameLayout root. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityBindSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final ToolbarBinding myToolbar;

  private CompActivityBindSeriesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSeries, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.llSeries = llSeries;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityBindSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityBindSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout parameters fit it. Attaching is done separately, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_activity_bind_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityBindSeriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_series is checked before my_toolbar, so when both are missing the message names
    // ll_series.
    missingId: {
      id = R.id.ll_series;
      LinearLayout llSeries = rootView.findViewById(id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view has already passed its null check, so the nested binding is built only
      // when the view exists.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast needs the bound root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after both ids have been found.
      return new CompActivityBindSeriesBinding((FrameLayout) rootView, llSeries,
          binding_myToolbar);
    }
    // The message carries the resource name of the id that failed, for example one ending in
    // id/ll_series.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
