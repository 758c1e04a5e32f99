/*
 * Shows companies in a paged RecyclerView with load-more, and opens a company's detail page on
 * tap. initData builds the adapter and its click handler, then initBaseUI attaches it, styles the
 * list and starts the first request. getList sends the shared page to CompanyManager; its callback
 * replaces page, appends or replaces rows and decides whether load-more stays on. Scroll callbacks
 * post TabMainFragmentV3.AiLogoAnimEvent on the default EventBus, and refresh and scrollToTop let
 * the host drive the list.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midarel.lib.databinding.FragmentBindOnlyRecycleViewRefreshBinding;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.pur.ui.pub.OnlySubscribeChannelActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged list of companies. Tapping a row tracks the click and opens the company detail page.
 */
public class MainCompListFragment extends BaseViewBindingFragment<FragmentBindOnlyRecycleViewRefreshBinding > {

    /**
     * Pager state sent with every request and replaced by the server's pager after each successful
     * response.
     */
    private MspPage page = new MspPage();
    private TabMarketShopAdapter adapter;
    private QfcLoadView loadView;


    /**
     * Relies on initData having already created adapter.
     */
    @Override
    public void initBaseUI() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes false, so the next page is appended and the existing rows stay.
                getList(false);
            }
        }, binding.rv);
        // Load-more stays off after the listener is registered; only a successful response with a
        // full page turns it back on.
        adapter.setEnableLoadMore(false);
        // The anonymous subclass overrides getEmptyLayout to supply v_main_no_item, and the
        // empty-state button opens OnlySubscribeChannelActivity.
        loadView = new QfcLoadView(binding.rv) {
            @Override
            public int getEmptyLayout() {
                return R.layout.v_main_no_item;
            }
        };
        loadView.setEmptyBtnOnClick(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonUtils.jumpTo(context, OnlySubscribeChannelActivity.class);
            }


        });

        // The RecyclerView's parent must be a FrameLayout for this cast.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rv.getLayoutParams();
        // Margins and side padding are read from dimension resources and converted to pixels by
        // UIUtil.
        layoutParams.bottomMargin = UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_10);
        layoutParams.setMarginStart(UIUtil.getPxSize(context,com.midarel.lib.R.dimen.qb_px_12));
        layoutParams.setMarginEnd(UIUtil.getPxSize(context,com.midarel.lib.R.dimen.qb_px_12));
        binding.rv.setBackgroundResource(com.midarel.lib.R.drawable.shape_bg_edf7ff_e8edff);
        binding.rv.setLayoutParams(layoutParams);
        binding.rv.setPadding(UIUtil.getPxSize(context,com.midarel.lib.R.dimen.qb_px_4),0,UIUtil.getPxSize(context,com.midarel.lib.R.dimen.qb_px_4),0);
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle posts state 0. A single scroll step larger than 50 px posts state 1, so
                // slow drags of about 30 px per step never post it.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    EventBus.getDefault().post(new TabMainFragmentV3.AiLogoAnimEvent(0));
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Math.abs makes both directions count: dy -60 posts state 1 just as dy 60 does,
                // while dy 50 does not.
                if(Math.abs(dy)>50){
                    EventBus.getDefault().post(new TabMainFragmentV3.AiLogoAnimEvent(1));
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // First load uses false, so nothing is cleared before the rows arrive.
        getList(false);
    }

    @Override
    public void initData() {
        adapter = new TabMarketShopAdapter(context, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's own data list, so every item in it must be a
                // CompMarketInfo or this cast throws.
                CompMarketInfo compMarketInfo = (CompMarketInfo) adapter.getData().get(position);
                Map<String, Object> origin_params_map = new HashMap<>();
                // Tracking parameters use fixed label strings; fastjson serializes the map to a
                // JSON string for the UMTracker event.
                origin_params_map.put("recommend_position","\u9996\u9875-\u8ba4\u8bc1\u5546\u5bb6");
                origin_params_map.put("object","\u4f01\u4e1a");
                origin_params_map.put("offer_id",compMarketInfo.getId());
                // Requires a logged-in user, since getUser() is dereferenced.
                origin_params_map.put("userId", LoginManager.getInstance().getUser().getAccountId());
                UMTracker.sendEvent(context,"hp_recommend_offer_click","hp_recommend_offer_info",JSONObject.toJSONString(origin_params_map));

                Bundle bundle = new Bundle();
                // The same id that is tracked as offer_id is passed to the detail route under the
                // key "id".
                bundle.putString("id", compMarketInfo.getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
    }

    public static MainCompListFragment newInstance(Bundle bundle){
        MainCompListFragment fragment = new MainCompListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The current page is sent, and the server's pager replaces it when present.
     */
    private void getList(final boolean isRefresh) {
        CompanyManager.getInstance().getIndexCompList(context, page, new MspServerResponseListener<ArrayList<CompMarketInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompMarketInfo> list, MspPage pager) {
                if (pager != null) {
                    page = pager;
                }
                // Each of the three callbacks calls loadMoreComplete, so the adapter leaves its
                // loading state whatever the outcome.
                adapter.loadMoreComplete();
                if (isRefresh) {
                    // Clearing happens only on success, so a failed refresh keeps the old rows.
                    adapter.getData().clear();
                }
                if (list != null) {
                    adapter.addData(list);
                }
                // Fewer items than the page size, or a null list, marks the last page and turns
                // load-more off; a full page turns it on for the next one.
                if(list == null || list.size() < page.getPageSize()){
                    adapter.setEnableLoadMore(false);
                } else {
                    adapter.setEnableLoadMore(true);
                }
                // A full redraw follows because the clear above changes the list directly through
                // getData.
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onFailed(String code, String msg) {
                // A failure shows the server's message; rows and page stay as they were.
                ToastUtil.showToast(msg);
                adapter.loadMoreComplete();
            }
            @Override
            public void onError() {
                adapter.loadMoreComplete();
            }
        });
    }


    /**
     * true replaces the rows with the response once it succeeds; false appends the response to the
     * current rows.
     */
    public void refresh(boolean isRefresh){
        getList ( isRefresh);
    }

    public void scrollToTop(){
        // binding is null outside the view's lifetime, and then this does nothing.
        if (binding != null) {
            binding.rv.scrollToPosition(0);
        }
    }
}
