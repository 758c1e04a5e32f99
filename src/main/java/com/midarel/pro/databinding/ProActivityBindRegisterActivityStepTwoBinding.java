/*
 * Gives typed access to the views of layout pro_activity_bind_register_activity_step_two. inflate
 * creates the tree and passes its root to bind. bind looks up a button, three text fields and an
 * included toolbar in a fixed order, and either returns one binding holding them all or throws on
 * the first id it cannot find. The fields are final, so a binding stays tied to the tree it was
 * built from. To rebind, call bind again on a new tree.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProActivityBindRegisterActivityStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as TextView while the two fields after it are EditText; because EditText extends
   * TextView, the lookup accepts either class at this id.
   */
  @NonNull
  public final TextView etCompName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etPhoneName;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ProActivityBindRegisterActivityStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull TextView etCompName, @NonNull EditText etContactName,
      @NonNull EditText etPhoneName, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCompName = etCompName;
    this.etContactName = etContactName;
    this.etPhoneName = etPhoneName;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root the parent's layout params without adding
    // it. The explicit addView below then attaches it only on request, which means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_activity_bind_register_activity_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The lookup is a generic call, so the result is cast to Button at assignment; a view of
      // another class at this id throws ClassCastException before the null check runs.
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_comp_name;
      TextView etCompName = rootView.findViewById(id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_phone_name;
      EditText etPhoneName = rootView.findViewById(id);
      if (etPhoneName == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The include's view is turned into a nested ToolbarBinding, so callers reach the toolbar's
      // children through myToolbar instead of searching again.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // Casting the root to LinearLayout fails with ClassCastException when bind is given a tree
      // with a different root class.
      return new ProActivityBindRegisterActivityStepTwoBinding((LinearLayout) rootView, btnOk,
          etCompName, etContactName, etPhoneName, binding_myToolbar);
    }
    // Only a break lands here, so id names the first missing view in lookup order. If
    // et_contact_name is absent, the message names it, and et_phone_name and my_toolbar are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
