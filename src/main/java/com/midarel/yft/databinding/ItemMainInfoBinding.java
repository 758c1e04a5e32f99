/*
 * Holds typed references to the four child views of the item_main_info layout, so callers can skip
 * repeated view lookups. Both inflate overloads end in bind. bind resolves each child by id in a
 * fixed order and builds the immutable holder. If a child is absent, bind throws an exception
 * naming the first id it could not find. The root must be a RelativeLayout, because bind casts it
 * without a check.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class ItemMainInfoBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. All four child fields below are found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView siv;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvView;

    private ItemMainInfoBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView siv,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvView) {
        this.rootView = rootView;
        this.siv = siv;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens by hand below, so passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_main_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view. For example, if siv is found but tvTime is not, id still holds R.id.tvTime when
        // the exception is built.
        missingId: {
            id = R.id.siv;
            ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
            if (siv == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvView;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            return new ItemMainInfoBinding((RelativeLayout) rootView, siv, tvTime, tvTitle, tvView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
