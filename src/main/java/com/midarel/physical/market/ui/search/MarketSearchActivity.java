/*
 * Searches a physical market for either stores or products, showing stores in a pull-to-refresh
 * list or products in a pull-to-refresh grid, with only one visible at a time. initData builds the
 * two search forms, paging objects, lists and adapters from the intent extras, and initUI and
 * initBaseTitle then wire the views to them, so initData has to run first. Every filter change
 * (keyword, market, floor, mode) follows the same order: update both forms, reset both pages, show
 * loading, and call the fetch for whichever view is visible. Each server reply lands in
 * resetEmptyLinear, which ends the refresh, sets the pull modes from the returned page and picks
 * the empty or content state. EventBus favourite events patch the follow flag of loaded items in
 * place.
 */
package com.midarel.physical.market.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketActivityMarketSearchBinding;
import com.midarel.physical.market.ui.search.adapter.CompMarketListAdapter;
import com.midarel.physical.market.ui.search.adapter.ProMarketGridAdapter;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketSearchActivity extends BaseTitleViewBindingActivity<PhysicalMarketActivityMarketSearchBinding> implements View.OnClickListener {


    /**
     * Product-search filters; kept in step with companySearchForm so a mode switch keeps the same
     * market.
     */
    private ProductSearchForm form;
    private CompanySearchForm companySearchForm;
    private ArrayList<CompMarketInfo> compList;
    /**
     * Paging state for store search: replaced by a new MspPage to restart from the first page, and
     * by the server's returned page after each success so a pull-up fetches the next one.
     */
    private MspPage compPage;
    private ProMarketGridAdapter proMarketGridAdapter;
    private ArrayList<ProductInfo> proList;
    private MspPage proPage;

    private CompMarketListAdapter adapter;
    private String marketName;
    /**
     * Mode from the intent's "type" extra: 0 opens in product mode, any other value in store mode;
     * the default is 1.
     */
    private int type = 1;

    private QfcLoadView loadView;
    /**
     * Set once in initData from the starting mode and not updated when the user toggles modes.
     */
    private String trackerName="";


    @Override
    public void initUI() {
        binding.lvComp.setAdapter(adapter);
        binding.gdPro.setAdapter(proMarketGridAdapter);
        binding.lvComp.setVisibility(View.VISIBLE);
        binding.gdPro.setVisibility(View.GONE);
        // The load view wraps the shared container of both list views, so one loading, empty or
        // content state serves whichever view is visible.
        loadView = new QfcLoadView(binding.flList);

        binding.tvMarket.setOnClickListener(this);
        binding.tvFloor.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.imgArrowFloor.setOnClickListener(this);
        binding.imgArrowMarket.setOnClickListener(this);

        binding.lvComp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A fresh page makes onSuccess clear compList instead of appending.
                compPage = new MspPage();
                getCompList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getCompList();
            }
        });

        binding.lvComp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Positions in this list are one ahead of compList, so row 1 maps to compList
                // index 0; the product grid below uses its position unchanged.
                bundle.putString("id", compList.get(position - 1).getId());
                UMTracker.sendEvent(context,"physical_market_companylist_company_click", "screen_name", marketName + "店铺列表页");
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();

            }
        });


        binding.gdPro.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                proPage = new MspPage();
                getProList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                getProList();
            }
        });

        binding.gdPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", proList.get(position).getId());
                UMTracker.sendEvent(context,"physical_market_productlist_products_click", "screen_name", marketName + "具体产品列表页");
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });

        // Labels are filled from the filters initData copied out of the intent, before the first
        // fetch.
        if (CommonUtils.isNotBlank(form.getMarketCode())) {
            binding.tvMarket.setText(MarketDetailInfo.getMarketNameByCode(form.getMarketCode()));
        }
        if (CommonUtils.isNotBlank(form.getFloor())) {
            // The stored floor is "marketCode_floorCode", so "M1_F2" splits into ["M1", "F2"] and
            // index 1 gives the floor code "F2" that the name lookup expects.
            String floor = form.getFloor().split("_")[1];
            binding.tvFloor.setText(MarketDetailInfo.getFloorNameByFloorCode(floor));
        }

        loadView.showLoading();
        // Visibility is set before resetFloor in both branches because resetFloor reads it to
        // decide whether the floor controls are enabled; in product mode they end up disabled and
        // grey.
        if (type == 0) {
            //产品
            binding.tvType.setText("找产品");
            binding.lvComp.setVisibility(View.GONE);
            binding.gdPro.setVisibility(View.VISIBLE);
            resetFloor();
            // Both keywords and both pages are cleared so the first fetch runs unfiltered by text
            // and from the first page.
            companySearchForm.setKeyword("");
            form.setKeyword("");
            binding.etSearch.setText("");
            proPage = new MspPage();
            compPage = new MspPage();
            loadView.showLoading();
            getProList();


        } else {
            binding.tvType.setText("找门店");
            binding.lvComp.setVisibility(View.VISIBLE);
            binding.gdPro.setVisibility(View.GONE);
            // Store mode keeps a floor passed in by the intent, since the floor filter applies here.
            if (CommonUtils.isBlank(form.getFloor())) {
                resetFloor();
            }
            companySearchForm.setKeyword("");
            form.setKeyword("");
            binding.etSearch.setText("");
            proPage = new MspPage();
            compPage = new MspPage();
            loadView.showLoading();
            getCompList();

        }
    }

    @Override
    public void initBaseTitle() {
        EditText etSearch = toolbar.findViewById(R.id.et_search);

        ImageView imgKeywordClear = toolbar.findViewById(R.id.img_keyword_clear);
        // Clearing the text also fires the watcher below, which would hide the button anyway;
        // hiding it here does it at once.
        imgKeywordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                v.setVisibility(View.GONE);
            }
        });
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearch.setSingleLine(true);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action runs a query; the listener returns false for every
                // action, so the event is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString().trim();


                    // The keyword goes into both forms so a later mode switch or filter change
                    // keeps them consistent; switching modes then blanks both.
                    companySearchForm.setKeyword(keyword);
                    form.setKeyword(keyword);

                    proPage = new MspPage();
                    compPage = new MspPage();
                    KeyboardUtils.hideSoftInput(context);
                    loadView.showLoading();
                    search();

                }

                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isBlank(s.toString())) {
                    imgKeywordClear.setVisibility(View.GONE);
                } else {
                    imgKeywordClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pre-fills the box only when the product form already holds a keyword; initData sets
        // none, so on first open the box stays empty.
        if (CommonUtils.isNotBlank(form.getKeyword())) {
            etSearch.setText(form.getKeyword());
        }

        toolbar.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The toolbar search button repeats the IME search path step for step, so changes to one
        // should be mirrored in the other.
        toolbar.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = etSearch.getText().toString().trim();


                companySearchForm.setKeyword(keyword);
                form.setKeyword(keyword);

                proPage = new MspPage();
                compPage = new MspPage();
                KeyboardUtils.hideSoftInput(context);
                loadView.showLoading();
                search();

            }
        });
    }

    @Override
    public void initData() {

        // The same list instances are handed to the adapters below; fetches clear and refill them
        // in place rather than replacing them, so the adapters keep seeing the current data.
        proList = new ArrayList<>();
        compList = new ArrayList<>();

        form = new ProductSearchForm();
        // Both forms carry the market flag set to true.
        form.setQfcMarketFlag(true);
        companySearchForm = new CompanySearchForm();
        companySearchForm.setQfcMarketFlag(true);

        proPage = new MspPage();
        compPage = new MspPage();

        adapter = new CompMarketListAdapter(context, compList);
        proMarketGridAdapter = new ProMarketGridAdapter(context, proList);

        // getExtras() is read without a null check, so the activity expects to be started with an
        // extras bundle; marketCode falls back to an empty string.
        String marketCode = getIntent().getExtras().getString("marketCode", "");
        companySearchForm.setMarket(marketCode);
        form.setMarketCode(marketCode);
        if (CommonUtils.isNotBlank(getIntent().getExtras().getString("floor", ""))) {
            // A floor is only stored when the extra is non-blank, composed as "marketCode_floor",
            // the format initUI later splits.
            companySearchForm.setFloor(marketCode + "_" + getIntent().getExtras().getString("floor", ""));
            form.setFloor(marketCode + "_" + getIntent().getExtras().getString("floor", ""));
        }
        type = getIntent().getExtras().getInt("type", 1);
        marketName = getIntent().getExtras().getString("marketName", "");

        if(type == 1){
            trackerName=marketName+"店铺列表页";
        }else{
            trackerName=marketName+"具体产品列表页";
        }

        // Registration here pairs with unregister in onDestroy; the favourite handlers rely on the
        // lists and adapters created above.
        EventBus.getDefault().register(this);

    }

    /**
     * Dispatches on which view is visible, not on the type field, so it follows mode switches made
     * from tv_type.
     */
    private void search() {
        if (isCompListShow()) {
            getCompList();
        } else {
            getProList();
        }
    }

    /**
     * 获取产品列表
     */
    private void getProList() {
        ProductManager.getInstance().searchProduct(context, form, proPage, false, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage page) {
                // A null list changes nothing: the view is not refreshed, and the load view keeps
                // whatever state it had.
                if (productInfos != null) {

                    // Checks the page that was sent: current page 0 means a reset, so the old
                    // results are dropped; any other page appends. The returned page then replaces
                    // proPage for the next pull-up.
                    if (proPage.getCurrentPage() == 0) {
                        proList.clear();

                    }

                    proList.addAll(productInfos);
                    proPage = page;

                    resetEmptyLinear();
                    proMarketGridAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onError() {
                // Errors and failures leave the loaded items as they are and only end the refresh
                // and set the empty or content state.
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                resetEmptyLinear();
            }
        });
    }

    private void getCompList() {

        CompanyManager.getInstance().searchMarketCompanyList(context, companySearchForm, compPage, false, new MspServerResponseListener<ArrayList<CompMarketInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompMarketInfo> companyInfos, MspPage page) {

                if (companyInfos != null) {

                    // Same rule as the product fetch: a page sent with current page 0 replaces the
                    // list, others append.
                    if (compPage.getCurrentPage() == 0) {
                        compList.clear();

                    }

                    compList.addAll(companyInfos);
                    compPage = page;

                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Works on whichever view is visible at reply time, so a reply arriving after a mode switch
     * updates the view now showing, not the one that made the request.
     */
    public void resetEmptyLinear() {
        if (binding.lvComp.getVisibility() == View.VISIBLE) {
            new FinishRefresh(binding.lvComp, new DataResponseListener() {
                @Override
                public void response(Object object) {
                    // Once the server reports no next page, only pull-down stays active, which
                    // stops further pull-up fetches until a refresh or filter change.
                    if (!compPage.isHasNext()) {
                        binding.lvComp.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        binding.lvComp.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }).execute();
            // The empty state is chosen from the whole accumulated list, so a later page that
            // comes back empty still shows content if earlier pages loaded.
            if (compList.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
            }
        } else {
            new FinishRefresh(binding.gdPro, new DataResponseListener() {
                @Override
                public void response(Object object) {
                    if (!proPage.isHasNext()) {
                        binding.gdPro.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        binding.gdPro.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }).execute();
            if (proList.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
            }

        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_arrow_market || v.getId() == R.id.tv_market) {
            // The popup opens with the current store-form market preselected.
            MarketChoosePopWindow popWindow = new MarketChoosePopWindow(context, companySearchForm.getMarket());
            popWindow.builder();
            popWindow.setMarketSelectListener(new MarketChoosePopWindow.MarketSelectListener() {
                @Override
                public void onSelect(String marketCode) {
                    // Both forms get the new market; a blank code means no market filter and the
                    // label shows the unrestricted text.
                    companySearchForm.setMarket(marketCode);
                    form.setMarketCode(marketCode);

                    if (CommonUtils.isNotBlank(marketCode)) {
                        binding.tvMarket.setText(MarketDetailInfo.getMarketNameByCode(marketCode));
                    } else {
                        binding.tvMarket.setText("市场不限");
                    }
                    // Floors are stored as "market_floor", so a market change always drops the
                    // floor filter instead of leaving one from another market.
                    resetFloor();

                    proPage = new MspPage();
                    compPage = new MspPage();
                    loadView.showLoading();
                    search();

                }
            });

            popWindow.initView();
            popWindow.showAsDropDown(binding.rlSearchCondition, 0, 0);
        }

        if (v.getId() == R.id.img_arrow_floor || v.getId() == R.id.tv_floor) {
            // The floor popup is built for the current market; it is opened under the market
            // label, while the market popup opens under the whole condition row.
            FloorChoosePopWindow popWindow = new FloorChoosePopWindow(context, companySearchForm.getMarket());
            popWindow.builder();
            popWindow.initView();
            popWindow.setFloorSelectListener(new FloorChoosePopWindow.FloorSelectListener() {
                @Override
                public void onSelect(MarketDetailInfo.FloorInfo info) {
                    // A null selection clears the floor filter; otherwise each form composes
                    // "market_floorCode" from its own market field, which onSelect above keeps
                    // equal across both forms.
                    if (info != null) {
                        companySearchForm.setFloor(companySearchForm.getMarket() + "_" + info.getFloorCode());
                        form.setFloor(form.getMarketCode() + "_" + info.getFloorCode());

                        binding.tvFloor.setText(info.getFloorName());
                    } else {
                        resetFloor();
                    }

                    proPage = new MspPage();
                    compPage = new MspPage();
                    loadView.showLoading();

                    search();
                }
            });
            popWindow.showAsDropDown(binding.tvMarket, 0, 0);
        }

        if (v.getId() == R.id.tv_type) {
            // Toggles to the opposite mode; unlike initUI, the floor filter is cleared in both
            // directions.
            if (isCompListShow()) {
                binding.tvType.setText("找产品");
                binding.lvComp.setVisibility(View.GONE);
                binding.gdPro.setVisibility(View.VISIBLE);
                resetFloor();
                companySearchForm.setKeyword("");
                form.setKeyword("");
                binding.etSearch.setText("");
                proPage = new MspPage();
                compPage = new MspPage();
                loadView.showLoading();
                getProList();
            } else {
                binding.tvType.setText("找门店");
                binding.lvComp.setVisibility(View.VISIBLE);
                binding.gdPro.setVisibility(View.GONE);
                resetFloor();
                companySearchForm.setKeyword("");
                form.setKeyword("");
                binding.etSearch.setText("");
                proPage = new MspPage();
                compPage = new MspPage();
                loadView.showLoading();
                getCompList();
            }
        }
    }


    private boolean isCompListShow() {
        return binding.lvComp.getVisibility() == View.VISIBLE;
    }

    /**
     * Clears the floor in both forms and the label, then enables the floor controls only while the
     * store list is visible, so callers must set list visibility before calling this.
     */
    private void resetFloor() {
        companySearchForm.setFloor("");
        form.setFloor("");
        binding.tvFloor.setText("楼层不限");
        if (isCompListShow()) {
            binding.tvFloor.setEnabled(true);
            binding.tvFloor.setTextColor(Color.parseColor("#333333"));
            binding.imgArrowFloor.setEnabled(true);
        } else {
            binding.tvFloor.setEnabled(false);
            binding.tvFloor.setTextColor(Color.parseColor("#999999"));
            binding.imgArrowFloor.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavProductEvent event) {
        // Only the first product with a matching id is updated; the follow flag is "1" when the
        // event reports a collect and "0" otherwise.
        if (proList != null) {
            for (ProductInfo productInfo : proList) {
                if (productInfo.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        productInfo.setFollow("1");
                    } else {
                        productInfo.setFollow("0");
                    }
                    break;
                }
            }
            proMarketGridAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {

        if (compList != null) {
            for (CompMarketInfo info : compList) {
                if (info.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        info.setFollow("1");
                    } else {
                        info.setFollow("0");
                    }
                    break;
                }
            }
        }
        // Unlike the product handler, this notifies the adapter even when compList is null, so it
        // relies on initData having built the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        // Returns the name fixed in initData from the starting mode.
        return trackerName;
    }
}
