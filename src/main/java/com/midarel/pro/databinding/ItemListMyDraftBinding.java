/*
 * Binds the item_list_my_draft layout to a holder of thirteen typed children plus its
 * RelativeLayout root. The children are text views for draft_delete, draft_edit, edit_time, title,
 * tv_no_price and tv_price, image views including a ShapeableImageView, a FrameLayout, two
 * LinearLayouts and the nested RelativeLayout rl_item_main. inflate creates the tree and calls
 * bind. bind looks each child up by id in a fixed order and constructs the holder only once every
 * lookup has succeeded; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ItemListMyDraftBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView draftDelete;

  @NonNull
  public final TextView draftEdit;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Obtained through findChildViewById, unlike rootView, so it is a separate lookup that must
   * succeed for bind to return.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemListMyDraftBinding(@NonNull RelativeLayout rootView, @NonNull TextView draftDelete,
      @NonNull TextView draftEdit, @NonNull TextView editTime, @NonNull ShapeableImageView img,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri, @NonNull ImageView imgTick,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlItemMain, @NonNull TextView title, @NonNull TextView tvNoPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.draftDelete = draftDelete;
    this.draftEdit = draftEdit;
    this.editTime = editTime;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.imgTick = imgTick;
    this.llMore = llMore;
    this.llPrice = llPrice;
    this.rlItemMain = rlItemMain;
    this.title = title;
    this.tvNoPrice = tvNoPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent, so add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and false for attaching. The explicit
    // addView that follows is what attaches, and it dereferences parent, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_my_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyDraftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen guarded lookups run in the order of the fields, and id is overwritten just before
    // each one, so a break carries the id of the view that failed. If draft_delete through
    // img_tick are all found and ll_more is missing, the message names ll_more and the remaining
    // five ids are never looked up.
    missingId: {
      id = R.id.draft_delete;
      TextView draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.draft_edit;
      TextView draftEdit = ViewBindings.findChildViewById(rootView, id);
      if (draftEdit == null) {
        break missingId;
      }

      id = R.id.edit_time;
      TextView editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is cast on assignment to ShapeableImageView, so a plain ImageView under img
      // would throw ClassCastException here instead of taking the missing-id path.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_item_main;
      RelativeLayout rlItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_price;
      TextView tvNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned views; the root cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemListMyDraftBinding((RelativeLayout) rootView, draftDelete, draftEdit, editTime,
          img, imgFrame, imgPri, imgTick, llMore, llPrice, rlItemMain, title, tvNoPrice, tvPrice);
    }
    // Runs only after a break; getResourceName converts id into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
