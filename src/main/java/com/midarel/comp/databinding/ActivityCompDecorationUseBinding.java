/*
 * Gives typed access to the views of the activity_comp_decoration_use layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods end in bind, and callers may also
 * pass an existing root to bind directly. bind looks up every required child, throws if any is
 * absent, and otherwise returns an instance whose fields are all non-null. The layout's root must
 * be a RelativeLayout, and an instance holds nothing but these view references.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;

/**
 * The constructor is private, so instances come only from bind, and every field has already passed
 * bind's null check.
 */
public final class ActivityCompDecorationUseBinding implements ViewBinding {
    /**
     * The top of the hierarchy, reached through getRoot; every public field below is one of its
     * descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerLayout banner;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivBig;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlPreview;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvUse;

    private ActivityCompDecorationUseBinding(@NonNull RelativeLayout rootView, @NonNull BannerLayout banner,
            @NonNull ImageView iv, @NonNull ImageView ivBig, @NonNull ImageView ivClose,
            @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlPreview, @NonNull TextView tv, @NonNull TextView tvDesc,
            @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.banner = banner;
        this.iv = iv;
        this.ivBig = ivBig;
        this.ivClose = ivClose;
        this.myToolbar = myToolbar;
        this.rlBottom = rlBottom;
        this.rlPreview = rlPreview;
        this.tv = tv;
        this.tvDesc = tvDesc;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ActivityCompDecorationUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so layout params can be built, and the inflater is
     * never told to attach. The root is added here instead when attachToParent is true, so that
     * flag may be true only when parent is non-null.
     */
    @NonNull
    public static ActivityCompDecorationUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comp_decoration_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and stops at the first one that is missing, so only that id is
     * reported even if several are absent.
     */
    @NonNull
    public static ActivityCompDecorationUseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so breaking out of this block leaves id naming
        // the view that was not found; the throw below relies on that.
        missingId: {
            // findChildViewById searches below the root. Its result is cast to the declared type,
            // so a view with this id but another class throws ClassCastException here rather than
            // yielding null.
            id = R.id.banner;
            BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivBig;
            ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
            if (ivBig == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlPreview;
            RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
            if (rlPreview == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ActivityCompDecorationUseBinding((RelativeLayout) rootView, banner, iv,
                    ivBig, ivClose, myToolbar, rlBottom, rlPreview, tv, tvDesc, tvUse);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // ivClose is reported by a name ending in :id/ivClose rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
