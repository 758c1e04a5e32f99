/*
 * Binds the pro_dialog_goods_pro_desc layout, whose root must be a RelativeLayout. inflate creates
 * the view tree and hands it to bind. bind looks up the two children by id, stores the root itself
 * as one of the fields, and throws a NullPointerException naming the first id it cannot find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProDialogGoodsProDescBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    /**
     * Always the same object as getRoot(). bind assigns it by casting the root, not by a lookup.
     */
    @NonNull
    public final RelativeLayout rlCouponConfirmOrder;

    @NonNull
    public final RelativeLayout rlTitle;

    private ProDialogGoodsProDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
            @NonNull RelativeLayout rlCouponConfirmOrder, @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.rlCouponConfirmOrder = rlCouponConfirmOrder;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProDialogGoodsProDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProDialogGoodsProDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the attach flag false so the returned view is the layout root, then adds
        // it to parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pro_dialog_goods_pro_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProDialogGoodsProDescBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.img_cancel;
            ImageView imgCancel = rootView.findViewById(id);
            if (imgCancel == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException. img_cancel
            // has already been found by then, and rl_title has not been checked yet.
            RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            return new ProDialogGoodsProDescBinding((RelativeLayout) rootView, imgCancel, rlCouponConfirmOrder,
                    rlTitle);
        }
        // Reached only when img_cancel or rl_title is missing. id still holds the one that failed,
        // and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
