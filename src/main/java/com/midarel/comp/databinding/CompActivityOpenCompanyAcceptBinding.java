/*
 * Binds the comp_activity_open_company_accept layout, whose root is a LinearLayout, to sixteen
 * typed, non-null view fields. Inflation and binding share one path: both inflate methods build
 * the view tree and then call bind, which is also the entry point for a tree that already exists.
 * bind resolves the ids one at a time and either returns a complete instance or throws a
 * NullPointerException naming the first missing id, so callers never see a partly filled binding.
 * The fields are final and the class keeps no other state.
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

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Immutable holder: every reference is fixed at construction and no setters exist, so rebinding a
 * new tree means calling bind again.
 */
public final class CompActivityOpenCompanyAcceptBinding implements ViewBinding {
    /**
     * Declared as LinearLayout because bind casts the root to that type; getRoot returns it with
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerLayout bl;

    @NonNull
    public final CircleImageView imgCompLogo;

    @NonNull
    public final ImageView imgForwardCompValid;

    @NonNull
    public final ImageView imgForwardPersonValid;

    @NonNull
    public final ImageView ivLogoEdit;

    @NonNull
    public final ImageView ivNameEdit;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final RelativeLayout rlCompValid;

    @NonNull
    public final RelativeLayout rlPersonValid;

    @NonNull
    public final TextView tvBusinessState;

    @NonNull
    public final TextView tvCategoryState;

    @NonNull
    public final TextView tvCompValidState;

    @NonNull
    public final TextView tvMainProState;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNatureState;

    @NonNull
    public final TextView tvPersonValidState;

    /**
     * Only bind calls this, after every argument has been checked, so the non-null annotations
     * hold for all fields.
     */
    private CompActivityOpenCompanyAcceptBinding(@NonNull LinearLayout rootView,
            @NonNull BannerLayout bl, @NonNull CircleImageView imgCompLogo,
            @NonNull ImageView imgForwardCompValid, @NonNull ImageView imgForwardPersonValid,
            @NonNull ImageView ivLogoEdit, @NonNull ImageView ivNameEdit,
            @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlCompValid,
            @NonNull RelativeLayout rlPersonValid, @NonNull TextView tvBusinessState,
            @NonNull TextView tvCategoryState, @NonNull TextView tvCompValidState,
            @NonNull TextView tvMainProState, @NonNull TextView tvName,
            @NonNull TextView tvNatureState, @NonNull TextView tvPersonValidState) {
        this.rootView = rootView;
        this.bl = bl;
        this.imgCompLogo = imgCompLogo;
        this.imgForwardCompValid = imgForwardCompValid;
        this.imgForwardPersonValid = imgForwardPersonValid;
        this.ivLogoEdit = ivLogoEdit;
        this.ivNameEdit = ivNameEdit;
        this.myToolbar = myToolbar;
        this.rlCompValid = rlCompValid;
        this.rlPersonValid = rlPersonValid;
        this.tvBusinessState = tvBusinessState;
        this.tvCategoryState = tvCategoryState;
        this.tvCompValidState = tvCompValidState;
        this.tvMainProState = tvMainProState;
        this.tvName = tvName;
        this.tvNatureState = tvNatureState;
        this.tvPersonValidState = tvPersonValidState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached root with no parent layout params, for example when the result is
     * handed straight to setContentView.
     */
    @NonNull
    public static CompActivityOpenCompanyAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView keeps the return value the
     * layout's own root rather than the parent. That lets bind receive the LinearLayout it expects
     * even when attaching.
     */
    @NonNull
    public static CompActivityOpenCompanyAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; nothing is attached until the
        // check below.
        View root = inflater.inflate(R.layout.comp_activity_open_company_accept, parent, false);
        // Requires a non-null parent whenever the flag is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is searched under rootView in the order written, and the first one not found ends
     * the search. For example, if both tv_name and tv_nature_state were absent, only tv_name would
     * be named in the exception because it is checked first.
     */
    @NonNull
    public static CompActivityOpenCompanyAcceptBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break jumps past the return to the throw at its end, with id still
        // holding the value assigned just before the failed lookup.
        missingId: {
            // Assigning id before each lookup is what makes the exception name the right view;
            // swapping these two statements would report the previous id instead.
            id = R.id.bl;
            BannerLayout bl = ViewBindings.findChildViewById(rootView, id);
            if (bl == null) {
                break missingId;
            }

            // The inferred target type CircleImageView means a plain ImageView carrying
            // img_comp_logo would throw ClassCastException here rather than report a missing id.
            id = R.id.img_comp_logo;
            CircleImageView imgCompLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgCompLogo == null) {
                break missingId;
            }

            id = R.id.img_forward_comp_valid;
            ImageView imgForwardCompValid = ViewBindings.findChildViewById(rootView, id);
            if (imgForwardCompValid == null) {
                break missingId;
            }

            id = R.id.img_forward_person_valid;
            ImageView imgForwardPersonValid = ViewBindings.findChildViewById(rootView, id);
            if (imgForwardPersonValid == null) {
                break missingId;
            }

            id = R.id.iv_logo_edit;
            ImageView ivLogoEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoEdit == null) {
                break missingId;
            }

            id = R.id.iv_name_edit;
            ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivNameEdit == null) {
                break missingId;
            }

            // The layout id is snake_case (my_toolbar) while the field is camelCase (myToolbar);
            // the same mapping holds for every id below.
            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.rl_comp_valid;
            RelativeLayout rlCompValid = ViewBindings.findChildViewById(rootView, id);
            if (rlCompValid == null) {
                break missingId;
            }

            id = R.id.rl_person_valid;
            RelativeLayout rlPersonValid = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonValid == null) {
                break missingId;
            }

            id = R.id.tv_business_state;
            TextView tvBusinessState = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessState == null) {
                break missingId;
            }

            id = R.id.tv_category_state;
            TextView tvCategoryState = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryState == null) {
                break missingId;
            }

            id = R.id.tv_comp_valid_state;
            TextView tvCompValidState = ViewBindings.findChildViewById(rootView, id);
            if (tvCompValidState == null) {
                break missingId;
            }

            id = R.id.tv_main_pro_state;
            TextView tvMainProState = ViewBindings.findChildViewById(rootView, id);
            if (tvMainProState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nature_state;
            TextView tvNatureState = ViewBindings.findChildViewById(rootView, id);
            if (tvNatureState == null) {
                break missingId;
            }

            id = R.id.tv_person_valid_state;
            TextView tvPersonValidState = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonValidState == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups found a view; the cast requires the layout's
            // root to be a LinearLayout.
            return new CompActivityOpenCompanyAcceptBinding((LinearLayout) rootView, bl, imgCompLogo,
                    imgForwardCompValid, imgForwardPersonValid, ivLogoEdit, ivNameEdit, myToolbar,
                    rlCompValid, rlPersonValid, tvBusinessState, tvCategoryState, tvCompValidState,
                    tvMainProState, tvName, tvNatureState, tvPersonValidState);
        }
        // Resolves the numeric id stored at the failed step into its resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that a missing view fails here, at bind time, rather
        // than later when a caller uses the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
