/*
 * Shows the subscribed purchase orders pushed for one day by hosting MySubscribePurchaseFragment
 * in the layout's fragment container, under a subscribe button that opens the subscription
 * settings route. initData reads the day and a message id from the launching intent and marks that
 * system message as read. initUI then hands the same intent extras to the fragment and wires the
 * fragment's empty and non-empty callbacks to that button.
 */
package com.midarel.pur.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.msg.MessageManager;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivitySubscribePurListMyBinding;

/**
 * 每日推送的订阅采购订单列表
 */
public class MyDailyPushPurListActivity extends SimpleTitleViewBindingActivity<PurActivitySubscribePurListMyBinding> {
    private FragmentManager fm;
    /**
     * Starts empty and is replaced by the intent's "date" extra; the title prefixes it to the
     * fixed heading text.
     */
    private String date = "";
    private MySubscribePurchaseFragment mySubscribePurchaseFragment ;

    @Override
    public void initTitle() {
        setMiddleView(true, date + "订阅采购订单");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
        date = getIntent().getStringExtra("date");
        // A missing "id" extra falls back to an empty string before it is passed on as the message
        // to mark read.
        String id = getIntent().getExtras().getString("id", "");

        MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.system, id);
    }

    @Override
    public void initUI() {
        binding.imgGoSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event is sent before navigation, so each tap is counted even if the
                // route fails to open.
                UMTracker.sendEvent(context, "buyoffer_subscribe", "screen_name", "我的订阅列表页");
                ARouterHelper.build("/activity_purchase/purchase_subscribe").navigation();
            }
        });

        // The fragment receives the whole intent extras bundle, so it sees the same date and id
        // this activity read.
        mySubscribePurchaseFragment = MySubscribePurchaseFragment.newInstance(getIntent().getExtras());
        // Both callbacks make the subscribe button visible, whether or not the fragment found any
        // orders.
        mySubscribePurchaseFragment.setListener(new MySubscribePurchaseFragment.onEmptyListener() {
            @Override
            public void onEmpty() {
                binding.imgGoSub.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNotEmpty() {
                binding.imgGoSub.setVisibility(View.VISIBLE);
            }
        });
        // The tag lets the fragment be found again in the manager under the same name.
        FragmentMangerHelper.addFragment(fm, R.id.fl_fragment, mySubscribePurchaseFragment, "MySubscribePurchaseFragment");
    }
}
