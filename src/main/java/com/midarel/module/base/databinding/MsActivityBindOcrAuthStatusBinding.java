/*
 * Holds typed references to the views of the ms_activity_bind_ocr_auth_status layout: three text
 * buttons, a status image and text, a title hint, five hint rows and a toolbar. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up every child by id and
 * either returns a filled holder or throws, naming the first id it could not find. The toolbar is
 * kept as its own ToolbarBinding, so its inner views are reached through myToolbar rather than
 * through fields here.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.module.base.R;

public final class MsActivityBindOcrAuthStatusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnMiddle;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LinearLayout llHint1;

    @NonNull
    public final LinearLayout llHint2;

    @NonNull
    public final LinearLayout llHint3;

    @NonNull
    public final LinearLayout llHint4;

    @NonNull
    public final LinearLayout llHint5;

    /**
     * Stores the binding built from the my_toolbar view, not the view itself.
     */
    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitleHint;

    /**
     * Private, so bind is the only way to create an instance, and bind only calls this after every
     * lookup has returned a non-null view.
     */
    private MsActivityBindOcrAuthStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnLeft, @NonNull TextView btnMiddle, @NonNull TextView btnRight,
            @NonNull ImageView imgStatus, @NonNull LinearLayout llHint1,
            @NonNull LinearLayout llHint2, @NonNull LinearLayout llHint3,
            @NonNull LinearLayout llHint4, @NonNull LinearLayout llHint5,
            @NonNull ToolbarBinding myToolbar, @NonNull TextView tvStatus,
            @NonNull TextView tvTitleHint) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnMiddle = btnMiddle;
        this.btnRight = btnRight;
        this.imgStatus = imgStatus;
        this.llHint1 = llHint1;
        this.llHint2 = llHint2;
        this.llHint3 = llHint3;
        this.llHint4 = llHint4;
        this.llHint5 = llHint5;
        this.myToolbar = myToolbar;
        this.tvStatus = tvStatus;
        this.tvTitleHint = tvTitleHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsActivityBindOcrAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params declared on the layout's root element are not
        // generated, so the root falls back to whatever defaults its eventual container applies.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsActivityBindOcrAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is always given here, even when not attaching, so the inflater can build
        // matching layout params for the root. Attaching is then done by hand on the next lines.
        View root = inflater.inflate(R.layout.ms_activity_bind_ocr_auth_status, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; a null parent with
            // attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsActivityBindOcrAuthStatusBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The block is only left early through a break. The success path returns from inside it,
        // so reaching the code after the block always means a view was missing.
        missingId: {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_middle;
            TextView btnMiddle = ViewBindings.findChildViewById(rootView, id);
            if (btnMiddle == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.ll_hint_1;
            LinearLayout llHint1 = ViewBindings.findChildViewById(rootView, id);
            if (llHint1 == null) {
                break missingId;
            }

            id = R.id.ll_hint_2;
            LinearLayout llHint2 = ViewBindings.findChildViewById(rootView, id);
            if (llHint2 == null) {
                break missingId;
            }

            id = R.id.ll_hint_3;
            LinearLayout llHint3 = ViewBindings.findChildViewById(rootView, id);
            if (llHint3 == null) {
                break missingId;
            }

            id = R.id.ll_hint_4;
            LinearLayout llHint4 = ViewBindings.findChildViewById(rootView, id);
            if (llHint4 == null) {
                break missingId;
            }

            id = R.id.ll_hint_5;
            LinearLayout llHint5 = ViewBindings.findChildViewById(rootView, id);
            if (llHint5 == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            View myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }
            // Only the binding returned for the toolbar view is kept; any failure inside
            // ToolbarBinding.bind propagates from this call rather than being reported through id.
            ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title_hint;
            TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHint == null) {
                break missingId;
            }

            return new MsActivityBindOcrAuthStatusBinding((RelativeLayout) rootView, btnLeft,
                    btnMiddle, btnRight, imgStatus, llHint1, llHint2, llHint3, llHint4, llHint5,
                    binding_myToolbar, tvStatus, tvTitleHint);
        }
        // id still holds the last id tried. For example, if btn_left and btn_middle are found but
        // btn_right is not, the loop breaks with id equal to R.id.btn_right, and getResourceName
        // turns that int into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
