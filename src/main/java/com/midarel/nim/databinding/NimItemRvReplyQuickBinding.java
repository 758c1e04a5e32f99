/*
 * Binds the views of the nim_item_rv_reply_quick layout. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and then hands it to bind. bind finds each
 * required child by ID and wraps them in an instance. The root RelativeLayout is exposed both as
 * getRoot and as rlMain. A missing child makes bind throw a NullPointerException naming the absent
 * resource, so this class and the layout must change together.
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
import androidx.viewbinding.ViewBindings;

import com.midarel.nim.R;

public final class NimItemRvReplyQuickBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgForward;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView tvMsg;

    private NimItemRvReplyQuickBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView imgForward, @NonNull RelativeLayout rlMain,
                                       @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.imgForward = imgForward;
        this.rlMain = rlMain;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimItemRvReplyQuickBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimItemRvReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false and then added by hand, so the returned
        // view is the root and not the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.nim_item_rv_reply_quick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimItemRvReplyQuickBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id holding the first
        // missing view for the error message.
        missingId:
        {
            id = R.id.img_forward;
            ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
            if (imgForward == null) {
                break missingId;
            }

            // rlMain is the root itself, cast rather than looked up, so it needs no null check. A
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            return new NimItemRvReplyQuickBinding((RelativeLayout) rootView, imgForward, rlMain, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
