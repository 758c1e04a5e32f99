/*
 * Binds the pai_fragment_chat_room_msg layout, exposing its message RecyclerView and the tv_all
 * text view. inflate creates the tree and hands it to bind, which looks up both ids and throws
 * with the resource name of the first one missing.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiFragmentChatRoomMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final TextView tvAll;

  private PaiFragmentChatRoomMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView messageListView, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.messageListView = messageListView;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiFragmentChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiFragmentChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it is also the
    // container the view is added to, so it must be non-null.
    View root = inflater.inflate(R.layout.pai_fragment_chat_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiFragmentChatRoomMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // messageListView is looked up first, so if both views are missing the exception names
    // messageListView and not tv_all.
    missingId: {
      id = R.id.messageListView;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here.
      return new PaiFragmentChatRoomMsgBinding((RelativeLayout) rootView, messageListView, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
