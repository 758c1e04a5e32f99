/*
 * Gives typed access to a layout whose root is itself the single image view. Both inflate
 * overloads end in bind, and bind can also wrap an existing view directly; after that, getRoot and
 * imgMain return the same ImageView.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

import java.util.Objects;

public final class ActivityBindOnlyImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgMain;

  private ActivityBindOnlyImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgMain) {
    this.rootView = rootView;
    this.imgMain = imgMain;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to addView below; attachToParent true with a null parent therefore throws.
    View root = inflater.inflate(R.layout.activity_bind_only_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOnlyImageBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No lookup happens here: the root is the image, so a root that is not an ImageView fails with
    // ClassCastException.
    ImageView imgMain = (ImageView) rootView;

    return new ActivityBindOnlyImageBinding((ImageView) rootView, imgMain);
  }
}
