/*
 * Shows one physical market's introduction above a paged, pull-to-refresh list of its companies.
 * initData parses the market from the launching intent and prepares the search form, the page
 * state and the filter callback. initUI and initTitle read those fields, so initData has to run
 * first. initUI binds the header, wires the list, the banner and the filter buttons, then starts
 * the first search behind a skeleton. The ranking and floor buttons open a SearchParamFragment
 * whose callback resets paging and searches again; each response replaces or extends the list and
 * resetEmptyLinear updates the pull modes and the empty view.
 */
package com.lanmelia.ui.market;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lanmelia.base.ui.adapter.QfcCompListAdapter;
import com.lanmelia.base.ui.market.SearchParamFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.comp.R;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.market.MarketInfo;
import com.midarel.model.market.MarketSearchParam;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketInfoActivity extends SimpleTitleActivity {
    /**
     * Parsed from the JSON string in the "market" extra; most methods dereference it without a
     * null check.
     */
    MarketInfo market;


    TextView marketName;
    TextView marketDesc;
    ImageView marketInfoBg;
    TextView rankingTv;
    TextView floorTv;
    View ranking;
    View floor;
    SearchParamFragment rankingSearch;
    SearchParamFragment floorSearch;
    /**
     * Empty list handed to the adapter at construction; resetEmptyLinear checks the adapter's
     * getData() rather than this field.
     */
    List<CompanyInfo> companys;
    QfcCompListAdapter qfcCompListAdapter;
    PullToRefreshRecycleView refreshableView;
    PopupWindow popupWindow;
    /**
     * Filter sent with every query. resetForm replaces it on each floor change, so it carries only
     * the market code and floor, while the sort lives in currentPage.
     */
    CompanySearchForm searchForm;
    SearchParamFragment.OnCallback searchCallback;
    /**
     * Last chosen sort and floor values. They are passed to each new filter fragment through
     * setLastSelected, and lastSort is copied onto every page the server returns.
     */
    String lastSort;
    String lastFloor;
    /**
     * Paging state: reset with first() before a fresh query and replaced by the server's page on
     * success.
     */
    MspPage currentPage;

    ImageView toolbarBack;
    private QfcLoadView loadView;
    private SkeletonView skeletonView;

    /**
     * Stays empty when the market index is none of 1 to 9.
     */
    private String trackerName ="";

    /**
     * Descriptions keyed by market index 1 to 9; any other index yields null for the description
     * text in initUI.
     */
    static Map<Integer, String> MARKET_DESC_MAP = new HashMap<>();

    static {
        MARKET_DESC_MAP.put(1, "市场一楼主营各类服装面料和辅料、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");

        MARKET_DESC_MAP.put(2, "主要经营时装面料、全棉面料、针织面料、衬衫面料、窗帘窗纱及辅料配件、珊瑚绒等床上用品及各类纺织品，是中国轻纺城最集中的大型专业市场。");

        MARKET_DESC_MAP.put(3, "市场一至三楼为传统交易区：一楼、二楼主要经营时装面料、牛仔、提花、毛呢、粗纺等，三楼主要是窗帘窗纱家纺。四楼为公司化交易区。");

        MARKET_DESC_MAP.put(4, "东升路市场D区汇聚了中国轻纺城市场名、优、新、特产品，其中一楼经营时装面料，二楼经营格子类纺织品，三楼至五楼为家纺的床上用品（棉布）专营区。");

        MARKET_DESC_MAP.put(5, "市场南靠104国道，西邻东升路市场，北临运河，地理位置优越。一楼经营男女时装面料、棉布、里子布等；二楼经营裤料，以化纤为主；三楼经营针织面料。");

        MARKET_DESC_MAP.put(6, "坯布市场一楼是坯布综合区，二楼是棉坯布专营区，市场主打人棉坯布、雪纺坯布、绣花面料、库存面料等等。");

        MARKET_DESC_MAP.put(7, "市场主营家纺、针织。一楼靠万商路外围是各类亮片绣、雪纺等。内部西边主要是针织面料，包括绣花等。东边则是家纺面料。其余三层均为窗帘窗纱。");

        MARKET_DESC_MAP.put(8, "市场A区主要营业中高档毛纺面料；B区为精品面料市场；C区为“中国轻纺城针织面料市场”，主营：印花、提花、花边等高档针织面料。");

        MARKET_DESC_MAP.put(9, "服装服饰市场市场AB区一楼主营精品服装服饰，二楼主营精品服装服饰、皮草，三楼主营辅料、精品服装服饰，四楼主营围巾，五楼主营鞋革、箱包、小商品、电商；DE区主营窗帘窗纱、绣花布、库存面料等；");

    }


    @Override
    public int getActivityLayout() {
        return R.layout.comp_activity_market_info;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The market comes only from the "market" string extra, deserialized into MarketInfo.
            market = JSON.parseObject(intent.getExtras().getString("market"), MarketInfo.class);
            // The rename happens before initTitle and the adapter read getName, so the new name
            // appears in the title, the header and the list.
            if(4 == market.getIndex()){
                market.setName("东升路市场D区");
            }
            // Picks the analytics page name by index; getTrackerName reports it.
            if (8 == market.getIndex()) {
                trackerName = "东升路市场企业列表页";
            }else if (5 == market.getIndex()) {
                trackerName = "东市场企业列表页";
            }else if (4 == market.getIndex()) {
                trackerName = "东升路D区企业列表页";
            }else if (3 == market.getIndex()) {
                trackerName = "联合市场企业列表页";
            }else if (7 == market.getIndex()) {
                trackerName = "天汇市场企业列表页";
            }else if (2 == market.getIndex()) {
                trackerName = "北联市场企业列表页";
            }else if (1 == market.getIndex()) {
                trackerName = "北市场企业列表页";
            }else if (6 == market.getIndex()) {
                trackerName = "坯布市场企业列表页";
            }else if (9 == market.getIndex()) {
                trackerName = "服装服饰市场企业列表页";
            }
        }
        companys = new ArrayList<>();

        // Created after market is parsed because resetForm reads market.getCode().
        currentPage = new MspPage();
        searchForm = resetForm();

        // Type "floor" sets the floor filter; any other type is treated as a sort choice. A null
        // param only closes the panel and deselects the button, without a new search.
        searchCallback = new SearchParamFragment.OnCallback() {
            @Override
            public void callback(String type, MarketSearchParam param) {

                // Pops the back stack up to and including the "NoneFragment" entry that onClick
                // used when adding the panel, which closes it.
                getSupportFragmentManager().popBackStack("NoneFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Filtered results must start again from the first page.
                currentPage.first();
                if ("floor".equals(type)) {
                    floor.setSelected(false);
                    if (param != null) {
                        // A fresh form drops the previous floor; the sort survives because it is
                        // kept in currentPage, not in the form.
                        searchForm = resetForm();
                        searchForm.setFloor(param.getValue());
                        // isFirst true replaces the list; isLoading true shows the loading overlay
                        // while the request runs.
                        searchCompany(true, searchForm, true);
                        lastFloor = param.getValue();
                        // A blank value shows the default prompt; otherwise the label is the
                        // prefix plus the option key, e.g. key "2F" gives "楼层:2F".
                        floorTv.setText(CommonUtils.isBlank(param.getValue()) ? "筛选楼层" : "楼层:" + param.getKey());
                    }

                } else {
                    ranking.setSelected(false);
                    if (param != null) {
                        // The sort is written to currentPage. lastSort is updated right after the
                        // call, and onSuccess copies lastSort back onto the returned page so the
                        // order carries into later pages.
                        currentPage.setOrder(param.getValue());
                        searchCompany(true, searchForm, true);
                        lastSort = param.getValue();
                        rankingTv.setText(param.getKey());
                    }
                }
                FragmentMangerHelper.popFragment(getSupportFragmentManager());
            }
        };
    }

    @Override
    public void initUI() {
        marketInfoBg = findViewById(R.id.market_info_bg);
        marketName = findViewById(R.id.market_name);
        marketDesc = findViewById(R.id.market_desc);

        rankingTv = findViewById(R.id.ranking_tv);
        floorTv = findViewById(R.id.floor_tv);


        refreshableView = findViewById(R.id.comp_list);
        ranking = findViewById(R.id.ranking);
        floor = findViewById(R.id.floor);


        if (market != null) {
            // Background drawable looked up by name, e.g. index 3 gives "market_desc_3";
            // getIdentifier returns 0 when no such drawable exists.
            marketInfoBg.setImageResource(getResources().getIdentifier("market_desc_" + market.getIndex(), "drawable", context.getPackageName()));
            marketName.setText(String.format("%s简介", (market.getName())));
            marketDesc.setText(MARKET_DESC_MAP.get(market.getIndex()));
        }


        RecyclerView recyclerView = refreshableView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Needs market to be non-null here, unlike the guarded block above.
        qfcCompListAdapter = new QfcCompListAdapter(this, market.getName(), companys, QfcCompListAdapter.ItemType.count, QfcCompListAdapter.FromType.market_info);
        recyclerView.setAdapter(qfcCompListAdapter);

        refreshableView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts at the first page and replaces the list, without the loading
                // overlay.
                currentPage.first();
                searchCompany(true, searchForm, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up appends the next page, based on the currentPage returned by the last
                // successful response.
                searchCompany(false, searchForm, false);
            }
        });

        // Opens the market detail route with the code and name. mapResName is set only for codes
        // "1" to "8" and "47"; any other code omits that extra.
        findViewById(R.id.fl_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putString("marketCode", market.getCode());
                extras.putString("marketName", market.getName());
                if("1".equals(market.getCode())){
                    extras.putString("mapResName", "map_beishichang_");
                }else if("2".equals(market.getCode())){
                    extras.putString("mapResName", "map_beilian_");
                }else if("3".equals(market.getCode())){
                    extras.putString("mapResName", "map_laoshichang_");
                }else if("4".equals(market.getCode())){
                    extras.putString("mapResName", "map_lianhe_");
                }else if("5".equals(market.getCode())){
                    extras.putString("mapResName", "map_dongshichang_");
                }else if("6".equals(market.getCode())){
                    extras.putString("mapResName", "map_dongshenglu_");
                }else if("7".equals(market.getCode())){
                    extras.putString("mapResName", "map_pibu_");
                }else if("8".equals(market.getCode())){
                    extras.putString("mapResName", "map_tianhui_");
                }else if("47".equals(market.getCode())){
                    extras.putString("mapResName", "map_fzsc_");
                }
                ARouterHelper.build("/activity_physical_market/market_detail").with(extras).navigation();
            }
        });


        // Both filter buttons are handled in this class's onClick.
        ranking.setOnClickListener(this);
        floor.setOnClickListener(this);

        // Wraps the list view so it can switch between loading, empty and normal states.
        loadView = new QfcLoadView(refreshableView);


        // Placeholder rows stay visible until any of the three response callbacks in searchCompany
        // hides them.
        skeletonView = new SkeletonView(recyclerView, qfcCompListAdapter, R.layout.item_skeleton);
        skeletonView.show();
        searchCompany(true, searchForm, false);

    }

    /**
     * Runs one company query with the current form and page. isFirst chooses between replacing and
     * appending the results; isLoading shows the overlay. All three outcomes finish through
     * resetEmptyLinear.
     */
    private void searchCompany(final boolean isFirst, CompanySearchForm searchForm, boolean isLoading) {
        if (isLoading) {

            loadView.showLoading();
        }
        // Re-applied on every call, because resetForm builds forms without a site.
        searchForm.setSite("qfc");

        CompanyManager.getInstance().searchCompanyList(context, searchForm, currentPage, false, new MspServerResponseListener<ArrayList<CompanyInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompanyInfo> obj, MspPage page) {
                if (isFirst) {
                    qfcCompListAdapter.setNewData(obj);
                } else {
                    qfcCompListAdapter.addData(obj);
                }
                // Checked before currentPage is replaced, so it tests the page state this request
                // was made with.
                if (currentPage.getCurrentPage() == 0) {
                    refreshableView.getRefreshableView().smoothScrollToPosition(0);
                }
                // The server's page replaces the local one and would lose the sort order, hence
                // the lastSort assignment.
                currentPage = page;
                currentPage.setOrder(lastSort);

                skeletonView.hide();
                resetEmptyLinear();


            }

            @Override
            public void onFailed(String code, String error) {
                // Failure leaves the list and currentPage unchanged, so the next pull-up asks for
                // the same page again.
                skeletonView.hide();
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                skeletonView.hide();
                resetEmptyLinear();
            }
        });


    }

    @Override
    public void initTitle() {
        // The title is set only when a market was parsed.
        if (market != null)
            setMiddleView(true, market.getName());
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView imgMarketSimple = (ImageView) findViewById(R.id.img_market_simple);
        imgMarketSimple.setOnClickListener(this);
        // Opens the market detail route with the same extras the banner builds in initUI.
        imgMarketSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putString("marketCode", market.getCode());
                extras.putString("marketName", market.getName());
                if("1".equals(market.getCode())){
                    extras.putString("mapResName", "map_beishichang_");
                }else if("2".equals(market.getCode())){
                    extras.putString("mapResName", "map_beilian_");
                }else if("3".equals(market.getCode())){
                    extras.putString("mapResName", "map_laoshichang_");
                }else if("4".equals(market.getCode())){
                    extras.putString("mapResName", "map_lianhe_");
                }else if("5".equals(market.getCode())){
                    extras.putString("mapResName", "map_dongshichang_");
                }else if("6".equals(market.getCode())){
                    extras.putString("mapResName", "map_dongshenglu_");
                }else if("7".equals(market.getCode())){
                    extras.putString("mapResName", "map_pibu_");
                }else if("8".equals(market.getCode())){
                    extras.putString("mapResName", "map_tianhui_");
                }else if("47".equals(market.getCode())){
                    extras.putString("mapResName", "map_fzsc_");
                }
                ARouterHelper.build("/activity_physical_market/market_detail").with(extras).navigation();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any open panel is closed first. A second tap on a selected button only deselects it.
        // Otherwise the other button is deselected and a new "market" panel is added to the back
        // stack under "NoneFragment", so one pop closes it.
        if (v.getId() == R.id.ranking) {
            getSupportFragmentManager().popBackStack("NoneFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (ranking.isSelected()) {
                ranking.setSelected(false);
            } else {
                ranking.setSelected(true);
                floor.setSelected(false);

                rankingSearch = SearchParamFragment.newInstance(market, "market", searchCallback);
                rankingSearch.setLastSelected(lastSort);
                FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.fragment, rankingSearch,
                        "RankingSearchPopFragment", "NoneFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
        }

        // Same toggle as ranking, using a "floor" panel preselected with lastFloor.
        if (v.getId() == R.id.floor) {
            getSupportFragmentManager().popBackStack("NoneFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (floor.isSelected()) {
                floor.setSelected(false);
            } else {

                floor.setSelected(true);
                ranking.setSelected(false);
                floorSearch = SearchParamFragment.newInstance(market, "floor", searchCallback);
                floorSearch.setLastSelected(lastFloor);
                FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.fragment, floorSearch,
                        "FloorSearchPopFragment", "NoneFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
        }
        // Runs after the filter handling so the base class still gets every click.
        super.onClick(v);
    }

    /**
     * Popup with two actions. The first starts the push screen and the second starts the main
     * screen with a jump-to-main entrance and position 0, then finishes this activity. Both
     * activity class names are built from the app UI prefix, and each button dismisses the popup.
     */
    private void showPopWindow(View v) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_comp_detail, null);
        TextView btn01 = contentView.findViewById(R.id.btn_01);
        TextView btn02 = contentView.findViewById(R.id.btn_02);
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".push.PushActivity");
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".main.MainActivity");
                Bundle extras = new Bundle();
                String valueType = "JUMP_TO_MAIN";
                extras.putString("entrance", valueType);
                extras.putString("from", "marketInfo");
                extras.putInt("position", 0);
                intent.putExtras(extras);
                context.startActivity(intent);
                context.finish();
                popupWindow.dismiss();
            }
        });
        // Focusable, and with a background set it can be closed by touching outside; the touch
        // interceptor never consumes events.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Offsets depend on the anchor's width. If the anchor is 48px wide and dip2px returns 32
        // and 92 for 16 and 46, the popup is shown at x -16 and y 44 relative to the anchor.
        popupWindow.showAsDropDown(v, -v.getWidth() + CommonUtils.dip2px(context, 16), -v.getWidth() + CommonUtils.dip2px(context, 46));
    }

    /**
     * Replaces the field and also returns it, so callers may assign the result. Only the market
     * code is set; the site is added later by searchCompany.
     */
    private CompanySearchForm resetForm() {
        searchForm = new CompanySearchForm();
        searchForm.setMarket(market.getCode());


        return searchForm;
    }

    /**
     * Finishes the pull-to-refresh state. Its callback disables pull-up when the server reports no
     * next page, e.g. on the last page only pull-down stays, and otherwise allows both directions.
     * The load view shows the empty state when the adapter holds no rows and restores the list
     * otherwise.
     */
    private void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(this.refreshableView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!(currentPage.isHasNext())) {
                    refreshableView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    refreshableView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        if (qfcCompListAdapter.getData().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

    }

    /**
     * Tracking is always on; the name comes from initData and is empty for indexes outside 1 to 9.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }
}
