/*
 * Lists the user's export declarations in a pull-to-refresh list and shows two amounts from a base
 * info request above it. Paging runs through currentPage: a pull down or each resume resets it and
 * reloads, a pull up sends the page returned by the previous response, and a response to current
 * page 0 replaces the rows instead of appending. The adapter shares the same list instance, so
 * each change is followed by notifyDataSetChanged. After every response, success or not, the list
 * or the empty hint is shown depending on whether any rows are held.
 */
package com.midarel.tnc.ui.guaranty;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.yft.ExportDecInfo;
import com.midarel.tnc.manager.YftManager;
import com.midarel.tnc.ui.adapter.GuarantyListAdapter;
import com.midarel.yft.databinding.GuarantyExportDeclarationFragmentBinding;

import java.util.ArrayList;

public class ExportGuarantyDecFragment extends BaseViewBindingFragment<GuarantyExportDeclarationFragmentBinding> {

    /**
     * Page to request next; replaced by the page from each successful response and reset to a new
     * MspPage on resume and on pull down.
     */
    MspPage currentPage;
    ArrayList<ExportDecInfo> list;
    GuarantyListAdapter adapter;

    @Override
    public void initBaseUI() {
        // list must already be created by initData, because the adapter keeps this instance and
        // all later clears and appends go through it.
        adapter = new GuarantyListAdapter(context, list);
        YftManager.getInstance().getYftBaseInfo(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String t) {
                // A blank response leaves both amount labels untouched; otherwise each value goes
                // through BigDecimalUtil.parseNumber and gets a dollar prefix.
                if (CommonUtils.isNotBlank(t)) {
                    JSONObject jsonObject = JSON.parseObject(t);
                    String remainingAmount = jsonObject.getString("remainingAmount");
                    String usedAmount = jsonObject.getString("usedAmount");
                    binding.balanceAll.setText("$" + BigDecimalUtil.parseNumber(remainingAmount));
                    binding.balanceLeft.setText("$" + BigDecimalUtil.parseNumber(usedAmount));
                }
            }

            @Override
            public void onFailed(String message, String msg) {

            }

            @Override
            public void onError() {

            }
        });
        // Starts with both directions enabled; after each successful load the mode drops to pull
        // down only when the page reports no next page.
        binding.lvList.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lvList.setAdapter(adapter);
        binding.lvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = new MspPage();
                getExportDecList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull up sends the page object returned by the last successful response
                // unchanged.
                getExportDecList();
            }
        });

        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Bundle bundle = new Bundle();
                // The clicked position is shifted down by one before indexing list, so position 1
                // maps to the first declaration and position 3 to list element 2.
                bundle.putString("id", list.get(position - 1).getDeclarationId());
                CommonUtils.jumpTo(context, ExportGuarantyDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        currentPage = new MspPage();
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from a fresh page on every resume also refreshes the rows when the user comes
        // back from the detail screen.
        currentPage = new MspPage();
        getExportDecList();
    }


    private void getExportDecList() {
        YftManager.getInstance().getExportGuarantyDecList(context, currentPage, new MspServerResponseListener<ArrayList<ExportDecInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExportDecInfo> exportDecInfos, MspPage page) {
                // A null payload skips the update and the refresh completion; only the visibility
                // check below runs.
                if (exportDecInfos != null) {
                    // Checked on the page that was sent, before it is replaced, so a reset page
                    // drops old rows; for example, 5 rows held and a page-0 reply of 3 leaves 3,
                    // while a later page of 3 makes 8.
                    if (currentPage.getCurrentPage() == 0) {
                        list.clear();
                    }
                    list.addAll(exportDecInfos);
                    currentPage = page;
                    // Once FinishRefresh calls back, the mode is set from the new page's hasNext
                    // flag.
                    new FinishRefresh(binding.lvList, new DataResponseListener() {
                        @Override
                        public void response(Object result) {
                            if (!currentPage.isHasNext()) {
                                binding.lvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                binding.lvList.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        }
                    }).execute();
                    adapter.notifyDataSetChanged();
                    if (list.size() < 1) {
                        binding.lvList.setVisibility(View.GONE);
                    }
                }

                if (list.size() < 1) {
                    binding.defaultHint.setVisibility(View.VISIBLE);
                    binding.lvList.setVisibility(View.GONE);
                } else {
                    binding.defaultHint.setVisibility(View.GONE);
                    binding.lvList.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(String message, String msg) {
                // Failure only ends the refresh, with no callback, so the mode and the rows
                // already held stay as they were.
                new FinishRefresh(binding.lvList, null).execute();

                if (list.size() < 1) {
                    binding.defaultHint.setVisibility(View.VISIBLE);
                    binding.lvList.setVisibility(View.GONE);
                } else {
                    binding.defaultHint.setVisibility(View.GONE);
                    binding.lvList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                // Handled the same way as a failure: the refresh ends and the visibility follows
                // the rows already held.
                new FinishRefresh(binding.lvList, null).execute();

                if (list.size() < 1) {
                    binding.defaultHint.setVisibility(View.VISIBLE);
                    binding.lvList.setVisibility(View.GONE);
                } else {
                    binding.defaultHint.setVisibility(View.GONE);
                    binding.lvList.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
