/*
 * Binds item_index_room, whose LinearLayout root holds four required text views: tvAdd,
 * tvElectricity, tvProperty and tvPropertyRemind. inflate builds the tree detached, optionally
 * adds it to the parent, then calls bind. bind checks the four children in that order and throws
 * naming the first missing one, so a returned binding has every field set.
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

public final class ItemIndexRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvElectricity;

    @NonNull
    public final TextView tvProperty;

    @NonNull
    public final TextView tvPropertyRemind;

    /**
     * Private; arguments arrive from bind already checked for null.
     */
    private ItemIndexRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
                                 @NonNull TextView tvElectricity, @NonNull TextView tvProperty,
                                 @NonNull TextView tvPropertyRemind) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvElectricity = tvElectricity;
        this.tvProperty = tvProperty;
        this.tvPropertyRemind = tvPropertyRemind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexRoomBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is kept as root because attachToRoot is false; the optional addView
        // afterwards gives the same final tree.
        View root = inflater.inflate(R.layout.item_index_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexRoomBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // Each step writes id before it searches, so at a break id always matches the view that
        // was null.
        missingId: {
            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvElectricity;
            TextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
            if (tvElectricity == null) {
                break missingId;
            }

            id = R.id.tvProperty;
            TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
            if (tvProperty == null) {
                break missingId;
            }

            id = R.id.tvPropertyRemind;
            TextView tvPropertyRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyRemind == null) {
                break missingId;
            }

            // Reached only after all four lookups returned views; the root must be a LinearLayout
            // for the cast.
            return new ItemIndexRoomBinding((LinearLayout) rootView, tvAdd, tvElectricity, tvProperty,
                    tvPropertyRemind);
        }
        // Example: if tvAdd and tvElectricity exist but tvProperty does not, the third check
        // breaks out, id is R.id.tvProperty, and tvPropertyRemind is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
