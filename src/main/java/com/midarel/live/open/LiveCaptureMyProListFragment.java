/*
 * Lets the user pick products from their own published list and add them to the live room's
 * showcase. initData prepares a 30-item page, the adapter's backing list and the ids already in
 * the showcase, taken from the arguments. initUI sets up the pull-to-load list and the submit
 * button and then starts the first fetch. Each fetched page is converted, with products already in
 * the showcase skipped, and shown through the shared publishProList. On submit, the selected ids
 * are joined with the existing ones and saved; on success an EventBus event is posted and the
 * fragment pops itself.
 */
package com.midarel.live.open;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.databinding.LiveFragmentCaptureSetProListBinding;
import com.midarel.live.open.adapter.MyProListAdapter;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimSelectProInfo;
import com.midarel.model.product.my.MyProListInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LiveCaptureMyProListFragment extends SimpleTitleViewBindingFragment<LiveFragmentCaptureSetProListBinding> {
    private QfcLoadView loadView;
    private MyProListAdapter myProListAdapter;

    private MspPage publishProPage;
    private ArrayList<NimSelectProInfo> publishProList;
    private ArrayList<String> currentIds;


    @Override
    public void initTitle() {
        this.setLeftBackView(true);
        this.setMiddleView(true, "添加产品");
    }
    @Override
    public void initData() {
        publishProPage = new MspPage();
        publishProPage.setPageSize(30);
        publishProList = new ArrayList<>();
        currentIds = new ArrayList<>();
        myProListAdapter = new MyProListAdapter(context, publishProList);
        // This replaces the empty list created above. If "ids" is absent it becomes null;
        // transProToNimPro checks for null, while saveLivePro reads its size directly.
        currentIds = getArguments().getStringArrayList("ids");
    }

    public static LiveCaptureMyProListFragment newInstance(Bundle args) {
        LiveCaptureMyProListFragment fragment = new LiveCaptureMyProListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取发布产品列表
     */
    private void getPublishProList() {
        // The query is made for the logged-in account with fixed filter values, and publishProPage
        // supplies the page number and the page size of 30.
        ProductManager.getInstance().searchMyProductList(context, LoginManager.getInstance().getUser().getAccountId(), "", "",
                "1", "1", "", "", "", "", false,
                publishProPage, new MspServerResponseListener<ArrayList<MyProListInfo>>() {

                    @Override
                    public void onSuccess(ArrayList<MyProListInfo> data, MspPage page) {
                        if (data != null) {
                            // Page 0 means a fresh load, so old items are cleared; later pages are
                            // appended to what is already shown.
                            if (publishProPage.getCurrentPage() == 0) {
                                publishProList.clear();
                            }
                            for (MyProListInfo dataInfo : data) {
                                // Conversion returns null for products already in the showcase, so
                                // those are left out of the list.
                                if (transProToNimPro(dataInfo) != null)
                                    publishProList.add(transProToNimPro(dataInfo));
                            }
                            // The server's page replaces the local one, so its hasNext value
                            // decides the list mode in resetEmptyLinear.
                            publishProPage = page;
                            myProListAdapter.notifyDataSetChanged();
                            resetEmptyLinear();
                        }
                    }

                    @Override
                    public void onFailed(String code, String error) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        // This undoes the increment made in onPullUpToRefresh, so the next pull
                        // retries the same page; page 0 stays at 0.
                        if (publishProPage.getCurrentPage() > 0) publishProPage.setCurrentPage(publishProPage.getCurrentPage() - 1);
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        if (publishProPage.getCurrentPage() > 0) publishProPage.setCurrentPage(publishProPage.getCurrentPage() - 1);
                        resetEmptyLinear();
                    }
                });
    }

    /**
     * 页面的EmptyLinear状态
     */
    private void resetEmptyLinear() {
        // After the refresh indicator finishes, pulling from the end stays enabled only while the
        // page reports more data; otherwise pulling is disabled.
        new FinishRefresh(binding.lv, new DataResponseListener() {
            @Override
            public void response(Object result) {
                if (!publishProPage.isHasNext()) {
                    binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
                } else {
                    binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
            }
        }).execute();

        // The empty view is shown only when no products are left after filtering, for example when
        // every published product is already in the showcase.
        if (publishProList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    private NimSelectProInfo transProToNimPro(MyProListInfo pro1) {
        NimSelectProInfo pro = new NimSelectProInfo();
        if (pro1.getProductImage() != null) {
            NimProInfo.ImageInfo img = new NimProInfo.ImageInfo();
            img.setBig(pro1.getProductImage().getBigImageUrl());
            pro.setImg(img);
        }
        pro.setPrice(pro1.getPrice());
        pro.setProductId(pro1.getId());
        pro.setProductName(pro1.getProductName());
        pro.setUnit(pro1.getProductUnit());
        // The fields are filled before this check, but the object is discarded here. Example: with
        // currentIds ["12"], product "12" yields null and is excluded.
        if (currentIds != null && currentIds.contains(pro1.getId())) {
            return null;
        }
        pro.setSelect(false);
        return pro;
    }

    private void saveLivePro() {
        ArrayList<String> selectProIds = new ArrayList<>();
        ArrayList selectPros = new ArrayList<>();
        for (NimSelectProInfo nimProInfo : publishProList) {
            if (nimProInfo.isSelect()) {
                selectProIds.add(nimProInfo.getProductId());
                selectPros.add(nimProInfo);
            }
        }
        if (selectProIds.isEmpty()) {
            Toast.makeText(context, "至少选择一个橱窗产品~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: 15 existing products plus 6 selected makes 21, which is over the cap of 20, so
        // nothing is saved.
        if ((currentIds.size() + selectProIds.size()) > 20) {
            Toast.makeText(context, "最多只能选择20个橱窗产品~", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> totalProIds = new ArrayList<>();
        totalProIds.addAll(currentIds);
        totalProIds.addAll(selectProIds);
        // The server receives the full list, existing ids first and then the new ones, joined into
        // one string by CommonUtils.
        LiveManager.getInstance().saveProList(context, CommonUtils.convertListToString(totalProIds),
                new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Toast.makeText(context, "新增成功", Toast.LENGTH_SHORT).show();
                        // Subscribers receive only the newly selected ids and products, not the
                        // existing ones; then the back stack is popped to return.
                        EventBus.getDefault().post(new SaveLiveProSucEvent(selectProIds, selectPros));
                        fm.popBackStack();
                    }

                    @Override
                    public void onFailed(String code, String error) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onError() {

                    }

                });
    }

    /**
     * Carries the products added in saveLivePro to any EventBus subscriber; both lists hold only
     * the new selection.
     */
    public static class SaveLiveProSucEvent {
        ArrayList<String> selectProIds;
        ArrayList<NimProInfo> selectPros;

        public ArrayList<String> getSelectProIds() {
            return selectProIds;
        }

        public void setSelectProIds(ArrayList<String> selectProIds) {
            this.selectProIds = selectProIds;
        }

        public ArrayList<NimProInfo> getSelectPros() {
            return selectPros;
        }

        public void setSelectPros(ArrayList<NimProInfo> selectPros) {
            this.selectPros = selectPros;
        }

        public SaveLiveProSucEvent(ArrayList<String> selectProIds, ArrayList<NimProInfo> selectPros) {
            this.selectProIds = selectProIds;
            this.selectPros = selectPros;
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.lv);
        binding.lv.setAdapter(myProListAdapter);
        // The list starts with pull-from-end only, so loading more is the only pull action until
        // resetEmptyLinear updates the mode.
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPublishProList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is advanced before fetching; the failure handlers step it back.
                publishProPage.setCurrentPage(publishProPage.getCurrentPage() + 1);
                getPublishProList();
            }
        });
        loadView.showLoading();
        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A tracker event is sent on every submit tap, even when validation in saveLivePro
                // then stops the save.
                UMTracker.sendEvent(context, "live_products_add_submit");
                saveLivePro();
            }
        });
        getPublishProList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu before calling the base implementation.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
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
