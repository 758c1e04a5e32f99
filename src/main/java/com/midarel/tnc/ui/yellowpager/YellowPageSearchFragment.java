/*
 * Shows a pull-to-refresh list of yellow-page companies for the category passed in the arguments,
 * with a rotating ad banner as the list header. On setup it asks once for the device location, and
 * both the success and the failure callback start the first search, so the list loads either way.
 * Two dropdown headers open overlay fragments for choosing a region and a business mode. Each
 * choice updates the filter fields and reruns a first-page search with the cache allowed.
 * searchCompany writes results into the shared compList and currentPage, which the adapter, the
 * empty view and the pull mode in resetEmptyLinear all read. Follow-state events from the event
 * bus update matching rows in place.
 */
package com.midarel.tnc.ui.yellowpager;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.location.BDLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pro.qfc.ui.search.AddressFragment;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.map.BMapHelper;
import com.midarel.model.company.CompAdvInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.product.RecommendInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.yellowpager.adapter.YellowPageSearchCompanyAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索结果列表页面
 */
public class YellowPageSearchFragment extends BaseTitleFragment implements View.OnClickListener {

    private static final String TAG = "SearchResultFragment"; // log tag

    private ImageView backImg;
    /**
     * Read from the "cateId" argument and sent with every search; stays null when the fragment has
     * no arguments.
     */
    private String cateId; // 分类id
    /**
     * Starts as "" but is overwritten by the "cateName" argument, which is null if that key is
     * missing; it feeds the title text, the adapter and the search.
     */
    private String cateName =""; // 分类名称

    /**
     * Both overlay fragments are rebuilt each time their dropdown opens, so the listeners attached
     * in onClick always belong to the fragment currently on screen.
     */
    BussinessCodeFragment busiFragment;
    AddressFragment addressFragment;

    /**
     * The adapter holds this same list, so it must be changed in place with clear and addAll
     * rather than replaced, or the list view would stop seeing updates.
     */
    private ArrayList<CompanyInfo> compList; // 搜索返回的公司结果组
    private YellowPageSearchCompanyAdapter adapter; // 搜索返回的公司结果组的适配器
    private PullToRefreshListView listView; // 列表
    private LinearLayout emptyLinear; // 空页面
    /**
     * The selected state of this header and busiLinear doubles as the "dropdown open" flag that
     * onClick toggles.
     */
    private LinearLayout linear;//跟地址相关的下拉
    private LinearLayout busiLinear;//业务模式下拉
    private String productStatusQuo;
    // 当前页面的一些数据

    private String  currentProvinceName; // 当前选中的省份名称
    /**
     * Province and city codes are looked up by name from AddressSheetDialog maps when an address
     * is picked, and both are reset to "" when location arrives or fails.
     */
    private String  currentProvinceCode; // 当前选中的省份代码
    private String  currentCityName; // 当前选中的城市名称
    private String  currentCityCode; // 当前选中的城市代码

    private String currentRegionCode; // 当前选中的区域代码
    /**
     * Sent to the search as the business filter, and passed to the picker as the current choice.
     */
    private String currentBusName = ""; // 当前选中的商家类型
    private String currentBusCode = null; // 当前选中的商家分类

    /**
     * An empty string means no value. Latitude and longitude come from the location callback, and
     * radius is cleared whenever a region is picked.
     */
    private String latitude = "";
    private String longitude = "";
    private String radius = "";

    /**
     * Paging cursor: replaced by a fresh MspPage on first-page searches and by the server's page
     * on success; its hasNext flag decides whether pull-up stays enabled.
     */
    private MspPage currentPage; // 当前页的MSPPage对象

    /**
     * Wraps listView to switch between the loading, empty and normal content states.
     */
    private QfcLoadView loadView;
    private TextView addressName;
    private Handler mHandler;

    ImageCycleView viewPager;

    /**
     * 返回最初实例
     */
    public static Fragment newInstance(Bundle bundle) {
        // Expected argument keys are "cateId" and "cateName", read in initFragmentUI.
        YellowPageSearchFragment fragment = new YellowPageSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return com.midarel.yft.R.layout.main_fragment_comp_search_yellow;
    }

    @Override
    public void initData() {
        // Needed for onEventMainThread to receive follow events; it is balanced by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        mHandler = new Handler();
        // compList must exist before the adapter is built around it, and currentPage before
        // resetEmptyLinear reads hasNext.
        compList = new ArrayList<CompanyInfo>();
        currentPage = new MspPage();
    }

