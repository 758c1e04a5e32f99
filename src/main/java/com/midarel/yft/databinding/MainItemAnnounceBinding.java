/*
 * Wraps a layout that consists of a single TextView, exposing it both as the root and as tvNotice.
 * inflate creates the view and passes it to bind, which needs no child lookups because there are
 * none.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainItemAnnounceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView tvNotice;

  private MainItemAnnounceBinding(@NonNull TextView rootView, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is left to the check below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemAnnounceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check gives a named
    // NullPointerException instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvNotice = (TextView) rootView;

    return new MainItemAnnounceBinding((TextView) rootView, tvNotice);
  }
}
