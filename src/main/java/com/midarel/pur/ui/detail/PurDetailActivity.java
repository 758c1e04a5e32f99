package com.midarel.pur.ui.detail;

import android.os.Bundle;

/**
 * Purchase detail opened from a purchase push: the push gives the purchase as "id".
 */
public class PurDetailActivity extends PurchaseDetailActivity {

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.containsKey("tradeInfoId")) {
            getIntent().putExtra("tradeInfoId", extras.getString("id", ""));
        }
        super.initData();
    }
}
