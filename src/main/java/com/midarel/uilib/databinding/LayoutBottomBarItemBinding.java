/*
 * Holds the views of one layout_bottom_bar_item: a TextView bottom_bar_dot, an SVGAImageView icon
 * and a TextView label inside a ConstraintLayout root. It can be inflated on its own or, as
 * LayoutBottomBarBinding does, bound onto an item view that is already inflated and found by id.
 * bind checks the dot, icon and text ids in that order and reports the first one that is missing.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.midarel.uilib.R;

public final class LayoutBottomBarItemBinding implements ViewBinding {
    /**
     * The id: bottom_bar_dot.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final TextView bottomBarDot;

    /**
     * The id: bottom_bar_item.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final ConstraintLayout bottomBarItem;

    /**
     * The id: bottom_bar_item_icon.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final SVGAImageView bottomBarItemIcon;

    /**
     * The id: bottom_bar_item_text.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final TextView bottomBarItemText;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    private LayoutBottomBarItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView bottomBarDot, @androidx.annotation.NonNull ConstraintLayout bottomBarItem, @androidx.annotation.NonNull SVGAImageView bottomBarItemIcon, @androidx.annotation.NonNull TextView bottomBarItemText) {
        this.rootView = rootView;
        this.bottomBarDot = bottomBarDot;
        this.bottomBarItem = bottomBarItem;
        this.bottomBarItemIcon = bottomBarItemIcon;
        this.bottomBarItemText = bottomBarItemText;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBottomBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBottomBarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; adding the view is left to the explicit addView
        // that follows.
        final View root = inflater.inflate(R.layout.layout_bottom_bar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBottomBarItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_bar_dot;
            final TextView bottomBarDot = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarDot == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a ConstraintLayout passes the dot
            // check and then throws ClassCastException instead of the missing-id
            // NullPointerException. findChildViewById searches below the root, so the root's own
            // id is not found that way.
            final ConstraintLayout bottomBarItem = (ConstraintLayout) rootView;

            id = R.id.bottom_bar_item_icon;
            // The lookup is typed by the variable, so a view under this id that is not an
            // SVGAImageView throws ClassCastException.
            final SVGAImageView bottomBarItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarItemIcon == null) {
                break missingId;
            }

            id = R.id.bottom_bar_item_text;
            final TextView bottomBarItemText = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarItemText == null) {
                break missingId;
            }

            // rootView is cast again here and stored twice, as the root and as bottomBarItem.
            return new LayoutBottomBarItemBinding((ConstraintLayout) rootView, bottomBarDot, bottomBarItem, bottomBarItemIcon, bottomBarItemText);
        }
        // Example: a root holding the dot and the icon but no text reaches this line with id equal
        // to R.id.bottom_bar_item_text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
