/*
 * Wraps layout_popover_select, a LinearLayoutCompat root holding one RecyclerView with id iv, and
 * can inflate it either detached or into a parent. All three entry points end in bind, which
 * returns the holder only when iv is present below the root.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LayoutPopoverSelectBinding implements ViewBinding {
    /**
     * The id: iv.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final RecyclerView iv;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootView;

    private LayoutPopoverSelectBinding(@androidx.annotation.NonNull LinearLayoutCompat rootView, @androidx.annotation.NonNull RecyclerView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutPopoverSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params; the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutPopoverSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; when attachToParent is true, parent must be
        // non-null for the addView below.
        final View root = inflater.inflate(R.layout.layout_popover_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutPopoverSelectBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            // The view under id iv must be a RecyclerView, or the typed assignment throws
            // ClassCastException.
            final RecyclerView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so a root of another class throws
            // ClassCastException.
            return new LayoutPopoverSelectBinding((LinearLayoutCompat) rootView, iv);
        }
        // Since there is one lookup, the message always names iv, ending in id/iv.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
