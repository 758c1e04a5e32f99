/*
 * Wraps the pro_fragment_spec_select layout, rooted at a FrameLayout, in an object whose final
 * fields hold its arrow, confirm, ll_unit, name, spec_gv and tv_value views. inflate creates the
 * view tree and hands its root to bind. bind resolves the ids and throws NullPointerException with
 * the resource name of the first missing id, so a returned instance always has every field set.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProFragmentSpecSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView name;

  /**
   * The spec_gv view must be a GridView or a subclass. Any other class makes the typed lookup in
   * bind throw ClassCastException.
   */
  @NonNull
  public final GridView specGv;

  @NonNull
  public final TextView tvValue;

  private ProFragmentSpecSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView confirm, @NonNull LinearLayout llUnit, @NonNull TextView name,
      @NonNull GridView specGv, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.confirm = confirm;
    this.llUnit = llUnit;
    this.name = name;
    this.specGv = specGv;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSpecSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSpecSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the value given to bind is the layout root, never the
    // parent.
    View root = inflater.inflate(R.layout.pro_fragment_spec_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSpecSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup must succeed before the next runs. A missing arrow ends the block at once,
    // leaving id set to R.id.arrow for the message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = rootView.findViewById(id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spec_gv;
      GridView specGv = rootView.findViewById(id);
      if (specGv == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after tv_value, the last lookup, succeeds. rootView is cast to FrameLayout
      // here and throws ClassCastException if the layout root is another type.
      return new ProFragmentSpecSelectBinding((FrameLayout) rootView, arrow, confirm, llUnit, name,
          specGv, tvValue);
    }
    // Example: a layout lacking spec_gv leaves id at R.id.spec_gv, so the message carries that
    // id's resource name, and tv_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
