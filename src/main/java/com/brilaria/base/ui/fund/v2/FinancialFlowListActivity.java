/*
 * Shows a fund-flow screen with the withdrawable and frozen balances taken from the launching
 * intent, hosts FinancialFlowListFragment for the records, and lets the user filter them by type
 * and by a date range or a month. Two popups edit one SearchFinancialForm owned by this screen.
 * After each choice, the form is wrapped in a FinancialFlowListFragment.SearchEvent and posted on
 * the default EventBus, and the fragment's subscriber applies it. startTime, endTime, monthTime
 * and showType stay set between popups, so a reopened time dialog starts from the last choice.
 */
package com.brilaria.base.ui.fund.v2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.midarel.form.trade.SearchFinancialForm;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindFinancialDetailV2Binding;
import com.brilaria.base.ui.widget.TimeSheetDialog;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class FinancialFlowListActivity extends SimpleTitleBindActivity {

	private TradeFragmentBindFinancialDetailV2Binding binding;
	private FinancialFlowListFragment fragment;
	private String availableBalance;//可提现金额
	private String lockedBalance;//冻结金额

	/**
	 * Filter state for this screen. payPayeeSign is "" for all types, "00" for income and "01" for
	 * expenditure, matching the labels set in showTypeDialog. The fragment only receives copies of
	 * these values, through SearchEvent.
	 */
	private SearchFinancialForm form;

	/**
	 * 弹出框
	 */
	private SimplePopupWindow popupWindow;

	//时间选择
	private String startTime = "";
	private String endTime = "";
	/**
	 * Set to 1 when the last time choice was a start and end date, and to 2 when it was a whole
	 * month. It is passed back to TimeSheetDialog each time that dialog opens.
	 */
	private int showType = 1;
	private String monthTime = "";

	@Override
	public void initTitle() {
		setMiddleView(true, "资金明细");
		setLeftBackView(true);
	}

	@Override
	public void bindUI(ViewDataBinding rootView) {
		binding = (TradeFragmentBindFinancialDetailV2Binding) rootView;

		// The type label and its arrow open the same popup. The arrow stays selected until the
		// popup's dismiss listener clears it; the time label and its icon work the same way.
		binding.tvFinancialType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.imgArrow.setSelected(true);
				showTypeDialog();
			}
		});
		binding.imgArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.imgArrow.setSelected(true);
				showTypeDialog();
			}
		});
		binding.tvFinancialTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.imgChooseTime.setSelected(true);
				showTimeDialog();
			}
		});
		binding.imgChooseTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.imgChooseTime.setSelected(true);
				showTimeDialog();
			}
		});

		// The fragment gets an empty argument bundle; its filter changes only through posted
		// SearchEvents.
		Bundle orderListBundle = new Bundle();

		fragment = FinancialFlowListFragment.newInstance(orderListBundle);
		FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.fl_fragment_list, fragment, "FinancialFlowListFragment");

		// Shows whatever initData read from the intent, formatted with CommonUtils.formatMoney; a
		// missing extra arrives here as "".
		binding.tvWithdrawalAmount.setText(CommonUtils.formatMoney(availableBalance));
		binding.tvFreezeAmount.setText(CommonUtils.formatMoney(lockedBalance));
	}

	@Override
	public int getActivityLayout() {
		return R.layout.trade_fragment_bind_financial_detail_v2;
	}

	@Override
	public void initData() {
		form = new SearchFinancialForm();
		form.setPayPayeeSign("");
		// Both balances are read as strings and default to "" when the key is absent.
		availableBalance = getIntent().getExtras().getString("availableBalance","");
		lockedBalance = getIntent().getExtras().getString("lockedBalance","");
	}

	/**
	 * Builds a new popup on each call and stores it in popupWindow, so the row listeners below can
	 * dismiss it.
	 */
	private void showTypeDialog() {
		popupWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.trade_window_flow_type).builder();

		RelativeLayout rl0 = (RelativeLayout) popupWindow.findViewById(R.id.rl_0);
		RelativeLayout rl1 = (RelativeLayout) popupWindow.findViewById(R.id.rl_1);
		RelativeLayout rl2 = (RelativeLayout) popupWindow.findViewById(R.id.rl_2);
		String payPayeeSign = form.getPayPayeeSign();
		// Highlights the row that matches the current filter. A value other than "", "00" or "01"
		// leaves every row unselected.
		switch (payPayeeSign) {
			case "":
				rl0.setSelected(true);
				rl1.setSelected(false);
				rl2.setSelected(false);
				break;
			case "00":
				rl0.setSelected(false);
				rl1.setSelected(true);
				rl2.setSelected(false);
				break;
			case "01":
				rl0.setSelected(false);
				rl1.setSelected(false);
				rl2.setSelected(true);
				break;
		}
		// Each row sets the type code and the label text, then posts the whole form. Any time
		// range already chosen is sent along with the new type, and the popup closes after
		// posting.
		rl0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				form.setPayPayeeSign("");
				binding.tvFinancialType.setText("类型");
				//发出事件
				EventBus.getDefault().post(new FinancialFlowListFragment.SearchEvent(form));

				popupWindow.dismiss();
			}
		});
		rl1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				form.setPayPayeeSign("00");
				binding.tvFinancialType.setText("收入");
				//发出事件
				EventBus.getDefault().post(new FinancialFlowListFragment.SearchEvent(form));

				popupWindow.dismiss();
			}
		});
		rl2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				form.setPayPayeeSign("01");
				binding.tvFinancialType.setText("支出");
				//发出事件
				EventBus.getDefault().post(new FinancialFlowListFragment.SearchEvent(form));
				popupWindow.dismiss();
			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				binding.imgArrow.setSelected(false);
			}
		});
		popupWindow.showAsDropDownMatchParent(binding.rlCondition);
	}

	/**
	 * Reuses the popupWindow field, cast to TimeSheetDialog for its own setters. The last range,
	 * month and mode are passed in so the dialog reopens on them.
	 */
	private void showTimeDialog() {
		popupWindow = new TimeSheetDialog(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		((TimeSheetDialog) popupWindow).setInitTime(startTime, endTime);
		((TimeSheetDialog) popupWindow).setMonthTime(monthTime);
		((TimeSheetDialog) popupWindow).setCanShowMonth(false);
		((TimeSheetDialog) popupWindow).setShowType(showType);
		popupWindow.builder();
		((TimeSheetDialog) popupWindow).setListener(new TimeSheetDialog.OnDateSelect() {
			@Override
			public void onResponse(String startDate, String endDate) {
				showType = 1;
				startTime = startDate;
				endTime = endDate;
				// The start is midnight of startDate, parsed as yyyy-MM-dd and sent as epoch
				// milliseconds in a string. The end appends " 23:59:59" to endDate, so the whole
				// last day is included; equal start and end dates give a span of one day less one
				// second.
				form.setStartTimes(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd"), startTime).getTime() + "");
				form.setEndTimes(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), endTime + " 23:59:59").getTime() + "");
				//发出事件
				EventBus.getDefault().post(new FinancialFlowListFragment.SearchEvent(form));
			}

			@Override
			public void onResponseMonth(String month) {
				monthTime = month;
				showType = 2;
				// The month is expected as yyyy-MM, because "-01" is appended to make the first
				// day before parsing with yyyy-MM-dd. The CommonUtils helpers then give that
				// month's start and end timestamps, while startTime and endTime keep their earlier
				// values.
				form.setStartTimes(CommonUtils.getMonthZeroPointTimestamps(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd"), monthTime + "-01")) + "");
				form.setEndTimes(CommonUtils.getMonthEndPointTimestamps(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd"), monthTime + "-01")) + "");
				//发出事件
				EventBus.getDefault().post(new FinancialFlowListFragment.SearchEvent(form));
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				binding.imgChooseTime.setSelected(false);
			}
		});
		popupWindow.showAsDropDownMatchParent(binding.rlCondition);
	}
}
