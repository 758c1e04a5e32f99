/*
 * Shows a list of bid items passed in through the fragment arguments and replaces its contents
 * whenever a PaiDeListRefreshEvent arrives on EventBus. A pull-down does not load anything itself:
 * it posts a DownRefreshEvent and hands the refresh view to FinishRefresh. viewFlag sets what a
 * row tap does: "0" shows a toast saying the auction is still running, "1" opens the detail screen
 * for that row's bidId, and any other value does nothing. When the initial list is not empty, a
 * footer with an underlined "更多" link opens BiaodeListActivity with the activity id, viewFlag and
 * batch list. The EventBus registration made in initData is undone in onDestroyView.
 */
package com.midarel.service.pai.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.event.DownRefreshEvent;
import com.midarel.service.pai.event.PaiDeListRefreshEvent;
import com.midarel.service.pai.model.BatchListInfo;
import com.midarel.service.pai.model.BidListInfo;
import com.midarel.service.pai.ui.adapter.PaiDeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaiDeListFragment extends BaseFragment {

    private PullToRefreshRecycleView recyclerView;
    private List<BidListInfo> bidList = new ArrayList<>();
    private String activityId = "";
    private List<BatchListInfo> batchListInfos = new ArrayList<>();
    private String viewFlag;
    private TextView tv;

    private PaiDeAdapter adapter;
    private View footView;

    private long lastClickTime;
    private final int MIN_CLICK_DELAY_TIME = 2000;

    private boolean canClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initData() {
        // Registration is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(PaiDeListRefreshEvent event) {
        bidList.clear();
        bidList.addAll(event.getBidList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initUI() {
        recyclerView = rootView.findViewById(R.id.rv);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Replaces the empty list from the field initializer with the list from the arguments;
            // the adapter below is built on this list.
            bidList = bundle.getParcelableArrayList("bidInfos");
            activityId = bundle.getString("activityId");
            batchListInfos = bundle.getParcelableArrayList("batchListInfo");
            viewFlag = bundle.getString("viewFlag");
            // setMargins takes pixels, so the 24 left and right margins do not scale with screen
            // density.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(24, 0, 24, 0);
            recyclerView.setLayoutParams(layoutParams);

            adapter = new PaiDeAdapter(bidList, getActivity());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (canClick()) {
                        // "0" blocks the detail view with a toast, "1" opens it, and other values
                        // ignore the tap, all after the two-second tap gate.
                        if ("0".equals(viewFlag)) {
                            ToastUtil.showToast("正在网拍中，请等待结束后查看");
                        } else if ("1".equals(viewFlag)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bidId", bidList.get(position).getBidId());
                            CommonUtils.jumpTo(context, PaiTargetDetailActivity.class, bundle);
                        }
                    }
                }
            });

            recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
            // The footer is added only when the initial list is not empty; later refresh events
            // never add or remove it.
            if (bidList != null && bidList.size() > 0) {
                footView = getLayoutInflater().inflate(R.layout.pai_rv_footer, null);
                tv = footView.findViewById(R.id.tv_more);
                SpannableString spannableString = new SpannableString("更多");
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Draws the link text in the accent color with an underline.
                        ds.setColor(Color.parseColor("#ffb37042"));
                        ds.setUnderlineText(true);
                    }
                };
                // The span covers indices 0 to 2, exactly the two characters of "更多".
                spannableString.setSpan(clickableSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
                tv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("activityId", activityId);
                        bundle.putString("viewFlag", viewFlag);
                        // The cast is needed because the field is declared as List; it holds the
                        // list read from the arguments or the initial ArrayList.
                        bundle.putParcelableArrayList("batchListInfo", (ArrayList<? extends Parcelable>) batchListInfos);
                        CommonUtils.jumpTo(context, BiaodeListActivity.class, bundle);
                    }
                });
                adapter.addFooterView(footView);
            }
            // Only pull-down is enabled, so onPullUpToRefresh is not reached.
            recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            recyclerView.getRefreshableView().setAdapter(adapter);
            recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    // The fragment does not fetch data itself; its rows change only when a
                    // PaiDeListRefreshEvent arrives.
                    EventBus.getDefault().post(new DownRefreshEvent());
                    // FinishRefresh gets the refresh view and a callback that does nothing, so
                    // nothing is done here with its response.
                    FinishRefresh finishRefresh = new FinishRefresh(recyclerView, new DataResponseListener() {
                        @Override
                        public void response(Object object) {

                        }
                    }, 200);
                    finishRefresh.execute();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                }
            });

        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pai_fragment_paide_list;
    }

    /**
     * initUI reads the keys "bidInfos", "activityId", "batchListInfo" and "viewFlag" from these
     * arguments; without arguments no adapter is built.
     */
    public static Fragment newInstance(Bundle args) {
        PaiDeListFragment fragment = new PaiDeListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
