/*
 * Wraps one inflated layout so callers reach its seventeen child views through typed final fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves each child by id in a fixed order and passes them all to the private
 * constructor, and getRoot then returns the top-level view. Callers that already hold an inflated
 * view can call bind directly. The binding holds only the references set once at construction, so
 * an instance stays tied to the view tree it was built from.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.trade.R;

public final class WsItemListMyPurTncBinding implements ViewBinding {
    /**
     * Top-level view of the layout, exposed only through getRoot; bind obtains it by casting the
     * view it was given, so it is the same object the caller passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView foundTv;

    @NonNull
    public final ShapeableImageView imgItemPurchaseLogo;

    @NonNull
    public final FrameLayout layoutImg;

    @NonNull
    public final RelativeLayout rlQgz;

    @NonNull
    public final RelativeLayout rlYzd;

    /**
     * Declared as plain View, so bind accepts any widget type under this id, and callers must cast
     * if they need a narrower type.
     */
    @NonNull
    public final View transImg;

    @NonNull
    public final TextView tvFind;

    @NonNull
    public final TextView tvItemPurchaseName;

    @NonNull
    public final TextView tvItemPurchasePubDay;

    @NonNull
    public final TextView tvItemPurchaseState;

    @NonNull
    public final TextView tvItemQuoteNum;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvQBaojia;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvShenheEdit;

    @NonNull
    public final TextView tvYBaojia;

    @NonNull
    public final TextView tvYFind;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores references and does no checking of its own.
     */
    private WsItemListMyPurTncBinding(@NonNull LinearLayout rootView, @NonNull TextView foundTv,
            @NonNull ShapeableImageView imgItemPurchaseLogo, @NonNull FrameLayout layoutImg,
            @NonNull RelativeLayout rlQgz, @NonNull RelativeLayout rlYzd, @NonNull View transImg,
            @NonNull TextView tvFind, @NonNull TextView tvItemPurchaseName,
            @NonNull TextView tvItemPurchasePubDay, @NonNull TextView tvItemPurchaseState,
            @NonNull TextView tvItemQuoteNum, @NonNull TextView tvMore, @NonNull TextView tvQBaojia,
            @NonNull TextView tvRetry, @NonNull TextView tvShenheEdit, @NonNull TextView tvYBaojia,
            @NonNull TextView tvYFind) {
        this.rootView = rootView;
        this.foundTv = foundTv;
        this.imgItemPurchaseLogo = imgItemPurchaseLogo;
        this.layoutImg = layoutImg;
        this.rlQgz = rlQgz;
        this.rlYzd = rlYzd;
        this.transImg = transImg;
        this.tvFind = tvFind;
        this.tvItemPurchaseName = tvItemPurchaseName;
        this.tvItemPurchasePubDay = tvItemPurchasePubDay;
        this.tvItemPurchaseState = tvItemPurchaseState;
        this.tvItemQuoteNum = tvItemQuoteNum;
        this.tvMore = tvMore;
        this.tvQBaojia = tvQBaojia;
        this.tvRetry = tvRetry;
        this.tvShenheEdit = tvShenheEdit;
        this.tvYBaojia = tvYBaojia;
        this.tvYFind = tvYFind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and nothing is attached; the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static WsItemListMyPurTncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must be non-null, because parent.addView
     * would otherwise throw a NullPointerException.
     */
    @NonNull
    public static WsItemListMyPurTncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false instead of attachToParent makes the inflater return the layout's own root
        // rather than parent. Parent is still passed so the root gets layout params suited to it,
        // and the attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.ws_item_list_my_pur_tnc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with all seventeen ids below it, or the cast in the return
     * throws ClassCastException. Lookups go in field order and stop at the first absent one: if
     * both tv_more and tv_retry are missing, the exception names only tv_more.
     */
    @NonNull
    public static WsItemListMyPurTncBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            id = R.id.found_tv;
            TextView foundTv = ViewBindings.findChildViewById(rootView, id);
            if (foundTv == null) {
                break missingId;
            }

            id = R.id.img_item_purchase_logo;
            ShapeableImageView imgItemPurchaseLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgItemPurchaseLogo == null) {
                break missingId;
            }

            id = R.id.layout_img;
            FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.rl_qgz;
            RelativeLayout rlQgz = ViewBindings.findChildViewById(rootView, id);
            if (rlQgz == null) {
                break missingId;
            }

            id = R.id.rl_yzd;
            RelativeLayout rlYzd = ViewBindings.findChildViewById(rootView, id);
            if (rlYzd == null) {
                break missingId;
            }

            id = R.id.trans_img;
            View transImg = ViewBindings.findChildViewById(rootView, id);
            if (transImg == null) {
                break missingId;
            }

            id = R.id.tv_find;
            TextView tvFind = ViewBindings.findChildViewById(rootView, id);
            if (tvFind == null) {
                break missingId;
            }

            id = R.id.tv_item_purchase_name;
            TextView tvItemPurchaseName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPurchaseName == null) {
                break missingId;
            }

            id = R.id.tv_item_purchase_pub_day;
            TextView tvItemPurchasePubDay = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPurchasePubDay == null) {
                break missingId;
            }

            id = R.id.tv_item_purchase_state;
            TextView tvItemPurchaseState = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPurchaseState == null) {
                break missingId;
            }

            id = R.id.tv_item_quote_num;
            TextView tvItemQuoteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemQuoteNum == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_q_baojia;
            TextView tvQBaojia = ViewBindings.findChildViewById(rootView, id);
            if (tvQBaojia == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_shenhe_edit;
            TextView tvShenheEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvShenheEdit == null) {
                break missingId;
            }

            id = R.id.tv_y_baojia;
            TextView tvYBaojia = ViewBindings.findChildViewById(rootView, id);
            if (tvYBaojia == null) {
                break missingId;
            }

            id = R.id.tv_y_find;
            TextView tvYFind = ViewBindings.findChildViewById(rootView, id);
            if (tvYFind == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null, which is what backs the
            // @NonNull on every public field.
            return new WsItemListMyPurTncBinding((LinearLayout) rootView, foundTv,
                    imgItemPurchaseLogo, layoutImg, rlQgz, rlYzd, transImg, tvFind,
                    tvItemPurchaseName, tvItemPurchasePubDay, tvItemPurchaseState, tvItemQuoteNum,
                    tvMore, tvQBaojia, tvRetry, tvShenheEdit, tvYBaojia, tvYFind);
        }
        // id still holds the id whose lookup failed, because each step assigns it before
        // searching; getResourceName turns that number into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null guarantees that no binding ever exists with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
