/*
 * Shows the user's financing records in a pull-to-refresh list, backed by the list field and a
 * view-holder BaseAdapter. Every load goes through getFinancingList, which sends currentPage to
 * YftManager. The response replaces list when page 0 was requested and appends otherwise, then
 * stores the returned page as the cursor for the next pull-up. onResume and pull-down both reset
 * the cursor to a new MspPage, so coming back to the screen reloads from the start. After each
 * successful answer, the list's pull modes are set from whether another page exists.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.yft.FinancingInfo;
import com.midarel.tnc.manager.YftManager;
import com.midarel.yft.databinding.ActivityYftRzbdListBinding;
import com.midarel.yft.databinding.ItemListYftBdrzBinding;

import java.util.ArrayList;

/**
 * My financing applications, paged; a row opens its detail, the apply button a new application.
 */
public class MyFinancingListActivity extends SimpleTitleViewBindingActivity<ActivityYftRzbdListBinding> {
    /**
     * The adapter and the click handler both read this list; only getFinancingList's success
     * callback changes it.
     */
    private final ArrayList<FinancingInfo> list = new ArrayList<>();
    /**
     * This is the paging cursor. It is sent with each request and replaced by the page the server
     * returns, so a pull-up asks for the page after the last one loaded.
     */
    private MspPage currentPage = new MspPage();
    private BaseAdapter adapter;

    @Override
    public void initData() {
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的融资");
    }

    @Override
    public void initUI() {
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemListYftBdrzBinding holder;
                // A recycled row keeps its binding in the view tag, so only new rows are inflated.
                if (convertView == null) {
                    holder = ItemListYftBdrzBinding.inflate(LayoutInflater.from(context), parent, false);
                    convertView = holder.getRoot();
                    convertView.setTag(holder);
                } else {
                    holder = (ItemListYftBdrzBinding) convertView.getTag();
                }
                FinancingInfo info = list.get(position);
                ImageLoaderHelper.displayImage(context, info.getFinancingBankLogo(), holder.bankImg);
                holder.noTv.setText(info.getFinancingNo());
                holder.priceTv.setText(info.getApplyFinancingAmount());
                holder.actualTv.setText(info.getActualFinancingAmount());
                holder.stateTv.setText(info.getStateStr());
                holder.timeTv.setText(info.getCreateTimeString());
                return convertView;
            }
        };
        // Both pull directions start enabled. After each successful load, the mode narrows to
        // pull-down only when no next page is left.
        binding.lv.setMode(PullToRefreshBase.Mode.BOTH);
        binding.lv.setAdapter(adapter);
        binding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A fresh MspPage restarts paging from the beginning instead of continuing from
                // the last returned page.
                currentPage = new MspPage();
                getFinancingList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps the cursor, so it asks for the page after the one last returned.
                getFinancingList();
            }
        });
        // The pull-to-refresh header is row 0.
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position - 1).getPledgeId());
                CommonUtils.jumpTo(context, FinancingDetailActivity.class, bundle);
            }
        });
        binding.applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, FinancingApplyActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here reloads from the first page whenever the screen comes back, for example
        // after returning from the apply screen.
        currentPage = new MspPage();
        getFinancingList();
    }

    private void getFinancingList() {
        YftManager.getInstance().getFinancingList(context, currentPage, new MspServerResponseListener<ArrayList<FinancingInfo>>() {
            @Override
            public void onSuccess(ArrayList<FinancingInfo> data, MspPage page) {
                // currentPage is still the requested page at this point, because it is replaced
                // only below. Page 0 means a reload, so the old rows are dropped instead of
                // duplicated.
                if (currentPage.getCurrentPage() == 0) {
                    list.clear();
                }
                // A null data set keeps the existing rows but still advances the cursor.
                if (data != null) {
                    list.addAll(data);
                }
                currentPage = page;
                adapter.notifyDataSetChanged();
                new FinishRefresh(binding.lv, new DataResponseListener() {
                    @Override
                    public void response(Object result) {
                        // This runs once the refresh ends. With no next page, pull-up is turned
                        // off (PULL_FROM_START) so no empty request is made; otherwise both
                        // directions stay on.
                        binding.lv.setMode(currentPage.isHasNext() ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }).execute();
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure only the refresh indicator stops. The list, cursor and mode stay as
                // they were, so the same page can be pulled again.
                new FinishRefresh(binding.lv, null).execute();
            }

            @Override
            public void onError() {
                new FinishRefresh(binding.lv, null).execute();
            }
        });
    }
}
