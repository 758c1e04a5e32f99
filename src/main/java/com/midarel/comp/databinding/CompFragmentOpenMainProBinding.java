/*
 * Binds the comp_fragment_open_main_pro layout: six keyword edit fields plus an included cancel
 * toolbar, all held as final fields. Callers get an instance from inflate, which inflates and then
 * delegates to bind, or from bind on an existing view tree. bind checks the children one at a time
 * in a fixed order and builds the object only when every one is present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarCancelBinding;

public final class CompFragmentOpenMainProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keywordEdt1;

  @NonNull
  public final EditText keywordEdt2;

  @NonNull
  public final EditText keywordEdt3;

  @NonNull
  public final EditText keywordEdt4;

  @NonNull
  public final EditText keywordEdt5;

  @NonNull
  public final EditText keywordEdt6;

  /**
   * Nested binding for the included toolbar, built from the my_toolbar view inside bind.
   */
  @NonNull
  public final ToolbarCancelBinding myToolbar;

  private CompFragmentOpenMainProBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keywordEdt1, @NonNull EditText keywordEdt2, @NonNull EditText keywordEdt3,
      @NonNull EditText keywordEdt4, @NonNull EditText keywordEdt5, @NonNull EditText keywordEdt6,
      @NonNull ToolbarCancelBinding myToolbar) {
    this.rootView = rootView;
    this.keywordEdt1 = keywordEdt1;
    this.keywordEdt2 = keywordEdt2;
    this.keywordEdt3 = keywordEdt3;
    this.keywordEdt4 = keywordEdt4;
    this.keywordEdt5 = keywordEdt5;
    this.keywordEdt6 = keywordEdt6;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned View is the layout root, which bind
    // needs; a true value would return parent instead.
    View root = inflater.inflate(R.layout.comp_fragment_open_main_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenMainProBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one error path. id is overwritten before
    // each lookup, so it always names the view being searched for when a break happens.
    missingId: {
      // Lookups run from keyword_edt_1 up to keyword_edt_6 and then my_toolbar. If keyword_edt_3
      // and my_toolbar were both absent, the exception would name keyword_edt_3, because the
      // search stops at the first gap.
      id = R.id.keyword_edt_1;
      EditText keywordEdt1 = rootView.findViewById(id);
      if (keywordEdt1 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_2;
      EditText keywordEdt2 = rootView.findViewById(id);
      if (keywordEdt2 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_3;
      EditText keywordEdt3 = rootView.findViewById(id);
      if (keywordEdt3 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_4;
      EditText keywordEdt4 = rootView.findViewById(id);
      if (keywordEdt4 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_5;
      EditText keywordEdt5 = rootView.findViewById(id);
      if (keywordEdt5 == null) {
        break missingId;
      }

      id = R.id.keyword_edt_6;
      EditText keywordEdt6 = rootView.findViewById(id);
      if (keywordEdt6 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its presence is confirmed, so the nested bind receives a
      // non-null view.
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      return new CompFragmentOpenMainProBinding((LinearLayout) rootView, keywordEdt1, keywordEdt2,
          keywordEdt3, keywordEdt4, keywordEdt5, keywordEdt6, binding_myToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // it throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
