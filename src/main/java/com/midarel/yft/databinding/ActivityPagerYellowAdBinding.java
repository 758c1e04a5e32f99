/*
 * Holds typed references to the back and share image views, the toolbar, its title text and title
 * layout, and the WebView wvPageYellow of the activity_pager_yellow_ad layout, which is rooted in
 * a RelativeLayout. inflate builds the tree and passes it to bind. bind resolves the six children
 * by id in field order and throws with the name of the first one missing. Apart from its share
 * view and root type, it matches ActivityPagerYellowBinding.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * A view binding class for the layout: res/layout/activity_pager_yellow_ad.xml
 */
@SuppressWarnings("unchecked")
public final class ActivityPagerYellowAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * Here the toolbar is a plain androidx Toolbar found by id, so no nested binding is created
     * for it.
     */
    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final RelativeLayout searchTitleLayout;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView toolbarMidTv;

    @NonNull
    public final WebView wvPageYellow;

    private ActivityPagerYellowAdBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView backImg, @NonNull Toolbar myToolbar,
                                         @NonNull RelativeLayout searchTitleLayout, @NonNull ImageView share,
                                         @NonNull TextView toolbarMidTv, @NonNull WebView wvPageYellow) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.myToolbar = myToolbar;
        this.searchTitleLayout = searchTitleLayout;
        this.share = share;
        this.toolbarMidTv = toolbarMidTv;
        this.wvPageYellow = wvPageYellow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPagerYellowAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: with no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPagerYellowAdBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always done without attaching. With attachToParent true the root is added
        // to parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_pager_yellow_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPagerYellowAdBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Leaving this labeled block means a lookup failed, and id still holds that lookup's id.
        // If back_img and my_toolbar are found but search_title_layout is not, the error names
        // search_title_layout.
        missingId:
        {
            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.search_title_layout;
            RelativeLayout searchTitleLayout = rootView.findViewById(id);
            if (searchTitleLayout == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.toolbar_mid_tv;
            TextView toolbarMidTv = rootView.findViewById(id);
            if (toolbarMidTv == null) {
                break missingId;
            }

            id = R.id.wv_page_yellow;
            WebView wvPageYellow = rootView.findViewById(id);
            if (wvPageYellow == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a tree whose root is another type
            // throws ClassCastException even when all six children exist.
            return new ActivityPagerYellowAdBinding((RelativeLayout) rootView, backImg, myToolbar,
                    searchTitleLayout, share, toolbarMidTv, wvPageYellow);
        }
        // getResourceName turns the int id into its package-qualified resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
