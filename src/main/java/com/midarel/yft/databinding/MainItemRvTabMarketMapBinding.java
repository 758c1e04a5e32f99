/*
 * Binds the views of the main_item_rv_tab_market_map layout into typed fields. inflate builds the
 * view tree and passes it to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up the join TextView and then the join_label RelativeLayout, and constructs the
 * holder only when both exist, so every field of a returned instance is set.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainItemRvTabMarketMapBinding implements ViewBinding {
    public final TextView join;
    public final RelativeLayout joinLabel;
    private final FrameLayout rootView;

    private MainItemRvTabMarketMapBinding(FrameLayout rootView, TextView join, RelativeLayout joinLabel) {
        this.rootView = rootView;
        this.join = join;
        this.joinLabel = joinLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MainItemRvTabMarketMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainItemRvTabMarketMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root; attaching
        // happens only through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_item_rv_tab_market_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainItemRvTabMarketMapBinding bind(View rootView) {
        // id is advanced before each lookup so the exception names the view that failed: with join
        // present and join_label absent, id holds join_label at the throw.
        int id = R.id.join;
        TextView join = (TextView) rootView.findViewById(R.id.join);
        if (join != null) {
            id = R.id.join_label;
            RelativeLayout joinLabel = (RelativeLayout) rootView.findViewById(R.id.join_label);
            if (joinLabel != null) {
                return new MainItemRvTabMarketMapBinding((FrameLayout) rootView, join, joinLabel);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
