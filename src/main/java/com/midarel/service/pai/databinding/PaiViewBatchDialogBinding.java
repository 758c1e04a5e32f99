/*
 * Binds the pai_view_batch_dialog layout, whose root is a LinearLayout rather than a
 * RelativeLayout, to a TextView named cancel and a ListView. inflate creates the root, and bind
 * resolves both children or throws on the first one missing.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiViewBatchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ListView lvBatch;

  private PaiViewBatchDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ListView lvBatch) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lvBatch = lvBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiViewBatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiViewBatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root that bind casts. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pai_view_batch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiViewBatchDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel is checked first; if it is missing, lv_batch is never searched and the error names
      // cancel.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lv_batch;
      ListView lvBatch = rootView.findViewById(id);
      if (lvBatch == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the other bindings, or the cast throws
      // ClassCastException.
      return new PaiViewBatchDialogBinding((LinearLayout) rootView, cancel, lvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
