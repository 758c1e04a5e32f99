/*
 * Shows a drop-down list of the floors for one market and reports the tapped floor to a callback.
 * The constructor looks up the floor list once from the market code. initView rebuilds the rows
 * from that list, with an "any floor" row first. Each row's click handler calls the listener and
 * then closes the window, so setFloorSelectListener must be called before the user can tap.
 */
package com.midarel.physical.market.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;

import java.util.ArrayList;

public class FloorChoosePopWindow extends SimplePopupWindow {

    private FloorSelectListener listener;
    private String marketCode;
    /**
     * Floors loaded once in the constructor; later changes to the market's floors are not picked
     * up by this window.
     */
    private ArrayList<MarketDetailInfo.FloorInfo> list;

    public FloorChoosePopWindow(Context context, String marketCode) {
        super(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, R.layout.physical_market_window_floor_choose);

        this.marketCode = marketCode;

        list = MarketDetailInfo.getFloorListByMarketCode(marketCode);
    }

    @Override
    public void initView() {

        LinearLayout layout_main_choose_floor = (LinearLayout) contentView
                .findViewById(R.id.ll_main_choose_floor);
        // Clearing the container first means that calling initView again replaces the rows instead
        // of appending a second copy.
        layout_main_choose_floor.removeAllViews();

        // Passing false inflates the row with the container's layout params but leaves adding it
        // to the explicit addView call below.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.physical_market_item_market_floor, layout_main_choose_floor,false);

        TextView tv_floor = viewItem.findViewById(R.id.tv_floor);
        tv_floor.setText("楼层不限");

        viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null floor is how the "any floor" row differs from a real floor, so listeners
                // must handle null.
                listener.onSelect(null);
                FloorChoosePopWindow.this.dismiss();
            }
        });

        layout_main_choose_floor.addView(viewItem);

        // Row order follows the list order; with an empty list only the "any floor" row is shown.
        for (final MarketDetailInfo.FloorInfo info : list) {

            // The final loop variable is captured by the click handler, so each row reports its
            // own FloorInfo.
            viewItem = LayoutInflater.from(context).inflate(R.layout.physical_market_item_market_floor, layout_main_choose_floor,false);

            TextView tv_floor_ = viewItem.findViewById(R.id.tv_floor);
            tv_floor_.setText(info.getFloorName());

            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelect(info);
                    FloorChoosePopWindow.this.dismiss();
                }
            });

            layout_main_choose_floor.addView(viewItem);
        }
    }

    public void setFloorSelectListener(FloorSelectListener listener) {
        this.listener = listener;
    }

    public interface FloorSelectListener {
        void onSelect(MarketDetailInfo.FloorInfo info);
    }

}
