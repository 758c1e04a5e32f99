/*
 * Wraps the upload-picture fragment layout in typed view references. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id and returns an
 * immutable holder, or throws an exception naming the first id it could not find. The root
 * LinearLayout is also exposed as flMain.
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

public final class LiveFragmentUploadPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final ImageView imgAddNotice;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvOk;

  private LiveFragmentUploadPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flMain,
      @NonNull ImageView imgAddNotice, @NonNull ImageView imgNotice, @NonNull TextView tvExample,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.imgAddNotice = imgAddNotice;
    this.imgNotice = imgNotice;
    this.tvExample = tvExample;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must attach it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the addView
    // call below. Because of that step, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentUploadPicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The checks run in field order and leave the block at the first null. If img_add_notice and
    // tv_ok are both absent, only img_add_notice is reported.
    missingId: {
      LinearLayout fl_main = (LinearLayout) rootView;

      id = R.id.img_add_notice;
      ImageView imgAddNotice = rootView.findViewById(id);
      if (imgAddNotice == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new LiveFragmentUploadPicBinding((LinearLayout) rootView, fl_main, imgAddNotice,
          imgNotice, tvExample, tvOk);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
