/*
 * Gives typed access to the children of an inflated view_banner_content tree, whose root is a
 * RelativeLayout holding a CycleViewPager and a LinearLayout. inflate builds the tree and hands it
 * to bind. bind checks the two required children and throws, naming the first absent one. The
 * fields and getRoot refer to views inside that single tree.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.CycleViewPager;

public final class ViewBannerContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a separate child: bind sets it to the root, so adRl is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout adRl;

    @NonNull
    public final CycleViewPager pagerBanner;

    @NonNull
    public final LinearLayout viewGroup;

    private ViewBannerContentBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout adRl,
        @NonNull CycleViewPager pagerBanner,
        @NonNull LinearLayout viewGroup) {
        this.rootView = rootView;
        this.adRl = adRl;
        this.pagerBanner = pagerBanner;
        this.viewGroup = viewGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBannerContentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. Attaching, when asked for, happens
        // next and needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_banner_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBannerContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast also checks the root's type; anything but a RelativeLayout throws
            // ClassCastException before any lookup.
            RelativeLayout adRl = (RelativeLayout) rootView;

            // pager_banner is checked before viewGroup, so when both are missing the message names
            // pager_banner.
            id = R.id.pager_banner;
            CycleViewPager pagerBanner = rootView.findViewById(id);
            if (pagerBanner == null) {
                break missingId;
            }

            id = R.id.viewGroup;
            LinearLayout viewGroup = rootView.findViewById(id);
            if (viewGroup == null) {
                break missingId;
            }

            return new ViewBannerContentBinding((RelativeLayout) rootView, adRl, pagerBanner, viewGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
