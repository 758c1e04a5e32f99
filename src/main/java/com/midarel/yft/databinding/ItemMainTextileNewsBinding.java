/*
 * Wraps the item_main_textile_news layout: a LinearLayout ll, a TextView tvMore and the
 * RelativeLayout root, which is also exposed as rlNotice. bind looks up ll and then tv_more by id
 * and reuses the root for rlNotice. It throws, naming the first absent id, if either child is
 * missing. The inflate overloads create the tree and delegate to bind.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ItemMainTextileNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ll;

    /**
     * Holds the root itself. bind assigns it from rootView, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout rlNotice;

    @NonNull
    public final TextView tvMore;

    /**
     * Private: created only by bind once ll and tvMore were found.
     */
    private ItemMainTextileNewsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
            @NonNull RelativeLayout rlNotice, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.ll = ll;
        this.rlNotice = rlNotice;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTextileNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTextileNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. addView does it afterwards when attachToParent is true, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.item_main_textile_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTextileNewsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go ll, then tv_more. If ll is missing, tv_more is never searched and the message
        // names ll.
        missingId: {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // Reusing the root needs no id and leaves id unchanged. A root of another type throws
            // ClassCastException here, before tv_more is checked.
            RelativeLayout rlNotice = (RelativeLayout) rootView;

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new ItemMainTextileNewsBinding((RelativeLayout) rootView, ll, rlNotice, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
