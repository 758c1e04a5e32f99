/*
 * Binds the comp_fragment_certify layout: a FrameLayout root with four LinearLayout groups, seven
 * TextViews, a Button and an included toolbar. bind finds each child by id in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. The toolbar is the one
 * view not stored directly: bind passes the found view to ToolbarBinding.bind and keeps that
 * nested holder, so toolbar children are reached through myToolbar. inflate only builds the tree
 * and delegates to bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompFragmentCertifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout compNameLinear;

  @NonNull
  public final TextView compNameTv;

  @NonNull
  public final LinearLayout idLinear;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final LinearLayout imgLinear;

  @NonNull
  public final TextView imgTv;

  /**
   * A nested holder built from the view found under my_toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final LinearLayout nameLinear;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final TextView textView3;

  /**
   * Private; bind is the only caller shown, and it passes only non-null, already-resolved views.
   */
  private CompFragmentCertifyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout compNameLinear, @NonNull TextView compNameTv,
      @NonNull LinearLayout idLinear, @NonNull TextView idTv, @NonNull LinearLayout imgLinear,
      @NonNull TextView imgTv, @NonNull ToolbarBinding myToolbar, @NonNull LinearLayout nameLinear,
      @NonNull TextView nameTitleTv, @NonNull TextView nameTv, @NonNull Button okBtn,
      @NonNull TextView refuseReason, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.compNameLinear = compNameLinear;
    this.compNameTv = compNameTv;
    this.idLinear = idLinear;
    this.idTv = idTv;
    this.imgLinear = imgLinear;
    this.imgTv = imgTv;
    this.myToolbar = myToolbar;
    this.nameLinear = nameLinear;
    this.nameTitleTv = nameTitleTv;
    this.nameTv = nameTv;
    this.okBtn = okBtn;
    this.refuseReason = refuseReason;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used as the source of layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comp_fragment_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentCertifyBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in the order below, and the first null breaks out with id pointing at it.
    // Only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.comp_name_linear;
      LinearLayout compNameLinear = (LinearLayout) rootView.findViewById(id);
      if (compNameLinear == null) {
        break missingId;
      }

      id = R.id.comp_name_tv;
      TextView compNameTv = (TextView) rootView.findViewById(id);
      if (compNameTv == null) {
        break missingId;
      }

      id = R.id.id_linear;
      LinearLayout idLinear = (LinearLayout) rootView.findViewById(id);
      if (idLinear == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = (TextView) rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.img_linear;
      LinearLayout imgLinear = (LinearLayout) rootView.findViewById(id);
      if (imgLinear == null) {
        break missingId;
      }

      id = R.id.img_tv;
      TextView imgTv = (TextView) rootView.findViewById(id);
      if (imgTv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind needs its type. The null check
      // comes first, so a missing toolbar is reported as my_toolbar before ToolbarBinding.bind is
      // ever called.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, that exception leaves this method directly, not through the
      // missingId path below.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.name_linear;
      LinearLayout nameLinear = (LinearLayout) rootView.findViewById(id);
      if (nameLinear == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = (TextView) rootView.findViewById(id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = (TextView) rootView.findViewById(id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen lookups succeed. A root of another type
      // throws ClassCastException here.
      return new CompFragmentCertifyBinding((FrameLayout) rootView, compNameLinear, compNameTv,
          idLinear, idTv, imgLinear, imgTv, binding_myToolbar, nameLinear, nameTitleTv, nameTv,
          okBtn, refuseReason, textView3);
    }
    // Reached only through a break. The message uses the resource name so it matches the id in the
    // layout; a missing ok_btn, for example, yields a name ending in id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
