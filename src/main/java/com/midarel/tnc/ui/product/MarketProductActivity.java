/*
 * Shows the products of one market, chosen by the "marketCode" intent extra, in a pull-to-refresh
 * grid under a market description and background image. initData builds the search form, the page
 * object and the product list from the extras. initUI wires the views and starts the first query.
 * Every later query (pull, retry, filter or sort change) goes through searchProduct after
 * searchForm or currentPage has been changed. Results are written into proList, the same list the
 * grid adapter holds, and resetEmptyLinear redraws the grid, toggles the empty view and allows
 * pull-up only while the server reports more pages.
 */
package com.midarel.tnc.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.physical.market.ui.MarketDetailActivity;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MarkerActivityProListBinding;
import com.brilaria.base.ui.cart.CartActivity;

import java.util.ArrayList;

public class MarketProductActivity extends BaseTitleViewBindingActivity<MarkerActivityProListBinding> implements View.OnClickListener {

    /**
     * The adapter and the item click handler both read this list, so it is only cleared and
     * appended to in place and is assigned only in initData.
     */
    private ArrayList<ProductInfo> proList;//产品列表
    private ProductSearchForm searchForm;//产品搜索条件
    /**
     * Sent with every query; set to a new MspPage to start over, and to the server's page object
     * after each successful load.
     */
    private MspPage currentPage;//分页对象
    private QfcProGridAdapter adapter;
    private String title;
    private String mapResName;
    private QfcLoadView loadView;
    /**
     * Filled in initData and returned by getTrackerName.
     */
    private String trackerName = "";


    @Override
    public void initUI() {
        // Both the extras bundle and the "marketCode" value must be present, since both are
        // dereferenced; a code other than "1" to "8" leaves the description text as it was.
        String marketCode = getIntent().getExtras().getString("marketCode");
        switch (marketCode) {
            case "1":
                binding.marketDescTv.setText("市场一楼主营各类服装面料和辅料、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;
            case "2":
                binding.marketDescTv.setText("主要经营时装面料、全棉面料、针织面料、衬衫面料、窗帘窗纱及辅料配件、珊瑚绒等床上用品及各类纺织品，是中国轻纺城最集中的大型专业市场。、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;
            case "3":
                binding.marketDescTv.setText("东升路市场D区汇聚了中国轻纺城市场名、优、新、特产品，其中一楼经营时装面料，二楼经营格子类纺织品，三楼至五楼为家纺的床上用品（棉布）专营区。、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;
            case "4":
                binding.marketDescTv.setText("市场一至三楼为传统交易区：一楼、二楼主要经营时装面料、牛仔、提花、毛呢、粗纺等，三楼主要是窗帘窗纱家纺。四楼为公司化交易区。、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;
            case "5":
                binding.marketDescTv.setText("市场南靠104国道，西邻东升路市场，北临运河，地理位置优越。一楼经营男女时装面料、棉布、里子布等；二楼经营裤料，以化纤为主；三楼经营针织面料。、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;
            case "6":
                binding.marketDescTv.setText("市场A区主要营业中高档毛纺面料；B区为精品面料市场；C区为“中国轻纺城针织面料市场”，主营：印花、提花、花边等高档针织面料。、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;
            case "7":
                binding.marketDescTv.setText("坯布市场一楼是坯布综合区，二楼是棉坯布专营区，市场主打人棉坯布、雪纺坯布、绣花面料、库存面料等等。、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;
            case "8":
                binding.marketDescTv.setText("市场主营家纺、针织。一楼靠万商路外围是各类亮片绣、雪纺等。内部西边主要是针织面料，包括绣花等。东边则是家纺面料。其余三层均为窗帘窗纱。、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
                break;

        }
        binding.sortLinear.setOnClickListener(this);
        binding.xhLinear.setOnClickListener(this);
        binding.dhLinear.setOnClickListener(this);
        binding.marketNameTv.setText(title + "简介");
        // The drawable is looked up by name built from the market code, so code "3" looks up
        // "market_desc_3".
        binding.marketBackgroudRl.setBackgroundDrawable(getResources().getDrawable(getResourceId("market_desc_" + getIntent().getExtras().getString("marketCode"))));
        binding.moreTv.setOnClickListener(this);
        // The adapter is built on proList itself, which is why searchProduct mutates that list
        // instead of replacing it.
        adapter = new QfcProGridAdapter(context, proList);
        loadView = new QfcLoadView(binding.productGrid);
        // Retry from the load view's error state shows the spinner and reloads from a fresh page
        // object.
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                loadView.showLoading();
                currentPage = new MspPage();
                searchProduct(false);
            }
        });
        binding.productGrid.setAdapter(adapter);
        binding.productGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down starts over with a new page object, so onSuccess clears the list
                // before adding results.
                currentPage = new MspPage();
                searchProduct(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-up keeps the page object stored by the last success, so the manager gets
                // the server's paging state and the results are appended.
                searchProduct(false);
            }
        });
        binding.productGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the index into proList.
                final ProductInfo info = proList.get(position);
                if (info.isProPrivate()) {
                    showVerifyPsdDialog(info);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }
            }
        });
        // First load when the screen opens, with the loading view shown until resetEmptyLinear or
        // onError replaces it.
        loadView.showLoading();
        searchProduct(false);
    }

