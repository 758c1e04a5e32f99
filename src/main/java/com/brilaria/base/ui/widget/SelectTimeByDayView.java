/*
 * Lets the user pick a start date and an end date on year, month and day wheels, and keeps each
 * date as text in its own TextView. Whichever row is selected receives the wheels' value:
 * onChanged records the moved wheel's position and updateTime rebuilds that row's text. Clicking a
 * row goes the other way, loading its text back into the wheels through initWheelViewData. The
 * three position fields are the state these paths share. Only the attribute-set constructor fills
 * the lists, finds the views and sets the starting dates.
 */
package com.brilaria.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.ui.widget.wheel.OnWheelChangedListener;
import com.midarel.lib.ui.widget.wheel.WheelView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DateUtil;
import com.midarel.order.R;

import java.util.Calendar;

public class SelectTimeByDayView extends RelativeLayout implements OnWheelChangedListener {

    private Context mContext;

    private WheelView mViewYear, mViewMonth, mViewDay;

    private String[] mYearList,mMonthList,mDayList;

    private int currentYearPosition;

    private int currentMonthPosition;

    /**
     * updateTime reads mDayList at this index, so it has to stay below the length of the current
     * day list.
     */
    private int currentDayPosition;

    /**
     * Fixed once, when the class loads. The year list starts here, and position 200 is used below
     * as the current year.
     */
    public static final int START_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 200;

    private RelativeLayout startRl,endRl;

    private TextView startTv,endTv;

    public SelectTimeByDayView(Context context) {
        super(context);
        this.mContext = context;
        currentYearPosition = 200;
        // Calendar.MONTH is zero-based (January is 0), so it serves directly as an index into the
        // month list.
        currentMonthPosition = Calendar.getInstance().get(Calendar.MONTH);
        currentDayPosition = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        LayoutInflater.from(context).inflate(R.layout.trade_view_time_select_by_day,this);
    }

