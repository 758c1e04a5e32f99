/*
 * Wraps a FrameLayout-rooted layout and exposes four of its children, plus the root itself, as
 * typed fields. inflate inflates the layout and calls bind. bind checks the four ids in order and
 * throws naming the first missing one; otherwise it builds the binding, and getRoot returns the
 * root.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.trade.R;

public final class WsPurFragmentMyListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final Button pubPic;

    @NonNull
    public final Button pubPurchase;

    @NonNull
    public final PullToRefreshListView purchaseList;

    /**
     * Set by bind to the root itself, so it is the same FrameLayout that getRoot() returns.
     */
    @NonNull
    public final FrameLayout purchaseListLoading;

    private WsPurFragmentMyListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout emptyLinear, @NonNull Button pubPic, @NonNull Button pubPurchase,
            @NonNull PullToRefreshListView purchaseList, @NonNull FrameLayout purchaseListLoading) {
        this.rootView = rootView;
        this.emptyLinear = emptyLinear;
        this.pubPic = pubPic;
        this.pubPurchase = pubPurchase;
        this.purchaseList = purchaseList;
        this.purchaseListLoading = purchaseListLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WsPurFragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView would throw a
     * NullPointerException otherwise.
     */
    @NonNull
    public static WsPurFragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root instead of parent; the root is attached by
        // hand just below, and parent only supplies layout params here.
        View root = inflater.inflate(R.layout.ws_pur_fragment_my_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout containing empty_linear, pub_pic, pub_purchase and
     * purchase_list beneath it. A missing id throws NullPointerException naming it; a root of
     * another type throws ClassCastException at the cast.
     */
    @NonNull
    public static WsPurFragmentMyListBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            id = R.id.empty_linear;
            LinearLayout emptyLinear = ViewBindings.findChildViewById(rootView, id);
            if (emptyLinear == null) {
                break missingId;
            }

            id = R.id.pub_pic;
            Button pubPic = ViewBindings.findChildViewById(rootView, id);
            if (pubPic == null) {
                break missingId;
            }

            id = R.id.pub_purchase;
            Button pubPurchase = ViewBindings.findChildViewById(rootView, id);
            if (pubPurchase == null) {
                break missingId;
            }

            id = R.id.purchase_list;
            PullToRefreshListView purchaseList = ViewBindings.findChildViewById(rootView, id);
            if (purchaseList == null) {
                break missingId;
            }

            // Taken from the root by cast, so this field needs no missing-view check and is never
            // looked up by an id of its own.
            FrameLayout purchaseListLoading = (FrameLayout) rootView;

            return new WsPurFragmentMyListBinding((FrameLayout) rootView, emptyLinear, pubPic,
                    pubPurchase, purchaseList, purchaseListLoading);
        }
        // id is the failing lookup's id, because it is assigned before each search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
