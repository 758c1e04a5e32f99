/*
 * Returns layout resource ids for the loading, empty and error states of a LoadView, and adds two
 * helpers that reach into the empty and error views held by that base class: one sets the
 * empty-state hint text, the other wires the retry control.
 */
package com.brilaria.base.ui.widget.loadview;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.order.R;

public class DealFlowLoadView extends LoadView{
    public DealFlowLoadView(View context) {
        super(context);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.trade_view_load_empty_deal_flow;
    }

    @Override
    public int getErrorLayout() {
        return R.layout.view_load_error;
    }

    /**
     * Only acts once emptyView exists; called while it is still null, the text is dropped rather
     * than stored, so call it after that view is created.
     */
    public void setEmptyHint(String emptyText) {
        if (emptyView != null) {
            TextView textView = emptyView.findViewById(R.id.empty_tv);
            textView.setText(emptyText);
        }
    }

    /**
     * Same null guard for errorView; the listener goes on the refresh_tv child, not on the whole
     * error view.
     */
    public void setRefreshListener(OnMultiClickListener onRefreshListener){
        if (errorView!=null){
            errorView.findViewById(R.id.refresh_tv).setOnClickListener(onRefreshListener);
        }
    }
}
