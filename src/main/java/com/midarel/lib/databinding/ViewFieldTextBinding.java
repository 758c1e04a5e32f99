/*
 * Gives typed access to the children of an inflated view_field_text tree: an EditText, four
 * TextViews and a LinearLayout under a LinearLayout root. inflate builds the tree and returns
 * bind(root). bind looks up all six children in a fixed order and throws at the first one absent,
 * so a returned binding has every field non-null. The binding only refers to views inside the tree
 * from getRoot.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ViewFieldTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText field;

    @NonNull
    public final TextView left;

    @NonNull
    public final TextView max;

    @NonNull
    public final TextView right;

    @NonNull
    public final TextView title;

    /**
     * Resolved by an ID lookup in bind rather than taken from the root.
     */
    @NonNull
    public final LinearLayout topBar;

    private ViewFieldTextBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText field,
        @NonNull TextView left,
        @NonNull TextView max,
        @NonNull TextView right,
        @NonNull TextView title,
        @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.field = field;
        this.left = left;
        this.max = max;
        this.right = right;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFieldTextBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only lends layout params. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.view_field_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFieldTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order decides what is reported: field, left, max, right, title, topBar. For
            // example, if max and title are both absent, the break at max leaves id as R.id.max
            // and title is never checked.
            id = R.id.field;
            EditText field = rootView.findViewById(id);
            if (field == null) {
                break missingId;
            }

            id = R.id.left;
            TextView left = rootView.findViewById(id);
            if (left == null) {
                break missingId;
            }

            id = R.id.max;
            TextView max = rootView.findViewById(id);
            if (max == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The root cast can still throw ClassCastException if the root is not a LinearLayout.
            return new ViewFieldTextBinding((LinearLayout) rootView, field, left, max, right, title,
                topBar);
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
