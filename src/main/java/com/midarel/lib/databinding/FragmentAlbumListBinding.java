/*
 * Binds a layout whose root LinearLayout holds a single ListView. inflate builds the tree and
 * passes its root to bind. bind makes one required lookup and throws, naming album_list, if that
 * view is absent.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class FragmentAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView albumList;

  private FragmentAlbumListBinding(@NonNull LinearLayout rootView, @NonNull ListView albumList) {
    this.rootView = rootView;
    this.albumList = albumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params to the inflater; when attachToParent is true the view is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break is taken only when album_list is missing, so the message
    // always names that id.
    missingId: {
      id = R.id.album_list;
      ListView albumList = rootView.findViewById(id);
      if (albumList == null) {
        break missingId;
      }

      return new FragmentAlbumListBinding((LinearLayout) rootView, albumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