    @Override
    public void initFragmentUI() {
        // 获取分类名称和分类ID
        Bundle bundle = this.getArguments();

        // Without arguments, cateId stays null and cateName keeps its "" default.
        if (null != bundle) {
            cateId = bundle.getString("cateId");
            cateName = bundle.getString("cateName");
        }

        emptyLinear = (LinearLayout)rootView.findViewById(R.id.empty_view);
        linear = (LinearLayout)rootView.findViewById(com.midarel.yft.R.id.address);
        busiLinear = (LinearLayout)rootView.findViewById(com.midarel.yft.R.id.busi);
        linear.setOnClickListener(this);
        busiLinear.setOnClickListener(this);
        adapter = new YellowPageSearchCompanyAdapter(getActivity(), cateName, compList);
        listView = (PullToRefreshListView)rootView.findViewById(com.midarel.yft.R.id.company_list);
        loadView = new QfcLoadView(listView);
        //轮播广告
        View headerView = View.inflate(context, com.midarel.yft.R.layout.main_view_image_cycle, null);
        viewPager = (ImageCycleView)headerView.findViewById(com.midarel.nim.R.id.viewpager);
        // For a 1080-pixel-wide screen, 1080 × 0.26666668 = 288.00001, which truncates to a banner
        // 288 pixels high.
        int aHeight = (int)(CommonUtils.SCREEN_WIDTH * 0.26666668f); // 0.26666668f = 4 / 15   广告headerView 高按 15：4 的比例缩放
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)viewPager.getLayoutParams();
        lp.height = aHeight;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        viewPager.setLayoutParams(lp);
        // The header is added before setAdapter, the order ListView requires on older platform
        // versions.
        listView.getRefreshableView().addHeaderView(headerView);
        // BOTH allows pull-down to reload and pull-up to load the next page; resetEmptyLinear
        // narrows this to pull-down only once no page is left.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        adapter.notifyDataSetChanged();
        TextView cateNameText = (TextView)rootView.findViewById(com.midarel.yft.R.id.cate_name);
        if (CommonUtils.isNotBlank(cateName)) {
            cateNameText.setText(cateName);
        }
        TextView busiNameText = (TextView)rootView.findViewById(com.midarel.yft.R.id.busi_name);
        addressName = (TextView)rootView.findViewById(com.midarel.yft.R.id.address_name);
        // The label and the filter value start at the same default business mode, so the first
        // search already filters by it.
        busiNameText.setText("制造商、工厂");
        currentBusName = "制造商、工厂";
        // Loading stays visible until resetEmptyLinear runs after the first search ends.
        loadView.showLoading();

        // Either callback clears province and city and loads page one without cache; only success
        // supplies coordinates, while failure sends empty ones.
        BMapHelper.getInstance().locationOnce(new BMapHelper.OnReceiveLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                currentProvinceName = "";
                currentProvinceCode = "";
                currentCityName = "";
                currentCityCode = "";
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
                searchCompany(true, false);
            }

