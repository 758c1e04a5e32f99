/*
 * Binds the chat input layout: an emoticon picker, the bottom message layout and the
 * RelativeLayout root, which is also exposed as inputLayout. bind finds the two child views by id;
 * inflate creates the view and passes it to bind. A missing child ends in an exception that names
 * its id.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.midarel.nim.R;

public final class InputActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmoticonPickerView emoticonPickerView;

    /**
     * Refers to the same object as getRoot(), since bind assigns the root to it.
     */
    @NonNull
    public final RelativeLayout inputLayout;

    @NonNull
    public final LinearLayout messageActivityBottomLayout;

    private InputActivityBinding(@NonNull RelativeLayout rootView,
                                 @NonNull EmoticonPickerView emoticonPickerView,
                                 @NonNull RelativeLayout inputLayout,
                                 @NonNull LinearLayout messageActivityBottomLayout) {
        this.rootView = rootView;
        this.emoticonPickerView = emoticonPickerView;
        this.inputLayout = inputLayout;
        this.messageActivityBottomLayout = messageActivityBottomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached; the view is added by hand only when attachToParent is set, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.input_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputActivityBinding bind(@NonNull View rootView) {
        // Each found id is stored before its lookup, so after a break the message names the view
        // that is missing.
        int id;
        missingId:
        {
            id = R.id.emoticon_picker_view;
            EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
            if (emoticonPickerView == null) {
                break missingId;
            }

            // The root view itself is the input layout.
            RelativeLayout inputLayout = (RelativeLayout) rootView;

            // The root cast above does no lookup and does not touch id, so if this lookup fails
            // the error names messageActivityBottomLayout.
            id = R.id.messageActivityBottomLayout;
            LinearLayout messageActivityBottomLayout = rootView.findViewById(id);
            if (messageActivityBottomLayout == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as inputLayout.
            return new InputActivityBinding((RelativeLayout) rootView, emoticonPickerView,
                                            inputLayout, messageActivityBottomLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
