/*
 * Gives typed access to the Button and WheelView inside an inflated view_defined_sheet tree rooted
 * at a LinearLayout. inflate creates the tree and returns bind(root). bind finds both children by
 * ID, throwing with the name of the first absent one, and wraps them together with the root.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.wheel.WheelView;

public final class ViewDefinedSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final WheelView wheelView;

    private ViewDefinedSheetBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button btnConfirm,
        @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDefinedSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDefinedSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only contributes layout params. Attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_defined_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDefinedSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // btn_confirm is checked first: if both children are missing, the message names
            // btn_confirm and wheel_view is never looked up.
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.wheel_view;
            WheelView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            // Only the root cast can still fail here, with ClassCastException, if the root is not
            // a LinearLayout.
            return new ViewDefinedSheetBinding((LinearLayout) rootView, btnConfirm, wheelView);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
