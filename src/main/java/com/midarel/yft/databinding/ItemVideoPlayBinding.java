/*
 * Binds a video item whose root holds one player view. bind looks up the player among the root's
 * descendants, and the same root object fills both the private root and the public rl field.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.EXOPlayVideoView;
import com.midarel.yft.R;

public final class ItemVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EXOPlayVideoView play;

  @NonNull
  public final RelativeLayout rl;

  private ItemVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull EXOPlayVideoView play,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.play = play;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.play;
      EXOPlayVideoView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root is not searched for by id, because the child search looks only below the root. It
      // is simply cast, so rl and getRoot return the same object.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ItemVideoPlayBinding((RelativeLayout) rootView, play, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
