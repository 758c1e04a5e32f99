/*
 * Binds the image cycle layout: a LinearLayout root with a single required ImageCycleView child.
 * inflate creates the tree and passes it to bind, which builds the holder only if the viewpager
 * child is found.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.yft.R;

public final class MainViewImageCycleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageCycleView viewpager;

    private MainViewImageCycleBinding(LinearLayout rootView, ImageCycleView viewpager) {
        this.rootView = rootView;
        this.viewpager = viewpager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MainViewImageCycleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainViewImageCycleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; with attachToParent true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.main_view_image_cycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainViewImageCycleBinding bind(View rootView) {
        // With one required view there is no running id, and the missing-view message always names
        // viewpager.
        ImageCycleView viewpager = (ImageCycleView) rootView.findViewById(R.id.viewpager);
        if (viewpager == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.viewpager);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast after the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException only once viewpager has been found.
        return new MainViewImageCycleBinding((LinearLayout) rootView, viewpager);
    }
}
