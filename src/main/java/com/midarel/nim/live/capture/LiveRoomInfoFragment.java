/*
 * Shows the live room's info overlay: room name, company logo, a "heat" figure, room ID, a
 * horizontal member list, an optional list of service contacts and an elapsed-time clock. The
 * factory methods put flags and room data in the arguments bundle. getFragmentLayout reads them
 * and picks the audience or capture layout, and initData reads the service list and playback flag.
 * initUI binds views using fields getFragmentLayout filled, so it must run after it. The host then
 * pushes chat-room events through refreshRoomInfo, updateMember and onReceivedNotification, which
 * feed the MemberAdapter and the heat figure, while a shared Timer drives the clock.
 */
package com.midarel.nim.live.capture;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.model.live.ServiceInfo;
import com.midarel.nim.R;
import com.midarel.nim.live.manager.LiveNimManager;
import com.midarel.nim.live.manager.PersonNumInfo;
import com.midarel.nim.live.model.LiveInfoParam;
import com.midarel.nim.live.ui.adapter.MemberAdapter;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.smarx.notchlib.NotchScreenManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveRoomInfoFragment extends BaseFragment {

    TextView tvMasterName;
    ImageView compIv;
    TextView tvOnlineCount;
    TextView tvRoomId;

    private RecyclerView recyclerView;
    private MemberAdapter memberAdapter;

    /**
     * Set from the "liveroom_isPlayback" argument in initData. Only the five-argument factory
     * writes that key, so every other factory leaves it false.
     */
    private boolean isPlayback = false;

    /**
     * Bundle key for the audience flag. getFragmentLayout reads it with a default of true, so a
     * missing value selects the audience layout.
     */
    public static final String EXTRA_IS_AUDIENCE = "is_audence";

    private String roomName;

    /**
     * Filled only from LiveInfoParam.getRoomId(). It is shown as the room ID in playback mode,
     * where no refreshRoomInfo call is needed to fill the label.
     */
    private String playbackRoomId;

    private String compLogo;

    private String compId;

    /**
     * One Timer shared by the clock task and the periodic count task. It is created lazily and
     * cancelled and nulled in onDestroy.
     */
    private Timer timer;

    /**
     * Last room ID passed to refreshRoomInfo. It stays null until the first room info arrives.
     */
    private String roomId;

    boolean isAudience;

    /**
     * Members counted since the last server result. getLivePersonNum resets it to 0, and member-in
     * notifications raise it.
     */
    int onlineCount;

    /**
     * Base viewer count from the server. It is combined with factor and onlineCount in
     * getQfcOnlineCount.
     */
    int baseCount;

    int factor;
    private ArrayList<ServiceInfo> serviceList;
    private RelativeLayout infoRl;
    private ScrollView landSv;
    private ImageView exitImg;


    /**
     * Minimal factory: only the audience flag is stored. roomName and compLogo then fall back to
     * "" in getFragmentLayout.
     */
    public static LiveRoomInfoFragment getInstance(boolean isAudience) {
        LiveRoomInfoFragment fragment = new LiveRoomInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_AUDIENCE, isAudience);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LiveRoomInfoFragment getInstance(boolean isAudience, String roomName) {
        LiveRoomInfoFragment fragment = new LiveRoomInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_AUDIENCE, isAudience);
        bundle.putString("roomName", roomName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Name and logo travel as loose strings. compId and playbackRoomId stay null because they are
     * only read from a LiveInfoParam.
     */
    public static LiveRoomInfoFragment getInstance(boolean isAudience, String roomName, String compLogo) {
        LiveRoomInfoFragment fragment = new LiveRoomInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_AUDIENCE, isAudience);
        bundle.putString("roomName", roomName);
        bundle.putString("compLogo", compLogo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When a LiveInfoParam is given, getFragmentLayout ignores any "roomName"/"compLogo" strings
     * and takes name, icon, company ID and room ID from it.
     */
    public static LiveRoomInfoFragment getInstance(boolean isAudience, LiveInfoParam liveInfoParam) {
        LiveRoomInfoFragment fragment = new LiveRoomInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_AUDIENCE, isAudience);
        bundle.putSerializable("liveInfoParam", liveInfoParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only this factory supplies the playback flag and the service list that initData and
     * initServiceListView consume.
     */
    public static LiveRoomInfoFragment getInstance(boolean isAudience, LiveInfoParam liveInfoParam, ArrayList<ServiceInfo> serviceInfos, boolean isPlayback) {
        LiveRoomInfoFragment fragment = new LiveRoomInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_AUDIENCE, isAudience);
        bundle.putBoolean("liveroom_isPlayback", isPlayback);
        bundle.putSerializable("liveInfoParam", liveInfoParam);
        bundle.putParcelableArrayList("serviceList", serviceInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // getParcelableArrayList yields null when the key is absent, which initServiceListView
        // treats the same as an empty list.
        serviceList = getArguments().getParcelableArrayList("serviceList");
        isPlayback = getArguments().getBoolean("liveroom_isPlayback");
    }

    /**
     * Builds the service-contact rows inside the sv scroll view, with an arrow that toggles them.
     * With no entries, both the arrow and the list are hidden and nothing is inflated.
     */
    private void initServiceListView() {
        ScrollView sv = rootView.findViewById(R.id.sv);
        LinearLayout llView = rootView.findViewById(R.id.ll_service);
        ImageView img = rootView.findViewById(R.id.img_service_arrow);
        if(serviceList == null || serviceList.isEmpty()){
            img.setVisibility(View.GONE);
            sv.setVisibility(View.GONE);
            return;
        }
        img.setVisibility(View.VISIBLE);
        // The arrow's selected state mirrors the list's visibility: selected means shown. It
        // starts selected because the list starts visible.
        img.setSelected(true);
        sv.setVisibility(View.VISIBLE);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                if(v.isSelected()){
                    sv.setVisibility(View.VISIBLE);
                }else {
                    sv.setVisibility(View.GONE);
                }
            }
        });
        // Rows are labelled from 1. With three entries the labels read 客服1, 客服2, 客服3, and only the
        // third row has its divider hidden.
        for (int i = 0; i < serviceList.size(); i++) {
            ServiceInfo info = serviceList.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.live_item_view_im_service, llView, false);
            TextView name = view.findViewById(R.id.tv_name);
            TextView kf = view.findViewById(R.id.tv_num);
            kf.setText("客服" + (i + 1));
            name.setText(info.getCustomerName() + "：" + info.getRealName());
            // info is a fresh local on each pass, so each row's chat button opens a chat with that
            // row's own IM account.
            view.findViewById(R.id.img_im).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NIMUtils.startChat(context, info.getImAccid());
                }
            });
            View vLine = view.findViewById(R.id.v_line);
            if(i == serviceList.size() - 1){
                vLine.setVisibility(View.GONE);
            }
            llView.addView(view);
        }

    }

    @Override
    public void initUI() {
        // Sizes the v_top spacer to the notch height, or to the status bar height when there is no
        // notch. With several notch rects, each one overwrites the spacer, so the last rect
        // decides.
        NotchScreenManager.getInstance().getNotchInfo(context, info -> {
                    if (info.hasNotch) {
                        for (Rect rect : info.notchRects) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rect.height());
                            rootView.findViewById(R.id.v_top).setLayoutParams(layoutParams);
                        }
                    } else {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
                        rootView.findViewById(R.id.v_top).setLayoutParams(layoutParams);
                    }
                }
        );
        tvOnlineCount = rootView.findViewById(R.id.online_count_text);
        tvRoomId = rootView.findViewById(R.id.tv_room_id);
        recyclerView = rootView.findViewById(R.id.rv_room_member);
        initRecycleView();

        tvMasterName = rootView.findViewById(R.id.room_name);
        compIv = rootView.findViewById(R.id.master_head);

        // Views found only in the audience layout are bound here. infoRl, landSv and exitImg are
        // assigned only in this branch, so changeToLand and changeToPatrait need an audience
        // instance.
        if (isAudience) {
            ImageView playback = rootView.findViewById(R.id.iv_playback);
            if (isPlayback) {
                playback.setVisibility(View.VISIBLE);
                // In playback the room ID label is filled at once from the argument data. In live
                // mode it stays unset until refreshRoomInfo runs.
                tvRoomId.setText("房间ID：" + playbackRoomId);
            } else {
                playback.setVisibility(View.GONE);
            }
            infoRl = rootView.findViewById(R.id.rl_room_info);
            landSv = rootView.findViewById(R.id.sv);
            exitImg = rootView.findViewById(R.id.player_exit);
            rootView.findViewById(R.id.player_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            // 客服
            initServiceListView();
            // compId is non-null only when a LiveInfoParam was passed, so other factories navigate
            // with a null id.
            compIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {  // 点击头像，跳转企业详情
                    Bundle bundle = new Bundle();
                    bundle.putString("id", compId);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    UMTracker.sendEvent(context, "details_company_click", "screen_name", "直播详情页");
                }
            });
        }
        // A null or empty logo URL falls back to the bundled room icon.
        if (TextUtils.isEmpty(compLogo)) {
            ImageLoaderHelper.displayImage(context, R.drawable.liveroom_icon, compIv, false);
        } else {
            ImageLoaderHelper.displayImage(context, compLogo, compIv);
        }
        tvMasterName.setText(roomName);
    }

    @Override
    public int getFragmentLayout() {
        // Parses all arguments before the layout is chosen, because initUI later depends on
        // isAudience, roomName, compLogo, compId and playbackRoomId being set.
        isAudience = getArguments().getBoolean(EXTRA_IS_AUDIENCE, true);
        LiveInfoParam infoParam = (LiveInfoParam) getArguments().getSerializable("liveInfoParam");
        if (infoParam != null) {
            roomName = infoParam.getRoomName();
            compLogo = infoParam.getIconUrl();
            compId = infoParam.getCompId();
            playbackRoomId = infoParam.getRoomId();
        } else {
            // These keys are read only when no LiveInfoParam is present. Missing values become ""
            // rather than null.
            roomName = getArguments().getString("roomName", "");
            compLogo = getArguments().getString("compLogo", "");
        }
        if (isAudience) {
            return R.layout.live_fragment_audience_room_info;
        } else {
            return R.layout.live_fragment_capture_room_info;
        }
    }

    /**
     * Members are shown in a single horizontal row.
     */
    private void initRecycleView() {
        memberAdapter = new MemberAdapter(getContext());
        recyclerView.setAdapter(memberAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Replaces the adapter's members with the given list. memberAdapter exists only after initUI,
     * so this must not be called earlier.
     */
    public void updateMember(List<ChatRoomMember> members) {
        memberAdapter.updateMember(members);
    }

    /**
     * Shows the heat from the current counters at once, then asks the server for fresh base and
     * factor values. When they arrive, the label is redrawn with onlineCount reset to 0.
     */
    public void refreshRoomInfo(ChatRoomInfo roomInfo) {
        tvOnlineCount.setText("热度：" + getQfcOnlineCount());
        tvRoomId.setText("房间ID：" + roomInfo.getRoomId());
        roomId = roomInfo.getRoomId();
        getLivePersonNum(roomInfo.getRoomId());
    }

    /**
     * Builds a member from only the first target account and nick of the notification. An
     * attachment with empty target lists would throw at get(0).
     */
    public void onReceivedNotification(ChatRoomNotificationAttachment attachment) {
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(attachment.getTargets().get(0));
        member.setNick(attachment.getTargetNicks().get(0));
        switch (attachment.getType()) {
            case ChatRoomMemberIn:
                // The viewer's own entry is skipped. The count rises only when addMember reports
                // that it actually added the member.
                if (!member.getAccount().equals(NimUIKit.getAccount())) {
                    if (memberAdapter.addMember(member)) {
                        onlineCount++;
                        tvOnlineCount.setText("热度：" + getQfcOnlineCount());
                    }
                }
                break;
            // Exits and kicks remove the member from the list, but onlineCount is not decreased,
            // so the heat figure does not drop.
            case ChatRoomMemberExit:
            case ChatRoomMemberKicked:
                memberAdapter.removeMember(member);
                break;
            // Mute changes are applied through updateSingleMember with a member that carries only
            // account, nick and the mute flag.
            case ChatRoomMemberMuteAdd:
                member.setMuted(true);
                memberAdapter.updateSingleMember(member);
                break;
            case ChatRoomMemberMuteRemove:
                member.setMuted(false);
                memberAdapter.updateSingleMember(member);
                break;
        }
    }

    public void updateMemberState(ChatRoomMember member) {
        memberAdapter.updateSingleMember(member);
    }

    public ChatRoomMember getMember(String account) {
        return memberAdapter.getMember(account);
    }

    /**
     * Heat is base plus factor times counted joins. For example, base 100, factor 3 and two joins
     * give 100 + 3 × 2 = 106.
     */
    private int getQfcOnlineCount() {
        return baseCount + factor * onlineCount;
    }

    /**
     * Landscape arrangement: the info block and service list move to the right edge with a right
     * margin, and the exit button moves to the left. Each rule is added and its opposite removed
     * so the two alignments never conflict.
     */
    public void changeToLand() {
        RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams)infoRl.getLayoutParams();
        infoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        infoParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int top = (int) (context.getResources().getDimension(R.dimen.qb_px_25));
        int right = (int) (context.getResources().getDimension(R.dimen.qb_px_17));
        infoParams.setMargins(0, top, right, 0);
        infoRl.setLayoutParams(infoParams);

        RelativeLayout.LayoutParams svParams = (RelativeLayout.LayoutParams)landSv.getLayoutParams();
        svParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        svParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int topSv = (int) (context.getResources().getDimension(R.dimen.qb_px_10));
        int rightSv = (int) (context.getResources().getDimension(R.dimen.qb_px_17));
        svParams.setMargins(0, topSv, rightSv, 0);
        landSv.setLayoutParams(svParams);

        RelativeLayout.LayoutParams exitParams = (RelativeLayout.LayoutParams)exitImg.getLayoutParams();
        exitParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        exitParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int leftExit = (int) (context.getResources().getDimension(R.dimen.qb_px_18));
        int topExit = (int) (context.getResources().getDimension(R.dimen.qb_px_32));
        exitParams.setMargins(leftExit, topExit, 0, 0);
        exitImg.setLayoutParams(exitParams);
    }

    /**
     * Mirror of changeToLand: the info block and service list return to the left edge, and the
     * exit button returns to the right, using the same dimension values.
     */
    public void changeToPatrait(){
        RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams)infoRl.getLayoutParams();
        infoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        infoParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int top = (int) (context.getResources().getDimension(R.dimen.qb_px_25));
        int left = (int) (context.getResources().getDimension(R.dimen.qb_px_17));
        infoParams.setMargins(left, top, 0, 0);
        infoRl.setLayoutParams(infoParams);

        RelativeLayout.LayoutParams svParams = (RelativeLayout.LayoutParams)landSv.getLayoutParams();
        svParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        svParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int topSv = (int) (context.getResources().getDimension(R.dimen.qb_px_10));
        int leftSv = (int) (context.getResources().getDimension(R.dimen.qb_px_17));
        svParams.setMargins(leftSv, topSv, 0, 0);
        landSv.setLayoutParams(svParams);

        RelativeLayout.LayoutParams exitParams = (RelativeLayout.LayoutParams)exitImg.getLayoutParams();
        exitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        exitParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int rightExit = (int) (context.getResources().getDimension(R.dimen.qb_px_18));
        int topExit = (int) (context.getResources().getDimension(R.dimen.qb_px_32));
        exitParams.setMargins(0, topExit, rightExit, 0);
        exitImg.setLayoutParams(exitParams);
    }

    private void pauseLive() {
        ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
        updateInfo.setAnnouncement("直播终端啦");
        NIMClient.getService(ChatRoomService.class).updateRoomInfo(playbackRoomId, updateInfo, true, null);
    }

    private long startTime;

    private TimerTask tickTask;

    /**
     * Starts or restarts the clock from zero. Any earlier tick task is cancelled and a new one is
     * scheduled on the shared timer.
     */
    public void showTimeTick() {
        rootView.findViewById(R.id.ll_time).setVisibility(View.VISIBLE);
        TextView tvTime = rootView.findViewById(R.id.tv_time);
        // elapsedRealtime counts since boot, including sleep, so wall-clock changes do not disturb
        // the clock.
        startTime = SystemClock.elapsedRealtime();
        if (timer == null) {
            timer = new Timer();
        }
        if (tickTask != null) {
            tickTask.cancel();
        }
        tickTask = new TimerTask() {
            @Override
            public void run() {
                // Holds elapsed whole seconds. For example, 3725 s gives 3725 / 3600 = 1 hour, 125
                // / 60 = 2 minutes and 125 % 60 = 5 seconds, shown as 01:02:05.
                int recordingTimeMs = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);

                String hour = new DecimalFormat("00").format(recordingTimeMs / 3600);
                String min = new DecimalFormat("00").format((recordingTimeMs % 3600) / 60);
                String sec = new DecimalFormat("00").format((recordingTimeMs % 3600) % 60);

                String text = hour + ":" + min + ":" + sec;
                // The task runs on the Timer's own thread, so the text is handed to the UI thread
                // before touching the view.
                MyApplication.runUi(new Runnable() {  // 需要放到主线程执行才能刷新
                    @Override
                    public void run() {
                        tvTime.setText(text);
                    }
                });
            }
        };
        // The first tick fires immediately and then once per second.
        timer.schedule(tickTask, 0, 1000);
    }

    // 获取当前直播间在线人数
    private void getLivePersonNum(String roomId) {
        // Asks the server for the room's base viewer count and viewing factor. On success it
        // restarts onlineCount so joins are counted against the new base.
        LiveNimManager.getInstance().getLivePersonNum(context, roomId, new ServerResponseListener<PersonNumInfo>() {
            @Override
            public void onSuccess(PersonNumInfo personNumInfo) {
                onlineCount = 0;
                baseCount = personNumInfo.getBaseViewer();
                factor = personNumInfo.getViewingFactor();
                tvOnlineCount.setText("热度：" + getQfcOnlineCount());
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String resultCode, String msg) {

            }
        });
    }


    /**
     * Cancelling the timer stops both the clock and the count tasks. Nulling it lets a later
     * showTimeTick create a fresh Timer, since a cancelled one cannot be reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void fetchOnlineCount() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (CommonUtils.isNotBlank(roomId)) {
                    MyApplication.runUi(new Runnable() {
                        @Override
                        public void run() {
                            getLivePersonNum(roomId);
                        }
                    });
                }
            }
        }, 0, 60000);
    }
}
