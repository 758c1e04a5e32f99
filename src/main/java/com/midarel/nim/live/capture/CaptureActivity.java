/*
 * Runs the broadcaster's screen for a live room. It reads the launch extras and locks the screen
 * orientation. It places a capture fragment, a room info fragment, a chat room message fragment
 * and a bottom bar in one layout. A NimController built in onCreate does the chat room work and
 * reports back through the NimContract.Ui callbacks: room info, members, room finished, dismissing
 * the member panel and toasts. onStartLivingFinished and onLiveDisconnect show and hide the chat,
 * bottom bar and room info areas, and set isLiveStart, which decides whether back leaves at once
 * or asks first. Tapping the sender of a text message opens a kick/mute panel that takes the
 * bottom bar's place.
 */
package com.midarel.nim.live.capture;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nim.uikit.business.chatroom.module.ChatRoomMsgListPanel;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.R;
import com.midarel.nim.live.control.NimContract;
import com.midarel.nim.live.control.NimController;
import com.midarel.nim.live.model.PublishParam;
import com.midarel.nim.live.ui.widget.LivePausePopWindow;
import com.midarel.nim.live.util.VcloudFileUtils;
import com.midarel.nim.live.util.input.InputActivity;
import com.midarel.nim.live.util.input.InputConfig;

import java.util.ArrayList;
import java.util.List;

public class CaptureActivity extends BaseActivity implements NimContract.Ui{
    private CaptureFragment captureFragment;
    private ViewGroup rootView;

    private FrameLayout chatLayout;
    private FrameLayout roomInfoLayout;
    private RelativeLayout rl_member_operate;
    private LiveBottomBar liveBottomBar;
    private LiveRoomInfoFragment liveRoomInfoFragment;
    private ChatRoomMessageFragment chatRoomFragment;
    private String roomId;
    private String roomName;

    private FrameLayout ll_live_finish;
    private Button btn_finish_back;
    private TextView tv_finish_tip;
    private TextView tv_finish_operate;

    private ImageView iv_avatar;
    private TextView tv_nick_name;
    private Button btn_kick;
    private Button btn_mute;

    /**
     * One input config object, passed unchanged to every InputActivity launch.
     */
    private InputConfig inputConfig = new InputConfig(false, false, false);
    /**
     * Last text returned by InputActivity, used to prefill the next launch; starts empty.
     */
    private String cacheInputString = "";


    private PublishParam publishParam;
    /**
     * True only between onStartLivingFinished and onLiveDisconnect; onBackPressed reads it to
     * decide whether to ask for confirmation.
     */
    private boolean isLiveStart; // 直播是否已开始

    private NimController nimController;
    LivePausePopWindow pausePopWindow;

    /**
     * Packs every argument into intent extras. The keys used here must match the ones read back in
     * initData, loadFragment and initBottomBar.
     */
    public static void startLive(Context context, String roomId, String roomName, ArrayList<NimProInfo> proList, ArrayList<String> proPictureList, int nid, String sharePicUrl, String mainProduct, String pullUrl, String compLogo, PublishParam parameters, String liveTopic){
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("ROOM_ID", roomId);
        // Stored through the Serializable overload, because initData reads it back with
        // getSerializableExtra.
        intent.putExtra("extra_params", parameters);
        intent.putParcelableArrayListExtra("proList", proList);
        intent.putExtra("roomName", roomName);
        intent.putExtra("compLogo", compLogo);
        intent.putExtra("liveTopic", liveTopic);
        intent.putExtra("nid", nid);
        intent.putExtra("pullUrl", pullUrl);
        intent.putExtra("sharePicUrl", sharePicUrl);
        intent.putExtra("mainProduct", mainProduct);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, once as the context and once as the Ui callback target.
        // The controller then reads the launch intent itself.
        nimController = new NimController(this,this);
        nimController.onHandleIntent(getIntent());
        // 锁定屏幕方向
        if (!publishParam.isLandscape) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Initialised with the application context rather than the activity.
        VcloudFileUtils.getInstance(getApplicationContext()).init();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.live_activity_room_capture;
    }

