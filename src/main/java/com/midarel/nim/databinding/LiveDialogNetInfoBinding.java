/*
 * Gives typed access to the live_dialog_net_info layout: a LinearLayout root, a RelativeLayout
 * under popup_window, and five groups that each hold a Notify text, a TV text and a Window layout,
 * for audio bit rate, resolution, total real bit rate, video bit rate and video frame rate.
 * inflate builds the layout and passes it to bind, which can also bind a view inflated elsewhere.
 * bind searches the sixteen child ids group by group and returns a fully filled holder, or throws
 * naming the first absent id.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveDialogNetInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the view it is given to be a LinearLayout because of its
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Apart from popupWindow, every field carries the exact name of its id, so
     * R.id.AudioBitRateNotify feeds this field.
     */
    @NonNull
    public final TextView AudioBitRateNotify;

    @NonNull
    public final TextView AudioBitRateTV;

    /**
     * Each Window field is typed LinearLayout, so a different view class under its id makes bind
     * throw ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final LinearLayout AudioBitRateWindow;

    @NonNull
    public final TextView ResolutionNotify;

    @NonNull
    public final TextView ResolutionTV;

    @NonNull
    public final LinearLayout ResolutionWindow;

    @NonNull
    public final TextView TotalRealBitRateNotify;

    @NonNull
    public final TextView TotalRealBitRateTV;

    @NonNull
    public final LinearLayout TotalRealBitRateWindow;

    @NonNull
    public final TextView VideoBitRateNotify;

    @NonNull
    public final TextView VideoBitRateTV;

    @NonNull
    public final LinearLayout VideoBitRateWindow;

    @NonNull
    public final TextView VideoFrameRateNotify;

    @NonNull
    public final TextView VideoFrameRateTV;

    @NonNull
    public final LinearLayout VideoFrameRateWindow;

    /**
     * The only field whose id, popup_window, is spelled differently from the field name.
     */
    @NonNull
    public final RelativeLayout popupWindow;

    private LiveDialogNetInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView AudioBitRateNotify, @NonNull TextView AudioBitRateTV,
            @NonNull LinearLayout AudioBitRateWindow, @NonNull TextView ResolutionNotify,
            @NonNull TextView ResolutionTV, @NonNull LinearLayout ResolutionWindow,
            @NonNull TextView TotalRealBitRateNotify, @NonNull TextView TotalRealBitRateTV,
            @NonNull LinearLayout TotalRealBitRateWindow, @NonNull TextView VideoBitRateNotify,
            @NonNull TextView VideoBitRateTV, @NonNull LinearLayout VideoBitRateWindow,
            @NonNull TextView VideoFrameRateNotify, @NonNull TextView VideoFrameRateTV,
            @NonNull LinearLayout VideoFrameRateWindow, @NonNull RelativeLayout popupWindow) {
        this.rootView = rootView;
        this.AudioBitRateNotify = AudioBitRateNotify;
        this.AudioBitRateTV = AudioBitRateTV;
        this.AudioBitRateWindow = AudioBitRateWindow;
        this.ResolutionNotify = ResolutionNotify;
        this.ResolutionTV = ResolutionTV;
        this.ResolutionWindow = ResolutionWindow;
        this.TotalRealBitRateNotify = TotalRealBitRateNotify;
        this.TotalRealBitRateTV = TotalRealBitRateTV;
        this.TotalRealBitRateWindow = TotalRealBitRateWindow;
        this.VideoBitRateNotify = VideoBitRateNotify;
        this.VideoBitRateTV = VideoBitRateTV;
        this.VideoBitRateWindow = VideoBitRateWindow;
        this.VideoFrameRateNotify = VideoFrameRateNotify;
        this.VideoFrameRateTV = VideoFrameRateTV;
        this.VideoFrameRateWindow = VideoFrameRateWindow;
        this.popupWindow = popupWindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDialogNetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement of getRoot to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDialogNetInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the inflater derives the root's layout params from it even though
        // it does not attach; attaching is left to addView below, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.live_dialog_net_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDialogNetInfoBinding bind(@NonNull View rootView) {
        int id;
        // The block runs the sixteen lookups in the order of the fields, setting id before each,
        // so breaking out leaves id on the view that failed. If only VideoFrameRateTV is absent,
        // thirteen lookups succeed, the fourteenth breaks, and VideoFrameRateWindow and
        // popup_window are never searched.
        missingId: {
            id = R.id.AudioBitRateNotify;
            TextView AudioBitRateNotify = rootView.findViewById(id);
            if (AudioBitRateNotify == null) {
                break missingId;
            }

            id = R.id.AudioBitRateTV;
            TextView AudioBitRateTV = rootView.findViewById(id);
            if (AudioBitRateTV == null) {
                break missingId;
            }

            id = R.id.AudioBitRateWindow;
            LinearLayout AudioBitRateWindow = rootView.findViewById(id);
            if (AudioBitRateWindow == null) {
                break missingId;
            }

            id = R.id.ResolutionNotify;
            TextView ResolutionNotify = rootView.findViewById(id);
            if (ResolutionNotify == null) {
                break missingId;
            }

            id = R.id.ResolutionTV;
            TextView ResolutionTV = rootView.findViewById(id);
            if (ResolutionTV == null) {
                break missingId;
            }

            id = R.id.ResolutionWindow;
            LinearLayout ResolutionWindow = rootView.findViewById(id);
            if (ResolutionWindow == null) {
                break missingId;
            }

            // The total real bit rate group starts here, after the six audio bit rate and
            // resolution views have been found.
            id = R.id.TotalRealBitRateNotify;
            TextView TotalRealBitRateNotify = rootView.findViewById(id);
            if (TotalRealBitRateNotify == null) {
                break missingId;
            }

            id = R.id.TotalRealBitRateTV;
            TextView TotalRealBitRateTV = rootView.findViewById(id);
            if (TotalRealBitRateTV == null) {
                break missingId;
            }

            id = R.id.TotalRealBitRateWindow;
            LinearLayout TotalRealBitRateWindow = rootView.findViewById(id);
            if (TotalRealBitRateWindow == null) {
                break missingId;
            }

            id = R.id.VideoBitRateNotify;
            TextView VideoBitRateNotify = rootView.findViewById(id);
            if (VideoBitRateNotify == null) {
                break missingId;
            }

            id = R.id.VideoBitRateTV;
            TextView VideoBitRateTV = rootView.findViewById(id);
            if (VideoBitRateTV == null) {
                break missingId;
            }

            id = R.id.VideoBitRateWindow;
            LinearLayout VideoBitRateWindow = rootView.findViewById(id);
            if (VideoBitRateWindow == null) {
                break missingId;
            }

            id = R.id.VideoFrameRateNotify;
            TextView VideoFrameRateNotify = rootView.findViewById(id);
            if (VideoFrameRateNotify == null) {
                break missingId;
            }

            id = R.id.VideoFrameRateTV;
            TextView VideoFrameRateTV = rootView.findViewById(id);
            if (VideoFrameRateTV == null) {
                break missingId;
            }

            id = R.id.VideoFrameRateWindow;
            LinearLayout VideoFrameRateWindow = rootView.findViewById(id);
            if (VideoFrameRateWindow == null) {
                break missingId;
            }

            // Sixteenth and last lookup; reaching the return below means every field is non-null.
            id = R.id.popup_window;
            RelativeLayout popupWindow = rootView.findViewById(id);
            if (popupWindow == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters exactly; many share a type,
            // so a swap would still compile yet bind the wrong views.
            return new LiveDialogNetInfoBinding((LinearLayout) rootView, AudioBitRateNotify,
                    AudioBitRateTV, AudioBitRateWindow, ResolutionNotify, ResolutionTV,
                    ResolutionWindow, TotalRealBitRateNotify, TotalRealBitRateTV,
                    TotalRealBitRateWindow, VideoBitRateNotify, VideoBitRateTV,
                    VideoBitRateWindow, VideoFrameRateNotify, VideoFrameRateTV,
                    VideoFrameRateWindow, popupWindow);
        }
        // Builds the message from the resource name of the last id tried, for example one ending
        // in id/popup_window when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
