/*
 * Shows and edits the ordered product list of a live showcase, kept as two lists matched by index:
 * liveProList holds the entries and liveProIdList holds their ids. Adapter callbacks reorder,
 * remove or pin items, and each change is followed by saveLivePro, which refreshes the empty view
 * and posts a LiveProDelEvent. The add button opens LiveNoticeMyProListFragment with the current
 * ids. Its SaveLiveProSucEvent arrives through EventBus, which is registered in initTitle and
 * unregistered in onDestroy, and is appended to both lists.
 */
package com.midarel.live.open.ui.notice;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveFragmentCaptureSetProListBinding;
import com.midarel.live.open.adapter.LiveProListAdapter;
import com.midarel.model.im.NimProInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveNoticeSetProListFragment extends SimpleTitleViewBindingFragment<LiveFragmentCaptureSetProListBinding> {

    private ArrayList<NimProInfo> liveProList;

    private ArrayList<String> liveProIdList;

    private LiveProListAdapter liveProListAdapter;

    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "橱窗产品列表");

        // Registration lasts until onDestroy, so a SaveLiveProSucEvent posted by the picker
        // fragment reaches this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Both lists come from the arguments; when the entry list is missing, both are replaced by
        // empty lists so they stay the same length.
        liveProList = getArguments().getParcelableArrayList("proList");
        liveProIdList = getArguments().getStringArrayList("proIdList");
        if (liveProList == null) {
            liveProList = new ArrayList<>();
            liveProIdList = new ArrayList<>();
        }
        liveProListAdapter = new LiveProListAdapter(context, liveProList);

        // Each adapter action first edits both lists, then calls saveLivePro so the view and the
        // subscribers see the change.
        liveProListAdapter.setChangePositionListener(new LiveProListAdapter.ChangePositionListener() {
            @Override
            public void changePosition(int fromPosition, int toPosition) {
                changeProPosition(fromPosition, toPosition);
                saveLivePro();
            }
        });

        liveProListAdapter.setRemoveProListener(new LiveProListAdapter.RemoveProListener() {
            @Override
            public void remove(String id) {
                removePro(id);
                saveLivePro();
            }

            @Override
            public void top(int position) {
                topPro(position);
                saveLivePro();
            }
        });
    }

    /**
     * Carries no data; it is posted after every reorder, removal, pin or addition to signal that
     * the showcase list changed.
     */
    public static class LiveProDelEvent {

    }

    public static LiveNoticeSetProListFragment newInstance(Bundle args) {
        LiveNoticeSetProListFragment instance = new LiveNoticeSetProListFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Switches the load view to match the new list size and posts LiveProDelEvent.
     */
    private void saveLivePro() {
        if (liveProList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
        EventBus.getDefault().post(new LiveProDelEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(LiveNoticeMyProListFragment.SaveLiveProSucEvent event) {
        liveProList.addAll(event.getSelectPros());
        liveProIdList.addAll(event.getSelectProIds());
        liveProListAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new LiveProDelEvent());

        if (liveProList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    private void changeProPosition(int fromPosition, int toPosition) {
        // Swaps two positions in both lists, and indexes out of range for the id list leave both
        // unchanged. For example, fromPosition 0 and toPosition 2 on [A,B,C] gives [C,B,A].
        if (liveProIdList.size() > fromPosition && liveProIdList.size() > toPosition && fromPosition >= 0 && toPosition >= 0) {
            NimProInfo tempToProInfo = liveProList.get(fromPosition);
            NimProInfo fromProInfo = liveProList.get(toPosition);
            liveProList.set(fromPosition, fromProInfo);
            liveProList.set(toPosition, tempToProInfo);

            String tempToProId = liveProIdList.get(fromPosition);
            String fromProId = liveProIdList.get(toPosition);
            liveProIdList.set(fromPosition, fromProId);
            liveProIdList.set(toPosition, tempToProId);
        }
    }

    /**
     * Removes only the first match from each list, checked separately: id against the id list and
     * productId against the entries.
     */
    private void removePro(String id) {
        Iterator<String> iterator = liveProIdList.iterator();
        Iterator<NimProInfo> proIterator = liveProList.iterator();
        while (iterator.hasNext()) {
            String liveId = iterator.next();
            if (liveId.equals(id)) {
                iterator.remove();
                break;
            }
        }

        while (proIterator.hasNext()) {
            NimProInfo nimProInfo = proIterator.next();
            if (nimProInfo.getProductId().equals(id)) {
                proIterator.remove();
                break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Moves the item at position to the front of both lists and shifts the earlier items down. For
     * example, top(2) on [A,B,C] gives [C,A,B]. position must be valid in both lists.
     */
    private void topPro(int position) {
        NimProInfo topProInfo = liveProList.get(position);
        liveProList.remove(position);
        liveProList.add(0, topProInfo);

        String topProId = liveProIdList.get(position);
        liveProIdList.remove(position);
        liveProIdList.add(0, topProId);
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.lv);

        binding.lv.setAdapter(liveProListAdapter);
        // The whole list is already in memory, so pull-to-refresh is turned off.
        binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);

        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle args = new Bundle();
                // Passing the current ids lets the picker hide products that are already in the
                // showcase and count them against its limit of 20.
                args.putStringArrayList("ids", liveProIdList);
                LiveNoticeMyProListFragment fragment = LiveNoticeMyProListFragment.newInstance(args);
                fragment.setPreTrackerName("预告页橱窗商品列表页");
                FragmentMangerHelper.addFragment(fm, R.id.fl_main, fragment, "LiveNoticeMyProListFragment",
                        "LiveNoticeMyProListFragment");
            }
        });

        if (liveProList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public String getTrackerName() {
        return "直播间橱窗商品列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
