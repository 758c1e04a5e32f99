/*
 * Binds layout_image_picker_v2, which needs only a RecyclerView with id rv. It inflates the layout
 * into a required parent, which then serves as the root. With a single lookup, a missing rv is the
 * only way to reach the error path.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

import java.util.Objects;

public final class LayoutImagePickerV2Binding implements ViewBinding {
    /**
     * The id: rv.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final RecyclerView rv;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final View rootView;

    private LayoutImagePickerV2Binding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutImagePickerV2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent) {
        // parent must be non-null; null throws a NullPointerException with message "parent" before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_image_picker_v2, parent);
        // The layout is already attached to parent, so binding starts from parent and searches its
        // descendants for rv.
        return bind(parent);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutImagePickerV2Binding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv;
            final RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new LayoutImagePickerV2Binding(rootView, rv);
        }
        // Only one lookup exists, so id here is always R.id.rv.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
