/*
 * Wraps the pur_window_contact layout, a LinearLayout root with three required TextViews. Callers
 * either inflate the layout or pass an existing root to bind. bind looks up the three views in a
 * fixed order and builds the binding only when all of them are present.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurWindowContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactTxtCancel;

  @NonNull
  public final TextView contactTxtOk;

  @NonNull
  public final TextView contactTxtTitle;

  private PurWindowContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactTxtCancel, @NonNull TextView contactTxtOk,
      @NonNull TextView contactTxtTitle) {
    this.rootView = rootView;
    this.contactTxtCancel = contactTxtCancel;
    this.contactTxtOk = contactTxtOk;
    this.contactTxtTitle = contactTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurWindowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurWindowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root, which bind needs. With
    // attachToParent true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pur_window_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurWindowContactBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, it names the view that was just
    // missed.
    int id;
    missingId: {
      id = R.id.contact_txt_cancel;
      TextView contactTxtCancel = rootView.findViewById(id);
      if (contactTxtCancel == null) {
        break missingId;
      }

      // Example: if contact_txt_cancel is found but contact_txt_ok is not, the break leaves id at
      // R.id.contact_txt_ok and the exception names that resource. contact_txt_title is then never
      // searched.
      id = R.id.contact_txt_ok;
      TextView contactTxtOk = rootView.findViewById(id);
      if (contactTxtOk == null) {
        break missingId;
      }

      id = R.id.contact_txt_title;
      TextView contactTxtTitle = rootView.findViewById(id);
      if (contactTxtTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three views are passed in the constructor's
      // parameter order.
      return new PurWindowContactBinding((LinearLayout) rootView, contactTxtCancel, contactTxtOk,
          contactTxtTitle);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
