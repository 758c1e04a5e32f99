/*
 * The "All" tab of an activity's products, with multi-select and submit. It fetches every product
 * (empty auditStatus) into an adapter created in selection mode. It recounts the selected items on
 * each ItemSelectEvent to update the submit button. On submit, it checks the activity and user
 * limits held by ActivityManager's current activity, then opens RegisterActivityStepTwoActivity
 * with the chosen product ids. A SaveActivityProSuccessEvent reloads the list, which also clears
 * the selection. A QuitActivityEvent clears the matching product's audit status and keeps it in
 * the list.
 */
package com.midarel.activity.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.midarel.activity.ui.adapter.ActivityProListAdapter;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityProInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ActivityFragmentBindActivityProAllBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAllActivityProListFragment extends BaseViewBindingFragment<ActivityFragmentBindActivityProAllBinding> {
    private ActivityProListAdapter activityProListAdapter;
    private ArrayList<ActivityProListAdapter.ActivityChooseProInfo> list;

    private String id;
    private QfcLoadView loadView;

    @Override
    public void initBaseUI() {
        binding.list.setAdapter(activityProListAdapter);
        // Stays disabled until at least one item is selected.
        binding.btnOk.setEnabled(false);

        loadView = new QfcLoadView(binding.list);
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

        list = new ArrayList<>();
        // The fourth argument makes this adapter differ from the filtered tabs, which use the
        // three-argument constructor.
        activityProListAdapter = new ActivityProListAdapter(context, id, list, true);
        EventBus.getDefault().register(this);
    }

    private void getList() {
        ActivityManager.getInstance().getActivityProList(context, id, "", new ServerResponseListener<ArrayList<ActivityProInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityProInfo> activityProInfos) {
                if (activityProInfos != null) {
                    //清空数据源
                    list.clear();

                    for (ActivityProInfo proInfo : activityProInfos) {
                        ActivityProListAdapter.ActivityChooseProInfo proInfo1 = new ActivityProListAdapter.ActivityChooseProInfo();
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

                    binding.btnOk.setEnabled(false);
                    binding.btnOk.setBackgroundColor(Color.parseColor("#999999"));
                    binding.btnOk.setText("提交（已选" + 0 + "个）");
                    // The submit handler is attached only after a successful, non-null fetch, so
                    // before that the button has no click action.
                    binding.btnOk.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            saveActivityPro();
                        }
                    });

                }

            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // A server-reported failure shows the empty state; onError shows the error state.
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    private void saveActivityPro() {
        // Collects the productId of each selected item, not its activityProductId.
        ArrayList<String> proList = new ArrayList<>();
        for (ActivityProListAdapter.ActivityChooseProInfo chooseProInfo : list) {
            if (chooseProInfo.isSelect()) {
                proList.add(chooseProInfo.getProInfo().getProductId());
            }
            //已审核过的产品
            if (CommonUtils.isNotBlank(chooseProInfo.getProInfo().getAuditStatus())) {
            }
        }

        //校验已报名的个数是否已满，可继续报名数是否超限
        String activityMaximum = "";//活动可报名总数
        String registeredNumber = "";//活动已报名数量
        // The limit checks run only when the manager's current activity has this fragment's id;
        // otherwise the selection goes straight to step two.
        if (ActivityManager.getInstance().getCurrentActivityInfo() != null && id.equals(ActivityManager.getInstance().getCurrentActivityInfo().getActivityId())) {
            activityMaximum = ActivityManager.getInstance().getCurrentActivityInfo().getActivityMaximum();
            registeredNumber = ActivityManager.getInstance().getCurrentActivityInfo().getRegisteredNumber();
            if (CommonUtils.isNotBlank(activityMaximum)) {
                if (CommonUtils.isNotBlank(registeredNumber)) {
                    // Example: maximum "10", registered "7", 4 selected; 4 > 10 - 7 = 3, so the
                    // toast reports the 3 remaining places and the method returns. Non-integer
                    // strings make parseInt throw NumberFormatException.
                    if (proList.size() > Integer.parseInt(activityMaximum) - Integer.parseInt(registeredNumber)) {//本次最多添加数量 + 已报名数量
                        ToastUtil.showToast("活动只剩" + BigDecimalUtil.sub(activityMaximum, registeredNumber) + "个产品可报名位置~");
                        return;
                    }
                } else {
                    // With no registered count, the whole activity maximum is treated as free.
                    if (proList.size() > Integer.parseInt(activityMaximum)) {
                        ToastUtil.showToast("活动只剩" + activityMaximum + "个产品可报名位置~");
                        return;
                    }
                }

            }
            String userMaximum = ActivityManager.getInstance().getCurrentActivityInfo().getUserMaximum();//用户可报名总数
            if (CommonUtils.isNotBlank(userMaximum))//判断用户可报名总数是否为空，为空，则可以无限制报名
            {
                // A blank per-user registered count is treated as 0.
                int userRegisteredNumber = CommonUtils.isNotBlank(ActivityManager.getInstance().getCurrentActivityInfo().getUserRegisteredNumber()) ? Integer.parseInt(ActivityManager.getInstance().getCurrentActivityInfo().getUserRegisteredNumber()) : 0;
                // Example: user maximum "5", 3 already registered, 3 selected; 3 + 3 = 6 > 5, so
                // the toast is shown and nothing is submitted.
                if ((proList.size() + userRegisteredNumber) > Integer.parseInt(userMaximum)) {//本次最多添加数量 + 已报名数量
                    ToastUtil.showToast("最多添加" + userMaximum + "个活动产品~");
                    return;
                }
            }
        }


        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The selected ids are joined into one string by CommonUtils.convertListToString and
        // passed under "productIds".
        bundle.putString("productIds", CommonUtils.convertListToString(proList));
        CommonUtils.jumpTo(context, RegisterActivityStepTwoActivity.class, bundle);
    }

    /**
     * Only "id" is read from the bundle; a missing key becomes "".
     */
    public static MyAllActivityProListFragment newInstance(Bundle bundle) {
        MyAllActivityProListFragment fragment = new MyAllActivityProListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ActivityProListAdapter.ItemSelectEvent event) {
        // Recounts by scanning the whole list; the event itself is not read.
        int num = 0;
        for (ActivityProListAdapter.ActivityChooseProInfo info : list) {
            if (info.isSelect()) {
                num++;
            }
        }
        if (num == 0) {
            binding.btnOk.setEnabled(false);
            binding.btnOk.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            binding.btnOk.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_gradient));
            binding.btnOk.setEnabled(true);
        }
        // The label always shows the current count, including 0.
        binding.btnOk.setText("提交（已选" + num + "个）");
    }


    @Subscribe
    public void onEventMainThread(RegisterActivityStepTwoActivity.SaveActivityProSuccessEvent event) {
        getList();
    }

    @Subscribe
    public void onEventMainThread(ActivityProListAdapter.QuitActivityEvent event) {
        if (list != null) {
            for (ActivityProListAdapter.ActivityChooseProInfo value : list) {
                if (value.getProInfo().getActivityProductId().equals(event.getActivityProId())) {
                    // Unlike the filtered tabs, which remove the entry, this tab keeps the product
                    // and only blanks its audit status.
                    value.getProInfo().setAuditStatus("");
                    activityProListAdapter.notifyDataSetChanged();
                    break;
                }
            }
            activityProListAdapter.notifyDataSetChanged();
        }
    }

}
