/*
 * Binds item_main_digital_market: a LinearLayout root holding five ShapeableImageView children,
 * iv1 to iv5. The inflate overloads create the tree and call bind, which looks the five up in
 * numeric order. bind throws at the first one not found, naming its id. A returned binding
 * therefore has all five images set, each reachable through a public final field, with the root
 * returned by getRoot.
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

public final class ItemMainDigitalMarketBinding implements ViewBinding {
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
     * Private; the six non-null arguments come only from bind.
     */
    private ItemMainDigitalMarketBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iv1,
                                         @NonNull ShapeableImageView iv2, @NonNull ShapeableImageView iv3,
                                         @NonNull ShapeableImageView iv4, @NonNull ShapeableImageView iv5) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainDigitalMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainDigitalMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes this call return the layout root itself, which bind
        // needs as its starting point.
        View root = inflater.inflate(R.layout.item_main_digital_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainDigitalMarketBinding bind(@NonNull View rootView) {
        // id holds the view looked up last and is reported if that view is missing.
        int id;
        // id is overwritten before each search, so at a break it names exactly the view that came
        // back null.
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

            // Last required image; reaching this step means iv1 through iv4 were all found.
            id = R.id.iv5;
            ShapeableImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            // Each image field is non-null here; the root must be a LinearLayout for the cast.
            return new ItemMainDigitalMarketBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5);
        }
        // Example: with iv1 and iv2 present but iv3 absent, the third check breaks out with id set
        // to R.id.iv3, iv4 and iv5 are never searched, and the exception names iv3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
