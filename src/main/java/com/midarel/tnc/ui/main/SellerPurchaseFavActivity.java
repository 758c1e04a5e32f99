/*
 * Activity bound to ActivitySellerPurchaseFavBinding whose only work is title setup. initBaseTitle
 * sizes the vStatus spacer and applies the base class's top style and unified title; initData and
 * initUI do nothing.
 */
package com.midarel.tnc.ui.main;

import android.widget.LinearLayout;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.yft.databinding.ActivitySellerPurchaseFavBinding;

/**
 * 采购广场收藏夹
 */
public class SellerPurchaseFavActivity extends BaseTitleViewBindingActivity<ActivitySellerPurchaseFavBinding> {

    /**
     * Gives the vStatus spacer the status bar height at full width, so the content below it starts
     * under the status bar.
     */
    @Override
    public void initBaseTitle() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        changeTopStyle();
        unifyTitle();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }
}
