/*
 * Binds the pro_activity_add_success layout: the included toolbar as a nested ToolbarBinding, plus
 * three TextViews. inflate produces the root, and bind resolves the four ids in order. It then
 * either builds the holder or throws a NullPointerException that names the first id it could not
 * find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

/**
 * Views of the pro_activity_add_success layout, found by id.
 */
public final class ProActivityAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id my_toolbar; its own children are reached through this nested
   * binding.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSend;

  private ProActivityAddSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvBack, @NonNull TextView tvManage,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tvBack = tvBack;
    this.tvManage = tvManage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root even when a parent is supplied; the
    // parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pro_activity_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityAddSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped at once, and the holder stores only this binding, not the
      // View.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ProActivityAddSuccessBinding((LinearLayout) rootView, binding_myToolbar, tvBack,
          tvManage, tvSend);
    }
    // id was last set by the failing lookup, e.g. a missing tv_send leaves id equal to
    // R.id.tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
