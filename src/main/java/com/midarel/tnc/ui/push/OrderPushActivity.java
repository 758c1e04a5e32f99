/*
 * Lists the stored order notifications for the logged-in account and lets the user open, delete or
 * mark them read. initData loads the rows from the order_msg table, or uses an empty list when no
 * one is logged in. initUI must come after it because it hands that same list to OrderMsgAdapter.
 * The item handlers and the menu action change this shared list, update storage or MessageManager,
 * and call notifyDataSetChanged so the adapter redraws from the list.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.data.db.manager.DBManager;
import com.midarel.data.db.manager.OrderMsgManager;
import com.midarel.data.db.model.OrderMsgInfo;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.yft.R;
import com.brilaria.base.ui.my.MyTradeDetailActivity;

import java.util.ArrayList;

public class OrderPushActivity extends SimpleTitleActivity {

    private ArrayList<OrderMsgInfo> list;
    private PullToRefreshListView listView;
    private OrderMsgAdapter adapter;

    private OrderMsgManager orderMsgManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        // The table is looked up by the name "order_msg" and cast, so that name must map to an
        // OrderMsgManager.
        orderMsgManager = (OrderMsgManager) DBManager.getInstance().getTable("order_msg");
        if(LoginManager.getInstance().isLogin()){
            list = orderMsgManager.queryMessage(LoginManager.getInstance().getUser().getAccountId());
        }else{
            list = new ArrayList<>();
        }
    }

    @Override
    public void initUI() {
        listView = (PullToRefreshListView) findViewById(R.id.push_order_list);
        adapter = new OrderMsgAdapter(list,context);

        listView.setAdapter(adapter);
        // Pull-to-refresh is turned off, so the widget works as a plain list.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Either the list or the empty placeholder is shown, and the choice is made only here,
        // from the initial size.
        listView.setVisibility(list.size()>0 ? View.VISIBLE : View.GONE);
        findViewById(com.midarel.lib.R.id.empty_linear).setVisibility(list.size() == 0 ? View.VISIBLE:View.GONE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view,final int position, long id) {
                UMTracker.sendEvent(context,"message_click","message_type","交易通知");

                final Bundle bd = new Bundle();
                // The code treats reported positions as one higher than list indices, so position
                // 1 maps to list.get(0). The long-click delete uses the same offset.
                bd.putString("orderId",list.get(position-1).getOrderId());
                bd.putInt("userType",list.get(position-1).getUserType());

                // Marks the message read in MessageManager and in the local record before
                // navigating, so the row is shown grey on return.
                MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.order,list.get(position-1).getOrderId());
                list.get(position-1).setIsMsgSeen("true");
                adapter.notifyDataSetChanged();
                CommonUtils.jumpTo(context, MyTradeDetailActivity.class,bd);

            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // A long press offers a single delete action. It removes the record from the table
                // and then from the in-memory list, using the same offset index.
                new LongClickAlertDialog(context).builder().setInitViewGone().addView("删 除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderMsgManager.deleteMessage(list.get(position-1));
                        list.remove(position-1);
                        adapter.notifyDataSetChanged();
                    }
                }).show();
                return true;
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.midarel.lib.R.menu.toolbar_read_all_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu item with id action_search acts as mark-all-read: it marks all order
        // notifications read in MessageManager and sets every loaded row to seen.
        if (id == com.midarel.lib.R.id.action_search) {
            MessageManager.getInstance().allNewMsgRead(MessageManager.NewMsgType.order);
            for(OrderMsgInfo msg: list){
                msg.setIsMsgSeen("true");
            }
            adapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "交易通知");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_push_order;
    }

    @Override
    public String getTrackerName() {
        return "交易通知列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
