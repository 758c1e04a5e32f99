/*
 * Shows a grid of category tiles and opens LiveMapActivity with a fixed search keyword for the
 * tapped tile. initUI makes this activity the click listener for all ten tiles, initBaseTitle does
 * the same for the toolbar back image, and onClick routes every click by view id. Each tile case
 * puts its keyword into a Bundle under "keyword", which LiveMapActivity.initData reads to seed its
 * search text and tracker name.
 */
package com.midarel.tnc.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.yft.R;

public class LiveActivity extends BaseTitleActivity implements View.OnClickListener{

    /**
     * Nothing is loaded up front; the keyword each tile sends comes only from the clicked view id
     * in onClick.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The eight tiles are held in locals only to attach the listener; the activity keeps no
        // reference to them afterwards.
        LinearLayout foodLL = (LinearLayout) findViewById(R.id.food_ll);
        LinearLayout supermarketLL = (LinearLayout) findViewById(R.id.supermarket_ll);
        LinearLayout hotelLL = (LinearLayout) findViewById(R.id.hotel_ll);
        LinearLayout gasLL = (LinearLayout) findViewById(R.id.gas_ll);
        LinearLayout parkLL = (LinearLayout) findViewById(R.id.park_ll);
        LinearLayout subwayLL = (LinearLayout) findViewById(R.id.subway_ll);
        LinearLayout travelLL = (LinearLayout) findViewById(R.id.travel_ll);
        LinearLayout bankLL = (LinearLayout) findViewById(R.id.bank_ll);

        foodLL.setOnClickListener(this);
        supermarketLL.setOnClickListener(this);
        hotelLL.setOnClickListener(this);
        gasLL.setOnClickListener(this);
        parkLL.setOnClickListener(this);
        subwayLL.setOnClickListener(this);
        travelLL.setOnClickListener(this);
        bankLL.setOnClickListener(this);

        // These two tiles are wired without locals; their ids must match the ll_logistics and
        // ll_storge cases in onClick, or taps on them fall through the switch and do nothing.
        findViewById(R.id.ll_logistics).setOnClickListener(this);
        findViewById(R.id.ll_storge).setOnClickListener(this);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        // The back image sits inside the toolbar, so it is looked up through the toolbar rather
        // than the activity's own findViewById.
        ImageView backImg = (ImageView) toolbar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A fresh Bundle per click keeps one tap's keyword out of the next launch; the back case
        // leaves it unused.
        Bundle bundle = new Bundle();
        // The tile cases differ only in the keyword string they send; an id with no case here,
        // such as a newly added tile, is ignored.
        switch (id){
            case R.id.food_ll:
                bundle.putString("keyword", "美食");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.supermarket_ll:
                bundle.putString("keyword", "超市");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.hotel_ll:
                bundle.putString("keyword", "酒店");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.gas_ll:
                bundle.putString("keyword", "加油");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.park_ll:
                bundle.putString("keyword", "停车");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.subway_ll:
                bundle.putString("keyword", "公交");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.travel_ll:
                bundle.putString("keyword", "景点");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.bank_ll:
                bundle.putString("keyword", "银行");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            // Back closes this screen without launching anything.
            case R.id.back_img:
                finish();
                break;
            case R.id.ll_logistics:
                bundle.putString("keyword", "物流");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
            case R.id.ll_storge:
                bundle.putString("keyword", "仓储");
                CommonUtils.jumpTo(context, LiveMapActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.live_activity;
    }
    /**
     * Returns true so the base class treats this page as tracked, under the fixed name from
     * getTrackerName.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "衣食住行频道页";
    }
}
