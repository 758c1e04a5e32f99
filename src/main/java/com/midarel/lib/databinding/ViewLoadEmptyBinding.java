/*
 * Gives typed access to an inflated view_load_empty tree: a LinearLayout root and its empty_tv
 * TextView. inflate creates the tree and passes it to bind, which finds empty_tv or throws naming
 * it.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ViewLoadEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set by bind to the root itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final TextView emptyTv;

    private ViewLoadEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLinear,
        @NonNull TextView emptyTv) {
        this.rootView = rootView;
        this.emptyLinear = emptyLinear;
        this.emptyTv = emptyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadEmptyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a parent only supplies layout params. Attaching afterwards
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_load_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A cast, not a lookup, so it cannot reach the missing-ID path; a root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout emptyLinear = (LinearLayout) rootView;

            id = R.id.empty_tv;
            TextView emptyTv = rootView.findViewById(id);
            if (emptyTv == null) {
                break missingId;
            }

            return new ViewLoadEmptyBinding((LinearLayout) rootView, emptyLinear, emptyTv);
        }
        // Reached only when empty_tv was not found, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
