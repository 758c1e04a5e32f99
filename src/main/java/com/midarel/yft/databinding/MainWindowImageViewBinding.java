/*
 * Binds the image window layout: a FrameLayout root with two required ImageViews, where the root
 * also serves as renderLayout. inflate creates the tree and passes it to bind. bind requires img
 * and then img_close before it builds the holder.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainWindowImageViewBinding implements ViewBinding {
    public final ImageView img;
    public final ImageView imgClose;
    /**
     * Same object as rootView; bind stores the cast root here instead of searching for it.
     */
    public final FrameLayout renderLayout;
    private final FrameLayout rootView;

    private MainWindowImageViewBinding(FrameLayout rootView, ImageView img, ImageView imgClose, FrameLayout renderLayout) {
        this.rootView = rootView;
        this.img = img;
        this.imgClose = imgClose;
        this.renderLayout = renderLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MainWindowImageViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainWindowImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.main_window_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainWindowImageViewBinding bind(View rootView) {
        // If img is missing the message names img and img_close is not searched; if only img_close
        // is missing, id has been advanced and the message names img_close.
        int id = R.id.img;
        ImageView img = (ImageView) rootView.findViewById(R.id.img);
        if (img != null) {
            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(R.id.img_close);
            if (imgClose != null) {
                // The root is cast only after both lookups succeed, and the one reference fills
                // both the root and renderLayout arguments.
                FrameLayout renderLayout = (FrameLayout) rootView;
                return new MainWindowImageViewBinding(renderLayout, img, imgClose, renderLayout);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
