/*
 * Binds the marquee park item layout: a RelativeLayout root with one nested RelativeLayout and
 * three TextViews. inflate creates the tree and passes it to bind. bind checks rl_all_park,
 * tv_park_market_name, tv_park_num and tv_park_title in that order and throws at the first one
 * missing, so a returned instance has every field set.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainItemVMarqueeParkBinding implements ViewBinding {
    public final RelativeLayout rlAllPark;
    /**
     * Declared among the public fields but private; callers reach it only through getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView tvParkMarketName;
    public final TextView tvParkNum;
    public final TextView tvParkTitle;

    private MainItemVMarqueeParkBinding(RelativeLayout rootView, RelativeLayout rlAllPark, TextView tvParkMarketName, TextView tvParkNum, TextView tvParkTitle) {
        this.rootView = rootView;
        this.rlAllPark = rlAllPark;
        this.tvParkMarketName = tvParkMarketName;
        this.tvParkNum = tvParkNum;
        this.tvParkTitle = tvParkTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MainItemVMarqueeParkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainItemVMarqueeParkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own RelativeLayout;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.main_item_v_marquee_park, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainItemVMarqueeParkBinding bind(View rootView) {
        // Advancing id before each lookup makes the error name the failing view: with tv_park_num
        // missing, id holds tv_park_num when control reaches the throw, and tv_park_title is never
        // looked up.
        int id = R.id.rl_all_park;
        RelativeLayout rlAllPark = (RelativeLayout) rootView.findViewById(R.id.rl_all_park);
        if (rlAllPark != null) {
            id = R.id.tv_park_market_name;
            TextView tvParkMarketName = (TextView) rootView.findViewById(R.id.tv_park_market_name);
            if (tvParkMarketName != null) {
                id = R.id.tv_park_num;
                TextView tvParkNum = (TextView) rootView.findViewById(R.id.tv_park_num);
                if (tvParkNum != null) {
                    id = R.id.tv_park_title;
                    TextView tvParkTitle = (TextView) rootView.findViewById(R.id.tv_park_title);
                    if (tvParkTitle != null) {
                        // The root is cast to RelativeLayout only here, so a root of another class
                        // throws ClassCastException after all four lookups succeed.
                        return new MainItemVMarqueeParkBinding((RelativeLayout) rootView, rlAllPark, tvParkMarketName, tvParkNum, tvParkTitle);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
