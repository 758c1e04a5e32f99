/*
 * Binds the item_main_tab_market_name layout: a LinearLayout root holding one required TextView,
 * name. Both inflate overloads build the tree and pass its root to bind. bind looks up name and
 * either returns the holder or throws with that id's resource name.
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

import com.midarel.yft.R;

public final class ItemMainTabMarketNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The single child. bind guarantees it is non-null.
     */
    @NonNull
    public final TextView name;

    /**
     * Private: bind is the only caller and has already checked name for null.
     */
    private ItemMainTabMarketNameBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTabMarketNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTabMarketNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching happens below when requested and
        // fails if parent is null.
        View root = inflater.inflate(R.layout.item_main_tab_market_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTabMarketNameBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the break can only ever report R.id.name.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Casts the root; a root other than a LinearLayout throws ClassCastException here.
            return new ItemMainTabMarketNameBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
