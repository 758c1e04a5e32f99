/*
 * Turns the live_dialog_set_pasue layout into a holder of typed views. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds two buttons, an image, an edit text
 * and two text views by id and hands them to the private constructor. The LinearLayout root is
 * exposed through getRoot and again as lLayoutBg. Any missing id ends in a NullPointerException,
 * so a binding exists only when every view was found.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveDialogSetPasueBinding implements ViewBinding {
  /**
   * Same object as lLayoutBg, since bind passes the root view for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final EditText psdEdt;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private LiveDialogSetPasueBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull EditText psdEdt, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.psdEdt = psdEdt;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogSetPasueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root, and false leaves it
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogSetPasueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because with attach true LayoutInflater returns the parent, not the
    // layout root that bind needs. addView attaches the root afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_set_pasue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogSetPasueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as lLayoutBg, and this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.psd_edt;
      EditText psdEdt = rootView.findViewById(id);
      if (psdEdt == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LiveDialogSetPasueBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
          lLayoutBg, psdEdt, txtMsg, txtTitle);
    }
    // Reached only by a break, with id holding the lookup that failed: if btn_pos alone is absent,
    // the message names btn_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
