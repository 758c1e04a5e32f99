/*
 * Runs a product keyword search screen. initData builds a ProductSearchForm from the fragment
 * arguments, and initBaseUI wires a two-column staggered grid with pull-to-refresh plus the
 * address, category and filter controls. Every control ends in searchProduct, which copies the
 * fragment's selection fields into the form and requests one page. Results are appended to
 * productList for the grid adapter, and currentPage both tracks paging and marks which request is
 * current, so stale responses are dropped. An empty result shows an empty view and loads a
 * recommended list; item clicks send tracking events and open the product detail route.
 */
package com.midarel.tnc.ui.search;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.SelectNewMaterialCategoryPopupWindowV2;
import com.cn.elvilix.module.base.search.SearchKeyWordsUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.pro.ui.adapter.ProductNewGridAdapter;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.pro.ui.search.AddressPopWindow;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.hyhg.ProListWithDiamondSubject;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.databinding.WindowSearchFilterBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description ：产品搜索
 */
public class MainProSearchFragment extends BaseMainSearchFragment {
    /**
     * Created on the first category tap and reused afterwards, so its height and listeners are set
     * only once.
     */
    private SelectNewMaterialCategoryPopupWindowV2 categoryPopupWindow;
    /**
     * The category selection is held here as well as in searchForm; searchProduct writes these
     * three fields back into the form on every request, so these fields decide what is sent.
     */
    private String cateCodes;
    private String pvids;
    private String productStatusQuo;
    /**
     * Built over productList; the fragment mutates that list and then calls notifyDataSetChanged,
     * so the list and the adapter must stay paired.
     */
    private ProductNewGridAdapter gridAdapter;
    /**
     * Kept as a field so onChangeLayout can switch back to this same staggered manager after using
     * a one-column grid.
     */
    private StaggeredGridLayoutManager manager;
    private ArrayList<ProAdvertiseInfo> productList;
    /**
     * Shared request state for every search path: arguments, category popup, filter popup and
     * address selection all write into this one form.
     */
    private ProductSearchForm searchForm;
    WindowSearchFilterBinding windowSearchFliterBinding;
    private Bundle mBundle;//获取关键词 地址
    /**
     * Replaced by a fresh MspPage on a refresh and by one built from the server page after each
     * success; searchProduct compares it by identity to recognise outdated responses.
     */
    private MspPage currentPage;  //获取当前页码，用于上拉加载 下拉刷新
    /**
     * Set from the hot_search argument; onAdapterItemClick clears it once the keyword no longer
     * matches, after which clicks are tracked as ordinary search results.
     */
    private String hotWord; //热词


    /**
     * Half the screen width minus two dimension sizes; for a 1080px-wide screen that is 540 minus
     * both pixel sizes. Computed in initBaseUI.
     */
    private int left = 0;

    /**
     * Must run before initBaseUI, which hands productList to the adapter and reads mBundle for the
     * firstSearch flag. Without arguments the form stays empty apart from its defaults.
     */
    @Override
    public void initData() {
        searchForm = new ProductSearchForm();
        mBundle = getArguments();
        productList = new ArrayList();
        currentPage = new MspPage();
        if (mBundle != null) {
            // Defaults to an empty string, so onAdapterItemClick treats a missing hot word the
            // same as none.
            hotWord = mBundle.getString("hot_search", "");
            searchForm.setCompanyId(mBundle.getString("companyId"));
            // Category, pvids and status go both into the fields and into the form, because
            // searchProduct later overwrites the form from the fields; setting only the form would
            // be lost on the first search.
            cateCodes = mBundle.getString("cateCode");
            searchForm.setCateCode(mBundle.getString("cateCode"));
            // keywords is an inherited field; searchProduct copies it into the form on every
            // request, so this is the value that is actually searched.
            keywords = mBundle.getString("keyword");
            searchForm.setKeyword(mBundle.getString("keyword"));
            pvids = mBundle.getString("pvids");
            searchForm.setPvids(mBundle.getString("pvids"));
            productStatusQuo = mBundle.getString("productStatusQuo");
            searchForm.setProductStatusQuo(mBundle.getString("productStatusQuo"));

            //以下3个关键词做为搜索高级筛选条件
            String proActivityId = mBundle.getString("proActivityIds", "");
            // Activity ids and the price bounds default to empty strings when the arguments do not
            // carry them.
            searchForm.setActivityIds(proActivityId);
            searchForm.setPriceUpper(mBundle.getString("proPriceUpper", ""));
            searchForm.setPriceLower(mBundle.getString("proPriceLower", ""));

            // These values are replaced on each search by ids looked up from provinceName and
            // cityName, or by empty strings when no names are set.
            searchForm.setProvince(mBundle.getString("province", ""));
            searchForm.setCity(mBundle.getString("city", ""));

            //高级搜索条件解析
            searchForm.parseCustomParam(mBundle.getString("customParam", ""));

            //如果样品标识不为空
            if (mBundle.getBoolean("isSample", false)) {
                // Only a true flag sets the sample filter; false leaves the form's existing value
                // untouched.
                searchForm.setSupportSample("1");
            }

        }
    }

