/*
 * Holds typed references to the views of the comp_activity_test_comp layout: a content frame, a
 * bottom bar and four text views. inflate builds the layout detached, optionally adds it to a
 * parent, and hands the root to bind. bind resolves all six ids under the root and either returns
 * a holder or throws, naming the first id it could not find. getRoot returns the same FrameLayout
 * that bind received.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompActivityTestCompBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the FrameLayout that the cast produced; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout compContent;

  @NonNull
  public final TextView compLive;

  @NonNull
  public final TextView compOpen;

  @NonNull
  public final TextView compPromote;

  @NonNull
  public final TextView compSearch;

  private CompActivityTestCompBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FrameLayout compContent,
      @NonNull TextView compLive, @NonNull TextView compOpen, @NonNull TextView compPromote,
      @NonNull TextView compSearch) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.compContent = compContent;
    this.compLive = compLive;
    this.compOpen = compOpen;
    this.compPromote = compPromote;
    this.compSearch = compSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityTestCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityTestCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that its layout params apply. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.comp_activity_test_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityTestCompBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that missing view.
    // For example, a layout lacking both comp_open and comp_search reports comp_open.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.comp_content;
      FrameLayout compContent = (FrameLayout) rootView.findViewById(id);
      if (compContent == null) {
        break missingId;
      }

      id = R.id.comp_live;
      TextView compLive = (TextView) rootView.findViewById(id);
      if (compLive == null) {
        break missingId;
      }

      id = R.id.comp_open;
      TextView compOpen = (TextView) rootView.findViewById(id);
      if (compOpen == null) {
        break missingId;
      }

      id = R.id.comp_promote;
      TextView compPromote = (TextView) rootView.findViewById(id);
      if (compPromote == null) {
        break missingId;
      }

      id = R.id.comp_search;
      TextView compSearch = (TextView) rootView.findViewById(id);
      if (compSearch == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout. Any other root type throws ClassCastException
      // here, after every id was found.
      return new CompActivityTestCompBinding((FrameLayout) rootView, bottomBar, compContent,
          compLive, compOpen, compPromote, compSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
