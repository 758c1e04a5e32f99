/*
 * Collects an invite code in an input dialog, asks LiveManager for the room behind it, and then
 * opens the live audience screen or a recorded playback. The constructor picks the lookup: a
 * LiveBean leads to getInfo by its net account id, while a bare room id leads to getInfoByRoomId.
 * builder() must be called to install the title, buttons and confirm handler. When isTrack is "1",
 * cancelling and every failed lookup also navigate to the main activity route. setFromPush only
 * changes the room id path, so it must be set before confirm is tapped.
 */
package com.cn.elvilix.module.base.live;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveBean;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.route.arouter.ARouterHelper;

public class InviteDialog extends AppInputDialog {

    /**
     * Room summary; when non-null, confirm always uses getInfo and roomId is ignored.
     */
    private LiveBean info;

    /**
     * Room used by getInfoByRoomId; stays null when the LiveBean constructor is used.
     */
    private String roomId;


    /**
     * Only the exact string "1" enables the external-launch handling; every check is
     * "1".equals(isTrack), so a null passed to the constructor counts as not external.
     */
    private String isTrack = "0"; //是否是从外部吊起来的

    /**
     * Read only inside getInfoByRoomId, where it selects the stricter live-or-playback rules.
     */
    private boolean isFromPush = false;


    /**
     * info path; roomId stays null and isTrack keeps "0".
     */
    public InviteDialog(Context context, LiveBean info) {
        super(context);
        this.info = info;
    }

    /**
     * Room id path with isTrack left at "0".
     */
    public InviteDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    public InviteDialog(Context context, String roomId, String isTrack) {
        super(context);
        this.roomId = roomId;
        this.isTrack = isTrack;
    }

    /**
     * Has effect only if called before the user confirms, since it is read in the response
     * callback.
     */
    public void setFromPush(boolean fromPush) {
        isFromPush = fromPush;
    }

    @Override
    public InviteDialog builder() {
        super.builder();
        setTitle("请输入邀请码");
        setHint("请输入邀请码");
        // Cancel sends an externally launched user to the main screen instead of leaving them on a
        // bare dialog.
        setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(isTrack)) {
                    ARouterHelper.build("/activity_main/main").navigation();
                }
            }
        });
        // The lookup runs asynchronously, so the dialog is closed later by dismiss() in the
        // response callbacks rather than here.
        setOnInputListener("确定", new OnInputListener() {
            @Override
            public boolean onInput(String content) {

                // A LiveBean given at construction takes priority over any room id.
                if (info != null) {
                    getInfo(info, content);
                } else {
                    getInfoByRoomId(roomId, content);
                }
                return true;
            }
        });
        return this;
    }

    /**
     * 获取直播间信息
     *
     * @param info
     * @param content
     */
    private void getInfo(LiveBean info, String content) {
        // Passes the account id and the typed code; the outcome is handled in the listener below.
        LiveManager.getInstance().getLiveInfo(context, info.getNetAccountId(), content, new
                ServerResponseListener<LiveRoomBean>() {
                    @Override
                    public void onSuccess(LiveRoomBean roomBean) {
                        // isTrack is forwarded so the live room opens with the same
                        // external-launch handling.
                        LiveUtil.startAudience(context, roomBean, isTrack);
                        dismiss();
                    }

                    @Override
                    public void onFailed(String errno, String strMsg) {
                        // The server's message is shown before the dialog closes.
                        ToastUtil.showToast(strMsg);
                        if ("1".equals(isTrack)) {
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError() {
                        // Unlike onFailed, no toast is shown here.
                        if ("1".equals(isTrack)) {
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Looks up a room by id and invite code and decides between the live room and the first
     * recording, with rules that depend on isFromPush.
     */
    private void getInfoByRoomId(String roomId, String inviteCode) {
        LiveManager.getInstance().getLiveInfoByRoomId(context, roomId, inviteCode, new
                ServerResponseListener<RecordRoomInfo>() {
                    @Override
                    public void onSuccess(RecordRoomInfo roomInfo) {
                        // Push branch: status 1 opens the live room; any other status plays the
                        // first recording, or if none exists shows a "too late, live has ended"
                        // toast. Example: status 2 with an empty list gives the toast and, when
                        // isTrack is "1", the main screen.
                        if (isFromPush) {
                            if (1 == roomInfo.getLiveStatus()) {
                                LiveUtil.startAudience(context, roomInfo, isTrack);
                            } else {
                                if (roomInfo.getRecordVideoList() == null ||
                                        roomInfo.getRecordVideoList().isEmpty()) {
                                    Toast.makeText(context, "您来迟一步，直播已结束~", Toast.LENGTH_SHORT).show();
                                    if ("1".equals(isTrack)) {
                                        ARouterHelper.build("/activity_main/main").navigation();
                                    }
                                } else {
                                    Bundle bundle = new Bundle();
                                    // Only the first recording is used.
                                    bundle.putString("url", roomInfo.getRecordVideoList().get(0).getOrigUrl());
                                    bundle.putString("roomName", roomInfo.getRoomName());
                                    bundle.putString("roomId", roomInfo.getRoomId());
                                    bundle.putString("logo", roomInfo.getCompLogo());
                                    // The flag is true only for the exact string "1"; any other
                                    // value, including null, gives false.
                                    bundle.putBoolean("isLand", "1".equals(roomInfo.getHorizontalScreenFlag
                                            ()));
                                    // External launch resolves the playback route to its activity
                                    // class and starts it through CommonUtils with the bundle
                                    // instead of ARouter's own navigation; if the class cannot be
                                    // loaded, the stack trace is printed and no screen opens.
                                    if ("1".equals(isTrack)) {
                                        Postcard postcard = ARouterHelper.build("/nim_live/play_back_detail");
                                        LogisticsCenter.completion(postcard);
                                        try {
                                            Class<?> aClass = Class.forName(postcard.getDestination().getName());
                                            CommonUtils.jumpToActivities(context, aClass, bundle);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        ARouterHelper.build("/nim_live/play_back_detail").with(bundle).navigation();
                                    }
                                }
                            }
                        } else {
                            // Non-push branch: playback only when the room is not live and has at
                            // least one recording; everything else, including a not-live room with
                            // no recordings, goes to the live room. This playback path does not
                            // consult isTrack.
                            if (1 != roomInfo.getLiveStatus() && roomInfo.getRecordVideoList() != null && !roomInfo
                                    .getRecordVideoList().isEmpty()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", roomInfo.getRecordVideoList().get(0).getOrigUrl());
                                bundle.putString("roomName", roomInfo.getRoomName());
                                bundle.putString("roomId", roomInfo.getRoomId());
                                bundle.putString("logo", roomInfo.getCompLogo());
                                bundle.putBoolean("isLand", "1".equals(roomInfo.getHorizontalScreenFlag()));
                                ARouterHelper.build("/nim_live/play_back_detail").with(bundle).navigation();
                            } else {
                                LiveUtil.startAudience(context, roomInfo, isTrack);
                            }
                        }
                        // Reached by both branches, so the dialog closes after any successful
                        // response.
                        dismiss();
                    }

                    @Override
                    public void onFailed(String errno, String strMsg) {
                        ToastUtil.showToast(strMsg);
                        if ("1".equals(isTrack)) {
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError() {
                        if ("1".equals(isTrack)) {
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Returns this so it can be chained after builder().
     */
    public InviteDialog setOnDissmisListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }
}
