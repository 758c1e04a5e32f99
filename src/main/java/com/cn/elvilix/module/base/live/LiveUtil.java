/*
 * Static helpers that pack live-room data into a Bundle and route to the streaming screens.
 * startLive targets the capture route for broadcasting; each startAudience overload maps a
 * LiveRoomBean into a LiveInfoParam and funnels into the last overload, which builds the bundle
 * and starts the live room route. The room-based overloads first check a global forbidden-user
 * flag and show a contact-support alert instead of entering the room.
 */
package com.cn.elvilix.module.base.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.ServiceInfo;
import com.midarel.nimbase.live.model.LiveInfoParam;
import com.midarel.nimbase.live.model.PublishParam;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class LiveUtil {

    /**
     * Puts every argument into the bundle unchanged under fixed keys, with follows stored as
     * "nid", and opens the capture route.
     */
    public static void startLive(Context context, String netAccoutId, String roomName, ArrayList<NimProInfo> proList, ArrayList<String> img,
                                 int follows, String sharePicUrl, String mainProducts, String pullUrl, String compLogo, PublishParam publishParam, String liveTopic) {
        Bundle bundle = new Bundle();
        bundle.putString("ROOM_ID", netAccoutId);
        bundle.putParcelable("extra_params", publishParam);
        bundle.putParcelableArrayList("proList", proList);
        bundle.putString("roomName", roomName);
        bundle.putString("compLogo", compLogo);
        bundle.putString("liveTopic", liveTopic);
        bundle.putInt("nid", follows);
        bundle.putString("pullUrl", pullUrl);
        bundle.putString("sharePicUrl", sharePicUrl);
        bundle.putString("mainProduct", mainProducts);
        ARouterHelper.build("/nim_common/capture").with(bundle).navigation();
    }

    /**
     * Default entry with isTrack "0", meaning not launched externally.
     */
    public static void startAudience(final Context context, LiveRoomBean roomBean) {
        startAudience(context, roomBean, "0");
    }

    /**
     * 启动直播
     *
     * @param context
     * @param roomBean
     * @param isTrack  是否外部应用吊起
     */
    public static void startAudience(final Context context, LiveRoomBean roomBean, String isTrack) {
        // A forbidden user never reaches the room; the alert offers a call to customer service or
        // dismissal.
        if (NimIMChatUtil.isUserForbidden) {
            new AlertDialog(context).builder().setTitle("提醒").setMsg("进入直播间失败，请联系星河商城客服").setPositiveButton
                    ("联系客服", new
                            View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhoneUtil.showServerPhoneCallDialog(context);
                                }
                            }).setNegativeButton("下次再说", null).show();
        } else {
            LiveInfoParam liveInfoParam = new LiveInfoParam();
            liveInfoParam.setIconUrl(roomBean.getCompLogo());
            liveInfoParam.setNetAccountId(roomBean.getNetAccountId());
            liveInfoParam.setRoomId(roomBean.getRoomId());
            // The room name shown is the company name, not a room title.
            liveInfoParam.setRoomName(roomBean.getCompName());
            liveInfoParam.setCompId(roomBean.getCompId());
            liveInfoParam.setPullUrl(roomBean.getHlsPullUrl());
            liveInfoParam.setFollow(roomBean.getFollow());
            // Guards against a missing image object; the share picture then stays unset.
            if (roomBean.getImageView() != null) {
                liveInfoParam.setSharePicUrl(roomBean.getImageView().getMiddle());
            }
            liveInfoParam.setMainProduct(roomBean.getCompMainProduct());
            liveInfoParam.setIsLand(roomBean.getHorizontalScreenFlag());
            liveInfoParam.setIsDebug(roomBean.getLiveDebugModeFlag());
            // Every room-based overload sets this to "1".
            liveInfoParam.setIsMsgMemberIn("1");

            startAudience(context, liveInfoParam, roomBean.getCustomerServiceList(), roomBean.getProducts(), isTrack);
        }
    }

    /**
     * Differs from the isTrack overload in three ways: the share picture comes from getLiveImage,
     * the history marker "history" is set when isHistory is true, and it always passes isTrack
     * "0".
     */
    public static void startAudience(final Context context, LiveRoomBean roomBean, final boolean isHistory) {
        if (NimIMChatUtil.isUserForbidden) {
            new AlertDialog(context).builder().setTitle("提醒").setMsg("进入直播间失败，请联系星河商城客服").setPositiveButton
                    ("联系客服", new
                            View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhoneUtil.showServerPhoneCallDialog(context);
                                }
                            }).setNegativeButton("下次再说", null).show();
        } else {
            LiveInfoParam liveInfoParam = new LiveInfoParam();
            liveInfoParam.setIconUrl(roomBean.getCompLogo());
            liveInfoParam.setNetAccountId(roomBean.getNetAccountId());
            liveInfoParam.setRoomId(roomBean.getRoomId());
            liveInfoParam.setRoomName(roomBean.getCompName());
            liveInfoParam.setCompId(roomBean.getCompId());
            liveInfoParam.setPullUrl(roomBean.getHlsPullUrl());
            liveInfoParam.setFollow(roomBean.getFollow());
            liveInfoParam.setSharePicUrl(roomBean.getLiveImage());
            liveInfoParam.setMainProduct(roomBean.getCompMainProduct());
            liveInfoParam.setIsLand(roomBean.getHorizontalScreenFlag());
            liveInfoParam.setIsDebug(roomBean.getLiveDebugModeFlag());
            liveInfoParam.setIsMsgMemberIn("1");
            if (isHistory) {
                liveInfoParam.setIsHistory("history");
            }

            startAudience(context, liveInfoParam, roomBean.getCustomerServiceList(), roomBean.getProducts(), "0");
        }
    }

    /**
     * Final step shared by every room-based overload; the room id goes in both as "ROOM_ID" and
     * inside the serialized liveInfoParam.
     */
    public static void startAudience(final Context context, LiveInfoParam liveInfoParam, ArrayList<ServiceInfo>
            serviceInfoList, ArrayList<NimProInfo> proList, String isTrack) {
        Bundle bundle = new Bundle();
        bundle.putString("ROOM_ID", liveInfoParam.getRoomId());
        bundle.putSerializable("liveInfoParam", liveInfoParam);
        // The service list key is omitted when null, while proList is always written even if null.
        if (serviceInfoList != null) {
            bundle.putParcelableArrayList("serviceList", serviceInfoList);
        }
        bundle.putParcelableArrayList("proList", proList);
        // isTrack is reduced to a boolean here: only the exact string "1" gives true.
        BaseActivityIntentUtil.startActivity(context, "1".equals(isTrack), "/nim_common/live_room", bundle);
    }
}
