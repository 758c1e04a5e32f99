/*
 * Gives typed access to the children of an inflated view_cycle_viewpager_contet tree: a
 * FrameLayout root holding a LinearLayout (layout_viewpager_indicator) and a BaseViewPager. Each
 * inflate overload builds the tree and returns bind(root). bind throws, naming the first required
 * child it cannot find. The object keeps only references into that tree.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.banner.BaseViewPager;

public final class ViewCycleViewpagerContetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root view itself, set by bind; it is the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout layoutViewagerContent;

    @NonNull
    public final LinearLayout layoutViewpagerIndicator;

    @NonNull
    public final BaseViewPager viewPager;

    private ViewCycleViewpagerContetBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout layoutViewagerContent,
        @NonNull LinearLayout layoutViewpagerIndicator,
        @NonNull BaseViewPager viewPager) {
        this.rootView = rootView;
        this.layoutViewagerContent = layoutViewagerContent;
        this.layoutViewpagerIndicator = layoutViewpagerIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, which only provides layout params. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_cycle_viewpager_contet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCycleViewpagerContetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast twice, here and in the constructor call. Both casts need it to be a
            // FrameLayout, or a ClassCastException is thrown.
            FrameLayout layoutViewagerContent = (FrameLayout) rootView;

            id = R.id.layout_viewpager_indicator;
            LinearLayout layoutViewpagerIndicator = rootView.findViewById(id);
            if (layoutViewpagerIndicator == null) {
                break missingId;
            }

            // Reached only once layout_viewpager_indicator was found, so a failure here means
            // viewPager alone is missing.
            id = R.id.viewPager;
            BaseViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ViewCycleViewpagerContetBinding((FrameLayout) rootView, layoutViewagerContent,
                layoutViewpagerIndicator, viewPager);
        }
        // getResourceName turns the int ID held at the break into a readable name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
