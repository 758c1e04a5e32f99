/*
 * Shows a two-level category picker above a pull-to-refresh list of companies, with area and
 * business-mode filter panels. Intent extras set the starting category, and initUI loads the
 * top-level and second-level category rows. Every category tap, filter choice and pull gesture
 * leads to searchCompany, which sends the current city, province, business name, category id and
 * name, plus a page cursor. Results land in compList, and resetEmptyLinear then switches between
 * the empty and loaded views and allows pull-up only while more pages remain. A FavCompanyEvent
 * from EventBus updates the follow flag of a listed company in place; registration happens in
 * initData and unregistration in onDestroy.
 */
package com.midarel.tnc.ui.process;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.process.FindProcessManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.adv.YellowPageAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.process.CateListInfo;
import com.midarel.nim.R;
import com.pro.qfc.ui.search.AddressFragment;
import com.midarel.pro.ui.search.AllBusinessCodeFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.yellowpager.YellowPageADActivity;
import com.midarel.tnc.ui.yellowpager.adapter.YellowPageSearchCompanyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SecondProcessActivity extends SimpleTitleActivity {

    private RecyclerView rv1, rv2;

    private CateFirstAdapter adapter1;
    private CateSecondAdapter adapter2;

    /**
     * Code whose children fill the second row. It starts at the fixed root used for the first row
     * and becomes the code of whichever top-level category is tapped.
     */
    private String parentCateCode = "HY001";

    /**
     * Category code from the intent. It decides which top-level entry starts selected and whose
     * children fill the second row first.
     */
    private String cateCode;

    @Override
    public void initTitle() {
        setMiddleView(true, "面料加工厂");
        setLeftBackView(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The search action opens the search-result route with position 1. The item is not consumed
     * here, so the call still falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == com.midarel.lib.R.id.action_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 1);
            ARouterHelper.build("/activity_main/search_result")
                    .with(bundle)
                    .navigation();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public int getActivityLayout() {
        return com.midarel.yft.R.layout.activity_second_process;
    }

    /**
     * Backing lists for the two category rows. They are filled in place and redrawn with
     * notifyDataSetChanged.
     */
    private final List<CateListInfo> infos = new ArrayList<>();
    private final List<CateListInfo> secondInfos = new ArrayList<>();
    private String businessName = "";
    private String currentBusName = "", currentBusCode = null;
    private String cateName = "";
    private TextView addressName;
    private FragmentManager fm;
    //  地区查询
    private AddressFragment addressFragment;
    private LinearLayout linear;
    /**
     * Set from the address panel. The codes are looked up by name in AddressSheetDialog's maps,
     * and all four values are sent with each search.
     */
    private String currentProvinceName, currentProvinceCode, currentCityName, currentCityCode;
    // 经营模式查询
    private LinearLayout busiLinear;
    private AllBusinessCodeFragment busiFragment;

    /**
     * Expects initData to have run first, because cateCode, fm and compList are read here and in
     * initBottom.
     */
    @Override
    public void initUI() {
        rv1 = findViewById(com.midarel.yft.R.id.rv1);
        rv2 = findViewById(com.midarel.yft.R.id.rv2);
        addressName = findViewById(com.midarel.yft.R.id.address_name);
        adapter1 = new CateFirstAdapter(context, infos);
        // Both category rows scroll horizontally.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv1.setLayoutManager(llm);
        rv1.setAdapter(adapter1);

        adapter2 = new CateSecondAdapter(context, secondInfos);
        LinearLayoutManager llm2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv2.setLayoutManager(llm2);
        rv2.setAdapter(adapter2);


        // Loads the first row from the fixed root code. The initial company search starts only
        // here, after cateName has been taken from the entry matching cateCode, so the first query
        // carries a category name. If this request fails, no search runs and the loading view
        // stays until a pull gesture triggers one.
        FindProcessManager.getInstance().getProcess(context,"HY001",new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> list) {
                infos.addAll(list);

                // Every entry whose code equals cateCode is marked. If several match, the last
                // one's name is kept.
                for (CateListInfo cif : infos) {
                    if (cateCode.equals(cif.getCateCode())) {
                        cif.setChoose(true);
                        cateName = cif.getCateName();
                    }

                }
                adapter1.notifyDataSetChanged();
                searchCompany(true,false);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {

            }
        });


        // Top-row tap: exactly one entry stays chosen. The tapped category becomes the parent for
        // the second row and the search filter, getProcess reloads the second row, and a fresh
        // first-page search starts without waiting for that reload.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            for (CateListInfo info : infos) {
                info.setChoose(false);
            }
            infos.get(position).setChoose(true);
            adapter1.notifyDataSetChanged();
            parentCateCode = infos.get(position).getCateCode();
            // cateId and cateName are shared with the second row, so whichever row was tapped last
            // decides the filter.
            cateId = infos.get(position).getId();
            cateName=infos.get(position).getCateName();
            getProcess();
            searchCompany(true,false);
        });

        // A second-row tap narrows the filter to that subcategory but leaves parentCateCode and
        // the first row unchanged.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            for (CateListInfo info : secondInfos) {
                info.setChoose(false);
            }
            secondInfos.get(position).setChoose(true);
            cateId = secondInfos.get(position).getId();
            cateName=secondInfos.get(position).getCateName();
            adapter2.notifyDataSetChanged();
            searchCompany(true,false);
        });
        // Initial second row: the children of the intent's cateCode. It appends rather than
        // clears, relying on secondInfos being empty at start.
        FindProcessManager.getInstance().getProcess(context, cateCode,new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> list) {
                secondInfos.addAll(list);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {

            }
        });

        linear = findViewById(com.midarel.yft.R.id.address);
        busiLinear = findViewById(com.midarel.yft.R.id.busi);


        // Toggles the area panel. Both panels are added with the same CompanyNonePopFragment name,
        // and popping that name inclusively removes whichever panel is open, so opening one closes
        // the other. The two selected flags are kept so that at most one is set.
        linear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(context);
            if (linear.isSelected()) {
                linear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                linear.setSelected(true);
                busiLinear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Bundle bundle = new Bundle();
                bundle.putString("province", currentProvinceName);
                bundle.putString("city", currentCityName);
                addressFragment =
                        (AddressFragment) AddressFragment.newInstance(bundle);
                // 选择地区
                addressFragment.setOnItemSelectListener(
                        new AddressFragment.OnItemSelectListener() {
                            @Override
                            public void onSelect(String province,
                                                 String city) {
                                currentProvinceName = province;
                                currentCityName = city;
                                linear.setSelected(false);
                                currentProvinceCode = AddressSheetDialog.mProvinceIdMap
                                        .get(currentProvinceName);
                                currentCityCode = AddressSheetDialog.mCitisIdMap
                                        .get(currentCityName);
                                // The label shows the most specific choice: city, else province,
                                // else 全部. For example, a set province with a blank city shows the
                                // province name.
                                if (CommonUtils.isNotBlank(currentCityName)) {
                                    addressName.setText(currentCityName);
                                } else if (CommonUtils
                                        .isNotBlank(currentProvinceName)) {
                                    addressName.setText(
                                            currentProvinceName);
                                } else {
                                    addressName.setText("全部");
                                }
                                searchCompany(true,false);
                            }
                        });
                addressFragment.setCancelListener(
                        new CancelListener() {

                            @Override
                            public void cancel() {
                                // Cancel only clears the toggle flag. The filters and the label
                                // stay as they were.
                                linear.setSelected(false);
                            }
                        });
                FragmentMangerHelper.addFragmentNoAnim(
                        getSupportFragmentManager(), R.id.fragment,
                        addressFragment, "CompanyAddressFragment",
                        "CompanyNonePopFragment");
            }
        });

        // Business-mode panel, toggled the same way as the area panel above.
        busiLinear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(context);
            if (busiLinear.isSelected()) {
                busiLinear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);

            } else {
                busiLinear.setSelected(true);
                linear.setSelected(false);
                fm.popBackStack("CompanyNonePopFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Bundle bundle = new Bundle();
                bundle.putString("bussiness", businessName);
                busiFragment = (AllBusinessCodeFragment) AllBusinessCodeFragment
                        .newInstance(bundle);
                busiFragment.setOnItemSelectListener(
                        new AllBusinessCodeFragment.OnBusiItemSelectListener() {

                            @Override
                            public void onSelect(String businessType) {
                                busiLinear.setSelected(false);
                                businessName = businessType;
                                currentBusCode = CompanyManager.getInstance().getCompanyBussinessModeCode(currentBusName);
                                currentBusName = businessName;
                                TextView busiName = findViewById(com.midarel.yft.R.id.busi_name);
                                // A blank selection restores the 经营模式 placeholder label, and the
                                // blank name is still sent with the search.
                                if (CommonUtils.isBlank(currentBusName)) {
                                    busiName.setText("经营模式");
                                } else {
                                    busiName.setText(currentBusName);
                                }
                                searchCompany(true,false);
                            }
                        });
                busiFragment.setCancelListener(new CancelListener() {

                    @Override
                    public void cancel() {
                        busiLinear.setSelected(false);
                    }
                });
                FragmentMangerHelper.addFragmentNoAnim(
                        getSupportFragmentManager(), R.id.fragment,
                        busiFragment, "AllBusinessCodeFragment",
                        "CompanyNonePopFragment");
            }
        });

        initBottom();
    }

    private LinearLayout emptyLinear;
    private PullToRefreshListView listView;
    private QfcLoadView loadView;
    private MspPage currentPage;

    /**
     * Finds the company with the event's id, sets its follow flag to "1" or "0", and redraws. It
     * stops at the first match and ignores events for companies not in compList.
     */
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
                    return;
                }
            }
        }
    }

    private ArrayList<CompanyInfo> compList;
    private YellowPageSearchCompanyAdapter adapter;

    private void initBottom() {
        emptyLinear = findViewById(com.midarel.lib.R.id.empty_view);
        // The adapter receives cateName's value at this moment; later reassignments of the field
        // do not reach it. compList was created in initData and is later filled in place by
        // searchCompany.
        adapter = new YellowPageSearchCompanyAdapter(context, cateName, compList);
        listView = findViewById(com.midarel.yft.R.id.company_list);
        loadView = new QfcLoadView(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Bundle bundle = new Bundle();
                // List positions are offset by one from compList indexes, so row p shows compList
                // at index p - 1.
                bundle.putString("id", compList.get(position - 1).getId());
                // Companies with flagYellow "1" open a web detail page carrying the company id and
                // the current cateName. All other companies go to the native company detail route.
                if (compList.get(position - 1).getFlagYellow().equals("1")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("entrans","/webapp/yellow-company/compDetail.html?companyId="+compList.get(position - 1).getId()+"&cateName="+cateName);
                    bundle2.putString("url","https://m.company.example/webapp/yellow-company/compDetail.html?companyId="+compList.get(position - 1).getId()+"&cateName="+cateName);
                    bundle2.putString("title",compList.get(position - 1).getTitle());
                    CommonUtils.jumpTo(context, YellowPageADActivity.class, bundle2);
                } else {
                    ARouterHelper.build("/activity_company/detail")
                            .with(bundle)
                            .navigation();
                }
            }
        });

        adapter.notifyDataSetChanged();
        // Loading shows until the first search success or failure calls resetEmptyLinear.
        loadView.showLoading();

        // Both pull directions start enabled. resetEmptyLinear narrows this to pull-down only once
        // no next page remains.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Pull-down restarts from page one.
                searchCompany(true,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Pull-up continues from the page returned by the last response.
                searchCompany(false,false);
            }
        });

    }

    /**
     * With isFirst, a new MspPage cursor is started, and on success the list scrolls to the top
     * and its contents are replaced. Otherwise the last response's page is sent and the results
     * are appended. The search flag is passed through; every caller here passes false. A failure
     * keeps the old list and only refreshes the empty state and pull mode.
     */
    private void searchCompany(boolean isFirst, boolean search) {
        if (isFirst) {
            currentPage = new MspPage();
        }
        // Empty strings fill the unused criteria. Unset city, province or business values are
        // passed as they stand, possibly null.
        CompanyManager.getInstance().searchYellowPageList(context,
                "",
                currentCityCode,
                currentProvinceCode,
                currentBusName,
                cateId,
                cateName,
                "",
                "",
                "",
                currentPage,
                search,
                new CompanyManager.YellowPageDataResponseListener<YellowPageAdvertiseInfo, CompAdvertiseInfo>() {
                    @Override
                    public void onSuccess(ArrayList<YellowPageAdvertiseInfo> pageAdvertiseInfos, ArrayList<CompAdvertiseInfo> list, MspPage page) {

                        if (isFirst) {
                            listView.getRefreshableView()
                                    .smoothScrollToPosition(0);
                        }
                        if (compList != null) {
                            if (isFirst) {
                                compList.clear();
                            }
                            compList.addAll(list);
                        }
                        // Keeping the response's page lets the next pull-up ask for the following
                        // page and lets resetEmptyLinear read hasNext.
                        currentPage = page;
                        adapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorInfo) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });


    }

    /**
     * The launching intent must carry extras holding cateCode and cateId. The first-page cursor
     * and the company list are created here before any search can run.
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        cateCode = bundle.getString("cateCode");
        cateId = bundle.getString("cateId");
        fm = getSupportFragmentManager();
        compList = new ArrayList<>();
        currentPage = new MspPage();
        EventBus.getDefault().register(this);
    }

    private String cateId;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so that events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the second row with the children of parentCateCode. On failure the old entries stay
     * shown.
     */
    private void getProcess() {
        FindProcessManager.getInstance().getProcess(context, parentCateCode, new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> list) {
                secondInfos.clear();
                secondInfos.addAll(list);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {

            }
        });
    }


    /**
     * FinishRefresh gets the list and a callback that sets the pull mode from
     * currentPage.isHasNext(): with no next page only pull-down remains, otherwise both
     * directions. The empty view shows when compList is empty; otherwise the list is restored.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(listView, new DataResponseListener() {
            @Override
            public void response(Object o) {
                if (!currentPage.isHasNext()) {
                    listView.setMode(
                            PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setMode(
                            PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
