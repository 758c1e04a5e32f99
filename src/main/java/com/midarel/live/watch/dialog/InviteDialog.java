/*
 * Asks for an invite code, then fetches the live room with it and opens either the live room or
 * its replay. It is created with a LiveBean, looked up by its net account id, or with a room id.
 * builder() must be called to set the title, the buttons and the input handler. An isTrack value
 * of "1" changes navigation: cancel and failed lookups route to /activity_main/main, and a
 * push-started replay opens through jumpToActivities instead of jumpTo. Every server reply,
 * whether success, failure or error, dismisses the dialog.
 */
package com.midarel.live.watch.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveBean;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;

public class InviteDialog extends AppInputDialog {

    /**
     * Each constructor sets either info or roomId; when the code is entered, info is checked
     * first.
     */
    private LiveBean       info;
    private String                      roomId;
    /**
     * Only the exact string "1" turns on the /activity_main/main routing and the jumpToActivities
     * path; the default "0" does neither.
     */
    private String isTrack = "0";
    private boolean isFromPush = false; //是否从推送通知进入

    public InviteDialog(Context context, LiveBean info) {
        super(context);
        this.info = info;
    }

    public InviteDialog(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    public InviteDialog(Context context, String roomId,String istrack) {
        super(context);
        this.roomId = roomId;
        this.isTrack=istrack;


    }

    /**
     * Must be called before the code is submitted, because it is read only when the room-id lookup
     * returns.
     */
    public void setFromPush(boolean fromPush) {
        isFromPush = fromPush;
    }

    @Override
    public InviteDialog builder() {
        super.builder();
        setTitle("请输入邀请码");
        setHint("请输入邀请码");

        setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(isTrack)){
                    ARouterHelper.build("/activity_main/main").navigation();
                }
            }
        });

        setOnInputListener("确定", new OnInputListener() {
            @Override
            public boolean onInput(String text) {
                // The typed text is passed on unchecked, so empty input is also sent to the
                // server.
                if (info != null) {
                    getInfo(info, text);
                }
                else {
                    getInfoByRoomId(roomId, text);
                }
                return true;
            }
        });
        return this;
    }

    /**
     * On success it sends the live_show_click tracking event with the company id and a fixed
     * screen name, opens the room as an audience member and dismisses. On failure it shows the
     * server message, routes to main when isTrack is "1", and dismisses.
     */
    private void getInfo(LiveBean info, String expiredCode) {
        LiveManager.getInstance()
                .getLiveInfo(context, info.getNetAccountId(), expiredCode, new ServerResponseListener<LiveRoomBean>() {
                    @Override
                    public void onSuccess(LiveRoomBean bean) {
                        HashMap<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("offer_id", info.getCompId());
                        paramsMap.put("screen_name", "商铺直播列表页");
                        UMTracker.sendEvent(context, "live_show_click", paramsMap);
                        LiveRoomActivity.startAudience(context, bean, isTrack);
                        dismiss();
                    }

                    @Override
                    public void onFailed(String msgCode, String netMsg) {
                        ToastUtil.showToast(netMsg);

                        if ("1".equals(isTrack)){
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError() {
                        if ("1".equals(isTrack)){
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * The reply's live status decides the destination. A value of 1 is treated as live in both
     * branches; isFromPush decides what happens when the room is not live and has no recording.
     */
    private void getInfoByRoomId(String roomId, String expiredCode) {
        LiveManager.getInstance()
                .getLiveInfoByRoomId(context, roomId, expiredCode, new ServerResponseListener<RecordRoomInfo>() {
                    @Override
                    public void onSuccess(RecordRoomInfo bean) {

                        // When started from a push: live opens the room, otherwise the first
                        // recording is replayed. With no recording, a toast says the live has
                        // ended, and the app routes to main if isTrack is "1".
                        if (isFromPush) {
                            // 1 means the room is currently live
                            if (1 == bean.getLiveStatus()) {
                                LiveRoomActivity.startAudience(context, bean, isTrack);
                            }
                            else {
                                //跳转到回放详情，如果有回放的话
                                if (bean.getRecordVideoList() != null && !bean.getRecordVideoList()
                                                                                .isEmpty()) {
                                    // These keys are the extras that PlaybackDetailActivity reads;
                                    // only the first recording's origUrl is used.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", bean.getRecordVideoList().get(0).getOrigUrl());
                                    bundle.putString("roomName", bean.getRoomName());
                                    bundle.putString("roomId", bean.getRoomId());
                                    bundle.putString("logo", bean.getCompLogo());
                                    // Landscape is forced only when the horizontal-screen flag is
                                    // exactly "1".
                                    bundle.putBoolean("isLand",
                                                      "1".equals(bean.getHorizontalScreenFlag()));
                                    if ("1".equals(isTrack)){
                                        CommonUtils.jumpToActivities(context, PlaybackDetailActivity.class, bundle);
                                    }else {
                                        CommonUtils.jumpTo(context, PlaybackDetailActivity.class, bundle);
                                    }

                                }
                                else {
                                    Toast.makeText(context, "您来迟一步，直播已结束~", Toast.LENGTH_SHORT)
                                         .show();
                                    if ("1".equals(isTrack)){
                                        ARouterHelper.build("/activity_main/main").navigation();
                                    }

                                }
                            }

                        }
                        else {
                            // Outside a push, a room that is not live and has recordings goes to
                            // replay. Every other case opens the live room, including a room that
                            // is not live and has no recordings; for example, status 0 with an
                            // empty list still calls startAudience.
                            if (1 != bean.getLiveStatus() && bean.getRecordVideoList() != null && !bean.getRecordVideoList()
                                                                                                          .isEmpty()) {
                                //跳转到回放详情，如果有回放的话
                                Bundle bundle = new Bundle();
                                bundle.putString("url", bean.getRecordVideoList().get(0).getOrigUrl());
                                bundle.putString("roomName", bean.getRoomName());
                                bundle.putString("roomId", bean.getRoomId());
                                bundle.putString("logo", bean.getCompLogo());
                                bundle.putBoolean("isLand",
                                                  "1".equals(bean.getHorizontalScreenFlag()));
                                CommonUtils.jumpTo(context, PlaybackDetailActivity.class, bundle);
                            }
                            else {
                                LiveRoomActivity.startAudience(context, bean, isTrack);
                            }
                        }
                        // Runs after whichever branch was taken, so the dialog closes even when
                        // only a toast was shown.
                        dismiss();
                    }

                    @Override
                    public void onFailed(String msgCode, String netMsg) {
                        ToastUtil.showToast(netMsg);

                        if ("1".equals(isTrack)){
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }

                    @Override
                    public void onError() {

                        if ("1".equals(isTrack)){
                            ARouterHelper.build("/activity_main/main").navigation();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Sets the dismiss listener on the underlying dialog and returns this for chaining.
     */
    public InviteDialog setOnDissmisListener(DialogInterface.OnDismissListener listener) {
        this.dialog.setOnDismissListener(listener);
        return this;
    }

}
