/*
 * Shows the user's quick replies in a ListView whose footer row opens AddQuickReplyActivity to add
 * one, while tapping a reply opens the same screen with that reply's id and content. initUI loads
 * the list once through IMReplyManager. After that the list changes only through
 * AddQuickReplyEvent posts on EventBus, which append or replace entries in place. The activity
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.midarel.nim.ui.reply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.databinding.ActivityBindOnlyListNoRefreshBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nim.databinding.NimItemRvReplyQuickBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user's quick replies: tap one to edit it, the last row adds a new one.
 */
public class QuickReplyListActivity extends SimpleTitleViewBindingActivity<ActivityBindOnlyListNoRefreshBinding> {

    /**
     * Single backing store read by the adapter, the click handler and the event handler; each
     * change must be followed by notifyDataSetChanged or the rows show stale text.
     */
    private final ArrayList<ReplyModuleInfo> list = new ArrayList<>();
    private ReplyAdapter adapter;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "快捷回复");
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        TextView addTv = new TextView(context);
        addTv.setText("+ 添加快捷回复语");
        addTv.setPadding(40, 40, 40, 40);
        addTv.setOnClickListener(v -> CommonUtils.jumpTo(context, AddQuickReplyActivity.class));
        // Added before setAdapter, which ListView required of footer views on older platform
        // versions; the footer takes the position just after the last reply.
        binding.list.addFooterView(addTv);
        adapter = new ReplyAdapter();
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // The footer's position equals list.size(), e.g. 3 with three replies, so this check
            // keeps a footer tap from indexing past the list.
            if (position < list.size()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getImModuleId());
                bundle.putString("content", list.get(position).getMessageContent());
                CommonUtils.jumpTo(context, AddQuickReplyActivity.class, bundle);
            }
        });
        IMReplyManager.getInstance().getIMQuickReplyModuleList(context, new ServerResponseListener<ArrayList<ReplyModuleInfo>>() {
            @Override
            public void onSuccess(ArrayList<ReplyModuleInfo> object) {
                // A successful load replaces the whole list, and a null result leaves it empty.
                list.clear();
                if (object != null) {
                    list.addAll(object);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Failures only toast the server's message, and onError does nothing, so the list
                // keeps whatever it held before.
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Subscribe
    public void onEventMainThread(AddQuickReplyActivity.AddQuickReplyEvent event) {
        // A new reply is appended just above the footer. An edit replaces every entry whose
        // non-null id equals the event's id; entries with a null id never match, and no match
        // leaves the list unchanged.
        if (event.isNew) {
            list.add(event.moduleInfo);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getImModuleId() != null && list.get(i).getImModuleId().equals(event.moduleInfo.getImModuleId())) {
                    list.set(i, event.moduleInfo);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class ReplyAdapter extends BaseAdapter {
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
            NimItemRvReplyQuickBinding item;
            // Each recycled row keeps its binding in the root view's tag, so inflation happens
            // only for new rows.
            if (convertView == null) {
                item = NimItemRvReplyQuickBinding.inflate(LayoutInflater.from(context), parent, false);
                item.getRoot().setTag(item);
            } else {
                item = (NimItemRvReplyQuickBinding) convertView.getTag();
            }
            item.tvMsg.setText(list.get(position).getMessageContent());
            return item.getRoot();
        }
    }
}
