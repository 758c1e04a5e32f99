/*
 * Runs a product search screen in which a keyword, an optional category and an optional
 * province/city filter feed one ProductSearchForm, and searchProduct sends it with the current
 * page to ProductManager. Results fill a two-column pull-to-refresh grid and, when present, a
 * single promoted diamond card above it. initData builds the form from the arguments,
 * initBaseTitle wires the toolbar search field, and initFragmentUI wires the grid and filter
 * buttons before the first search. All searches read the keyword back from the toolbar field.
 * Every response path, including failures, ends in resetEmptyLinear, which settles refresh mode,
 * skeleton and empty view.
 */
package com.pro.qfc.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProAdvInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.ProductNewGridAdapter;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.pro.ui.search.SelectCategoryFragment;
import com.midarel.pro.ui.load.ProSearchLoadView;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.hyhg.ProListWithDiamondSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 产品搜索管理界面
 */
public class ProductSearchFragment extends BaseTitleFragment implements View.OnClickListener {

    /**
     * Selected state of this label and chooseView marks which filter panel is open, so at most one
     * is shown at a time.
     */
    private TextView addressView;
    private TextView chooseView;
    private ImageView deleteImg;
    private ImageView diamondImg;
    private TextView cancelTv;

    private ImageView cameraImg;
    private ImageView backImg;
    private ProductSearchForm searchForm;

    private EditText searchEt;
    /**
     * Display names of the chosen location, handed back to the address panel so it can preselect
     * them; the form keeps the mapped ids instead.
     */
    private String provinceName;
    private String cityName;

    private PullToRefreshRecycleView proGridView;
    private ProductNewGridAdapter gridAdapter;
    private TextView goPurTv;
    private ProSearchLoadView loadView;

    private TextView diamondNameTv;
    private TextView diamondPropTv;
    private TextView diamondUnitTv;
    private TextView diamondPriceTv;


    private RelativeLayout hintRl;

    //参数
    private Bundle mBundle;
    /**
     * The list object given to the grid adapter; it is mutated in place and the adapter is
     * notified afterwards, so it must not be reassigned.
     */
    private ArrayList<ProAdvInfo> productList;
    /**
     * Paging state from the last response; replaced by a fresh MspPage on each refreshing search,
     * then by the page the server returns.
     */
    private MspPage currentPage;

    private SkeletonView skeletonView;

