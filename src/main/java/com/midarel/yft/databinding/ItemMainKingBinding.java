/*
 * Binds the item_main_king layout to typed fields: a horizontal scroll view, two linear layouts
 * and two plain views, all required. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child in a fixed order and constructs the holder only when all
 * five are present. Otherwise it throws with the name of the first absent id. The root is cast to
 * RelativeLayout, and getRoot returns it.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ItemMainKingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HorizontalScrollView hvKk;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Declared as plain View, so any view class under the id v satisfies the lookup without a
     * narrowing cast; viewSlide below works the same way.
     */
    @NonNull
    public final View v;

    @NonNull
    public final View viewSlide;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     */
    private ItemMainKingBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalScrollView hvKk, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llTop, @NonNull View v, @NonNull View viewSlide) {
        this.rootView = rootView;
        this.hvKk = hvKk;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.v = v;
        this.viewSlide = viewSlide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainKingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainKingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; when it is true the root is added to
        // the parent afterwards, which then must not be null.
        View root = inflater.inflate(R.layout.item_main_king, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainKingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as hv_kk, ll_bottom, ll_top, v, view_slide, and the first miss ends the
        // block. If ll_top and v are both absent, only ll_top is reported, because id still holds
        // it at the break.
        missingId: {
            id = R.id.hv_kk;
            HorizontalScrollView hvKk = ViewBindings.findChildViewById(rootView, id);
            if (hvKk == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.view_slide;
            View viewSlide = ViewBindings.findChildViewById(rootView, id);
            if (viewSlide == null) {
                break missingId;
            }

            // The cast happens after all five lookups, so a root that is not a RelativeLayout
            // throws ClassCastException even though every child was found.
            return new ItemMainKingBinding((RelativeLayout) rootView, hvKk, llBottom, llTop, v,
                    viewSlide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
