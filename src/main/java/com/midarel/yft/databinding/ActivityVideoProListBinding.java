/*
 * Turns the activity_video_pro_list layout into one object of typed view references. inflate
 * builds the view tree without attaching it, optionally adds it to a parent, then hands the root
 * to bind. bind finds each child by id and calls the private constructor only after every lookup
 * has succeeded. A missing child ends bind with an exception naming that child, so a caller either
 * gets a complete binding or none. All fields are final and set once, so a binding stays tied to
 * the one tree it was built from.
 */
package com.midarel.yft.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

/**
 * Binding for activity_video_pro_list. All fourteen child views are required, and the root must be
 * a RelativeLayout.
 */
public final class ActivityVideoProListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that bind
   * received as rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  /**
   * Unlike the root, rl and rlPro are found among the root's descendants by id in bind, so neither
   * is the root itself.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final ShapeableImageView sivPro;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityVideoProListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivClose, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlPro, @NonNull ShapeableImageView siv,
      @NonNull ShapeableImageView sivPro, @NonNull TextView tvAddress,
      @NonNull TextView tvCompanyName, @NonNull TextView tvPrice, @NonNull TextView tvProName,
      @NonNull View vStatus, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.rl = rl;
    this.rlPro = rlPro;
    this.siv = siv;
    this.sivPro = sivPro;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.vStatus = vStatus;
    this.vp2 = vp2;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoProListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout params from, so
    // the view comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_video_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoProListBinding bind(@NonNull View rootView) {
    // Fourteen lookups run in declaration order, each updating id first. For example, if tvPrice
    // and vp2 are both absent, the error names tvPrice, because it is checked earlier.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and jumping to the
    // shared error code after it. The block always ends in a return or a break, so it never
    // finishes normally.
    missingId: {
      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlPro;
      RelativeLayout rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.sivPro;
      ShapeableImageView sivPro = ViewBindings.findChildViewById(rootView, id);
      if (sivPro == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProName;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.vStatus;
      // Typed as plain View, so any view class carrying this id is accepted.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root cast happens last. A layout whose root is not a RelativeLayout passes every
      // lookup and then fails here with ClassCastException.
      return new ActivityVideoProListBinding((RelativeLayout) rootView, ivCall, ivClose, ivCollect,
          ivShare, rl, rlPro, siv, sivPro, tvAddress, tvCompanyName, tvPrice, tvProName, vStatus,
          vp2);
    }
    // Only reached through a break, so id is always assigned and names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. getResourceName gives the
    // full name in the form package:id/entry, so a missing tvPrice shows up with the entry tvPrice
    // after the package and type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
