/*
 * Binds base_view_verify_code: an EditText and six TextViews, tvPos1 through tvPos6, under a
 * RelativeLayout root. inflate builds the tree and calls bind, which finds all seven children by
 * id and passes them to the private constructor. The class only holds references; it adds no text
 * watcher, focus handling or link between the EditText and the TextViews, so callers must supply
 * any such behaviour.
 */
package com.midarel.module.base.databinding;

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

import com.midarel.module.base.R;

public final class BaseViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only input view in the binding; the six position views are plain TextView references.
   */
  @NonNull
  public final EditText etVerifyCode;

  /**
   * Six separate fields rather than an array: code that walks the positions in order must name
   * tvPos1 to tvPos6 itself, and the count is fixed by the constructor.
   */
  @NonNull
  public final TextView tvPos1;

  @NonNull
  public final TextView tvPos2;

  @NonNull
  public final TextView tvPos3;

  @NonNull
  public final TextView tvPos4;

  @NonNull
  public final TextView tvPos5;

  @NonNull
  public final TextView tvPos6;

  private BaseViewVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull TextView tvPos1, @NonNull TextView tvPos2,
      @NonNull TextView tvPos3, @NonNull TextView tvPos4, @NonNull TextView tvPos5,
      @NonNull TextView tvPos6) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.tvPos1 = tvPos1;
    this.tvPos2 = tvPos2;
    this.tvPos3 = tvPos3;
    this.tvPos4 = tvPos4;
    this.tvPos5 = tvPos5;
    this.tvPos6 = tvPos6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even with a parent, so bind always
    // receives the RelativeLayout root. The parent only informs layout params.
    View root = inflater.inflate(R.layout.base_view_verify_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The EditText is checked first, then tv_pos_1 through tv_pos_6 in numeric order, and the
    // first missing id stops the search. For example, if tv_pos_3 and tv_pos_5 are both absent,
    // only tv_pos_3 appears in the error. A root that is not a ViewGroup fails on et_verify_code.
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_pos_1;
      TextView tvPos1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos1 == null) {
        break missingId;
      }

      id = R.id.tv_pos_2;
      TextView tvPos2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos2 == null) {
        break missingId;
      }

      id = R.id.tv_pos_3;
      TextView tvPos3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos3 == null) {
        break missingId;
      }

      id = R.id.tv_pos_4;
      TextView tvPos4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos4 == null) {
        break missingId;
      }

      id = R.id.tv_pos_5;
      TextView tvPos5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos5 == null) {
        break missingId;
      }

      id = R.id.tv_pos_6;
      TextView tvPos6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPos6 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type fails with ClassCastException,
      // not the missing-view message.
      return new BaseViewVerifyCodeBinding((RelativeLayout) rootView, etVerifyCode, tvPos1, tvPos2,
          tvPos3, tvPos4, tvPos5, tvPos6);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
