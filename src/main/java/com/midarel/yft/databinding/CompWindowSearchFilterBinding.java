/*
 * Gives typed access to the six text views of the comp_window_search_filter layout, which sit
 * under a RelativeLayout root. Either inflate method builds the view tree and passes it to bind.
 * bind finds each child by id, stops at the first one that is absent and throws with that id's
 * resource name; if all are found, it fills the final fields through the private constructor.
 * Instances come only from these static factories, so every field is set once and is non-null
 * afterwards.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class CompWindowSearchFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFilterCert;

  @NonNull
  public final TextView tvFilterQuality;

  @NonNull
  public final TextView tvFilterYear3;

  @NonNull
  public final TextView tvFilterYear5;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so that instances come only from bind, after each view has been checked non-null.
   */
  private CompWindowSearchFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFilterCert, @NonNull TextView tvFilterQuality,
      @NonNull TextView tvFilterYear3, @NonNull TextView tvFilterYear5, @NonNull TextView tvOk,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvFilterCert = tvFilterCert;
    this.tvFilterQuality = tvFilterQuality;
    this.tvFilterYear3 = tvFilterYear3;
    this.tvFilterYear5 = tvFilterYear5;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompWindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attaching, so the parent only supplies layout
   * parameters and the view is then added by addView; a true flag with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static CompWindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_window_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompWindowSearchFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_filter_cert;
      TextView tvFilterCert = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCert == null) {
        break missingId;
      }

      id = R.id.tv_filter_quality;
      TextView tvFilterQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterQuality == null) {
        break missingId;
      }

      id = R.id.tv_filter_year_3;
      TextView tvFilterYear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterYear3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_year_5;
      TextView tvFilterYear5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterYear5 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new CompWindowSearchFilterBinding((RelativeLayout) rootView, tvFilterCert,
          tvFilterQuality, tvFilterYear3, tvFilterYear5, tvOk, tvReset);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if tv_filter_quality is absent, the year, ok and reset views are never searched and the
    // message ends with that view's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
