/*
 * Gives a content view loading, empty and error states by putting a different view into its slot
 * in the parent. Each state view is inflated on first use and kept. showView removes whatever sits
 * in the slot and inserts the new view at the same index with the target's layout params, and
 * currentView tracks which view is there.
 */
package com.midarel.lib.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a target view in its parent for a loading, empty or error view (same place, same layout
 * params); restore() puts the target back. A layout id of 0 means that state shows nothing.
 */
public abstract class LoadView {
    protected View targetView;
    protected View loadingView;
    protected View emptyView;
    protected View errorView;
    /**
     * View now in the target's slot; it starts as the target.
     */
    private View currentView;

    public LoadView(View view) {
        this.targetView = view;
        this.currentView = view;
    }

    public abstract int getLoadingLayout();

    public abstract int getEmptyLayout();

    public abstract int getErrorLayout();

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflate(getLoadingLayout());
        }
        showView(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = inflate(getEmptyLayout());
        }
        showView(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = inflate(getErrorLayout());
        }
        showView(errorView);
    }

    public void restore() {
        showView(targetView);
    }

    public View getCurrentView() {
        return currentView;
    }

    protected View inflate(int layout) {
        if (layout == 0) {
            return null;
        }
        // With a null root the inflated view gets no layout params of its own; showView supplies
        // the target's.
        return LayoutInflater.from(targetView.getContext()).inflate(layout, null);
    }

    private void showView(View view) {
        if (view == null || view == currentView) {
            return;
        }
        // If the current view is detached there is no slot to fill, and the call does nothing.
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        // For a target at index 2, the state view is inserted at index 2, so sibling order stays
        // the same.
        int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        currentView = view;
    }
}
