/*
 * Hosts a live-room viewing screen. initData reads the room ID, LiveInfoParam and playback flag
 * from the launching Intent. initBaseUI loads the player and room-info fragments, builds the
 * bottom bar and the finish overlay, and, when not in playback, passes the Intent to
 * NimController. The controller answers through the NimContract.Ui methods, which set up the chat
 * fragment, refresh room info and members, and show the finish overlay when the room closes. Room
 * announcements control pausing: any non-blank announcement other than 直播中 pauses the player and
 * shows a LivePausePopWindow. An EventBus subscription, registered in onCreate and dropped in
 * onDestroy, can also show the finish overlay.
 */
package com.midarel.nim.live.room;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nim.uikit.business.chatroom.module.ChatRoomMsgListPanel;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.nim.live.LiveRoomFragment;
import com.midarel.nim.live.ui.widget.LivePausePopWindow;
import com.midarel.nimbase.R;
import com.midarel.nimbase.live.capture.LiveBottomBar;
import com.midarel.nim.live.control.NimContract;
import com.midarel.nim.live.control.NimController;
import com.midarel.nimbase.live.model.EndLiveEvent;
import com.midarel.nimbase.live.model.LiveInfoParam;
import com.midarel.nim.live.util.input.InputActivity;
import com.midarel.nim.live.util.input.InputConfig;
import com.midarel.nim.live.util.VcloudFileUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveRoomActivity extends BaseActivity implements NimContract.Ui {

    // data
    protected String roomId;

    /**
     * Read from the liveInfoParam Intent extra in initData. onCreate sets the orientation only if
     * this field is already non-null at that point, and initChatRoomFragment reads its
     * member-message flag.
     */
    protected LiveInfoParam liveInfoParam;
    // state

    private boolean isAudience = true;
    /**
     * Set by onStartLivingFinished and cleared by onLiveDisconnect.
     */
    private boolean isLiveStart;
    /**
     * Assigned from the isPlayback extra at the end of initData. It chooses the finish text and
     * decides whether the chat layout, the bottom bar and the controller calls are used.
     */
    private boolean isPlayback = false;

    private NimController nimController;

    private long inChatRoomTime = 0;

    // fragment
    private LiveRoomFragment audienceFragment;
    private LiveRoomInfoFragment liveRoomInfoFragment;
    private ChatRoomMessageFragment chatRoomFragment;

    // view
    private ViewGroup rootView;
    private FrameLayout chatLayout;
    private FrameLayout roomInfoLayout;
    private FrameLayout ll_live_finish;
    private TextView tv_finish_operate;
    private TextView tv_finish_tip;
    private Button btn_finish_back;
    private LiveBottomBar liveBottomBar;

    // input panel
    private InputConfig inputConfig = new InputConfig(false, false, false);
    /**
     * Holds the text InputActivity returned in onActivityResult; it is passed back in on the next
     * startInputActivity call.
     */
    private String cacheInputString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (liveInfoParam != null) {
            // Only the string "0" requests portrait; any other value, including null, requests
            // landscape.
            if ("0".equals(liveInfoParam.getIsLand())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        // Pairs with the unregister in onDestroy. Without it, posted EndLiveEvent objects would
        // not reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onEnterChatRoomSuc");
        inChatRoomTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onChatRoomFinished");
    }

    @Subscribe
    public void onEventMainThread(EndLiveEvent event) {
        // Does nothing until initFinishLiveLayout has set ll_live_finish, so an event that arrives
        // earlier is dropped.
        if (ll_live_finish != null) {
            ll_live_finish.setVisibility(View.VISIBLE);

            // Reads the room name from the launching Intent extra, not from the field.
            LiveInfoParam liveInfoParam = (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam");
            if (liveInfoParam != null) {
                tv_finish_operate.setText(liveInfoParam.getRoomName());
            }

            if (isPlayback) {
                tv_finish_tip.setText("直播回放已结束");
            } else {
                tv_finish_tip.setText("直播已结束");
            }
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.live_activity_room_capture;
    }

    @Override
    public void initData() {
        if (!isPlayback) {
            nimController = new NimController(this, this);
            nimController.setAudience(true);
        }

        roomId = getIntent().getStringExtra("ROOM_ID");
        liveInfoParam = (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam");
        VcloudFileUtils.getInstance(getApplicationContext()).init();

        isPlayback = getIntent().getBooleanExtra("isPlayback", false);
    }

    @Override
    public void initBaseUI() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initBottomBar, which calls attachBottomBarToFragment on the
        // audienceFragment created here.
        loadFragment();
        rootView = findViewById(R.id.layout_live_root);
        chatLayout = findViewById(R.id.layout_chat_room);
        roomInfoLayout = findViewById(R.id.layout_room_info);

        // rootView is assigned just above because initBottomBar adds the bar to it.
        initBottomBar();
        initFinishLiveLayout();

        // isAudience starts true and is never changed, so the chat, bar and info layouts are shown
        // right away.
        if (isAudience) {
            onStartLivingFinished();
        }

        if (!isPlayback) {
            // Live sessions pass the whole Intent to the controller, which reports back through
            // the Ui methods below.
            nimController.onHandleIntent(getIntent());
        }
    }

    private void loadFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        audienceFragment = new LiveRoomFragment();
        // replace swaps out any fragment already in layout_main_content instead of stacking a
        // second one.
        fragmentTransaction.replace(R.id.layout_main_content, audienceFragment);

        ArrayList serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        liveRoomInfoFragment = LiveRoomInfoFragment.getInstance(liveInfoParam, serviceList, isPlayback);
        fragmentTransaction.replace(R.id.layout_room_info, liveRoomInfoFragment);

        // commit is asynchronous, so these fragments are attached on a later main-loop pass, not
        // when this call returns.
        fragmentTransaction.commit();
    }

     /*
     * ***********************************  NIMContract.Ui impl **************************************
     */

    @Override
    public void onEnterChatRoomSuc(final String roomId) {
        // The chat fragment is declared in the layout under chat_room_fragment. If it cannot be
        // found yet, this method re-runs itself every 50 ms through runUiDelayed, with no limit,
        // until it is found.
        chatRoomFragment = (ChatRoomMessageFragment) getSupportFragmentManager()
                .findFragmentById(R.id.chat_room_fragment);
        if (chatRoomFragment != null) {
            initChatRoomFragment();
        } else { // 等待创建完成
            MyApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {
                    onEnterChatRoomSuc(roomId);
                }
            }, 50);
        }
    }

    private void initChatRoomFragment() {
        // The flag passed to init is true only when IsMsgMemberIn is exactly "1"; any other value,
        // including null, passes false.
        chatRoomFragment.init(roomId, "1".equals(liveInfoParam.getIsMsgMemberIn()));
        chatRoomFragment.setMsgExtraDelegate(new ChatRoomMsgListPanel.ExtraDelegate() {
            @Override
            public void onMessageClick(IMMessage imMessage) {
                MsgTypeEnum msgTypeEnum = imMessage.getMsgType();
                if (msgTypeEnum == MsgTypeEnum.text) {
                }
            }

            @Override
            public void onReceivedCustomAttachment(ChatRoomMessage message) {
                // Notifications that carry a target list go to the info fragment. Only those
                // without targets and of type ChatRoomInfoUpdated reach the second branch, which
                // fetches room info again to read the announcement.
                if ((message.getAttachment() instanceof ChatRoomNotificationAttachment) &&
                        (((ChatRoomNotificationAttachment) message.getAttachment()).getTargets() != null)) {
                    liveRoomInfoFragment.onReceivedNotification((ChatRoomNotificationAttachment) message.getAttachment());
                } else if ((message.getAttachment() instanceof ChatRoomNotificationAttachment)
                        && NotificationType.ChatRoomInfoUpdated == ((ChatRoomNotificationAttachment) message.getAttachment()).getType()) {
                    NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
                        @Override
                        public void onSuccess(ChatRoomInfo param) {
                            // A non-blank announcement other than 直播中 means the room is paused:
                            // the player pauses and a cancelable popup appears. A blank
                            // announcement or 直播中 resumes the player and closes the popup if it is
                            // showing.
                            if (CommonUtils.isNotBlank(param.getAnnouncement()) && !"直播中".equals(param.getAnnouncement())) {
                                //暂停播放
                                audienceFragment.pauseWatching();
                                //弹暂停frag
                                pausePopWindow = new LivePausePopWindow(context, param.getAnnouncement());
                                pausePopWindow.setCancelable();
                                pausePopWindow.showAtLocation(rootView, Gravity.CENTER);
                            } else {
                                //恢复播放
                                audienceFragment.restartWatching();
                                if (pausePopWindow != null && pausePopWindow.isShowing()) {
                                    pausePopWindow.dismiss();
                                }
                            }
                        }

                        // Failures and exceptions are ignored, so the player keeps its current
                        // state.
                        @Override
                        public void onFailed(int errorCode) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                }
            }
        });
    }

    private void initFinishLiveLayout() {
        ll_live_finish = findViewById(R.id.ll_live_finish);
        tv_finish_operate = findViewById(R.id.tv_operate_name);
        tv_finish_tip = findViewById(R.id.tv_finish_tip);
        btn_finish_back = findViewById(R.id.btn_finish_back);
        btn_finish_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_live_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止点击穿透
            }
        });
    }

    private void initBottomBar() {
        ArrayList productList = getIntent().getParcelableArrayListExtra("proList");
        // size stays -1 for a missing or empty product list and otherwise equals the count. For
        // example, 3 products give 3 and an empty list gives -1.
        int size = -1;
        if (productList != null) {
            if (productList.size() > 0) {
                size = productList.size();
            }
        }
        liveBottomBar = new LiveBottomBar(this, isAudience,
                size, (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam"));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // The bar spans the full width and is aligned to the bottom of rootView, so it sits over
        // the other content at the bottom edge.
        rootView.addView(liveBottomBar, layoutParams);
        audienceFragment.attachBottomBarToFragment(liveBottomBar);

        // INVISIBLE keeps the bar in the layout while hidden; onStartLivingFinished makes it
        // visible.
        liveBottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling; super is not called, and normalFinishLive simply
        // finishes.
        normalFinishLive();
    }

    public void normalFinishLive() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (!isPlayback) {
            // The guard matches initData, which creates nimController only when isPlayback is
            // false at that moment.
            nimController.onDestroy();
            nimController.logoutChatRoom();
        }

        // Closes any progress dialog still open so that it does not outlive the activity.
        DialogMaker.dismissProgressDialog();
    }

    private ChatRoomMember getCurrentClickMember(String clickAccount) {
        return liveRoomInfoFragment.getMember(clickAccount);
    }

    @Override
    public void refreshRoomInfo(ChatRoomInfo roomInfo) {
        liveRoomInfoFragment.refreshRoomInfo(roomInfo);

        // The room name from the launch LiveInfoParam takes priority; the room creator is shown
        // only when that extra is absent.
        LiveInfoParam liveInfoParam = (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam");
        if (liveInfoParam != null) {
            tv_finish_operate.setText(liveInfoParam.getRoomName());
        } else {
            tv_finish_operate.setText(roomInfo.getCreator());
        }
    }

    @Override
    public void refreshRoomMember(List<ChatRoomMember> chatRoomMembers) {
        // A null member list is ignored; an empty list still reaches updateMember.
        if (chatRoomMembers == null) {
            return;
        }
        liveRoomInfoFragment.updateMember(chatRoomMembers);
    }

    @Override
    public void onChatRoomFinished(String finishedReason) {
        DialogMaker.dismissProgressDialog();
        // Unlike the INVISIBLE start state, the bar here is set to GONE, and the player is stopped
        // as well as covered by the overlay.
        ll_live_finish.setVisibility(View.VISIBLE);
        tv_finish_tip.setText(finishedReason);
        liveBottomBar.setVisibility(View.GONE);
        audienceFragment.stopWatching();
    }

    public void onStartLivingFinished() {
        isLiveStart = true;
        // In playback the chat and bottom bar stay hidden, and only the room info is shown.
        if (!isPlayback) {
            chatLayout.setVisibility(View.VISIBLE);
            liveBottomBar.setVisibility(View.VISIBLE);
        }
        roomInfoLayout.setVisibility(View.VISIBLE);
    }

    public void onLiveDisconnect() {
        // Reverses onStartLivingFinished with GONE, collapsing the layouts. Unlike the start path,
        // it hides the chat and bar in playback too.
        isLiveStart = false;
        chatLayout.setVisibility(View.GONE);
        liveBottomBar.setVisibility(View.GONE);
        roomInfoLayout.setVisibility(View.GONE);
    }

    public void showInputPanel() {
        startInputActivity();
    }

    @Override
    public void dismissMemberOperateLayout() {
    }

    private void startInputActivity() {
        InputActivity.startActivityForResult(this, cacheInputString, inputConfig, new InputActivity.InputActivityProxy() {
            @Override
            public void onSendMessage(String text) {
                // Sends through chatRoomFragment, which is assigned in onEnterChatRoomSuc, so that
                // must have run before a message is sent.
                chatRoomFragment.onTextMessageSendButtonPressed(text);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for InputActivity's request code updates the cached text; a cancelled
        // input keeps the previous text.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == InputActivity.REQUEST_CODE) {
                cacheInputString = data.getStringExtra("EXTRA_TEXT");
            }
        }
    }

    @Override
    public void showTextToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getTrackerName() {
        return "直播详情页";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, switches the info fragment to
        // portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            liveRoomInfoFragment.changeToLand();
        } else {
            liveRoomInfoFragment.changeToPortrait();
        }
    }

    LivePausePopWindow pausePopWindow;
    /**
     * Makes the announcement check in onWindowFocusChanged run only on the first focus change.
     */
    private boolean hasShow = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasShow) {
            NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
                @Override
                public void onSuccess(ChatRoomInfo param) {
                    // Uses the same pause rule as the notification path but has no resume branch.
                    // If the first fetch shows 直播中, the player is left as it is.
                    if (CommonUtils.isNotBlank(param.getAnnouncement()) && !"直播中".equals(param.getAnnouncement())) {
                        //暂停播放
                        audienceFragment.pauseWatching();
                        //弹暂停frag
                        pausePopWindow = new LivePausePopWindow(context, param.getAnnouncement());
                        pausePopWindow.setCancelable();
                        pausePopWindow.showAtLocation(rootView, Gravity.CENTER);
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            // Set right after the request is sent, not in the callback, so a failed fetch is not
            // retried on later focus changes.
            hasShow = true;
        }
    }


    @Override
    public boolean isTracker() {
        return true;
    }
}
