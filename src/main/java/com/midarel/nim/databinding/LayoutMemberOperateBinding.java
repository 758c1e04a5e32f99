/*
 * Binds the member operation panel: kick and mute buttons, a circular avatar, a nickname label,
 * and the RelativeLayout root, which is also exposed as rlMemberOperate. bind resolves each child
 * by id and returns a binding only when all are found. A missing one ends in an exception with its
 * resource name. inflate creates the view and then delegates to bind.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.avchatkit.common.imageview.CircleImageView;
import com.midarel.nim.R;

public final class LayoutMemberOperateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnKick;

    @NonNull
    public final Button btnMute;

    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * The same object as the root; it is not looked up as a separate child.
     */
    @NonNull
    public final RelativeLayout rlMemberOperate;

    @NonNull
    public final TextView tvNickName;

    private LayoutMemberOperateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKick,
                                       @NonNull Button btnMute, @NonNull CircleImageView ivAvatar,
                                       @NonNull RelativeLayout rlMemberOperate,
                                       @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.btnKick = btnKick;
        this.btnMute = btnMute;
        this.ivAvatar = ivAvatar;
        this.rlMemberOperate = rlMemberOperate;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMemberOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMemberOperateBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; the explicit addView handles attaching and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_member_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMemberOperateBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves the id of the missing view in it.
        int id;
        missingId:
        {
            id = R.id.btn_kick;
            Button btnKick = rootView.findViewById(id);
            if (btnKick == null) {
                break missingId;
            }

            id = R.id.btn_mute;
            Button btnMute = rootView.findViewById(id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root itself serves as the member operate container, so no lookup is done and id
            // is left as the avatar's id. A ClassCastException here means the root is not a
            // RelativeLayout.
            RelativeLayout rlMemberOperate = (RelativeLayout) rootView;

            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            // Reached once the four child lookups succeed; the root fills both the rootView and
            // rlMemberOperate parameters.
            return new LayoutMemberOperateBinding((RelativeLayout) rootView, btnKick, btnMute,
                    ivAvatar, rlMemberOperate, tvNickName);
        }
        // The failing id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
