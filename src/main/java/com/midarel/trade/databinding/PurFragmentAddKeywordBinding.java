/*
 * Holds typed references to the edit field, the keyword group and the nested toolbar of the
 * pur_fragment_add_keyword layout, so callers avoid repeated findViewById calls. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * stops at the first one it cannot find. When all are found, it wraps them in one immutable
 * instance whose getRoot returns the LinearLayout root.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.trade.R;

public final class PurFragmentAddKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addKeywordEdit;

  @NonNull
  public final MultipleTextViewGroup keywordGroup;

  /**
   * Holds the nested binding built from the view with id my_toolbar, not that raw view, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private PurFragmentAddKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addKeywordEdit, @NonNull MultipleTextViewGroup keywordGroup,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.addKeywordEdit = addKeywordEdit;
    this.keywordGroup = keywordGroup;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurFragmentAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurFragmentAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root; the root is added to
    // parent on the next line only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pur_fragment_add_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurFragmentAddKeywordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first absent view; if
    // keyword_group is absent, id is R.id.keyword_group even though add_keyword_edit was found.
    missingId: {
      id = R.id.add_keyword_edit;
      EditText addKeywordEdit = rootView.findViewById(id);
      if (addKeywordEdit == null) {
        break missingId;
      }

      id = R.id.keyword_group;
      MultipleTextViewGroup keywordGroup = rootView.findViewById(id);
      if (keywordGroup == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PurFragmentAddKeywordBinding((LinearLayout) rootView, addKeywordEdit, keywordGroup,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
