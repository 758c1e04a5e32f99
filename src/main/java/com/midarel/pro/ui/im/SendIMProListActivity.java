/*
 * Lets the user pick some of their own listed products from a paged list and returns the picked
 * ones to the caller under "proList". initData builds the list and adapter, and initUI wires the
 * list and confirm button, then starts the first load. Each response turns product records into
 * selectable entries in publishProList, takes the server's page and refreshes the confirm button
 * and pull mode. Pull-up advances the page number before loading, and the loadingMore flag lets a
 * failed load step it back.
 */
package com.midarel.pro.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimSelectProInfo;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.databinding.ProActivityImProListBinding;
import com.midarel.pro.ui.adapter.IMProListAdapter;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class SendIMProListActivity extends SimpleTitleViewBindingActivity<ProActivityImProListBinding> {

    /**
     * Adapter's backing list, filled in place; each entry's selected flag is the only record of
     * the user's picks.
     */
    private ArrayList<NimSelectProInfo> publishProList;

    /**
     * Paging cursor sent with each request and replaced by the server's page on success; its
     * hasNext decides the pull mode.
     */
    private MspPage publishProPage;

    private IMProListAdapter myProListAdapter;

    private QfcLoadView loadView;

    // True while a load-more request that advanced the page number is in flight.
    private boolean loadingMore;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "添加产品");
    }

    @Override
    public void initData() {


        publishProPage = new MspPage();
        publishProList = new ArrayList<>();

        myProListAdapter = new IMProListAdapter(context, publishProList);
        // Toggling a row in the adapter re-evaluates the confirm button.
        myProListAdapter.setListener(new IMProListAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                checkBtnState();
            }
        });
    }

    private void getPublishProList() {

        // Requests products for the logged-in user's account id, with the fixed filter arguments
        // passed as they stand.
        ProductManager.getInstance().searchMyProductList(context, LoginManager.getInstance().getUser().getAccountId(), "", "", "1", "1", "", "", "", "", false, publishProPage, new MspServerResponseListener<ArrayList<MyProListInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyProListInfo> myProListInfos, MspPage page) {

                // Success ends the load-more state even when the body is null.
                loadingMore = false;
                if (myProListInfos != null) {
                    //如果是第一页，清除原有数据
                    if (publishProPage.getCurrentPage() == 0) {
                        publishProList.clear();
                    }
                    for (MyProListInfo info : myProListInfos
                    ) {
                        // Each record becomes an unselected entry, so picks on rows cleared by a
                        // first-page reload are lost.
                        if (transProToNimPro(info) != null) {
                            publishProList.add(transProToNimPro(info));
                        }


                    }
                    // Taking the server's page replaces the number advanced locally on pull-up.
                    publishProPage = page;
                    myProListAdapter.notifyDataSetChanged();
                    checkBtnState();
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMess) {
                // Failure shows the server message; both failure paths keep the rows and undo a
                // pending page advance.
                Toast.makeText(context, errorMess, Toast.LENGTH_SHORT).show();
                restorePageAfterFailure();
                checkBtnState();
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                restorePageAfterFailure();
                checkBtnState();
                resetEmptyLinear();
            }
        });
    }

    private void restorePageAfterFailure() {
        // Only a pull-up sets loadingMore, so a failed first load or pull-down leaves the page
        // alone; e.g. a pull-up from page 2 to 3 that fails goes back to 2.
        if (loadingMore) {
            publishProPage.setCurrentPage(publishProPage.getCurrentPage() - 1);
            loadingMore = false;
        }
    }

    private void resetEmptyLinear() {

        new FinishRefresh(binding.lv, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                // With no next page pulling is turned off entirely; otherwise only pull-up stays
                // on, the one direction that advances the page.
                if (!publishProPage.isHasNext()) {
                    binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);

                } else {
                    binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
            }
        }).execute();

        if (publishProList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

    }

    private NimSelectProInfo transProToNimPro(MyProListInfo info) {

        NimSelectProInfo nimProInfo = new NimSelectProInfo();

        // The image is set only when the record has one, so an entry may carry no image or image
        // URL.
        if (info.getProductImage() != null) {

            NimProInfo.ImageInfo imageInfo = new NimProInfo.ImageInfo();
            imageInfo.setBig(info.getProductImage().getBigImageUrl());
            nimProInfo.setImg(imageInfo);
            nimProInfo.setImgUrl(imageInfo.getBig());
        }
        nimProInfo.setPrice(info.getPrice());
        nimProInfo.setProductId(info.getId());
        nimProInfo.setProductName(info.getProductName());
        nimProInfo.setUnit(info.getProductUnit());
        nimProInfo.setSelect(false);

        return nimProInfo;
    }

    /**
     * 判断是否已经选择有产品
     */
    private void checkBtnState() {

        // Stops at the first selected entry; an empty list leaves the button gray and disabled.
        boolean res = false;
        for (NimSelectProInfo info : publishProList
        ) {

            if (info.isSelect()) {
                res = true;
                break;
            }
        }

        if (res) {

            binding.btnOpen.setBackgroundColor(MyApplication.app().getThemeColor());
            binding.btnOpen.setEnabled(true);
        } else {
            binding.btnOpen.setBackgroundColor(Color.parseColor("#adadad"));
            binding.btnOpen.setEnabled(false);
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.lv);
        binding.lv.setAdapter(myProListAdapter);
        // Only pull-up is enabled at first; resetEmptyLinear later keeps it or turns pulling off.
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPublishProList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is advanced before the request. onSuccess then replaces the page
                // with the server's, and a failure steps the number back.
                loadingMore = true;
                publishProPage.setCurrentPage(publishProPage.getCurrentPage() + 1);
                getPublishProList();
            }
        });


        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();

                // The clicked position is shifted down by one, e.g. position 1 opens
                // publishProList.get(0).
                bundle.putString("id", publishProList.get(position - 1).getProductId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();

            }
        });
        // The loading view stays until the first response reaches resetEmptyLinear.
        loadView.showLoading();


        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //选择完成

                ArrayList<NimSelectProInfo> res = new ArrayList<NimSelectProInfo>();
                // Only selected entries are returned, in list order; the button is enabled only
                // while at least one is selected.
                for (NimSelectProInfo info : publishProList
                ) {
                    if (info.isSelect()) {
                        res.add(info);
                    }
                }
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("proList", res);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // The first load uses the page from initData.
        getPublishProList();
    }

    @Override
    public String getTrackerName() {
        return "直播间橱窗商品添加页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