    /**
     * Becomes true once the user closes the hint bar, after which later pages never show it again.
     */
    private boolean isHintShowed = false;
    /**
     * Makes sure the skeleton placeholder is hidden only on the first finished request.
     */
    private boolean isShowSkeleton = true;

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_search;
    }

    @Override
    public void initData() {
        // The form is created here because initBaseTitle reads its keyword to fill the search
        // field, and every other method assumes it exists.
        searchForm = new ProductSearchForm();
        mBundle = getArguments();
        currentPage = new MspPage();
        productList = new ArrayList<>();
        // Without arguments the form keeps its defaults and the first search runs with only
        // whatever is typed in the field.
        if (mBundle != null) {
            searchForm.setCompanyId(mBundle.getString("companyId"));
            searchForm.setCateCode(mBundle.getString("cateCode"));
            searchForm.setKeyword(mBundle.getString("keyword"));
            searchForm.setPvids(mBundle.getString("pvids"));
            searchForm.setProductStatusQuo(mBundle.getString("productStatusQuo"));
        }


    }

    @Override
    public void initFragmentUI() {
        // Closing the hint hides it now and sets isHintShowed so searchProduct stops showing it on
        // later pages.
        hintRl = rootView.findViewById(R.id.rl_hint);
        View hintCloseImg = rootView.findViewById(R.id.img_hint_close);
        hintCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintRl.setVisibility(View.GONE);
                isHintShowed = true;
            }
        });
        goPurTv = rootView.findViewById(R.id.tv_go_pub);
        goPurTv.setOnClickListener(this);
        diamondImg = rootView.findViewById(R.id.img_diamond);
        diamondNameTv = rootView.findViewById(R.id.tv_diamond);
        diamondPropTv = rootView.findViewById(R.id.tv_diamond_prop);
        diamondUnitTv = rootView.findViewById(R.id.tv_diamond_unit);
        diamondPriceTv = rootView.findViewById(R.id.tv_diamond_price);

        proGridView = rootView.findViewById(R.id.product_grid);
        loadView = new ProSearchLoadView(proGridView);
        //商品grid视图
        gridAdapter = new ProductNewGridAdapter(getActivity(), productList, true);
        RecyclerView recyclerView = proGridView.getRefreshableView();
        // Two columns; the layout manager is set before the adapter so the first bind uses the
        // grid layout.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(gridAdapter);
        // Both pull directions start enabled; resetEmptyLinear narrows this to pull-down only once
        // the server reports no next page.
        proGridView.setMode(PullToRefreshBase.Mode.BOTH);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //统计
                HashMap<String, String> map = new HashMap<>();
                map.put("object", "产品");
                map.put("offer_id", productList.get(position).getId());
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    map.put("keyword", searchForm.getKeyword());
                }
                if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                    map.put("category_keyword", searchForm.getCateCode());
                }
                map.put("screen_name", "产品搜索列表页");
                UMTracker.sendEvent(context, "search_results_click", map);

                final ProAdvInfo info = productList.get(position);
                // Only items whose advert flag is the literal "1" count an advert view, keyed by
                // the advertise id.
                if ("1".equals(info.getIsAdv())) {
                    CountManager.getInstance().sendAdvCountEvent(context, info.getAdvertiseId());
                }

                // Private items need the password dialog first; once it responds the item is
                // opened and marked non-private, so later taps on it in this list go straight to
                // the detail page.
                if (info.isProPrivate()) {//私密商品
                    new ProVerifyPsdDialog(context, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean data) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", info.getId());
                            ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                            info.setIsPrivate("0");
                            gridAdapter.notifyDataSetChanged();
                        }
                    }).builder().show();
                } else {
                    //跳转到详情页
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }
            }
        });

        // The skeleton is shown before the first request and hidden by resetEmptyLinear on the
        // first reply of any kind.
        skeletonView = new SkeletonView(recyclerView, gridAdapter, R.layout.item_skeleton_grid_pro);
        skeletonView.show();

        proGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts from a fresh page and pull-up continues from currentPage;
                // neither forces the request.
                searchProduct(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(false, false);
            }
        });


        addressView = rootView.findViewById(R.id.address_text);
        addressView.setOnClickListener(this);
        chooseView = rootView.findViewById(R.id.choose_text);
        chooseView.setOnClickListener(this);
        deleteImg = rootView.findViewById(R.id.clean_keyword);
        deleteImg.setOnClickListener(this);
        cancelTv = rootView.findViewById(R.id.cancel_search);
        cancelTv.setOnClickListener(this);
        // An empty result shows a view whose tap opens the purchase publishing screen.
        loadView.setOnEmptyListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
            }
        });
        // Depends on initBaseTitle having already run, because it touches cameraImg and searchEt,
        // and so does searchProduct just after it.
        switchSearchDelete();
        searchProduct(true, false);
    }

    @Override
    public void initBaseTitle(Toolbar baseToolbar) {
        searchEt = baseToolbar.findViewById(R.id.search_et);
        searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEt.setSingleLine(true);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search IME action triggers this; any other action falls through and the
                // false return lets the field keep its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //重置筛选条件
                    resetConditions();
                    String keyword = textView.getText().toString().trim();
                    searchForm.setKeyword(keyword);
                    //统计
                    HashMap<String, String> map = new HashMap<>();
                    map.put("object", "产品");
                    if (CommonUtils.isNotBlank(keyword)) {
                        map.put("keyword", keyword);
                    }
                    if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                        map.put("category_keyword", searchForm.getCateCode());
                    }
                    map.put("screen_name", "产品搜索列表页");
                    UMTracker.sendEvent(context, "search", map);
                    KeyboardUtils.hideSoftInput(context);
                    // The search is forced, and the keyword is saved to history after the request
                    // is started, even when it is blank.
                    searchProduct(true, true);
                    ProductManager.getInstance().putHistoryKeyword(getActivity(), keyword);
                }
                return false;
            }
        });
        // Copying the argument keyword into the field matters because searchProduct rebuilds the
        // keyword from this field on every call.
        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
            searchEt.setText(searchForm.getKeyword());
        }
        cameraImg = baseToolbar.findViewById(R.id.camera_img);
        cameraImg.setOnClickListener(this);
        backImg = baseToolbar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);

    }

    /**
     * Arguments are read later by initData, so the bundle keys companyId, cateCode, keyword, pvids
     * and productStatusQuo drive the first search.
     */
    public static Fragment newInstance(Bundle mBundle) {
        ProductSearchFragment fragment = new ProductSearchFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("default_checked_fragment", 2);
        int id = v.getId();
        if (id == R.id.address_text) {
            if (addressView.isSelected()) {
                addressView.setSelected(false);
                // Tapping the open filter again closes it by popping everything back to and
                // including the overlay entry.
                getFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                addressView.setSelected(true);
                chooseView.setSelected(false);
                // Any previously opened overlay is popped first so the address panel never stacks
                // on the category panel.
                fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Bundle bundle = new Bundle();
                bundle.putString("province", provinceName);
                bundle.putString("city", cityName);
                AddressFragment fragment = (AddressFragment) AddressFragment.newInstance(bundle);
                fragment.setOnItemSelectListener(new AddressFragment.OnItemSelectListener() {
                    @Override
                    public void onSelect(String province, String city) {
                        provinceName = province;
                        // The form stores ids looked up from the address dialog's name maps; a
                        // name missing from a map leaves a null id in the form.
                        searchForm.setProvince(AddressSheetDialog.mProvinceIdMap.get(provinceName));
                        cityName = city;
                        searchForm.setCity(AddressSheetDialog.mCitisIdMap.get(cityName));

                        addressView.setSelected(false);
                        // A location change forces a new search from the first page while keeping
                        // keyword and category.
                        searchProduct(true, true);
                    }
                });
                // Cancelling the panel only clears the selection state; no search is run.
                fragment.setCancelListener(new CancelListener() {
                    @Override
                    public void cancel() {
                        addressView.setSelected(false);
                    }
                });
                // Added under the back-stack name NonePopFragment so the inclusive pops above can
                // remove it as a unit.
                FragmentMangerHelper.addFragment(fm, R.id.fragment_pro, fragment, "AddressFragment", "NonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
            KeyboardUtils.hideSoftInput(getActivity());
        } else if (id == R.id.choose_text) {
            if (chooseView.isSelected()) {
                chooseView.setSelected(false);
                getFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                chooseView.setSelected(true);
                addressView.setSelected(false);
                //清除前一次的碎片栈信息
                fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Bundle bundle = new Bundle();
                // The category panel receives the current category, status and property ids so it
                // can show them as preselected; the property ids travel under the key "pivs".
                bundle.putString("cateCodes", searchForm.getCateCode());
                if (CommonUtils.isNotBlank(searchForm.getProductStatusQuo())) {
                    bundle.putString("productStatusQuo", searchForm.getProductStatusQuo());
                }
                if (CommonUtils.isNotBlank(searchForm.getPvids())) {
                    bundle.putString("pivs", searchForm.getPvids());
                }
                SelectCategoryFragment fragment = (SelectCategoryFragment) SelectCategoryFragment.newInstance(bundle);
                fragment.setListener(new SelectCategoryFragment.onSuccessListener() {
                    @Override
                    public void onSuccess(String cateCode) {
                        // The chosen category replaces the old one, is tracked like a keyword
                        // search, forces a first-page search, and then the panel is popped.
                        searchForm.setCateCode(cateCode);

                        //统计
                        HashMap<String, String> map = new HashMap<>();
                        map.put("object", "产品");
                        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                            map.put("keyword", searchForm.getKeyword());
                        }
                        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
                            map.put("category_keyword", searchForm.getCateCode());
                        }
                        map.put("screen_name", "产品搜索列表页");
                        UMTracker.sendEvent(context, "search", map);

                        chooseView.setSelected(false);
                        searchProduct(true, true);
                        fm.popBackStack();
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.fragment_pro, fragment, "ProductCategoryFragment", "NonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
            KeyboardUtils.hideSoftInput(getActivity());
        } else if (id == R.id.camera_img) {
            //统计
            UMTracker.sendEvent(context, "image_search", "screen_name", "产品搜索列表页");

            //图像搜索
            ARouterHelper.build("/activity_search/product").navigation();
        } else if (id == R.id.back_img) {
            getActivity().finish();
        } else if (id == R.id.clean_keyword) {
            // Clearing the text only changes the field; the watcher swaps the icons, and the next
            // search sends the empty keyword.
            searchEt.setText("");
        } else if (id == R.id.cancel_search) {
            // Uses the raw field text without trimming, then forces a search from the first page.
            searchForm.setKeyword(searchEt.getText().toString());
            searchProduct(true, true);
        } else if (id == R.id.tv_go_pub) { //发布
            ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
        }
    }

    /**
     * Sets the camera/clear icon pair from the form keyword once, then keeps it in step with the
     * field text; it adds a new watcher on every call, so it should run once per view.
     */
    private void switchSearchDelete() {
        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
            cameraImg.setVisibility(View.GONE);
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            cameraImg.setVisibility(View.VISIBLE);
            deleteImg.setVisibility(View.GONE);
        }
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, including spaces only, shows the clear icon instead of the
                // camera icon.
                if (s.length() > 0) {
                    cameraImg.setVisibility(View.GONE);
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    cameraImg.setVisibility(View.VISIBLE);
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 搜索商品
     *
     * @param isFlush 是否刷新
     * @param isForce 是否强制搜索
     */
    public void searchProduct(boolean isFlush, boolean isForce) {
        // A refresh starts over with a fresh page; otherwise the request continues from the page
        // the last reply returned.
        if (isFlush) {
            currentPage = new MspPage();
        }
        // The field text overrides any keyword set elsewhere, so callers must put the wanted
        // keyword in the field, not only in the form.
        searchForm.setKeyword(searchEt.getText().toString());
        ProductManager.getInstance().searchProListWithDiamond(context, searchForm, currentPage, isForce, new ServerResponseListener<ProListWithDiamondSubject>() {
            @Override
            public void onSuccess(ProListWithDiamondSubject result) {
                if (result != null) {
                    if (result.getProductPage() != null) {
                        // The list is cleared only when the page held at reply time reports 0, the
                        // state this code expects after a refresh; continuation replies are
                        // appended.
                        if (currentPage.getCurrentPage() == 0) {
                            productList.clear();
                        }
                        productList.addAll(result.getProductPage().getList());
                        currentPage = new MspPage(result.getProductPage());
                        gridAdapter.notifyDataSetChanged();
                        // When the returned page is 1, the grid scrolls back to its top so a new
                        // search is not shown mid-list.
                        if (currentPage.getCurrentPage() == 1) {
                            proGridView.getRefreshableView().smoothScrollToPosition(0);
                        }

                    }

                    // Only the first diamond product is shown; an empty or missing list hides the
                    // card.
                    if (result.getDiamondProductList() != null && !result.getDiamondProductList().isEmpty()) {
                        rootView.findViewById(R.id.rl_diamond).setVisibility(View.VISIBLE);
                        //钻石推广
                        final ProAdvInfo diamondInfo = result.getDiamondProductList().get(0);
                        //跳转到详情页
                        rootView.findViewById(R.id.rl_diamond).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CountManager.getInstance().sendAdvCountEvent(context, diamondInfo.getAdvertiseId());
                                Bundle bundle = new Bundle();
                                bundle.putString("id", diamondInfo.getId());
                                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                            }
                        });

                        // Without an image object an empty URL is passed so the placeholder
                        // drawable is shown instead of a stale picture.
                        if (diamondInfo.getImg() != null) {
                            ImageLoaderHelper.displayImage(context, diamondInfo.getImg().getBig(), diamondImg, R.drawable.base_ic_load_img_pro);
                        } else {
                            ImageLoaderHelper.displayImage(context, "", diamondImg, R.drawable.base_ic_load_img_pro);
                        }

                        diamondNameTv.setText(diamondInfo.getTitle());

                        // When the price equals this fixed text the unit label is hidden, while
                        // the price text is still shown.
                        if ("面议".equals(diamondInfo.getPrice())) {
                            diamondUnitTv.setVisibility(View.GONE);
                        } else {
                            diamondUnitTv.setVisibility(View.VISIBLE);
                        }

                        diamondPriceTv.setText(diamondInfo.getPrice());

                        String unit = diamondInfo.getUnit();
                        // A missing or empty unit leaves the unit label blank; otherwise it reads
                        // the currency prefix plus the unit, for example "元/" and "kg" give
                        // "元/kg".
                        if (unit == null || unit.isEmpty()) {
                            diamondUnitTv.setText(String.format("%s%s", "", ""));
                        } else {
                            diamondUnitTv.setText(String.format("%s%s", "元/", unit));
                        }
                        ArrayList<ProParamInfo> paramInfos = diamondInfo.getParams();
                        if (paramInfos == null) {
                            diamondPropTv.setText("");
                        } else {
                            // Null entries are removed from the list getParams returns, so the
                            // size checks below count only real parameters.
                            Iterator<ProParamInfo> it = paramInfos.iterator();
                            while (it.hasNext()) {
                                ProParamInfo info = it.next();
                                if (info == null) {
                                    it.remove();
                                }
                            }

                            // At most two parameters are shown, one per line; for example after
                            // removal [A=1, B=2, C=3] displays "A:1" then "B:2", and C is dropped.
                            if (paramInfos.isEmpty()) {
                                diamondPropTv.setText("");
                            } else if (paramInfos.size() == 1) {
                                diamondPropTv.setText(paramInfos.get(0).getKey() + ":" + paramInfos.get(0).getValue());
                            } else {
                                diamondPropTv.setText(paramInfos.get(0).getKey() + ":" + paramInfos.get(0).getValue()
                                        + "\n" + paramInfos.get(1).getKey() + ":" + paramInfos.get(1).getValue());
                            }
                        }
                    } else {
                        rootView.findViewById(R.id.rl_diamond).setVisibility(View.GONE);
                    }
                }
                // Runs even when the reply is null, so the refresh indicator and empty view always
                // settle.
                resetEmptyLinear();
                //设置hintrl显示隐藏

                if (currentPage.getCurrentPage() > 1 && !isHintShowed) {
                    hintRl.setVisibility(View.VISIBLE);
                } else {
                    hintRl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // Failures keep the current list and page, so the empty view reflects whatever was
                // shown before.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * 重置空视图
     */
    private void resetEmptyLinear() {

        // The skeleton is hidden once, on the first reply of any kind; later calls skip it.
        if (isShowSkeleton) {
            skeletonView.hide();
            isShowSkeleton = false;
        }
        //更新列表
        new FinishRefresh(proGridView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // Pull-up is turned off when the server reports no next page and turned back on
                // when a later reply has one.
                if (!currentPage.isHasNext()) {
                    proGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    proGridView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // The empty view depends only on the list, so a failed first search with no items also
        // shows it.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * 重置筛选条件 选择行业/所在地 重置
     */
    private void resetConditions() {
        // Clears every condition held in the form and the location names; the caller then sets the
        // keyword again.
        searchForm.clear();
        provinceName = null;
        cityName = null;

    }

    @Override
    public String getTrackerName() {
        // Screen name reported to the tracker; it differs from the screen_name sent in the search
        // events.
        return "产品关键词搜索列表页";
    }

    @Override
    public boolean isTracker() {
        // Always true, so this screen is always tracked by the base fragment.
        return true;
    }
}
