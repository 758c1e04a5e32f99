/*
 * Binds MyLiveListInfo records to ListView rows listing a user's live broadcasts, showing topic,
 * start time, cover and a status badge, and choosing which action icons appear from two string
 * flags. Each icon starts its own flow. Go live checks a forbidden flag and camera and microphone
 * permissions, then loads live settings and opens CaptureActivity. Data opens
 * LiveDataDetailActivity, link copies the first recorded video URL, and share routes to a share
 * screen. Link and share both fetch the record detail first through LiveManager. Delete asks for
 * confirmation, deletes on the server, posts LiveDelEvent and removes the row from the shared
 * list. The Context must be a FragmentActivity for the permission request.
 */
package com.midarel.live.open.adapter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.R;
import com.midarel.live.open.LiveDataDetailActivity;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.model.live.MyLiveListInfo;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.nim.live.capture.CaptureActivity;
import com.midarel.nim.live.model.LiveInfoParam;
import com.midarel.nim.live.model.PublishParam;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyLiveListAdapter extends BaseAdapter {
    /**
     * Shared with the caller by reference, so the removal done after a delete also changes the
     * caller's list.
     */
    private ArrayList<MyLiveListInfo> mList;
    private Context mContext;
    public MyLiveListAdapter(Context mContext, ArrayList<MyLiveListInfo> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mList.size();
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_item_list_live, viewGroup, false);
        }
        ViewHolder holder = new ViewHolder();
        holder.flagTv = convertView.findViewById(R.id.tv_flag);
        holder.liveImg = convertView.findViewById(R.id.img_live);
        holder.liveTv = convertView.findViewById(R.id.tv_live_name);
        holder.timeTv = convertView.findViewById(R.id.tv_live_time);
        holder.goLiveImg = convertView.findViewById(R.id.img_go_live);
        holder.dataImg = convertView.findViewById(R.id.img_data);
        holder.linkImg = convertView.findViewById(R.id.img_link);
        holder.shareImg = convertView.findViewById(R.id.img_share);
        holder.delImg = convertView.findViewById(R.id.img_del);
        MyLiveListInfo info = mList.get(i);
        holder.liveTv.setText(info.getLiveTopic());
        // startTime is numeric text parsed with Long.parseLong and formatted as "yyyy-MM-dd
        // HH:mm:ss". A blank value clears the text, and non-numeric, non-blank text throws
        // NumberFormatException.
        if (CommonUtils.isNotBlank(info.getStartTime())) {
            holder.timeTv.setText("直播时间 " + CommonUtils.formatDate(Long.parseLong(info.getStartTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
            holder.timeTv.setText("");
        }
        if (info.getLiveImageView() != null) {
            ImageLoaderHelper.displayImage(mContext,info.getLiveImageView().getMiddle(),holder.liveImg);
        } else {
            ImageLoaderHelper.displayImage(mContext,"",holder.liveImg);
        }

        // Three display states. liveFlag "1" with liveRecordFlag "1" shows a themed "回看" badge and
        // every action except go live. liveFlag "1" without a recording shows only data and
        // delete, with no badge. Any other liveFlag, including null, shows an orange "未开播" badge
        // with go live, share and delete.
        if ("1".equals(info.getLiveFlag())) {
            holder.goLiveImg.setVisibility(View.GONE);
            if ("1".equals(info.getLiveRecordFlag())) {
                holder.shareImg.setVisibility(View.VISIBLE);
                holder.delImg.setVisibility(View.VISIBLE);
                holder.linkImg.setVisibility(View.VISIBLE);
                holder.dataImg.setVisibility(View.VISIBLE);
                holder.flagTv.setVisibility(View.VISIBLE);
                // Background and text colour are set in both visible-badge branches because a
                // recycled row may carry the other style.
                holder.flagTv.setBackgroundResource(R.drawable.shape_bg_ffffff_bd_theme_cn_2);
                holder.flagTv.setTextColor(MyApplication.app().getThemeColor());
                holder.flagTv.setText("回看");
            } else {
                holder.shareImg.setVisibility(View.GONE);
                holder.delImg.setVisibility(View.VISIBLE);
                holder.linkImg.setVisibility(View.GONE);
                holder.dataImg.setVisibility(View.VISIBLE);
                holder.flagTv.setVisibility(View.GONE);
            }

        } else {
            holder.goLiveImg.setVisibility(View.VISIBLE);
            holder.shareImg.setVisibility(View.VISIBLE);
            holder.delImg.setVisibility(View.VISIBLE);
            holder.linkImg.setVisibility(View.GONE);
            holder.dataImg.setVisibility(View.GONE);
            holder.flagTv.setVisibility(View.VISIBLE);
            holder.flagTv.setText("未开播");
            holder.flagTv.setTextColor(Color.parseColor("#fd8030"));
            holder.flagTv.setBackgroundResource(R.drawable.live_shape_bd_fd8030_cn_2);
        }

        holder.goLiveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the static forbidden flag is set, a dialog offers to dial support and the
                // click returns before any permission prompt or server call.
                if (NIMUtils.isUserForbidden) {
                    new AlertDialog(mContext).builder().setTitle("提醒").setMsg("进入直播间失败，请联系示例网客服")
                            .setPositiveButton("联系客服",new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(
                                            Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity launch the dialer
                                    // from a Context that is not an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                }
                            }).setNegativeButton("下次再说",null).show();

                    return;
                }
                // Asks for RECORD_AUDIO and CAMERA together. Only the grant callback goes on to
                // load settings and start the broadcast, and a denial just shows a toast.
                RxPermissionUtil.requestPermission(((FragmentActivity) mContext)
                        , new RxPermissionUtil.PermissionListener() {
                            @Override
                            public void onGrant() {
                                getLiveIndexAndGoLive();
                            }

                            @Override
                            public void onDeny() {
                                Toast.makeText(mContext, "未授权权限，直播功能不能使用", Toast.LENGTH_SHORT).show();
                            }
                        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

            }
        });


        holder.dataImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The detail screen reads the record id from the "id" key.
                bundle.putString("id",info.getRecordId());
                CommonUtils.jumpTo(mContext, LiveDataDetailActivity.class,bundle);
            }
        });


        holder.linkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record detail is fetched on each click rather than cached, so the copied
                // link reflects the server's current list of recorded videos.
                LiveManager.getInstance().getRecordDetail(mContext, info.getRecordId(), new ServerResponseListener<RecordRoomInfo>() {
                    @Override
                    public void onSuccess(RecordRoomInfo recordRoomInfo) {
                        // A missing detail, a null video list or an empty video list all mean the
                        // recording is not ready yet, so a toast is shown and the clipboard stays
                        // unchanged.
                        if (recordRoomInfo == null || recordRoomInfo.getRecordVideoList() == null
                                || recordRoomInfo.getRecordVideoList().isEmpty()) {
                            Toast.makeText(mContext, "您的录播视频暂未生成，请稍后再试或联系客服人员", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the first video's original URL is copied, and the clip label is
                        // left empty.
                        ClipData clipData = ClipData.newPlainText("", recordRoomInfo.getRecordVideoList().get(0).getOrigUrl());

                        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(mContext, "复制链接成功~", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        holder.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share data mixes server values (room id, pull URL, account, room name, company
                // product and logo) with the row's own topic and cover. It is passed as a
                // Serializable under "param" to the "/activity_live/share" route.
                LiveManager.getInstance().getRecordDetail(mContext, info.getRecordId(), new ServerResponseListener<RecordRoomInfo>() {
                    @Override
                    public void onSuccess(RecordRoomInfo roomInfo) {
                        LiveInfoParam param = new LiveInfoParam();
                        param.setRoomId(roomInfo.getRoomId());
                        param.setPullUrl(roomInfo.getRtmpPullurl());
                        param.setNetAccountId(roomInfo.getNetAccountId());
                        // The share picture URL is set only when the row has a cover image.
                        // Otherwise it keeps whatever default LiveInfoParam has.
                        if (info.getLiveImageView()!= null) {
                            param.setSharePicUrl(info.getLiveImageView().getBig());
                        }
                        param.setRoomName(roomInfo.getRoomName());
                        param.setMainProduct(roomInfo.getCompMainProduct());
                        param.setIconUrl(roomInfo.getCompLogo());
                        param.setLiveTopic(info.getLiveTopic());
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("param",param);

                        ARouterHelper.build("/activity_live/share").with(bundle).navigation();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Toast.makeText(mContext,errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {

                    }
                });

            }
        });

        holder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server delete runs only after the user confirms, and cancelling closes the
                // dialog with no action.
                new AlertDialog(mContext).builder().setMsg("删除后，直播记录不可恢复，确定删除吗？").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveManager.getInstance().delMyLive(mContext, info.getRecordId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // The event is posted before the row leaves the list so other
                                // screens learn of the deletion. mList.remove(info) relies on
                                // equals, which for this row's own object at least matches itself.
                                // notifyDataSetChanged then drops the row.
                                EventBus.getDefault().post(new LiveDelEvent());
                                mList.remove(info);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {

                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                }).setNegativeButton("取消", null).show();

            }
        });

        return convertView;
    }


    /**
     * Carries no data. Subscribers only learn that some live record was deleted.
     */
    public static class LiveDelEvent {

    }

    class ViewHolder {
        ImageView liveImg;
        TextView liveTv;
        TextView timeTv;
        ImageView goLiveImg;
        ImageView dataImg;
        ImageView linkImg;
        ImageView shareImg;
        ImageView delImg;
        TextView flagTv;

    }

    /**
     * Loads the user's live settings and turns them into PublishParam. liveQualityLevel "1" gives
     * HD and anything else SD. The debug, member in/out notice and landscape flags are each true
     * only for "1". Room, products, product ids, account, cover and pull URL then go to
     * CaptureActivity.startLive.
     */
    private void getLiveIndexAndGoLive() {
        LiveManager.getInstance().getLiveSetInfo(mContext, new ServerResponseListener<LiveSettingInfo>() {
            @Override
            public void onSuccess(LiveSettingInfo info) {

                PublishParam param = new PublishParam();
                param.pushUrl = info.getPushUrl();
                if ("1".equals(info.getLiveQualityLevel())) {
                    param.definition = "HD";
                } else {
                    param.definition = "SD";
                }
                param.isDebug = "1".equals(info.getLiveDebugModeFlag());
                param.isMemberInMsgShow = "1".equals(info.getRoomInOutNoticeFlag());
                param.isLandscape = "1".equals(info.getHorizontalScreenFlag());
                // getProductIds is split into a list by convertStringToList, and getNetAccountId
                // must be numeric text because Integer.parseInt throws otherwise. The cover passed
                // is the big variant of getImageView.
                CaptureActivity.startLive(mContext, info.getRoomId(), info.getRoomName(), info.getProducts(), CommonUtils.convertStringToList(info.getProductIds()),
                        Integer.parseInt(info.getNetAccountId()), info.getImageView().getBig(), info.getCompMainProduct(), info.getHlsPullUrl(),
                        info.getCompLogo(), param,info.getLiveTopic());
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }


            @Override
            public void onError() {

            }
        });

    }
}
