/*
 * Binds the series item layout: a LinearLayout root with a ScrollGridView, a RelativeLayout, a
 * TextView and a plain View, each under its own id. bind checks gd, rl_first_level, tv_first_level
 * and v_line in that order and builds the binding only when all four are present; inflate creates
 * the tree and calls bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class ItemCompSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library ScrollGridView, so the view under gd must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollGridView gd;

  @NonNull
  public final RelativeLayout rlFirstLevel;

  @NonNull
  public final TextView tvFirstLevel;

  @NonNull
  public final View vLine;

  private ItemCompSeriesBinding(@NonNull LinearLayout rootView, @NonNull ScrollGridView gd,
      @NonNull RelativeLayout rlFirstLevel, @NonNull TextView tvFirstLevel, @NonNull View vLine) {
    this.rootView = rootView;
    this.gd = gd;
    this.rlFirstLevel = rlFirstLevel;
    this.tvFirstLevel = tvFirstLevel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached from parent even when attachToParent is true; addView on
    // parent then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_comp_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gd;
      ScrollGridView gd = rootView.findViewById(id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.rl_first_level;
      RelativeLayout rlFirstLevel = rootView.findViewById(id);
      if (rlFirstLevel == null) {
        break missingId;
      }

      id = R.id.tv_first_level;
      TextView tvFirstLevel = rootView.findViewById(id);
      if (tvFirstLevel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemCompSeriesBinding((LinearLayout) rootView, gd, rlFirstLevel, tvFirstLevel,
          vLine);
    }
    // getResourceName turns the int id back into its resource name so the message is readable; for
    // example, a missing v_line gives a message ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
