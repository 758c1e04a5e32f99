/*
 * Shows the offer records for one bid in a list whose pull-to-refresh is turned off, loaded once
 * from PaiMarketManager. initData builds the backing list and adapter and reads the bid id from
 * the intent. initUI attaches the adapter, shows the loading view and requests the records. The
 * callback then either restores the list or shows the empty view. initUI needs initData to have
 * run first, because it uses the adapter and list created there.
 */
package com.midarel.service.pai.ui;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.databinding.PaiActivityPaiOfferListBinding;
import com.midarel.service.pai.manager.PaiMarketManager;
import com.midarel.service.pai.model.BidOfferInfo;
import com.midarel.service.pai.ui.adapter.PaiOfferRvAdapter;

import java.util.ArrayList;

public class PaiOfferListActivity extends SimpleTitleViewBindingActivity<PaiActivityPaiOfferListBinding> {


    /**
     * Backing list shared with the adapter; results are appended to this same instance, so the
     * adapter sees them once notified.
     */
    private ArrayList<BidOfferInfo> list;
    private PaiOfferRvAdapter adapter;
    /**
     * initData overwrites this with the "bidId" intent extra, which is null when the extra is
     * absent.
     */
    private String bidId = "";

    /**
     * 初始化标题
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "出价记录");
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        setTitleBg(Color.parseColor("#ffffff"));
        setMiddleViewColor(Color.parseColor("#333333"));
        setLeftBackViewSrc(R.drawable.pai_ic_arrow_back_toolbar);
    }

    private QfcLoadView loadView;

    /**
     * 初始化控件
     */
    @Override
    public void initUI() {
        RecyclerView tempRv = binding.list.getRefreshableView();
        tempRv.setLayoutManager(new LinearLayoutManager(context));
        tempRv.setAdapter(adapter);
        // Refresh gestures are off, so getList runs only once per initUI call.
        binding.list.setMode(PullToRefreshBase.Mode.DISABLED);
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();
        getList();

    }

    private void getList() {
        PaiMarketManager.getInstance().getPaiOfferList(context, bidId, new ServerResponseListener<ArrayList<BidOfferInfo>>() {
            @Override
            public void onSuccess(ArrayList<BidOfferInfo> bidOfferInfos) {
                // A null or empty result shows the empty view and leaves the list and adapter
                // unchanged.
                if (null == bidOfferInfos || bidOfferInfos.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                    // Appends instead of replacing, so a repeated call would duplicate entries.
                    list.addAll(bidOfferInfos);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Failure and error both fall back to the empty view; the code and message are not
                // displayed.
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showEmpty();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new PaiOfferRvAdapter(context, list);
        bidId = getIntent().getStringExtra("bidId");
    }

    /**
     * Tracker 上报统计使用该方法传入页面名称
     *
     * @return 页面名称
     */
    @Override
    public String getTrackerName() {
        return "网拍标的出价记录页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
