/*
 * Gives typed access to the children of an inflated view_app_input_dialog tree: two buttons, an
 * image, an EditText and two text views. Either inflate overload creates the tree and returns
 * bind(root). bind checks each required child in a fixed order and throws on the first one it
 * cannot find, so a returned instance has every field set. The binding holds only references into
 * the tree that getRoot returns.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ViewAppInputDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNeg;

    @NonNull
    public final Button btnPos;

    @NonNull
    public final ImageView imgLine;

    /**
     * Assigned the root itself by bind, so it and getRoot are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final EditText psdEdt;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private ViewAppInputDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button btnNeg,
        @NonNull Button btnPos,
        @NonNull ImageView imgLine,
        @NonNull LinearLayout lLayoutBg,
        @NonNull EditText psdEdt,
        @NonNull TextView tvMsg,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.imgLine = imgLine;
        this.lLayoutBg = lLayoutBg;
        this.psdEdt = psdEdt;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppInputDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while the add is done
        // separately below. Passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_app_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppInputDialogBinding bind(@NonNull View rootView) {
        // Holds whichever ID is being checked, so after a break it names the missing view. For
        // example, if only psd_edt is absent, id is still R.id.psd_edt when the block exits.
        int id;
        missingId:
        {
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

            // Taken from the root by a cast, so a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.psd_edt;
            EditText psdEdt = rootView.findViewById(id);
            if (psdEdt == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewAppInputDialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
                lLayoutBg, psdEdt, tvMsg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
