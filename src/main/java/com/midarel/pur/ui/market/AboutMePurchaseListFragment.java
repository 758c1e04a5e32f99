/*
 * Purchase list fragment that marks all purchase messages read when its data is set up, and
 * reloads from the first page whenever a SubscribeEvent is posted. It registers with the default
 * EventBus in initData and unregisters in onDestroy, so events reach it only between those two
 * calls.
 */
package com.midarel.pur.ui.market;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.eventbus.event.pur.SubscribeEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.manager.msg.MessageManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AboutMePurchaseListFragment extends PurchaseListFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        MessageManager.getInstance().allNewMsgRead(MessageManager.NewMsgType.purchase);
    }

    public static AboutMePurchaseListFragment newInstance(Bundle bundle) {
        AboutMePurchaseListFragment f = new AboutMePurchaseListFragment();
        f.setArguments(bundle);
        return f;
    }

    @Subscribe
    public void onEventMainThread(SubscribeEvent event) {
        // A fresh MspPage restarts paging, so the inherited searchList fetches the first page
        // again.
        currentPage = new MspPage();
        searchList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
