/*
 * Wraps an inflated item_main_page layout and keeps non-null references to its ImageView img_item
 * and TextView tv_item, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which resolves each child id in turn. bind either builds the holder or throws, naming
 * the first id it could not find. The root must be a RelativeLayout, because bind casts it.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class ItemMainPageBinding implements ViewBinding {
    /**
     * The id: img_item.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final ImageView imgItem;

    /**
     * The id: tv_item.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final TextView tvItem;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    private ItemMainPageBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull ImageView imgItem, @androidx.annotation.NonNull TextView tvItem) {
        this.rootView = rootView;
        this.imgItem = imgItem;
        this.tvItem = tvItem;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemMainPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemMainPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // that match the parent's type. Attaching is then done by hand below, so the inflated
        // view, not the parent, is what gets bound.
        final View root = inflater.inflate(R.layout.item_main_page, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemMainPageBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block is the single exit for every missing view. break leaves id holding the
        // id that failed, and only a complete set of views reaches the return inside.
        missingId: {
            id = R.id.img_item;
            final ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = R.id.tv_item;
            final TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new ItemMainPageBinding((RelativeLayout) rootView, imgItem, tvItem);
        }
        // Example: if img_item is found but tv_item is not, id is R.id.tv_item here, and the
        // message ends with the package:type/entry name that getResourceName returns for it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
