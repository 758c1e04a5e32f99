/*
 * Binds a layout rooted in a FrameLayout whose top view is itself exposed as main, alongside ten
 * children that include an androidx Toolbar held directly rather than through a nested binding.
 * inflate funnels into bind, which looks up each id in field order except main, which is the root
 * cast in place, and throws naming the first id that returns null. A returned binding therefore
 * has every field set, and main and getRoot return the same object.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProActivityBindMyProAndPatternListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout defaultToolbar;

  /**
   * Same object as rootView; both come from casting the view given to bind.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * androidx Toolbar found directly by id my_toolbar, so no ToolbarBinding is built here, unlike
   * the sibling bindings that use that id.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final FrameLayout searchContent;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Separate from myToolbar: this is the RelativeLayout under id toolbar, while myToolbar is under
   * my_toolbar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarMidTvLeft;

  @NonNull
  public final TextView toolbarMidTvRight;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private; main and rootView arrive as the same object from bind.
   */
  private ProActivityBindMyProAndPatternListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout defaultToolbar, @NonNull FrameLayout main,
      @NonNull Toolbar myToolbar, @NonNull FrameLayout searchContent, @NonNull TextView searchHint,
      @NonNull FrameLayout tabcontent, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarMidTvLeft, @NonNull TextView toolbarMidTvRight,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.defaultToolbar = defaultToolbar;
    this.main = main;
    this.myToolbar = myToolbar;
    this.searchContent = searchContent;
    this.searchHint = searchHint;
    this.tabcontent = tabcontent;
    this.toolbar = toolbar;
    this.toolbarMidTvLeft = toolbarMidTvLeft;
    this.toolbarMidTvRight = toolbarMidTvRight;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindMyProAndPatternListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindMyProAndPatternListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root, which bind casts;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.pro_activity_bind_my_pro_and_pattern_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindMyProAndPatternListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break from any lookup below jumps to the throw, skipping the return.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.default_toolbar;
      LinearLayout defaultToolbar = rootView.findViewById(id);
      if (defaultToolbar == null) {
        break missingId;
      }

      // No lookup and no null check, because main is the root itself and cannot be missing; the
      // cast throws ClassCastException if the root is not a FrameLayout, before any later id is
      // tried.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_content;
      FrameLayout searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv_left;
      TextView toolbarMidTvLeft = rootView.findViewById(id);
      if (toolbarMidTvLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv_right;
      TextView toolbarMidTvRight = rootView.findViewById(id);
      if (toolbarMidTvRight == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Casts the root a second time; it is the same object already held as main.
      return new ProActivityBindMyProAndPatternListBinding((FrameLayout) rootView, backImg,
          defaultToolbar, main, myToolbar, searchContent, searchHint, tabcontent, toolbar,
          toolbarMidTvLeft, toolbarMidTvRight, tvEdit);
    }
    // id names the first id whose lookup returned null, e.g. tv_edit when only that view is
    // absent, since all earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
