/*
 * Binds the item_main_notice layout: an ImageView, an UPMarqueeView and the LinearLayout root.
 * bind finds img_notice and then marquee_v, and stores the root a second time as rlNotice. If
 * either lookup fails, bind throws with that id's resource name. The inflate overloads create the
 * tree and pass its root to bind.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.tnc.ui.main.widget.UPMarqueeView;
import com.midarel.yft.R;

public final class ItemMainNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNotice;

    @NonNull
    public final UPMarqueeView marqueeV;

    /**
     * Same object as the root. bind assigns it from rootView rather than from an id lookup.
     */
    @NonNull
    public final LinearLayout rlNotice;

    /**
     * Private: only bind calls this, after both child lookups succeed.
     */
    private ItemMainNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotice,
            @NonNull UPMarqueeView marqueeV, @NonNull LinearLayout rlNotice) {
        this.rootView = rootView;
        this.imgNotice = imgNotice;
        this.marqueeV = marqueeV;
        this.rlNotice = rlNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the layout params come from parent. Attaching, if
        // requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_main_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Only img_notice and marquee_v can trigger the break, checked in that order. If both are
        // absent, the message names img_notice.
        missingId: {
            id = R.id.img_notice;
            ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
            if (imgNotice == null) {
                break missingId;
            }

            id = R.id.marquee_v;
            UPMarqueeView marqueeV = ViewBindings.findChildViewById(rootView, id);
            if (marqueeV == null) {
                break missingId;
            }

            // The root needs no id. A root that is not a LinearLayout throws ClassCastException
            // here rather than the missing-view exception.
            LinearLayout rlNotice = (LinearLayout) rootView;

            return new ItemMainNoticeBinding((LinearLayout) rootView, imgNotice, marqueeV, rlNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
