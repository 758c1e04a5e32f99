/*
 * Gives typed access to the nine child views of the item_main_pur layout, including a
 * PurchaseOrderTextView title and a ShapeableImageView. bind checks each child in declaration
 * order and builds the holder only when all nine exist. The first missing one stops the search and
 * produces an exception naming its id. Unlike some layouts that reuse the root as a field, every
 * field here except the root comes from its own lookup. The root is cast to RelativeLayout.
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

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class ItemMainPurBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ShapeableImageView; ivTagFind below is a plain ImageView, so the two ids must map to those
     * exact view classes in the layout.
     */
    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final ImageView ivTagFind;

    @NonNull
    public final LinearLayout llAddress;

    /**
     * A RelativeLayout found by id under the root, distinct from rootView itself.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvTime;

    /**
     * Requires the view under tv_title to be a PurchaseOrderTextView, not just any TextView.
     */
    @NonNull
    public final PurchaseOrderTextView tvTitle;

    /**
     * Typed as plain View, so any view class under v_line is accepted.
     */
    @NonNull
    public final View vLine;

    /**
     * Private: bind is the only caller, after all nine lookups have passed their null checks.
     */
    private ItemMainPurBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView iv,
            @NonNull ImageView ivTagFind, @NonNull LinearLayout llAddress,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress, @NonNull TextView tvSum,
            @NonNull TextView tvTime, @NonNull PurchaseOrderTextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivTagFind = ivTagFind;
        this.llAddress = llAddress;
        this.rlTitle = rlTitle;
        this.tvAddress = tvAddress;
        this.tvSum = tvSum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainPurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainPurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is not given to the inflater. A true value attaches the root afterwards via
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_main_pur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainPurBinding bind(@NonNull View rootView) {
        int id;
        // Order is iv, iv_tag_find, ll_address, rl_title, tv_address, tv_sum, tv_time, tv_title,
        // v_line. If tv_sum and tv_time are both missing, the break after tv_sum leaves id on
        // R.id.tv_sum, so only that name is reported.
        missingId: {
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_tag_find;
            ImageView ivTagFind = ViewBindings.findChildViewById(rootView, id);
            if (ivTagFind == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The lookup result is cast to PurchaseOrderTextView on assignment. A plain TextView
            // under tv_title would throw ClassCastException here instead of the missing-view
            // exception.
            PurchaseOrderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root cast comes last, so a non-RelativeLayout root fails only after every child
            // lookup succeeded.
            return new ItemMainPurBinding((RelativeLayout) rootView, iv, ivTagFind, llAddress, rlTitle, tvAddress, tvSum, tvTime, tvTitle, vLine);
        }
        // id holds the last value set before the break, which is exactly the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
