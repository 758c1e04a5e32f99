/*
 * Gives typed access to the single ImageView of an inflated view_cycle_viewpager_indicator tree,
 * whose root is a LinearLayout. inflate builds the tree, and bind resolves the child or throws.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ViewCycleViewpagerIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIndicator;

    private ViewCycleViewpagerIndicatorBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView imageIndicator) {
        this.rootView = rootView;
        this.imageIndicator = imageIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params. It must be non-null when attachToParent
        // is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_cycle_viewpager_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCycleViewpagerIndicatorBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if is enough to detect and report it.
        int id = R.id.image_indicator;
        ImageView imageIndicator = rootView.findViewById(id);
        if (imageIndicator == null) {
            // Names the missing view by its resource name, in the form package:id/image_indicator.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout; any other type throws ClassCastException here, after
        // the lookup has succeeded.
        return new ViewCycleViewpagerIndicatorBinding((LinearLayout) rootView, imageIndicator);
    }
}
