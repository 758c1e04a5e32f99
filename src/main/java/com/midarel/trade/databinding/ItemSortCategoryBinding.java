package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.trade.R;

/**
 * A view binding for a layout resource without any includes or 'merge' roots.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate new instances of the view and child views.
 */
public final class ItemSortCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleTextViewGroup category;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  private ItemSortCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleTextViewGroup category, @NonNull TextView txtTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.category = category;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /*
   * Below methods are reflection of the layout resource item_sort_category.xml.
   */

  /**
   * Inflate and bind the corresponding views in the targeted layout resource.
   *
   * @param inflater A layout inflater with which to inflate the views.
   * @return A new instance of the generated binding class.
   */
  @NonNull
  public static ItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the corresponding views in the targeted layout resource.
   *
   * <p>If {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater A layout inflater with which to inflate the views.
   * @param parent The view to which the target layout resource is optionally attached.
   * @param attachToParent true to attach the inflated layout to {@code parent}.
   * @return A new instance of the generated binding class.
   */
  @NonNull
  public static ItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself. With true it would
    // return parent, and bind() would search the wrong tree.
    View root = inflater.inflate(R.layout.item_sort_category, parent, false);
    // attachToParent with a null parent throws NullPointerException here, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /*
   * Below for binding with a pre-existing view hierarchy.
   */

  /**
   * Binds the corresponding views in a pre-existing view hierarchy.
   *
   * @param rootView A pre-existing view hierarchy containing views to bind.
   * @return An instance of the corresponding ViewBinding with fields bound to the {@code rootView}.
   *     If a required view is missing, a NullPointerException is thrown.
   */
  @NonNull
  public static ItemSortCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view
    int id;
    // Each failed lookup breaks out with id still holding that lookup's value. The error therefore
    // names the first missing view in the order category, txt_title, v_line.
    missingId: {
      id = R.id.category;
      // findViewById also matches rootView itself. A view with this id but another type causes
      // ClassCastException rather than the missing-view error.
      MultipleTextViewGroup category = (MultipleTextViewGroup) rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type.
      return new ItemSortCategoryBinding((LinearLayout) rootView, category, txtTitle, vLine);
    }
    // getResourceName turns the numeric id into its package:type/name form. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
