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
 * Binding for the qfc_main_fragment_bind_search_history_comp layout.
 */
public final class QfcMainFragmentBindSearchHistoryCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QfcMainFragmentBindSearchHistoryCompBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qfc_main_fragment_bind_search_history_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryCompBinding bind(@NonNull View rootView) {
    return new QfcMainFragmentBindSearchHistoryCompBinding((LinearLayout) rootView);
  }
}
