/*
 * Shows a live chat room to a viewer. The static startAudience helpers copy a LiveRoomBean into a
 * LiveInfoParam and pass it, with the customer-service and product lists, as intent extras. On
 * creation the activity reads those extras and loads a player fragment, a room-info fragment and a
 * bottom bar; outside playback it also hands the intent to NimController, which reports back
 * through the NimContract.Ui callbacks. An announcement that is non-blank and not "直播中" pauses the
 * stream behind a popup; this is checked on first window focus and again on room-info-update
 * notifications. The end-of-live overlay is raised by onChatRoomFinished or by an EndLiveEvent
 * from EventBus, which is registered in onCreate and unregistered in onDestroy.
 */
package com.midarel.nim.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentManager;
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
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.ServiceInfo;
import com.midarel.nim.R;
import com.midarel.nim.live.capture.LiveBottomBar;
import com.midarel.nim.live.capture.LiveRoomInfoFragment;
import com.midarel.nim.live.control.NimContract;
import com.midarel.nim.live.control.NimController;
import com.midarel.nim.live.model.EndLiveEvent;
import com.midarel.nim.live.model.LiveInfoParam;
import com.midarel.nim.live.ui.widget.LivePausePopWindow;
import com.midarel.nim.live.util.VcloudFileUtils;
import com.midarel.nim.live.util.input.InputActivity;
import com.midarel.nim.live.util.input.InputConfig;
import com.midarel.nim.util.NIMUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播详情页
 */
public class LiveRoomActivity extends BaseActivity implements NimContract.Ui{

    /**
     * Starts true and is never reassigned here; it is passed to both fragments and the bottom bar,
     * and makes initBaseUI reveal the live layouts at once.
     */
    private boolean isAudience = true;
    /**
     * Read from the "isPlayback" extra, default false. When true, the chat layout and bottom bar
     * stay hidden, onDestroy skips controller teardown and the end overlay reports that playback
     * has ended.
     */
    private boolean isPlayback = false;//是否是直播回放

    /**
     * Hidden or shown together by onStartLivingFinished and onLiveDisconnect.
     */
    private FrameLayout chatLayout,//聊天室的layout
            roomInfoLayout;//房间信息的layout

    /**
     * Stays null until onEnterChatRoomSuc finds it by id, so every use before then must check for
     * null.
     */
    private ChatRoomMessageFragment chatRoomFragment;//聊天布局
    private LiveRoomFragment audienceFragment;

    /**
     * Set true by onStartLivingFinished and false by onLiveDisconnect.
     */
    private boolean isLiveStart;

    private InputConfig inputConfig = new InputConfig(false,false,false);
    /**
     * Draft text returned by InputActivity and handed back to it the next time the panel opens, so
     * unsent text survives closing the panel.
     */
    private String cacheInputString = "";
    private LiveBottomBar liveBottomBar;
    private LiveRoomInfoFragment liveRoomInfoFragment;//房间信息
    private NimController nimController;
    protected String roomId;//聊天室ID
    private ViewGroup rootView;
    /**
     * Makes the announcement check in onWindowFocusChanged run only on the first focus change.
     */
    private boolean hasShow = false;
    
    private Button btn_finish_back;
    private FrameLayout ll_live_finish;
    private TextView tv_finish_operate, tv_finish_tip;
    protected LiveInfoParam liveInfoParam;

    /**
     * A new popup is created on each detected pause; only the room-info-update path dismisses it.
     */
    LivePausePopWindow pausePopWindow;

    @Override
    public int getActivityLayout() {
        return R.layout.live_activity_room_capture;
    }

    /**
     * Shorthand that uses stackBuilder "0", meaning a plain startActivity with no synthesized back
     * stack.
     */
    public static void startAudience(Context context, LiveRoomBean liveRoomBean) {
        startAudience(context, liveRoomBean, "0");
    }

