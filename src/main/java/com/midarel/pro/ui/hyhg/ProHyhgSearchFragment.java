/*
 * Shows keyword and category search results for product listings as a paged grid, nine items per
 * request. initData builds the search form, result list and page, which initBaseUI needs before it
 * wires the grid, category picker and search box and fires the first load. Every search path
 * updates the shared searchForm, starts a fresh nine-item page and calls getListData. The one
 * response listener merges rows into list and takes the server's page as currentPage.
 * resetEmptyLinear then sets the pull modes and the empty or content view, and taps send an
 * analytics event before opening product detail.
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.hyhg.HyhgSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentBindHyhgSearchBinding;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.adapter.hyhg.ProHyhgGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>花型设计关键字搜索</p>
 */
public class ProHyhgSearchFragment extends BaseViewBindingFragment<ProFragmentBindHyhgSearchBinding> {

    /**
     * Holds keyword, category code and pvids; shared by every search path and read again by the
     * click and category handlers, so it must already exist when any listener fires.
     */
    private HyhgSearchForm searchForm;

    /**
     * Backing list handed to the adapter by reference; responses clear and refill it in place, so
     * the adapter keeps seeing the same object.
     */
    private ArrayList<ProHyhgInfo> list;

    /**
     * Paging cursor sent with each request; after a success it is replaced by the server's page,
     * while each new search or pull-down starts over with a fresh page of size 9.
     */
    private MspPage currentPage;

    protected ProHyhgGridAdapter adapter;

    protected QfcLoadView loadView;

    /**
     * Last picks from the category screen, kept so reopening it can show them as selected; they
     * start empty and change only in the category callback.
     */
    private String selectContentStr = "";
    private String selectHhStr = "";
    private String selectTypeStr = "";

