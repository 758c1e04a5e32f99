/*
 * Binds item_index_room_auth, a LinearLayout root with a single required TextView, tvAdd. Either
 * inflate overload funnels into bind, which finds tvAdd under the root or throws with its resource
 * name. That one missing view is the only failure path bind has.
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

public final class ItemIndexRoomAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    /**
     * Private; bind is the only caller and passes a view it has already checked.
     */
    private ItemIndexRoomAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexRoomAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexRoomAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, a null parent makes addView throw, so callers that attach
        // must supply one.
        View root = inflater.inflate(R.layout.item_index_room_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexRoomAuthBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // With one lookup, id can only be R.id.tvAdd when the throw below is reached.
        missingId: {
            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast.
            return new ItemIndexRoomAuthBinding((LinearLayout) rootView, tvAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
