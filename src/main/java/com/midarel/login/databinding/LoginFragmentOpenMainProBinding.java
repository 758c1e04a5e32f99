/*
 * Wraps an inflated login_fragment_open_main_pro layout in an object whose fields hold its views,
 * so callers avoid repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds the six keyword EditTexts and the toolbar by id, and fails with a
 * NullPointerException naming the first id it cannot find. The toolbar include is wrapped in its
 * own ToolbarCancelBinding, reached through myToolbar. The constructor is private and sets each
 * field once, so bind is the only way to get an instance.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarCancelBinding;
import com.midarel.login.R;

public final class LoginFragmentOpenMainProBinding implements ViewBinding {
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
   * Holds a nested binding built from the included toolbar view, not the view itself; the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarCancelBinding myToolbar;

  private LoginFragmentOpenMainProBinding(@NonNull LinearLayout rootView,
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
  public static LoginFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root takes no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is always done
    // by hand below; if attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.login_fragment_open_main_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentOpenMainProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so a break out of this block reports exactly
    // the view that was missing; lookups run in field order, so with both keyword_edt_2 and
    // my_toolbar absent only keyword_edt_2 is named.
    missingId: {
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
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      // If the given root is not a LinearLayout, this cast throws ClassCastException, not the
      // NullPointerException below.
      return new LoginFragmentOpenMainProBinding((LinearLayout) rootView, keywordEdt1, keywordEdt2,
          keywordEdt3, keywordEdt4, keywordEdt5, keywordEdt6, binding_myToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
