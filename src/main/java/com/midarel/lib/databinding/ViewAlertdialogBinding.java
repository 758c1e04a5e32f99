/*
 * Gives typed access to the children of an inflated view_alertdialog tree. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves every required child by ID and throws,
 * naming the first one absent; it also works alone on a tree built elsewhere. The fields and
 * getRoot point at views inside that one tree.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ViewAlertdialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNeg;

    @NonNull
    public final Button btnPos;

    @NonNull
    public final ImageView imgLine;

    /**
     * Filled by bind with the root view itself, not a child, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtTitle;

    private ViewAlertdialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button btnNeg,
        @NonNull Button btnPos,
        @NonNull ImageView imgLine,
        @NonNull LinearLayout lLayoutBg,
        @NonNull TextView txtMsg,
        @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.imgLine = imgLine;
        this.lLayoutBg = lLayoutBg;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertdialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a given parent only lends layout params to the root. When
        // attachToParent is true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertdialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so a break leaves it on the ID that failed. Checks run
            // top to bottom, so with btn_neg found and btn_pos absent the error names btn_pos.
            id = R.id.btn_neg;
            Button btnNeg = rootView.findViewById(id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            Button btnPos = rootView.findViewById(id);
            if (btnPos == null) {
                break missingId;
            }

            id = R.id.img_line;
            ImageView imgLine = rootView.findViewById(id);
            if (imgLine == null) {
                break missingId;
            }

            // This is a cast, not a lookup: a root that is not a LinearLayout throws
            // ClassCastException here rather than taking the missing-ID path.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.txt_msg;
            TextView txtMsg = rootView.findViewById(id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ViewAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, lLayoutBg,
                txtMsg, txtTitle);
        }
        // Only reached through a break; the numeric ID becomes its package:id/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
