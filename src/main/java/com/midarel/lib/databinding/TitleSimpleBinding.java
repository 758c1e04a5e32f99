/*
 * Binds the title_simple layout to typed fields, the same way as the action bar variant but
 * without the search_new_dot view. inflate creates the tree and delegates to bind. bind resolves
 * back_btn, middle_text, right_btn and right_text in that order and stops at the first absent one
 * with a NullPointerException that carries its resource name. The holder is built only after every
 * lookup succeeds, and the root doubles as titleBg.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class TitleSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView rightText;

  /**
   * This is the root view itself, not a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout titleBg;

  private TitleSimpleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView middleText, @NonNull ImageView rightBtn, @NonNull TextView rightText,
      @NonNull RelativeLayout titleBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.middleText = middleText;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the returned view. When the
    // caller asks for attachment, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSimpleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView middleText = rootView.findViewById(id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast after the four lookups, so a layout whose top element is not a
      // RelativeLayout fails with ClassCastException only once all children are present.
      RelativeLayout titleBg = (RelativeLayout) rootView;

      return new TitleSimpleBinding((RelativeLayout) rootView, backBtn, middleText, rightBtn,
          rightText, titleBg);
    }
    // id holds whichever lookup failed last; for example, a missing right_text leaves
    // R.id.right_text here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
