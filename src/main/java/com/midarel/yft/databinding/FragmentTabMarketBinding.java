/*
 * Gives typed access to the seven required views of the fragment_tab_market layout, whose root is
 * a RelativeLayout. inflate creates the tree from that resource and defers to bind. bind finds
 * each child by id in a fixed order and builds the binding only when every one is present.
 * Otherwise it throws with the resource name of the first absent id. Callers get the views through
 * the public final fields and the root through getRoot.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.yft.R;

public final class FragmentTabMarketBinding implements ViewBinding {
    /**
     * Assigned from the view passed to bind, so bind's cast requires the layout root to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RecyclerView rvMarket;

    @NonNull
    public final TabBarViewPage tabs;

    @NonNull
    public final View vStatusBar;

    /**
     * Only bind calls this, after null checks on all seven views, and its argument list must
     * follow this parameter order.
     */
    private FragmentTabMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivFilter, @NonNull ImageView ivSearch, @NonNull ViewPager pager,
            @NonNull RecyclerView rvMarket, @NonNull TabBarViewPage tabs, @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivSearch = ivSearch;
        this.pager = pager;
        this.rvMarket = rvMarket;
        this.tabs = tabs;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching, so the root carries no layout params
     * from a container.
     */
    @NonNull
    public static FragmentTabMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always runs with attach false, and the manual addView only happens when
     * attachToParent is true. Passing true with a null parent therefore ends in
     * NullPointerException before bind runs.
     */
    @NonNull
    public static FragmentTabMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run iv_back, iv_filter, iv_search, pager, rv_market, tabs, v_status_bar. If both
     * pager and tabs were absent, the error names pager, since it is reached first and the block
     * is left at once.
     */
    @NonNull
    public static FragmentTabMarketBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rv_market;
            RecyclerView rvMarket = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMarket == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabBarViewPage tabs = (TabBarViewPage) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            // v_status_bar needs no cast, so any View subclass with that id is accepted.
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            return new FragmentTabMarketBinding((RelativeLayout) rootView, ivBack, ivFilter, ivSearch, pager, rvMarket,
                    tabs, vStatusBar);
        }
        // id is left at the failed lookup because each step assigns it before searching, so the
        // message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
