/*
 * Invite-code dialog that looks up a room by account id and opens the live audience screen when
 * the code is accepted, showing the server message otherwise.
 */
package com.cn.elvilix.module.base.live;

import android.content.Context;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveRoomBean;

public class LiveInviteCodeDialog extends AppInputDialog {

    private final int accountId;

    public LiveInviteCodeDialog(Context context, int accountId) {
        super(context);
        this.accountId = accountId;
    }

    @Override
    public AppInputDialog builder() {
        super.builder();
        setTitle("请输入邀请码");
        setHint("请输入邀请码");
        // A null listener gives cancel no extra action here.
        setNegativeButton("取消",null);
        setOnInputListener("确定", new OnInputListener() {
            @Override
            public boolean onInput(String content) {
                // Asynchronous; onInput returns before the response arrives.
                LiveManager.getInstance().getLiveInfo(context, accountId, content, new ServerResponseListener<LiveRoomBean>() {
                    @Override
                    public void onSuccess(LiveRoomBean roomBean) {
                        // Uses the overload that passes isTrack "0"; this callback does not
                        // dismiss the dialog itself.
                        LiveUtil.startAudience(context, roomBean);
                    }

                    @Override
                    public void onFailed(String errno, String strMsg) {
                        ToastUtil.showToast(strMsg);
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
