/*
 * Holds typed references to the views of the report layout: a commit button, a text field, four
 * images, a nested toolbar binding, two containers and two labels. The views are found once by id
 * in bind, so callers use these fields instead of calling findViewById. Both inflate overloads end
 * in bind. bind either returns a complete binding or throws an exception that names the first id
 * it could not find.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.nim.R;

/**
 * The fields are final and set only by the private constructor, so a binding can only come from
 * bind or inflate.
 */
public final class ActivityBindNimReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final ImageView imgDisplay;

    @NonNull
    public final ImageView imgForward;

    /**
     * The toolbar is held as its own ToolbarBinding and not as a raw View, so its child views come
     * already resolved.
     */
    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final TextView tvFlagImg;

    @NonNull
    public final TextView tvType;

    private ActivityBindNimReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
                                         @NonNull EditText et, @NonNull ImageView imgAdd,
                                         @NonNull ImageView imgDel, @NonNull ImageView imgDisplay,
                                         @NonNull ImageView imgForward,
                                         @NonNull ToolbarBinding myToolbar, @NonNull RelativeLayout rlImg,
                                         @NonNull RelativeLayout rlType, @NonNull TextView tvFlagImg,
                                         @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.et = et;
        this.imgAdd = imgAdd;
        this.imgDel = imgDel;
        this.imgDisplay = imgDisplay;
        this.imgForward = imgForward;
        this.myToolbar = myToolbar;
        this.rlImg = rlImg;
        this.rlType = rlType;
        this.tvFlagImg = tvFlagImg;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindNimReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindNimReportBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false so that it takes layout params from
        // parent; it is added to parent only when the flag asks for it. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_nim_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindNimReportBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup fails the label break leaves id
        // holding the failing view's id. The message below can then name it.
        int id;
        missingId:
        {
            id = R.id.btn_commit;
            Button btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.img_del;
            ImageView imgDel = rootView.findViewById(id);
            if (imgDel == null) {
                break missingId;
            }

            id = R.id.img_display;
            ImageView imgDisplay = rootView.findViewById(id);
            if (imgDisplay == null) {
                break missingId;
            }

            id = R.id.img_forward;
            ImageView imgForward = rootView.findViewById(id);
            if (imgForward == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            // The toolbar is looked up as a plain View and then passed to ToolbarBinding.bind,
            // which resolves the toolbar's own children and can fail on its own terms.
            View myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

            id = R.id.rl_img;
            RelativeLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rl_type;
            RelativeLayout rlType = rootView.findViewById(id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.tv_flag_img;
            TextView tvFlagImg = rootView.findViewById(id);
            if (tvFlagImg == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast needs the root of the layout
            // to be a RelativeLayout, or it throws ClassCastException.
            return new ActivityBindNimReportBinding((RelativeLayout) rootView, btnCommit, et, imgAdd,
                    imgDel, imgDisplay, imgForward, binding_myToolbar, rlImg, rlType, tvFlagImg,
                    tvType);
        }
        // getResourceName turns the numeric id into its resource name, so the message reads as a
        // readable id and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
