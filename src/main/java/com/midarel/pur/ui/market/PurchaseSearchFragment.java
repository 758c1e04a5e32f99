/*
 * Shows keyword search results for purchase listings in a pull-to-refresh list that pages through
 * results from PurchaseManager. initData builds the item list, page and search form from the
 * arguments, and the code needs this before initBaseTitle and initFragmentUI, because both use
 * searchForm and purchasebeans. Every search goes through searchPurchase: the keyboard search
 * action, pull down, pull up and the first load. Each response, whether it succeeds, fails or
 * errors, ends in resetEmptyLinear, which updates the skeleton, the refresh mode and the empty
 * view.
 */
package com.midarel.pur.ui.market;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurchaseSearchForm;
import com.midarel.pur.ui.adapter.PurchaseNewSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseSearchFragment extends BaseTitleFragment implements View.OnClickListener {
    private EditText searchEt;
    private ImageView backImg;
    /**
     * The adapter is built on this same list object, so results are added and cleared in place and
     * then announced with notifyDataSetChanged.
     */
    private ArrayList<OldPurchaseInfo> purchasebeans;
    private PurchaseNewSearchAdapter adapter;
    private PullToRefreshRecycleView proListView;
    /**
     * After each successful response this is replaced by the page the server returns. Its hasNext
     * flag then decides whether pull-up paging stays enabled.
     */
    private MspPage currentPage;
    private PurchaseSearchForm searchForm;
    private LinearLayout emptyLinear;
    /**
     * Stays true until the first response arrives, so the skeleton is hidden only once.
     */
    private boolean isSkeletonShow = true;
    private SkeletonView skeletonView;


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_search_result_purchase;
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        searchEt = (EditText) toolbar.findViewById(R.id.search_et);
        searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEt.setSingleLine(true);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text is stored on every editor action, not only on search, so a later pull
                // refresh searches the text that was typed.
                searchForm.setKeyword(v.getText().toString().trim());
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());

                    HashMap<String, String> map = new HashMap<>();
                    map.put("object", "采购");
                    // A blank keyword is left out of the tracking map rather than sent as an empty
                    // value.
                    if (CommonUtils.isNotBlank(searchForm.getKeyword()))
                        map.put("keyword", searchForm.getKeyword());
                    map.put("screen_name", "采购关键词搜索列表页");
                    UMTracker.sendEvent(context, "search", map);

                    // Passing isFirst as true starts again from a fresh page and replaces the
                    // current results.
                    searchPurchase(true, searchForm.getKeyword(), false);
                }
                // Returning false does not consume the action, so the default editor handling
                // still runs.
                return false;
            }
        });
        backImg = (ImageView) toolbar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
    }

    @Override
    public void initFragmentUI() {
        proListView = (PullToRefreshRecycleView) rootView.findViewById(R.id.product_list);
        // The list starts with both directions enabled. resetEmptyLinear later limits it to
        // pull-down once there is no next page.
        proListView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new PurchaseNewSearchAdapter(purchasebeans, getActivity());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, String> map = new HashMap<>();
                map.put("object", "采购");
                // The position indexes purchasebeans directly, which holds because the adapter
                // renders that same list.
                map.put("offer_id", purchasebeans.get(position).getTradeInfoId());
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    map.put("keyword", searchForm.getKeyword());
                }
                map.put("screen_name", "采购关键词搜索列表页");
                UMTracker.sendEvent(context, "search_results_click", map);

                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchasebeans.get(position).getTradeInfoId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                bundle.clear();
            }
        });

        RecyclerView recyclerView = proListView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        proListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchPurchase(true, searchForm.getKeyword(), false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchPurchase(false, searchForm.getKeyword(), false);
            }
        });
        // The skeleton covers the list until the first search below calls resetEmptyLinear.
        skeletonView = new SkeletonView(recyclerView, adapter, R.layout.pur_item_skeleton_list);
        skeletonView.show();
        searchPurchase(true, searchForm.getKeyword(), false);
        emptyLinear = (LinearLayout) rootView.findViewById(R.id.empty_view);
    }

    @Override
    public void initData() {
        fm = getFragmentManager();
        purchasebeans = new ArrayList<>();
        currentPage = new MspPage();
        searchForm = new PurchaseSearchForm();

        if (getArguments() != null) {
            // If the argument is missing, the keyword defaults to "", so the first search runs
            // with no keyword.
            searchForm.setKeyword(getArguments().getString("keyword", ""));
        }
    }

    public static Fragment newInstance(Bundle bundle) {
        PurchaseSearchFragment fragment = new PurchaseSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back image closes the whole host activity, not just this fragment.
        if (v.getId() == R.id.back_img) {
            getActivity().finish();
        }
    }

    /**
     * When isFirst is true, the page resets to a new MspPage. Otherwise the page returned by the
     * last success carries the paging position. Each call also writes the keyword into the form
     * and records it as history, including pull-up calls.
     */
    public void searchPurchase(final boolean isFirst, final String keyword, final boolean forceSearch) {

        if (isFirst) {
            currentPage = new MspPage();
        }
        searchForm.setKeyword(keyword);

        // 记录输入的历史关键词
        PurchaseManager.getInstance().putHistoryKeyword(getActivity(), keyword);

        PurchaseManager.getInstance().searchPurchaseList(getActivity(), searchForm, forceSearch, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<OldPurchaseInfo> arrayList, MspPage page) {
                // A null result leaves the items and currentPage unchanged, but the empty view is
                // still refreshed.
                if (arrayList != null) {
                    if (isFirst) {
                        // The old items are cleared only on a successful first-page response, so a
                        // failed refresh keeps them on screen.
                        purchasebeans.clear();
                    }
                    purchasebeans.addAll(arrayList);

                    currentPage = page;

                    adapter.notifyDataSetChanged();

                    if (isFirst) {
                        RecyclerView recyclerView = proListView.getRefreshableView();

                        // The list scrolls back to the top only for a new search or a pull-down,
                        // not when a page is appended.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }

                resetEmptyLinear();
            }

            @Override
            public void onFailed(String resultcode, String resultdesc) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    public void resetEmptyLinear() {
        if (isSkeletonShow) {
            // The skeleton is hidden after 80 ms. The flag is cleared at once, so responses that
            // arrive sooner do not schedule a second hide.
            BaseApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {
                    skeletonView.hide();
                }
            }, 80);
            isSkeletonShow = false;
        }
        new FinishRefresh(proListView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // For example, if the third pull-up returns a page with hasNext false, the mode
                // drops to PULL_FROM_START and only pull-down refresh remains.
                if (!currentPage.isHasNext()) {
                    proListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    proListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // An empty result after any response swaps the list for the empty view, and an error on
        // the first load does the same.
        if (purchasebeans.isEmpty()) {
            emptyLinear.setVisibility(View.VISIBLE);
            proListView.setVisibility(View.GONE);
        } else {
            emptyLinear.setVisibility(View.GONE);
            proListView.setVisibility(View.VISIBLE);
        }
    }
}
