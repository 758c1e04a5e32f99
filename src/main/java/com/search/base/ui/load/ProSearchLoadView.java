package com.search.base.ui.load;

import android.view.View;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.search.R;

public class ProSearchLoadView extends LoadView {

    public ProSearchLoadView(View view) {
        super(view);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.pic_search_view_empty_search;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }

    /**
     * Inflates the empty layout now if showEmpty has not yet, so a listener set while setting up
     * is on the button when the empty view shows.
     */
    public void setOnEmptyListener(View.OnClickListener listener) {
        if (emptyView == null) {
            emptyView = inflate(getEmptyLayout());
        }
        emptyView.findViewById(R.id.tv_go_pub).setOnClickListener(listener);
    }
}
