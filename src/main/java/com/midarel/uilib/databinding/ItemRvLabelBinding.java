/*
 * Holds the views of one item_rv_label layout: an ImageView img_opt and a TextView tv_label under
 * a RelativeLayout root. Callers either inflate a fresh copy, optionally adding it to a parent, or
 * pass an existing view to bind. bind looks up img_opt first, then tv_label, and reports whichever
 * is missing first.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class ItemRvLabelBinding implements ViewBinding {
    /**
     * The id: img_opt.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final ImageView imgOpt;

    /**
     * The id: tv_label.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final TextView tvLabel;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    private ItemRvLabelBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView imgOpt, @androidx.annotation.NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.imgOpt = imgOpt;
        this.tvLabel = tvLabel;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemRvLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is standalone and carries no container-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemRvLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can make fitting layout params, and attaching is
        // deferred to the addView call below. The same root is then handed to bind in both cases.
        final View root = inflater.inflate(R.layout.item_rv_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemRvLabelBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so on break the variable still names the
        // view that was not found.
        missingId: {
            id = R.id.img_opt;
            final ImageView imgOpt = ViewBindings.findChildViewById(rootView, id);
            if (imgOpt == null) {
                break missingId;
            }

            id = R.id.tv_label;
            final TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemRvLabelBinding((RelativeLayout) rootView, imgOpt, tvLabel);
        }
        // Example: a root with tv_label but without img_opt breaks on the first check, so the
        // message names img_opt and tv_label is never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