    @Override
    public void initBaseUI() {
        loadView = new QfcLoadView(binding.list);
        // The adapter is built over list, so initData must have created list before this runs.
        adapter = new ProHyhgGridAdapter(context, list);
        binding.list.setAdapter(adapter);
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // A pull-down drops the server's page and starts a fresh nine-item page; whether
                // old rows are cleared is decided in onSuccess by the page's current-page number.
                currentPage = new MspPage();
                currentPage.setPageSize(9);
                getListData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-up sends currentPage as the server last returned it, without changing it
                // here.
                getListData();
            }
        });

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("object", "花型设计");
                // position indexes list directly, e.g. the third grid cell (position 2) reports
                // and opens list.get(2).
                eventMap.put("offer_id", list.get(position).getProductId());

                // Keyword and category are reported only when non-blank, so the event omits them
                // instead of sending empty values.
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    eventMap.put("keyword", searchForm.getKeyword());
                }
                if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                    eventMap.put("category_keyword", searchForm.getCateCode());
                }
                eventMap.put("screen_name", "花型设计关键词搜索列表页");
                UMTracker.sendEvent(context, "search_results_click", eventMap);

                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getProductId());
                CommonUtils.jumpTo(context, ProductDetailActivity.class, bundle);

            }
        });

        binding.imgCategory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                Bundle bd = new Bundle();
                ArrayList<String> selectList = new ArrayList<>();
                // The picker gets its previous state as a four-entry list in the order category
                // code, book id, type, content.
                selectList.add(searchForm.getCateCode());
                selectList.add(selectHhStr);
                selectList.add(selectTypeStr);
                selectList.add(selectContentStr);
                bd.putStringArrayList("selectInfo", selectList);
                ProHyhgCategoryFragment fragment = ProHyhgCategoryFragment.newInstance(bd);
                fragment.setListener(new ProHyhgCategoryFragment.OnSelect() {
                    @Override
                    public void onResponse(String cateCode, String content, String hhBookId, String hhType) {
                        HashMap<String, String> eventMap = new HashMap<>();
                        eventMap.put("object", "花型设计");
                        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                            eventMap.put("keyword", searchForm.getKeyword());
                        }
                        if (CommonUtils.isNotBlank(cateCode)) {
                            eventMap.put("category_keyword", cateCode);
                        }
                        eventMap.put("screen_name", "花型设计关键词搜索列表页");
                        UMTracker.sendEvent(context, "search", eventMap);

                        // The chosen category and the three picks replace the form's filters; the
                        // picks are joined into pvids in the order content, book id, type.
                        searchForm.setCateCode(cateCode);

                        ArrayList<String> params = new ArrayList<>();
                        params.add(content);
                        params.add(hhBookId);
                        params.add(hhType);

                        selectContentStr = content;
                        selectHhStr = hhBookId;
                        selectTypeStr = hhType;

                        searchForm.setPvids(CommonUtils.convertListToString(params));
                        // Shows loading and restarts from a fresh nine-item page so results for
                        // the new filter replace the old rows.
                        loadView.showLoading();
                        currentPage = new MspPage();
                        currentPage.setPageSize(9);
                        getListData();

                    }
                });
                // The picker is added into R.id.main under a tag; its callback runs later, once
                // the user picks.
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "ProHyhgCategoryFragment", "ProHyhgCategoryFragment");
            }
        });


        binding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setSingleLine(true);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers a search. The keyword is trimmed, so text of spaces
                // alone searches with an empty keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String keyword = v.getText().toString().trim();


                    HashMap<String, String> eventMap = new HashMap<>();
                    eventMap.put("object", "花型设计");
                    if (CommonUtils.isNotBlank(keyword)) {
                        eventMap.put("keyword", keyword);
                    }
                    if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                        eventMap.put("category_keyword", searchForm.getCateCode());
                    }
                    eventMap.put("screen_name", "花型设计关键词搜索列表页");
                    UMTracker.sendEvent(context, "search", eventMap);


                    searchForm.setKeyword(keyword);
                    loadView.showLoading();
                    currentPage = new MspPage();
                    currentPage.setPageSize(9);
                    getListData();
                    KeyboardUtils.hideSoftInput(context);
                }
                // Returning false leaves the action unconsumed even after a search, so default
                // editor handling still runs.
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds non-blank text.
                if (CommonUtils.isNotBlank(s.toString())) {
                    binding.imgTvDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTvDel.setVisibility(View.GONE);
                }
            }
        });

        binding.imgTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only empties the box, which hides the clear button through the watcher;
                // it does not search again, so the form keeps the last keyword until the next
                // search action.
                binding.etSearch.setText("");
            }
        });

        // The first load uses the page from initData with an empty category and no keyword.
        loadView.showLoading();
        getListData();
    }

    @Override
    public void initData() {

        searchForm = new HyhgSearchForm();
        // cateCode starts as an empty string, which the category picker receives as its first
        // entry.
        searchForm.setCateCode("");

        list = new ArrayList<ProHyhgInfo>();
        currentPage = new MspPage();
        currentPage.setPageSize(9);


    }

    private void getListData() {
        // Every load goes through this call and the shared listener below; form and page are read
        // at the moment of the call.
        ProductManager.getInstance().searchProHyhgList(context, searchForm, currentPage, mspServerResponseListener);

    }

    private MspServerResponseListener<ArrayList<ProHyhgInfo>> mspServerResponseListener = new MspServerResponseListener<ArrayList<ProHyhgInfo>>() {
        @Override
        public void onSuccess(ArrayList<ProHyhgInfo> list, MspPage page) {

            // A null list is ignored entirely; rows, page and views stay as they were.
            if (list != null) {
                // Rows are replaced only when the page reports current page 0; otherwise results
                // are appended, e.g. a second page of nine makes eighteen rows.
                if (currentPage.getCurrentPage() == 0) {
                    ProHyhgSearchFragment.this.list.clear();
                }
                ProHyhgSearchFragment.this.list.addAll(list);
                // The stored server page is what later pull-ups send and what resetEmptyLinear
                // reads for hasNext.
                currentPage = page;
                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailed(String errorCode, String errorMess) {
            // Failures keep the current rows and page, only closing the refresh and updating the
            // empty state.
            resetEmptyLinear();
        }

        @Override
        public void onError() {
            resetEmptyLinear();
        }
    };

    public void resetEmptyLinear() {
        new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                // After the refresh finishes, pull-up is turned off when the page has no next,
                // leaving only pull-down; otherwise both directions stay on.
                if (!currentPage.isHasNext()) {
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                } else {
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        resetLoadView();
    }

    public void resetLoadView() {
        // Shows the empty view when there are no rows, e.g. a filter with no results or a failed
        // first load.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public ProHyhgSearchFragment() {
        // Required empty public constructor
    }

    public static ProHyhgSearchFragment newInstance(Bundle bunde) {
        ProHyhgSearchFragment fragment = new ProHyhgSearchFragment();
        fragment.setArguments(bunde);
        return fragment;
    }

}
