/*
 * Binds item_share_grid_view, whose LinearLayout root holds an ImageView share_image and a
 * TextView share_text. It exposes those views as public final fields. inflate creates the view
 * tree and passes its root to bind. bind finds both children by id, in that order, and turns the
 * first absent one into a NullPointerException that carries the id's resource name.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class ItemShareGridViewBinding implements ViewBinding {
    /**
     * The id: share_image.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final ImageView shareImage;

    /**
     * The id: share_text.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public final TextView shareText;

    /**
     * This field stores the root view.
     */
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private ItemShareGridViewBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView shareImage, @androidx.annotation.NonNull TextView shareText) {
        this.rootView = rootView;
        this.shareImage = shareImage;
        this.shareText = shareText;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemShareGridViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has to be placed by
        // the caller.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemShareGridViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point. Adding the view happens
        // explicitly, and only when attachToParent is true, which then requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_share_grid_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @SuppressWarnings("NullableProblems")
    @androidx.annotation.NonNull
    public static ItemShareGridViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // A break from inside this block skips the return and falls through to the error code that
        // follows, with id set to the lookup that failed.
        missingId: {
            id = R.id.share_image;
            // findChildViewById returns the type of the variable it is assigned to, so a view
            // under share_image that is not an ImageView fails with ClassCastException rather than
            // returning null.
            final ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.share_text;
            final TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other class throws
            // ClassCastException.
            return new ItemShareGridViewBinding((LinearLayout) rootView, shareImage, shareText);
        }
        // Example: a missing share_text leaves id equal to R.id.share_text, giving a message that
        // ends with its id/share_text resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
