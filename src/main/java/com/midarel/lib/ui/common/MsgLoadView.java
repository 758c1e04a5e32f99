package com.midarel.lib.ui.common;

import android.view.View;

import com.midarel.lib.R;

/**
 * LoadView of the message lists: loading and empty states, no error view.
 */
public class MsgLoadView extends LoadView {

    public MsgLoadView(View view) {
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
        return 0;
    }
}
