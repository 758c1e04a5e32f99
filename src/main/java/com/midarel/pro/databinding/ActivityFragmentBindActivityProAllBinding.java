/*
 * Binds a layout whose FrameLayout root holds a confirm button and a ListView, and exposes both as
 * typed fields. Either inflate overload builds the tree and passes it to bind. bind finds btn_ok
 * and then list, and the binding is built only when both exist. Otherwise it throws a
 * NullPointerException that names the first id it did not find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ActivityFragmentBindActivityProAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView list;

  private ActivityFragmentBindActivityProAllBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOk, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBindActivityProAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBindActivityProAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and the addView below attaches the
    // root only when asked, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fragment_bind_activity_pro_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBindActivityProAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    missingId: {
      // btn_ok is checked first, so if both views are missing the message names btn_ok, not list.
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityFragmentBindActivityProAllBinding((FrameLayout) rootView, btnOk, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
