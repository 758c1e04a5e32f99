/*
 * Asks the user for an invite code and uses it, together with the account id given at
 * construction, to look up a live room through LiveManager. On success it records a tracking event
 * and opens the room as an audience member. On failure it shows the server's reason as a toast.
 * builder() must run before the dialog is shown, because it calls the base builder and then sets
 * the title, hint and both buttons.
 */
package com.midarel.activity.ui.dialog;

import android.content.Context;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.nim.live.LiveRoomActivity;

import java.util.HashMap;

public class LiveInviteCodeDialog extends AppInputDialog {
    private int accountId;
    public LiveInviteCodeDialog(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
    }

    @Override
    public AppInputDialog builder() {
        super.builder();
        setTitle("请输入邀请码");
        setHint("请输入邀请码");
        setNegativeButton("取消", null);
        // onInput returns true at once, before the lookup replies; how the base dialog treats that
        // value is defined in AppInputDialog. onError shows nothing to the user.
        setOnInputListener("确定", new OnInputListener() {
            @Override
            public boolean onInput(String inputString) {
                LiveManager.getInstance().getLiveInfo(context, accountId, inputString, new ServerResponseListener<LiveRoomBean>() {
                    @Override
                    public void onSuccess(LiveRoomBean live) {
                        HashMap<String,String> eventMap = new HashMap<>();
                        // The event ties the click to the room's company id and to a fixed screen
                        // name, under the event key "live_show_click".
                        eventMap.put("offer_id", live.getCompId());
                        eventMap.put("screen_name", "商铺直播列表页");
                        UMTracker.sendEvent(context, "live_show_click", eventMap);
                        LiveRoomActivity.startAudience(context, live);
                    }

                    @Override
                    public void onFailed(String errorCode, String reason) {
                        ToastUtil.showToast(reason);
                    }

                    @Override
                    public void onError() {
                    }
                });
                return true;
            }
        });
        return this;
    }
}
