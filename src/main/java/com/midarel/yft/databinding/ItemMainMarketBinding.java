/*
 * Wraps the item_main_market layout: a TextView, a TabBarViewPageV2 and the LinearLayout root.
 * bind finds the two children by id and reuses the root itself as rlNotice. If either child is
 * absent, bind throws with the missing id's resource name. Both inflate overloads funnel into
 * bind.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TabBarViewPageV2;
import com.midarel.yft.R;

public final class ItemMainMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView: the view carrying id iv_more must be a TextView, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivMore;

    /**
     * Not a separate child. bind fills it with the root, so rlNotice and getRoot() refer to the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout rlNotice;

    @NonNull
    public final TabBarViewPageV2 tb;

    private ItemMainMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView ivMore,
            @NonNull LinearLayout rlNotice, @NonNull TabBarViewPageV2 tb) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.rlNotice = rlNotice;
        this.tb = tb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent is used only for layout params, and addView
        // below does the attaching when asked.
        View root = inflater.inflate(R.layout.item_main_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainMarketBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so the exception after the block can name whichever
        // child was not found.
        missingId: {
            id = R.id.iv_more;
            TextView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // No lookup and no id change here, because the root is reused. A later failure on tb
            // therefore still reports tb.
            LinearLayout rlNotice = (LinearLayout) rootView;

            id = R.id.tb;
            TabBarViewPageV2 tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            return new ItemMainMarketBinding((LinearLayout) rootView, ivMore, rlNotice, tb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
