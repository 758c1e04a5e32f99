/*
 * Binds the live_view_mix_audio layout, a RelativeLayout root with three TextViews, to typed
 * fields. The inflate overloads create the tree and pass its root to bind. bind looks up
 * tv_music1, tv_music2 and tv_no_music in that order and builds the instance only when all three
 * exist.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveViewMixAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  @NonNull
  public final TextView tvNoMusic;

  /**
   * Private, so bind is the single way to construct this binding and every TextView passed in is
   * already non-null.
   */
  private LiveViewMixAudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMusic1,
      @NonNull TextView tvMusic2, @NonNull TextView tvNoMusic) {
    this.rootView = rootView;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvNoMusic = tvNoMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by addView only on request. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.live_view_mix_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMixAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first TextView lookup that returns null breaks out with id naming it. Example: if
    // tv_music2 is absent, id holds R.id.tv_music2, and tv_no_music is never searched.
    missingId: {
      id = R.id.tv_music1;
      TextView tvMusic1 = rootView.findViewById(id);
      if (tvMusic1 == null) {
        break missingId;
      }

      id = R.id.tv_music2;
      TextView tvMusic2 = rootView.findViewById(id);
      if (tvMusic2 == null) {
        break missingId;
      }

      id = R.id.tv_no_music;
      TextView tvNoMusic = rootView.findViewById(id);
      if (tvNoMusic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even though all
      // three children were found.
      return new LiveViewMixAudioBinding((RelativeLayout) rootView, tvMusic1, tvMusic2, tvNoMusic);
    }
    // Only reached by a break from the block above, which makes id the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
