/*
 * Shows one left message by searching the messages MessageManagerV2 already holds, rather than
 * loading it. initData reads the two ids, and findMsg scans every message type for a match. initUI
 * then fills the title, HTML content and time from the match and marks it read; if nothing
 * matches, the screen stays empty.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.databinding.MainActivityMsgLeaveBinding;

/**
 * A message left for the shop ("id" = the message's ref id, from a push also "msgId" = its send
 * id). It is shown from the loaded message list and marked read.
 */
public class LeaveMsgDetailActivity extends SimpleTitleViewBindingActivity<MainActivityMsgLeaveBinding> {
    private String refId;
    private String msgId;

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refId = bundle.getString("id", "");
            msgId = bundle.getString("msgId", "");
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "留言详情");
    }

    @Override
    public void initUI() {
        // The reply areas are hidden before the lookup, so they stay hidden even when no message
        // is found.
        binding.llReply.setVisibility(View.GONE);
        binding.llMsgReplyDetail.setVisibility(View.GONE);
        PushMsgInfoV2 msg = findMsg();
        if (msg == null) {
            return;
        }
        binding.tvLeaveMsgTitle.setText(msg.getMcsTitle());
        binding.tvLeaveMsgContent.setText(Html.fromHtml(StringUtil.isBlank(msg.getMcsContent()) ? "" : msg.getMcsContent()));
        // sendTime must be a decimal number string for Long.parseLong; a blank value shows no
        // time.
        binding.tvLeaveMsgTime.setText(StringUtil.isBlank(msg.getSendTime()) ? ""
                : DateUtil.formatDate(Long.parseLong(msg.getSendTime()), "yyyy.MM.dd HH:mm"));
        MessageManagerV2.getInstance().readMsg(msg.getMcsCategory(), msg.getSendId());
    }

    private PushMsgInfoV2 findMsg() {
        for (MessageManagerV2.NewMsgType type : MessageManagerV2.NewMsgType.values()) {
            for (PushMsgInfoV2 msg : MessageManagerV2.getInstance().getAllMsgList(type)) {
                // Either id may match. Types are scanned in enum order and the first matching
                // message is returned, and a blank id is skipped so it cannot match.
                if ((StringUtil.isNotBlank(msgId) && msgId.equals(msg.getSendId()))
                        || (StringUtil.isNotBlank(refId) && refId.equals(msg.getMcsRefId()))) {
                    return msg;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "留言详情页";
    }
}
