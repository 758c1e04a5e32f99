/*
 * Binds item_main_banner, whose RelativeLayout root contains a BannerLayout carousel. The inflate
 * overloads create the tree and call bind. bind checks only for banner_carousel, throwing with its
 * resource name when it is absent, and wraps the root and the carousel in a new binding.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.yft.R;

/**
 * 首页Banner
 *
 */
public final class ItemMainBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerLayout bannerCarousel;

    /**
     * Filled from the root itself rather than a lookup, so this field and getRoot return the same
     * object.
     */
    @NonNull
    public final RelativeLayout rlNotice;

    /**
     * Private; bind supplies the arguments, with rootView in both the first and last positions.
     */
    private ItemMainBannerBinding(@NonNull RelativeLayout rootView,
                                  @NonNull BannerLayout bannerCarousel, @NonNull RelativeLayout rlNotice) {
        this.rootView = rootView;
        this.bannerCarousel = bannerCarousel;
        this.rlNotice = rlNotice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToParent separately decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.item_main_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBannerBinding bind(@NonNull View rootView) {
        // With a single lookup, the id is written out at each use instead of tracked in a
        // variable.
        BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, R.id.banner_carousel);
        if (bannerCarousel == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.banner_carousel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root layout itself is the notice container.
        RelativeLayout rlNotice = (RelativeLayout) rootView;

        // A root of any type other than RelativeLayout has already failed the cast above, so both
        // casts here succeed.
        return new ItemMainBannerBinding((RelativeLayout) rootView, bannerCarousel, rlNotice);
    }
}
