/*
 * Gives typed access to the opinion layout's views: a toolbar wrapped in its own binding, a button
 * and a text field, all under a FrameLayout root. Both inflate methods end in bind, which either
 * finds every view or throws, so a returned binding holds no null field.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class FragmentOpinionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button opinionButton;

  @NonNull
  public final EditText opinionEd;

  private FragmentOpinionBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull Button opinionButton, @NonNull EditText opinionEd) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.opinionButton = opinionButton;
    this.opinionEd = opinionEd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpinionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      View myToolbar;
      id = R.id.my_toolbar;
      myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through ToolbarBinding, so its children are reached via
      // myToolbar rather than through a raw view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.opinion_button;
      Button opinionButton = rootView.findViewById(id);
      if (opinionButton == null) {
        break missingId;
      }

      id = R.id.opinion_ed;
      EditText opinionEd = rootView.findViewById(id);
      if (opinionEd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after all three lookups succeed.
      return new FragmentOpinionBinding((FrameLayout) rootView, binding_myToolbar, opinionButton,
          opinionEd);
    }
    // For example, if opinion_ed is absent, id still holds R.id.opinion_ed and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
