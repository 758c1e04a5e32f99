/*
 * Binds the views of the chat member list item: inflate builds the view tree from the layout and
 * may attach it to a parent, then bind finds the four required children by id and keeps them in
 * final fields. Callers read these fields instead of calling findViewById again, and getRoot
 * returns the outer RelativeLayout.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.nim.R;

public final class RvItemChatMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final ImageView ivForbidden;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvName;

    private RvItemChatMemberBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView circleImageView, @NonNull ImageView ivForbidden,
            @NonNull RelativeLayout rlImg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.circleImageView = circleImageView;
        this.ivForbidden = ivForbidden;
        this.rlImg = rlImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means no parent layout params are applied and
        // nothing is added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemChatMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach false and then adds the view by hand, so bind gets the
        // layout's own root rather than the parent; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rv_item_chat_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemChatMemberBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so the first missing one can be reported.
        int id;
        // Each null lookup breaks out of this labeled block and skips the constructor, while id
        // still holds the view that failed.
        missingId: {
            id = R.id.circle_image_view;
            CircleImageView circleImageView = rootView.findViewById(id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.iv_forbidden;
            ImageView ivForbidden = rootView.findViewById(id);
            if (ivForbidden == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new RvItemChatMemberBinding((RelativeLayout) rootView, circleImageView,
                    ivForbidden, rlImg, tvName);
        }
        // The numeric id is turned into its full resource name, so a missing tv_name is reported
        // by name, not as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
