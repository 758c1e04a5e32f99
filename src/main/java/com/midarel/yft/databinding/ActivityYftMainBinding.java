/*
 * Binds the activity_yft_main layout, giving typed access to two image views and the included
 * toolbar. inflate creates the layout and delegates to bind. bind finds img_1, img_2 and
 * my_toolbar in that order, wraps the toolbar in a ToolbarBinding, and throws NullPointerException
 * naming the first id not found.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class ActivityYftMainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * This is the nested binding for the included toolbar, created in bind from the view with id
   * my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityYftMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, it must be
    // non-null so that addView can run.
    View root = inflater.inflate(R.layout.activity_yft_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYftMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // This is a plain View lookup, because the toolbar is an included layout's root that
      // ToolbarBinding.bind wraps next.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityYftMainBinding((LinearLayout) rootView, img1, img2, binding_myToolbar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
