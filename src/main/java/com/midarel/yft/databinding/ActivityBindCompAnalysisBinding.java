/*
 * Holds typed references to the button btnOk and the text field et of the
 * activity_bind_comp_analysis layout, whose root is a LinearLayout. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each child by id and throws on the first one it
 * cannot find. The finished object only exposes those views and the root.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * A view binding class for the layout: res/layout/activity_bind_comp_analysis.xml
 */
@SuppressWarnings("unchecked")
public final class ActivityBindCompAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final EditText et;

    private ActivityBindCompAnalysisBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button btnOk, @NonNull EditText et) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.et = et;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindCompAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindCompAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true the root is added afterwards,
        // and parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_bind_comp_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindCompAnalysisBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Views are looked up in field order and the block is left at the first miss, so the
        // message names only that view. If btn_ok is found but et is not, the error names et.
        missingId:
        {
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }

            // The cast requires the view passed in to be the layout's LinearLayout root; any other
            // view type throws ClassCastException.
            return new ActivityBindCompAnalysisBinding((LinearLayout) rootView, btnOk, et);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
