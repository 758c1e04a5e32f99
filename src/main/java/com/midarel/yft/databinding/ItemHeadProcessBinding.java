/*
 * Keeps typed references to the RecyclerView and the TextView of item_head_process, rooted at a
 * LinearLayout. Inflation always goes through bind, which looks up rv first and then tv_1. It
 * throws on the first one absent, so a returned binding never holds a null view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ItemHeadProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv1;

    /**
     * Private; bind is the only caller and passes views it has already checked.
     */
    private ItemHeadProcessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
                                   @NonNull TextView tv1) {
        this.rootView = rootView;
        this.rv = rv;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeadProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadProcessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps root pointing at the inflated view,
        // whereas attaching during inflate would return the parent.
        View root = inflater.inflate(R.layout.item_head_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadProcessBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // Lookups run in field order; the first null one ends the block and later views are not
        // searched.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; rootView must be a LinearLayout for this
            // cast to hold.
            return new ItemHeadProcessBinding((LinearLayout) rootView, rv, tv1);
        }
        // If rv is present but tv_1 is not, id is R.id.tv_1 here and that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
