/*
 * Hosts two tabs that share the comp_content container, plus two buttons that open other screens.
 * Each tab fragment is created once by reflection from CLAZZZ and added on first selection; after
 * that it is only hidden or shown, so it keeps its state across switches. Activity results go to
 * every fragment in the manager because hidden fragments stay attached.
 */
package com.lanmelia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanmelia.base.ui.open.OpenCompanyFragment;
import com.lanmelia.base.ui.promote.CompPromoteActivity;
import com.lanmelia.base.ui.promote.ShopOpenLiveActivity;
import com.lanmelia.qfc.ui.search.QfcCompanySearchFragment;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.CommonUtils;

import java.util.List;

public class TestCompActivity extends BaseActivity implements View.OnClickListener {

    // 定义需要使用的Fragment的class数组
    private final Class[] CLAZZZ = {QfcCompanySearchFragment.class,
            OpenCompanyFragment.class};

    private TextView searchCompTv;  // 找公司按钮

    private TextView openCompTv; // 开通按钮

    private TextView promoteCompTv;

    private TextView liveCompTv;


    private FragmentManager fragmentManager;

    /**
     * Null until tab 0 is first selected; after that it is reused rather than recreated.
     */
    private QfcCompanySearchFragment companySearchFragment;

    private OpenCompanyFragment openCompanyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, since window features must be requested before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.comp_activity_test_comp;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {

        searchCompTv = findViewById(R.id.comp_search);
        openCompTv = findViewById(R.id.comp_open);

        promoteCompTv = findViewById(R.id.comp_promote);

        liveCompTv = findViewById(R.id.comp_live);

        searchCompTv.setOnClickListener(this);
        openCompTv.setOnClickListener(this);

        promoteCompTv.setOnClickListener(this);

        liveCompTv.setOnClickListener(this);
        // Assigned before setTabSelection(0), which starts a transaction on it.
        fragmentManager = getSupportFragmentManager();
        setTabSelection(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = fragmentManager.getFragments();
        // Null entries are skipped; every attached fragment, hidden or shown, receives the result.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comp_search) {
            setTabSelection(0);

        } else if (id == R.id.comp_open) {
            setTabSelection(1);
        } else if (id == R.id.comp_promote) {
            CommonUtils.jumpTo(context, CompPromoteActivity.class);

        } else if (id == R.id.comp_live) {
            CommonUtils.jumpTo(context, ShopOpenLiveActivity.class);

        }
    }

    /**
     * Index 0 picks the search tab and index 1 the open tab. Any other index only clears both
     * buttons and commits an empty transaction. The casts rely on the CLAZZZ order matching these
     * indices.
     */
    public void setTabSelection(int index) {
        resetBtn();
        try {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            if (index == 0) {
                hideFragments(transaction);
                this.searchCompTv.setSelected(true);
                if (this.companySearchFragment == null) {
                    // The button is already selected at this point, so if newInstance throws, the
                    // exception is only printed and the transaction is never committed.
                    this.companySearchFragment = ((QfcCompanySearchFragment) this.CLAZZZ[0].newInstance());
                    transaction.add(R.id.comp_content, this.companySearchFragment);
                } else {
                    transaction.show(this.companySearchFragment);
                }
            } else if (index == 1) {
                hideFragments(transaction);
                this.openCompTv.setSelected(true);
                if (this.openCompanyFragment == null) {
                    this.openCompanyFragment = ((OpenCompanyFragment) this.CLAZZZ[1].newInstance());
                    transaction.add(R.id.comp_content, this.openCompanyFragment);
                } else {
                    transaction.show(this.openCompanyFragment);
                }
            }
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // though the change may then not survive a restore.
            transaction.commitAllowingStateLoss();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both tab buttons are cleared so that only the chosen one ends up selected.
     */
    private void resetBtn() {
        searchCompTv.setSelected(false);
        openCompTv.setSelected(false);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (companySearchFragment != null) {
            transaction.hide(companySearchFragment);
        }
        if (openCompanyFragment != null) {
            transaction.hide(openCompanyFragment);
        }
    }
}
