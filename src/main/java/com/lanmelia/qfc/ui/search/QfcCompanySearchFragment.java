/*
 * Shows a paged list of company search results for a keyword, with two filter tabs (sort order and
 * business mode) that open overlay panels, and a featured product card. The keyword comes from the
 * fragment arguments or the search box, and the chosen filters are kept in fields. searchCompany
 * copies the keyword and filters into the request and calls the company manager. On success the
 * list is replaced or extended, the page is rebuilt from the response, the card is filled, and
 * live flags are fetched for the new rows. Every outcome ends in resetEmptyLinear, which stops the
 * refresh, sets the pull modes and shows the empty view when needed. initFragmentUI writes to
 * searchEt, which only initBaseTitle assigns, so the title bar must be set up before the fragment
 * UI.
 */
package com.lanmelia.qfc.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmelia.base.ui.adapter.QfcCompListAdapter;
import com.lanmelia.base.ui.market.SearchParamFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.comp.R;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.market.MarketSearchParam;
import com.midarel.model.product.ProAdvInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.hyhg.CompListWithDiamondSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QfcCompanySearchFragment extends
        BaseTitleFragment implements View.OnClickListener {
    /**
     * A single request form reused for every query; searchCompany overwrites its keyword, business
     * mode and site before each call.
     */
    protected CompanySearchForm searchForm;
    protected QfcCompListAdapter adapter;
    /**
     * The adapter is built on this same list instance, so results must be cleared and added in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    protected ArrayList<CompanyInfo> compList;
    /**
     * Paging state sent with each request. first() is called before any fresh query, and a current
     * page of 0 makes the response replace the list instead of appending to it.
     */
    protected MspPage currentPage;
    protected QfcBussinessCodeFragment bussinessCodeFragment;
    protected PullToRefreshRecycleView refreshRecycleView;
    protected LinearLayout busiLinear;
    protected LinearLayout linear;
    protected SearchParamFragment sortFragment;
    protected QfcLoadView loadView;
    protected TextView busiName;
    protected TextView sortName;
    private ImageView diamondImg;
    private TextView diamondNameTv;
    private TextView diamondPropTv;
    private TextView diamondUnitTv;
    private TextView diamondPriceTv;
    protected String keyword;
    protected ImageView backImg;
    protected ImageView deleteImg;
    protected TextView cancelTv;
    protected EditText searchEt;
    /**
     * Business mode value handed back to its panel when it reopens, so the panel can mark the
     * current choice.
     */
    String lastCompModel;
    /**
     * Sort value used as the page order in searchCompany and handed back to the sort panel when it
     * reopens; empty after resetConditions.
     */
    String lastSort;
    /**
     * Business mode value sent as the form's comp model; empty means no business filter, and the
     * tab then shows its default label.
     */
    protected String currentBusName = "";
    private SkeletonView skeletonView;
    /**
     * Starts true because the skeleton is shown when the UI is built; resetEmptyLinear hides it
     * once on the first response of any kind.
     */
    private boolean isSkeletonShow = true;
    // Each tab shows whether its panel is open, also when the panel closes by its dimming or the back key.
    private final FragmentManager.OnBackStackChangedListener panelShown = () -> {
        linear.setSelected(sortFragment.isAdded());
        busiLinear.setSelected(bussinessCodeFragment.isAdded());
    };

    /**
     * The bundle may carry a "keyword" string, which initFragmentUI puts into the search box and
     * uses for the first search.
     */
    public static Fragment newInstance(Bundle bundle) {
        QfcCompanySearchFragment fragment = new QfcCompanySearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getFragmentLayout() {
        return R.layout.comp_fragment_search;
    }

    @Override
    public void initData() {
        // Needed for the FavCompanyEvent subscriber below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Removed again in onDestroy, so the listener does not outlive the fragment.
        fm.addOnBackStackChangedListener(panelShown);
        currentPage = new MspPage();
        compList = new ArrayList<>();
        searchForm = new CompanySearchForm();
    }

    @Override
    public void initFragmentUI() {
        diamondImg = (ImageView) rootView.findViewById(R.id.img_diamond);
        diamondNameTv = (TextView) rootView.findViewById(R.id.tv_diamond);
        diamondPropTv = (TextView) rootView.findViewById(R.id.tv_diamond_prop);
        diamondUnitTv = (TextView) rootView.findViewById(R.id.tv_diamond_unit);
        diamondPriceTv = (TextView) rootView.findViewById(R.id.tv_diamond_price);
        linear = (LinearLayout) rootView.findViewById(R.id.sort);
        busiLinear = (LinearLayout) rootView.findViewById(R.id.busi);
        linear.setOnClickListener(this);
        deleteImg = (ImageView) rootView.findViewById(R.id.clean_keyword);
        deleteImg.setOnClickListener(this);
        cancelTv = (TextView) rootView.findViewById(R.id.cancel_search);
        busiName = (TextView) rootView.findViewById(R.id.busi_name);
        sortName = (TextView) rootView.findViewById(R.id.sort_name);
        cancelTv.setOnClickListener(this);
        busiLinear.setOnClickListener(this);
        // The adapter reads compList directly, so notifyDataSetChanged is enough after any
        // in-place change to the list or its items.
        adapter = new QfcCompListAdapter(context, compList, QfcCompListAdapter.ItemType.count, QfcCompListAdapter.FromType.comp_search);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Analytics for the tapped company; the keyword is added only when it is not
                // blank.
                HashMap<String, String> params = new HashMap<>();
                params.put("offer_id", compList.get(position).getId());
                params.put("object", "企业");
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    params.put("keyword", searchForm.getKeyword());
                }
                params.put("screen_name", "企业关键词搜索列表页");
                UMTracker.sendEvent(context, "search_results_click", params);
                Bundle bundle = new Bundle();
                bundle.putString("id", compList.get(position).getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });

        refreshRecycleView = (PullToRefreshRecycleView) rootView.findViewById(R.id.company_list);
        loadView = new QfcLoadView(refreshRecycleView);
        RecyclerView recyclerView = refreshRecycleView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Placeholder rows stay visible until the first response reaches resetEmptyLinear.
        skeletonView = new SkeletonView(recyclerView, adapter, R.layout.item_skeleton_list_comp);
        skeletonView.show();

        // Without arguments the keyword stays null; searchCompany then sends it as it is.
        Bundle bundle = getArguments();
        if (null != bundle) {
            keyword = bundle.getString("keyword", "");
            searchEt.setText(keyword);
        }
        // First query, run as soon as the list is ready.
        searchCompany(true);
        refreshRecycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down goes back to the first page so the response replaces the list; pull-up
                // keeps currentPage as rebuilt from the last response.
                currentPage.first();
                searchCompany(false);
            }

            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchCompany(false);
            }
        });
        // Sets the clear icon from the initial keyword, then keeps it in step with later edits.
        switchSearchDelete();
        sortFragment = SearchParamFragment.newInstance("sort");
        // A null choice only deselects the tab and leaves the panel open with no search. Otherwise
        // lastSort is stored before searchCompany, because searchCompany reads it as the page
        // order.
        sortFragment.setOnCallback(new SearchParamFragment.OnCallback() {
            @Override
            public void callback(String type, MarketSearchParam marketSearchVo) {
                linear.setSelected(false);
                if (null != marketSearchVo) {
                    sortName.setText(marketSearchVo.getKey());
                    currentPage.first();
                    lastSort = marketSearchVo.getValue();
                    searchCompany(true);
                    FragmentMangerHelper.popFragment(fm);
                }
            }

        });
        bussinessCodeFragment = (QfcBussinessCodeFragment) QfcBussinessCodeFragment.newInstance();
        // currentBusName must be set before searchCompany, which copies it into the form;
        // lastCompModel is only read when the panel opens again. A blank value restores the tab's
        // default label.
        bussinessCodeFragment.setOnCallback(new QfcBussinessCodeFragment.OnCallback() {

            @Override
            public void callback(MarketSearchParam marketSearchVo) {
                currentBusName = marketSearchVo.getValue();
                if (CommonUtils.isBlank(currentBusName)) {
                    busiName.setText("经营模式");
                } else {
                    busiName.setText(marketSearchVo.getKey());
                }
                busiLinear.setSelected(false);
                currentPage.first();
                searchCompany(true);
                lastCompModel = marketSearchVo.getValue();
                FragmentMangerHelper.popFragment(fm);
            }
        });
    }

    /**
     * Each call adds another watcher; in this class it is called only from initFragmentUI.
     */
    protected void switchSearchDelete() {
        if (CommonUtils.isNotBlank(keyword)) {
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            deleteImg.setVisibility(View.GONE);
        }
        searchEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Also fires on setText(""), so the clear button hides its own icon.
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initBaseTitle(Toolbar titleBar) {
        setTitleBg(MyApplication.app().getThemeColor());
        searchEt = (EditText) titleBar.findViewById(R.id.search_et);
        searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEt.setSingleLine(true);
        // The trimmed text is stored on every editor action, but a search runs only for the search
        // action. The filters are reset first, so a new keyword searches unfiltered from the first
        // page, and only then is the keyword saved to history. Returning false leaves the default
        // editor handling in place.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keyword = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("keyword", keyword);
                    params.put("object", "企业");
                    params.put("screen_name", "企业关键词搜索列表页");
                    UMTracker.sendEvent(context, "search", params);
                    resetConditions();
                    KeyboardUtils.hideSoftInput(context);
                    currentPage.first();
                    searchCompany(true);
                    CompanyManager.getInstance().putHistoryKeyword(getActivity(), keyword);
                }
                return false;
            }

        });
        backImg = (ImageView) titleBar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
    }

    /**
     * Both filter tabs follow one pattern. A selected tab closes its panel by popping the back
     * stack up to and including the "CompanyNonePopFragment" entry. An unselected tab selects
     * itself, deselects the other, pops any open panel, and then adds its own panel under that
     * same entry name. This keeps at most one panel on the stack.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            getActivity().finish();
        } else if (id == R.id.sort) {
            KeyboardUtils.hideSoftInput(getActivity());
            if (linear.isSelected()) {
                linear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                linear.setSelected(true);
                busiLinear.setSelected(false);
                getFragmentManager().popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Passes the current sort so the panel can show which option is in effect.
                sortFragment.setLastSelected(lastSort);
                FragmentMangerHelper.addFragment(getFragmentManager(), R.id.fragment, sortFragment, "CompanySortFragment",
                        "CompanyNonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
        } else if (id == R.id.busi) {
            KeyboardUtils.hideSoftInput(getActivity());
            if (busiLinear.isSelected()) {
                busiLinear.setSelected(false);
                TextView busiNameTv = (TextView) rootView.findViewById(R.id.busi_name);
                busiNameTv.setText("经营模式");
                fm.popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                busiLinear.setSelected(true);
                linear.setSelected(false);
                getFragmentManager().popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                bussinessCodeFragment.setLastSelected(lastCompModel);
                FragmentMangerHelper.addFragment(getFragmentManager(), R.id.fragment, bussinessCodeFragment, "BussinessCodeFragment",
                        "CompanyNonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
        } else if (id == R.id.clean_keyword) {
            // Only empties the box; the watcher hides the icon and no search runs.
            searchEt.setText("");
        } else if (id == R.id.cancel_search) {
            // Unlike the search action, the text is taken untrimmed and not saved to history;
            // filters are reset and results reload from the first page.
            keyword = searchEt.getText().toString();
            resetConditions();
            KeyboardUtils.hideSoftInput(context);
            currentPage.first();
            searchCompany(true);
        }
    }

    /**
     * The form and page are refilled from the fields on each call, so the request reflects the
     * latest keyword, business mode and sort whatever triggered it.
     */
    protected void searchCompany(boolean isLoad) {
        searchForm.setKeyword(keyword);
        searchForm.setCompModel(currentBusName);
        searchForm.setSite("qfc");
        currentPage.setOrder(lastSort);
        CompanyManager.getInstance().searchCompListWithDiamond(getActivity(), searchForm, currentPage, false, new ServerResponseListener<CompListWithDiamondSubject>() {
            @Override
            public void onSuccess(CompListWithDiamondSubject data) {
                if (null != data) {
                    if (data.getCompanyPage() != null) {
                        // This is still the page object the request was sent with, so a reset page
                        // clears the old rows before the new ones are added.
                        if (currentPage.getCurrentPage() == 0) {
                            compList.clear();
                        }
                        compList.addAll(data.getCompanyPage().getList());
                        adapter.notifyDataSetChanged();
                        // Later pull-up requests and the hasNext check in resetEmptyLinear read
                        // this rebuilt page.
                        currentPage = new MspPage(data.getCompanyPage());
                        if (currentPage.getCurrentPage() == 0) {
                            refreshRecycleView.getRefreshableView().smoothScrollToPosition(0);
                        }
                        // Only the rows from this response are checked. They are the same objects
                        // just added to compList, so updating their flags updates the list on
                        // screen.
                        checkCompLiveStatus(data.getCompanyPage().getList());
                    }

                    // Only the first product is shown. The click listener is set again on each
                    // response so that it captures that response's product; with no products the
                    // card is hidden.
                    if (data.getDiamondProductList() != null && !data.getDiamondProductList().isEmpty()) {
                        final ProAdvInfo diamondInfo = data.getDiamondProductList().get(0);
                        rootView.findViewById(R.id.rl_diamond).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.rl_diamond).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CountManager.getInstance().sendAdvCountEvent(context, diamondInfo.getAdvertiseId());
                                Bundle bundle = new Bundle();
                                bundle.putString("id", diamondInfo.getId());
                                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                            }
                        });

                        // Without an image an empty URL is passed, so the placeholder drawable
                        // appears.
                        if (diamondInfo.getImg() != null) {
                            ImageLoaderHelper.displayImage(context, diamondInfo.getImg().getBig(), diamondImg, R.drawable.comp_icon_pro_load_img);
                        } else {
                            ImageLoaderHelper.displayImage(context, "", diamondImg, R.drawable.comp_icon_pro_load_img);
                        }

                        diamondNameTv.setText(diamondInfo.getTitle());

                        // The unit text is hidden when the price equals the fixed price text
                        // checked here, and shown for any other price, including null.
                        if ("面议".equals(diamondInfo.getPrice())) {
                            diamondUnitTv.setVisibility(View.GONE);
                        } else {
                            diamondUnitTv.setVisibility(View.VISIBLE);
                        }

                        diamondPriceTv.setText(diamondInfo.getPrice());
                        String unit = diamondInfo.getUnit();
                        // A null or empty unit gives empty text; otherwise the unit is prefixed
                        // with "元/", so a unit of "kg" shows "元/kg".
                        if (unit == null || unit.isEmpty()) {
                            diamondUnitTv.setText(String.format("%s%s", "", ""));
                        } else {
                            diamondUnitTv.setText(String.format("%s%s", "元/", unit));
                        }

                        // Null entries are removed in place from the product's own list. Up to two
                        // remaining pairs are then shown as key:value on separate lines; with
                        // three params only the first two appear.
                        ArrayList<ProParamInfo> proParamInfos = diamondInfo.getParams();
                        if (proParamInfos == null) {
                            diamondPropTv.setText("");
                        } else {
                            Iterator<ProParamInfo> it = proParamInfos.iterator();
                            while (it.hasNext()) {
                                ProParamInfo paramInfo = it.next();
                                if (paramInfo == null) {
                                    it.remove();
                                }
                            }

                            if (proParamInfos.isEmpty()) {
                                diamondPropTv.setText("");
                            } else if (proParamInfos.size() == 1) {
                                diamondPropTv.setText(proParamInfos.get(0).getKey() + ":" + proParamInfos.get(0).getValue());
                            } else {
                                diamondPropTv.setText(proParamInfos.get(0).getKey() + ":" + proParamInfos.get(0).getValue() + "\n" +
                                        proParamInfos.get(1).getKey() + ":" + proParamInfos.get(1).getValue());
                            }
                        }
                    } else {
                        rootView.findViewById(R.id.rl_diamond).setVisibility(View.GONE);
                    }
                }
                // Runs for null data too, so the skeleton, the refresh state and the empty view
                // are settled after any success.
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Sends the ids joined by CommonUtils and expects a JSON object mapping each id to a boolean.
     * An id that is missing or null there is marked not live. A blank result leaves every flag
     * unchanged, and failures are ignored.
     */
    private void checkCompLiveStatus(final ArrayList<CompanyInfo> list) {
        ArrayList<String> ids = new ArrayList<>();
        for (CompanyInfo companyInfo : list) {
            ids.add(companyInfo.getId());
        }
        CompanyManager.getInstance().checkCompLiveStatus(context,
                CommonUtils.convertListToString(ids), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (CommonUtils.isNotBlank(result)) {
                            JSONObject jsonReq = JSON.parseObject(result);
                            for (CompanyInfo companyInfo : list) {
                                if ((jsonReq.getBoolean(companyInfo.getId())) != null) {
                                    companyInfo.setLive(jsonReq.getBoolean(companyInfo.getId()));
                                } else {
                                    companyInfo.setLive(false);
                                }
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(String error, String errorMsg) {

                    }

                    @Override
                    public void onError() {

                    }

                });
    }

    /**
     * Restores both tab labels and clears all three filter fields; the keyword and page are not
     * touched, so callers reset the page themselves.
     */
    protected void resetConditions() {
        busiName.setText("经营模式");
        sortName.setText("综合排序");
        currentBusName = "";
        lastSort = "";
        lastCompModel = "";
    }

    /**
     * The FinishRefresh callback allows pull-up loading only while the rebuilt page reports a next
     * page; otherwise only pull-down stays enabled. The empty view is chosen from compList as a
     * whole, so a later empty page still shows earlier rows.
     */
    protected void resetEmptyLinear() {
        if (isSkeletonShow) {
            skeletonView.hide();
            isSkeletonShow = false;
        }
        FinishRefresh loadFinish = new FinishRefresh(refreshRecycleView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext()) {
                    refreshRecycleView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    refreshRecycleView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        loadFinish.execute();
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows so that changes to their items made while the fragment was hidden appear.
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears only the tabs' selected state; any panel on the back stack stays where it is.
     */
    public void resetConditionLayout() {
        linear.setSelected(false);
        busiLinear.setSelected(false);
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        if (compList != null) {
            for (CompanyInfo info : compList) {
                if (info.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        info.setFollow("1");
                    } else {
                        info.setFollow("0");
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
        fm.removeOnBackStackChangedListener(panelShown);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        // Same screen name that the search and click analytics events send as screen_name.
        return "企业关键词搜索列表页";
    }

}
