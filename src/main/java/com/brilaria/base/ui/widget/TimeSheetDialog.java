/*
 * A popup that holds the day and month pickers, shows one of them at a time, and reports the
 * choice to an OnDateSelect listener. setInitTime and setMonthTime are handed to the views only in
 * builder(). The visibility set there follows showType and canShowMonth, so these setters belong
 * before builder(). OK validates a day range before passing it on, or passes the month unchecked,
 * and then dismisses the popup.
 */
package com.brilaria.base.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DateUtil;
import com.midarel.order.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSheetDialog extends SimplePopupWindow {

    /**
     * Held until builder() passes them to the views. A blank value keeps that view's default text.
     */
    private String dayStartTime,dayEndTime,monthTime;

    // 1: select by day, 2: select by month
    private int showType = 1;

    /**
     * When false, builder() hides the change row and its click does nothing, leaving only the mode
     * chosen by showType.
     */
    private boolean canShowMonth = false;

    private OnDateSelect listener;

    private TextView okTv,changeTv;

    private SelectTimeByDayView dayView;

    private SelectTimeByMonthView monthView;

    private LinearLayout changeLl;


    public TimeSheetDialog(Context context,int screenWidth,int screenHeight) {
        super(context,screenWidth,screenHeight,R.layout.trade_window_time_select);
    }

    public void setInitTime(String startTime, String endTime) {
        this.dayStartTime = startTime;
        this.dayEndTime = endTime;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    @Override
    public TimeSheetDialog builder() {
        super.builder();
        dayView = (SelectTimeByDayView) findViewById(R.id.stdv);
        monthView = (SelectTimeByMonthView) findViewById(R.id.stmv);
        dayView.setInitTime(dayStartTime,dayEndTime);
        monthView.setInitTime(monthTime);
        okTv = (TextView) findViewById(R.id.tv_ok);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showType == 1){
                    // This is a plain string comparison. Fixed-width yyyy-MM-dd text sorts in date
                    // order, so "2023-07-15" comes after "2023-07-09".
                    if (dayView.getStartTime().compareTo(dayView.getEndTime()) > 0) {
                        // Failed checks show a short toast and return before dismiss(), so the
                        // popup stays open for correction.
                        Toast.makeText(context,"\u8d77\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4~",Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        //30天后
                        Date startDate = CommonUtils.getDate(new SimpleDateFormat("yyyy-MM-dd"), dayView.getStartTime());
                        // The date from get30Day is compared as text with the end date. An end
                        // date that sorts after it is rejected.
                        String compareData = DateUtil.get30Day(startDate);
                        if (compareData.compareTo(dayView.getEndTime()) < 0) {
                            Toast.makeText(context,"\u65f6\u95f4\u95f4\u9694\u9700\u5c0f\u4e8e30\u5929~",Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // setListener must have been called before OK is pressed.
                            listener.onResponse(dayView.getStartTime(), dayView.getEndTime());
                        }
                    }
                }else {
                    // Month mode covers any showType other than 1 and has no validation.
                    listener.onResponseMonth(monthView.getMonthTime());
                }
                dismiss();
            }
        });

        //changeType
        changeLl = (LinearLayout) findViewById(R.id.ll_change_time_select_type);
        changeTv = (TextView) findViewById(R.id.tv_change_time);
        changeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canShowMonth) {
                    changeSelectType();
                }
            }
        });

        initShowView();

        if (!canShowMonth) {
            changeLl.setVisibility(View.GONE);
        }

        return this;
    }

    /**
     * Flips between day (1) and month (2). Any other value becomes 1.
     */
    private void changeSelectType() {
        if (showType == 1) {
            showType = 2;
        } else {
            showType = 1;
        }
        initShowView();
    }

    /**
     * Shows only the view for the current mode and sets changeTv's label to match it. Any showType
     * other than 1 counts as month mode.
     */
    private void initShowView() {
        if (showType == 1) {
            changeTv.setText("\u6309\u6708\u9009\u62e9");
            dayView.setVisibility(View.VISIBLE);
            monthView.setVisibility(View.GONE);
        } else {
            changeTv.setText("\u6309\u65e5\u9009\u62e9");
            dayView.setVisibility(View.GONE);
            monthView.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(OnDateSelect listener) {
        this.listener = listener;
    }

    public void setCanShowMonth(boolean canShowMonth) {
        this.canShowMonth = canShowMonth;
    }

    public interface OnDateSelect {
        void onResponse(String startTime, String endTime);
        void onResponseMonth(String time);
    }
}
