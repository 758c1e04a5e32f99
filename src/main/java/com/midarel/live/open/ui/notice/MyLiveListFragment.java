/*
 * Shows the user's own lives as a paged list. Pages are fetched through LiveManager.getMyLiveList,
 * rows are drawn by MyLiveListAdapter and loading states by QfcLoadView. Tapping a row that is
 * both live-flagged and recorded loads its record detail, then opens PlaybackDetailActivity with
 * the first recorded video. A StartLiveFinishEvent marks the first row as live with the current
 * time and refreshes the list.
 */
package com.midarel.live.open.ui.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.live.open.adapter.MyLiveListAdapter;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.MyLiveListInfo;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.nim.live.capture.CaptureFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MyLiveListFragment extends OnlyListFragment<MyLiveListInfo, MyLiveListAdapter, QfcLoadView> {



    public static MyLiveListFragment newInstance(Bundle b) {
        MyLiveListFragment f = new MyLiveListFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void getListData(MspPage page, MspServerResponseListener<ArrayList<MyLiveListInfo>> listener) {
        LiveManager.getInstance().getMyLiveList(context, page, listener);
    }

    @Override
    public MyLiveListAdapter getAdapter(ArrayList<MyLiveListInfo> list) {
        return new MyLiveListAdapter(context, list);
    }

    @Override
    public QfcLoadView getLoadView(View view) {
        return new QfcLoadView(view);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the list index, so position 1 reads item 0.
                MyLiveListInfo myLiveListInfo = getList().get(position - 1);
                if (myLiveListInfo == null) return;
                // Only rows with both flags equal to "1" react; any other combination ignores the
                // tap.
                if ("1".equals(myLiveListInfo.getLiveFlag()) && "1".equals(myLiveListInfo.getLiveRecordFlag())) {
                    //已录播，跳录播
                    LiveManager.getInstance().getRecordDetail(context, myLiveListInfo.getRecordId(), new ServerResponseListener<RecordRoomInfo>() {
                        @Override
                        public void onSuccess(RecordRoomInfo recordRoomInfo) {
                            // The playback screen needs at least one recorded video. Otherwise a
                            // toast tells the user the recording is not ready yet.
                            if (recordRoomInfo != null && recordRoomInfo.getRecordVideoList() != null && !recordRoomInfo.getRecordVideoList().isEmpty()) {
                                String origUrl = recordRoomInfo.getRecordVideoList().get(0).getOrigUrl();
                                Bundle b = new Bundle();
                                // The first video's original URL is played. isLand is true only
                                // when the horizontal-screen flag is "1".
                                b.putString("url", recordRoomInfo.getRecordVideoList().get(0).getOrigUrl());
                                b.putString("roomName", recordRoomInfo.getCompName());
                                b.putString("roomId", recordRoomInfo.getRoomId());
                                b.putString("logo", recordRoomInfo.getCompLogo());
                                b.putBoolean("isLand", "1".equals(recordRoomInfo.getHorizontalScreenFlag()));
                                CommonUtils.jumpTo(context, PlaybackDetailActivity.class, b);
                            } else {
                                Toast.makeText(context, "您的录播视频暂未生成，请稍后再试或联系客服人员", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String errorCode, String content) {

                        }
                    });
                }
            }
        };
    }

    @Subscribe
    public void onEventMainThread(CaptureFragment.StartLiveFinishEvent event) {
        // A null or empty list has no first row to update.
        if (getList() == null || getList().isEmpty()) {
            return;
        }
        MyLiveListInfo myLiveListInfo = getList().get(0);
        myLiveListInfo.setLiveFlag("1");
        // The start time is stored as epoch milliseconds converted to a string.
        myLiveListInfo.setStartTime(String.valueOf(System.currentTimeMillis()));
        // Redraws the rows so the adapter shows the changed flag and time.
        notifyDataSetChanged();
    }
}
