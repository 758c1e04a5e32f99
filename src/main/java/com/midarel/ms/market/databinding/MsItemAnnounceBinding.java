/*
 * Binds the ms_item_announce layout, which consists of a single TextView. Inflation goes through
 * bind like the other holders, but bind does no ID lookup: the root itself becomes tvNotice.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.ms.market.R;

public final class MsItemAnnounceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNotice;

  private MsItemAnnounceBinding(@NonNull TextView rootView, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsItemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsItemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_item_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsItemAnnounceBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, the only check is an explicit null test on rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNotice and the root are the same TextView, so getRoot() and tvNotice refer to one object,
    // and any other root type throws ClassCastException.
    TextView tv_notice = (TextView) rootView;

    return new MsItemAnnounceBinding((TextView) rootView, tv_notice);
  }
}
