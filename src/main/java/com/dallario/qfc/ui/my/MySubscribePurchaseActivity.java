/*
 * Shows the current user's subscription-based purchase list by hosting a
 * MySubscribePurchaseFragment in the fl_fragment container under a "我的订阅" title, with an image
 * button that opens SubscribeActivity. initData has to run before initUI, because initUI passes
 * the fm captured in initData to FragmentMangerHelper.
 */
package com.dallario.qfc.ui.my;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dallario.qfc.ui.sub.SubscribeActivity;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pur.ui.my.MySubscribePurchaseFragment;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivitySubscribePurListMyBinding;

public class MySubscribePurchaseActivity extends SimpleTitleViewBindingActivity<PurActivitySubscribePurListMyBinding> {
    private MySubscribePurchaseFragment mySubscribePurchaseFragment;
    private FragmentManager            fm;

    @Override
    public void initTitle() {
        setMiddleView(true, "我的订阅");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        // Kept in a field so initUI can attach the list fragment through this activity's support
        // fragment manager.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initUI() {
        binding.imgGoSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.jumpTo(context, SubscribeActivity.class);
            }
        });
        // The fragment is created with null arguments. Both of its empty and not-empty callbacks
        // set the subscribe button to VISIBLE, so the button appears whenever the fragment reports
        // either state.
        mySubscribePurchaseFragment = MySubscribePurchaseFragment.newInstance(null);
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
        FragmentMangerHelper.addFragment(fm, R.id.fl_fragment, mySubscribePurchaseFragment, "MySubscribePurchaseFragment");
    }
}
