/*
 * Binds the comp_decpration_top layout to typed fields for its images, text views and sub-layouts.
 * One field, rl, is not looked up at all: it is the RelativeLayout root itself, so rl and
 * getRoot() refer to the same object. The inflate methods only create the tree and hand it to
 * bind, which checks each remaining id in turn and throws naming the first one absent. Callers
 * must therefore supply a tree whose root is a RelativeLayout and which contains all fourteen
 * looked-up ids.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompDecprationTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout certificationLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackGround;

    @NonNull
    public final ImageView ivCertification;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivGoodShop;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llGoodShop;

    /**
     * Same object as rootView; the layout's root carries the rl id, so both names point at one
     * view.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvCertification;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final LinearLayout yearLayout;

    @NonNull
    public final TextView yearTv;

    private CompDecprationTopBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout certificationLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackGround, @NonNull ImageView ivCertification,
            @NonNull ImageView ivFav, @NonNull ImageView ivGoodShop, @NonNull ImageView ivMore,
            @NonNull LinearLayout llGoodShop, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvCertification,
            @NonNull TextView tvCompanyName, @NonNull TextView tvFans,
            @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
        this.rootView = rootView;
        this.certificationLayout = certificationLayout;
        this.ivBack = ivBack;
        this.ivBackGround = ivBackGround;
        this.ivCertification = ivCertification;
        this.ivFav = ivFav;
        this.ivGoodShop = ivGoodShop;
        this.ivMore = ivMore;
        this.llGoodShop = llGoodShop;
        this.rl = rl;
        this.rlTop = rlTop;
        this.tvCertification = tvCertification;
        this.tvCompanyName = tvCompanyName;
        this.tvFans = tvFans;
        this.yearLayout = yearLayout;
        this.yearTv = yearTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload producing a detached tree, with no parent and no layout params from a
     * container.
     */
    @NonNull
    public static CompDecprationTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static CompDecprationTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the inflater returns the RelativeLayout root that bind
        // needs rather than the parent.
        View root = inflater.inflate(R.layout.comp_decpration_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fourteen ids are found by search and one comes from the root, giving the fifteen view fields
     * passed to the constructor.
     */
    @NonNull
    public static CompDecprationTopBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves id set to the lookup that failed, which the code after this block turns
        // into the error message.
        missingId: {
            // The search looks only below rootView; id and variable differ in style here
            // (certification_layout to certificationLayout), as they do for tv_fans, year_layout
            // and year_tv.
            id = R.id.certification_layout;
            LinearLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (certificationLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackGround;
            ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
            if (ivBackGround == null) {
                break missingId;
            }

            id = R.id.ivCertification;
            ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
            if (ivCertification == null) {
                break missingId;
            }

            id = R.id.ivFav;
            ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.ivGoodShop;
            ImageView ivGoodShop = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodShop == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.llGoodShop;
            LinearLayout llGoodShop = ViewBindings.findChildViewById(rootView, id);
            if (llGoodShop == null) {
                break missingId;
            }

            // rl needs no null check because it is the root that was passed in. The cast runs
            // before the later lookups, so a root of another class throws ClassCastException here,
            // even if an id further down is also missing.
            RelativeLayout rl = (RelativeLayout) rootView;

            // Found by search like the others; this is a child of the root, distinct from rl.
            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tvCertification;
            TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvCertification == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.year_layout;
            LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearLayout == null) {
                break missingId;
            }

            id = R.id.year_tv;
            TextView yearTv = ViewBindings.findChildViewById(rootView, id);
            if (yearTv == null) {
                break missingId;
            }

            // Reached only when every search succeeded. The root is cast again for the rootView
            // parameter, so rootView and rl receive the same instance.
            return new CompDecprationTopBinding((RelativeLayout) rootView, certificationLayout, ivBack,
                    ivBackGround, ivCertification, ivFav, ivGoodShop, ivMore, llGoodShop, rl, rlTop,
                    tvCertification, tvCompanyName, tvFans, yearLayout, yearTv);
        }
        // getResourceName maps the failed id to its resource name, so a missing year_tv is
        // reported by a name ending in :id/year_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
