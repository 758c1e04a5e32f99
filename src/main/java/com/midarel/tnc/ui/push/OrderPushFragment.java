package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.MsgLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.databinding.MainFragmentPushOrderBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPushFragment extends BaseViewBindingFragment<MainFragmentPushOrderBinding> {

    private List<PushMsgInfoV2> list;
    private OrderMsgAdapterV2 adapter;
    private MspPage currentPage;

    @Override
    public void initData() {
        currentPage = new MspPage();
        currentPage.setPageSize(20);
        list = MessageManagerV2.getInstance().getAllMsgList(MessageManagerV2.NewMsgType.trade);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBaseUI() {
        adapter = new OrderMsgAdapterV2();
        adapter.setNewData(list);

        binding.rvPushOrder.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvPushOrder.getRefreshableView().setAdapter(adapter);
        binding.rvPushOrder.setMode(PullToRefreshBase.Mode.BOTH);
        binding.rvPushOrder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                currentPage = new MspPage();
                getOrderMsgList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getOrderMsgList();
            }
        });

        loadView = new MsgLoadView(binding.rvPushOrder);
        loadView.showLoading();
        getOrderMsgList();

        binding.tvClearOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MessageManagerV2.getInstance().readAllMsg(MessageManagerV2.NewMsgType.trade);
            }
        });
    }

    protected MsgLoadView loadView;
    private void getOrderMsgList() {
        MessageManagerV2.getInstance().getMsgListByType(context, "trade", currentPage, "", new MspServerResponseListener<ArrayList<PushMsgInfoV2>>() {
            @Override
            public void onSuccess(ArrayList<PushMsgInfoV2> bodyObject, MspPage page) {
                if (bodyObject == null || bodyObject.isEmpty()) {
                    resetEmptyLinear();
                    return;
                }

                MessageManagerV2.getInstance().addOnlineMsgList(MessageManagerV2.NewMsgType.trade, bodyObject, currentPage.getCurrentPage() == 0);
                currentPage = page;
                adapter.notifyDataSetChanged();

                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String msg) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    public static Fragment newInstance() {
        OrderPushFragment orderPushFragment = new OrderPushFragment();
        orderPushFragment.setArguments(new Bundle());
        return orderPushFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent refreshEvent) {
        if (refreshEvent == null)
            return;

        if (!MessageManagerV2.NewMsgType.trade.equals(refreshEvent.msgType)) {
            return;
        }

        if (list == null || list.isEmpty()) {
            return;
        }

        loadView.restore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getTrackerName() {
        return "交易通知消息列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    private void resetEmptyLinear() {
        new FinishRefresh(binding.rvPushOrder, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    binding.rvPushOrder.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rvPushOrder.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
