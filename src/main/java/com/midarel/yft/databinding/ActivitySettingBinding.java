/*
 * Binds the activity_setting layout, whose only referenced view is its FrameLayout root. bind does
 * no child lookups: it checks for null and wraps the root, so mainSetting and getRoot return the
 * same object.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainSetting;

  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainSetting) {
    this.rootView = rootView;
    this.mainSetting = mainSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check a null root would
    // pass both casts, because casting null succeeds, and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as mainSetting; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout mainSetting = (FrameLayout) rootView;

    return new ActivitySettingBinding((FrameLayout) rootView, mainSetting);
  }
}
