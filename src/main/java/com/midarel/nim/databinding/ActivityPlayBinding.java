/*
 * Binds the playback layout, which holds an AdvanceTextureView for video and a FrameLayout render
 * container under a RelativeLayout root. inflate delegates to bind. bind finds both children by id
 * and throws, naming the missing id, if either is absent.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.midarel.nim.R;

public final class ActivityPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdvanceTextureView liveTexture;

    @NonNull
    public final FrameLayout renderLayout;

    private ActivityPlayBinding(@NonNull RelativeLayout rootView,
                                @NonNull AdvanceTextureView liveTexture, @NonNull FrameLayout renderLayout) {
        this.rootView = rootView;
        this.liveTexture = liveTexture;
        this.renderLayout = renderLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attachToParent then adds it explicitly and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the failure path can report which view was
        // missing.
        int id;
        missingId:
        {
            id = R.id.live_texture;
            AdvanceTextureView liveTexture = rootView.findViewById(id);
            if (liveTexture == null) {
                break missingId;
            }

            id = R.id.render_layout;
            FrameLayout renderLayout = rootView.findViewById(id);
            if (renderLayout == null) {
                break missingId;
            }

            // Both views were found; the cast requires the root of the layout to be a
            // RelativeLayout.
            return new ActivityPlayBinding((RelativeLayout) rootView, liveTexture, renderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
