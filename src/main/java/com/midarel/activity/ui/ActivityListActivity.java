/*
 * Screen listing activities fetched from ActivityManager. It shows loading, empty and error states
 * through QfcLoadView and opens the detail screen when an item is tapped. initData creates the
 * list and adapter and registers on EventBus. initUI then binds the adapter, builds the load view
 * and starts the fetch, so the fetch callbacks rely on initUI having run. A
 * RegisterActivitySucEvent marks the matching activity as registered without reloading.
 */
package com.midarel.activity.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.activity.ui.adapter.ActivityListAdapter;
import com.midarel.activity.ui.detail.ActivityDetailActivity;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.pro.databinding.ProActivityBindActivityListBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityListActivity extends SimpleTitleViewBindingActivity<ProActivityBindActivityListBinding> {
    private ActivityListAdapter activityListAdapter;

    /**
     * Held by reference by the adapter and changed in place (clear, addAll), so
     * notifyDataSetChanged shows the new rows.
     */
    private ArrayList<ActivityInfo> list;
    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "活动列表");
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        activityListAdapter = new ActivityListAdapter(context, list);
        EventBus.getDefault().register(this);
    }

    public void getList() {
        ActivityManager.getInstance().getActivityList(context, new ServerResponseListener<ArrayList<ActivityInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityInfo> s) {
                // A null result keeps the previous rows; the empty or content state is then chosen
                // from whatever the list holds.
                if (s != null) {
                    list.clear();
                    list.addAll(s);
                    activityListAdapter.notifyDataSetChanged();
                }
                if (list.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }

            @Override
            public void onFailed(String id, String errMsg) {
                loadView.showError();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering events to this
        // screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ActivityDetailActivity.RegisterActivitySucEvent event) {
        // Only the first activity with a matching id is flagged and redrawn; if nothing matches,
        // the list stays as it was.
        for (ActivityInfo info : list) {
            if (info.getActivityId().equals(event.getActivityId())) {
                info.setRegisteredFlag(true);
                activityListAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void initUI() {
        // Created before showLoading, which depends on it.
        loadView = new QfcLoadView(binding.list);

        binding.list.setAdapter(activityListAdapter);

        loadView.showLoading();
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Passes the tapped ActivityInfo to the detail screen as a Serializable under the
                // key "info".
                bundle.putSerializable("info", list.get(position));
                CommonUtils.jumpTo(context, ActivityDetailActivity.class, bundle);
            }
        });
        getList();
    }


    @Override
    public String getTrackerName() {
        return "活动列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
