/*
 * Supplies the loading and empty layouts that LoadView shows over a live list, and returns 0 as
 * the error layout.
 */
package com.midarel.live.watch.video;

import android.view.View;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.live.R;

public class LiveLoadView extends LoadView {

    public LiveLoadView(View v) {
        super(v);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.live_view_empty;
    }

}