    @Override
    public void initData() {
        roomId = getIntent().getStringExtra("ROOM_ID");
        roomName = getIntent().getStringExtra("roomName");
        publishParam = (PublishParam) getIntent().getSerializableExtra("extra_params");
    }

    @Override
    public void initBaseUI() {
        // Keeps the display awake for the whole capture session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initBottomBar, which calls attachBottomBarToFragment on the
        // captureFragment created here.
        loadFragment();

        rootView = (ViewGroup) findViewById(R.id.layout_live_root);
        chatLayout = (FrameLayout) findViewById(R.id.layout_chat_room);
        roomInfoLayout = (FrameLayout) findViewById(R.id.layout_room_info);
        initBottomBar();
        initMemberOperate();
        initFinishLiveLayout();
    }

    private void loadFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        captureFragment = new CaptureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", getIntent().getStringExtra("ROOM_ID"));
        bundle.putString("roomName", getIntent().getStringExtra("roomName"));
        // Defaults to -1 when the launcher gave no nid.
        bundle.putInt("nid", getIntent().getIntExtra("nid", -1));
        bundle.putString("sharePicUrl", getIntent().getStringExtra("sharePicUrl"));
        bundle.putString("pullUrl", getIntent().getStringExtra("pullUrl"));
        bundle.putString("compLogo", getIntent().getStringExtra("compLogo"));
        bundle.putString("mainProduct", getIntent().getStringExtra("mainProduct"));
        bundle.putString("liveTopic", getIntent().getStringExtra("liveTopic"));
        captureFragment.setArguments(bundle);
        // The capture fragment fills layout_main_content and the room info fragment fills
        // layout_room_info. commit only schedules the transaction, so the fragments are attached
        // later.
        transaction.replace(R.id.layout_main_content, captureFragment);
        liveRoomInfoFragment = LiveRoomInfoFragment.getInstance(false, getIntent().getStringExtra("roomName"), getIntent().getStringExtra("compLogo"));
        transaction.replace(R.id.layout_room_info, liveRoomInfoFragment);
        transaction.commit();
    }

    /**
     * The chat fragment is looked up by id in the fragment manager. If it is not there yet, the
     * method calls itself again after 50 ms and keeps doing so until the lookup returns a
     * fragment.
     */
    @Override
    public void onEnterChatRoomSuc(final String roomId){
        chatRoomFragment = (ChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.chat_room_fragment);
        if(chatRoomFragment != null){
            initChatRoomFragment();
        }else{ // 如果FM还没初始化完成，则延时处理
            MyApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {
                    onEnterChatRoomSuc(roomId);
                }
            },50);
        }
    }

    private void initChatRoomFragment(){
        // Binds the fragment to the roomId field read from the intent.
        // publishParam.isMemberInMsgShow is passed in as well.
        chatRoomFragment.init(roomId, publishParam.isMemberInMsgShow);
        chatRoomFragment.setMsgExtraDelegate(new ChatRoomMsgListPanel.ExtraDelegate() {
            @Override
            public void onReceivedCustomAttachment(ChatRoomMessage msg) {
                // Only notification attachments with a non-null target list are forwarded to the
                // room info fragment; other custom attachments are ignored here.
                if((msg.getAttachment() instanceof ChatRoomNotificationAttachment)
                       && (((ChatRoomNotificationAttachment) msg.getAttachment()).getTargets()!=null)){
                    liveRoomInfoFragment.onReceivedNotification((ChatRoomNotificationAttachment) msg.getAttachment());
                }
            }

            @Override
            public void onMessageClick(IMMessage msg) {
                // Only text messages open the member panel. If the sender is not in the room info
                // fragment's member list, the lookup gives null and onMemberOperate does nothing.
                if(msg.getMsgType() == MsgTypeEnum.text) {
                    onMemberOperate(getCurrentClickMember(msg.getFromAccount()));
                }
            }
        });
    }

    private void initFinishLiveLayout(){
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
        // The empty listener makes the finish overlay take taps, so the views below it do not
        // react while it is shown.
        ll_live_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initBottomBar(){
        // The product count goes to the bottom bar, for example 3 for a three-item list, or -1
        // when the "proList" extra is absent.
        ArrayList<NimProInfo> proList = getIntent().getParcelableArrayListExtra("proList");
        if(proList!=null){
            liveBottomBar = new LiveBottomBar(this, false, getIntent().getStringExtra("ROOM_ID"),
                    getIntent().getParcelableArrayListExtra("proList").size(),
                    getIntent().getIntExtra("nid", 0),
                    getIntent().getStringExtra("sharePicUrl"),
                    getIntent().getStringExtra("mainProduct"),
                    getIntent().getStringExtra("roomName"),
                    getIntent().getStringExtra("pullUrl"));
        }else {
            liveBottomBar = new LiveBottomBar(this, false, getIntent().getStringExtra("ROOM_ID"),
                    -1,
                    getIntent().getIntExtra("nid", 0),
                    getIntent().getStringExtra("sharePicUrl"),
                    getIntent().getStringExtra("mainProduct"),
                    getIntent().getStringExtra("roomName"),
                    getIntent().getStringExtra("pullUrl"));
        }

        // Full width, content height, pinned to the bottom. The rule only takes effect if
        // layout_live_root is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(liveBottomBar, layoutParams);
        captureFragment.attachBottomBarToFragment(liveBottomBar);
        // INVISIBLE still keeps its layout space; onStartLivingFinished later makes the bar
        // visible.
        liveBottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Before the broadcast starts, back leaves normally. After it starts, back opens a dialog
        // whose positive button ends the live session.
        if(!isLiveStart){
            super.onBackPressed();
        }else{
            new AlertDialog(context).builder().setPositiveButton("确定结束直播?",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            normalFinishLive();
                        }
                    }).show();
        }
    }

    /**
     * Only finishes the activity; the teardown happens in onDestroy.
     */
    public void normalFinishLive(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order is: destroy the controller, log out of the chat room, destroy the capture
        // fragment's controller, then close any progress dialog still showing.
        nimController.onDestroy();
        nimController.logoutChatRoom();
        if(captureFragment !=null){
            captureFragment.destroyController();
        }
        DialogMaker.dismissProgressDialog();
    }

    private ChatRoomMember getCurrentClickMember(String account){
        // Looks the account up in the room info fragment's member list, which refreshRoomMember
        // keeps up to date.
        return liveRoomInfoFragment.getMember(account);
    }

    @Override
    public void refreshRoomInfo(ChatRoomInfo info) {
        liveRoomInfoFragment.refreshRoomInfo(info);
        // The finish overlay's title is set to the room name only when the name is not blank.
        if(CommonUtils.isNotBlank(roomName)){
            tv_finish_operate.setText(roomName);
        }
    }

    @Override
    public void refreshRoomMember(List<ChatRoomMember> list) {
        // A null list is dropped; an empty list is still passed on.
        if(list==null) return;
        liveRoomInfoFragment.updateMember(list);
    }

    @Override
    public void onChatRoomFinished(String error_msg) {
        DialogMaker.dismissProgressDialog();
        // Shows the finish overlay with the given message and removes the bottom bar; the back
        // button on the overlay closes the activity.
        ll_live_finish.setVisibility(View.VISIBLE);
        tv_finish_tip.setText(error_msg);
        liveBottomBar.setVisibility(View.GONE);
    }

    /**
     * Set by onMemberOperate. The kick and mute dialogs act on whichever member it holds when
     * their OK button is pressed.
     */
    private ChatRoomMember current_operate_member; // 当前操作的成员对象
    private void initMemberOperate(){
        rl_member_operate = (RelativeLayout) findViewById(R.id.rl_member_operate);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        tv_nick_name = (TextView) findViewById(R.id.tv_nick_name);
        btn_kick = (Button) findViewById(R.id.btn_kick);
        btn_mute = (Button) findViewById(R.id.btn_mute);
        // The panel starts hidden and only appears through onMemberOperate.
        rl_member_operate.setVisibility(View.GONE);

        rl_member_operate.setOnClickListener(new View.OnClickListener() { // 点击整个半透明区域，取消操作区
            @Override
            public void onClick(View view) {
                rl_member_operate.setVisibility(View.GONE);
                liveBottomBar.setVisibility(View.VISIBLE);
            }
        });
        btn_kick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog(context).builder().setMsg("确认将此人踢出房间?").setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After asking the controller to kick the member, the panel closes and the
                        // bottom bar comes back.
                        nimController.kickMember(current_operate_member);
                        dismissMemberOperateLayout();
                    }
                }).setNegativeButton(R.string.cancel,null).show();
            }
        });
        btn_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The prompt checks isMuted at click time, so it asks to unmute a muted member and
                // to mute any other member.
                new AlertDialog(context).builder().setMsg("确认将此人在该直播间"+(current_operate_member.isMuted()?"解禁?":" 禁言?")).setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nimController.muteMember(current_operate_member);
                        dismissMemberOperateLayout();
                    }
                }).setNegativeButton(R.string.cancel,null).show();
            }
        });
    }

    // 点击聊天消息的发送者时弹出操作面板
    public void onMemberOperate(ChatRoomMember member){
        // A null member is ignored, which leaves the panel closed and the bottom bar as it was.
        if(member!=null){
            current_operate_member = member;

            liveBottomBar.setVisibility(View.GONE);
            rl_member_operate.setVisibility(View.VISIBLE);
            tv_nick_name.setText(member.getNick());
            // The button label follows the member's current mute state.
            if(member.isMuted()){
                btn_mute.setText("解禁");
            }else {
                btn_mute.setText("禁言");
            }
        }
    }

    @Override
    public void dismissMemberOperateLayout(){
        rl_member_operate.setVisibility(View.GONE);
        liveBottomBar.setVisibility(View.VISIBLE);
    }


    // 开始直播回调显示各控件
    public void onStartLivingFinished(){
        // Setting the flag turns on the back-press confirmation; the chat, bar and room info areas
        // are then revealed.
        isLiveStart = true;
        chatLayout.setVisibility(View.VISIBLE);
        liveBottomBar.setVisibility(View.VISIBLE);
        roomInfoLayout.setVisibility(View.VISIBLE);
        // Starts the room info fragment's time display.
        liveRoomInfoFragment.showTimeTick();
    }

    // 直播被异常打断回调隐藏各控件
    public void onLiveDisconnect(){
        // Clearing the flag lets back leave without a prompt again while the live areas are
        // hidden.
        isLiveStart = false;
        chatLayout.setVisibility(View.GONE);
        liveBottomBar.setVisibility(View.GONE);
        roomInfoLayout.setVisibility(View.GONE);
    }

    // 弹出输入法面板
    public void showInputPanel() {
        startInputActivity();
    }

    private void startInputActivity() {
        // Prefills the input screen with the cached text. Sent text goes to chatRoomFragment, so
        // onEnterChatRoomSuc must have found that fragment before a message is sent.
        InputActivity.startActivityForResult(this, cacheInputString, inputConfig,
                new InputActivity.InputActivityProxy() {
                    @Override
                    public void onSendMessage(String text) {
                        chatRoomFragment.onTextMessageSendButtonPressed(text);
                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from InputActivity's request code updates the cached text, read from
        // the "EXTRA_TEXT" extra.
        if (resultCode == RESULT_OK && requestCode == InputActivity.REQUEST_CODE) {
            cacheInputString = data.getStringExtra("EXTRA_TEXT");
        }
    }

    @Override
    public void showTextToast(String tips) {
        // Short toast on the activity context, used by the controller for user-facing notices.
        Toast.makeText(context,tips,Toast.LENGTH_SHORT).show();
    }

}
