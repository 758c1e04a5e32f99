/*
 * Wraps the pro_fragment_add_pro_keyword layout so callers reach its confirm text, the two
 * LinearLayouts and the included toolbar through typed fields instead of repeated findViewById
 * calls. Both inflate overloads build the view tree and pass its root to bind. bind resolves every
 * child once and throws if any is absent, so a constructed instance has every field non-null. The
 * toolbar is exposed as its own ToolbarBinding rather than as a raw view.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProFragmentAddProKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ProFragmentAddProKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull LinearLayout llAdd, @NonNull LinearLayout llKeyword,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.llAdd = llAdd;
    this.llKeyword = llKeyword;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentAddProKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentAddProKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params, and the
    // return value is the new root rather than the parent; attaching is left to addView below so
    // that bind runs on the inflated root.
    View root = inflater.inflate(R.layout.pro_fragment_add_pro_keyword, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentAddProKeywordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break carries that ID out of the block; for
    // example, if confirm is found but ll_add is absent, the exception message names ll_add.
    missingId: {
      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_keyword;
      LinearLayout llKeyword = (LinearLayout) rootView.findViewById(id);
      if (llKeyword == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar is passed as a plain View to ToolbarBinding.bind, which resolves the
      // toolbar's own children.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ProFragmentAddProKeywordBinding((LinearLayout) rootView, confirm, llAdd,
          llKeyword, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
