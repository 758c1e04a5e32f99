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
     * Does nothing until the empty view exists, so call it after that view is created.
     */
    public void setOnEmptyListener(View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.findViewById(R.id_2.tv_go_pub).setOnClickListener(listener);
        }
    }
}
