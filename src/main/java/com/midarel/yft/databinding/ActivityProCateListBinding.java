/*
 * Wraps the activity_pro_cate_list layout in a holder that exposes fourteen of its views as typed
 * final fields, so callers avoid repeated findViewById calls and casts. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or from bind on a root that is
 * already inflated. bind looks up each required view by id inside the root and fails fast with the
 * resource name of the first one that is absent. The resulting object holds references only and
 * keeps no other state.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.yft.R;

/**
 * The constructor is private, so bind is the only way to build an instance. Every field is set
 * once there and never reassigned.
 */
public final class ActivityProCateListBinding implements ViewBinding {

    /**
     * getRoot returns this view. It is the one callers set as content or add to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout cateLinear;

    @NonNull
    public final TextView chooseText;

    @NonNull
    public final ImageView cleanKeyword;

    @NonNull
    public final FrameLayout frameMain;

    @NonNull
    public final LinearLayout marketLinear;

    @NonNull
    public final TextView marketTv;

    /**
     * This is bound directly as an androidx Toolbar view rather than as a nested binding, so its
     * children are reached through the Toolbar itself.
     */
    @NonNull
    public final Toolbar myToolbar;

    /**
     * This is typed as the handmark pull-to-refresh grid. The element with id product_grid must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final PullToRefreshGridView productGrid;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchTitleLayout;

    @NonNull
    public final FrameLayout sortFrame;

    @NonNull
    public final LinearLayout sortLinear;

    @NonNull
    public final TextView sortTv;

    private ActivityProCateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull LinearLayout cateLinear, @NonNull TextView chooseText,
            @NonNull ImageView cleanKeyword, @NonNull FrameLayout frameMain,
            @NonNull LinearLayout marketLinear, @NonNull TextView marketTv, @NonNull Toolbar myToolbar,
            @NonNull PullToRefreshGridView productGrid, @NonNull EditText searchEt,
            @NonNull RelativeLayout searchTitleLayout, @NonNull FrameLayout sortFrame,
            @NonNull LinearLayout sortLinear, @NonNull TextView sortTv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.cateLinear = cateLinear;
        this.chooseText = chooseText;
        this.cleanKeyword = cleanKeyword;
        this.frameMain = frameMain;
        this.marketLinear = marketLinear;
        this.marketTv = marketTv;
        this.myToolbar = myToolbar;
        this.productGrid = productGrid;
        this.searchEt = searchEt;
        this.searchTitleLayout = searchTitleLayout;
        this.sortFrame = sortFrame;
        this.sortLinear = sortLinear;
        this.sortTv = sortTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProCateListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProCateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. Because attaching is done separately below, the returned view is always the
        // layout's own top element and never the parent.
        View root = inflater.inflate(R.layout.activity_pro_cate_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view is reported only once the root is
        // already inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityProCateListBinding bind(@NonNull View rootView) {
        // Each step assigns id before calling findViewById. When a lookup returns null and breaks
        // out, id still names the view that was missing, and the error path uses it.
        int id;
        // This labelled block serves as an early exit. Any null lookup breaks to the error path
        // after the block, and the only normal way out is the return at its end.
        missingId: {
            id = R.id.back_img;
            // findViewById searches the root and its whole subtree and returns null when no view
            // there has this id.
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.cate_linear;
            LinearLayout cateLinear = rootView.findViewById(id);
            if (cateLinear == null) {
                break missingId;
            }

            id = R.id.choose_text;
            TextView chooseText = rootView.findViewById(id);
            if (chooseText == null) {
                break missingId;
            }

            id = R.id.clean_keyword;
            ImageView cleanKeyword = rootView.findViewById(id);
            if (cleanKeyword == null) {
                break missingId;
            }

            id = R.id.frame_main;
            FrameLayout frameMain = rootView.findViewById(id);
            if (frameMain == null) {
                break missingId;
            }

            id = R.id.market_linear;
            LinearLayout marketLinear = rootView.findViewById(id);
            if (marketLinear == null) {
                break missingId;
            }

            id = R.id.market_tv;
            TextView marketTv = rootView.findViewById(id);
            if (marketTv == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.product_grid;
            PullToRefreshGridView productGrid = rootView.findViewById(id);
            if (productGrid == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_title_layout;
            RelativeLayout searchTitleLayout = rootView.findViewById(id);
            if (searchTitleLayout == null) {
                break missingId;
            }

            id = R.id.sort_frame;
            FrameLayout sortFrame = rootView.findViewById(id);
            if (sortFrame == null) {
                break missingId;
            }

            id = R.id.sort_linear;
            LinearLayout sortLinear = rootView.findViewById(id);
            if (sortLinear == null) {
                break missingId;
            }

            id = R.id.sort_tv;
            TextView sortTv = rootView.findViewById(id);
            if (sortTv == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root that is not a
            // LinearLayout raises ClassCastException here, not the missing-view error.
            return new ActivityProCateListBinding((LinearLayout) rootView, backImg, cateLinear,
                    chooseText, cleanKeyword, frameMain, marketLinear, marketTv, myToolbar,
                    productGrid, searchEt, searchTitleLayout, sortFrame, sortLinear, sortTv);
        }
        // getResourceName turns the numeric id into its resource name. For example, if the sort_tv
        // lookup fails, the message carries the name of R.id.sort_tv instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no try block. It also propagates out of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
