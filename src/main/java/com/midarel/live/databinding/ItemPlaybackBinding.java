/*
 * Inflates or wraps the item_playback layout and keeps typed references to its LinearLayout root
 * and eight required descendants, so callers do not repeat findViewById. Both inflate overloads
 * end in bind. bind looks each ID up once, in a fixed order, and either builds the holder or
 * throws, naming the first ID it could not find. Only bind calls the private constructor, and
 * every field is final, so the references stay fixed for the life of the object.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class ItemPlaybackBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it, and it is the view a caller
   * adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view;

  private ItemPlaybackBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageRight, @NonNull ImageView imageShare, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llMid, @NonNull TextView tvComp, @NonNull TextView tvContent,
      @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.imageRight = imageRight;
    this.imageShare = imageShare;
    this.llItem = llItem;
    this.llMid = llMid;
    this.tvComp = tvComp;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached. A caller that adds it later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent
    // type without attaching. Attaching is done by addView below, so parent must be non-null
    // whenever attachToParent is true, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the ID that failed. For
    // example, if image and image_right are found but image_share is not, the block exits there
    // and ll_item and the later IDs are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView tvComp = rootView.findViewById(id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ItemPlaybackBinding((LinearLayout) rootView, image, imageRight, imageShare,
          llItem, llMid, tvComp, tvContent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
