package com.midarel.lib.ui.common;

import android.os.AsyncTask;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.inter.DataResponseListener;

/**
 * Ends a pull-to-refresh once the current UI work is done: the completion runs after a trip through
 * the background executor (waiting delay ms there, if given), so it also works when called from
 * inside the refresh callback. The listener (may be null) is then told, on the main thread, with a
 * null value.
 */
public class FinishRefresh extends AsyncTask<Void, Void, Void> {
    private final PullToRefreshBase<?> refreshView;
    private final DataResponseListener listener;
    private final int delay;

    public FinishRefresh(PullToRefreshBase<?> refreshView, DataResponseListener listener) {
        this(refreshView, listener, 0);
    }

    public FinishRefresh(PullToRefreshBase<?> refreshView, DataResponseListener listener, int delay) {
        this.refreshView = refreshView;
        this.listener = listener;
        this.delay = delay;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Void result) {
        refreshView.onRefreshComplete();
        if (listener != null) {
            listener.response(result);
        }
    }

    /** Callback variant taking the task's (Void) result. */
    public interface UpdateUICallBack extends DataResponseListener<Void> {
        void update(Void result);

        @Override
        default void response(Void result) {
            update(result);
        }
    }
}
