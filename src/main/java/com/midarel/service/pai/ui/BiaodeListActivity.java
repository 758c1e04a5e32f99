/*
 * Lists the bid targets of one auction activity and lets the user filter them by batch. initData
 * reads activityId, viewFlag and the batch list from the intent, putting a 全部 entry with an empty
 * batch id in front. initView makes the first request. Only when that request succeeds does it
 * build the adapter, the click handlers and the BatchDialog. Later loads go through getBidList,
 * which swaps the list contents in place for the selected batchId. getBidList runs again after
 * each batch choice and on every resume after the first one.
 */
package com.midarel.service.pai.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.databinding.PaiActivityListBiaodeBinding;
import com.midarel.service.pai.manager.PaiMarketManager;
import com.midarel.service.pai.model.BatchListInfo;
import com.midarel.service.pai.model.BidListInfo;
import com.midarel.service.pai.ui.adapter.PaiDeAdapter;
import com.midarel.service.pai.ui.dialog.BatchDialog;

import java.util.ArrayList;
import java.util.List;

public class BiaodeListActivity extends SimpleTitleViewBindingActivity<PaiActivityListBiaodeBinding> {

    private String activityId;
    /**
     * The adapter wraps this same list object, so it is cleared and refilled rather than replaced.
     */
    private List<BidListInfo> bidList=new ArrayList<>();
    private PaiDeAdapter adapter;
    private  String viewFlag;
    private BatchDialog dialog;

    /**
     * Index 0 is always the added 全部 entry, followed by the batches from the intent in their given
     * order.
     */
    private List<BatchListInfo>batchListInfos;

    /**
     * An empty id is sent as the batch filter until the user picks a batch.
     */
    private String batchId="";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        setTitleBg(Color.parseColor("#ffffff"));
        setMiddleViewColor(Color.parseColor("#333333"));
        setMiddleView(true, "标的列表");
        setLeftBackViewSrc(R.drawable.pai_ic_arrow_back_toolbar);
        setTextBold();
    }
    private long lastClickTime;
    /**
     * Lets a click through only when at least 2000 ms have passed since the last accepted one. For
     * example, clicks 1500 ms and then 2100 ms after an accepted click: the first is rejected, the
     * second passes and resets the timer.
     */
    private boolean canClick(){
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        } else {
            return false;
        }
    }
    private final int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * False only until the first resume, so the first onResume skips a reload because initView
     * already requests the list.
     */
    private boolean isRequest=false;
    @Override
    protected void onResume() {
        super.onResume();
        if (isRequest){
            getBidList();
        }
        isRequest=true;
    }

    @Override
    public void initUI() {
        initView();
    }

    private void initView() {



        // Reads activityId and batchListInfos, which initData must already have filled.
        PaiMarketManager.getInstance().getBidList(context, activityId, batchId,"", new ServerResponseListener<ArrayList<BidListInfo>>() {
            @Override
            public void onSuccess(ArrayList<BidListInfo> bidListInfos) {
                // The adapter is created only here, on success. If this request fails, adapter
                // stays null and the next getBidList call retries initView.
                bidList.addAll(bidListInfos);
                adapter=new PaiDeAdapter(bidList,context);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (canClick()){
                            // viewFlag 0 only shows a toast saying the auction is running and
                            // results come after it ends. viewFlag 1 opens the target detail page
                            // for the tapped bid. Any other value, including null, does nothing.
                            if ("0".equals(viewFlag)){
                                ToastUtil.showToast("正在网拍中，请等待结束后查看");
                            }else if ("1".equals(viewFlag)){
                                Bundle bundle=new Bundle();
                                bundle.putString("bidId",bidList.get(position).getBidId());
                                CommonUtils.jumpTo(context, PaiTargetDetailActivity.class,bundle);
                            }
                        }
                    }
                });
                RecyclerView recyclerView=binding.prRv.getRefreshableView();
                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                // A footer line is added below the items, and the layout is inflated without a
                // parent.
                View view=getLayoutInflater().inflate(R.layout.pai_rv_footer_line,null);
                adapter.addFooterView(view);

                recyclerView.setAdapter(adapter);

                // Pull-to-refresh is turned off, so the list reloads only when a batch is chosen
                // or the screen resumes.
                binding.prRv.setMode(PullToRefreshBase.Mode.DISABLED);
                binding.ivMyPai.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("activityId",activityId);
                        CommonUtils.jumpTo(context,MyPaiActivity.class,bundle);
                    }
                });


                // The dialog gets the same batchListInfos list, which lets the clicked position
                // index straight into it below.
                dialog=new BatchDialog(context,batchListInfos);
                binding.llPici.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.builder().chooseBatch(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 selects the 全部 entry, whose empty id asks for all
                                // batches.
                                BatchListInfo batch =  batchListInfos.get(position);
                                batchId=batch.getBatchId();

                                getBidList();

                            }
                        }).show();
                    }
                });

            }


            @Override
            public void onFailed(String code, String errorMsg) {
                // Only the first load reports errors to the user, while later reloads in
                // getBidList fail silently.
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {

            }
        });
    }
    private void getBidList(){
        // Falls back to a full initView while the first load has not succeeded, so the views and
        // listeners are set up only once.
        if (adapter == null) {
            initView();
            return;
        }
        PaiMarketManager.getInstance().getBidList(context, activityId, batchId, "", new ServerResponseListener<ArrayList<BidListInfo>>() {
            @Override
            public void onSuccess(ArrayList<BidListInfo> bidListInfos) {
                // Clears the list before adding, so repeated reloads replace the rows instead of
                // appending duplicates.
                bidList.clear();
                bidList.addAll(bidListInfos);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        });
    }

   @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        // The extras must be present, since getExtras() is used without a null check.
        activityId=bundle.getString("activityId");
        viewFlag=bundle.getString("viewFlag");

        // The extras must carry batchListInfo, because addAll below needs a non-null list.
        ArrayList<BatchListInfo> list=bundle.getParcelableArrayList("batchListInfo");
        batchListInfos=new ArrayList<>();
        BatchListInfo batch=new BatchListInfo();
        batch.setBatchId("");
        batch.setBatchName("全部");
        batchListInfos.add(batch);

        batchListInfos.addAll(list);

    }



    @Override
    public String getTrackerName() {
        // Page name reported to tracking. isTracker returning true turns tracking on for this
        // screen.
        return "网拍标的列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
