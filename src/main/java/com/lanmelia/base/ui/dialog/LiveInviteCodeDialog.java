/*
 * Turns the shared input dialog into an invite-code prompt. It looks up a live room for the given
 * account with the typed code and opens that room as a viewer.
 */
package com.lanmelia.base.ui.dialog;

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
		// The parent builder runs first, so the title, hint and buttons set below apply to the
		// views it creates.
		super.builder();
		setTitle("请输入邀请码");
		setHint("请输入邀请码");
		setNegativeButton("取消", null);
		setOnInputListener("确定", new OnInputListener() {
			@Override
			public boolean onInput(String value) {
				// On success, a tracking event records the room's company id before the room
				// opens. A failure shows the server's message, and onError does nothing.
				LiveManager.getInstance().getLiveInfo(context, accountId, value, new ServerResponseListener<LiveRoomBean>() {
					@Override
					public void onSuccess(LiveRoomBean liveRoomBean) {
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("offer_id", liveRoomBean.getCompId());
						map.put("screen_name", "商铺直播列表页");
						UMTracker.sendEvent(context, "live_show_click", map);
						LiveRoomActivity.startAudience(context, liveRoomBean);
					}

					@Override
					public void onFailed(String code, String msg) {
						ToastUtil.showToast(msg);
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
