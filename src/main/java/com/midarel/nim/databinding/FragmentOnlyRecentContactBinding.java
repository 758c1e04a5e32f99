/*
 * Binds a layout whose only bound view is its FrameLayout root, so bind does no child lookups and
 * just wraps the root. inflate builds the view detached, optionally adds it to the parent, and
 * then binds.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class FragmentOnlyRecentContactBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentOnlyRecentContactBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlyRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlyRecentContactBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_only_recent_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlyRecentContactBinding bind(@NonNull View rootView) {
        // With no child ids to check, the only failure this method reports is a null root, thrown
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        return new FragmentOnlyRecentContactBinding((FrameLayout) rootView);
    }
}