    @Override
    public void initBaseTitle() {
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
        toolbar.findViewById(R.id.cart_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart click is logged with this screen's name before opening the cart.
                UMTracker.sendEvent(context, "shopping_cart_click", "screen_name", title + "产品列表页");
                CommonUtils.jumpTo(context, CartActivity.class);
            }
        });
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) toolbar.findViewById(com.midarel.nim.R.id.toolbar_mid_tv)).setText(title);
    }

    @Override
    public void initData() {
        searchForm = new ProductSearchForm();
        // Every query from this screen is limited to the market given by the intent.
        searchForm.setMarketCode(getIntent().getExtras().getString("marketCode"));
        title = getIntent().getExtras().getString("marketName", "");
        currentPage = new MspPage();
        proList = new ArrayList<>();
        mapResName = getIntent().getExtras().getString("marketResName");
        trackerName = title + "产品列表页";
    }

    /**
     * 获取产品数据
     */
    public void searchProduct(final boolean refreshView) {
        // The refreshView flag is passed on unchanged; the first load, pull and retry pass false,
        // while filter and sort changes pass true.
        ProductManager.getInstance()
                .searchProduct(context, searchForm, currentPage, refreshView,
                new MspServerResponseListener<ArrayList<ProductInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<ProductInfo> objects, MspPage pages) {
                        // A null result leaves the list and page object unchanged, but the views
                        // are still reset so the pull animation and loading state end.
                        if (objects != null) {
                            // The list is cleared only when the page object reports page 0, so a
                            // restarted query replaces the list while later pages are appended.
                            if (currentPage.getCurrentPage() == 0) {
                                proList.clear();
                            }
                            proList.addAll(objects);
                            currentPage = pages;
                        }
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        // The list is left untouched; the pull animation is stopped and the error
                        // view is shown, whose retry listener from initUI reloads from a fresh
                        // page.
                        new FinishRefresh(binding.productGrid,null).execute();
                        loadView.showError();
                    }
                });
    }

    /**
     * 刷新列表及空数据视图
     */
    private void resetEmptyLinear() {
        adapter.notifyDataSetChanged();
        // The empty check runs after the adapter is notified, so the empty view appears only when
        // nothing at all is loaded.
        if (proList.isEmpty()){
            loadView.showEmpty();
        }else {
            loadView.restore();
        }
        new FinishRefresh(binding.productGrid, new DataResponseListener() {
            @Override
            public void response(Object result) {
                // The mode is set in the FinishRefresh callback; when the server reports no next
                // page, only pull-down stays enabled, so the last page cannot trigger another
                // load.
                if (!currentPage.isHasNext()) {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.productGrid.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The arrival and in-stock buttons are exclusive filters writing the same status
            // field: arrival writes "1", in-stock writes "0", and deselecting either writes "".
            // Each change restarts paging.
            case R.id.dh_linear://到货
                if (binding.dhLinear.isSelected()) {
                    searchForm.setProductStatusQuo("");
                    binding.dhLinear.setSelected(false);
                    currentPage = new MspPage();
                    searchProduct(true);
                } else {
                    searchForm.setProductStatusQuo("1");
                    binding.dhLinear.setSelected(true);
                    binding.xhLinear.setSelected(false);
                    currentPage = new MspPage();
                    searchProduct(true);
                }
                break;
            case R.id.xh_linear://现货
                if (binding.xhLinear.isSelected()) {
                    searchForm.setProductStatusQuo("");
                    binding.xhLinear.setSelected(false);
                    currentPage = new MspPage();
                    searchProduct(true);
                } else {
                    searchForm.setProductStatusQuo("0");
                    binding.xhLinear.setSelected(true);
                    binding.dhLinear.setSelected(false);
                    currentPage = new MspPage();
                    searchProduct(true);
                }
                break;
            case R.id.sort_linear://排序
                // The sort button is a toggle; a second tap closes the sort fragment by popping
                // the back stack.
                if (binding.sortLinear.isSelected()) {
                    binding.sortLinear.setSelected(false);
                    getSupportFragmentManager().popBackStack();
                } else {
                    // The current sort type is passed in the bundle for the sort fragment.
                    bundle.putString("sortType", searchForm.getSortType());
                    binding.sortLinear.setSelected(true);
                    final SortChooseFragment fragment = (SortChooseFragment) SortChooseFragment.newInstance(bundle);
                    fragment.setSortSelectListener(new SortChooseFragment.SortSelectListener() {
                        @Override
                        public void onSelect(String sortType) {
                            binding.sortLinear.setSelected(false);
                            // The label changes on every selection, but the query reruns only when
                            // a non-null type differs from the one already in the form.
                            binding.sortTv.setText(getTypeName(sortType));
                            if (sortType != null && !sortType.equals(searchForm.getSortType())) {
                                searchForm.setSortType(sortType);
                                currentPage = new MspPage();
                                searchProduct(true);
                            }
                        }
                    });
                    // The sort fragment is added into the sort_frame container with slide-in and
                    // slide-out animations.
                    FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.sort_frame,
                            fragment, "SortChooseFragment",
                            "SortChooseFragment", com.midarel.lib.R.anim.move_top_in, com.midarel.lib.R.anim.move_top_out);
                }
                break;
            case R.id.more_tv://查看更多
                // The detail screen gets this market's code, map resource name and display title.
                bundle.putString("marketCode", getIntent().getExtras().getString("marketCode"));
                bundle.putString("mapResName", getIntent().getExtras().getString("mapResName"));
                bundle.putString("marketName", title);
                CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
                break;
        }
    }


    /**
     * Maps the sort keys sent to the server to button labels; any key not listed shows the default
     * label.
     */
    private String getTypeName(String sortType) {
        switch (sortType) {
            case "time desc":
                return "最新产品";
            case "price_d asc":
                return "价格最低";
            case "price_d desc":
                return "价格最高";
            case "view_counts_f desc":
                return "最热产品";
            default:
                return "综合排序";
        }
    }

    private int getResourceId(String resourceIdName) {
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        return getResources().getIdentifier(resourceIdName, "drawable", getPackageName());
    }

    /**
     * 查看密码验证
     */
    private void showVerifyPsdDialog(final ProductInfo info) {
        // A null product opens no dialog.
        if (info == null) {
            return;
        }
        // The dialog is given the product's company name and id; its callback opens the product
        // detail.
        ProVerifyPsdDialog dialog = new ProVerifyPsdDialog(context, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                // After the callback, the item is marked with private flag "0" and the grid is
                // redrawn.
                info.setIsPrivate("0");
                adapter.notifyDataSetChanged();
            }
        });
        dialog.builder().show();
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        // Tracking is always on for this screen, using the name built in initData.
        return true;
    }
}
