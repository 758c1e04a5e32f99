/*
 * Lets the user pick one year and month on two wheels and keeps the result as year-month text in a
 * single TextView. onChanged stores the moved wheel's position, and updateTime rebuilds the text
 * from both positions. setInitTime and initMonthWheelViewData go the other way, parsing text back
 * into wheel positions. Only the attribute-set constructor builds the lists and wheels and sets
 * the starting text.
 */
package com.brilaria.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.ui.widget.wheel.OnWheelChangedListener;
import com.midarel.lib.ui.widget.wheel.WheelView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.order.R;

import java.util.Calendar;

public class SelectTimeByMonthView extends RelativeLayout implements OnWheelChangedListener {

    private Context mContext;

    private WheelView mViewMonthYear, mViewMonthMonth;

    private String[] mYearList,mMonthList;

    private int currentYearPosition;

    private int currentMonthPosition;

    /**
     * The current year minus 200, fixed when the class loads. The year list starts here, and
     * position 200 is used as the current year.
     */
    public static final int START_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 200;

    private TextView monthTimeTv;

    public SelectTimeByMonthView(Context context) {
        super(context);
        this.mContext = context;
        currentYearPosition = 200;
        // The zero-based Calendar.MONTH indexes the month list directly, so March (2) picks the
        // third entry.
        currentMonthPosition = Calendar.getInstance().get(Calendar.MONTH);
        LayoutInflater.from(context).inflate(R.layout.trade_view_time_select_by_month,this);
    }

    public SelectTimeByMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        currentYearPosition = 200;
        currentMonthPosition = Calendar.getInstance().get(Calendar.MONTH);
        mYearList = CommonUtils.getPaddedNumbers(START_YEAR, 201);
        mMonthList = CommonUtils.getPaddedNumbers(1, 12);
        LayoutInflater.from(context).inflate(R.layout.trade_view_time_select_by_month,this);

        mViewMonthYear = (WheelView) findViewById(R.id.wl_month_year);
        mViewMonthYear.setVisibleItems(3);
        mViewMonthYear.setShadowColor(0, 0, 0);
        mViewMonthYear.setViewAdapter(new DateWheelAdapter(context,mYearList));

        mViewMonthMonth = (WheelView) findViewById(R.id.wl_month_month);
        mViewMonthMonth.setShadowColor(0, 0, 0);
        mViewMonthMonth.setViewAdapter(new DateWheelAdapter(context,mMonthList));
        mViewMonthMonth.setVisibleItems(3);

        mViewMonthYear.addChangingListener(this);
        mViewMonthMonth.addChangingListener(this);

        monthTimeTv = (TextView) findViewById(R.id.tv_month_time);

        // Unlike the day view there is only one target, and updateTime writes here whatever the
        // selection state.
        monthTimeTv.setSelected(true);
        monthTimeTv.setText(mYearList[currentYearPosition] + "-" + mMonthList[currentMonthPosition]);

        initMonthWheelViewData(monthTimeTv.getText().toString());

    }

    /**
     * A blank argument keeps the current text. In every case the wheels move to match the text,
     * which needs a four-digit year at the start and a two-digit month at characters 5-6.
     */
    public void setInitTime(String monthTime) {
        if (CommonUtils.isNotBlank(monthTime)) {
            monthTimeTv.setText(monthTime);
        }
        initMonthWheelViewData(monthTimeTv.getText().toString());
    }

    public String getMonthTime() {
        return monthTimeTv.getText().toString();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Both branches read the position from the wheel rather than from newValue, then rebuild
        // the text from both positions.
        if (wheel == mViewMonthYear) {
            currentYearPosition = mViewMonthYear.getCurrentItem();
            updateTime();
        } else if (wheel == mViewMonthMonth) {
            currentMonthPosition = mViewMonthMonth.getCurrentItem();
            updateTime();
        }
    }

    private void updateTime() {
        monthTimeTv.setText(mYearList[currentYearPosition] + "-" + mMonthList[currentMonthPosition]);
    }

    /**
     * Uses the same fixed-position parse as the day view, without the day. For example, "2023-07"
     * gives "2023" and "07". Text shorter than seven characters throws
     * StringIndexOutOfBoundsException, and an unmatched part keeps its old position.
     */
    private void initMonthWheelViewData(String time) {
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

        mViewMonthYear.setCurrentItem(currentYearPosition);
        mViewMonthMonth.setCurrentItem(currentMonthPosition);
    }
}
