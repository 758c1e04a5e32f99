/*
 * Binds select_mode_bottom, a RelativeLayout root with four required children: two TextViews, an
 * ImageView and a nested RelativeLayout. It works standalone through inflate. It also works as a
 * nested binding when an including layout passes the included root to bind, as
 * QuoteActivityMyListBinding does. bind checks the four IDs in order and throws on the first one
 * missing.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class SelectModeBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView selectAllImage;

  @NonNull
  public final RelativeLayout selectAllRelative;

  @NonNull
  public final TextView selectAllText;

  private SelectModeBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView delete,
      @NonNull ImageView selectAllImage, @NonNull RelativeLayout selectAllRelative,
      @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.delete = delete;
    this.selectAllImage = selectAllImage;
    this.selectAllRelative = selectAllRelative;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectModeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. With attachToParent true it
    // is added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.select_mode_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModeBottomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      // First check. If delete is absent, none of the other three IDs are searched and the message
      // names delete.
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.select_all_image;
      ImageView selectAllImage = rootView.findViewById(id);
      if (selectAllImage == null) {
        break missingId;
      }

      id = R.id.select_all_relative;
      RelativeLayout selectAllRelative = rootView.findViewById(id);
      if (selectAllRelative == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = rootView.findViewById(id);
      if (selectAllText == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout. When this layout is bound as an include, that is
      // the view found under the including layout's select_bottom ID.
      return new SelectModeBottomBinding((RelativeLayout) rootView, delete, selectAllImage,
          selectAllRelative, selectAllText);
    }
    // Reached only by a break; the exception text ends with the full resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
