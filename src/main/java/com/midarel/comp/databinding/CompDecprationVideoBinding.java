/*
 * Binds the comp_decpration_video layout to typed fields, including a ViewPager, an image, several
 * text views and sub-layouts. As in the other top-level layouts here, rl is the RelativeLayout
 * root itself rather than a searched child, so it is taken by a cast and never null-checked. Every
 * other id is looked up in order by bind, which the inflate methods call after creating the tree.
 * The first missing id stops binding with a NullPointerException that carries its resource name.
 */
package com.midarel.comp.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.midarel.comp.R;

public final class CompDecprationVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llPoint;

    /**
     * Holds the root view itself, so rl and getRoot() return one object.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final LinearLayout trustGradeLayout;

    @NonNull
    public final TextView trustGradeTv;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as androidx ViewPager; a view with the vp id from another class would fail the cast in
     * bind.
     */
    @NonNull
    public final ViewPager vp;

    private CompDecprationVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout ll, @NonNull LinearLayout llPoint, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlImage, @NonNull LinearLayout trustGradeLayout,
            @NonNull TextView trustGradeTv, @NonNull TextView tvAddress, @NonNull TextView tvArea,
            @NonNull TextView tvTime, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.iv = iv;
        this.ll = ll;
        this.llPoint = llPoint;
        this.rl = rl;
        this.rlImage = rlImage;
        this.trustGradeLayout = trustGradeLayout;
        this.trustGradeTv = trustGradeTv;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvTime = tvTime;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompDecprationVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompDecprationVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root, which the casts in
        // bind depend on.
        View root = inflater.inflate(R.layout.comp_decpration_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine ids are searched and the root supplies rl, giving the ten view fields; the search stops
     * at the first id not found.
     */
    @NonNull
    public static CompDecprationVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llPoint;
            LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
            if (llPoint == null) {
                break missingId;
            }

            // Taken from the root rather than found by id, so there is nothing to check for null.
            // The cast runs before the remaining lookups, so a root of the wrong class fails here
            // first.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.rlImage;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.trustGradeLayout;
            LinearLayout trustGradeLayout = ViewBindings.findChildViewById(rootView, id);
            if (trustGradeLayout == null) {
                break missingId;
            }

            id = R.id.trustGradeTv;
            TextView trustGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (trustGradeTv == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Checked last, so the ViewPager is reported missing only when every earlier view was
            // found.
            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The constructor receives the root twice, as rootView and as rl.
            return new CompDecprationVideoBinding((RelativeLayout) rootView, iv, ll, llPoint, rl,
                    rlImage, trustGradeLayout, trustGradeTv, tvAddress, tvArea, tvTime, vp);
        }
        // Builds the message from the id left by the failed step; if vp were the only missing
        // view, the name would end in :id/vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
