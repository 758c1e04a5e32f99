/*
 * Lists trade records a page at a time, with filtering by trade type and a time range. The list
 * base class calls getListData with a page and a response listener, and this class forwards its
 * SearchDealForm to OpenTransactionManager. Filter changes arrive as SearchEvent objects in
 * onEventMainThread, which copies their set values into the form and calls refresh(), so the next
 * fetch uses the new filter. A tap on a row opens one of two detail screens by trade type, passing
 * the record id.
 */
package com.brilaria.base.ui.fund.v2;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.form.trade.SearchDealForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxDealFlowInfo;
import com.brilaria.base.ui.adapter.fund.v2.DeaFlowListAdapter;
import com.brilaria.base.ui.widget.loadview.DealFlowLoadView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public  class DealFlowListFragment extends OnlyListFragment<HxDealFlowInfo, DeaFlowListAdapter, DealFlowLoadView> {

    /**
     * Filter sent with every page request; it changes only in initData and in the event handler.
     */
    private SearchDealForm form = new SearchDealForm();

    @Override
    public void initData() {
        super.initData();
        form.setTradeType("");
        // Set after super.initData() so this value of 10 is what the base class's current page
        // holds for requests.
        getCurrentPage().setPageSize(10);
    }

    @Override
    public void getListData(MspPage mspPage, MspServerResponseListener<ArrayList<HxDealFlowInfo>> mspServerResponseListener) {
        // The form is read when each page is requested, so a refresh after an event fetches with
        // the updated filter.
        OpenTransactionManager.getInstance().searchDealFlowList(context, form, mspPage, mspServerResponseListener);
    }

    @Override
    public DeaFlowListAdapter getAdapter(ArrayList<HxDealFlowInfo> models) {
        return new DeaFlowListAdapter(context, models);
    }

    @Override
    public DealFlowLoadView getLoadView(View view) {
        return new DealFlowLoadView(view);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is moved down by one before indexing getList(), e.g. a tap at
                // position 1 opens the first loaded record.
                HxDealFlowInfo model = getList().get(position - 1);
                // Trade type "3" goes to the withdrawal detail screen and every other type to the
                // general one; both receive the record id under "id".
                if("3".equals(model.getTradeType())){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", model.getRecordId());
                    CommonUtils.jumpTo(context, DealFlowDetailWithdrawalActivity.class, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("id", model.getRecordId());
                    CommonUtils.jumpTo(context, DealFlowDetailActivity.class, bundle);
                }
            }
        };
    }

    public static DealFlowListFragment newInstance(Bundle bundle) {
        DealFlowListFragment fragment = new DealFlowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void onEventMainThread(SearchEvent event) {
        // A null type is ignored but "" is applied, so the "all" choice clears an earlier type
        // filter.
        if (event.getTradeType() != null) {
            form.setTradeType(event.getTradeType());
        }
        // Blank start or end times are skipped, so an event without times keeps the range already
        // set rather than clearing it.
        if (CommonUtils.isNotBlank(event.getStartTime())) {
            form.setStartTime(event.getStartTime());
        }
        if (CommonUtils.isNotBlank(event.getEndTime())) {
            form.setEndTime(event.getEndTime());
        }

        refresh();
    }

    /**
     * Carries one filter change; the fields are copied out of the form when the event is built.
     */
    public static class SearchEvent {
        private String tradeType;
        private String startTime;
        private String endTime;

        /**
         * Copies the three values out, so later edits to the sender's form do not change an event
         * already posted.
         */
        public SearchEvent(SearchDealForm form) {
            this.tradeType = form.getTradeType();
            this.endTime = form.getEndTime();
            this.startTime = form.getStartTime();
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
