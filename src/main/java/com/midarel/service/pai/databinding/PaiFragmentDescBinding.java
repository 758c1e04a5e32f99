/*
 * Binds the pai_fragment_desc layout, whose FrameLayout root holds a single WebView. inflate
 * builds the tree and bind finds wv_pai, throwing with its resource name if it is absent, so a
 * returned binding always has wvPai set.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiFragmentDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvPai;

  private PaiFragmentDescBinding(@NonNull FrameLayout rootView, @NonNull WebView wvPai) {
    this.rootView = rootView;
    this.wvPai = wvPai;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiFragmentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiFragmentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pai_fragment_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiFragmentDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wv_pai;
      WebView wvPai = rootView.findViewById(id);
      if (wvPai == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another top element fails here with a
      // ClassCastException.
      return new PaiFragmentDescBinding((FrameLayout) rootView, wvPai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
