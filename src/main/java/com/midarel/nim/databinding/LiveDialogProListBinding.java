/*
 * Binds the live_dialog_pro_list layout, a RelativeLayout root with one required LinearLayout
 * child, to typed fields; inflate produces the view and hands it to bind, which throws if the
 * child is absent.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveDialogProListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    private LiveDialogProListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llItem) {
        this.rootView = rootView;
        this.llItem = llItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDialogProListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDialogProListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params unless attachToParent is true, in which
        // case it must be non-null for addView.
        View root = inflater.inflate(R.layout.live_dialog_pro_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDialogProListBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the missing-view exception can only name ll_item; the cast in the
        // return also requires the root to be a RelativeLayout.
        missingId: {
            id = R.id.ll_item;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            return new LiveDialogProListBinding((RelativeLayout) rootView, llItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
