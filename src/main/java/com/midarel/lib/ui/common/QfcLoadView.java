/*
 * Extends LoadView with three layouts and remembers the empty view's hint, button text and button
 * listener plus the error view's refresh listener. Each setter stores its value and pushes it into
 * the view at once if that view already exists. showEmpty and showError push the stored values
 * after the base class shows the view, so callers may configure before or after showing.
 */
package com.midarel.lib.ui.common;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.R;

/**
 * The app's default LoadView. Hint, button text and click handlers set before the empty or error
 * view exists are applied when it is shown.
 */
public class QfcLoadView extends LoadView {
    /**
     * A null value means the layout's own text is left as it is; this holds for emptyHint and
     * emptyBtnText.
     */
    private String emptyHint;
    private String emptyBtnText;
    private View.OnClickListener emptyBtnOnClick;
    private View.OnClickListener refreshListener;

    public QfcLoadView(View view) {
        super(view);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.view_load_empty;
    }

    @Override
    public int getErrorLayout() {
        return R.layout.view_load_error;
    }

    @Override
    public void showEmpty() {
        // The base call comes first so that emptyView may exist by the time applyEmpty looks it
        // up.
        super.showEmpty();
        applyEmpty();
    }

    @Override
    public void showError() {
        super.showError();
        // Skipped when there is no error view yet or no refresh listener was set; a later
        // setRefreshListener covers the first case.
        if (errorView != null && refreshListener != null) {
            View refresh = errorView.findViewById(R.id.refresh_tv);
            if (refresh != null) {
                refresh.setOnClickListener(refreshListener);
            }
        }
    }

    public void setEmptyHint(String hint) {
        this.emptyHint = hint;
        applyEmpty();
    }

    public void setEmptyBtnText(String text) {
        this.emptyBtnText = text;
        applyEmpty();
    }

    public void setEmptyBtnOnClick(View.OnClickListener listener) {
        this.emptyBtnOnClick = listener;
        applyEmpty();
    }

    public void setRefreshListener(View.OnClickListener listener) {
        this.refreshListener = listener;
        // Unlike showError, a null listener is applied here too, replacing the refresh view's
        // click handler with null.
        if (errorView != null) {
            View refresh = errorView.findViewById(R.id.refresh_tv);
            if (refresh != null) {
                refresh.setOnClickListener(listener);
            }
        }
    }

    /**
     * Returns quietly until the empty view exists, and the fields keep their values for showEmpty.
     * A missing child view or a null field is simply skipped.
     */
    private void applyEmpty() {
        if (emptyView == null) {
            return;
        }
        View hintTv = emptyView.findViewById(R.id.empty_tv);
        if (emptyHint != null && hintTv instanceof TextView) {
            ((TextView) hintTv).setText(emptyHint);
        }
        View btn = emptyView.findViewById(R.id.empty_btn);
        if (btn != null) {
            // The button is made visible only when text is supplied, so a listener alone leaves
            // the layout's own visibility.
            if (emptyBtnText != null && btn instanceof TextView) {
                ((TextView) btn).setText(emptyBtnText);
                btn.setVisibility(View.VISIBLE);
            }
            if (emptyBtnOnClick != null) {
                btn.setOnClickListener(emptyBtnOnClick);
            }
        }
    }
}
