/*
 * Holds typed references to the views of a contacts selection list item. inflate builds the item
 * from its layout, optionally adds it to a parent, and passes the root to bind. bind finds five
 * child views by id and also exposes the root RelativeLayout as listItemLayout. When a child is
 * missing, bind throws with that child's resource name.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.midarel.exhibition.R;

public final class ExhibitionItemContactsSelectBinding implements ViewBinding {
  /**
   * Same object as listItemLayout; both are the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvNickname;

  /**
   * Reached only from bind once all five child lookups succeed, so no field is null.
   */
  private ExhibitionItemContactsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull HeadImageView imgHead, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.listItemLayout = listItemLayout;
    this.nameLayout = nameLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only to build the root's layout params; attaching is done
    // separately below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.exhibition_item_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionItemContactsSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the id of the lookup under way, so a break reports exactly the view that was
    // absent, and only the first one in this order.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // listItemLayout is the root, not a child, so it needs no lookup and leaves id unchanged.
      // Because the cast sits between lookups, a missing bottomLine, img_head or imgSelect is
      // reported before a wrongly typed root; otherwise a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ExhibitionItemContactsSelectBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgSelect, listItemLayout, nameLayout, tvNickname);
    }
    // Converts the last id that was tried into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
