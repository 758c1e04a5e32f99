/*
 * Shows the physical-market tab as a three-column grid. The grid holds a title, nine fixed market
 * tiles, a recommend title, and then recommended companies fetched from the server. initData
 * builds the list and adapter. initFragmentUI then wires item clicks, the span rule and a skeleton
 * placeholder, and starts the fetch. Tapping a market or company sends a tracking event and
 * navigates through ARouter with a Bundle, while the cart and search bars open their own screens.
 * dataList is shared by the adapter, the click handler and the fetch callback.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.market.QfcMarketManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.market.MarketIndexRecomInfo;
import com.midarel.model.market.MarketInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.adapter.TabMarketItem;
import com.midarel.tnc.ui.adapter.TabMarketRvAdapter;
import com.midarel.tnc.ui.search.SearchResultActivity;
import com.midarel.yft.R;
import com.brilaria.base.ui.cart.CartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabNewMarketFragment extends SimpleTitleFragment implements View.OnClickListener {
    private TabMarketRvAdapter adapter;
    private List<TabMarketItem> dataList;

    LinearLayout shoppingCarBar;
    LinearLayout searchBar;
    private RecyclerView recyclerView;
    private SkeletonView skeletonView;

    @Override
    public void initFragmentUI() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,// 宽度设置为全屏
                StatusBarUtil.getStatusBarHeight(context) // 高度为状态栏高度
        );
        // Gives the placeholder view exactly the status bar's height, measured at runtime, so the
        // content below starts under the bar area.
        View statusBarView = rootView.findViewById(R.id.v_status);
        statusBarView.setLayoutParams(params);

        shoppingCarBar = (LinearLayout) rootView.findViewById(R.id.shopping_car_bar);
        // The search bar id comes from the lib module's R class, and onClick compares against that
        // same id.
        searchBar = (LinearLayout) rootView.findViewById(com.midarel.lib.R.id.search_bar);
        shoppingCarBar.setOnClickListener(this);
        searchBar.setOnClickListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(com.midarel.nim.R.id.rv);
        // adapter is only created in initData, so this method relies on initData having run first;
        // otherwise this call would throw on a null adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into dataList. The view-type
                // test plus instanceof guards the cast, so a market-typed item holding other info
                // is ignored. The market travels as a JSON string under the key "market".
                if(adapter.getItemViewType(position) == TabMarketItem.TYPE_MARKET && dataList.get(position).getInfo() instanceof MarketInfo) {
                    Bundle bundle = new Bundle();
                    bundle.putString("market", JSON.toJSONString(dataList.get(position).getInfo()));
                    UMTracker.sendEvent(context,"physical_market_click","market_name",((MarketInfo) dataList.get(position).getInfo()).getName());
                    ARouterHelper.build("/activity_company_open/qfc_market").with(bundle).navigation();
                }
                // A company tap first reports a recommendation event built from the company id,
                // then opens the detail route with that id under "id".
                if(adapter.getItemViewType(position) == TabMarketItem.TYPE_COMPANY && dataList.get(position).getInfo() instanceof CompanyInfo) {
                    CompanyInfo companyInfo = (CompanyInfo) dataList.get(position).getInfo();
                    String recString = "//www.market-portal.example/recommend/qfcapp-stsc-dktj/"+companyInfo.getId()+"|5";
                    CountManager.getInstance().sendRecEvent(context,recString);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", companyInfo.getId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            }
        });

        // 创建一个三列的GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);

        // Only market tiles take one of the three columns, so the nine markets fill three
        // rows; titles and companies span the full width.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // 根据条目类型确定列数
                if (adapter.getItemViewType(position) == TabMarketItem.TYPE_MARKET) {
                    return 1; // 市场条目占一列
                } else {
                    return 3; // 其他条目占满三列
                }
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The skeleton covers the list until the request below answers. onFailed and onError
        // always hide it, while onSuccess hides it only when the list is non-null.
        skeletonView = new SkeletonView(recyclerView,R.layout.main_item_skeleton_tab_market);
        skeletonView.show();
        getMarketIndex();
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "实体市场");
    }

    /**
     * Builds the list in display order: title, markets, recommend title.
     * Server results are appended after these.
     */
    @Override
    public void initData() {
        dataList = new ArrayList<>();

        // 标题
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_TITLE));
        // 市场
        initMarketData();

        // 推荐标题
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_REC_TITLE));

        // The adapter is built over this list. Items that getMarketIndex appends later are shown
        // once it calls notifyDataSetChanged.
        adapter = new TabMarketRvAdapter(dataList);
    }

    /**
     * Adds the nine market tiles with fixed values. Their order here is their order in the grid,
     * where they fill three rows of three.
     */
    private void initMarketData() {
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(8,"6","东升路市场","A1,A2,B1,B2,B3,B4,C1,C2,C3,C4")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(5,"5","东市场","1,2,3")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(4,"3","东升路D区","1,2,3,4,5")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(3,"4","联合市场","1,2,3")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(7,"8","天汇市场","1,2,3")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(2,"2","北联市场","1,2,3")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(1,"1","北市场","1,2,3,b")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(6,"7","坯布市场","1,2")));
        dataList.add(new TabMarketItem(TabMarketItem.TYPE_MARKET, new MarketInfo(9,"47","服装服饰市场","1,2,3,4,5")));
    }

    private void getMarketIndex() {
        QfcMarketManager.getInstance().getMarketIndexInfo(context, new ServerResponseListener<List<MarketIndexRecomInfo>>() {
            @Override
            public void onSuccess(List<MarketIndexRecomInfo> marketIndexRecomInfos) {
                // Each result is appended after the recommend title, and nothing is cleared first.
                // A second call would therefore add the companies again rather than replace them,
                // and a single notify redraws the whole batch.
                if(marketIndexRecomInfos != null ) {
                    for (MarketIndexRecomInfo companyInfo : marketIndexRecomInfos) {
                        dataList.add(new TabMarketItem(TabMarketItem.TYPE_COMPANY, companyInfo.getCompInfo()));
                    }
                    adapter.notifyDataSetChanged();
                    skeletonView.hide();
                }
            }

            @Override
            public void onFailed(String errCode, String msg) {
                skeletonView.hide();
            }

            @Override
            public void onError() {
                skeletonView.hide();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the two id checks that follow run independently
        // of each other.
        super.onClick(v);

        if (v.getId() == R.id.shopping_car_bar) {
            // The screen name sent here is the same one returned by getTrackerName.
            UMTracker.sendEvent(context,"shopping_cart_click","screen_name","实体市场频道页");
            CommonUtils.jumpTo(context, CartActivity.class);
        }

        if (v.getId() == com.midarel.lib.R.id.search_bar) {
            HashMap<String, String> params = new HashMap<>();
            params.put("object", "产品");
            params.put("screen_name", "实体市场频道页");
            UMTracker.sendEvent(context, "search_box_click", params);
            Bundle bundle = new Bundle();
            // TYPE_HISTORY under the key "firstFragment" selects which fragment the search screen
            // opens on first.
            bundle.putInt("firstFragment", SearchResultActivity.TYPE_HISTORY);
            CommonUtils.jumpTo(context, SearchResultActivity.class, bundle);
        }

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.main_tab_fragment_new_market;
    }

    @Override
    public String getTrackerName() {
        // Matches the screen name used in the click events above; isTracker below returns true for
        // this fragment.
        return "实体市场频道页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
