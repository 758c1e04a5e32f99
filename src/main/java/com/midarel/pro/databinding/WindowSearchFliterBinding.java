/*
 * Binds the window_search_fliter layout: two text inputs, etHight and etLow, and three text views,
 * tvOk, tvReset and tvSample, under a RelativeLayout root. inflate creates the layout and calls
 * bind, which resolves each child by ID. If a child is absent, bind throws a NullPointerException
 * naming it.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class WindowSearchFliterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etHight;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSample;

  /**
   * Reached only from bind, so every field is non-null.
   */
  private WindowSearchFliterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etHight,
      @NonNull EditText etLow, @NonNull TextView tvOk, @NonNull TextView tvReset,
      @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.etHight = etHight;
    this.etLow = etLow;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSearchFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSearchFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what bind receives. The parent
    // still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.window_search_fliter, parent, false);
    // Callers passing true must supply a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSearchFliterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The first null lookup breaks out with id naming that child. The order is et_hight, et_low,
    // tv_ok, tv_reset, tv_sample, so if only tv_reset and tv_sample are missing, tv_reset is
    // reported.
    missingId: {
      id = R.id.et_hight;
      EditText etHight = ViewBindings.findChildViewById(rootView, id);
      if (etHight == null) {
        break missingId;
      }

      id = R.id.et_low;
      EditText etLow = ViewBindings.findChildViewById(rootView, id);
      if (etLow == null) {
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

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new WindowSearchFliterBinding((RelativeLayout) rootView, etHight, etLow, tvOk,
          tvReset, tvSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
