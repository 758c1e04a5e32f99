/*
 * Exposes the twelve views of the live_dialog_audio_layout layout, a LinearLayout root plus eleven
 * children, as typed public fields. Callers obtain an instance from inflate, which inflates the
 * layout and hands the result to bind, or call bind directly on an existing view. bind finds each
 * child by id in declaration order and returns a holder only when all are present; otherwise it
 * throws an exception naming the first id that was absent.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveDialogAudioLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated layout; getRoot returns it, and bind requires the view it receives
     * to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button PauseResumeAudioMixBtn;

    @NonNull
    public final Button StartAudioMixBtn;

    @NonNull
    public final Button StopAudioMixBtn;

    @NonNull
    public final LinearLayout audioMixWindow;

    @NonNull
    public final Spinner mixAudioFileSpinner;

    @NonNull
    public final TextView mixAudioFileSpinnerTestView;

    @NonNull
    public final TextView mixAudioNotifyTV;

    @NonNull
    public final LinearLayout mixAudioSeekBarLayout;

    @NonNull
    public final SeekBar mixAudioVolumeBar;

    @NonNull
    public final TextView mixAudioVolumeTV;

    /**
     * Bound from the id popup_window; this is the only field whose name is spelled differently
     * from its id, while the other ten match their ids exactly.
     */
    @NonNull
    public final RelativeLayout popupWindow;

    private LiveDialogAudioLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button PauseResumeAudioMixBtn, @NonNull Button StartAudioMixBtn,
            @NonNull Button StopAudioMixBtn, @NonNull LinearLayout audioMixWindow,
            @NonNull Spinner mixAudioFileSpinner, @NonNull TextView mixAudioFileSpinnerTestView,
            @NonNull TextView mixAudioNotifyTV, @NonNull LinearLayout mixAudioSeekBarLayout,
            @NonNull SeekBar mixAudioVolumeBar, @NonNull TextView mixAudioVolumeTV,
            @NonNull RelativeLayout popupWindow) {
        this.rootView = rootView;
        this.PauseResumeAudioMixBtn = PauseResumeAudioMixBtn;
        this.StartAudioMixBtn = StartAudioMixBtn;
        this.StopAudioMixBtn = StopAudioMixBtn;
        this.audioMixWindow = audioMixWindow;
        this.mixAudioFileSpinner = mixAudioFileSpinner;
        this.mixAudioFileSpinnerTestView = mixAudioFileSpinnerTestView;
        this.mixAudioNotifyTV = mixAudioNotifyTV;
        this.mixAudioSeekBarLayout = mixAudioSeekBarLayout;
        this.mixAudioVolumeBar = mixAudioVolumeBar;
        this.mixAudioVolumeTV = mixAudioVolumeTV;
        this.popupWindow = popupWindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDialogAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false, so the returned
        // root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDialogAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it even when it is
        // not attached; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.live_dialog_audio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDialogAudioLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id is
        // reassigned before each lookup so it names the view being searched for when the jump
        // happens.
        missingId: {
            id = R.id.PauseResumeAudioMixBtn;
            Button PauseResumeAudioMixBtn = rootView.findViewById(id);
            if (PauseResumeAudioMixBtn == null) {
                break missingId;
            }

            id = R.id.StartAudioMixBtn;
            Button StartAudioMixBtn = rootView.findViewById(id);
            if (StartAudioMixBtn == null) {
                break missingId;
            }

            id = R.id.StopAudioMixBtn;
            Button StopAudioMixBtn = rootView.findViewById(id);
            if (StopAudioMixBtn == null) {
                break missingId;
            }

            id = R.id.audioMixWindow;
            LinearLayout audioMixWindow = rootView.findViewById(id);
            if (audioMixWindow == null) {
                break missingId;
            }

            id = R.id.mixAudioFileSpinner;
            // findViewById is generic, so the assignment to Spinner is checked at runtime: a view
            // of another class under this id throws ClassCastException rather than taking the
            // missing-view path.
            Spinner mixAudioFileSpinner = rootView.findViewById(id);
            if (mixAudioFileSpinner == null) {
                break missingId;
            }

            id = R.id.mixAudioFileSpinnerTestView;
            TextView mixAudioFileSpinnerTestView = rootView.findViewById(id);
            if (mixAudioFileSpinnerTestView == null) {
                break missingId;
            }

            id = R.id.mixAudioNotifyTV;
            TextView mixAudioNotifyTV = rootView.findViewById(id);
            if (mixAudioNotifyTV == null) {
                break missingId;
            }

            id = R.id.mixAudioSeekBarLayout;
            LinearLayout mixAudioSeekBarLayout = rootView.findViewById(id);
            if (mixAudioSeekBarLayout == null) {
                break missingId;
            }

            id = R.id.mixAudioVolumeBar;
            SeekBar mixAudioVolumeBar = rootView.findViewById(id);
            if (mixAudioVolumeBar == null) {
                break missingId;
            }

            id = R.id.mixAudioVolumeTV;
            TextView mixAudioVolumeTV = rootView.findViewById(id);
            if (mixAudioVolumeTV == null) {
                break missingId;
            }

            id = R.id.popup_window;
            // Last of the eleven lookups; if only popup_window were missing, the ten earlier views
            // would be found and then discarded when the exception is thrown.
            RelativeLayout popupWindow = rootView.findViewById(id);
            if (popupWindow == null) {
                break missingId;
            }

            // Every local is non-null at this point, which is what the NonNull marks on the fields
            // rely on.
            return new LiveDialogAudioLayoutBinding((LinearLayout) rootView,
                    PauseResumeAudioMixBtn, StartAudioMixBtn, StopAudioMixBtn, audioMixWindow,
                    mixAudioFileSpinner, mixAudioFileSpinnerTestView, mixAudioNotifyTV,
                    mixAudioSeekBarLayout, mixAudioVolumeBar, mixAudioVolumeTV, popupWindow);
        }
        // Turns the stored id into a name of the form package:id/entry, for example ending in
        // id/mixAudioVolumeBar when that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
