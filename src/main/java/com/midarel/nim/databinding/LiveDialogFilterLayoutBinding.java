/*
 * Binds the live_dialog_filter_layout layout, a LinearLayout root and four children, to typed
 * public fields. Both inflate overloads finish in bind; bind looks up the four child ids in order,
 * throws on the first one it cannot find, and fills the last field from the root view instead of a
 * lookup.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveDialogFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBeautyFilter;

    @NonNull
    public final TextView btnNoFilter;

    @NonNull
    public final LinearLayout filterLayoutContent;

    /**
     * Typed as plain View, so any class of view under filter_layout_empty satisfies bind.
     */
    @NonNull
    public final View filterLayoutEmpty;

    /**
     * Refers to the same object as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final LinearLayout llFilterOperate;

    private LiveDialogFilterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnBeautyFilter, @NonNull TextView btnNoFilter,
            @NonNull LinearLayout filterLayoutContent, @NonNull View filterLayoutEmpty,
            @NonNull LinearLayout llFilterOperate) {
        this.rootView = rootView;
        this.btnBeautyFilter = btnBeautyFilter;
        this.btnNoFilter = btnNoFilter;
        this.filterLayoutContent = filterLayoutContent;
        this.filterLayoutEmpty = filterLayoutEmpty;
        this.llFilterOperate = llFilterOperate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_dialog_filter_layout, parent, false);
        // addView runs only here, so parent may be null when attachToParent is false; the inflater
        // itself never attaches the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDialogFilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups, each setting id first; if btn_no_filter is missing, the first lookup
        // succeeds, the second breaks out, and the message names btn_no_filter.
        missingId: {
            id = R.id.btn_beauty_filter;
            TextView btnBeautyFilter = rootView.findViewById(id);
            if (btnBeautyFilter == null) {
                break missingId;
            }

            id = R.id.btn_no_filter;
            TextView btnNoFilter = rootView.findViewById(id);
            if (btnNoFilter == null) {
                break missingId;
            }

            id = R.id.filter_layout_content;
            LinearLayout filterLayoutContent = rootView.findViewById(id);
            if (filterLayoutContent == null) {
                break missingId;
            }

            id = R.id.filter_layout_empty;
            View filterLayoutEmpty = rootView.findViewById(id);
            if (filterLayoutEmpty == null) {
                break missingId;
            }

            // The root view itself is the operate layout
            LinearLayout llFilterOperate = (LinearLayout) rootView;

            // Both casts of rootView yield the same object for the root and llFilterOperate
            // fields; a root that is not a LinearLayout throws ClassCastException at the earlier
            // cast.
            return new LiveDialogFilterLayoutBinding((LinearLayout) rootView, btnBeautyFilter,
                    btnNoFilter, filterLayoutContent, filterLayoutEmpty, llFilterOperate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
