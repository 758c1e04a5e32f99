/*
 * Shows the trade-detail screen: it hosts a DealFlowListFragment and two filter popups, one for
 * trade type and one for a day range or a month. Each pick writes into the shared SearchDealForm
 * and posts a DealFlowListFragment.SearchEvent built from it, which the fragment's @Subscribe
 * handler uses to update its own form and reload the list. The dialog fields startTime, endTime,
 * monthTime and showType outlive each popup, so reopening the time picker starts from the last
 * choice. The form's trade type must be set in initData before either popup opens, because
 * showTypeDialog switches on it.
 */
package com.brilaria.base.ui.fund.v2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.midarel.form.trade.SearchDealForm;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindDealFlowListBinding;
import com.brilaria.base.ui.widget.TimeSheetDialog;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class DealFlowListActivity extends SimpleTitleBindActivity {

    private TradeFragmentBindDealFlowListBinding binding;
    private DealFlowListFragment fragment;
    /**
     * Holds whichever popup opened last; TimeSheetDialog is assignable to this SimplePopupWindow
     * field, so both dialogs share it and each click replaces it with a fresh instance.
     */
    private SimplePopupWindow popupWindow;
    /**
     * Last picked range start and end, as the strings TimeSheetDialog returned; they go back into
     * setInitTime so the picker reopens on the previous range.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Set to 2 after a month pick and back to 1 after a range pick, then passed to setShowType so
     * the picker reopens in the mode last used.
     */
    private int showType = 1;//默认日
    /**
     * Last picked month string; "-01" is appended later to form a yyyy-MM-dd date, so it is
     * expected in yyyy-MM form.
     */
    private String monthTime = "";
    /**
     * Filter state shared by both popups; a type pick keeps the current times and a time pick
     * keeps the current type, so filters combine.
     */
    private SearchDealForm form;

    @Override
    public void initTitle() {
        setMiddleView(true,"交易明细");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (TradeFragmentBindDealFlowListBinding) viewDataBinding;
        // Added with an empty Bundle into fl_fragment_list under the tag "DealFlowListFragment";
        // this activity sends it filters only through SearchEvents, never through arguments.
        fragment = DealFlowListFragment.newInstance(new Bundle());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.fl_fragment_list, fragment, "DealFlowListFragment");
        // The label and its arrow open the same popup; both mark the arrow selected first, and the
        // popup's dismiss listener clears it again.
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
        // Same pairing for the time filter: label and icon both open the time picker and flag
        // imgChooseTime until it closes.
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
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_fragment_bind_deal_flow_list;
    }

    @Override
    public void initData() {
        // The empty trade type means no type filter; it also keeps the switch in showTypeDialog
        // from receiving null.
        form = new SearchDealForm();
        form.setTradeType("");
    }

    /**
     * 交易类型选择
     */
    private void showTypeDialog() {
        // A new popup is inflated on every open, so the selection state below is rebuilt from the
        // form each time rather than kept in the views.
        popupWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.trade_window_deal_flow_type).builder();
        RelativeLayout rl0 = (RelativeLayout) popupWindow.findViewById(R.id.rl_0);
        RelativeLayout rl1 = (RelativeLayout) popupWindow.findViewById(R.id.rl_1);
        RelativeLayout rl2 = (RelativeLayout) popupWindow.findViewById(R.id.rl_2);
        RelativeLayout rl3 = (RelativeLayout) popupWindow.findViewById(R.id.rl_3);
        RelativeLayout rl4 = (RelativeLayout) popupWindow.findViewById(R.id.rl_4);
        RelativeLayout rl5 = (RelativeLayout) popupWindow.findViewById(R.id.rl_5);
        RelativeLayout rl6 = (RelativeLayout) popupWindow.findViewById(R.id.rl_6);
        RelativeLayout rl7 = (RelativeLayout) popupWindow.findViewById(R.id.rl_7);

        // Rows are offset by one from codes: rl0 is the "all" row for "", and rl1 to rl7 stand for
        // codes "0" to "6"; e.g. a form type of "2" selects rl3.
        String type = form.getTradeType();
        switch (type) {
            case "0":
                rl0.setSelected(false);
                rl1.setSelected(true);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(false);
                rl5.setSelected(false);
                rl6.setSelected(false);
                rl7.setSelected(false);
                break;
            case "1":
                rl0.setSelected(false);
                rl1.setSelected(false);
                rl2.setSelected(true);
                rl3.setSelected(false);
                rl4.setSelected(false);
                rl5.setSelected(false);
                rl6.setSelected(false);
                rl7.setSelected(false);
                break;
            case "2":
                rl0.setSelected(false);
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(true);
                rl4.setSelected(false);
                rl5.setSelected(false);
                rl6.setSelected(false);
                rl7.setSelected(false);
                break;
            case "3":
                rl0.setSelected(false);
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(true);
                rl5.setSelected(false);
                rl6.setSelected(false);
                rl7.setSelected(false);
                break;
            case "4":
                rl0.setSelected(false);
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(false);
                rl5.setSelected(true);
                rl6.setSelected(false);
                rl7.setSelected(false);
                break;
            case "5":
                rl0.setSelected(false);
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(false);
                rl5.setSelected(false);
                rl6.setSelected(true);
                rl7.setSelected(false);
                break;
            case "6":
                rl0.setSelected(false);
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(false);
                rl5.setSelected(false);
                rl6.setSelected(false);
                rl7.setSelected(true);
                break;
            // Covers "" and any code outside "0" to "6", so an unknown type shows the "all" row as
            // selected.
            default:
                rl0.setSelected(true);
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(false);
                rl5.setSelected(false);
                rl6.setSelected(false);
                rl7.setSelected(false);
                break;
        }
        // Choosing "all" resets the type to "" while leaving the times untouched; the fragment
        // applies "" because it only skips a null type.
        rl0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        // Each row writes its code into the form, posts a snapshot of the whole form and closes
        // the popup, so the list reloads with the new type and the current times.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("0");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("1");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("2");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("3");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("4");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("5");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setTradeType("6");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
                popupWindow.dismiss();
            }
        });
        // Runs for every close, by row click or outside tap, so the arrow never stays selected.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.imgArrow.setSelected(false);
            }
        });
        // Anchored under the filter bar rlCondition, so the list of types drops down below it.
        popupWindow.showAsDropDownMatchParent(binding.rlCondition);
    }

    /**
     * 时间选择
     */
    private void showTimeDialog() {

        // The setters must come before builder(), which presumably builds the view from them; the
        // listener and dismiss handler are attached afterwards.
        popupWindow = new TimeSheetDialog(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TimeSheetDialog) popupWindow).setInitTime(startTime, endTime);
        ((TimeSheetDialog) popupWindow).setMonthTime(monthTime);
        ((TimeSheetDialog) popupWindow).setCanShowMonth(true);
        ((TimeSheetDialog) popupWindow).setShowType(showType);
        ((TimeSheetDialog) popupWindow).builder();

        ((TimeSheetDialog) popupWindow).setListener(new TimeSheetDialog.OnDateSelect() {
            @Override
            public void onResponse(String st, String et) {
                // A range pick switches the remembered mode to day, so the next open shows the
                // range view with these dates.
                showType = 1;
                startTime = st;
                endTime = et;
                // The start date string is parsed as yyyy-MM-dd, i.e. midnight of that day, and
                // its getTime() value is stored as a string.
                form.setStartTime(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd"), startTime).getTime() + "");
                // Appending " 23:59:59" and parsing with the seconds pattern makes the end bound
                // the last second of the chosen day, so records from that whole day are included.
                form.setEndTime(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), endTime + " 23:59:59").getTime() + "");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
            }

            @Override
            public void onResponseMonth(String m) {
                monthTime = m;
                showType = 2;
                // The month string plus "-01" gives the first day of that month, which is handed
                // to the two CommonUtils month helpers for the start and end bounds.
                form.setStartTime(CommonUtils.getMonthZeroPointTimestamps(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd"), monthTime + "-01")) + "");
                form.setEndTime(CommonUtils.getMonthEndPointTimestamps(CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd"), monthTime + "-01")) + "");
                EventBus.getDefault().post(new DealFlowListFragment.SearchEvent(form));
            }
        });
        // Clears only the time icon's selected state; the type arrow belongs to the other popup's
        // listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.imgChooseTime.setSelected(false);
            }
        });
        popupWindow.showAsDropDownMatchParent(binding.rlCondition);
    }
}
