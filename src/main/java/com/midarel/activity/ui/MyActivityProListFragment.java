/*
 * Tab fragment listing the products registered for one activity, filtered by the auditStatus
 * passed in its arguments. initData reads the arguments, creates the list and adapter and
 * registers on EventBus. initBaseUI then binds the adapter, sets up the load view with a retry
 * action and starts the fetch. Each fetched ActivityProInfo is wrapped, unselected, in an
 * ActivityChooseProInfo. A SaveActivityProSuccessEvent triggers a full reload, and a
 * QuitActivityEvent removes the matching entry.
 */
package com.midarel.activity.ui;

import android.os.Bundle;
import android.view.View;

import com.midarel.activity.ui.adapter.ActivityProListAdapter;
import com.midarel.lib.databinding.FragmentBindOnlyListNoRefreshBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityProInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyActivityProListFragment extends BaseViewBindingFragment<FragmentBindOnlyListNoRefreshBinding> {
    private ActivityProListAdapter activityProListAdapter;
    /**
     * Shared by reference with the adapter; it is cleared and refilled in place on every
     * successful fetch.
     */
    private ArrayList<ActivityProListAdapter.ActivityChooseProInfo> list;

    private String id;
    private String auditStatus;
    private QfcLoadView loadView;

    @Override
    public void initBaseUI() {
        // The adapter comes from initData, so initData has to run before this method.
        binding.list.setAdapter(activityProListAdapter);

        loadView = new QfcLoadView(binding.list);
        // Tapping the load view's retry area fetches the list again.
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getList();
            }
        });
        loadView.showLoading();

        getList();
    }

    @Override
    public void initData() {
        id = getArguments().getString("id", "");
        auditStatus = getArguments().getString("auditStatus", "");

        list = new ArrayList<>();
        activityProListAdapter = new ActivityProListAdapter(context, id, list);
        EventBus.getDefault().register(this);
    }

    private void getList() {
        ActivityManager.getInstance().getActivityProList(context, id, auditStatus, new ServerResponseListener<ArrayList<ActivityProInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityProInfo> activityProInfos) {
                // A null response leaves the list and the loading state as they were.
                if (activityProInfos != null) {
                    //清空数据源
                    list.clear();

                    for (ActivityProInfo proInfo : activityProInfos) {
                        ActivityProListAdapter.ActivityChooseProInfo proInfo1 = new ActivityProListAdapter.ActivityChooseProInfo();
                        // Every item starts unselected, so a reload clears any earlier selection.
                        proInfo1.setSelect(false);
                        proInfo1.setProInfo(proInfo);
                        list.add(proInfo1);
                    }
                    if (list.isEmpty()) {
                        loadView.showEmpty();
                    } else {
                        loadView.restore();
                    }
                    activityProListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // A server-reported failure shows the empty state, while onError shows the error
                // state.
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    /**
     * Expects "id" and "auditStatus" in the bundle; a missing key becomes "".
     */
    public static MyActivityProListFragment newInstance(Bundle bundle) {
        MyActivityProListFragment fragment = new MyActivityProListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The event's contents are not checked, so any successful save reloads this tab.
     */
    @Subscribe
    public void onEventMainThread(RegisterActivityStepTwoActivity.SaveActivityProSuccessEvent event) {
        getList();
    }


    @Subscribe
    public void onEventMainThread(ActivityProListAdapter.QuitActivityEvent event) {
        if (list != null) {
            // Removing through the iterator avoids a ConcurrentModificationException; only the
            // first entry with a matching activity product id is removed.
            for (Iterator<ActivityProListAdapter.ActivityChooseProInfo> it = list.iterator(); it.hasNext(); ) {
                ActivityProListAdapter.ActivityChooseProInfo value = it.next();
                if (value.getProInfo().getActivityProductId().equals(event.getActivityProId())) {
                    it.remove();
                    break;
                }
            }
            if (list.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
                activityProListAdapter.notifyDataSetChanged();
            }
        }
    }
}