    /**
     * Calls the base setup first, since binding and context are used right after it.
     */
    @Override
    public void initBaseUI() {
        super.initBaseUI();
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // No gap handling, so the staggered columns are not rearranged while scrolling.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        gridAdapter = new ProductNewGridAdapter(getActivity(), productList);
        RecyclerView currentView = binding.productGrid.getRefreshableView();
        currentView.setLayoutManager(manager);
        currentView.setAdapter(gridAdapter);
        // Both pull directions start enabled; resetEmptyLinear later narrows this to pull-down
        // only when the server reports no further page.
        binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onAdapterItemClick(position);
            }
        });
        //上下拉刷新事件
        binding.productGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts from a fresh page without the loading indicator; pull-up
                // continues from currentPage.
                searchProduct(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(false, false);
            }
        });

        // The 100 passed to OnMultiClickListener appears to throttle repeated taps on these
        // controls.
        binding.flAddress.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                showAddressFragment();
            }
        });
        binding.flCategroy.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                showCategoryFragment();
            }
        });

        binding.imgHintClose.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                binding.rlHint.setVisibility(View.GONE);
            }
        });

        binding.empty.tvSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The empty view offers a route to the purchase publishing screen instead of a
                // retry.
                ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
            }
        });

        left = CommonUtils.getScreenWidth() / 2 - UIUtil.getPxSize(context, R.dimen.qb_px_176) - UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_8);

        // A search runs on creation only when the caller sets firstSearch; otherwise the grid
        // stays empty until the user searches.
        if (mBundle != null && mBundle.getBoolean("firstSearch", false)) {
            searchProduct(true, true);
        }
    }


    /**
     * Acts as a toggle: closes the address popup, builds the category popup on first use, closes
     * it if it is already open, and otherwise marks the category tab selected and shows it below
     * the filter bar.
     */
    private void showCategoryFragment() {
        if (addressPopWindow != null && addressPopWindow.getPopupWindow().isShowing()) {
            addressPopWindow.getPopupWindow().dismiss();
        }
        if (categoryPopupWindow == null) {
            Bundle b = new Bundle();
            b.putString("cateCodes", searchForm.getCateCode());
            if (CommonUtils.isNotBlank(searchForm.getProductStatusQuo())) {
                b.putString("productStatusQuo", searchForm.getProductStatusQuo());
            }

            if (CommonUtils.isNotBlank(searchForm.getPvids())) {
                b.putString("pivs", searchForm.getPvids());
            }

            // The popup is seeded with the form's current pvids, status and category, so it opens
            // on the selection that is in effect now.
            categoryPopupWindow = new SelectNewMaterialCategoryPopupWindowV2(context, -1, -2, searchForm.getPvids(), searchForm.getProductStatusQuo(), searchForm.getCateCode(), 4);
            categoryPopupWindow.setBg(com.midarel.nim.R.color.white);
            // A confirmed selection updates both the fields and the form, reports a search event
            // and starts a fresh search with the loading indicator before closing the popup.
            categoryPopupWindow.setListener((cateCodes, pvids, productStatusQuo) -> {
                MainProSearchFragment.this.cateCodes = cateCodes;
                MainProSearchFragment.this.pvids = pvids;
                MainProSearchFragment.this.productStatusQuo = productStatusQuo;
                searchForm.setCateCode(cateCodes);
                searchForm.setPvids(pvids);
                searchForm.setProductStatusQuo(productStatusQuo);

                HashMap map = new HashMap();
                map.put("object", "产品");
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    map.put("keyword", searchForm.getKeyword());
                }
                if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                    map.put("category_keyword", searchForm.getCateCode());
                }
                map.put("screen_name", "产品关键词搜索列表页");
                UMTracker.sendEvent(context, "search", map);

                searchProduct(true, true);
                categoryPopupWindow.getPopupWindow().dismiss();
            });
            // Only the category tab highlight is reset on dismiss; the selection itself stays in
            // the fields.
            categoryPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.tvCategroy.setSelected(false);
                }
            });
            // The popup height is the window height minus the bottom edge of the filter bar, so it
            // fills the space below the bar; for example, 2400 minus a bar ending at 400 gives
            // 2000.
            Rect rect = new Rect();
            binding.llFilter.getGlobalVisibleRect(rect);
            int height = 0;
            // On API 30 and above the current window bounds are used; older versions fall back to
            // the display's real size, which includes system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                height = context.getWindowManager().getCurrentWindowMetrics().getBounds().bottom - context.getWindowManager().getCurrentWindowMetrics().getBounds().top;
            } else {
                Display display = context.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                height = point.y;
            }
            height = height - rect.bottom;
            categoryPopupWindow.getPopupWindow().setHeight(height);
        } else if (categoryPopupWindow.getPopupWindow().isShowing()) {
            categoryPopupWindow.getPopupWindow().dismiss();
            return;
        }
        // Reached both on first creation and when a closed popup is reopened.
        binding.tvAddress.setSelected(false);
        binding.tvCategroy.setSelected(true);
        KeyboardUtils.hideSoftInput(context);
        categoryPopupWindow.getPopupWindow().setFocusable(true);
        // The popup is shown on the UI thread 50 ms after the soft keyboard is asked to hide.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                categoryPopupWindow.getPopupWindow().showAsDropDown(binding.llFilter);
            }
        }, 50);
    }


    /**
     * Closes the category popup so that only one drop-down is open, then opens the base class
     * address picker; a chosen province and city are stored and trigger a fresh search.
     */
    private void showAddressFragment() {
        if (categoryPopupWindow != null && categoryPopupWindow.getPopupWindow().isShowing()) {
            categoryPopupWindow.getPopupWindow().dismiss();
        }
        showAddressFragment(new AddressPopWindow.OnItemSelectListener() {
            @Override
            public void onSelect(String province, String city) {
                afterSelectAddress(province, city);
                searchProduct(true, true);
            }
        });
    }

    /**
     * Searches with the current keywords and form filters, reports the search, and stores the
     * keyword in the product search history.
     */
    @Override
    public void doSearch() {
        resetConditions();
        HashMap map = new HashMap();
        map.put("object", "产品");
        if (CommonUtils.isNotBlank(keywords)) {
            map.put("keyword", keywords);
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            map.put("category_keyword", searchForm.getCateCode());
        }
        map.put("screen_name", "产品关键词搜索列表页");
        UMTracker.sendEvent(context, "search", map);
        KeyboardUtils.hideSoftInput(context);
        searchProduct(true, true);
        // History is written after the request has been started, under a key that is separate from
        // other search kinds.
        SearchKeyWordsUtil.putHistoryKeyword(getActivity(), "productSearchHistoryKey", keywords);
    }

    /**
     * A blank bound leaves the form's previous value in place, so passing an empty minPrice keeps
     * an earlier lower limit instead of clearing it.
     */
    @Override
    public void doSearch(String minPrice, String maxPrice) {
        resetConditions();

        if (StringUtil.isNotBlank(minPrice)) {
            searchForm.setPriceLower(minPrice);
        }
        if (StringUtil.isNotBlank(maxPrice)) {
            searchForm.setPriceUpper(maxPrice);
        }
        HashMap map = new HashMap();
        map.put("object", "产品");
        if (CommonUtils.isNotBlank(keywords)) {
            map.put("keyword", keywords);
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            map.put("category_keyword", searchForm.getCateCode());
        }
        // Reports a different screen name than the no-argument doSearch.
        map.put("screen_name", "产品搜索列表页");
        UMTracker.sendEvent(context, "search", map);
        KeyboardUtils.hideSoftInput(context);
        searchProduct(true, true);
        SearchKeyWordsUtil.putHistoryKeyword(getActivity(), "productSearchHistoryKey", keywords);
    }


    /**
     * Closes both drop-downs, builds the filter popup once with its listeners, then on every call
     * refills the price fields from the form, dims the window and shows the popup at the bottom of
     * the fragment's view.
     */
    @Override
    public void showFilterDialog() {
        dismissAddressPopWindow();
        dismissCategoryPopupWindow();
        // The popup is rebuilt if either the window or its binding is missing, because the
        // listeners below capture this binding.
        if (popupWindow == null || windowSearchFliterBinding == null) {
            windowSearchFliterBinding = WindowSearchFilterBinding.inflate(LayoutInflater.from(getActivity()));
            popupWindow = new PopupWindow(windowSearchFliterBinding.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            // The initial sort highlight is chosen only when the popup is built; later changes
            // come from the sort buttons themselves.
            if (TextUtils.isEmpty(searchForm.getSortType())) {
                windowSearchFliterBinding.tvOrderTotal.setSelected(true);
            } else if ("price_d desc".equals(searchForm.getSortType())) {
                windowSearchFliterBinding.tvOrderPrice.setSelected(true);
            }

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1.0f);
                }
            });
            // Reset clears the sample flag, price bounds and sort in the form and the views, but
            // does not search; the user still has to confirm.
            windowSearchFliterBinding.tvReset.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View view) {
                    searchForm.setSupportSample("");
                    searchForm.setPriceLower("");
                    searchForm.setPriceUpper("");
                    searchForm.setSortType("");


                    windowSearchFliterBinding.tvSample.setSelected(false);
                    windowSearchFliterBinding.tvOrderPrice.setSelected(false);
                    windowSearchFliterBinding.tvOrderTotal.setSelected(true);
                    windowSearchFliterBinding.etLow.setText("");
                    windowSearchFliterBinding.etHight.setText("");
                }
            });
            windowSearchFliterBinding.tvSample.setSelected("1".equals(searchForm.getSupportSample()));
            windowSearchFliterBinding.tvSample.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View view) {
                    windowSearchFliterBinding.tvSample.setSelected(!windowSearchFliterBinding.tvSample.isSelected());
                    // The sample flag is stored as "1" or as an empty string, matching the value
                    // initData sets for isSample.
                    searchForm.setSupportSample(windowSearchFliterBinding.tvSample.isSelected() ? "1" : "");
                }
            });

            // Price sort and the default order behave as a pair: turning price sort off falls back
            // to the default order, and exactly one of the two stays highlighted.
            windowSearchFliterBinding.tvOrderPrice.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View view) {
                    windowSearchFliterBinding.tvOrderPrice.setSelected(!windowSearchFliterBinding.tvOrderPrice.isSelected());
                    if (windowSearchFliterBinding.tvOrderPrice.isSelected()) {
                        searchForm.setSortType("price_d desc");

                        windowSearchFliterBinding.tvOrderTotal.setSelected(false);
                    } else {
                        searchForm.setSortType("");

                        windowSearchFliterBinding.tvOrderTotal.setSelected(true);
                    }
                }
            });
            windowSearchFliterBinding.tvOrderTotal.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View view) {
                    searchForm.setSortType("");

                    windowSearchFliterBinding.tvOrderTotal.setSelected(true);
                    windowSearchFliterBinding.tvOrderPrice.setSelected(false);
                }
            });

            windowSearchFliterBinding.etLow.setSingleLine(true);
            // Numeric input type limits the bounds to digits, which the float comparison below
            // relies on.
            windowSearchFliterBinding.etLow.setInputType(InputType.TYPE_CLASS_NUMBER);
            windowSearchFliterBinding.etHight.setSingleLine(true);
            windowSearchFliterBinding.etHight.setInputType(InputType.TYPE_CLASS_NUMBER);

            windowSearchFliterBinding.tvOk.setOnClickListener(new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View view) {
                    String priceLower = windowSearchFliterBinding.etLow.getText().toString();
                    String priceUpper = windowSearchFliterBinding.etHight.getText().toString();

                    // The range is checked only when both bounds are filled. For example, 50 and
                    // 20 show a toast and keep the popup open without searching, while 20 and 50,
                    // or a single bound, go on.
                    if (!TextUtils.isEmpty(priceLower) && !TextUtils.isEmpty(priceUpper)) {
                        if (Float.parseFloat(priceLower) > Float.parseFloat(priceUpper)) {
                            ToastUtil.showToast("价格区间输入错误");
                            return;
                        }
                    }
                    // Empty text is stored as it is, so clearing a field removes that bound from
                    // the form.
                    searchForm.setPriceLower(priceLower);
                    searchForm.setPriceUpper(priceUpper);

                    // Runs the normal keyword search, which reads the prices just stored in the
                    // form.
                    doSearch();

                    popupWindow.dismiss();
                    KeyboardUtils.hideSoftInput(context);
                }
            });

        }
        // Blank form values do not clear the fields, so text typed earlier stays visible until
        // reset.
        if (StringUtil.isNotBlank(searchForm.getPriceLower())) {
            windowSearchFliterBinding.etLow.setText(searchForm.getPriceLower());
        }
        if (StringUtil.isNotBlank(searchForm.getPriceUpper())) {
            windowSearchFliterBinding.etHight.setText(searchForm.getPriceUpper());
        }

        // 0.3 dims the window while the popup is open; the dismiss listener restores 1.0.
        setWindowBg(0.3f);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Resize mode together with the input-method-needed setting keeps the price fields usable
        // while the keyboard is open.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Called by the base class as well as here, so it only dismisses when the popup exists and is
     * showing.
     */
    @Override
    protected void dismissCategoryPopupWindow() {
        if (categoryPopupWindow != null && categoryPopupWindow.getPopupWindow().isShowing()) {
            categoryPopupWindow.getPopupWindow().dismiss();
        }
    }

    /**
     * Ensures a form exists before a search; an existing form and its filters are kept.
     */
    private void resetConditions() {
        if (searchForm == null) {
            searchForm = new ProductSearchForm();
        }
    }

    /**
     * isFirst restarts paging from a new MspPage and marks the response as a first page for
     * display tracking; loading is passed through to the request to control its progress
     * indicator.
     */
    public void searchProduct(final boolean isFirst, boolean loading) {
        if (isFirst) {
            currentPage = new MspPage();
        }

        // The keyword, region and category fields always overwrite the form here, so any value set
        // directly on the form for these keys is replaced by the matching field or by an empty
        // string.
        searchForm.setKeyword(keywords);
        // searchkeywords is an inherited field that records the keyword of the last search that
        // was sent.
        searchkeywords = keywords;
        if (TextUtils.isEmpty(provinceName)) {
            searchForm.setProvince("");
        } else {
            // Region names are mapped to ids through AddressSheetDialog's static maps; a name
            // missing from a map gives null.
            searchForm.setProvince(AddressSheetDialog.mProvinceIdMap.get(provinceName));
        }

        if (TextUtils.isEmpty(cityName)) {
            searchForm.setCity("");
        } else {
            searchForm.setCity(AddressSheetDialog.mCitisIdMap.get(cityName));
        }

        if (TextUtils.isEmpty(cateCodes)) {
            searchForm.setCateCode("");
        } else {
            searchForm.setCateCode(cateCodes);
        }

        if (TextUtils.isEmpty(pvids)) {
            searchForm.setPvids("");
        } else {
            searchForm.setPvids(pvids);
        }

        if (TextUtils.isEmpty(productStatusQuo)) {
            searchForm.setProductStatusQuo("");
        } else {
            searchForm.setProductStatusQuo(productStatusQuo);
        }

        // The page object sent with this request is remembered so the response can check that no
        // newer search or page has replaced it.
        final MspPage requestPage = currentPage;
        ProductManager.getInstance().searchProListWithDiamondV2(context, searchForm, currentPage, loading, new ServerResponseListener<ProListWithDiamondSubject>() {
            @Override
            public void onSuccess(ProListWithDiamondSubject subject) {
                // A response for a page that has since been replaced by a newer search is ignored.
                if (subject == null || requestPage != currentPage) {
                    // A success also replaces currentPage, so after one response is applied, any
                    // other response still in flight for an older page object is dropped.
                    return;
                }
                if (subject.getProductPage() != null) {
                    // The list is cleared only while currentPage still reports page 0, so a
                    // refresh depends on a new MspPage reporting page 0 before it is replaced
                    // below.
                    if (currentPage.getCurrentPage() == 0) {
                        productList.clear();
                    }

                    //加入钻石广告位
                    if (subject.getDiamondProductList() != null && !subject.getDiamondProductList().isEmpty()) {
                        // Only the first diamond advertisement is used, placed ahead of that
                        // page's products, so each loaded page can contribute one.
                        ProAdvertiseInfo advertiseInfo = subject.getDiamondProductList().get(0);
                        productList.add(advertiseInfo);
                    }

                    productList.addAll(subject.getProductPage().getList());

                    // Display ids are sent only for a first page and cover the plain products, not
                    // the advertisement.
                    if (isFirst) {
                        //发送产品搜索展示事件
                        ArrayList<String> ids = new ArrayList<>();
                        for (int i = 0; i < subject.getProductPage().getList().size(); i++) {
                            ids.add(subject.getProductPage().getList().get(i).getId());
                        }
                        CountManager.getInstance().sendShowCountEvent(context, ids, "product", "search", keywords);
                    }
                    // The next pull-up reads its position and hasNext from this server-built page.
                    currentPage = new MspPage(subject.getProductPage());
                    if (binding.empty.getRoot().getVisibility() == View.VISIBLE) {
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                    gridAdapter.notifyDataSetChanged();
                    // After a first page the grid scrolls back to the top so a new search does not
                    // open mid-list.
                    if (currentPage.getCurrentPage() == 1) {
                        //滑动到最顶部
                        binding.productGrid.getRefreshableView().smoothScrollToPosition(0);
                    }
                }
                // Runs even when the response carries no product page, so the refresh state and
                // empty view are always settled.
                resetEmptyLinear();
                // The hint toggles: with the hint hidden and page 2 loaded it becomes visible, and
                // with page 3 loaded while it is visible it is hidden again; page 1 always hides
                // it.
                if (currentPage.getCurrentPage() > 1 && binding.rlHint.getVisibility() != View.VISIBLE) {
                    binding.rlHint.setVisibility(View.VISIBLE);
                } else {
                    binding.rlHint.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                // Failures keep the existing list and only end the refresh, which shows the empty
                // view if nothing was loaded.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Ends the pull-to-refresh animation, then picks the allowed pull direction from currentPage;
     * with the list empty it also shows the empty view and requests recommendations.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(binding.productGrid, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // Without a next page only pull-down is allowed, so pull-up cannot request past
                // the end.
                if (!currentPage.isHasNext()) {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        if (productList.isEmpty()) {
            binding.empty.getRoot().setVisibility(View.VISIBLE);
            // Recommendations go into productList, so the empty view and recommended items can
            // appear together, and clicks on them use the same handler.
            getLikeList();
            gridAdapter.notifyDataSetChanged();
        }
    }

    private void getLikeList() {
        // The request uses the current search page object as its paging state.
        ProductManager.getInstance().getLikeProList(context, currentPage, new MspServerResponseListener<PageData<ProAdvertiseInfo>>() {
            @Override
            public void onSuccess(PageData<ProAdvertiseInfo> data, MspPage mspPage) {
                Log.d("test", "onSuccess");
                if (data != null) {
                    // Items are appended without clearing, so they follow whatever the list
                    // already holds.
                    productList.addAll(data.getList());
                    gridAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d("test", "onFailed");
            }

            @Override
            public void onError() {
                Log.d("test", "onError");
            }
        });
    }

    /**
     * Sends one tracking event chosen by the hot word, counts advertisements, opens the detail
     * screen, asking for a password first on a private product, and finally reports a keyword
     * click when a keyword is set.
     */
    private void onAdapterItemClick(int position) {
        HashMap map = new HashMap();
        map.put("offer_id", productList.get(position).getId());
        if (!TextUtils.isEmpty(hotWord)) {
            // The popular event fires only while the searched keyword still equals the hot word;
            // for example, hot word "A" with keyword "A" is popular, while keyword "B" clears the
            // hot word and sends the ordinary event.
            if (CommonUtils.isNotBlank(searchForm.getKeyword()) && searchForm.getKeyword().equals(hotWord)) {
                map.put("popular_keyword", hotWord);
                UMTracker.sendEvent(context, "popular_search_results_click", map);
            } else {
                //发送常规事件（修改了搜索框的字符)
                hotWord = "";
                map.put("object", "产品");
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    map.put("keyword", searchForm.getKeyword());
                }
                if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                    map.put("category_keyword", searchForm.getCateCode());
                }
                map.put("screen_name", "产品搜索列表页");
                UMTracker.sendEvent(context, "search_results_click", map);
            }
        } else {
            //发送常规事件
            map.put("object", "产品");
            if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                map.put("keyword", searchForm.getKeyword());
            }
            if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                map.put("category_keyword", searchForm.getCateCode());
            }
            map.put("screen_name", "产品搜索列表页");
            UMTracker.sendEvent(context, "search_results_click", map);
        }

        ProAdvertiseInfo productInfo = productList.get(position);

        // The advertisement count uses the advertisement id, while navigation below uses the
        // product id.
        if ("1".equals(productInfo.getIsAdv())) {
            CountManager.getInstance().sendAdvCountEvent(context, productInfo.getAdvertiseId());
        }

        if (productInfo.isProPrivate()) {
            // Detail opens from the dialog's response callback, and the item is then marked not
            // private in the list so later taps skip the dialog; the Boolean passed in is not
            // read.
            new ProVerifyPsdDialog(context, productInfo.getCompanyName(), productInfo.getCompanyId(), new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean data) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productInfo.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    productInfo.setIsPrivate("0");
                    gridAdapter.notifyDataSetChanged();
                }
            }).builder().show();

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", productInfo.getId());
            ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
        }

        // The click event is reported only for keyword searches, after navigation has been
        // started.
        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
            HashMap<String, String> clkMap = new HashMap<>();
            clkMap.put("infocate", "product");
            clkMap.put("infotype", "search");
            if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getUserName())) {
                clkMap.put("username", CacheDataManager.getInstance().getUserName());
            }
            clkMap.put("detailId", productInfo.getId());
            clkMap.put("keywords", searchForm.getKeyword());
            if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                clkMap.put("cateCode", searchForm.getCateCode());
            }
            CountManager.getInstance().sendClickEventByMap(context, clkMap);
        }
    }

    /**
     * The layout manager is chosen from the adapter's type before it toggles: type 2 gets a
     * one-column GridLayoutManager, any other type gets the saved staggered manager back, and then
     * the adapter switches its type.
     */
    @Override
    public void onChangeLayout() {
        super.onChangeLayout();
        RecyclerView currentView = binding.productGrid.getRefreshableView();
        if (gridAdapter.getCurrentShowType() == 2) {
            currentView.setLayoutManager(new GridLayoutManager(context, 1));
        } else {
            currentView.setLayoutManager(manager);
        }
        gridAdapter.changeShowType();
    }

    /**
     * Reports the same screen name used by the category and keyword search events.
     */
    @Override
    public String getTrackerName() {
        return "产品关键词搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
