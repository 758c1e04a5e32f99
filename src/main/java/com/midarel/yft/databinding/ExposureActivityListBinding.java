/*
 * Binds the exposure_activity_list layout, whose root is a LinearLayout, to typed references for
 * twelve child views. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the child IDs in a fixed order and either returns an instance holding them all or throws.
 * Call inflate to get a new tree, or bind for a tree that is already inflated, then read the
 * public fields and install getRoot() on screen.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * The constructor is private and only bind calls it, so every field is set on any instance that
 * exists.
 */
public final class ExposureActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final ListView exposureList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  private ExposureActivityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView cleanKeyword, @NonNull ListView exposureList, @NonNull Toolbar myToolbar,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchTitleLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cleanKeyword = cleanKeyword;
    this.exposureList = exposureList;
    this.myToolbar = myToolbar;
    this.searchEt = searchEt;
    this.searchTitleLayout = searchTitleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposureActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and the
    // result stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Inflating with attachment returns the parent
    // instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.exposure_activity_list, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming the first view
    // not found. For example, if back_img is found but clean_keyword is not, the block exits at
    // the second check and the message below names clean_keyword.
    missingId: {
      id = R.id.back_img;
      // findViewById searches rootView and its descendants. A view with this ID but another class
      // throws ClassCastException on assignment, not the missing-ID exception.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clean_keyword;
      ImageView cleanKeyword = rootView.findViewById(id);
      if (cleanKeyword == null) {
        break missingId;
      }

      id = R.id.exposure_list;
      ListView exposureList = rootView.findViewById(id);
      if (exposureList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other root throws
      // ClassCastException.
      return new ExposureActivityListBinding((LinearLayout) rootView, backImg, cleanKeyword,
          exposureList, myToolbar, searchEt, searchTitleLayout, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // This is reached only through a break. getResourceName turns the int ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
