/*
 * Binds the pro_activity_test_pro layout, whose root must be a FrameLayout. inflate builds the
 * view tree without attaching it through the inflater, adds it to the parent only on request, then
 * calls bind. bind finds six children by id, in the order of its statements, and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProActivityTestProBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView pattenSearch;

    @NonNull
    public final TextView proAdd;

    /**
     * Looked up by id, not taken from the root. findViewById also tests the view it is called on,
     * so the root would be returned here only if the root itself carried pro_content.
     */
    @NonNull
    public final FrameLayout proContent;

    @NonNull
    public final TextView proDetail;

    @NonNull
    public final TextView proSearch;

    /**
     * Private, so bind is the only way to obtain an instance. The five TextView and FrameLayout
     * arguments must stay in the same order as in bind's return statement.
     */
    private ProActivityTestProBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomBar,
            @NonNull TextView pattenSearch, @NonNull TextView proAdd, @NonNull FrameLayout proContent,
            @NonNull TextView proDetail, @NonNull TextView proSearch) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.pattenSearch = pattenSearch;
        this.proAdd = proAdd;
        this.proContent = proContent;
        this.proDetail = proDetail;
        this.proSearch = proSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityTestProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityTestProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the layout root itself. With a parent, the
        // parent only supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.pro_activity_test_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProActivityTestProBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // bottom_bar is checked first. If several ids are missing, the message always names
            // the earliest one in this sequence, for example bottom_bar before pro_add.
            id = R.id.bottom_bar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.patten_search;
            TextView pattenSearch = rootView.findViewById(id);
            if (pattenSearch == null) {
                break missingId;
            }

            id = R.id.pro_add;
            TextView proAdd = rootView.findViewById(id);
            if (proAdd == null) {
                break missingId;
            }

            id = R.id.pro_content;
            // A view under pro_content of a class other than FrameLayout fails this assignment
            // with ClassCastException rather than the missing-view error.
            FrameLayout proContent = rootView.findViewById(id);
            if (proContent == null) {
                break missingId;
            }

            id = R.id.pro_detail;
            TextView proDetail = rootView.findViewById(id);
            if (proDetail == null) {
                break missingId;
            }

            id = R.id.pro_search;
            TextView proSearch = rootView.findViewById(id);
            if (proSearch == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all six lookups succeed, so a
            // wrongly typed root fails with ClassCastException and not with the missing-view
            // message.
            return new ProActivityTestProBinding((FrameLayout) rootView, bottomBar, pattenSearch, proAdd,
                    proContent, proDetail, proSearch);
        }
        // getResourceName turns the saved id into a package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
