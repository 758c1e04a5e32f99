/*
 * Holds the cover ImageView and title TextView of item_list_topic under a LinearLayout root. Both
 * inflate overloads end in bind, which searches for iv_cover and then title_tv and throws on the
 * first missing one. A successful bind returns an instance whose public final fields reach those
 * views directly.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

/**
 * 列表项：专题
 *
 */
public final class ItemListTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances come only through bind.
     */
    private ItemListTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
                                 @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's root; attaching, if asked, happens next
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_list_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListTopicBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // Break targets this block, so control skips the return and reaches the throw only on a
        // failed lookup.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // ivCover and titleTv are both non-null here, and the root must be a LinearLayout.
            return new ItemListTopicBinding((LinearLayout) rootView, ivCover, titleTv);
        }
        // If iv_cover is present and title_tv is not, id is R.id.title_tv and that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
