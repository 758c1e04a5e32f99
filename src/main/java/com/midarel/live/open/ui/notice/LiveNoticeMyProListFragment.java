/*
 * Lists the logged-in user's products page by page so the user can pick extra items for a live
 * showcase, then hands the choice back over EventBus. initUI sets up the pull-to-refresh list and
 * fetches the first page. Each response turns products into selectable entries, skips ids passed
 * in under "ids", fills publishProList and stores the returned page. Pulling from the end advances
 * the page before refetching, and a failed or null response steps it back. The submit button
 * collects the checked entries, enforces the count limits, posts a SaveLiveProSucEvent and pops
 * the fragment.
 */
package com.midarel.live.open.ui.notice;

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
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.live.databinding.LiveFragmentCaptureSetProListBinding;
import com.midarel.live.open.adapter.MyProListAdapter;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimSelectProInfo;
import com.midarel.model.product.my.MyProListInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LiveNoticeMyProListFragment extends SimpleTitleViewBindingFragment<LiveFragmentCaptureSetProListBinding> {

    /**
     * Backing list shared with myProListAdapter; it is changed in place and the adapter is
     * notified, so it has to stay the same list object.
     */
    private ArrayList<NimSelectProInfo> publishProList;

    private MyProListAdapter myProListAdapter;

    /**
     * Paging state sent with each request: advanced before loading more, replaced by the server's
     * page on success, and stepped back on failure.
     */
    private MspPage publishProPage;

    private QfcLoadView loadView;

    /**
     * 当前已选中商品id列表
     */
    private ArrayList<String> currentIds;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "添加产品");
    }


    @Override
    public void initData() {
        publishProPage = new MspPage();
        publishProPage.setPageSize(30);
        publishProList = new ArrayList<>();
        currentIds = new ArrayList<>();
        myProListAdapter = new MyProListAdapter(context, publishProList);
        // The empty list created above is replaced by the "ids" argument, which is null when that
        // key is absent; every later use of currentIds checks for null.
        currentIds = getArguments().getStringArrayList("ids");
    }

    public static LiveNoticeMyProListFragment newInstance(Bundle args) {
        LiveNoticeMyProListFragment instance = new LiveNoticeMyProListFragment();
        instance.setArguments(args);
        return instance;
    }


    private void getPublishProList() {

        MspServerResponseListener<ArrayList<MyProListInfo>> mspServerResponseListener = new MspServerResponseListener<ArrayList<MyProListInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyProListInfo> myProListInfos, MspPage pageFinal) {
                if (myProListInfos != null) {
                    // Page 0 means a fresh load, so old entries are dropped; later pages are
                    // appended to what is already shown.
                    if (publishProPage.getCurrentPage() == 0) {
                        publishProList.clear();
                    }

                    // Products whose id is already in currentIds convert to null and are skipped,
                    // so items already in the showcase are not offered again.
                    for (MyProListInfo myProListInfo : myProListInfos) {
                        if (transProToNimPro(myProListInfo) != null) {
                            publishProList.add(transProToNimPro(myProListInfo));
                        }
                    }
                    // The server's page object replaces the local one, so its current page and
                    // hasNext drive the next request and the list mode.
                    LiveNoticeMyProListFragment.this.publishProPage = pageFinal;
                    myProListAdapter.notifyDataSetChanged();
                    resetEmptyLinear();
                } else {
                    // A null body is treated like a failed page: the counter steps back so the
                    // next pull asks for the same page again.
                    rollBackPage();
                }

            }

            @Override
            public void onFailed(String errorCode, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                rollBackPage();
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                rollBackPage();
                resetEmptyLinear();
            }
        };

        // Requests the page held in publishProPage for the logged-in account; the remaining
        // arguments are constants passed as they stand, and the listener above handles every
        // outcome.
        ProductManager.getInstance().searchMyProductList(context, LoginManager.getInstance().getUser().getAccountId(),
                "", "", "1", "1", "", "", "", "", false, publishProPage, mspServerResponseListener);
    }

    /**
     * Undoes the increment made when pulling for more, never going below page 0. For example, a
     * failed load of page 2 resets the counter to 1, so the next pull requests page 2 again.
     */
    private void rollBackPage() {
        if (publishProPage.getCurrentPage() > 0) {
            publishProPage.setCurrentPage(publishProPage.getCurrentPage() - 1);
        }
    }

    /**
     * Ends the refresh animation through FinishRefresh, then switches the load view between the
     * empty state and the list.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(binding.lv, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // When the server reports no further page, pulling is disabled; otherwise
                // pull-from-end stays on for the next page.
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

    /**
     * Copies image, price, id, name and unit into a selectable entry, setting the image only when
     * the product has one. Returns null when the id is already in currentIds; otherwise the entry
     * starts unselected.
     */
    private NimSelectProInfo transProToNimPro(MyProListInfo myProListInfo) {
        NimSelectProInfo nimProInfo = new NimSelectProInfo();
        if (myProListInfo.getProductImage() != null) {
            NimProInfo.ImageInfo imageInfo = new NimProInfo.ImageInfo();
            imageInfo.setBig(myProListInfo.getProductImage().getBigImageUrl());
            nimProInfo.setImg(imageInfo);
        }
        nimProInfo.setPrice(myProListInfo.getPrice());
        nimProInfo.setProductId(myProListInfo.getId());
        nimProInfo.setProductName(myProListInfo.getProductName());
        nimProInfo.setUnit(myProListInfo.getProductUnit());

        if (currentIds != null && currentIds.contains(myProListInfo.getId())) {
            return null;
        }
        nimProInfo.setSelect(false);

        return nimProInfo;
    }

    /**
     * Gathers the checked entries in list order into two parallel lists, so ids and entries line
     * up by index.
     */
    private void saveLivePro() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<NimProInfo> nimPros = new ArrayList<>();
        for (NimSelectProInfo nimProInfo : publishProList) {
            if (nimProInfo.isSelect()) {
                ids.add(nimProInfo.getProductId());
                nimPros.add(nimProInfo);
            }
        }
        // Submitting with nothing checked shows a toast and keeps the fragment open.
        if (ids.isEmpty()) {
            Toast.makeText(context, "至少选择一个橱窗产品~", Toast.LENGTH_SHORT).show();
            return;
        }

        // Caps the showcase at 20 items, counting those already in it. With 15 current ids,
        // checking 6 gives 21 and is refused, while checking 5 gives 20 and is accepted.
        if ((currentIds == null ? 0 : currentIds.size()) + ids.size() > 20) {
            Toast.makeText(context, "最多只能选择20个橱窗产品~", Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayList<String> liveIds = new ArrayList<>();
        if (currentIds != null) {
            liveIds.addAll(currentIds);
        }
        liveIds.addAll(ids);

        // Only the newly chosen ids and entries are posted, and the subscriber appends them to its
        // own lists. Popping the back stack then returns to the previous fragment.
        EventBus.getDefault().post(new SaveLiveProSucEvent(ids, nimPros));
        fm.popBackStack();
    }

    /**
     * Event carrying a selection; selectProIds and selectPros match by index, as built in
     * saveLivePro.
     */
    public static class SaveLiveProSucEvent {


        public ArrayList<String> getSelectProIds() {
            return selectProIds;
        }

        public void setSelectProIds(ArrayList<String> selectProIds) {
            this.selectProIds = selectProIds;
        }

        ArrayList<String> selectProIds;

        public ArrayList<NimProInfo> getSelectPros() {
            return selectPros;
        }

        public void setSelectPros(ArrayList<NimProInfo> selectPros) {
            this.selectPros = selectPros;
        }

        ArrayList<NimProInfo> selectPros;

        public SaveLiveProSucEvent(ArrayList<String> ids, ArrayList<NimProInfo> nimPros) {
            this.selectProIds = ids;
            this.selectPros = nimPros;
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.lv);

        binding.lv.setAdapter(myProListAdapter);
        // Only pull-from-end is allowed at first, so pulling up loads more; resetEmptyLinear later
        // turns pulling off when hasNext is false.
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPublishProList();
            }

            // Advances the page before fetching; rollBackPage undoes this if the request fails or
            // returns null.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载下一页
                publishProPage.setCurrentPage(publishProPage.getCurrentPage() + 1);
                getPublishProList();

            }
        });

        // The loading state stays visible until a response reaches resetEmptyLinear.
        loadView.showLoading();

        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "live_products_add_submit");
                saveLivePro();
            }
        });

        getPublishProList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any existing items before delegating, so the menu holds only what the superclass
        // adds.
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
