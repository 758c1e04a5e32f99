package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * Binding for the main_item_push_msg_important layout.
 */
public final class MainItemPushMsgImportantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainItemPushMsgImportantBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPushMsgImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPushMsgImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_push_msg_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPushMsgImportantBinding bind(@NonNull View rootView) {
    return new MainItemPushMsgImportantBinding((LinearLayout) rootView);
  }
}
