/*
 * Binds the item_market_rank_pro layout: a RelativeLayout root holding an image, a rank image, a
 * LinearLayout and four TextViews, with the root also exposed as rl. bind looks up the seven
 * children in declaration order and builds the holder once all are found. On the first miss it
 * throws with that id's resource name. Either inflate overload ends in bind.
 */
package com.midarel.yft.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class ItemMarketRankProBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ShapeableImageView, while ivRank below is a plain ImageView, so each id must map to the
     * matching class.
     */
    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final LinearLayout llShop;

    /**
     * Holds the root itself, not a looked-up child. bind sets it from rootView, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: bind is the only caller. All arguments are non-null, and rootView and rl are the
     * same view.
     */
    private ItemMarketRankProBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView iv, @NonNull ImageView ivRank, @NonNull LinearLayout llShop,
            @NonNull RelativeLayout rl, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvSku, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivRank = ivRank;
        this.llShop = llShop;
        this.rl = rl;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSku = tvSku;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketRankProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketRankProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; attachment happens via addView afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_market_rank_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketRankProBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run as iv, iv_rank, ll_shop, tv_name, tv_price, tv_sku, tv_title. If
        // tv_price and tv_sku are both absent, the break after tv_price means only tv_price
        // appears in the message.
        missingId: {
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.ll_shop;
            LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
            if (llShop == null) {
                break missingId;
            }

            // Takes the root with no id. A root that is not a RelativeLayout throws
            // ClassCastException here, before tv_name is looked up.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            TextView tvSku = ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rl.
            return new ItemMarketRankProBinding((RelativeLayout) rootView, iv, ivRank, llShop, rl, tvName, tvPrice, tvSku, tvTitle);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
