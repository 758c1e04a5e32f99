/*
 * Shows quote messages in a pull-to-refresh RecyclerView, backed by the list MessageManagerV2
 * holds for the quote type. A load sends currentPage through getMsgListByType. Successful results
 * go to the manager's addOnlineMsgList, and the server's page replaces the cursor.
 * resetEmptyLinear then ends the refresh, chooses the pull modes and switches between the list and
 * the empty view. EventBus registration runs from initData to onDestroy, so unread-count events
 * for quotes can redraw the rows.
 */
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
import com.midarel.yft.databinding.MainFragmentPushQuoteListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of quote messages, with pull-down to reload and pull-up for more.
 */
public class QuotePushMsgListFragment extends BaseViewBindingFragment<MainFragmentPushQuoteListBinding> {

    protected MsgLoadView loadView;
    /**
     * This is the manager's quote list, shared with the adapter; this fragment only reads it.
     */
    private List<PushMsgInfoV2> list;
    private QuoteMsgAdapter adapter;
    private MspPage currentPage;

    @Override
    public void initData() {
        list = MessageManagerV2.getInstance().getAllMsgList(MessageManagerV2.NewMsgType.quote);
        currentPage = new MspPage();
        // The 20-row size applies only to the first request. A pull-down starts from a plain new
        // MspPage, and later cursors are whatever the server returns.
        currentPage.setPageSize(20);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBaseUI() {
        adapter = new QuoteMsgAdapter();
        adapter.setNewData(list);
        binding.rvPushQuote.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvPushQuote.getRefreshableView().setAdapter(adapter);
        binding.rvPushQuote.setMode(PullToRefreshBase.Mode.BOTH);
        loadView = new MsgLoadView(binding.rvPushQuote);
        binding.rvPushQuote.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                currentPage = new MspPage();
                getMsgList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getMsgList();
            }
        });
        // Loading starts only after the adapter and loadView are set, because every callback uses
        // them.
        getMsgList();
        binding.tvClearQuote.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // There is no local redraw here; the rows update when onEventMainThread receives
                // an unread-count event for quotes.
                MessageManagerV2.getInstance().readAllMsg(MessageManagerV2.NewMsgType.quote);
            }
        });
    }

    private void getMsgList() {
        MessageManagerV2.getInstance().getMsgListByType(context, "quote", currentPage, "",
                new MspServerResponseListener<ArrayList<PushMsgInfoV2>>() {
                    @Override
                    public void onSuccess(ArrayList<PushMsgInfoV2> pushMsgInfos, MspPage page) {
                        // With no data the cursor stays where it is, so a later pull-up repeats
                        // the same page.
                        if (pushMsgInfos == null) {
                            resetEmptyLinear();
                            return;
                        }
                        // currentPage is still the requested page here. Page 0 means a reload and
                        // passes true; any later page passes false.
                        MessageManagerV2.getInstance().addOnlineMsgList(MessageManagerV2.NewMsgType.quote, pushMsgInfos, currentPage.getCurrentPage() == 0 ? true : false);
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

    private void resetEmptyLinear() {
        new FinishRefresh(binding.rvPushQuote, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                // This is evaluated when the refresh ends: with no next page pull-up is disabled,
                // otherwise both pulls stay on. After a failure, the last successful page decides.
                if (!currentPage.isHasNext()) {
                    binding.rvPushQuote.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.rvPushQuote.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // This runs on every answer, success or not, so an empty quote list always ends with the
        // empty view shown.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * The fragment is given only an empty Bundle as its arguments.
     */
    public static Fragment newInstance() {
        QuotePushMsgListFragment fragment = new QuotePushMsgListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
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
        // Only quote events matter here, and only when rows exist. With an empty list, the empty
        // view is left in place.
        if (!MessageManagerV2.NewMsgType.quote.equals(event.msgType)) {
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
        return "报价消息列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
