/*
 * Lists purchase requests that concern the user by filling in the hooks of OnlyListFragment:
 * getListData loads a page, getAdapter and getLoadView build the views, and getOnItemClickListener
 * opens a detail screen. getListData calls getQfcAboutMePurchaseList with the "date" argument as
 * the search text. After each resetEmptyLinear, an optional onEmptyListener is told whether the
 * list is empty. A SubscribeEvent reloads the list through refresh().
 */
package com.midarel.pur.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.eventbus.event.pur.SubscribeEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.NewPurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MySubscribePurchaseFragment extends OnlyListFragment<NewPurchaseInfo, NewPurchaseSearchAdapter, QfcLoadView> {


    @Override
    public void getListData(MspPage page, MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        // The "date" argument is sent as the search text, or an empty string when it is absent.
        String searchText = "";
        if (getArguments() != null) {
            searchText = getArguments().getString("date", "");
        }
        PurchaseManager.getInstance().getQfcAboutMePurchaseList(context, searchText, page, listener);
    }

    @Override
    public NewPurchaseSearchAdapter getAdapter(ArrayList<NewPurchaseInfo> list) {
        return new NewPurchaseSearchAdapter(list, context);
    }

    @Override
    public QfcLoadView getLoadView(View rootView) {
        return new QfcLoadView(rootView);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header row takes position 0, so the position is shifted down by one; taps at
                // or past the list size, such as on a footer, are ignored.
                position = position - 1;
                if (position < getList().size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tradeInfoId", getList().get(position).getId());
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                }
            }
        };

    }

    public static MySubscribePurchaseFragment newInstance(Bundle bundle) {
        MySubscribePurchaseFragment fragment = new MySubscribePurchaseFragment();
        // With a null bundle no arguments are set, and getListData falls back to the empty search
        // text.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void resetEmptyLinear() {
        // The parent's reset runs first; the listener is then told about the empty state, if one
        // was set.
        super.resetEmptyLinear();
        if (listener != null) {
            if (getList().isEmpty()) {
                listener.onEmpty();
            } else {
                listener.onNotEmpty();
            }
        }
    }

    public interface onEmptyListener {
        void onEmpty();

        void onNotEmpty();
    }

    @Subscribe
    public void onEventMainThread(SubscribeEvent event) {
        refresh();
    }

    /**
     * May stay null; resetEmptyLinear checks it before calling.
     */
    private onEmptyListener listener;

    public void setListener(onEmptyListener listener) {
        this.listener=listener;
    }

    @Override
    public String getTrackerName() {
        return "我的订阅列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
