/*
 * Binds the comp_activity_open_status_suc layout. bind finds the img_failed image, the included
 * toolbar and the tv_ok Button under a LinearLayout root, then passes them to the private
 * constructor with the toolbar wrapped in a ToolbarBinding. It throws a NullPointerException
 * naming the first of these ids that is absent. inflate creates the tree, optionally attaches it,
 * and then calls bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityOpenStatusSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the img_failed id, so this layout must declare that id for bind to succeed.
   */
  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button tvOk;

  private CompActivityOpenStatusSucBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFailed, @NonNull ToolbarBinding myToolbar, @NonNull Button tvOk) {
    this.rootView = rootView;
    this.imgFailed = imgFailed;
    this.myToolbar = myToolbar;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityOpenStatusSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityOpenStatusSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's root. The parent only
    // shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.comp_activity_open_status_suc, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityOpenStatusSucBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups share one exit: the first null breaks to the throw below with id still
    // holding that id.
    missingId: {
      id = R.id.img_failed;
      ImageView imgFailed = rootView.findViewById(id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before tv_ok is checked, so it is created even if tv_ok is
      // then missing.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_ok;
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three ids are found.
      return new CompActivityOpenStatusSucBinding((LinearLayout) rootView, imgFailed,
          binding_myToolbar, tvOk);
    }
    // For example, if img_failed and my_toolbar exist but tv_ok does not, the name here ends in
    // id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
