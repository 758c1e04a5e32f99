/*
 * Lists the floors of one market as tappable rows and reports the tapped floor back to the screen
 * that opened it. The market code arrives in the arguments, initData turns it into the floor list,
 * and initUI inflates one row per floor into the binding's linear container. A tap hands that
 * floor to the listener set through setFloorSelectListener, then pops the back stack to return to
 * the screen underneath.
 */
package com.midarel.physical.market.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketFragmentFeedbackFloorChooseBinding;

import java.util.ArrayList;

public class ChooseMarketFloorFragment extends SimpleTitleViewBindingFragment<PhysicalMarketFragmentFeedbackFloorChooseBinding> {

    /**
     * Receives the chosen floor. It must be set before any row is tapped, because the row click
     * calls it directly.
     */
    public interface FloorSelectListener {
        void onSelect(MarketDetailInfo.FloorInfo bean);
    }

    private ArrayList<MarketDetailInfo.FloorInfo> list;
    private String marketCode;
    private FloorSelectListener listener;


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "选择楼层");
    }

    @Override
    public void initData() {
        // A missing key yields an empty code rather than null.
        marketCode = getArguments().getString("marketCode", "");
        list = MarketDetailInfo.getFloorListByMarketCode(marketCode);
    }

    public static ChooseMarketFloorFragment newInstance(Bundle args) {
        ChooseMarketFloorFragment fragment = new ChooseMarketFloorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initUI() {
        // Iterates the list filled by initData, so that method has to have run first. An empty
        // list leaves the container with no rows.
        for (final MarketDetailInfo.FloorInfo bean : list) {
            // Inflating with the container as parent but attachToRoot false keeps the row's layout
            // params; the addView below does the attaching.
            View view = LayoutInflater.from(context).inflate(R.layout.physical_market_item_market_floor, binding.llMainFeedbackFloorChoose, false);
            TextView tvFloor = (TextView) view.findViewById(R.id.tv_floor);
            tvFloor.setText(bean.getFloorName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelect(bean);
                    fm.popBackStack();
                }
            });
            binding.llMainFeedbackFloorChoose.addView(view);
        }

    }

    public void setFloorSelectListener(FloorSelectListener listener) {
        this.listener = listener;
    }
}
