/*
 * Gives typed access to the twenty views of the main_activity layout: a bottom bar of tab entries,
 * each with an icon and a text, plus a publish entry, a new_dot text, and two FrameLayout
 * containers. The inflate overloads create the layout and pass its root to bind. bind resolves
 * each child by ID in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that carries that ID's resource name. The finished object owns no state
 * beyond these final references, so a new binding must be created whenever a new view tree is
 * inflated.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout dynamic;

  @NonNull
  public final ImageView dynamicIcon;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final FrameLayout flPub;

  @NonNull
  public final LinearLayout mainPage;

  @NonNull
  public final ImageView mainPageIcon;

  @NonNull
  public final TextView mainPageText;

  /**
   * Refers to the same object as rootView; it is taken from the root itself and never looked up by
   * ID, so it can never be the reason bind fails.
   */
  @NonNull
  public final FrameLayout mainactivity;

  @NonNull
  public final LinearLayout menuMy;

  @NonNull
  public final ImageView menuMyIcon;

  @NonNull
  public final TextView menuMyText;

  @NonNull
  public final LinearLayout msg;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView newDot;

  @NonNull
  public final LinearLayout publish;

  @NonNull
  public final ImageView publishIcon;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Private because only bind calls it, and only after every lookup has succeeded; that is what
   * lets every field be marked non-null for the life of the binding.
   */
  private MainActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout dynamic, @NonNull ImageView dynamicIcon, @NonNull TextView dynamicText,
      @NonNull FrameLayout flPub, @NonNull LinearLayout mainPage, @NonNull ImageView mainPageIcon,
      @NonNull TextView mainPageText, @NonNull FrameLayout mainactivity,
      @NonNull LinearLayout menuMy, @NonNull ImageView menuMyIcon, @NonNull TextView menuMyText,
      @NonNull LinearLayout msg, @NonNull ImageView msgIcon, @NonNull TextView msgText,
      @NonNull TextView newDot, @NonNull LinearLayout publish, @NonNull ImageView publishIcon,
      @NonNull FrameLayout tabcontent) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.dynamic = dynamic;
    this.dynamicIcon = dynamicIcon;
    this.dynamicText = dynamicText;
    this.flPub = flPub;
    this.mainPage = mainPage;
    this.mainPageIcon = mainPageIcon;
    this.mainPageText = mainPageText;
    this.mainactivity = mainactivity;
    this.menuMy = menuMy;
    this.menuMyIcon = menuMyIcon;
    this.menuMyText = menuMyText;
    this.msg = msg;
    this.msgIcon = msgIcon;
    this.msgText = msgText;
    this.newDot = newDot;
    this.publish = publish;
    this.publishIcon = publishIcon;
    this.tabcontent = tabcontent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent is always false here, so
    // inflate returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as attaching during inflation, while
      // keeping root pointing at the layout's own top view; a null parent with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // findViewById searches the root and all of its descendants, so a required view nested at any
    // depth is found; if an ID occurs more than once, the first match found is used. Because id is
    // set before each lookup, a failure at new_dot, for example, reports new_dot even though every
    // earlier view was found.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.dynamic;
      LinearLayout dynamic = rootView.findViewById(id);
      if (dynamic == null) {
        break missingId;
      }

      id = R.id.dynamic_icon;
      ImageView dynamicIcon = rootView.findViewById(id);
      if (dynamicIcon == null) {
        break missingId;
      }

      id = R.id.dynamic_text;
      TextView dynamicText = rootView.findViewById(id);
      if (dynamicText == null) {
        break missingId;
      }

      id = R.id.fl_pub;
      FrameLayout flPub = rootView.findViewById(id);
      if (flPub == null) {
        break missingId;
      }

      id = R.id.main_page;
      LinearLayout mainPage = rootView.findViewById(id);
      if (mainPage == null) {
        break missingId;
      }

      id = R.id.main_page_icon;
      ImageView mainPageIcon = rootView.findViewById(id);
      if (mainPageIcon == null) {
        break missingId;
      }

      id = R.id.main_page_text;
      TextView mainPageText = rootView.findViewById(id);
      if (mainPageText == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, so this step cannot break out of the block;
      // the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout mainactivity = (FrameLayout) rootView;

      id = R.id.menu_my;
      LinearLayout menuMy = rootView.findViewById(id);
      if (menuMy == null) {
        break missingId;
      }

      id = R.id.menu_my_icon;
      ImageView menuMyIcon = rootView.findViewById(id);
      if (menuMyIcon == null) {
        break missingId;
      }

      id = R.id.menu_my_text;
      TextView menuMyText = rootView.findViewById(id);
      if (menuMyText == null) {
        break missingId;
      }

      id = R.id.msg;
      LinearLayout msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_icon;
      ImageView msgIcon = rootView.findViewById(id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.new_dot;
      TextView newDot = rootView.findViewById(id);
      if (newDot == null) {
        break missingId;
      }

      id = R.id.publish;
      LinearLayout publish = rootView.findViewById(id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publish_icon;
      ImageView publishIcon = rootView.findViewById(id);
      if (publishIcon == null) {
        break missingId;
      }

      id = R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this always succeeds because the same cast
      // already ran for mainactivity.
      return new MainActivityBinding((FrameLayout) rootView, bottomBar, dynamic, dynamicIcon,
          dynamicText, flPub, mainPage, mainPageIcon, mainPageText, mainactivity, menuMy,
          menuMyIcon, menuMyText, msg, msgIcon, msgText, newDot, publish, publishIcon, tabcontent);
    }
    // The failure path is reached only through a break, and every break comes after id has been
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
