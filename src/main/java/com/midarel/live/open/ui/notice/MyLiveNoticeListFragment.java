/*
 * Shows the user's live notices as a paged list. Each page request goes to
 * LiveManager.getLiveNoticeList, rows are drawn by MyLiveNoticeListAdapter, and loading states by
 * QfcLoadView. Rows have no click action.
 */
package com.midarel.live.open.ui.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.live.open.adapter.MyLiveNoticeListAdapter;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.MyLiveNoticeListInfo;

import java.util.ArrayList;

public class MyLiveNoticeListFragment extends OnlyListFragment<MyLiveNoticeListInfo, MyLiveNoticeListAdapter, QfcLoadView> {

    public static MyLiveNoticeListFragment newInstance(Bundle b) {
        MyLiveNoticeListFragment f = new MyLiveNoticeListFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void getListData(MspPage page, MspServerResponseListener<ArrayList<MyLiveNoticeListInfo>> listener) {
        LiveManager.getInstance().getLiveNoticeList(context, page, listener);
    }

    @Override
    public MyLiveNoticeListAdapter getAdapter(ArrayList<MyLiveNoticeListInfo> list) {
        return new MyLiveNoticeListAdapter(context, list);
    }

    @Override
    public QfcLoadView getLoadView(View view) {
        return new QfcLoadView(view);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // Returning null leaves the list without item-click handling.
        return null;
    }

    @Override
    public String getTrackerName() {
        // Uses the same tracker name as the upload pages, with tracking switched on by isTracker.
        return "直播间封面设置页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
