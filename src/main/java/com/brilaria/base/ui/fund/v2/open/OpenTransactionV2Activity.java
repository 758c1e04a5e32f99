/*
 * Hosts one OpenTransactionV2Fragment in the shared fragment container and passes it the launching
 * intent's extras as arguments. It also forwards every activity result to all attached fragments,
 * so results for activities started from those fragments reach them. initBaseUI uses the fragment
 * manager that initData stores in fm.
 */
package com.brilaria.base.ui.fund.v2.open;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;

import java.util.ArrayList;

public class OpenTransactionV2Activity extends BaseActivity {

    private FragmentManager fm;
    private OpenTransactionV2Fragment openTransactionV2Fragment;

    public static final String TRADE_OPERATION_COMP_URL = "https://img.trade.example/static/prj/m.tnc/agreement/agree-trade-auth-company.html";// 企业版本地址

    public static final String TRADE_PROTOCOL_URL = "https://img.trade.example/static/prj/m.tnc/agreement/agree-trade.html";// 协议地址

    public static final String TRADE_OPERATION_PERSONAL_URL = "https://img.trade.example/static/prj/m.tnc/agreement/agree-trade-auth-personal.html";// 个人版本地址

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        Bundle bundle = new Bundle();
        // Falls back to an empty bundle so the fragment always gets arguments, even when the
        // intent carries no extras.
        if (getIntent().getExtras() != null) bundle = getIntent().getExtras();
        openTransactionV2Fragment = OpenTransactionV2Fragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(fm, R.id.main, openTransactionV2Fragment, "OpenTransactionV2Fragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to every fragment the manager holds, not only to the one added
        // here, and null entries are skipped.
        ArrayList<Fragment> fragmentList = (ArrayList<Fragment>) fm.getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
