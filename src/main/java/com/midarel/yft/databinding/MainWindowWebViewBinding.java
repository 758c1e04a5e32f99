/*
 * Binds the web view window layout: a FrameLayout root with two ImageViews, a plain click view and
 * a WebView, where the root also serves as renderLayout. inflate creates the tree and passes it to
 * bind. bind checks img_close, img_live, v_click and wv in that order, throws at the first missing
 * one, and builds the holder only when all four exist.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainWindowWebViewBinding implements ViewBinding {
    public final ImageView imgClose;
    public final ImageView imgLive;
    /**
     * Same object as rootView; it is not looked up by ID.
     */
    public final FrameLayout renderLayout;
    private final FrameLayout rootView;
    /**
     * Typed as plain View, so bind applies no cast to it.
     */
    public final View vClick;
    public final WebView wv;

    private MainWindowWebViewBinding(FrameLayout rootView, ImageView imgClose, ImageView imgLive, FrameLayout renderLayout, View vClick, WebView wv) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgLive = imgLive;
        this.renderLayout = renderLayout;
        this.vClick = vClick;
        this.wv = wv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MainWindowWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainWindowWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching happens through addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.main_window_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainWindowWebViewBinding bind(View rootView) {
        // Example: if img_live is absent, id holds img_live at the throw, and v_click and wv are
        // never searched.
        int id = R.id.img_close;
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.img_close);
        if (imgClose != null) {
            id = R.id.img_live;
            ImageView imgLive = (ImageView) rootView.findViewById(R.id.img_live);
            if (imgLive != null) {
                // The root cast sits between the img_live and v_click lookups, so a root that is
                // not a FrameLayout throws ClassCastException before v_click and wv are searched.
                FrameLayout renderLayout = (FrameLayout) rootView;
                id = R.id.v_click;
                View vClick = rootView.findViewById(R.id.v_click);
                if (vClick != null) {
                    id = R.id.wv;
                    WebView wv = (WebView) rootView.findViewById(R.id.wv);
                    if (wv != null) {
                        return new MainWindowWebViewBinding(renderLayout, imgClose, imgLive, renderLayout, vClick, wv);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
