/*
 * Keeps a live room's showcase products in two parallel lists: liveProList holds the products and
 * liveProIdList holds their ids, in the same order. Each adapter action (swap, remove, move to
 * top) edits both lists and then calls saveLivePro. saveLivePro sends the id list to the server
 * and, on success, updates the empty state and posts LiveProDelEvent. The add button opens
 * LiveCaptureMyProListFragment, and products picked there arrive back through SaveLiveProSucEvent
 * on EventBus. The subscription is registered in initTitle and removed in onDestroy.
 */
package com.midarel.live.open;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveFragmentCaptureSetProListBinding;
import com.midarel.live.open.adapter.LiveProListAdapter;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.im.NimProInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveCaptureSetProListFragment extends SimpleTitleViewBindingFragment<LiveFragmentCaptureSetProListBinding> {

    /**
     * Must stay index-aligned with liveProIdList; every mutation below changes both lists at the
     * same positions.
     */
    private ArrayList<NimProInfo> liveProList;
    private ArrayList<String> liveProIdList;
    private LiveProListAdapter liveProListAdapter;

    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "橱窗产品列表");
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        liveProList = arguments.getParcelableArrayList("proList");
        liveProIdList = arguments.getStringArrayList("proIdList");

        // When the product list argument is missing, both lists start empty even if an id list was
        // passed.
        if (liveProList == null) {
            liveProList = new ArrayList<>();
            liveProIdList = new ArrayList<>();
        }


        liveProListAdapter = new LiveProListAdapter(context, liveProList);
        // Each callback changes the local lists first, then saves the whole id list.
        liveProListAdapter.setChangePositionListener(new LiveProListAdapter.ChangePositionListener() {
            @Override
            public void changePosition(int fromPosition, int toPosition) {
                changeProPosition(fromPosition, toPosition);
                saveLivePro();
            }
        });
        liveProListAdapter.setRemoveProListener(new LiveProListAdapter.RemoveProListener() {
            @Override
            public void remove(String proId) {
                removePro(proId);
                saveLivePro();
            }

            @Override
            public void top(int position) {
                topPro(position);
                saveLivePro();
            }
        });
    }


    public static LiveCaptureSetProListFragment newInstance(Bundle bundle) {
        LiveCaptureSetProListFragment fragment = new LiveCaptureSetProListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * CommonUtils serialises the full current id list, so the server receives the final order
     * after each edit. On failure the server message is shown, and the local edits stay in place.
     */
    private void saveLivePro() {
        LiveManager.getInstance().saveProList(context, CommonUtils.convertListToString(liveProIdList), new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (liveProList.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
                // Posted only after the server accepts the list.
                EventBus.getDefault().post(new LiveProDelEvent());
            }

            @Override
            public void onFailed(String resultCode, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered by EventBus after products are picked on the add page.
     */
    @Subscribe
    public void onEventMainThread(LiveCaptureMyProListFragment.SaveLiveProSucEvent event) {
        // Products and ids are appended in the same order, keeping the lists aligned; entries are
        // added as given, with no merging of duplicates.
        liveProList.addAll(event.getSelectPros());
        liveProIdList.addAll(event.getSelectProIds());
        liveProListAdapter.notifyDataSetChanged();
        // Posts the same event as a successful save so subscribers see the grown list, although
        // nothing is sent to the server here.
        EventBus.getDefault().post(new LiveProDelEvent());

        if (liveProList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }


    private void changeProPosition(int fromPosition, int toPosition) {
        // Bounds are checked against the id list, and out-of-range positions change nothing,
        // though saveLivePro still runs. Example: swapping 0 and 2 in [A,B,C] gives [C,B,A].
        if (liveProIdList.size() > fromPosition && liveProIdList.size() > toPosition && fromPosition >= 0 && toPosition >= 0) {
            NimProInfo fromProItem = liveProList.get(fromPosition);
            NimProInfo toProItem = liveProList.get(toPosition);
            liveProList.set(fromPosition, toProItem);
            liveProList.set(toPosition, fromProItem);

            String fromProItemId = liveProIdList.get(fromPosition);
            String toProItemId = liveProIdList.get(toPosition);
            liveProIdList.set(fromPosition, toProItemId);
            liveProIdList.set(toPosition, fromProItemId);
        }
    }

    /**
     * Each loop removes only the first match and then stops, once from the id list and once from
     * the product list by getProductId. An unknown id leaves both lists unchanged.
     */
    private void removePro(String proId) {
        Iterator<String> proIdIterator = liveProIdList.iterator();
        Iterator<NimProInfo> proItemIterator = liveProList.iterator();
        while (proIdIterator.hasNext()) {
            String s = proIdIterator.next();
            if(s.equals(proId)){
                proIdIterator.remove();
                break;
            }
        }
        while (proItemIterator.hasNext()) {
            NimProInfo s = proItemIterator.next();
            if(s.getProductId().equals(proId)){
                proItemIterator.remove();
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
     * Position must be between 0 and size minus 1, since ArrayList.get throws otherwise. Example:
     * topPro(2) on [A,B,C] gives [C,A,B].
     */
    private void topPro(int position) {
        NimProInfo proItem = liveProList.get(position);

        liveProList.remove(position);
        liveProList.add(0, proItem);


        String proId = liveProIdList.get(position);
        liveProIdList.remove(position);
        liveProIdList.add(0, proId);
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.lv);
        binding.lv.setAdapter(liveProListAdapter);
        // Pull-to-refresh is off; the list changes only through adapter actions and the add event.
        binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);

        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "live_products_add");
                Bundle bundle = new Bundle();
                // The current ids go to the add page under the "ids" key.
                bundle.putStringArrayList("ids", liveProIdList);
                LiveCaptureMyProListFragment fragment = LiveCaptureMyProListFragment.newInstance(bundle);
                fragment.setPreTrackerName("直播间橱窗商品列表页");
                FragmentMangerHelper.addFragment(fm, R.id.fl_main, fragment, "LiveCaptureMyProListFragment", "LiveCaptureMyProListFragment");
            }
        });

        // Sets the first empty or content state; later changes update it in saveLivePro and the
        // event handler.
        if(liveProList.isEmpty()){
            loadView.showEmpty();
        }else{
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

    /**
     * Carries no data; it only signals that the showcase list changed.
     */
    public static class LiveProDelEvent {

    }

}
