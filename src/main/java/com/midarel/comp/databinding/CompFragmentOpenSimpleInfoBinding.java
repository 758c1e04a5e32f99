/*
 * Binds the comp_fragment_open_simple_info layout, which has one edit field, one text view and an
 * included cancel toolbar. Creation goes through inflate, which inflates and then calls bind, or
 * through bind directly on an existing tree. bind collects the three children in order, edt,
 * length_tv, then my_toolbar. A gap aborts with an exception naming the missing resource, and a
 * complete set is passed to the private constructor.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarCancelBinding;

public final class CompFragmentOpenSimpleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView lengthTv;

  /**
   * Included toolbar, wrapped in its own binding during bind.
   */
  @NonNull
  public final ToolbarCancelBinding myToolbar;

  private CompFragmentOpenSimpleInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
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
  public static CompFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root. Passing true would return parent
    // and break the bind call below.
    View root = inflater.inflate(R.layout.comp_fragment_open_simple_info, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null whenever attachToParent is true, or
      // addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenSimpleInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, and the id it set is then turned into a
    // readable name for the error.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = rootView.findViewById(id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      // The cast fixes the root's type to LinearLayout, which getRoot then returns without another
      // cast.
      return new CompFragmentOpenSimpleInfoBinding((LinearLayout) rootView, edt, lengthTv,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
