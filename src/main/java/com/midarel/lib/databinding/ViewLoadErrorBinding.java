/*
 * Gives typed access to an inflated view_load_error tree: a LinearLayout root and its refresh_tv
 * TextView. Each inflate overload builds the tree and returns bind(root), which resolves
 * refresh_tv or throws with its resource name.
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

public final class ViewLoadErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled by bind with the root view itself rather than a child, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final TextView refreshTv;

    private ViewLoadErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLinear,
        @NonNull TextView refreshTv) {
        this.rootView = rootView;
        this.emptyLinear = emptyLinear;
        this.refreshTv = refreshTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadErrorBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params to the root here. When attachToParent is true it must
        // be non-null.
        View root = inflater.inflate(R.layout.view_load_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Taken by a cast, so a root of any other type throws ClassCastException before
            // refresh_tv is looked up.
            LinearLayout emptyLinear = (LinearLayout) rootView;

            id = R.id.refresh_tv;
            TextView refreshTv = rootView.findViewById(id);
            if (refreshTv == null) {
                break missingId;
            }

            return new ViewLoadErrorBinding((LinearLayout) rootView, emptyLinear, refreshTv);
        }
        // refresh_tv is the only lookup, so this message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
