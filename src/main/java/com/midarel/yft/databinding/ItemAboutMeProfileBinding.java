/*
 * Gives typed access to the item_about_me_profile layout, a RelativeLayout root containing a
 * required image view and text view. inflate builds the tree and passes it to bind. bind looks up
 * both children by id and returns a binding with both set, or throws naming the first one it could
 * not find.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ItemAboutMeProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView itemName;

    /**
     * Only bind constructs instances, after both children have passed the null check.
     */
    private ItemAboutMeProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView1, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutMeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added with
     * parent.addView after inflation with attach false.
     */
    @NonNull
    public static ItemAboutMeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_about_me_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * imageView1 is checked before item_name, so a layout lacking both reports imageView1. A
     * non-RelativeLayout root fails the final cast with ClassCastException.
     */
    @NonNull
    public static ItemAboutMeProfileBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            // The resource id is item_name while the field is itemName, so renaming either one
            // does not rename the other.
            id = R.id.item_name;
            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            return new ItemAboutMeProfileBinding((RelativeLayout) rootView, imageView1, itemName);
        }
        // id holds the id of the lookup that returned null, and getResourceName turns it into the
        // readable name put in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
