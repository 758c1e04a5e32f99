/*
 * Holds typed references to the back image, the rightSearch image, the toolbar with its title text
 * and title layout, and the WebView wvPageYellow of the activity_pager_yellow layout, whose root
 * is a LinearLayout. inflate creates the view tree and calls bind. bind finds the six children by
 * id in a fixed order and throws, naming the first one absent. It differs from
 * ActivityPagerYellowAdBinding only in the rightSearch view in place of share, and in its root
 * type.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * A view binding class for the layout: res/layout/activity_pager_yellow.xml
 */
@SuppressWarnings("unchecked")
public final class ActivityPagerYellowBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout, the type the cast in bind requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final ImageView rightSearch;

    @NonNull
    public final RelativeLayout searchTitleLayout;

    @NonNull
    public final TextView toolbarMidTv;

    @NonNull
    public final WebView wvPageYellow;

    private ActivityPagerYellowBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
                                       @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch,
                                       @NonNull RelativeLayout searchTitleLayout,
                                       @NonNull TextView toolbarMidTv, @NonNull WebView wvPageYellow) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.myToolbar = myToolbar;
        this.rightSearch = rightSearch;
        this.searchTitleLayout = searchTitleLayout;
        this.toolbarMidTv = toolbarMidTv;
        this.wvPageYellow = wvPageYellow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPagerYellowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPagerYellowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done by addView below, which throws
        // NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_pager_yellow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPagerYellowBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Ids are checked in field order, and the break leaves id at the first view not found. A
        // tree without right_search fails there, and the three later ids are never looked up.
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

            // This lookup is the one that differs from the ad variant, which looks up share
            // instead.
            id = R.id.right_search;
            ImageView rightSearch = rootView.findViewById(id);
            if (rightSearch == null) {
                break missingId;
            }

            id = R.id.search_title_layout;
            RelativeLayout searchTitleLayout = rootView.findViewById(id);
            if (searchTitleLayout == null) {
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

            // Reached only after all six lookups succeed; a root that is not a LinearLayout makes
            // the cast throw ClassCastException.
            return new ActivityPagerYellowBinding((LinearLayout) rootView, backImg, myToolbar,
                    rightSearch, searchTitleLayout, toolbarMidTv, wvPageYellow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
