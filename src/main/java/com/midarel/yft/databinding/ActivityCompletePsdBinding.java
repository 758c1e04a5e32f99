/*
 * Holds typed references to the three password text fields, the OK button and the included toolbar
 * of the activity_complete_psd layout, whose root is a LinearLayout. inflate creates the tree and
 * calls bind. bind finds each view by id in a fixed order and throws, naming the first id not
 * found. Unlike the plain views, the toolbar is exposed as a nested ToolbarBinding from the lib
 * module, wrapped during the lookup.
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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

/**
 * A view binding class for the layout: res/layout/activity_complete_psd.xml
 */
@SuppressWarnings("unchecked")
public final class ActivityCompletePsdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText confirmPsdEt;

    /**
     * Typed as a binding, not a view; its own root is reached through myToolbar.getRoot().
     */
    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final EditText newPsdEt;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final EditText oldPsdEt;

    private ActivityCompletePsdBinding(@NonNull LinearLayout rootView,
                                       @NonNull EditText confirmPsdEt, @NonNull ToolbarBinding myToolbar,
                                       @NonNull EditText newPsdEt, @NonNull Button okBtn, @NonNull EditText oldPsdEt) {
        this.rootView = rootView;
        this.confirmPsdEt = confirmPsdEt;
        this.myToolbar = myToolbar;
        this.newPsdEt = newPsdEt;
        this.okBtn = okBtn;
        this.oldPsdEt = oldPsdEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompletePsdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompletePsdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on, so the inflater always returns the layout root itself;
        // with attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_complete_psd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompletePsdBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // The first view not found ends the block with id set to that view's id, and the message
        // names it; later ids are not checked.
        missingId:
        {
            id = R.id.confirm_psd_et;
            EditText confirmPsdEt = rootView.findViewById(id);
            if (confirmPsdEt == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            View myToolbar = rootView.findViewById(id);
            if (myToolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped right after it is found, so this wrapper is already
            // built when a later lookup such as new_psd_et fails and the method throws.
            ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

            id = R.id.new_psd_et;
            EditText newPsdEt = rootView.findViewById(id);
            if (newPsdEt == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            Button okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.old_psd_et;
            EditText oldPsdEt = rootView.findViewById(id);
            if (oldPsdEt == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; another view type throws
            // ClassCastException.
            return new ActivityCompletePsdBinding((LinearLayout) rootView, confirmPsdEt,
                    binding_myToolbar, newPsdEt, okBtn, oldPsdEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
