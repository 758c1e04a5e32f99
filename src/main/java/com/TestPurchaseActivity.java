/*
 * Hosts two purchase fragments in one container and switches between them with clickable text
 * views, while a third view opens a detail screen through an ARouter path. `initBaseUI` wires the
 * clicks and shows the search tab first. `setTabSelection` creates each fragment the first time it
 * is needed, then only hides and shows it, so a fragment keeps its state across tab switches.
 * Activity results are passed on to every fragment that has been created.
 */
package com;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.pur.ui.market.PurchaseSearchFragment;
import com.midarel.pur.ui.pub.PurchasePubFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

public class TestPurchaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initBaseUI, which must run before any call to setTabSelection.
     */
    private FragmentManager fragmentManager;

    /**
     * Each stays null until its tab is first selected, then is reused for show and hide.
     */
    private PurchaseSearchFragment purchaseSearchFragment;
    private PurchasePubFragment purchasePubFragment;


    private TextView searchPurTv;
    private TextView detailPurTv;
    private TextView addPurTv;

    /**
     * The index matches the tab index, search 0 and publish 1; setTabSelection casts the new
     * instance to the matching type, so a reorder would throw ClassCastException.
     */
    private final Class[] CLAZZZ = new Class[]{
            PurchaseSearchFragment.class,
            PurchasePubFragment.class
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added to the window, so this
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.pur_activity_test_purchase;
    }

    @Override
    public void initBaseUI() {
        searchPurTv = (TextView) findViewById(R.id.pur_search);
        detailPurTv = (TextView) findViewById(R.id.pur_detail);
        addPurTv = (TextView) findViewById(R.id.pur_add);

        searchPurTv.setOnClickListener(this);
        detailPurTv.setOnClickListener(this);
        addPurTv.setOnClickListener(this);

        fragmentManager = getSupportFragmentManager();
        setTabSelection(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pur_search) {
            setTabSelection(0);
        } else if (id == R.id.pur_detail) {
            Bundle bundle = new Bundle();
            // The detail route is always opened with an empty tradeInfoId.
            bundle.putString("tradeInfoId", "");

            ARouterHelper.build("/activity_purchase/purchase_detail")
                    .with(bundle)
                    .navigation();

        } else if (id == R.id.pur_add) {
            setTabSelection(1);

        }
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。搜索0，发布1。
     */
    @SuppressWarnings("deprecation")
    public void setTabSelection(int index) {
        // Clears both highlights first, so only the chosen tab ends up selected; detailPurTv is
        // never highlighted.
        resetBtn();
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            switch (index) {
                case 0:
                    // Hides every fragment created so far, so only the chosen one is visible after
                    // the commit. An index other than 0 or 1 commits an empty transaction, with
                    // both highlights cleared.
                    hideFragments(transaction);
                    searchPurTv.setSelected(true);
                    if (purchaseSearchFragment == null) {
                        // newInstance needs a public no-arg constructor; if it fails, the catch
                        // below logs the error, the field stays null and nothing is committed.
                        purchaseSearchFragment = (PurchaseSearchFragment) CLAZZZ[0].newInstance();
                        transaction.add(R.id.purchase_content, purchaseSearchFragment);
                    } else {
                        transaction.show(purchaseSearchFragment);
                    }
                    break;
                case 1:
                    hideFragments(transaction);
                    addPurTv.setSelected(true);
                    if (purchasePubFragment == null) {
                        purchasePubFragment = (PurchasePubFragment) CLAZZZ[1].newInstance();
                        transaction.add(R.id.purchase_content, purchasePubFragment);
                    } else {
                        transaction.show(purchasePubFragment);
                    }
                    break;
                default:
                    break;
            }
            // This commit does not throw if it runs after the state has been saved, but the change
            // can then be lost when the state is restored.
            transaction.commitAllowingStateLoss();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    private void resetBtn() {
        searchPurTv.setSelected(false);
        addPurTv.setSelected(false);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (purchaseSearchFragment != null) {
            transaction.hide(purchaseSearchFragment);
        }
        if (purchasePubFragment != null) {
            transaction.hide(purchasePubFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both created fragments get every result, hidden or not, so each must ignore request
        // codes it did not issue.
        if (null != purchaseSearchFragment) {
            purchaseSearchFragment.onActivityResult(requestCode, resultCode, data);
        }
        if(null != purchasePubFragment){
            purchasePubFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
