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
import com.midarel.yft.databinding.MainFragmentPushImportantBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of important messages, with pull-down to reload and pull-up for more.
 */
public class ImportantPushMsgFragment extends BaseViewBindingFragment<MainFragmentPushImportantBinding> {

    protected MsgLoadView loadView;
    private List<PushMsgInfoV2> list;
    private ImportantMsgAdapter adapter;
    private MspPage currentPage;

    @Override
    public void initData() {
        // The adapter gets this same instance and is never handed a new list, so later data shows
        // only through changes made to it.
        list = MessageManagerV2.getInstance().getAllMsgList(MessageManagerV2.NewMsgType.important);
        currentPage = new MspPage();
        // Page size 20 is set only here. A pull-down builds a fresh MspPage without it, so later
        // loads use MspPage's default size.
        currentPage.setPageSize(20);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBaseUI() {
        adapter = new ImportantMsgAdapter();
        adapter.setNewData(list);
        binding.rvPushImportant.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvPushImportant.getRefreshableView().setAdapter(adapter);
        binding.rvPushImportant.setMode(PullToRefreshBase.Mode.BOTH);
        loadView = new MsgLoadView(binding.rvPushImportant);
        binding.rvPushImportant.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A fresh page starts over from the first page, which makes the next load replace
                // instead of append.
                currentPage = new MspPage();
                getImportantMsgList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up reuses the page returned by the last success.
                getImportantMsgList();
            }
        });
        getImportantMsgList();
        binding.tvClearImportant.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MessageManagerV2.getInstance().readAllMsg(MessageManagerV2.NewMsgType.important);
            }
        });
    }

    /**
     * 获取重要消息列表
     */
    private void getImportantMsgList() {
        MessageManagerV2.getInstance().getMsgListByType(context, "important", currentPage, "",
                new MspServerResponseListener<ArrayList<PushMsgInfoV2>>() {
                    @Override
                    public void onSuccess(ArrayList<PushMsgInfoV2> pushMsgInfos, MspPage page) {
                        if (pushMsgInfos == null) {
                            resetEmptyLinear();
                            return;
                        }
                        // The first-page flag must be read before currentPage is replaced by the
                        // server's page.
                        MessageManagerV2.getInstance().addOnlineMsgList(MessageManagerV2.NewMsgType.important, pushMsgInfos, currentPage.getCurrentPage() == 0 ? true : false);
                        // The stored page drives the next pull-up and the hasNext check in
                        // resetEmptyLinear.
                        currentPage = page;
                        adapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }

    /**
     * 刷新结束
     */
    private void resetEmptyLinear() {
        new FinishRefresh(binding.rvPushImportant, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                // With no next page, only pull-down stays enabled.
                if (!currentPage.isHasNext()) {
                    binding.rvPushImportant.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rvPushImportant.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // The empty view follows the local list, so a failed load still shows cached rows.
        if (list.isEmpty()) {
            //空显示
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public static Fragment newInstance() {
        ImportantPushMsgFragment importantPushMsgFragment = new ImportantPushMsgFragment();
        Bundle bundle = new Bundle();
        importantPushMsgFragment.setArguments(bundle);
        return importantPushMsgFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Events for other message types are ignored.
        if (!MessageManagerV2.NewMsgType.important.equals(event.msgType)) {
            return;
        }

        // An empty list keeps the empty view and skips the redraw.
        if (list == null || list.isEmpty()) {
            return;
        }
        loadView.restore();

        adapter.notifyDataSetChanged();
    }

    @Override
    public String getTrackerName() {
        return "重要消息列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
