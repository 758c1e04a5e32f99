/*
 * Binds the base_dialog_take_photo layout, a LinearLayout root holding the camera, photo and
 * cancel text views, to typed fields. Both inflate methods end in bind, which finds the three
 * children in order and throws a NullPointerException naming the first one missing.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BaseDialogTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView photo;

  /**
   * Only bind calls this, after all three lookups succeeded, so every field is non-null.
   */
  private BaseDialogTakePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView photo) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below decides attachment; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the failing view. For example, with
    // camera present but cancel absent, the message reports cancel.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException instead
      // of binding.
      return new BaseDialogTakePhotoBinding((LinearLayout) rootView, camera, cancel, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
