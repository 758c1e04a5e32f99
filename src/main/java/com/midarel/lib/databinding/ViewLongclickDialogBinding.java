/*
 * Gives typed access to an inflated view_longclick_dialog tree: a LinearLayout root with two
 * TextViews. inflate builds the tree and returns bind(root). bind checks txt_delete, then
 * txt_modify, and throws naming the first absent one. The binding keeps references into that tree
 * only.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ViewLongclickDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind sets this to the root view, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtModify;

    private ViewLongclickDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout lLayoutBg,
        @NonNull TextView txtDelete,
        @NonNull TextView txtModify) {
        this.rootView = rootView;
        this.lLayoutBg = lLayoutBg;
        this.txtDelete = txtDelete;
        this.txtModify = txtModify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLongclickDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLongclickDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params. With attachToParent true it must also be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_longclick_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLongclickDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast from the root; a root that is not a LinearLayout throws ClassCastException
            // before either lookup.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.txt_delete;
            TextView txtDelete = rootView.findViewById(id);
            if (txtDelete == null) {
                break missingId;
            }

            // Checked only after txt_delete was found, so if both are missing the error names
            // txt_delete.
            id = R.id.txt_modify;
            TextView txtModify = rootView.findViewById(id);
            if (txtModify == null) {
                break missingId;
            }

            return new ViewLongclickDialogBinding((LinearLayout) rootView, lLayoutBg, txtDelete, txtModify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