            @Override
            public void onLocationFailed(int code) {
                currentProvinceName = "";
                currentProvinceCode = "";
                currentCityName = "";
                currentCityCode = "";
                latitude = "";
                longitude = "";
                searchCompany(true, false);
            }
        });



        // 下拉，上拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts again from a fresh page; pull-up continues from the page the
                // last successful search returned.
                searchCompany(true ,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchCompany(false, false);
            }
        });
    }

    @Override
    public void initBaseTitle(Toolbar toolBar) {
        // 填充主题色
        setTitleBg(MyApplication.app().getThemeColor());
        backImg = (ImageView) toolBar.findViewById(com.midarel.yft.R.id.back_img);
        backImg.setOnClickListener(this);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "面料加工列表页";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the whole host activity, not just this fragment.
        if (id == com.midarel.yft.R.id.back_img) {
            getActivity().finish();

        } else if (id == com.midarel.yft.R.id.address) {
            KeyboardUtils.hideSoftInput(getActivity());
            // Popping inclusively by the name "CompanyNonePopFragment" removes whichever overlay
            // was last added under that back-stack name.
            if (linear.isSelected()) {    // 关闭选择窗口时
                linear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {   // 开启选择窗口时
                linear.setSelected(true);
                // The other dropdown is deselected and any open overlay is popped first, so at
                // most one picker sits on the stack.
                busiLinear.setSelected(false);
                getFragmentManager().popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                Bundle bundle = new Bundle();
                bundle.putString("province", currentProvinceName);
                bundle.putString("city", currentCityName);
                // Tells the picker that nearby mode is active when the label currently reads the
                // nearby text.
                bundle.putBoolean("isNearSelect", addressName.getText().toString().equals("距离最近") ? true : false);
                bundle.putString("isShow", "near");

                addressFragment = (AddressFragment) AddressFragment.newInstance(bundle);
                addressFragment.setOnItemSelectListener(new AddressFragment.OnItemSelectListener() {
                    @Override
                    public void onSelect(String provinceName, String cityName) {
                        currentProvinceName = provinceName;
                        // Codes are found by name in static maps, so a name missing from a map
                        // leaves its code null.
                        currentProvinceCode = AddressSheetDialog.mProvinceIdMap.get(currentProvinceName);
                        currentCityName = cityName;
                        currentCityCode = AddressSheetDialog.mCitisIdMap.get(currentCityName);
                        linear.setSelected(false);
                        if (CommonUtils.isNotBlank(currentCityName)) {
                            addressName.setText(currentCityName);
                        } else {
                            if (CommonUtils.isNotBlank(currentProvinceName))
                                addressName.setText(currentProvinceName);
                            else
                                addressName.setText("全部");
                        }
                        // Picking a region drops any distance limit before the new first-page
                        // search, which may use the cache.
                        radius = "";
                        searchCompany(true, true);
                    }
                });

                // Cancelling only clears the header's open state; the picker is responsible for
                // removing itself.
                addressFragment.setCancelListener(new CancelListener() {
                    @Override
                    public void cancel() {
                        linear.setSelected(false);
                    }
                });

                // Added under the back-stack name "CompanyNonePopFragment", so the popBackStack
                // calls above can remove it.
                FragmentMangerHelper.addFragment(getFragmentManager(), com.midarel.nim.R.id.fragment, addressFragment, "CompanyAddressFragment", "CompanyNonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
        } else if (id == com.midarel.yft.R.id.busi) {
            KeyboardUtils.hideSoftInput(getActivity());
            if (busiLinear.isSelected()) {    // 关闭选择窗口时
                busiLinear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {   // 开启选择窗口时
                busiLinear.setSelected(true);
                linear.setSelected(false);
                getFragmentManager().

                        popBackStack("CompanyNonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                final Bundle bundle = new Bundle();
                bundle.putString("bussiness", currentBusName);

                // Same open, pop, add pattern as the address picker, with the current business
                // name as the preselection.
                busiFragment = (BussinessCodeFragment) BussinessCodeFragment.newInstance(bundle);
                busiFragment.setOnItemSelectListener(new BussinessCodeFragment.OnBusiItemSelectListener() {
                    @Override
                    public void onSelect(String bussiness) {
                        currentBusName = bussiness;

                        TextView busiNameText = (TextView)rootView.findViewById(com.midarel.yft.R.id.busi_name);
                        // A blank choice shows the generic placeholder label, and the blank name
                        // is still sent as the filter.
                        if (CommonUtils.isBlank(currentBusName)) {
                            busiNameText.setText("经营模式");
                        } else {
                            busiNameText.setText(currentBusName);
                        }
                        currentBusCode = CompanyManager.getInstance().getCompanyBussinessModeCode(currentBusName);
                        busiLinear.setSelected(false);

                        searchCompany(true, true);
                    }
                });

                FragmentMangerHelper.addFragment(getFragmentManager(), com.midarel.nim.R.id.fragment, busiFragment, "BussinessCodeFragment", "CompanyNonePopFragment", R.anim.move_top_in, R.anim.move_top_out);

            }
        }
    }



    /**
     * 搜索黄页公司列表
     */
    private void searchCompany(final boolean isFirst, boolean useCache) {
        // With isFirst false, currentPage still holds the page from the last successful call, so
        // the request asks for the page after it.
        if (isFirst) {
            currentPage = new MspPage();
        }

        CompanyManager.getInstance().searchYellowPageList(getActivity(), currentRegionCode, currentCityCode, currentProvinceCode, currentBusName, cateId, cateName, latitude, longitude, radius, currentPage, useCache, new CompanyManager.YellowPageDataResponseListener<RecommendInfo, CompAdvInfo>() {
            @Override
            public void onSuccess(final ArrayList<RecommendInfo> advList, ArrayList<CompAdvInfo> companies, MspPage page) {
                if (isFirst) {
                    // After a reload the list jumps back to the top, so the user sees page one
                    // rather than an old scroll position.
                    listView.getRefreshableView().smoothScrollToPosition(0);
                }
                // A null ad list leaves the banner as it was. An empty one collapses it to height
                // 0, and a non-empty one restores the 4:15 height and loads the images.
                if (null != advList) {
                    ArrayList<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
                    for (RecommendInfo recommendInfo : advList) {
                        imageInfos.add(new ImageInfo(recommendInfo.getImg(), ""));
                    }
                    //在头部没有广告
                    if (advList.size() < 1) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)viewPager.getLayoutParams();
                        lp.height = 0;
                        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        viewPager.setLayoutParams(lp);
                    } else {
                        int aHeight = (int)(CommonUtils.SCREEN_WIDTH * 0.26666668f); // 0.26666668f = 4 / 15   广告headerView 高按 15：4 的比例缩放
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)viewPager.getLayoutParams();
                        lp.height = aHeight;
                        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        viewPager.setLayoutParams(lp);

                        viewPager.setImageResources(imageInfos, new ImageCycleView.ImageCycleViewListener() {

                            @Override
                            public void onImageClick(int position, View view) {
                                // Positions index advList directly because imageInfos was built
                                // from it one-to-one in the same order. Type "1" opens company
                                // detail, type "2" opens product detail, and anything else opens
                                // the web page only when a URL is present. A blank ref id makes
                                // the click do nothing.
                                if (CommonUtils.isNotBlank(advList.get(position).getAdvRefId())) {
                                    if (advList.get(position).getAdvType().equals("1")) {//公司详情
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", advList.get(position).getAdvRefId());
                                        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                                    } else if (advList.get(position).getAdvType().equals("2")) {//产品详情
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", advList.get(position).getAdvRefId());
                                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                                    } else {
                                        if (advList.get(position).getUrl() != null && !advList.get(position).getUrl().isEmpty()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", advList.get(position).getTitle());
                                            bundle.putString("url", advList.get(position).getUrl());
                                            CommonUtils.jumpTo(getActivity(), YellowPageADActivity.class, bundle);
                                        }
                                    }
                                }
                            }

                        });
                    }
                }

                // A first-page result replaces the rows; a later page is appended after them.
                if (null != compList) {
                    if (isFirst)
                        compList.clear(); // 清空数据
                    compList.addAll(companies); // 添加数据
                }

                // Only success replaces the page, so after a failure currentPage keeps the value
                // set at the start of the call.
                currentPage = page; // 设置分页数据Page

                adapter.notifyDataSetChanged(); // 通知数据改变

                // This runs on success, failure and error alike, so the refresh spinner always
                // stops.
                resetEmptyLinear(); // 重置空页面的布局
            }

            @Override
            public void onFailed(String code, String msg) {
                // 重置空页面的布局
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                // 重置空页面的布局
                resetEmptyLinear();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows from compList whenever the fragment becomes visible again.
        adapter.notifyDataSetChanged();
    }

    /**
     * EventBus事件接收
     *
     * @param event 事件
     */
    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        // Only the first row whose id matches is updated, to "1" for collected and "0" otherwise;
        // with no match nothing is redrawn.
        if (null != compList) {
            for (CompanyInfo companyInfo : compList) {
                if (companyInfo.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        companyInfo.setFollow("1");
                    } else {
                        companyInfo.setFollow("0");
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
        // Unregistering balances initData, and stopping location ends any request still pending
        // from initFragmentUI.
        EventBus.getDefault().unregister(this);
        BMapHelper.getInstance().stopLocation();
    }

    private void resetEmptyLinear() {
        // When the callback runs it reads currentPage.hasNext: with no next page only pull-down
        // stays available, otherwise both directions do.
        new FinishRefresh(listView, new DataResponseListener() {
            @Override
            public void response(Object object) {
                if (!currentPage.isHasNext()) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // An empty list after any outcome, including a failed first load, shows the empty view;
        // otherwise the normal content is shown.
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

    }
}
