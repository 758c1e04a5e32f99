/*
 * Shows the system messages stored for the logged-in account in a list with pulling turned off, or
 * an empty-state view when there are none. initData creates the message list and looks up the
 * "system_msg" table manager, initUI binds that same list to the adapter, and onResume refills it
 * from the database each time the screen returns. A menu action marks every message read, and
 * onDestroy writes seen flags for plain notices before posting a count-refresh event.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.data.db.manager.DBManager;
import com.midarel.data.db.manager.SystemMsgManager;
import com.midarel.data.db.model.SystemMsgInfo;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.yft.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表
 */
public class SystemPushActivity extends SimpleTitleActivity {

    private PullToRefreshListView listView;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same object.
     */
    private ArrayList<SystemMsgInfo> list;
    private SystemMsgAdapter adapter;
    private SystemMsgManager systemMsgManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        list = new ArrayList<SystemMsgInfo>();
        // The lookup result is cast, so the "system_msg" entry must be a SystemMsgManager or this
        // throws ClassCastException.
        systemMsgManager = (SystemMsgManager) DBManager.getInstance().getTable("system_msg");
    }

    @Override
    public void initUI() {
        listView = (PullToRefreshListView) this.findViewById(R.id.push_system_list);
        adapter = new SystemMsgAdapter(list, context);
        listView.setAdapter(adapter);
        // Mode DISABLED turns off both pull gestures; the list changes only when onResume reloads
        // it.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With nobody logged in the list keeps its previous contents, which start empty, so the
        // empty view shows.
        if(LoginManager.getInstance().isLogin()){
            list.clear();
            list.addAll(systemMsgManager.queryMessage(LoginManager.getInstance().getUser().getAccountId()));
            adapter.notifyDataSetChanged();
        }
        // Exactly one of the list and the empty layout is visible, chosen by the current size.
        listView.setVisibility(list.size()>0?View.VISIBLE:View.GONE);
        findViewById(com.midarel.lib.R.id.empty_linear).setVisibility(list.size()==0?View.VISIBLE:View.GONE);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "系统消息");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(com.midarel.lib.R.menu.toolbar_read_all_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case com.midarel.lib.R.id.action_search:
                MessageManager.getInstance().allNewMsgRead(MessageManager.NewMsgType.system);
                // Only the in-memory copies get the detail-seen flag here; notifying the adapter
                // redraws the rows as read.
                for (SystemMsgInfo msg : list) {
                    msg.setMsgDetailSeen("true");
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (SystemMsgInfo msg : list) {
            // Only messages with no link URL and type "1" get seen and detail-seen written to the
            // database; the rest keep their stored state.
            if (CommonUtils.isBlank(msg.getMsgUrl()) && "1".equals(msg.getMsgType())) {
                systemMsgManager.updateMsgSeen(msg.getMsgId());
                systemMsgManager.updateMsgDetailSeen(msg.getMsgId());
            }
        }
        // Posted after the database writes, so a listener that recounts system messages sees the
        // new seen flags.
        EventBus.getDefault().post(new MessageManager.NewMsgCountRefreshEvent(MessageManager.NewMsgType.system));
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_push_system;
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "系统消息列表页";
    }

}
