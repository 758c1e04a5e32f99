/*
 * Shows one activity passed as the "info" extra and keeps its registration count current through
 * EventBus. initData reads the activity and registers this screen with EventBus; onDestroy
 * unregisters it. initUI fills the fields, builds a two-page pager from inflated intro and
 * requirement bindings, and keeps the two tab headers coloured by the shown page through showPage.
 * A save for this activity or any product withdrawal triggers refresh, which reloads the whole
 * activity list, swaps in the matching entry and redraws the count and button through showState. A
 * save also posts RegisterActivitySucEvent with the activity id.
 */
package com.midarel.activity.ui.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.activity.ui.MyActivityProListActivity;
import com.midarel.activity.ui.RegisterActivityStepTwoActivity;
import com.midarel.activity.ui.adapter.ActivityProListAdapter;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.pro.databinding.ActivityFragmentActivityIntroBinding;
import com.midarel.pro.databinding.ActivityFragmentActivityRequireBinding;
import com.midarel.pro.databinding.ProActivityBindActivityDetailBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One activity (extra "info", the list's ActivityInfo): picture, name, time, places, condition, pay type,
 * an intro/requirements pager, how many products are entered, and the way to the user's products to
 * enter or review them. The count is fetched anew when the user enters or withdraws products.
 */
public class ActivityDetailActivity extends SimpleTitleViewBindingActivity<ProActivityBindActivityDetailBinding> {

    /**
     * Replaced by refresh with the server's entry; initUI reads it without a null check, so the
     * "info" extra is required.
     */
    private ActivityInfo info;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "活动详情");
    }

    @Override
    public void initData() {
        info = (ActivityInfo) getIntent().getSerializableExtra("info");
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        ImageLoaderHelper.displayImage(context, info.getActivityImage(), binding.imgActivity);
        binding.tvTitle.setText(info.getActivityName());
        binding.tvTitleTime.setText("活动时间：");
        binding.tvTime.setText(info.getStartTime() + " 至 " + info.getEndTime());
        binding.tvTitleLimit.setText("已报名：");
        binding.tvTitleCondition.setText("报名条件：");
        binding.tvCondition.setText(info.getActivityCondition());
        binding.tvTitlePayType.setText("付费方式：");
        binding.tvPayType.setText(info.getPayType());
        binding.tvTitleActivityIntro.setText("活动介绍");
        binding.tvTitleActivityRequire.setText("报名要求");
        ActivityFragmentActivityIntroBinding intro = ActivityFragmentActivityIntroBinding.inflate(getLayoutInflater());
        intro.tvIntro.setText(info.getActivityIntro());
        ActivityFragmentActivityRequireBinding require = ActivityFragmentActivityRequireBinding.inflate(getLayoutInflater());
        require.tvCompRequire.setText("企业要求：" + info.getCompRequire());
        require.tvProRequire.setText("产品要求：" + info.getProRequire());
        // Both page views are built once and kept; instantiateItem adds the same view again and
        // destroyItem removes it, so a page never has two parents.
        View[] pages = {intro.getRoot(), require.getRoot()};
        binding.vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Swiping and tapping a tab header both end in onPageSelected, so the header colours
        // follow either way.
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.tvTitleActivityIntro.setOnClickListener(v -> binding.vp.setCurrentItem(0));
        binding.tvTitleActivityRequire.setOnClickListener(v -> binding.vp.setCurrentItem(1));
        // The page listener does not fire for the first page, so its header is coloured here.
        showPage(0);
        showState();
        // The button opens the same product list whether or not the user has registered; only its
        // text differs.
        binding.tvOk.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", info.getActivityId());
            CommonUtils.jumpTo(context, MyActivityProListActivity.class, bundle);
        });
    }

    /** The tab of the page shown in blue. */
    private void showPage(int position) {
        // The shown page's header is #1890ff, the other #666666.
        binding.tvTitleActivityIntro.setTextColor(Color.parseColor(position == 0 ? "#1890ff" : "#666666"));
        binding.tvTitleActivityRequire.setTextColor(Color.parseColor(position == 1 ? "#1890ff" : "#666666"));
    }

    private void showState() {
        // Registered "3" with maximum "50" shows "3/50"; a blank maximum shows "3"; a null count
        // shows "0".
        binding.tvLimit.setText((info.getRegisteredNumber() == null ? "0" : info.getRegisteredNumber())
                + (CommonUtils.isNotBlank(info.getActivityMaximum()) ? "/" + info.getActivityMaximum() : ""));
        binding.tvOk.setText(info.isRegisteredFlag() ? "查看报名产品" : "立即报名");
    }

    /** The activity's counts as the server has them now. */
    private void refresh() {
        // There is no per-activity request here, so the whole list is fetched and searched; if no
        // entry matches, the screen keeps the old values, and failures are ignored.
        ActivityManager.getInstance().getActivityList(context, new ServerResponseListener<ArrayList<ActivityInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityInfo> list) {
                for (ActivityInfo a : list) {
                    // The loop does not stop at a match, so if an id appeared twice the last entry
                    // would be shown.
                    if (a.getActivityId().equals(info.getActivityId())) {
                        info = a;
                        showState();
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RegisterActivityStepTwoActivity.SaveActivityProSuccessEvent event) {
        // Saves for other activities are ignored. refresh is asynchronous, so
        // RegisterActivitySucEvent is posted before the new count arrives.
        if (info.getActivityId().equals(event.getActivityId())) {
            refresh();
            EventBus.getDefault().post(new RegisterActivitySucEvent(info.getActivityId()));
        }
    }

    @Subscribe
    public void onEventMainThread(ActivityProListAdapter.QuitActivityEvent event) {
        // Not filtered by activity: any withdrawal reloads this screen's count.
        refresh();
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
