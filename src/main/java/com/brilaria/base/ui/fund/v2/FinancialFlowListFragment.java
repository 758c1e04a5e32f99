/*
 * Lists fund-flow records loaded through OpenTransactionManager inside the OnlyListFragment list
 * framework, filtered by this fragment's own SearchFinancialForm. A SearchEvent posted on EventBus
 * carries a copy of the screen's type code and time range. The subscriber merges the values that
 * are present into the form and calls refresh(). Each successful load is passed on with a page
 * whose hasNext is false.
 */
package com.brilaria.base.ui.fund.v2;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.form.trade.SearchFinancialForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxFinancialFlowInfo;
import com.brilaria.base.ui.adapter.fund.v2.FinancialFlowListAdapter;
import com.brilaria.base.ui.widget.loadview.DealFlowLoadView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：交易明细列表
 **/
public class FinancialFlowListFragment extends OnlyListFragment<HxFinancialFlowInfo, FinancialFlowListAdapter, DealFlowLoadView> {

	/**
	 * Created in the constructor, so it exists before any event arrives. initData resets its type
	 * code, and onEventMainThread updates it.
	 */
	private SearchFinancialForm form;

	public FinancialFlowListFragment() {
		form = new SearchFinancialForm();
	}

	private MspPage defaultPage;

	@Override
	public void initData() {
		super.initData();
		form.setPayPayeeSign("");
		defaultPage = new MspPage();
		// This one object is handed back with every response; hasNext false reports that there is
		// no further page to load.
		defaultPage.setHasNext(false);

	}

	/**
	 * Sends the current form with each request. On success the records are passed on with
	 * defaultPage; failure codes and errors are forwarded unchanged.
	 */
	@Override
	public void getListData(MspPage page, final MspServerResponseListener<ArrayList<HxFinancialFlowInfo>> listener) {
		OpenTransactionManager.getInstance().searchFinancialInfoList(context, form, new ServerResponseListener<ArrayList<HxFinancialFlowInfo>>() {
			@Override
			public void onSuccess(ArrayList<HxFinancialFlowInfo> response) {
				listener.onSuccess(response, defaultPage);
			}

			@Override
			public void onFailed(String failCode, String error) {
				listener.onFailed(failCode, error);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		});
	}

	@Override
	public FinancialFlowListAdapter getAdapter(ArrayList<HxFinancialFlowInfo> data) {
		return new FinancialFlowListAdapter(context, data);
	}

	@Override
	public DealFlowLoadView getLoadView(View view) {
		return new DealFlowLoadView(view);
	}

	public static FinancialFlowListFragment newInstance(Bundle bd) {
		FinancialFlowListFragment fragment = new FinancialFlowListFragment();
		fragment.setArguments(bd);
		return fragment;
	}

	@Subscribe
	public void onEventMainThread(SearchEvent searchEvent) {
		//更新表单
		if (searchEvent.getPayPayeeSign() != null) {
			form.setPayPayeeSign(searchEvent.getPayPayeeSign());
		}
		if (CommonUtils.isNotBlank(searchEvent.getStartTimes())) {
			form.setStartTimes(searchEvent.getStartTimes());
		}
		if (CommonUtils.isNotBlank(searchEvent.getEndTimes())) {
			form.setEndTimes(searchEvent.getEndTimes());
		}
		refresh();
	}

	@Override
	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return null;
	}

	/**
	 * Holds the sender form's three filter values as they were when the event was built. Later
	 * setter calls on that form do not change an event that has already been posted.
	 */
	public static class SearchEvent {

		private String payPayeeSign;
		private String endTimes;
		private String startTimes;

		public String getPayPayeeSign() {
			return payPayeeSign;
		}

		public void setPayPayeeSign(String payPayeeSign) {
			this.payPayeeSign = payPayeeSign;
		}

		public SearchEvent(SearchFinancialForm form) {
			this.payPayeeSign = form.getPayPayeeSign();
			this.endTimes = form.getEndTimes();
			this.startTimes = form.getStartTimes();
		}

		public String getStartTimes() {
			return startTimes;
		}

		public void setStartTimes(String startTimes) {
			this.startTimes = startTimes;
		}

		public String getEndTimes() {
			return endTimes;
		}

		public void setEndTimes(String endTimes) {
			this.endTimes = endTimes;
		}
	}
}
