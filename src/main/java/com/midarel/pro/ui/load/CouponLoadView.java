/*
 * Sets up a LoadView for coupon lists with the shared loading layout and a coupon-specific empty
 * layout, and gives 0 as the error layout.
 */
package com.midarel.pro.ui.load;

import android.view.View;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.pro.R;

public class CouponLoadView extends LoadView {

    public CouponLoadView(View view) {
        super(view);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.pro_view_coupon_empty;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }
}
