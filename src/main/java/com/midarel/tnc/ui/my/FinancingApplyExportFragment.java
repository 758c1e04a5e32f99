/*
 * Lets the user choose export declarations from a paged server list that always starts with the
 * declarations passed in as "declarationInfoList". Each page comes from YftManager. On page 0 the
 * list is reset to the passed declarations, then server items whose declarationId matches a passed
 * one are dropped, and the rest are appended. Pulling up loads the next page until the server page
 * reports no next page. The OK button collects the items whose isSelect is "1", hands them to the
 * listener and pops this fragment.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.model.yft.ExportDecInfo;
import com.midarel.tnc.manager.YftManager;
import com.midarel.tnc.ui.adapter.GuarantyListAdapter;
import com.midarel.tnc.ui.main.widget.YftLoadView;
import com.midarel.yft.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 选择申报单
 */
public class FinancingApplyExportFragment extends SimpleTitleFragment {
    /**
     * Starts empty so that the matching loop and the page-0 reset still work when no arguments
     * were given.
     */
    private ArrayList<ExportDecInfo> declarationInfoList = new ArrayList<>();
    /**
     * The adapter's backing list. initData creates it before initFragmentUI builds the adapter on
     * it.
     */
    private ArrayList<ExportDecInfo> exportList;
    private GuarantyListAdapter adapter;
    /**
     * Replaced by the server's page after each success. The page-0 reset relies on
     * getCurrentPage() being 0 before the first load.
     */
    private MspPage currentPage;
    private PullToRefreshListView listView;
    private YftLoadView loadView;
    private onListSelectListener listener;
    private TextView okBtn;


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_financing_apply_list;
    }

    @Override
    public void initData() {
        exportList = new ArrayList<>();
        currentPage = new MspPage();
        if (getArguments() != null)
            declarationInfoList = getArguments().getParcelableArrayList("declarationInfoList");
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "选择申报单");
        setLeftBackView(true);
    }

    @Override
    public void initFragmentUI() {
        adapter = new GuarantyListAdapter(context, exportList, true);
        listView = rootView.findViewById(R.id.lv);
        loadView = new YftLoadView(listView);
        loadView.setEmptyHint("暂无申报单可质押");
        // Only pull-up paging is enabled, and the pull-down callback is left empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getExportDecList();
            }
        });
        okBtn = rootView.findViewById(com.midarel.nim.R.id.ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing, and the fragment stays open.
                if (listener != null) {
                    ArrayList<ExportDecInfo> selectList = new ArrayList<>();
                    for (ExportDecInfo exportDecInfo : exportList) {
                        if ("1".equals(exportDecInfo.getIsSelect())) {
                            selectList.add(exportDecInfo);
                        }
                    }
                    listener.onSelect(selectList);
                    fm.popBackStack();
                }
            }
        });
        loadView.showLoading();
        getExportDecList();
    }

    public static Fragment newInstance(Bundle bundle) {
        FinancingApplyExportFragment fragment = new FinancingApplyExportFragment();
        // A null bundle leaves the arguments unset, so initData keeps the empty default list.
        if (bundle != null)
            fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取申报单列表
     */
    private void getExportDecList() {
        // Disabled while a request is pending, so the selection cannot be confirmed from a
        // half-loaded list. All three callbacks re-enable it.
        okBtn.setClickable(false);
        YftManager.getInstance().getExportGuarantyDecList(context, currentPage,
                new MspServerResponseListener<ArrayList<ExportDecInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<ExportDecInfo> object, MspPage page) {
                        if (object != null) {
                            // For example, with passed [A, B] and a page-0 reply of [B, C], B is
                            // dropped from the reply and the list becomes [A, B, C].
                            if (currentPage.getCurrentPage() == 0) {
                                exportList.clear();
                                exportList.addAll(declarationInfoList);
                            }

                            // Removal goes through the Iterator because removing inside a for-each
                            // over the same list throws ConcurrentModificationException.
                            Iterator<ExportDecInfo> infoIterator = object.iterator();
                            while (infoIterator.hasNext()) {
                                ExportDecInfo exportDecInfo = infoIterator.next();
                                for (ExportDecInfo declarationInfo : declarationInfoList) {
                                    if (exportDecInfo.getDeclarationId().equals(declarationInfo.getDeclarationId())) {
                                        infoIterator.remove();
                                    }
                                }
                            }
                            exportList.addAll(object);
                            currentPage = page;
                            // Once the refresh indicator finishes, paging is turned off when the
                            // server reports no further page.
                            new FinishRefresh(listView, new DataResponseListener() {
                                @Override
                                public void response(Object result) {
                                    if (!(currentPage.isHasNext())) {
                                        listView.setMode(PullToRefreshBase.Mode.DISABLED);
                                    } else {
                                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                    }
                                }
                            }).execute();
                            adapter.notifyDataSetChanged();
                        }
                        // The empty hint also appears when the reply is null and nothing was
                        // loaded before.
                        if (exportList.isEmpty())
                            loadView.showEmpty();
                        else
                            loadView.restore();
                        okBtn.setClickable(true);
                    }

                    @Override
                    public void onFailed(String mcode, String message) {
                        // The page is not advanced on failure, so the next pull-up asks for the
                        // same page again, and the paging mode stays as it was.
                        new FinishRefresh(listView, null).execute();
                        if (exportList.isEmpty())
                            loadView.showEmpty();
                        else
                            loadView.restore();
                        okBtn.setClickable(true);
                    }

                    @Override
                    public void onError() {
                        new FinishRefresh(listView, null).execute();
                        if (exportList.isEmpty())
                            loadView.showEmpty();
                        else
                            loadView.restore();
                        okBtn.setClickable(true);
                    }
                });
    }


    public void setListener(onListSelectListener listener) {
        this.listener = listener;
    }

    public interface onListSelectListener {
        void onSelect(ArrayList<ExportDecInfo> selectInfoList);
    }
}
