/*
 * Binds a LinearLayout ll_icons and a ViewPager2 vp_img from layout_banner. Only a two-argument
 * inflate is offered. The layout's views are added to a required parent, and that parent becomes
 * the binding's root, so getRoot returns the container passed in rather than a view taken from the
 * layout.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.uilib.R;

import java.util.Objects;

public final class LayoutBannerBinding implements ViewBinding {
    /**
     * The id: ll_icons.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final LinearLayout llIcons;

    /**
     * The id: vp_img.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final ViewPager2 vpImg;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final View rootView;

    private LayoutBannerBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull LinearLayout llIcons, @androidx.annotation.NonNull ViewPager2 vpImg) {
        this.rootView = rootView;
        this.llIcons = llIcons;
        this.vpImg = vpImg;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent) {
        // parent is annotated nullable but is required here. A null parent fails at once with a
        // NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent itself, so nothing is
        // added by hand and the returned view is not used.
        inflater.inflate(R.layout.layout_banner, parent);
        // Binding against parent means the two ids are searched for below parent, which covers the
        // newly added views as well as any children parent already had.
        return bind(parent);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBannerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_icons;
            final LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
            if (llIcons == null) {
                break missingId;
            }

            id = R.id.vp_img;
            final ViewPager2 vpImg = ViewBindings.findChildViewById(rootView, id);
            if (vpImg == null) {
                break missingId;
            }

            // The root is kept as a plain View, so no cast is needed and any container type can
            // serve as parent.
            return new LayoutBannerBinding(rootView, llIcons, vpImg);
        }
        // id still holds the lookup that failed; for example, it is R.id.vp_img when only ll_icons
        // was found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
