/*
 * Binds each live-notice record to a row showing its topic, formatted start time and thumbnail,
 * and wires three buttons on the row. The go-live button checks a static forbidden flag and asks
 * for microphone and camera permission. It then requests the notice detail, then the live
 * settings, and from these builds a PublishParam and starts CaptureActivity. The delete button
 * asks for confirmation, then calls the server. On success, both paths remove the record from the
 * caller's list, refresh the adapter and post LiveNoticeDelEvent. The share button fetches the
 * settings and routes to the share screen.
 */
package com.midarel.live.open.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.R;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.model.live.MyLiveNoticeListInfo;
import com.midarel.nim.live.capture.CaptureActivity;
import com.midarel.nim.live.model.LiveInfoParam;
import com.midarel.nim.live.model.PublishParam;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyLiveNoticeListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the caller's list by reference, so removals made here also change the list the caller
     * passed in.
     */
    private ArrayList<MyLiveNoticeListInfo> mList;

    public MyLiveNoticeListAdapter(Context context, ArrayList<MyLiveNoticeListInfo> mList) {
        this.mList = mList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Read again at each call, so after a removal and notifyDataSetChanged the row count
        // shrinks.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_item_list_live_notice, parent, false);
        // The holder is local and is not stored as the view's tag, so the child views are looked
        // up again on every bind.
        final ViewHolder holder = new ViewHolder();
        holder.liveImg = convertView.findViewById(R.id.img_live);
        holder.liveTv = convertView.findViewById(R.id.tv_live_name);
        holder.timeTv = convertView.findViewById(R.id.tv_live_time);
        holder.goLiveImg = convertView.findViewById(R.id.img_go_live);
        holder.shareImg = convertView.findViewById(R.id.img_share);
        holder.delImage = convertView.findViewById(R.id.img_del);

        // Captured as final so every listener below acts on the record bound here; removal is by
        // object, not by position, so it still hits the right record after other rows have
        // shifted.
        final MyLiveNoticeListInfo info = mList.get(position);
        holder.liveTv.setText(info.getLiveTopic());
        // The start time is a numeric string parsed with Long.parseLong, and a non-numeric value
        // throws NumberFormatException; when it is blank the text is set to empty so a recycled
        // row does not keep the previous row's time.
        if (CommonUtils.isNotBlank(info.getEstimatedStartTime())) {
            holder.timeTv.setText("直播时间 " + CommonUtils.formatDate(Long.parseLong(info.getEstimatedStartTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
            holder.timeTv.setText("");
        }
        if (info.getLiveImageView() != null) {
            // The middle-size image is used for the thumbnail; when there is no image object the
            // loader is still called, with an empty URL, so every row issues its own load.
            ImageLoaderHelper.displayImage(mContext, info.getLiveImageView().getMiddle(), holder.liveImg);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.liveImg);
        }

        holder.goLiveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this static flag is set the user cannot start a live session, and the
                // dialog's positive button only opens the phone dialer.
                if (NIMUtils.isUserForbidden) {
                    new AlertDialog(mContext).builder().setTitle("提醒").
                            setMsg("进入直播间失败，请联系示例平台客服").
                            setPositiveButton("联系客服", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-555-0100"));
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when
                                    // mContext is not an Activity context.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                }
                            }).setNegativeButton("下次再说", null).show();
                } else {
                    RxPermissionUtil.PermissionListener listener = new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // The returned JSON is not read; success here only gates the settings
                            // request, and both failure callbacks do nothing, so the user gets no
                            // feedback.
                            LiveManager.getInstance().getLiveNoticeDetail(mContext, info.getNoticeId(), new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String json) {
                                    //直接开启直播
                                    LiveManager.getInstance().getLiveSetInfo(mContext, new ServerResponseListener<LiveSettingInfo>() {
                                        @Override
                                        public void onSuccess(LiveSettingInfo liveSettingInfo) {
                                            PublishParam param = new PublishParam();

                                            // Starting a broadcast takes its push URL from the
                                            // account's live settings, not from the notice.
                                            param.pushUrl = liveSettingInfo.getPushUrl();

                                            //“1”是高清，其余为标清
                                            if ("1".equals(liveSettingInfo.getLiveQualityLevel())) {
                                                // Only the string "1" selects HD; null or any other
                                                // value falls to SD.
                                                param.definition = "HD";
                                            } else {
                                                param.definition = "SD";
                                            }

                                            //Debug模式
                                            param.isDebug = "1".equals(liveSettingInfo.getLiveDebugModeFlag());
                                            //新成员进入显示进入直播间信息
                                            param.isMemberInMsgShow = "1".equals(liveSettingInfo.getRoomInOutNoticeFlag());
                                            //是否横屏开播
                                            param.isLandscape = "1".equals(liveSettingInfo.getHorizontalScreenFlag());

                                            // Integer.parseInt on the account id throws
                                            // NumberFormatException if the value is not numeric,
                                            // and the product id string is converted to a list
                                            // before it is passed.
                                            CaptureActivity.startLive(mContext,
                                                    liveSettingInfo.getRoomId(),
                                                    liveSettingInfo.getRoomName(),
                                                    liveSettingInfo.getProducts(),
                                                    CommonUtils.convertStringToList(liveSettingInfo.getProductIds()),
                                                    Integer.parseInt(liveSettingInfo.getNetAccountId()),
                                                    liveSettingInfo.getImageView().getBig(),
                                                    liveSettingInfo.getCompMainProduct(),
                                                    liveSettingInfo.getHlsPullUrl(),
                                                    liveSettingInfo.getCompLogo(),
                                                    param,
                                                    liveSettingInfo.getLiveTopic()
                                            );

                                            //删除已开播的直播
                                            mList.remove(info);
                                            // Notifying after the removal makes getCount and
                                            // getView see the shorter list.
                                            MyLiveNoticeListAdapter.this.notifyDataSetChanged();
                                            // The event carries no data, so subscribers learn only
                                            // that some notice was removed and must reload or
                                            // recount themselves.
                                            EventBus.getDefault().post(new LiveNoticeDelEvent());
                                        }

                                        @Override
                                        public void onFailed(String code, String msg) {

                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    });
                                }

                                @Override
                                public void onFailed(String code, String msg) {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }


                        @Override
                        public void onDeny() {
                            Toast.makeText(mContext, "未授权权限，直播功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // The cast requires the adapter to be built with a FragmentActivity; any other
                    // Context throws ClassCastException on click.
                    RxPermissionUtil.requestPermission((FragmentActivity) mContext, listener,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
                }
            }
        });

        holder.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is left untouched until the server confirms the delete; cancelling or a
                // failed call keeps the row.
                new AlertDialog(mContext).builder().
                        setMsg("删除后，预告记录不可恢复，确定删除吗？").
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除预告
                                LiveManager.getInstance().delLiveNotice(mContext, info.getNoticeId(), new ServerResponseListener<String>() {
                                    @Override
                                    public void onSuccess(String object) {
                                        // Same removal, refresh and event as after going live, so
                                        // subscribers see both paths alike.
                                        mList.remove(info);
                                        MyLiveNoticeListAdapter.this.notifyDataSetChanged();
                                        EventBus.getDefault().post(new LiveNoticeDelEvent());
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {

                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });

        holder.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing mixes two sources: the notice supplies the id, topic and picture, and
                // the fetched settings supply the room name, main product and logo.
                LiveManager.getInstance().getLiveSetInfo(mContext, new ServerResponseListener<LiveSettingInfo>() {
                    @Override
                    public void onSuccess(LiveSettingInfo settingInfo) {
                        LiveInfoParam param = new LiveInfoParam();
                        // The notice id is put in the room id field.
                        param.setRoomId(info.getNoticeId());
                        param.setLiveTopic(info.getLiveTopic());
                        if (info.getLiveImageView() != null) {
                            // When the notice has no image object, the share picture is not set
                            // and keeps LiveInfoParam's default.
                            param.setSharePicUrl(info.getLiveImageView().getBig());
                        }
                        param.setRoomName(settingInfo.getRoomName());
                        param.setMainProduct(settingInfo.getCompMainProduct());
                        param.setIconUrl(settingInfo.getCompLogo());

                        Bundle bundle = new Bundle();
                        // The "param" and "shareType" keys and the "notice" value must match what
                        // the share route reads.
                        bundle.putSerializable("param", param);
                        bundle.putString("shareType", "notice");
                        ARouterHelper.build("/activity_live/share").with(bundle).navigation();
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView goLiveImg;
        ImageView delImage;
        ImageView shareImg;
        TextView liveTv;
        TextView timeTv;
        ImageView liveImg;
        TextView flagTv;
    }

    /**
     * 删除预告事件
     */
    public static class LiveNoticeDelEvent {

    }

}
