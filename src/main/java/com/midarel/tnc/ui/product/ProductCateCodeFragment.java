/*
 * Shows a pull-to-refresh grid of products filtered by a category code taken from the fragment
 * arguments, with keyword search in the toolbar and market, sort and category pickers opened as
 * overlay fragments. Every filter change writes into one shared ProductSearchForm, resets
 * currentPage to a fresh MspPage and calls searchProduct. The search callback either replaces or
 * appends to proList, depending on whether the page sent had number zero. resetEmptyLinear then
 * refreshes the adapter, switches between the empty and content views, and runs a FinishRefresh
 * task that sets the pull mode from whether more pages remain. initUI relies on initData having
 * created proList and searchForm, and a ProCateCodeSearchEvent on the event bus can also change
 * the category.
 */
package com.midarel.tnc.ui.product;

import android.os.AsyncTask;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.data.qfc.event.ProCateCodeSearchEvent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pro.ui.search.SelectCategoryFragment;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ActivityProCateListBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductCateCodeFragment extends BaseTitleViewBindingFragment<ActivityProCateListBinding> implements View.OnClickListener {

    /**
     * Rows shown in the grid; the adapter holds this same list instance, so it is cleared and
     * appended in place rather than replaced.
     */
    private ArrayList<ProductInfo> proList;
    private QfcProGridAdapter adapter;
    private QfcLoadView loadView;
    private ProductSearchForm searchForm;
    /**
     * Paging cursor for the next request; a new MspPage means start over, and after each
     * successful response it is replaced by the page the server returned.
     */
    private MspPage currentPage;
    /**
     * Latest refresh-completion task, kept so finishAllTask can cancel it while it is still
     * running.
     */
    private FinishRefresh finishRefresh;
    private EditText searchEt;
    private ImageView deleteImg;
    /**
     * Category code from the arguments, kept so a blank category in a search event can restore it.
     */
    private String cateCode;

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, so ProCateCodeSearchEvent reaches this fragment
        // for its whole lifetime.
        EventBus.getDefault().register(this);

        searchForm = new ProductSearchForm();
        currentPage = new MspPage();
        proList = new ArrayList<>();
        // getArguments() must be non-null, so the fragment should be built through newInstance; if
        // the bundle has no "cateCode" key, the form's category is null.
        cateCode = getArguments().getString("cateCode");
        searchForm.setCateCode(cateCode);
    }

    @Override
    public void initUI() {
        binding.marketLinear.setOnClickListener(this);
        binding.sortLinear.setOnClickListener(this);
        binding.cateLinear.setOnClickListener(this);
        // The adapter reads proList directly, so later changes only show after
        // notifyDataSetChanged in resetEmptyLinear.
        adapter = new QfcProGridAdapter(context, proList);

        loadView = new QfcLoadView(binding.productGrid);
        binding.productGrid.setAdapter(adapter);
        binding.productGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down starts over from a fresh page, so the response replaces the rows
                // instead of appending to them.
                currentPage = new MspPage();
                searchProduct(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-up keeps currentPage as the last response left it, so the new rows are
                // appended; the list is only cleared when the page sent has number zero.
                searchProduct(false);
            }

        });

        binding.productGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes proList directly, because the adapter draws that list in order.
                final ProductInfo info = proList.get(position);
                // Private products go through the password dialog first. Navigation happens inside
                // its response callback, which also sets the item's private flag to "0" and
                // refreshes the adapter so the cell is redrawn with the new flag.
                if (info.isProPrivate()) {
                    ProVerifyPsdDialog verifyPsdDialog = new ProVerifyPsdDialog(context, info.getCompanyName(), info.getCompanyId(),
                            new DataResponseListener<Boolean>() {
                                @Override
                                public void response(Boolean success) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", info.getId());
                                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                                    info.setIsPrivate("0");
                                    adapter.notifyDataSetChanged();
                                }
                            });
                    verifyPsdDialog.builder().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }
            }
        });
        // The first load shows the loading view; resetEmptyLinear later swaps it for the content
        // or the empty view.
        loadView.showLoading();
        searchProduct(false);
    }

    @Override
    public void initBaseTitle() {
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        searchEt = toolbar.findViewById(R.id.search_et);
        searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEt.setSingleLine(true);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher relies on deleteImg, which is assigned at the end of initBaseTitle;
                // no text changes before then, so the icon is always set by the time it is used.
                if (s.length() > 0) {
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action runs a query. The trimmed text replaces the keyword,
                // so an empty box sends an empty keyword, and the search restarts from the first
                // page.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = textView.getText().toString().trim();
                    searchForm.setKeyword(keyword);
                    currentPage = new MspPage();
                    searchProduct(false);
                    KeyboardUtils.hideSoftInput(context);
                }
                // Returning false lets the default editor-action handling continue after the
                // search.
                return false;
            }
        });
        deleteImg = toolbar.findViewById(R.id.clean_keyword);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text only hides the delete icon through the watcher. It does not
                // search again, so the old keyword stays in searchForm until the next search
                // action.
                searchEt.setText("");
            }
        });


    }

    /**
     * Factory that attaches the bundle; initData reads "cateCode" from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        ProductCateCodeFragment fragment = new ProductCateCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * isChoose is passed unchanged to ProductManager.searchProduct. The pickers and the event
     * handler pass true, while the first load, both refresh directions and keyword search pass
     * false.
     */
    public void searchProduct(boolean isChoose) {
        ProductManager.getInstance().searchProduct(context, searchForm, currentPage, isChoose, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> list, MspPage page) {
                // A null list leaves proList and currentPage unchanged, but the views are still
                // reset.
                if (list != null) {
                    // currentPage is still the page sent with the request. A page number of zero,
                    // as the reset paths intend, drops the old rows and scrolls the grid to the
                    // top; any other number appends.
                    if (currentPage.getCurrentPage() == 0) {
                        proList.clear();
                        binding.productGrid.getRefreshableView().smoothScrollToPosition(0);
                    }
                    proList.addAll(list);
                    // Storing the server's page lets the next pull-up continue from it and lets
                    // resetEmptyLinear read whether more pages exist.
                    currentPage = page;
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errorCode, String userMessage) {
                // Failures and errors keep the current rows, but still run resetEmptyLinear so the
                // grid leaves its loading and refreshing state.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Runs after every search outcome. It redraws the grid, shows the empty view only when proList
     * has no rows, and starts a new FinishRefresh task on the grid.
     */
    private void resetEmptyLinear() {
        adapter.notifyDataSetChanged();
        if (proList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

        // The callback sets the pull mode from currentPage: when there is no further page only
        // pull-down stays enabled, otherwise pull-up loading is enabled too. A new task is created
        // on each call because an AsyncTask can execute only once.
        finishRefresh = new FinishRefresh(binding.productGrid, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext()) {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
    }

    @Override
    public void finishAllTask() {
        // Only a task still RUNNING is cancelled; pending or finished tasks are left alone.
        if (finishRefresh != null && finishRefresh.getStatus() != null) {
            if (finishRefresh.getStatus() == AsyncTask.Status.RUNNING) {
                finishRefresh.cancel(true);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // One bundle is shared by the three branches, and each branch puts only its own keys into
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.market_linear:
                // Each tab toggles. A second tap on a selected tab deselects it and inclusively
                // pops the back-stack entry named "NonePopFragment", which closes whichever picker
                // is open.
                if (binding.marketLinear.isSelected()) {
                    binding.marketLinear.setSelected(false);
                    fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    bundle.putString("marketCode", searchForm.getMarketCode());
                    // Opening a picker selects only this tab and pops any open picker first, so
                    // only one overlay sits in sort_frame at a time.
                    binding.marketLinear.setSelected(true);
                    binding.cateLinear.setSelected(false);
                    binding.sortLinear.setSelected(false);
                    fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    MarketChooseFragment fragment = (MarketChooseFragment) MarketChooseFragment.newInstance(bundle);
                    fragment.setMarketSelectListener(new MarketChooseFragment.MarketSelectListener() {
                        @Override
                        public void onSelect(String marketCode) {
                            binding.marketLinear.setSelected(false);
                            binding.marketTv.setText(getMarketName(marketCode));
                            // Only a non-null code that differs from the current market closes the
                            // picker, stores the market and restarts the search from the first
                            // page; otherwise only the label and the tab change.
                            if (marketCode != null && !marketCode.equals(searchForm.getMarketCode())) {
                                fm.popBackStack();
                                searchForm.setMarketCode(marketCode);
                                currentPage = new MspPage();
                                searchProduct(true);
                            }
                        }
                    });
                    // The picker goes into sort_frame with "NonePopFragment", the same name the
                    // inclusive pops above target, and uses the top slide animations.
                    FragmentMangerHelper.addFragment(fm, R.id.sort_frame, fragment, "MarketChooseFragment", "NonePopFragment", com.midarel.lib.R.anim.move_top_in, com.midarel.lib.R.anim.move_top_out);
                }
                break;
            case R.id.sort_linear:
                if (binding.sortLinear.isSelected()) {
                    binding.sortLinear.setSelected(false);
                    fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    bundle.putString("sortType", searchForm.getSortType());
                    binding.sortLinear.setSelected(true);
                    binding.marketLinear.setSelected(false);
                    binding.cateLinear.setSelected(false);
                    fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    SortChooseFragment fragment = (SortChooseFragment) SortChooseFragment.newInstance(bundle);
                    fragment.setSortSelectListener(new SortChooseFragment.SortSelectListener() {
                        @Override
                        public void onSelect(String sort) {
                            binding.sortLinear.setSelected(false);
                            binding.sortTv.setText(getTypeName(sort));
                            // As with markets, only a changed sort closes the picker, stores the
                            // sort and restarts from the first page.
                            if (!sort.equals(searchForm.getSortType())) {
                                fm.popBackStack();
                                searchForm.setSortType(sort);
                                currentPage = new MspPage();
                                searchProduct(true);
                            }
                        }
                    });
                    FragmentMangerHelper.addFragment(fm, R.id.sort_frame, fragment, "SortChooseFragment", "NonePopFragment", com.midarel.lib.R.anim.move_top_in, com.midarel.lib.R.anim.move_top_out);
                }
                break;
            case R.id.cate_linear:
                if (binding.cateLinear.isSelected()) {
                    binding.cateLinear.setSelected(false);
                    fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    binding.cateLinear.setSelected(true);
                    binding.sortLinear.setSelected(false);
                    binding.marketLinear.setSelected(false);
                    fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // The picker gets the current category codes. It also gets the product status
                    // and the pvids value, under the key "pivs", each only when it is not blank.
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
                        public void onSuccess(String code) {
                            // Unlike the other pickers, any returned code, even the current one,
                            // restarts the search from the first page before the picker is popped.
                            searchForm.setCateCode(code);
                            binding.cateLinear.setSelected(false);
                            currentPage = new MspPage();
                            searchProduct(true);
                            fm.popBackStack();
                        }
                    });
                    FragmentMangerHelper.addFragment(fm, R.id.sort_frame, fragment, "ProductCategoryFragment", "NonePopFragment", com.midarel.lib.R.anim.move_top_in, com.midarel.lib.R.anim.move_top_out);
                }
                // Only the category branch hides the soft keyboard, and it does so on both open
                // and close.
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }

    /**
     * Maps a sort expression to its tab label; any unlisted value falls back to the last label.
     */
    private String getTypeName(String type) {
        switch (type) {
            case "time desc":
                return "最新产品";
            case "view_counts_f desc":
                return "最热产品";
            case "price_d asc":
                return "价格最低";
            case "price_d desc":
                return "价格最高";
            default:
                return "综合排序";
        }
    }

    /**
     * Maps a market code to its tab label; an unlisted code falls back to the default label.
     */
    private String getMarketName(String marketCodeString) {
        switch (marketCodeString) {
            case "8":
                return "天汇市场";
            case "7":
                return "坯布市场";
            case "1":
                return "北市场";
            case "2":
                return "北联市场";
            case "5":
                return "东市场";
            case "3":
                return "东升路D区";
            case "6":
                return "东升路市场";
            case "4":
                return "联合市场";
            default:
                return "所在市场";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so bus events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ProCateCodeSearchEvent event) {
        // A blank event code restores the category from the arguments and sets the fabric-purpose
        // filter to empty; otherwise the posted code is used. In both cases the search restarts
        // from the first page with isChoose true.
        currentPage = new MspPage();
        if (CommonUtils.isBlank(event.getCateCode())) {
            searchForm.setCateCode(cateCode);
            searchForm.setQfcFabricPurposeType("");
        } else {
            searchForm.setCateCode(event.getCateCode());
        }
        searchProduct(true);
    }

}
