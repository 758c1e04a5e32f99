/*
 * Lists international freight companies under three tabs, tied to category codes 1, 2 and 3.
 * initData creates the shared list and adapter and requests code 1. A tab click marks only that
 * tab selected and requests its code. getList asks LogisticsManager for the list. On success it
 * replaces the contents of the same list object the adapter holds and tags every record with the
 * code as its type, which the adapter reads when laying out rows.
 */
package com.midarel.tnc.ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.manager.LogisticsManager;
import com.midarel.tnc.model.LogisticsInfo;
import com.midarel.yft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际物流公司列表页面
 */
public class LogisticsInternationalActivity extends BaseTitleActivity implements View.OnClickListener {

    TextView tab1, tab2, tab3;
    private ListView infoView;
    private LogisticsAdapter adapter;
    private ArrayList<LogisticsInfo> infoList;

    @Override
    public void initUI() {
        tab1 = findViewById(R.id.tab_1);
        tab2 = findViewById(R.id.tab_2);
        tab3 = findViewById(R.id.tab_3);

        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);

        infoView = findViewById(R.id.info_list);
        infoView.setAdapter(adapter);
        tab1.setSelected(true);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        ImageView back = toolbar.findViewById(R.id.back_img);
        back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        infoList = new ArrayList<>();
        // The adapter holds infoList itself, so later changes to that list only need
        // notifyDataSetChanged to appear.
        adapter = new LogisticsAdapter(context, infoList,"");
        getList(1);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tab_1:
                tab1.setSelected(true);
                tab2.setSelected(false);
                tab3.setSelected(false);
                getList(1);
                break;
            case R.id.tab_2:
                tab1.setSelected(false);
                tab2.setSelected(true);
                tab3.setSelected(false);
                getList(2);
                break;
            case R.id.tab_3:
                tab1.setSelected(false);
                tab2.setSelected(false);
                tab3.setSelected(true);
                getList(3);
                break;
        }
    }

    /**
     * cateCode is final so the callback can capture it; each response tags its records with the
     * code its request was made with.
     */
    private void getList(final int cateCode) {
        LogisticsManager.getInstance().getLogisticsList(this, cateCode, new ServerResponseListener<List<LogisticsInfo>>() {
            @Override
            public void onSuccess(List<LogisticsInfo> result) {
                // Clearing and refilling infoList in place, instead of assigning a new list, keeps
                // the adapter pointed at the data it displays.
                infoList.clear();
                for(LogisticsInfo info:result){
                    info.setType(cateCode);
                }
                infoList.addAll(result);
                adapter.notifyDataSetChanged();
            }

            // On failure or error nothing changes, so the list keeps whatever it showed before.
            @Override
            public void onFailed(String code, String des) {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.logistics_activity_international;
    }

    @Override
    public String getTrackerName() {
        return "国际物流列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
