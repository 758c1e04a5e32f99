/*
 * Binds a pro_item_add_keyword row: a RelativeLayout root with an et_keyword text field and an
 * img_del image. inflate always goes through bind, which looks up the two ids in order and throws
 * NullPointerException naming the first one missing.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemAddKeywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgDel;

  /**
   * Private, so bind is the only way to build an instance. Neither child is checked again here.
   */
  private ProItemAddKeywordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etKeyword,
      @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives this row's own root even when a parent is
    // supplied. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_add_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemAddKeywordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      // Looked up only after et_keyword was found. If both are missing, the message names
      // et_keyword.
      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes after both lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ProItemAddKeywordBinding((RelativeLayout) rootView, etKeyword, imgDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
