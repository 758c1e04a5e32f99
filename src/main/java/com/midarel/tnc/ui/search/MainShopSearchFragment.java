/*
 * Shows paged company search results for the inherited keyword and region in a pull-to-refresh
 * list. initData reads the keyword, and initBaseUI wires the list and listeners and runs a first
 * search only when the arguments ask for one. doSearch, the region picker and pull-down all
 * restart from a fresh page, while pull-up continues from the page of the last reply. searchShop
 * sends the shared form with currentPage, and its success callback either replaces or appends to
 * compList, which the adapter reads directly. currentPage also acts as a token, so a reply whose
 * page object is no longer current is dropped. finishRefresh sets the pull directions from whether
 * the last page reports more.
 */
package com.midarel.tnc.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.search.SearchKeyWordsUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.pro.ui.search.AddressPopWindow;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shop tab of the main search result: companies matching the keyword, filtered by region; a row
 * opens the company.
 */
public class MainShopSearchFragment extends BaseMainSearchFragment {
    /**
     * The adapter renders this same list instance, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final ArrayList<CompanyInfo> compList = new ArrayList<>();
    private NewSearchCompanyAdapter adapter;
    private CompanySearchForm searchForm;
    /**
     * Page to send with the next request. It is reassigned to the server's page on success and
     * compared by identity to drop stale replies.
     */
    private MspPage currentPage;
    /**
     * Kept so initBaseUI can read the firstSearch flag; it is null when the fragment was given no
     * arguments.
     */
    private Bundle mBundle;

    @Override
    public void initData() {
        searchForm = new CompanySearchForm();
        currentPage = new MspPage();
        mBundle = getArguments();
        if (mBundle != null) {
            keywords = mBundle.getString("keyword");
        }
    }

    @Override
    public void initBaseUI() {
        super.initBaseUI();
        adapter = new NewSearchCompanyAdapter(getActivity(), compList);
        RecyclerView rv = binding.productGrid.getRefreshableView();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);
        binding.flCategroy.setVisibility(View.GONE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes compList directly, because the adapter was built on
                // that list.
                bundle.putString("id", compList.get(position).getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
        binding.productGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down resets paging and passes false as the loading flag. Pull-up, below,
                // keeps currentPage, so it asks for the page the last reply returned.
                searchShop(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchShop(false, false);
            }
        });
        binding.flAddress.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                showAddressFragment(new AddressPopWindow.OnItemSelectListener() {
                    @Override
                    public void onSelect(String province, String city) {
                        afterSelectAddress(province, city);
                        // A new region restarts from a fresh page, so the current rows are
                        // replaced once the first page of the new results arrives.
                        searchShop(true, true);
                    }
                });
            }
        });
        binding.imgHintClose.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                binding.rlHint.setVisibility(View.GONE);
            }
        });
        // Searches on creation only when the caller passed firstSearch as true; otherwise the list
        // stays empty until doSearch or a pull.
        if (mBundle != null && mBundle.getBoolean("firstSearch", false)) {
            searchShop(true, true);
        }
    }

    @Override
    public void doSearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("object", "店铺");
        // A blank keyword is left out of the event map rather than sent as an empty value.
        if (CommonUtils.isNotBlank(keywords)) {
            map.put("keyword", keywords);
        }
        map.put("screen_name", "店铺关键词搜索列表页");
        UMTracker.sendEvent(context, "search", map);
        KeyboardUtils.hideSoftInput(context);
        searchShop(true, true);
        SearchKeyWordsUtil.putHistoryKeyword(getActivity(), "companySearchHistoryKey", keywords);
    }

    /**
     * Shops have no extra filter window; the region filter is in the bar.
     */
    @Override
    public void showFilterDialog() {
        dismissAddressPopWindow();
    }

    /**
     * Left empty; this tab hides its category bar in initBaseUI.
     */
    @Override
    protected void dismissCategoryPopupWindow() {
    }

    private void searchShop(boolean isFirst, boolean loading) {
        if (isFirst) {
            // A new MspPage drops any paging progress, and the success callback then treats a
            // request for page 0 as a reset that clears the list.
            currentPage = new MspPage();
        }
        searchForm.setKeyword(keywords);
        searchkeywords = keywords;
        // Each region name is mapped to its id through the address dialog's name-to-id maps. An
        // empty name sends an empty string and skips the lookup, e.g. an empty provinceName gives
        // province "".
        searchForm.setProvince(TextUtils.isEmpty(provinceName) ? "" : AddressSheetDialog.mProvinceIdMap.get(provinceName));
        searchForm.setCity(TextUtils.isEmpty(cityName) ? "" : AddressSheetDialog.mCitisIdMap.get(cityName));
        // Captured so the callback can tell whether a newer search replaced currentPage while this
        // request was in flight.
        final MspPage requestPage = currentPage;
        CompanyManager.getInstance().searchCompanyList(context, searchForm, currentPage, loading, new MspServerResponseListener<ArrayList<CompanyInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompanyInfo> list, MspPage page) {
                // Example: pull-up sends page A, then the user picks a region and currentPage
                // becomes a new page B. When A's reply arrives, A != B, so its rows are not mixed
                // into B's results.
                if (requestPage != currentPage) {
                    return;
                }
                // At this point currentPage is still the page that was sent, so this checks
                // whether the request was for page 0; if so, the old rows are cleared before the
                // new ones are added.
                if (currentPage.getCurrentPage() == 0) {
                    compList.clear();
                }
                if (list != null) {
                    compList.addAll(list);
                }
                // The server's page replaces the one that was sent, so the next pull-up continues
                // from it, and its hasNext decides the pull mode.
                currentPage = page;
                adapter.notifyDataSetChanged();
                finishRefresh();
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure or error, both compList and currentPage are kept, and only
                // finishRefresh runs.
                finishRefresh();
            }

            @Override
            public void onError() {
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        new FinishRefresh(binding.productGrid, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // With no further pages, only PULL_FROM_START is left so pull-up is turned off;
                // BOTH turns it back on.
                binding.productGrid.setMode(currentPage.isHasNext() ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }).execute();
        // The empty view follows compList, so a failed search over an empty list shows it as well.
        binding.empty.getRoot().setVisibility(compList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTrackerName() {
        return "店铺搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
