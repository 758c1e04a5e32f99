/*
 * Holds typed references to the image views cross and light, the plain view vTop and the ZXingView
 * zxingview of the activity_bind_scan layout, which is rooted in a RelativeLayout. inflate builds
 * the tree and passes it to bind. bind resolves all four children by id or throws naming the first
 * one missing. The object keeps no other state.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.midarel.yft.R;

/**
 * A view binding class for the layout: res/layout/activity_bind_scan.xml
 */
@SuppressWarnings("unchecked")
public final class ActivityBindScanBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, typed as the layout's root class so callers need
     * no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final ImageView light;

    @NonNull
    public final View vTop;

    @NonNull
    public final ZXingView zxingview;

    private ActivityBindScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cross,
                                    @NonNull ImageView light, @NonNull View vTop,
                                    @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.cross = cross;
        this.light = light;
        this.vTop = vTop;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is inflated detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attaching happens
        // below, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindScanBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Each lookup first stores its id so that a break leaves id pointing at the missing view.
        // For example, a tree lacking v_top stops there, and zxingview is never searched.
        missingId:
        {
            id = R.id.cross;
            ImageView cross = rootView.findViewById(id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.light;
            ImageView light = rootView.findViewById(id);
            if (light == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            id = R.id.zxingview;
            ZXingView zxingview = rootView.findViewById(id);
            if (zxingview == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the given root is not a RelativeLayout.
            return new ActivityBindScanBinding((RelativeLayout) rootView, cross, light, vTop,
                    zxingview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
