/*
 * Binds a layout whose root LinearLayout holds a GridView and an included toolbar. inflate builds
 * the tree, optionally adds it to parent, and calls bind. bind requires album_gv and my_toolbar,
 * wraps the toolbar view in a ToolbarBinding, and throws naming the first id not found.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class FragmentAlbumGridClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the album_gv id; any descendant of the root with that id qualifies, not only a direct
   * child.
   */
  @NonNull
  public final GridView albumGv;

  @NonNull
  public final ToolbarBinding myToolbar;

  private FragmentAlbumGridClipBinding(@NonNull LinearLayout rootView, @NonNull GridView albumGv,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.albumGv = albumGv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumGridClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumGridClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_album_grid_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumGridClipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.album_gv;
      GridView albumGv = rootView.findViewById(id);
      if (albumGv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root cast comes last, so a missing child is reported before a wrong root class.
      return new FragmentAlbumGridClipBinding((LinearLayout) rootView, albumGv, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
