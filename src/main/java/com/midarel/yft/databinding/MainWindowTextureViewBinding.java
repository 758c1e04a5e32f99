/*
 * Binds the texture video window layout: a FrameLayout root, four ImageViews, an
 * AdvanceTextureView and a LinearLayout. inflate creates the tree from main_window_texture_view
 * and passes it to bind. bind checks img, img_close, img_live, img_play, live_texture and
 * ll_buffering in that order and throws at the first missing one. The root is not searched for; it
 * is cast and stored both as rootView and as renderLayout.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.midarel.yft.R;

public final class MainWindowTextureViewBinding implements ViewBinding {
    public final ImageView img;
    public final ImageView imgClose;
    public final ImageView imgLive;
    public final ImageView imgPlay;
    /**
     * Cast from the view found by ID, so a view with live_texture of another class throws
     * ClassCastException in bind.
     */
    public final AdvanceTextureView liveTexture;
    public final LinearLayout llBuffering;
    /**
     * Same object as rootView, filled from the cast root.
     */
    public final FrameLayout renderLayout;
    private final FrameLayout rootView;

    private MainWindowTextureViewBinding(FrameLayout rootView, ImageView img, ImageView imgClose, ImageView imgLive, ImageView imgPlay, AdvanceTextureView liveTexture, LinearLayout llBuffering, FrameLayout renderLayout) {
        this.rootView = rootView;
        this.img = img;
        this.imgClose = imgClose;
        this.imgLive = imgLive;
        this.imgPlay = imgPlay;
        this.liveTexture = liveTexture;
        this.llBuffering = llBuffering;
        this.renderLayout = renderLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MainWindowTextureViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainWindowTextureViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; with attachToParent true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.main_window_texture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainWindowTextureViewBinding bind(View rootView) {
        // Example: with img, img_close and img_live present but img_play missing, id holds
        // img_play at the throw, and live_texture and ll_buffering are never searched.
        int id = R.id.img;
        ImageView img = (ImageView) rootView.findViewById(R.id.img);
        if (img != null) {
            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(R.id.img_close);
            if (imgClose != null) {
                id = R.id.img_live;
                ImageView imgLive = (ImageView) rootView.findViewById(R.id.img_live);
                if (imgLive != null) {
                    id = R.id.img_play;
                    ImageView imgPlay = (ImageView) rootView.findViewById(R.id.img_play);
                    if (imgPlay != null) {
                        id = R.id.live_texture;
                        AdvanceTextureView liveTexture = (AdvanceTextureView) rootView.findViewById(R.id.live_texture);
                        if (liveTexture != null) {
                            id = R.id.ll_buffering;
                            LinearLayout llBuffering = (LinearLayout) rootView.findViewById(R.id.ll_buffering);
                            if (llBuffering != null) {
                                // Only after all six children exist is the root cast, so a root of
                                // another class is reported only when nothing is missing.
                                FrameLayout renderLayout = (FrameLayout) rootView;
                                return new MainWindowTextureViewBinding(renderLayout, img, imgClose, imgLive, imgPlay, liveTexture, llBuffering, renderLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
