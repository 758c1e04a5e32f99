/*
 * Shows the payment-success page with two exits: the trade list, opened on top of this page, or
 * the main screen, after which this page finishes. The binding arrives in bindBaseUI, which
 * registers this activity for both buttons, and onClick branches on the clicked view's id.
 */
package com.brilaria.base.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.databinding.BaseBindActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindPaySuccessBinding;
import com.brilaria.base.ui.my.MyTradeListActivity;

/**
 * @Desc:支付成功
 */
public class PaySuccessActivity extends BaseBindActivity implements View.OnClickListener {

    private TradeActivityBindPaySuccessBinding binding;
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this precedes
        // super.onCreate rather than following it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_pay_success;
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindBaseUI(ViewDataBinding rootBinding) {
        // Valid only for the pay-success layout returned by getActivityLayout; a different layout
        // would produce another binding type and a ClassCastException.
        binding = (TradeActivityBindPaySuccessBinding) rootBinding;
        binding.toList.setOnClickListener(this);
        binding.toMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The page stays open after this jump, so Back leads here again; searchType 1 goes to
        // MyTradeListActivity as-is.
        if (id == R.id.to_list) {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 1);
            CommonUtils.jumpTo(this, MyTradeListActivity.class, bundle);
        }

        if (id == R.id.to_main) {
            Intent intent = new Intent();
            // MainActivity is resolved by a name assembled from the app UI prefix, not by a class
            // reference, so a wrong prefix only shows up when startActivity is called.
            intent.setClassName(getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".main.MainActivity");
            Bundle bundle = new Bundle();
            bundle.putString("entrance", "JUMP_TO_MAIN");
            bundle.putString("from", "proDetail");
            bundle.putInt("position", 0);
            intent.putExtras(bundle);
            context.startActivity(intent);
            finish();
        }
    }
}
