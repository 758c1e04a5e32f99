/*
 * Gives typed access to the views of layout pro_activity_bind_register_activity_step_one. inflate
 * builds the view tree and hands its root to bind. bind finds a button, a list and an included
 * toolbar by id, then wraps them with the root in one object whose fields never change. bind can
 * also be called alone on a tree inflated elsewhere, as long as its root is a LinearLayout holding
 * all three ids.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProActivityBindRegisterActivityStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ProActivityBindRegisterActivityStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ListView list, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.list = list;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater apply the
    // parent's layout params to root. With true it would return parent instead of root, so the add
    // is done separately. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_activity_bind_register_activity_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindRegisterActivityStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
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

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar comes from an included layout, so its view is handed to ToolbarBinding.bind
      // and stored as a nested binding rather than a raw view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast throws ClassCastException if the root is any other class.
      return new ProActivityBindRegisterActivityStepOneBinding((LinearLayout) rootView, btnOk,
          list, binding_myToolbar);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, with btn_ok and list present but my_toolbar absent, the message ends with the
    // resource name of my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
