/*
 * Gives typed access to the item_category layout, a LinearLayout root holding a Material
 * ShapeableImageView and a TextView under the ids iv and tv. inflate creates the tree and defers
 * to bind. bind returns a binding only when both children are found, and otherwise throws with the
 * missing id's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final TextView tv;

    /**
     * Private, and reached only through bind once iv and tv are known to be non-null.
     */
    private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params. When attachToParent is true the
     * root is added afterwards, which then needs a non-null parent.
     */
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * iv is checked before tv, so if both are absent the message names iv. iv must be a
     * ShapeableImageView and the root a LinearLayout, or a cast throws ClassCastException.
     */
    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv;
            ShapeableImageView iv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new ItemCategoryBinding((LinearLayout) rootView, iv, tv);
        }
        // Because id is assigned before each search, it still names the failed lookup here when it
        // is turned into a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
