/*
 * Binds the fl_activity_support_quote layout to final fields: five EditText inputs and five other
 * child views under a RelativeLayout root. inflate builds the tree and hands its root to bind.
 * bind is the only path that constructs an instance, and it does so only after all ten lookups
 * succeed; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;
import com.midarel.uilib.view.ImagePickerV2;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivitySupportQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompAddress;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImagePickerV2 ip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as a plain View, so a view of any class with id vLine satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Called only from bind, with views it has already checked for null.
   */
  private FlActivitySupportQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompAddress, @NonNull EditText etCompName, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull ImagePickerV2 ip,
      @NonNull LinearLayout llBottom, @NonNull TncToolBar2 myToolbar, @NonNull TextView tvUpdate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etCompAddress = etCompAddress;
    this.etCompName = etCompName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ip = ip;
    this.llBottom = llBottom;
    this.myToolbar = myToolbar;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivitySupportQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySupportQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below does the
    // attaching and throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fl_activity_support_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivitySupportQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the view just found missing; for
    // example, a layout without etPhone exits after four lookups with id equal to R.id.etPhone.
    missingId: {
      id = R.id.etCompAddress;
      EditText etCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompAddress == null) {
        break missingId;
      }

      id = R.id.etCompName;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ip;
      ImagePickerV2 ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the layout root is not a RelativeLayout, even
      // after all ten lookups have passed.
      return new FlActivitySupportQuoteBinding((RelativeLayout) rootView, etCompAddress, etCompName,
          etName, etPhone, etRemark, ip, llBottom, myToolbar, tvUpdate, vLine);
    }
    // Turns the id into its resource name for the message, for example "Missing required view with
    // ID: <package>:id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
