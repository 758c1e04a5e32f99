/*
 * Binds lib_activity_bind_crop_img_view, a RelativeLayout root with an included toolbar, a
 * HackyViewPager and a TextView. The included toolbar is found as a plain View and wrapped by
 * ToolbarBinding.bind. Its children are therefore reached through the nested binding myToolbar
 * rather than through fields here. bind resolves the toolbar first, then the pager, then the text
 * view, and constructs the binding only once all three exist.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.photoview.HackyViewPager;

public final class LibActivityBindCropImgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvCrop;

  private LibActivityBindCropImgViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull HackyViewPager pager, @NonNull TextView tvCrop) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tvCrop = tvCrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActivityBindCropImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityBindCropImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_activity_bind_crop_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityBindCropImgViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      // The include is fetched as a plain View; only ToolbarBinding.bind, called next, deals with
      // what is inside it.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Nesting happens before pager and tv_crop are checked, so a root missing one of those still
      // has its toolbar wrapped before the exception is thrown.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      return new LibActivityBindCropImgViewBinding((RelativeLayout) rootView, binding_myToolbar,
          pager, tvCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
