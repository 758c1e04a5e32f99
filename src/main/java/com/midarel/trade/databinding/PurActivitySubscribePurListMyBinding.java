/*
 * Binds a FrameLayout-rooted screen holding a fragment container, an image view and an included
 * toolbar layout. The inflate overloads build the tree and call bind, which looks up each id in
 * turn, wraps the toolbar's subtree with ToolbarBinding.bind, and throws naming the first id that
 * is absent.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class PurActivitySubscribePurListMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView imgGoSub;

  @NonNull
  public final FrameLayout main;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private PurActivitySubscribePurListMyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull ImageView imgGoSub, @NonNull FrameLayout main,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.imgGoSub = imgGoSub;
    this.main = main;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivitySubscribePurListMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivitySubscribePurListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the inflated root; when attaching is requested,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pur_activity_subscribe_pur_list_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivitySubscribePurListMyBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the error path with id still naming the lookup that failed.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.img_go_sub;
      ImageView imgGoSub = rootView.findViewById(id);
      if (imgGoSub == null) {
        break missingId;
      }

      // Not looked up: the root itself is main, and the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.my_toolbar;
      // Kept as a plain View because it is handed on whole as the root of the included layout
      // rather than used as one widget.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Only reached with a non-null view; lookups inside the toolbar are done by
      // ToolbarBinding.bind, not here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new PurActivitySubscribePurListMyBinding((FrameLayout) rootView, flFragment, imgGoSub,
          main, binding_myToolbar);
    }
    // For example, if img_go_sub is absent, fl_fragment has already been found, id equals
    // R.id.img_go_sub, and the message ends in ":id/img_go_sub".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
