/*
 * Wraps the live_item_view_im_service layout so callers reach an ImageView, a nested
 * RelativeLayout, two TextViews and a plain View through typed fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves each child
 * in a fixed order and then creates the instance through the private constructor. bind can also be
 * called directly on a root that was inflated elsewhere, as long as it holds the same ids.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveItemViewImServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIm;

  @NonNull
  public final RelativeLayout rlServicer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way an instance is made. Each field is set once, from views that
   * bind has already checked for null.
   */
  private LiveItemViewImServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIm,
      @NonNull RelativeLayout rlServicer, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imgIm = imgIm;
    this.rlServicer = rlServicer;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemViewImServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemViewImServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. The parent is passed only so the
    // root gets layout params from it, and attaching is done by addView below. If attachToParent
    // is true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_item_view_im_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemViewImServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run img_im, rl_servicer, tv_name, tv_num, v_line, and the first null result leaves
    // the block, so only that one id is reported. Example: if img_im and rl_servicer are found but
    // tv_name is not, id still holds R.id.tv_name when the break happens.
    missingId: {
      id = R.id.img_im;
      ImageView imgIm = rootView.findViewById(id);
      if (imgIm == null) {
        break missingId;
      }

      id = R.id.rl_servicer;
      RelativeLayout rlServicer = rootView.findViewById(id);
      if (rlServicer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Any other root type throws ClassCastException
      // here, after all child lookups have passed.
      return new LiveItemViewImServiceBinding((RelativeLayout) rootView, imgIm, rlServicer, tvName,
          tvNum, vLine);
    }
    // getResourceName returns the package:type/entry form, so for the example above the message
    // ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
