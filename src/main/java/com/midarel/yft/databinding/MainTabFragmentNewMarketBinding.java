/*
 * Binds the new market tab fragment layout, whose LinearLayout root also serves as the
 * activityMarketIndex field. inflate creates the tree from main_tab_fragment_new_market and passes
 * it to bind. bind casts the root first and then checks the toolbar, the RecyclerView, the two bar
 * layouts, the toolbar title TextView and the status view, in that order. Only when all six exist
 * is an instance built, so every field is set and rootView and activityMarketIndex refer to the
 * same object.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainTabFragmentNewMarketBinding implements ViewBinding {
    /**
     * Same object as rootView; bind fills it from the root instead of looking it up by ID.
     */
    public final LinearLayout activityMarketIndex;
    public final Toolbar myToolbar;
    public final RecyclerView rv;
    private final LinearLayout rootView;
    public final LinearLayout searchBar;
    public final LinearLayout shoppingCarBar;
    public final TextView toolbarMidTv;
    /**
     * Typed as plain View, so bind applies no cast to it.
     */
    public final View vStatus;

    private MainTabFragmentNewMarketBinding(LinearLayout rootView, LinearLayout activityMarketIndex, Toolbar myToolbar, RecyclerView rv, LinearLayout searchBar, LinearLayout shoppingCarBar, TextView toolbarMidTv, View vStatus) {
        this.rootView = rootView;
        this.activityMarketIndex = activityMarketIndex;
        this.myToolbar = myToolbar;
        this.rv = rv;
        this.searchBar = searchBar;
        this.shoppingCarBar = shoppingCarBar;
        this.toolbarMidTv = toolbarMidTv;
        this.vStatus = vStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MainTabFragmentNewMarketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainTabFragmentNewMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching happens only through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_tab_fragment_new_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainTabFragmentNewMarketBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when required children are missing.
        LinearLayout activityMarketIndex = (LinearLayout) rootView;
        // id follows each lookup so the exception names the first missing view; if rv is absent,
        // search_bar and the later IDs are never searched.
        int id = R.id.my_toolbar;
        Toolbar myToolbar = (Toolbar) rootView.findViewById(R.id.my_toolbar);
        if (myToolbar != null) {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.rv);
            if (rv != null) {
                id = R.id.search_bar;
                LinearLayout searchBar = (LinearLayout) rootView.findViewById(R.id.search_bar);
                if (searchBar != null) {
                    id = R.id.shopping_car_bar;
                    LinearLayout shoppingCarBar = (LinearLayout) rootView.findViewById(R.id.shopping_car_bar);
                    if (shoppingCarBar != null) {
                        id = R.id.toolbar_mid_tv;
                        TextView toolbarMidTv = (TextView) rootView.findViewById(R.id.toolbar_mid_tv);
                        if (toolbarMidTv != null) {
                            id = R.id.v_status;
                            View vStatus = rootView.findViewById(R.id.v_status);
                            if (vStatus != null) {
                                // The root is passed twice, once as the binding root and once as
                                // activityMarketIndex.
                                return new MainTabFragmentNewMarketBinding(activityMarketIndex, activityMarketIndex, myToolbar, rv, searchBar, shoppingCarBar, toolbarMidTv, vStatus);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
