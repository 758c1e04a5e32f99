package com.midarel.activity.ui.detail;

import android.os.Bundle;

import com.midarel.activity.ui.MyActivityProListActivity;
import com.midarel.activity.ui.RegisterActivityStepTwoActivity;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.databinding.ProActivityBindActivityDetailBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One activity (extras "id", "registeredFlag", "registeredNum"): how many products are entered,
 * and the way to the user's products to enter or review them.
 */
public class ActivityDetailActivity extends SimpleTitleViewBindingActivity<ProActivityBindActivityDetailBinding> {

    private String id;
    private boolean registered;
    private String registeredNum;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "活动详情");
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        id = extras.getString("id", "");
        registered = extras.getBoolean("registeredFlag", false);
        registeredNum = extras.getString("registeredNum", "0");
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        binding.tvTitleLimit.setText("已报名");
        binding.tvLimit.setText(registeredNum == null ? "0" : registeredNum);
        showState();
        binding.tvOk.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            CommonUtils.jumpTo(context, MyActivityProListActivity.class, bundle);
        });
    }

    private void showState() {
        binding.tvOk.setText(registered ? "查看报名产品" : "立即报名");
    }

    @Subscribe
    public void onEventMainThread(RegisterActivityStepTwoActivity.SaveActivityProSuccessEvent event) {
        if (id.equals(event.getActivityId())) {
            registered = true;
            showState();
            EventBus.getDefault().post(new RegisterActivitySucEvent(id));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Products of the activity were entered by the user.
     */
    public static class RegisterActivitySucEvent {
        private final String activityId;

        public RegisterActivitySucEvent(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityId() {
            return activityId;
        }
    }
}
