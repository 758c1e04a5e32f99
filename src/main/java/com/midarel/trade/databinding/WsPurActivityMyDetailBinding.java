/*
 * Wraps a FrameLayout-rooted layout so callers reach its child views, including several widget
 * classes from other packages, through typed final fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up twenty children by id in a fixed order, takes
 * one more field directly from the root, and hands everything to the private constructor. getRoot
 * returns the root afterwards. Nothing changes after construction, so every field keeps pointing
 * into the tree that was given to bind.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.vp.BigImageAndVideoVp;
import com.cn.elvilix.module.base.vp.SmallImageAndVideoVp;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.trade.R;

public final class WsPurActivityMyDetailBinding implements ViewBinding {
    /**
     * Same object as mainFl, since bind derives both from the one view it receives.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final BigImageAndVideoVp bvp;

    @NonNull
    public final ListViewForScrollView gridview;

    @NonNull
    public final ImageView ivStatusDone;

    /**
     * Not looked up by id: bind sets it to the root itself, so it and getRoot() always return the
     * same FrameLayout.
     */
    @NonNull
    public final FrameLayout mainFl;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final TextView purchaseState;

    @NonNull
    public final TextView refuseReason;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlCompName;

    @NonNull
    public final TextView stateTitle;

    @NonNull
    public final SmallImageAndVideoVp svp;

    @NonNull
    public final TextView tvCompName;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvPubDate;

    @NonNull
    public final PurchaseOrderTextView tvPurContent;

    @NonNull
    public final TextView tvPurNum;

    @NonNull
    public final TextView tvPurNumv1;

    /**
     * Typed as plain View, so any widget with this id satisfies bind.
     */
    @NonNull
    public final View vStatus;

    /**
     * Private, so instances come only from bind. Argument order must match the call at the end of
     * bind, and because many parameters share a type, a swapped pair would still compile.
     */
    private WsPurActivityMyDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull BigImageAndVideoVp bvp, @NonNull ListViewForScrollView gridview,
            @NonNull ImageView ivStatusDone, @NonNull FrameLayout mainFl,
            @NonNull ImageView moreBtn, @NonNull TextView purchaseState,
            @NonNull TextView refuseReason, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlCompName, @NonNull TextView stateTitle,
            @NonNull SmallImageAndVideoVp svp, @NonNull TextView tvCompName,
            @NonNull TextView tvContact, @NonNull TextView tvHint, @NonNull TextView tvMobile,
            @NonNull TextView tvPubDate, @NonNull PurchaseOrderTextView tvPurContent,
            @NonNull TextView tvPurNum, @NonNull TextView tvPurNumv1, @NonNull View vStatus) {
        this.rootView = rootView;
        this.back = back;
        this.bvp = bvp;
        this.gridview = gridview;
        this.ivStatusDone = ivStatusDone;
        this.mainFl = mainFl;
        this.moreBtn = moreBtn;
        this.purchaseState = purchaseState;
        this.refuseReason = refuseReason;
        this.rl = rl;
        this.rlCompName = rlCompName;
        this.stateTitle = stateTitle;
        this.svp = svp;
        this.tvCompName = tvCompName;
        this.tvContact = tvContact;
        this.tvHint = tvHint;
        this.tvMobile = tvMobile;
        this.tvPubDate = tvPubDate;
        this.tvPurContent = tvPurContent;
        this.tvPurNum = tvPurNum;
        this.tvPurNumv1 = tvPurNumv1;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WsPurActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container-derived layout params and no attaching; the caller must
        // place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static WsPurActivityMyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. Parent still
        // shapes the root's layout params, and the attaching follows by hand.
        View root = inflater.inflate(R.layout.ws_pur_activity_my_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout holding the twenty looked-up ids below it. Checks run in the
     * listed order and stop at the first gap, so with tv_hint and tv_mobile both absent, only
     * tv_hint is reported.
     */
    @NonNull
    public static WsPurActivityMyDetailBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bvp;
            // The lookup is generic, so this id must name a BigImageAndVideoVp. A different widget
            // type under it fails here with ClassCastException rather than with the missing-view
            // error.
            BigImageAndVideoVp bvp = ViewBindings.findChildViewById(rootView, id);
            if (bvp == null) {
                break missingId;
            }

            id = R.id.gridview;
            ListViewForScrollView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.iv_status_done;
            ImageView ivStatusDone = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusDone == null) {
                break missingId;
            }

            // The root itself serves as mainFl, taken by cast rather than lookup. Because this
            // comes after four lookups, a root that is not a FrameLayout fails here with
            // ClassCastException only if back, bvp, gridview and iv_status_done were all found;
            // otherwise the missing-view error comes first.
            FrameLayout mainFl = (FrameLayout) rootView;

            id = R.id.more_btn;
            ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.purchase_state;
            TextView purchaseState = ViewBindings.findChildViewById(rootView, id);
            if (purchaseState == null) {
                break missingId;
            }

            id = R.id.refuse_reason;
            TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
            if (refuseReason == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_comp_name;
            RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
            if (rlCompName == null) {
                break missingId;
            }

            id = R.id.state_title;
            TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
            if (stateTitle == null) {
                break missingId;
            }

            id = R.id.svp;
            SmallImageAndVideoVp svp = ViewBindings.findChildViewById(rootView, id);
            if (svp == null) {
                break missingId;
            }

            id = R.id.tv_comp_name;
            TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompName == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_pub_date;
            TextView tvPubDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPubDate == null) {
                break missingId;
            }

            id = R.id.tv_pur_content;
            PurchaseOrderTextView tvPurContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPurContent == null) {
                break missingId;
            }

            id = R.id.tv_pur_num;
            TextView tvPurNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPurNum == null) {
                break missingId;
            }

            id = R.id.tv_pur_numv1;
            TextView tvPurNumv1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPurNumv1 == null) {
                break missingId;
            }

            id = R.id.v_status;
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            // Runs only after all twenty lookups succeeded; rootView and mainFl are passed here as
            // the same object.
            return new WsPurActivityMyDetailBinding((FrameLayout) rootView, back, bvp, gridview,
                    ivStatusDone, mainFl, moreBtn, purchaseState, refuseReason, rl, rlCompName,
                    stateTitle, svp, tvCompName, tvContact, tvHint, tvMobile, tvPubDate,
                    tvPurContent, tvPurNum, tvPurNumv1, vStatus);
        }
        // id holds the failed lookup's id, since each step assigns it before searching;
        // getResourceName renders it in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the rule that a constructed binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
