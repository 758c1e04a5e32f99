package com.midarel.tnc.ui.push;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.data.db.model.SystemMsgInfo;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.live.watch.dialog.InviteDialog;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.yft.R;

import java.util.ArrayList;

/**
 * 系统消息的列表的adapter
 */
public class SystemMsgAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SystemMsgInfo> list;

    public SystemMsgAdapter(ArrayList<SystemMsgInfo> list, Context context) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final SystemMsgInfo msg = list.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_list_message_system, null);
        }
        Object tag = convertView.getTag();
        if (tag != null) {
            viewHolder = (ViewHolder) tag;
        }
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            viewHolder.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
            viewHolder.contentTv = (TextView) convertView
                    .findViewById(R.id.content_tv);
            viewHolder.detailTv = (TextView) convertView
                    .findViewById(R.id.detail_tv);
            viewHolder.detailLinear = (LinearLayout) convertView.findViewById(R.id.detail_linear);
            convertView.setTag(viewHolder);
        }

        viewHolder.timeTv.setText(msg.getMsgTime());
        viewHolder.titleTv.setText(msg.getMsgTitle());
        viewHolder.contentTv.setText(msg.getMsgContent());

        if ("false".equals(msg.getMsgDetailSeen())
                || CommonUtils.isBlank(msg.getMsgDetailSeen())) {
            viewHolder.contentTv.setTextColor(Color.parseColor("#333333"));
            viewHolder.titleTv.setTextColor(Color.parseColor("#333333"));
            viewHolder.detailTv.setTextColor(Color.parseColor("#333333"));
        } else {
            viewHolder.contentTv.setTextColor(Color.parseColor("#999999"));
            viewHolder.titleTv.setTextColor(Color.parseColor("#999999"));
            viewHolder.detailTv.setTextColor(Color.parseColor("#999999"));
        }

        if ("2".equals(msg.getMsgType())) {
            viewHolder.detailLinear.setVisibility(View.VISIBLE);
            viewHolder.detailLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 添加已读
                    MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.system,
                            msg.getMsgId());
                    LiveManager.getInstance().getLiveInfoByRoomId(mContext, msg.getMcsRefId(), new ServerResponseListener<RecordRoomInfo>() {
                        @Override
                        public void onSuccess(RecordRoomInfo data) {
                            if (1 == data.getLiveStatus()) {
                                LiveRoomActivity.startAudience(mContext, data, data.getLiveStatus() != 1);
                            } else {
                                if (data.getRecordVideoList() == null || data.getRecordVideoList().isEmpty()) {
                                    Toast.makeText(mContext, "您来迟一步，直播已结束~", Toast.LENGTH_SHORT).show();
                                } else {
                                    String url = data.getRecordVideoList().get(0).getOrigUrl();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    bundle.putString("roomName", data.getRoomName());
                                    bundle.putString("roomId", data.getRoomId());
                                    bundle.putString("logo", data.getCompLogo());
                                    bundle.putBoolean("isLand", "1".equals(data.getHorizontalScreenFlag()));
                                    CommonUtils.jumpTo(mContext, PlaybackDetailActivity.class, bundle);
                                }
                            }
                            // 添加已读
                            MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.system,
                                    msg.getMsgId());
                        }

                        @Override
                        public void onFailed(String errCode, String errMsg) {
                            if ("请输入邀请码".equals(errMsg)) {
                                InviteDialog inviteDialog = new InviteDialog(mContext, msg.getMcsRefId()).builder();
                                inviteDialog.setFromPush(true);
                                inviteDialog.builder().show();
                                // 添加已读
                                MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.system,
                                        msg.getMsgId());
                            } else {
                                ToastUtil.showToast(errMsg);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            });
        } else {
            if (msg.getMsgUrl().isEmpty()) {
                viewHolder.detailLinear.setVisibility(View.GONE);
            } else if (msg.getMsgUrl().contains("/buy/booklist")) {
                viewHolder.detailLinear.setVisibility(View.VISIBLE);
                viewHolder.detailLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        String[] split = msg.getMsgUrl().split("date=");
                        bundle.putString("date", split.length > 1 ? split[1].trim() : "");
                        bundle.putString("id", msg.getMsgId());
                        CommonUtils.jumpTo(mContext, MyDailyPushPurListActivity.class, bundle);
                    }
                });
            } else {
                viewHolder.detailLinear.setVisibility(View.VISIBLE);
                viewHolder.detailLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(mContext, "message_click",
                                "message_type", "系统消息");
                        Bundle bundle = new Bundle();
                        bundle.putString("title",
                                msg.getMsgTitle());
                        bundle.putString("url",
                                msg.getMsgUrl());

                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.setShareTitle(msg.getMsgTitle());
                        bundle.putParcelable("shareInfo",
                                shareInfo);
                        CommonUtils.jumpTo(mContext,
                                SysMsgWebViewActivity.class, bundle);
                        // 添加已读
                        MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.system,
                                msg.getMsgId());
                    }
                });
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView timeTv;
        TextView titleTv;
        TextView contentTv;
        TextView detailTv;
        LinearLayout detailLinear;
    }
}
