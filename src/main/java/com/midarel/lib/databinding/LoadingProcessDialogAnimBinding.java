/*
 * Binds loading_process_dialog_anim, a LinearLayout root with one required ProgressBar exposed as
 * loadingProcessDialogProgressBar. Either inflate overload builds the tree and returns bind's
 * result. bind looks up the progress bar once and, if it is absent, fails with the resource name
 * of its id.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class LoadingProcessDialogAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProcessDialogProgressBar;

  private LoadingProcessDialogAnimBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProcessDialogProgressBar) {
    this.rootView = rootView;
    this.loadingProcessDialogProgressBar = loadingProcessDialogProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProcessDialogAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProcessDialogAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent, which bind needs;
    // attaching then happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_process_dialog_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProcessDialogAnimBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.loading_process_dialog_progressBar;
      ProgressBar loadingProcessDialogProgressBar = rootView.findViewById(id);
      if (loadingProcessDialogProgressBar == null) {
        break missingId;
      }

      return new LoadingProcessDialogAnimBinding((LinearLayout) rootView,
          loadingProcessDialogProgressBar);
    }
    // Only one id is checked, so any failure message names loading_process_dialog_progressBar,
    // converted from its number by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
