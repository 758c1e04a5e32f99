/*
 * Binds item_main_featured_topic: a LinearLayout root with five ShapeableImageView children, iv1
 * to iv5, and two LinearLayouts, ll2 and ll3. Inflation funnels into bind, which checks the seven
 * views in that order and throws with the resource name of the first missing one. The ids R.id.iv1
 * to R.id.iv5 are also used by the digital market binding, but each bind searches only under the
 * root it is given.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

/**
 * 首页精选专题
 *
 */
public final class ItemMainFeaturedTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView iv1;

    @NonNull
    public final ShapeableImageView iv2;

    @NonNull
    public final ShapeableImageView iv3;

    @NonNull
    public final ShapeableImageView iv4;

    @NonNull
    public final ShapeableImageView iv5;

    /**
     * ll2 and ll3 are required like the images; a layout without them fails in bind even if every
     * image exists.
     */
    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    /**
     * Private; bind supplies all eight arguments after checking each for null.
     */
    private ItemMainFeaturedTopicBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iv1,
                                         @NonNull ShapeableImageView iv2, @NonNull ShapeableImageView iv3,
                                         @NonNull ShapeableImageView iv4, @NonNull ShapeableImageView iv5,
                                         @NonNull LinearLayout ll2, @NonNull LinearLayout ll3) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ll2 = ll2;
        this.ll3 = ll3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainFeaturedTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainFeaturedTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; the parent, if given,
        // only supplies layout params until addView below.
        View root = inflater.inflate(R.layout.item_main_featured_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainFeaturedTopicBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // Seven lookups share one id variable and one exit; any null ends the search.
        missingId: {
            id = R.id.iv1;
            ShapeableImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ShapeableImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ShapeableImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            // The containers are searched after the images, so a missing image is reported before
            // a missing container.
            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            // Final lookup; reaching it means all six earlier views were found.
            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            // All seven children are non-null here; the root must be a LinearLayout.
            return new ItemMainFeaturedTopicBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5, ll2,
                    ll3);
        }
        // Example: if all images and ll2 exist but ll3 does not, the seventh check breaks out with
        // id set to R.id.ll3 and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
