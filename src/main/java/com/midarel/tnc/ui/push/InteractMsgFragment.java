package com.midarel.tnc.ui.push;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.exhibition.ui.chat.ExhibitionRecentContactsActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.common.MsgLoadView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.nim.ui.NimRecentContactsFragment;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;
import com.brilaria.base.push.LxjImChatUtil;
import com.brilaria.base.push.LxjRecentContactsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Recent-contacts list with extra entry rows for exhibition and Lxj chats placed above it.
 */
public class InteractMsgFragment extends NimRecentContactsFragment {

    private MsgLoadView loadView;
    private RelativeLayout rlExhibitionMsg;
    private RelativeLayout rlLxjMsg;
    private TextView tvExhibitionMsgNum;
    private TextView tvExhibitionContent;
    private TextView tvLxjMsgNum;
    private TextView tvLxjContent;

    private ShapeableImageView dot;
    @Override
    public void initUI() {
        super.initUI();
        // Registered after super.initUI and paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        loadView = new MsgLoadView(rootView.findViewById(R.id.fl_recent_main));
        rlExhibitionMsg = rootView.findViewById(R.id.rl_exhibition_msg);
        tvExhibitionMsgNum = rootView.findViewById(R.id.tv_exhibition_msg_num);
        tvExhibitionContent = rootView.findViewById(R.id.tv_exhibition_content);
        rlExhibitionMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, ExhibitionRecentContactsActivity.class);
            }
        });
        flushExhibitionView();
        rlLxjMsg = rootView.findViewById(R.id.rl_lxj_msg);
        tvLxjMsgNum = rootView.findViewById(R.id.tv_lxj_msg_num);
        tvLxjContent = rootView.findViewById(R.id.tv_lxj_content);
        dot = rootView.findViewById(R.id.siv_lxj);
        rlLxjMsg.setOnClickListener(v -> {
            CommonUtils.jumpTo(context, LxjRecentContactsActivity.class);
        });
        flushLxjView();

        // The empty view is decided once here. Later events can only restore it, never show it
        // again.
        if (!NimIMChatUtil.hasRecentRecord()) {
            //空显示
            loadView.showEmpty();
        }

        rootView.findViewById(R.id.rl_clear).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //一键清除未读数
                NimIMChatUtil.clearAllUnreadNum();

                Toast.makeText(getActivity(),"操作成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lxj row visibility is set only from initUI, not on resume or on events.
     */
    private void flushLxjView() {
        if (LxjImChatUtil.hasLxjRecentRecord()) {
            rlLxjMsg.setVisibility(View.VISIBLE);
        } else {
            rlLxjMsg.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshLxj();
    }

    /**
     * The dot tracks unread state, but the text is never reset, so "new message" text stays after
     * reading.
     */
    private void refreshLxj() {
        if (MessageManagerV2.getInstance().hasUnReadMsg(MessageManagerV2.NewMsgType.lxj)) {
            dot.setVisibility(View.VISIBLE);
            tvLxjContent.setText("您有新的消息～");
        } else {
            dot.setVisibility(View.GONE);
        }
    }

    /**
     * History decides visibility first. Unread messages then force the row visible even with no
     * history.
     */
    private void flushExhibitionView() {

        //先看历史记录
        if (ExhibitionIMChatUtil.hasExhibitionRecentRecord()) {
            rlExhibitionMsg.setVisibility(View.VISIBLE);
        } else {
            rlExhibitionMsg.setVisibility(View.GONE);
        }

        //有新消息提示优先
        if (MessageManagerV2.getInstance().hasUnReadMsg(MessageManagerV2.NewMsgType.exhibition)) {
            rlExhibitionMsg.setVisibility(View.VISIBLE);
            tvExhibitionMsgNum.setVisibility(View.VISIBLE);
            int unReadNum = MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.exhibition);
            String num = "";
            // 100 or more shows "99+", while 99 shows "99".
            if (unReadNum > 99) {
                num = "99+";
            } else {
                num = String.valueOf(unReadNum);
            }
            tvExhibitionMsgNum.setText(num);
            tvExhibitionContent.setText("您有新的消息～");
        } else {
            tvExhibitionMsgNum.setVisibility(View.GONE);
            // While hidden, the count is reset to "0".
            tvExhibitionMsgNum.setText("0");
        }
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        // @Subscribe without a threadMode runs on the posting thread, so view work is posted
        // through runUi.
        MyApplication.runUi(new Runnable() {
            @Override
            public void run() {
                if (NimIMChatUtil.hasRecentRecord()) {
                    loadView.restore();
                }
                // Exhibition rows are not refreshed here, only the Lxj dot.
                refreshLxj();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static InteractMsgFragment newInstance() {
        return new InteractMsgFragment();
    }
}
