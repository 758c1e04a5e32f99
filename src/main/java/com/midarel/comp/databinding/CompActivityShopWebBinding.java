/*
 * Binds the comp_activity_shop_web layout: a FrameLayout root holding a Toolbar, a status view, a
 * ProgressWebView and an included toolbar layout. Both inflate methods end in bind, which finds
 * each view by id, wraps the included toolbar in its own ToolbarBinding, and throws naming the
 * first id it cannot find.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.webview.ProgressWebView;

public final class CompActivityShopWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar exToolbar;

    /**
     * Unlike the other fields this is a nested binding rather than a view; the included layout's
     * children are reached through it.
     */
    @NonNull
    public final ToolbarBinding myToolbar;

    /**
     * Typed as plain View, so any view class with the status_view id is accepted.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final ProgressWebView webview;

    private CompActivityShopWebBinding(@NonNull FrameLayout rootView, @NonNull Toolbar exToolbar,
            @NonNull ToolbarBinding myToolbar, @NonNull View statusView,
            @NonNull ProgressWebView webview) {
        this.rootView = rootView;
        this.exToolbar = exToolbar;
        this.myToolbar = myToolbar;
        this.statusView = statusView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompActivityShopWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompActivityShopWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned root is the FrameLayout itself;
        // attaching is done below when asked.
        View root = inflater.inflate(R.layout.comp_activity_shop_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompActivityShopWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ex_toolbar;
            Toolbar exToolbar = ViewBindings.findChildViewById(rootView, id);
            if (exToolbar == null) {
                break missingId;
            }

            // The my_toolbar view is first found as a plain View; its presence is checked here
            // before the nested bind below.
            id = R.id.my_toolbar;
            View m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            // Binding happens only after the null check, so ToolbarBinding.bind never receives
            // null and a missing include is reported under my_toolbar.
            ToolbarBinding myToolbar = ToolbarBinding.bind(m);

            id = R.id.status_view;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.webview;
            ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new CompActivityShopWebBinding((FrameLayout) rootView, exToolbar, myToolbar,
                    statusView, webview);
        }
        // id still holds the last value assigned before the break, so the message names the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
