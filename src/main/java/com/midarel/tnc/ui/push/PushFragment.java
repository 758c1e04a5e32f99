package com.midarel.tnc.ui.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.data.db.manager.DBManager;
import com.midarel.data.db.manager.OrderMsgManager;
import com.midarel.data.db.manager.SystemMsgManager;
import com.midarel.data.db.model.OrderMsgInfo;
import com.midarel.data.db.model.SystemMsgInfo;
import com.midarel.eventbus.event.quote.RefreshPushFirstQuoteInfoEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.login.third.ui.WxPushSettingActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.nim.ui.NimRecentContactsFragment;
import com.midarel.nim.util.NIMUtils;
import com.midarel.yft.R;
import com.garsanex.qfc.ui.RecvQuoteListActivity;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PushFragment extends SimpleTitleFragment {

    private NimRecentContactsFragment fragment;

    private TextView quoteNumTv;
    private TextView orderNumTv;
    private TextView systemNumTv;
    private TextView quoteContentView;
    private TextView orderContentView;
    private TextView systemContentView;
    private ScrollView scrollView;

    private OrderMsgManager orderMsgManager;
    private SystemMsgManager systemMsgManager;
    private LinearLayout orderMessageLinear;
    private LinearLayout sysMessageLinear;
    private LinearLayout quoteMessageLinear;

    @Override
    public void initTitle() {
        Bundle bundle = getArguments();
        boolean visibleLeft = bundle != null && bundle.getBoolean("back", true);
        setLeftBackView(visibleLeft);
        setMiddleView(true, "\u6d88\u606f\u4e2d\u5fc3");
        EventBus.getDefault().register(this);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_push;
    }

    @Override
    public String getTrackerName() {
        return "\u6d88\u606f\u4e2d\u5fc3\u9875";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initFragmentUI() {
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        quoteNumTv = (TextView) rootView.findViewById(R.id.tv_quote_num);
        quoteContentView = (TextView) rootView
                .findViewById(R.id.quote_message_content);
        quoteMessageLinear = (LinearLayout) rootView
                .findViewById(R.id.quote_message);
        quoteMessageLinear.setOnClickListener(this);

        if (getArguments() != null) {
            boolean isShowStateBar = getArguments()
                    .getBoolean("isShowStateBar", false);
            if (isShowStateBar) {
                rootView.findViewById(R.id.v_status).setVisibility(View.GONE);
            }
        }

        orderNumTv = (TextView) rootView.findViewById(R.id.tv_order_num);
        orderContentView = (TextView) rootView
                .findViewById(R.id.order_message_content);
        orderContentView.setText("\u65e0\u65b0\u6d88\u606f");
        orderMessageLinear = (LinearLayout) rootView
                .findViewById(R.id.order_message);
        orderMessageLinear.setOnClickListener(this);

        systemNumTv = (TextView) rootView.findViewById(R.id.tv_system_num);
        systemContentView = (TextView) rootView
                .findViewById(R.id.system_msg_content_tv);
        systemContentView.setText("\u65e0\u65b0\u6d88\u606f");
        sysMessageLinear = (LinearLayout) rootView
                .findViewById(R.id.system_msg_linear);
        sysMessageLinear.setOnClickListener(this);

        quoteContentView.setText("\u65e0\u65b0\u6d88\u606f");

        fragment = NimRecentContactsFragment.newInstance();
        fragment.setListener(new NimRecentContactsFragment.OnContactItemClickListener() {
            @Override
            public void onClick(RecentContact recent) {
                NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), recent.getContactId());
            }
        });
        rootView.findViewById(R.id.rl_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, WxPushSettingActivity.class);
            }
        });

        FragmentMangerHelper.addFragment(fm, R.id.chat_fragment,
                fragment, "NimRecentContactsFragment");


        getQuoteFirstInfo();
        flushOrderView();
        flushSystemView();
    }

    @Override
    public void initData() {
        // 登陆im
        NIMUtils.nimLogin(new NimLoginInfo(LoginManager.getInstance().getUser()
                .getIm().getAccid(), LoginManager.getInstance().getUser()
                .getIm().getToken()), new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean t) {
                MessageManager.getInstance().changeImLogin();
            }
        });

        systemMsgManager = (SystemMsgManager) DBManager.getInstance().getTable(
                "system_msg");
        orderMsgManager = (OrderMsgManager) DBManager.getInstance().getTable(
                "order_msg");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.quote_message) {// 报价消息
            CommonUtils.jumpTo(context, RecvQuoteListActivity.class);
        } else if (id == R.id.order_message) {// 订单消息
            CommonUtils.jumpTo(context, OrderPushActivity.class);
        } else if (id == R.id.system_msg_linear) {// 系统消息
            CommonUtils.jumpTo(context, SystemPushActivity.class);
        }
    }

    public static Fragment newInstance() {
        PushFragment fragment = new PushFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(Bundle bundle) {
        PushFragment fragment = new PushFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void flushSystemView() {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        String accountId = LoginManager.getInstance().getUser()
                .getAccountId();
        if (CommonUtils.isBlank(accountId)) {
            return;
        }

        SystemMsgInfo msgInfo = systemMsgManager.getFirstMsg(accountId);
        if (msgInfo != null) {
            systemContentView.setText(msgInfo.getMsgTitle());
        } else {
            systemContentView.setText("\u65e0\u65b0\u6d88\u606f");
        }

        if (MessageManager.getInstance().hasNewMsg(
                MessageManager.NewMsgType.system)) {
            systemNumTv.setVisibility(View.VISIBLE);
            int num = MessageManager.getInstance().getMsgCount(
                    MessageManager.NewMsgType.system);
            String numStr = num > 99 ? "99+" : String.valueOf(num);
            systemNumTv.setText(numStr);
        } else {
            systemNumTv.setVisibility(View.GONE);
            systemNumTv.setText("0");
        }
    }

    private void flushQuoteView() {
        if (MessageManager.getInstance().hasNewMsg(
                MessageManager.NewMsgType.quote)) {
            quoteNumTv.setVisibility(View.VISIBLE);
            int num = MessageManager.getInstance().getMsgCount(
                    MessageManager.NewMsgType.quote);
            String numStr = num > 99 ? "99+" : String.valueOf(num);
            quoteNumTv.setText(numStr);
        } else {
            quoteNumTv.setVisibility(View.GONE);
            quoteNumTv.setText("0");
        }
    }

    private void flushOrderView() {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        String accountId = LoginManager.getInstance().getUser()
                .getAccountId();
        if (CommonUtils.isBlank(accountId)) {
            return;
        }

        OrderMsgInfo msgInfo = orderMsgManager.getFirstMsg(accountId);
        if (msgInfo != null) {
            orderContentView.setText(msgInfo.getOrderStatus());
        } else {
            orderContentView.setText("\u65e0\u65b0\u6d88\u606f");
        }

        if (MessageManager.getInstance().hasNewMsg(
                MessageManager.NewMsgType.order)) {
            orderNumTv.setVisibility(View.VISIBLE);
            int num = MessageManager.getInstance().getMsgCount(
                    MessageManager.NewMsgType.order);
            String numStr = num > 99 ? "99+" : String.valueOf(num);
            orderNumTv.setText(numStr);
        } else {
            orderNumTv.setVisibility(View.GONE);
            orderNumTv.setText("0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollView.smoothScrollTo(0, 0);
    }

    private void getQuoteFirstInfo() {
        QuoteManager.getInstance().getFirstInfo(context,
                new ServerResponseListener<NewPurchaseInfo>() {
                    @Override
                    public void onSuccess(NewPurchaseInfo quoteListInfo) {
                        if (quoteListInfo != null
                                && !CommonUtils.isBlank(quoteListInfo.getId())) {
                            quoteContentView.setText(quoteListInfo.getTitle());
                        } else {
                            quoteContentView.setText("\u65e0\u65b0\u6d88\u606f");
                        }
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    @Subscribe
    public void onEventMainThread(
            final MessageManager.NewMsgCountRefreshEvent event) {
        MyApplication.runUi(new Runnable() {
            @Override
            public void run() {
                if (MessageManager.NewMsgType.quote.equals(event.type)) {
                    flushQuoteView();
                }
                if (MessageManager.NewMsgType.system.equals(event.type)) {
                    flushSystemView();
                }
                if (MessageManager.NewMsgType.order.equals(event.type)) {
                    flushOrderView();
                }
                if (MessageManager.NewMsgType.all.equals(event.type)) {
                    flushSystemView();
                    getQuoteFirstInfo();
                    flushOrderView();
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(MessageManager.IMReLoginEvent event) {
        fragment.refresh();
    }


    @Subscribe
    public void onEventMainThread(RefreshPushFirstQuoteInfoEvent quoteListInfoEvent) {

        if (quoteListInfoEvent != null
                && !CommonUtils.isBlank(quoteListInfoEvent.title)) {
            quoteContentView.setText(quoteListInfoEvent.title);
        } else {
            quoteContentView.setText("\u65e0\u65b0\u6d88\u606f");
        }
    }
}
