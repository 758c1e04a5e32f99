/*
 * Wraps a LinearLayout-rooted layout and exposes its six TextView children as final fields.
 * inflate creates the view tree and passes its root to bind. bind resolves the six ids in order
 * and hands them to the private constructor, or throws naming the first id it cannot find. getRoot
 * returns the LinearLayout afterwards.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

public final class WsPurPwDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delBtn;

    @NonNull
    public final TextView editBtn;

    @NonNull
    public final TextView findBtn;

    @NonNull
    public final TextView refindBtn;

    @NonNull
    public final TextView repubBtn;

    @NonNull
    public final TextView tvShare;

    /**
     * Private, so every instance comes from bind, with all six references already checked
     * non-null.
     */
    private WsPurPwDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView delBtn,
            @NonNull TextView editBtn, @NonNull TextView findBtn, @NonNull TextView refindBtn,
            @NonNull TextView repubBtn, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.delBtn = delBtn;
        this.editBtn = editBtn;
        this.findBtn = findBtn;
        this.refindBtn = refindBtn;
        this.repubBtn = repubBtn;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WsPurPwDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static WsPurPwDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent; parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.ws_pur_pw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with del_btn, edit_btn, find_btn, refind_btn, repub_btn and
     * tv_share beneath it. Checks stop at the first gap, so if find_btn and tv_share are both
     * absent, only find_btn appears in the error.
     */
    @NonNull
    public static WsPurPwDetailBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            id = R.id.del_btn;
            TextView delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.edit_btn;
            TextView editBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.find_btn;
            TextView findBtn = ViewBindings.findChildViewById(rootView, id);
            if (findBtn == null) {
                break missingId;
            }

            id = R.id.refind_btn;
            TextView refindBtn = ViewBindings.findChildViewById(rootView, id);
            if (refindBtn == null) {
                break missingId;
            }

            id = R.id.repub_btn;
            TextView repubBtn = ViewBindings.findChildViewById(rootView, id);
            if (repubBtn == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new WsPurPwDetailBinding((LinearLayout) rootView, delBtn, editBtn, findBtn,
                    refindBtn, repubBtn, tvShare);
        }
        // id still holds the id whose lookup returned null, since each step sets it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
