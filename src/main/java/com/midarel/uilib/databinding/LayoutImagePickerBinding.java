/*
 * Binds layout_image_picker, which has a RecyclerView rv and two TextViews, textView10 and
 * textView11, into a parent supplied by the caller. The layout is attached to that parent while it
 * is inflated. The parent is therefore both where the views live and what getRoot returns. bind
 * looks up rv, then textView10, then textView11, and stops at the first one that is absent.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

import java.util.Objects;

public final class LayoutImagePickerBinding implements ViewBinding {
    /**
     * The id: rv.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final RecyclerView rv;

    /**
     * The id: textView10.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final TextView textView10;

    /**
     * The id: textView11.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final TextView textView11;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final View rootView;

    private LayoutImagePickerBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull RecyclerView rv, @androidx.annotation.NonNull TextView textView10, @androidx.annotation.NonNull TextView textView11) {
        this.rootView = rootView;
        this.rv = rv;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutImagePickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent) {
        // A null parent is rejected with a NullPointerException whose message is "parent", even
        // though the parameter is marked nullable.
        Objects.requireNonNull(parent, "parent");
        // Without an attachToRoot argument, a non-null parent means the inflated content is added
        // to parent directly, and the returned view is not needed.
        inflater.inflate(R.layout.layout_image_picker, parent);
        // Lookups run below parent, so they also cover any views parent already contained before
        // this call.
        return bind(parent);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static LayoutImagePickerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv;
            final RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.textView10;
            final TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            final TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            // rootView stays a plain View, so any container class works as the parent.
            return new LayoutImagePickerBinding(rootView, rv, textView10, textView11);
        }
        // Example: with rv and textView10 present but textView11 absent, id is R.id.textView11 and
        // the message ends with id/textView11.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
