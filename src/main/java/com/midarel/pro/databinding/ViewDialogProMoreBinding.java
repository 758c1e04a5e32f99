/*
 * Binds the views of the view_dialog_pro_more layout to typed fields so callers can use them
 * without looking up IDs again. Both inflate overloads create the layout and pass its root to
 * bind; a caller that already holds an inflated root can call bind directly. bind resolves every
 * required child by ID, reuses the root for one field, and hands all references to the private
 * constructor. If any child is missing, bind throws before an object is built.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ViewDialogProMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivate;

  private ViewDialogProMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrivate,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llPrint, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llResend, @NonNull LinearLayout llSee, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llShare, @NonNull LinearLayout rlCouponConfirmOrder,
      @NonNull TextView tvCancel, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.ivPrivate = ivPrivate;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llPrint = llPrint;
    this.llPrivate = llPrivate;
    this.llResend = llResend;
    this.llSee = llSee;
    this.llSet = llSet;
    this.llShare = llShare;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvCancel = tvCancel;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewDialogProMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, and bind
    // needs that root. A given parent still decides which LayoutParams the root receives.
    View root = inflater.inflate(R.layout.view_dialog_pro_more, parent, false);
    // Attaching happens by hand after inflation. A caller passing true must also pass a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogProMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, which skips the constructor and reaches the throw. Lookups run in field order, so
    // with both ll_copy and ll_edit absent the error names ll_copy.
    missingId: {
      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_resend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the field bound to the root is
      // taken by a cast instead. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout rlCouponConfirmOrder = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      return new ViewDialogProMoreBinding((LinearLayout) rootView, ivPrivate, llCopy, llDelete,
          llEdit, llPrint, llPrivate, llResend, llSee, llSet, llShare, rlCouponConfirmOrder,
          tvCancel, tvPrivate);
    }
    // Turns the numeric ID into its resource name for the message. For example, if only tv_private
    // is absent, every earlier lookup succeeds and the message ends with tv_private's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
