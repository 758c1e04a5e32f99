/*
 * Binds item_index_room_empty: a LinearLayout root plus one required TextView, tvAdd. inflate
 * creates the tree and delegates to bind. bind either returns a binding holding the root and tvAdd
 * or throws with the missing id's resource name.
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

public final class ItemIndexRoomEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    /**
     * Private; bind is the only caller and passes a view it has already checked.
     */
    private ItemIndexRoomEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate is told not to attach so that it returns the layout root; parent still shapes
        // its layout params.
        View root = inflater.inflate(R.layout.item_index_room_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexRoomEmptyBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // Only one view is required, so a break here always carries R.id.tvAdd to the throw.
        missingId: {
            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a LinearLayout.
            return new ItemIndexRoomEmptyBinding((LinearLayout) rootView, tvAdd);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
