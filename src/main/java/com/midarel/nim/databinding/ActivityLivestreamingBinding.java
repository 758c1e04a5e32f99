/*
 * Binds the live-streaming layout: three seek bars, a start button and a NeteaseView video
 * surface, all under a RelativeLayout root. inflate builds the view and hands it to bind. bind
 * looks up each child by id and returns a binding only when every one is present; otherwise it
 * throws with the name of the first missing id.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.vcloud.video.render.NeteaseView;
import com.midarel.nim.R;

public final class ActivityLivestreamingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SeekBar liveBeautySeekbar;

    @NonNull
    public final SeekBar liveExposureSeekbar;

    @NonNull
    public final SeekBar liveFilterSeekbar;

    @NonNull
    public final ImageView liveStartBtn;

    /**
     * A NeteaseView from the video render library, not a plain Android view.
     */
    @NonNull
    public final NeteaseView videoview;

    private ActivityLivestreamingBinding(@NonNull RelativeLayout rootView,
                                         @NonNull SeekBar liveBeautySeekbar, @NonNull SeekBar liveExposureSeekbar,
                                         @NonNull SeekBar liveFilterSeekbar, @NonNull ImageView liveStartBtn,
                                         @NonNull NeteaseView videoview) {
        this.rootView = rootView;
        this.liveBeautySeekbar = liveBeautySeekbar;
        this.liveExposureSeekbar = liveExposureSeekbar;
        this.liveFilterSeekbar = liveFilterSeekbar;
        this.liveStartBtn = liveStartBtn;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivestreamingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivestreamingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly; the explicit addView adds it only when
        // asked. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_livestreaming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivestreamingBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break leaves the id of the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.live_beauty_seekbar;
            SeekBar liveBeautySeekbar = rootView.findViewById(id);
            if (liveBeautySeekbar == null) {
                break missingId;
            }

            // The resource id keeps its capital E, so renaming it in the layout means changing
            // this reference too.
            id = R.id.live_Exposure_seekbar;
            SeekBar liveExposureSeekbar = rootView.findViewById(id);
            if (liveExposureSeekbar == null) {
                break missingId;
            }

            id = R.id.live_filter_seekbar;
            SeekBar liveFilterSeekbar = rootView.findViewById(id);
            if (liveFilterSeekbar == null) {
                break missingId;
            }

            id = R.id.live_start_btn;
            ImageView liveStartBtn = rootView.findViewById(id);
            if (liveStartBtn == null) {
                break missingId;
            }

            id = R.id.videoview;
            NeteaseView videoview = rootView.findViewById(id);
            if (videoview == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; the root must be a RelativeLayout for the
            // cast to pass.
            return new ActivityLivestreamingBinding((RelativeLayout) rootView, liveBeautySeekbar,
                    liveExposureSeekbar, liveFilterSeekbar, liveStartBtn, videoview);
        }
        // The resource name of the failing id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
