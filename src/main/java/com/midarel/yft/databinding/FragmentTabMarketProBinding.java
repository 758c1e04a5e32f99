/*
 * Gives typed access to the fragment_tab_market_pro layout, a RelativeLayout root with one
 * required pull-to-refresh list under the id rv. inflate builds the tree and passes it to bind.
 * bind returns a binding only when that child exists, and otherwise throws with its resource name.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.yft.R;

public final class FragmentTabMarketProBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PullToRefreshRecycleView rv;

    /**
     * Reached only from bind once rv has been found non-null.
     */
    private FragmentTabMarketProBinding(@NonNull RelativeLayout rootView,
            @NonNull PullToRefreshRecycleView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabMarketProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, which then needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentTabMarketProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_market_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the only id that can be reported is rv. The root cast fails with
     * ClassCastException if the layout root is not a RelativeLayout.
     */
    @NonNull
    public static FragmentTabMarketProBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.rv;
            // The search covers the root's descendants but not the root itself.
            PullToRefreshRecycleView rv = (PullToRefreshRecycleView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentTabMarketProBinding((RelativeLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
