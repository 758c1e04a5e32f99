/*
 * Keeps typed references to the views of the title_simple_actionbar layout so callers can skip
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find. Only when all are found does it build the immutable holder, so no field is ever
 * null. The root must be a RelativeLayout, and it is exposed twice: through getRoot() and as
 * titleBg.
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

public final class TitleSimpleActionbarBinding implements ViewBinding {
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

  @NonNull
  public final View searchNewDot;

  /**
   * This is not a separate child: bind assigns the root itself here, so titleBg and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleBg;

  private TitleSimpleActionbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView middleText, @NonNull ImageView rightBtn, @NonNull TextView rightText,
      @NonNull View searchNewDot, @NonNull RelativeLayout titleBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.middleText = middleText;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.searchNewDot = searchNewDot;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSimpleActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSimpleActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // attachToRoot stays false because with true, inflate returns the parent instead of this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.title_simple_actionbar, parent, false);
    // Passing true needs a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSimpleActionbarBinding bind(@NonNull View rootView) {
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

      id = R.id.search_new_dot;
      View searchNewDot = rootView.findViewById(id);
      if (searchNewDot == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout. It runs
      // only after all five lookups succeed, so a missing child is reported first.
      RelativeLayout titleBg = (RelativeLayout) rootView;

      return new TitleSimpleActionbarBinding((RelativeLayout) rootView, backBtn, middleText,
          rightBtn, rightText, searchNewDot, titleBg);
    }
    // Example: if back_btn is found but middle_text is not, id still holds R.id.middle_text here,
    // so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
