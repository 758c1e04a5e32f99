/*
 * Binds layout_bottom_bar, a LinearLayoutCompat holding item layouts, and exposes each item as its
 * own LayoutBottomBarItemBinding. bind walks items 1, 2, 4 and 5 in that order. For each item it
 * finds the item's root view by id, then delegates to LayoutBottomBarItemBinding.bind to resolve
 * that item's inner views. bottomBar and getRoot return the same object, because both come from
 * casting the root.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LayoutBottomBarBinding implements ViewBinding {
    /**
     * The id: bottom_bar.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final LinearLayoutCompat bottomBar;

    /**
     * The field: bottom_bar_item_1
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final LayoutBottomBarItemBinding bottomBarItem1;

    /**
     * The field: bottom_bar_item_2
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final LayoutBottomBarItemBinding bottomBarItem2;

    /**
     * The field: bottom_bar_item_4
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final LayoutBottomBarItemBinding bottomBarItem4;

    /**
     * The field: bottom_bar_item_5
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final LayoutBottomBarItemBinding bottomBarItem5;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootView;

    private LayoutBottomBarBinding(@androidx.annotation.NonNull LinearLayoutCompat rootView, @androidx.annotation.NonNull LinearLayoutCompat bottomBar, @androidx.annotation.NonNull LayoutBottomBarItemBinding bottomBarItem1, @androidx.annotation.NonNull LayoutBottomBarItemBinding bottomBarItem2, @androidx.annotation.NonNull LayoutBottomBarItemBinding bottomBarItem4, @androidx.annotation.NonNull LayoutBottomBarItemBinding bottomBarItem5) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomBarItem1 = bottomBarItem1;
        this.bottomBarItem2 = bottomBarItem2;
        this.bottomBarItem4 = bottomBarItem4;
        this.bottomBarItem5 = bottomBarItem5;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBottomBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBottomBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutBottomBarBinding bind(@androidx.annotation.NonNull View rootView) {
        // The cast runs before any lookup. A root that is not a LinearLayoutCompat therefore fails
        // with ClassCastException before any missing-id check.
        final LinearLayoutCompat bottomBar = (LinearLayoutCompat) rootView;
        int id;
        missingId: {
            id = R.id.bottom_bar_item_1;
            // Each item is found as a plain View, because its concrete type is checked by the
            // nested bind, not here.
            final View bottomBarItem1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarItem1 == null) {
                break missingId;
            }
            // The nested bind can throw its own NullPointerException naming an id inside the item,
            // such as bottom_bar_item_icon. That exception passes straight out of this method and
            // does not go through the missingId path below.
            final LayoutBottomBarItemBinding bottomBarItem11 = LayoutBottomBarItemBinding.bind(bottomBarItem1);

            id = R.id.bottom_bar_item_2;
            final View bottomBarItem2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarItem2 == null) {
                break missingId;
            }
            final LayoutBottomBarItemBinding bottomBarItem21 = LayoutBottomBarItemBinding.bind(bottomBarItem2);

            // The lookups run in the order 1, 2, 4, 5 with no third item, and the first of these
            // that is missing is the one reported.
            id = R.id.bottom_bar_item_4;
            final View bottomBarItem4 = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarItem4 == null) {
                break missingId;
            }
            final LayoutBottomBarItemBinding bottomBarItem41 = LayoutBottomBarItemBinding.bind(bottomBarItem4);

            id = R.id.bottom_bar_item_5;
            final View bottomBarItem5 = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarItem5 == null) {
                break missingId;
            }
            final LayoutBottomBarItemBinding bottomBarItem51 = LayoutBottomBarItemBinding.bind(bottomBarItem5);

            // rootView goes in twice, once as the root and once through bottomBar.
            return new LayoutBottomBarBinding((LinearLayoutCompat) rootView, bottomBar, bottomBarItem11, bottomBarItem21, bottomBarItem41, bottomBarItem51);
        }
        // Only the ids of the four item roots can end up here. For example, a missing
        // bottom_bar_item_4 gives a message ending in id/bottom_bar_item_4, after items 1 and 2
        // have already been bound.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