    public SelectTimeByDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentYearPosition = 200;
        currentMonthPosition = Calendar.getInstance().get(Calendar.MONTH);
        currentDayPosition = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        mYearList = CommonUtils.getPaddedNumbers(START_YEAR, 201);
        mMonthList = CommonUtils.getPaddedNumbers(1, 12);
        // The first day list is sized for the current month of the current year. onChanged
        // rebuilds it whenever the month wheel moves.
        mDayList = CommonUtils.getPaddedNumbers(1, DateUtil.getMonthDays(Calendar.getInstance().get(Calendar.YEAR),
                currentMonthPosition));
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.trade_view_time_select_by_day,this);

        mViewYear = (WheelView) findViewById(R.id.wl_year);
        mViewYear.setVisibleItems(3);
        mViewYear.setShadowColor(0, 0, 0);
        mViewYear.setViewAdapter(new DateWheelAdapter(context,mYearList));

        mViewMonth = (WheelView) findViewById(R.id.wl_month);
        mViewMonth.setShadowColor(0, 0, 0);
        mViewMonth.setViewAdapter(new DateWheelAdapter(context,mMonthList));
        mViewMonth.setVisibleItems(3);

        mViewDay = (WheelView) findViewById(R.id.wl_day);
        mViewDay.setShadowColor(0, 0, 0);
        mViewDay.setViewAdapter(new DateWheelAdapter(context,mDayList));
        mViewDay.setVisibleItems(3);

        mViewYear.addChangingListener(this);
        mViewMonth.addChangingListener(this);
        mViewDay.addChangingListener(this);

        startRl = (RelativeLayout) findViewById(R.id.rl_start_time);
        startTv = (TextView) findViewById(R.id.tv_start_time);
        endRl = (RelativeLayout) findViewById(R.id.rl_end_time);
        endTv = (TextView) findViewById(R.id.tv_end_time);

        // Selecting a row makes it the target of later wheel moves (see updateTime). When the row
        // already holds a date, the wheels move to that date.
        startRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startRl.setSelected(true);
                endRl.setSelected(false);
                if (!CommonUtils.isBlank(startTv.getText().toString())) {
                    initWheelViewData(startTv.getText().toString());
                }
            }
        });
        endRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startRl.setSelected(false);
                endRl.setSelected(true);
                if (!CommonUtils.isBlank(endTv.getText().toString())) {
                    initWheelViewData(endTv.getText().toString());
                }
            }
        });

        startRl.setSelected(true);
        // Start defaults to the first entry of the day list. End, on the next line, defaults to
        // today, using day-of-month minus one as the zero-based index, so the 15th is entry 14.
        startTv.setText(mYearList[currentYearPosition] + "-" + mMonthList[currentMonthPosition] + "-" + mDayList[0]);
        endTv.setText(mYearList[currentYearPosition] + "-" + mMonthList[currentMonthPosition] + "-" + mDayList[Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1]);

        //初始化选取框
        initWheelViewData(startTv.getText().toString());

    }

    /**
     * A blank argument keeps the current text. In every case the wheels then move to the start
     * date, whichever row is selected.
     */
    public void setInitTime(String startTime,String endTime) {
        if (CommonUtils.isNotBlank(startTime)) {
            startTv.setText(startTime);
        }
        if (CommonUtils.isNotBlank(endTime)) {
            endTv.setText(endTime);
        }
        initWheelViewData(startTv.getText().toString());
    }

    public String getStartTime() {
        return startTv.getText().toString();
    }

    public String getEndTime() {
        return endTv.getText().toString();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewYear) {
            //年份发生变化，全部从头开始
            currentYearPosition = mViewYear.getCurrentItem();
            // The day list is kept as it is, so only the position goes back to the first day.
            mViewDay.setCurrentItem(0);
            updateTime();
        } else if (wheel == mViewMonth) {
            //月份发生变化，重置日期列表，全部重新计算
            currentMonthPosition = mViewMonth.getCurrentItem();
            // The day count is recomputed from the selected year's text as an integer and the
            // month position. A new adapter is needed because the old one holds the previous
            // array.
            mDayList = CommonUtils.getPaddedNumbers(1, DateUtil.getMonthDays(Integer.parseInt(mYearList[currentYearPosition]), currentMonthPosition));
            DateWheelAdapter adapter = new DateWheelAdapter(mContext, mDayList);
            mViewDay.setViewAdapter(adapter);
            mViewDay.setCurrentItem(0);
            updateTime();
        } else if (wheel == mViewDay) {
            currentDayPosition = mViewDay.getCurrentItem();
            updateTime();
        }

    }

    /**
     * Joins the current year, month and day entries with hyphens. The result goes to the start row
     * when it is selected, otherwise to the end row.
     */
    private void updateTime() {
        if (startRl.isSelected()) {
            startTv.setText(mYearList[currentYearPosition] + "-" + mMonthList[currentMonthPosition] + "-" + mDayList[currentDayPosition]);
        } else {
            endTv.setText(mYearList[currentYearPosition] + "-" + mMonthList[currentMonthPosition] + "-" + mDayList[currentDayPosition]);
        }
    }

    /**
     * Parses by fixed positions: characters 0-3, 5-6 and 8-9. For example, "2023-07-15" yields
     * "2023", "07" and "15". Text shorter than ten characters throws
     * StringIndexOutOfBoundsException. A part with no exact match in its list leaves the previous
     * position in place. Since time is a separate String, rows rewritten while the wheels move do
     * not change what is parsed.
     */
    private void initWheelViewData(String time) {
        for (int i = mYearList.length - 1; i >=0 ; i--) {
            if (mYearList[i].equals(time.substring(0,4))) {
                currentYearPosition = i;
                break;
            }
        }
        for (int i = mMonthList.length - 1; i >= 0 ; i--) {
            if (mMonthList[i].equals(time.substring(5,7))) {
                currentMonthPosition = i;
                break;
            }
        }
        mViewYear.setCurrentItem(currentYearPosition);
        mViewMonth.setCurrentItem(currentMonthPosition);
        // The day is looked up only now: a year or month change above resets the day wheel to its
        // first item, and a month change also rebuilds the day list for the new month.
        for (int i = mDayList.length - 1; i >= 0 ; i--) {
            if (mDayList[i].equals(time.substring(8,10))) {
                currentDayPosition = i;
                break;
            }
        }
        mViewDay.setCurrentItem(currentDayPosition);
    }
}
