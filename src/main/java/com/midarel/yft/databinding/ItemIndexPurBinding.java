/*
 * Binds the item_index_pur layout: a RelativeLayout root holding an image, two plain text views
 * and a title of the custom PurchaseOrderTextView type. The inflate overloads create the tree and
 * pass its root to bind. bind fetches siv, tvNum, tvTime and tvTitle in that order and throws
 * naming the first one it cannot find. The result exposes the four children as public final fields
 * and the root through getRoot.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class ItemIndexPurBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView siv;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as PurchaseOrderTextView, so the view with id tvTitle in the layout has to be of that
     * type or a subclass for the lookup result to be assigned here.
     */
    @NonNull
    public final PurchaseOrderTextView tvTitle;

    /**
     * Private; only bind constructs this, after every child has been found.
     */
    private ItemIndexPurBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView siv,
                                @NonNull TextView tvNum, @NonNull TextView tvTime,
                                @NonNull PurchaseOrderTextView tvTitle) {
        this.rootView = rootView;
        this.siv = siv;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexPurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexPurBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only serves to generate layout params for the root;
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.item_index_pur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexPurBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // Four lookups share one id variable; a break from any of them falls through to the throw
        // with that step's id.
        missingId: {
            id = R.id.siv;
            ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
            if (siv == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            PurchaseOrderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four children were found, so every field of the new binding is non-null.
            return new ItemIndexPurBinding((RelativeLayout) rootView, siv, tvNum, tvTime, tvTitle);
        }
        // Example: with siv and tvNum present but tvTime absent, the block stops at the third step
        // and the message names tvTime; tvTitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
