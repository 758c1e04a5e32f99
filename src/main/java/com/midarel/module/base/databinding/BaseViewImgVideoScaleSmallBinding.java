/*
 * Binds the views of the base_view_img_video_scale_small layout to typed final fields. Either
 * inflate overload builds the view tree and hands it to bind; bind looks up each required child by
 * id and creates the instance through the private constructor. bind also works on a tree inflated
 * elsewhere. The root is a RelativeLayout, and the rlMainVideo field holds that same root object
 * rather than a child.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.module.base.R;

public final class BaseViewImgVideoScaleSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoImage;

  @NonNull
  public final RelativeLayout rlImgAndVideo;

  /**
   * Holds the layout's root itself, not a descendant: bind fills it by casting the root, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vDotImage;

  @NonNull
  public final View vDotVideo;

  @NonNull
  public final ViewPager viewpager;

  private BaseViewImgVideoScaleSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llPoint, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llVideoImage, @NonNull RelativeLayout rlImgAndVideo,
      @NonNull RelativeLayout rlMainVideo, @NonNull TextView tvImage, @NonNull TextView tvVideo,
      @NonNull View vDotImage, @NonNull View vDotVideo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llImage = llImage;
    this.llPoint = llPoint;
    this.llVideo = llVideo;
    this.llVideoImage = llVideoImage;
    this.rlImgAndVideo = rlImgAndVideo;
    this.rlMainVideo = rlMainVideo;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.vDotImage = vDotImage;
    this.vDotVideo = vDotVideo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewImgVideoScaleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewImgVideoScaleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that container.
    // Attachment is always false here and done by hand below, so the returned view is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.base_view_img_video_scale_small, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException;
      // parent may only be null when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewImgVideoScaleSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the id that
    // failed. Lookups run in field order and stop at the first miss: if both tv_image and
    // viewpager are absent, only tv_image is reported.
    missingId: {
      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_image;
      LinearLayout llVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (llVideoImage == null) {
        break missingId;
      }

      id = R.id.rl_img_and_video;
      RelativeLayout rlImgAndVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlImgAndVideo == null) {
        break missingId;
      }

      // The child search looks only below the root, so the root's own id cannot be found that way
      // and the root is cast and reused instead. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout rlMainVideo = (RelativeLayout) rootView;

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.v_dot_image;
      View vDotImage = ViewBindings.findChildViewById(rootView, id);
      if (vDotImage == null) {
        break missingId;
      }

      id = R.id.v_dot_video;
      View vDotVideo = ViewBindings.findChildViewById(rootView, id);
      if (vDotVideo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new BaseViewImgVideoScaleSmallBinding((RelativeLayout) rootView, llImage, llPoint,
          llVideo, llVideoImage, rlImgAndVideo, rlMainVideo, tvImage, tvVideo, vDotImage, vDotVideo,
          viewpager);
    }
    // Turns the numeric id into its full resource name, so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
