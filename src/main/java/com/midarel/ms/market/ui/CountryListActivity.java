/*
 * Shows every country from RegionDataManager in a list and highlights the one whose region id came
 * in the starting intent. A tap posts a CountrySelectEvent carrying that CountryInfo through
 * EventBus, then closes the screen. initData creates the list and adapter that initUI attaches and
 * fills, so initData has to run first. The load callback adds to the same ArrayList the adapter
 * holds and then notifies the adapter.
 */
package com.midarel.ms.market.ui;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.databinding.ActivityBindOnlyListBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.region.RegionDataManager;
import com.midarel.model.main.CountryInfo;
import com.midarel.ms.market.ui.adapter.CountryListAdapter;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CountryListActivity extends SimpleTitleViewBindingActivity<ActivityBindOnlyListBinding> {

    /**
     * Stays empty unless the activity has an intent, in which case it holds whatever the regionId
     * extra returns.
     */
    private String selectRegionId = "";
    private ArrayList<CountryInfo> list;
    private CountryListAdapter adapter;
    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,"国籍列表");
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new CountryListAdapter(context,list);

        if (getIntent() != null) {
            selectRegionId = getIntent().getStringExtra("regionId");
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.list);
        binding.list.setAdapter(adapter);
        // The list offers no refresh gesture, and its data is requested only once, in initUI.
        binding.list.setMode(PullToRefreshBase.Mode.DISABLED);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions from the list are one ahead of the data list, so position 1 maps to
                // list.get(0).
                EventBus.getDefault().post(new CountrySelectEvent(list.get(position - 1)));
                finish();
            }
        });

        loadView.showLoading();
        RegionDataManager.getInstance().getAllRegion(new ServerResponseListener<List<CountryInfo>>() {
            @Override
            public void onSuccess(List<CountryInfo> countryInfos) {
                loadView.restore();
                list.addAll(countryInfos);

                if (StringUtil.isBlank(selectRegionId)) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Stays -1 when no country matches. For example, if regionId equals the third
                    // entry's id, the loop stops at i = 2 and that row is selected.
                    int position = -1;
                    for (int i = 0; i < list.size(); i++) {
                        CountryInfo countryInfo = list.get(i);
                        if (selectRegionId.equals(countryInfo.getRegionId())) {
                            position = i;
                            break;
                        }
                    }

                    adapter.setSelectPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Both failure and error replace the list with the empty view.
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showEmpty();
            }
        });
    }
    public static class CountrySelectEvent {
        public CountryInfo countryInfo;

        public CountrySelectEvent(CountryInfo countryInfo) {
            this.countryInfo = countryInfo;
        }
    }
}
