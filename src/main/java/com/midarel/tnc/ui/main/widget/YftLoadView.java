/*
 * A LoadView variant that supplies the app's empty and loading layouts and returns 0 as the error
 * layout. setEmptyHint writes a caller's message into the empty view's text.
 */
package com.midarel.tnc.ui.main.widget;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.nim.R;

public class YftLoadView extends LoadView {
    public YftLoadView(View view) {
        super(view);
    }

    public void setEmptyHint(String hint) {
        // Does nothing while emptyView is null, so the hint is dropped if it is set before the
        // empty view exists.
        if(emptyView!=null){
            ((TextView)emptyView.findViewById(R.id.empty_tv)).setText(hint);
        }
    }

    @Override
    public int getEmptyLayout() {
        return com.midarel.yft.R.layout.view_empty_yft;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }
}