    /**
     * A forbidden user gets a dialog offering a dialer call instead of the room. Otherwise the
     * bean's fields are copied into a LiveInfoParam, with the share picture taken from the image
     * view's middle size.
     */
    public static void startAudience(Context context, LiveRoomBean liveRoomBean, String stackBuilder) {
        if (NIMUtils.isUserForbidden) {
            new AlertDialog(context).builder()
                    .setTitle("提醒")
                    .setMsg("进入直播间失败，请联系示例平台客服")
                    .setPositiveButton("联系客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call; FLAG_ACTIVITY_NEW_TASK lets this start from a
                            // context that may not be an Activity.
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:400-000-0000"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("下次再说", null).show();
        } else {
            LiveInfoParam liveInfoParam = new LiveInfoParam();
            liveInfoParam.setIconUrl(liveRoomBean.getCompLogo());
            liveInfoParam.setNetAccountId(liveRoomBean.getNetAccountId());
            liveInfoParam.setRoomId(liveRoomBean.getRoomId());
            liveInfoParam.setRoomName(liveRoomBean.getCompName());
            liveInfoParam.setCompId(liveRoomBean.getCompId());
            liveInfoParam.setPullUrl(liveRoomBean.getHlsPullUrl());
            liveInfoParam.setFollow(liveRoomBean.getFollow());
            // The image view can be null, and the share picture is then left unset.
            if (liveRoomBean.getImageView() != null) {
                liveInfoParam.setSharePicUrl(liveRoomBean.getImageView().getMiddle());
            }
            liveInfoParam.setMainProduct(liveRoomBean.getCompMainProduct());
            liveInfoParam.setIsLand(liveRoomBean.getHorizontalScreenFlag());
            liveInfoParam.setIsDebug(liveRoomBean.getLiveDebugModeFlag());
            // initChatRoomFragment turns "1" into a true flag for chatRoomFragment.init.
            liveInfoParam.setIsMsgMemberIn("1");
            LiveRoomActivity.startAudience(context, liveInfoParam, liveRoomBean.getCustomerServiceList(), liveRoomBean.getProducts(), stackBuilder);
        }
    }

    /**
     * Same as the overload above except that the share picture comes from getLiveImage, isHistory
     * stores the marker "history", and stackBuilder is always "0".
     */
    public static void startAudience(Context context, LiveRoomBean liveRoomBean, boolean isHistory) {
        if (NIMUtils.isUserForbidden) {
            new AlertDialog(context).builder()
                    .setTitle("提醒")
                    .setMsg("进入直播间失败，请联系示例平台客服")
                    .setPositiveButton("联系客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:400-000-0000"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("下次再说", null).show();
        } else {
            LiveInfoParam liveInfoParam = new LiveInfoParam();
            liveInfoParam.setIconUrl(liveRoomBean.getCompLogo());
            liveInfoParam.setNetAccountId(liveRoomBean.getNetAccountId());
            liveInfoParam.setRoomId(liveRoomBean.getRoomId());
            liveInfoParam.setRoomName(liveRoomBean.getCompName());
            liveInfoParam.setCompId(liveRoomBean.getCompId());
            liveInfoParam.setPullUrl(liveRoomBean.getHlsPullUrl());
            liveInfoParam.setFollow(liveRoomBean.getFollow());
            liveInfoParam.setSharePicUrl(liveRoomBean.getLiveImage());
            liveInfoParam.setMainProduct(liveRoomBean.getCompMainProduct());
            liveInfoParam.setIsLand(liveRoomBean.getHorizontalScreenFlag());
            liveInfoParam.setIsDebug(liveRoomBean.getLiveDebugModeFlag());
            liveInfoParam.setIsMsgMemberIn(1 + "");
            if (isHistory) {//历史数据
                liveInfoParam.setIsHistory("history");
            }
            LiveRoomActivity.startAudience(context, liveInfoParam, liveRoomBean.getCustomerServiceList(), liveRoomBean.getProducts(), "0");
        }
    }

    /**
     * Builds the launch intent. The room id goes both into "ROOM_ID" and inside the param;
     * "serviceList" is added only when non-null, while "proList" is added as given. Only
     * stackBuilder "1" routes through TaskStackBuilder so Back leads to the declared parent
     * activity; any other value, null included, starts the activity directly.
     */
    public static void startAudience(Context context, LiveInfoParam liveInfoParam,
                                    ArrayList<ServiceInfo> customerServiceList, ArrayList<NimProInfo> proList, String stackBuilder) {
        Intent intent = new Intent();
        intent.setClass(context, LiveRoomActivity.class);
        intent.putExtra("ROOM_ID", liveInfoParam.getRoomId());
        intent.putExtra("liveInfoParam", liveInfoParam);
        if (customerServiceList != null) {
            intent.putParcelableArrayListExtra("serviceList", customerServiceList);
        }
        intent.putParcelableArrayListExtra("proList", proList);
        if ("1".equals(stackBuilder)) {
            TaskStackBuilder builder = TaskStackBuilder.create(context);
            builder.addParentStack(LiveRoomActivity.class);
            builder.addNextIntent(intent);
            builder.startActivities();
        } else {
            context.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is forced only when liveInfoParam is already set at this point: isLand "0"
        // gives portrait and any other value, null included, gives landscape.
        if(liveInfoParam != null) {
            if ("0".equals(liveInfoParam.getIsLand())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
    }

    /**
     * Does nothing until initFinishLiveLayout has found the overlay. The room name comes from the
     * intent extra and the tip depends on isPlayback.
     */
    @Subscribe
    public void onEventMainThread(EndLiveEvent event) {
        if(ll_live_finish != null) {
            ll_live_finish.setVisibility(View.VISIBLE);
            LiveInfoParam liveParam = (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam");
            if(liveParam != null) {
                tv_finish_operate.setText(liveParam.getRoomName());
            }
            if(isPlayback) {
                tv_finish_tip.setText("直播回放已结束");
            } else {
                tv_finish_tip.setText("直播已结束");
            }
        }
    }

    @Override
    public void initData() {
        // This check runs before isPlayback is read from the intent a few lines below, so it sees
        // the field's initial value.
        if(!isPlayback) {
            nimController = new NimController(this, this);
            nimController.setAudience(true);
        }
        // roomId and liveInfoParam must be filled here because initBaseUI, loadFragment and the
        // fetch callbacks all read them.
        roomId = getIntent().getStringExtra("ROOM_ID");
        liveInfoParam = (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam");
        // Uses the application context, so the utility does not hold on to this activity.
        VcloudFileUtils.getInstance(this.getApplicationContext()).init();
        isPlayback = getIntent().getBooleanExtra("isPlayback", false);
    }


    @Override
    public void initBaseUI() {
        //保证屏幕一直亮着
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Order matters: loadFragment must create audienceFragment before initBottomBar attaches
        // the bar to it, rootView must be found before the bar is added to it, and the bar must
        // exist before onStartLivingFinished changes its visibility.
        loadFragment();
        rootView = (ViewGroup) findViewById(R.id.layout_live_root);
        chatLayout = (FrameLayout) findViewById(R.id.layout_chat_room);
        roomInfoLayout = (FrameLayout) findViewById(R.id.layout_room_info);
        initBottomBar();
        initFinishLiveLayout();
        if (isAudience) {
            onStartLivingFinished();
        }
        if(!isPlayback) {
            nimController.onHandleIntent(getIntent());
        }

    }


    /**
     * Both fragments are replaced in one transaction. commit is asynchronous, so they are attached
     * some time after this call returns.
     */
    private void loadFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        audienceFragment = new LiveRoomFragment();
        transaction.replace(R.id.layout_main_content, audienceFragment);

        ArrayList<ServiceInfo> customerServiceList = getIntent().getParcelableArrayListExtra("serviceList");

        // customerServiceList may be null when the launcher passed no service list.
        liveRoomInfoFragment = LiveRoomInfoFragment.getInstance(isAudience, liveInfoParam, customerServiceList, isPlayback);
        transaction.replace(R.id.layout_room_info, liveRoomInfoFragment);

        transaction.commit();
    }

    /**
     * The chat fragment comes from the layout under id chat_room_fragment. If it cannot be found
     * yet, this retries every 50 ms on the UI thread, with no retry limit, until it appears.
     */
    @Override
    public void onEnterChatRoomSuc(String roomId) {
        chatRoomFragment = (ChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.chat_room_fragment);
        if (chatRoomFragment != null){
            initChatRoomFragment();
        }else {//节点还没初始化完成 延迟50ms重试
            MyApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {
                    onEnterChatRoomSuc(roomId);
                }
            },50);
        }
    }

    /**
     * Gives the fragment the room id from the intent, plus a flag that is true only when
     * isMsgMemberIn equals "1"; both startAudience paths set "1".
     */
    private void initChatRoomFragment() {
        //聊天室信息
        chatRoomFragment.init(this.roomId, "1".equals(liveInfoParam.getIsMsgMemberIn()));
        chatRoomFragment.setMsgExtraDelegate(new ChatRoomMsgListPanel.ExtraDelegate() {
            @Override
            public void onMessageClick(IMMessage message) {
                if (message.getMsgType() == MsgTypeEnum.text) {
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                }

            }

            @Override
            public void onReceivedCustomAttachment(ChatRoomMessage message) {
                // Notifications that carry a target list go to the room-info fragment. Only
                // notifications without targets whose type is ChatRoomInfoUpdated trigger a
                // room-info refetch, so an info update that has targets never refetches.
                if (message.getAttachment() instanceof ChatRoomNotificationAttachment
                        && ((ChatRoomNotificationAttachment) message.getAttachment())
                        .getTargets() != null) {
                    liveRoomInfoFragment.onReceivedNotification((ChatRoomNotificationAttachment) message.getAttachment());
                } else
                //房间信息更新 重新获取公告判断是否暂停
                if (message.getAttachment() instanceof ChatRoomNotificationAttachment
                        && NotificationType.ChatRoomInfoUpdated == ((ChatRoomNotificationAttachment) message.getAttachment())
                        .getType()) {
                    NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
                        @Override
                        public void onSuccess(ChatRoomInfo roomInfo) {
                            // Example: an announcement that is blank or equal to "直播中" resumes
                            // playback and closes any open popup. Any other text pauses the stream
                            // and shows that text in a new centred popup.
                            if(CommonUtils.isNotBlank(roomInfo.getAnnouncement()) && !"直播中".equals(roomInfo.getAnnouncement())) {
                                audienceFragment.pauseWatching();
                                pausePopWindow = new LivePausePopWindow(context, roomInfo.getAnnouncement());
                                pausePopWindow.setCancelable();
                                pausePopWindow.showAtLocation(rootView, Gravity.CENTER);
                            } else {
                                audienceFragment.restartWatching();
                                if(pausePopWindow != null && pausePopWindow.isShowing()) {
                                    pausePopWindow.dismiss();
                                }
                            }
                        }

                        // Failures and exceptions are ignored, so the current play or pause state
                        // is kept.
                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                }
            }
        });

    }

    /**
     * The overlay stays hidden until a finish callback makes it visible; its button closes the
     * activity.
     */
    private void initFinishLiveLayout() {
        ll_live_finish = (FrameLayout) findViewById(R.id.ll_live_finish);
        tv_finish_operate = (TextView) findViewById(R.id.tv_operate_name);
        tv_finish_tip = (TextView) findViewById(R.id.tv_finish_tip);
        btn_finish_back = (Button) findViewById(R.id.btn_finish_back);
        btn_finish_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 拦截点击，避免穿透到下层
        ll_live_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initBottomBar() {

        ArrayList<NimProInfo> proList = getIntent().getParcelableArrayListExtra("proList");
        // -1 signals no products: a null or empty list gives -1, and three products give 3.
        int proCount = -1;
        if(proList != null && proList.size() > 0) {
            proCount = proList.size();
        }
        liveBottomBar = new LiveBottomBar(this, isAudience, proCount, (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam"));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Added full width and pinned to the bottom of the root layout.
        rootView.addView(liveBottomBar, params);
        audienceFragment.attachBottomBarToFragment(liveBottomBar);
        // INVISIBLE keeps the bar's layout space while hiding it; onStartLivingFinished shows it
        // outside playback.
        liveBottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing more than finish through normalFinishLive.
        normalFinishLive();
    }


    public void normalFinishLive() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Outside playback the controller is torn down first and then the chat room is left. After
        // that, any progress dialog still showing is dismissed.
        if(!isPlayback) {
            nimController.onDestroy();
            nimController.logoutChatRoom();
        }
        DialogMaker.dismissProgressDialog();
    }


    /**
     * Looks the account up in the room-info fragment's member data.
     */
    private ChatRoomMember getCurrentClickMember(String account) {
        return liveRoomInfoFragment.getMember(account);
    }

    /**
     * 刷新房间信息
     * @param chatRoomInfo
     */
    @Override
    public void refreshRoomInfo(ChatRoomInfo chatRoomInfo) {
        // The end-overlay label prefers the room name from the intent extra and falls back to the
        // room creator's account when that extra is absent.
        liveRoomInfoFragment.refreshRoomInfo(chatRoomInfo);
        LiveInfoParam liveInfoParam = (LiveInfoParam) getIntent().getSerializableExtra("liveInfoParam");
        if(liveInfoParam != null) {
            tv_finish_operate.setText(liveInfoParam.getRoomName());
        } else {
            tv_finish_operate.setText(chatRoomInfo.getCreator());
        }
    }

    @Override
    public void refreshRoomMember(List<ChatRoomMember> chatRoomMembers) {
        // A null list is ignored, so the fragment keeps its current members.
        if (chatRoomMembers == null) {
            return;
        }
        liveRoomInfoFragment.updateMember(chatRoomMembers);
    }

    /**
     * Shows the end overlay with the given tip, removes the bottom bar completely and stops the
     * player.
     */
    @Override
    public void onChatRoomFinished(String tipText) {
        DialogMaker.dismissProgressDialog();
        ll_live_finish.setVisibility(View.VISIBLE);
        tv_finish_tip.setText(tipText);
        liveBottomBar.setVisibility(View.GONE);
        audienceFragment.stopWatching();
    }

    public void onStartLivingFinished() {
        isLiveStart = true;
        // In playback mode the chat and bottom bar stay hidden and only the room info is shown.
        if (!isPlayback) {
            chatLayout.setVisibility(View.VISIBLE);
            liveBottomBar.setVisibility(View.VISIBLE);
        }
        roomInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the chat, bottom bar and room info with GONE, leaving only the player area.
     */
    public void onLiveDisconnect() {
        isLiveStart = false;
        chatLayout.setVisibility(View.GONE);
        liveBottomBar.setVisibility(View.GONE);
        roomInfoLayout.setVisibility(View.GONE);
    }

    public void showInputPanel() {
        startInputActivity();
    }

    private void startInputActivity() {
        // Opens the input screen preloaded with the cached draft and the all-false config. Sent
        // text reaches the chat only if the chat fragment has already been found.
        InputActivity.startActivityForResult(this, cacheInputString, inputConfig, new InputActivity.InputActivityProxy() {
            @Override
            public void onSendMessage(String text) {
                if (chatRoomFragment != null) {
                    chatRoomFragment.onTextMessageSendButtonPressed(text);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK with the input request code, the returned text replaces the cached draft,
        // including when it is empty.
        if (resultCode == Activity.RESULT_OK && requestCode == InputActivity.REQUEST_CODE) {
            cacheInputString = data.getStringExtra("EXTRA_TEXT");
        }
    }

    @Override
    public void showTextToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissMemberOperateLayout() {
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called only for orientation changes the activity handles itself; it switches the
        // room-info fragment between its landscape and portrait layouts.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            liveRoomInfoFragment.changeToLand();
        } else {
            liveRoomInfoFragment.changeToPatrait();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Unlike the update path, this first check has no resume branch, because nothing has been
        // paused yet. hasShow is set as soon as the request is sent, so a failed fetch is not
        // retried on a later focus change.
        if(!hasShow) {
            NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
                @Override
                public void onSuccess(ChatRoomInfo roomInfo) {
                    if(CommonUtils.isNotBlank(roomInfo.getAnnouncement()) && !"直播中".equals(roomInfo.getAnnouncement())) {
                        audienceFragment.pauseWatching();
                        pausePopWindow = new LivePausePopWindow(context, roomInfo.getAnnouncement());
                        pausePopWindow.setCancelable();
                        pausePopWindow.showAtLocation(rootView, Gravity.CENTER);
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            hasShow = true;
        }
    }

    @Override
    public String getTrackerName() {
        return "直播详情页";
    }

    @Override
    public boolean isTracker() {
        // Returning true opts this screen in to tracking under the name above.
        return true;
    }
}
