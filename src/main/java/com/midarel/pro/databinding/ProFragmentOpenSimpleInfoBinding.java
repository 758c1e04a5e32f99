/*
 * Binds the pro_fragment_open_simple_info layout: a LinearLayout root with an EditText, a TextView
 * and an included toolbar wrapped as a ToolbarCancelBinding. inflate builds the tree and bind
 * resolves edt, length_tv and my_toolbar in that order, throwing on the first missing ID. The
 * toolbar's children are reached through the nested binding, not through fields here.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarCancelBinding;
import com.midarel.pro.R;

public final class ProFragmentOpenSimpleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final ToolbarCancelBinding myToolbar;

  private ProFragmentOpenSimpleInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull TextView lengthTv, @NonNull ToolbarCancelBinding myToolbar) {
    this.rootView = rootView;
    this.edt = edt;
    this.lengthTv = lengthTv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value, so bind sees it rather than
    // the parent.
    View root = inflater.inflate(R.layout.pro_fragment_open_simple_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentOpenSimpleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.edt;
      EditText edt = (EditText) rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = (TextView) rootView.findViewById(id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included view is passed uncast to ToolbarCancelBinding.bind, which resolves its own
      // children; this runs only after edt and length_tv are found.
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      return new ProFragmentOpenSimpleInfoBinding((LinearLayout) rootView, edt, lengthTv,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
