/*
 * Runs the streamer's capture screen for a live broadcast. It binds the on-screen buttons and seek
 * bars and hands each action (flash, audio, video, filter, zoom, start/stop) to a
 * CapturePreviewController. It also takes the controller's callbacks and turns them into changes
 * to the preview views and button states. The controller is built in initData and must exist
 * before initUI calls handleIntent on it; fragment start and stop are passed on to it as resume
 * and pause. The host CaptureActivity supplies the bottom bar and is told when streaming starts,
 * disconnects or finishes normally. Pausing and resuming rewrite the chat room's announcement
 * through the NIM ChatRoomService.
 */
package com.midarel.nim.live.capture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.R;
import com.midarel.nim.live.model.LiveInfoParam;
import com.midarel.nim.live.model.PublishParam;
import com.midarel.nim.live.ui.widget.LiveProListDialog;
import com.midarel.nim.live.ui.widget.LiveSetPauseDialog;
import com.midarel.nim.live.ui.widget.MixAudioLayout;
import com.midarel.nim.live.util.net.NetworkUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Live Fragment 主要用于开启直播
 */
public class CaptureFragment extends BaseFragment implements CapturePreviewContract.CapturePreviewUi {


    /**
     * Chat room id from the fragment arguments, defaulting to an empty string; pauseLive and
     * reStartLive use it to target the room announcement.
     */
    private String roomId;
    private MixAudioLayout mixAudioLayout = null;
    /**
     * Set in onAttach and cleared in onDetach, so callbacks that arrive after detach find null;
     * most callbacks check for that before using it.
     */
    CaptureActivity liveActivity;
    /**
     * Becomes true once the user confirms streaming over mobile data, after which later start
     * clicks skip the confirmation dialog.
     */
    boolean canUse4GNetwork = false;

    @Override
    public int getFragmentLayout() {
        return R.layout.live_fragment_capture;
    }

    @Override
    public void initData() {
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // Bundle.
        Bundle bundle = getArguments();
        roomId = bundle.getString("roomId", "");
        // The controller is created here rather than in initUI because initUI and the lifecycle
        // callbacks call into it straight away.
        controller = getCaptureController();
    }

    @Override
    public void initUI() {
        // Views must be bound before clickView, which sets listeners on these same fields.
        bindView();
        clickView();

        // 初始化刘海屏
        NotchScreenManager.getInstance().getNotchInfo(context, new INotchScreen.NotchScreenCallback() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                // With a notch, the spacer v_top takes the height of each notch rect in turn; the
                // layout params are replaced on every pass, so with several rects the last one's
                // height stays. Without a notch, the status bar height is used instead.
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT, rect.height());
                        rootView.findViewById(R.id.v_top).setLayoutParams(lp);
                    }
                } else {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            StatusBarUtil.getStatusBarHeight(context));
                    rootView.findViewById(R.id.v_top).setLayoutParams(lp);
                }
            }
        });

        // 处理外部传来的参数
        controller.handleIntent(getActivity().getIntent());

        // 直播间产品列表
        proList = getActivity().getIntent().getParcelableArrayListExtra("proList");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        liveActivity = (CaptureActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        liveActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The capture pipeline follows the fragment's visible lifetime, so onStart maps to the
        // controller's resume and onStop to its pause.
        controller.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.onPause();
    }

    private ImageView btnFlash, btnCancel, btnAudio, btnCamSwitch, btnVideo, btnPause;
    LiveBottomBar liveBottomBar;
    private ImageView btnTopFilter;
    private SeekBar focusSeekBar, filterSeekBar;
    private long lastClickTime;
    private Button btnStartLive;
    private Button btnShare;

    private void bindView() {
        btnFlash = (ImageView) rootView.findViewById(R.id.live_flash);
        btnCancel = (ImageView) rootView.findViewById(R.id.live_cancel);
        btnAudio = (ImageView) rootView.findViewById(R.id.live_audio_btn);
        btnVideo = (ImageView) rootView.findViewById(R.id.live_video_btn);
        btnPause = (ImageView) rootView.findViewById(R.id.live_pause);
        btnTopFilter = (ImageView) rootView.findViewById(R.id.live_fliter_btn);
        btnCamSwitch = (ImageView) rootView.findViewById(R.id.live_camera_btn);
        focusSeekBar = (SeekBar) rootView.findViewById(R.id.live_seekbar_focus);
        filterSeekBar = (SeekBar) rootView.findViewById(R.id.live_seekbar_filter);
        btnStartLive = (Button) rootView.findViewById(R.id.btn_star_live);
        btnShare = (Button) rootView.findViewById(R.id.btn_share);

        filterSurfaceView = (NeteaseView) rootView.findViewById(R.id.live_filter_view);
        normalSurfaceView = (NeteaseView) rootView.findViewById(R.id.live_normal_view);
        // The filter shortcut starts hidden, and onStartLivingFinished hides it again.
        btnTopFilter.setVisibility(View.GONE);
        btnTopFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom bar is attached later, from outside, through
                // attachBottomBarToFragment, so it can still be null when this is clicked.
                if (liveBottomBar != null) {
                    liveBottomBar.setVisibility(View.VISIBLE);
                    liveBottomBar.showFilterLayout();
                }
            }
        });

    }

    /**
     * Called by the host once the bottom bar exists; it stores the bar and wires its capture,
     * filter, message and product actions to this fragment.
     */
    public void attachBottomBarToFragment(final LiveBottomBar liveBottomBar) {
        this.liveBottomBar = liveBottomBar;

        liveBottomBar.setCaptureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera switches are limited to one per second. lastClickTime starts at 0, so the
                // first click always passes; if that one lands at time T, a click at T+600 is
                // ignored and one at T+1200 switches again.
                long timeTemp = System.currentTimeMillis();
                if (timeTemp - lastClickTime > 1000) {
                    controller.switchCam();
                    lastClickTime = timeTemp;
                }
            }
        });

        liveBottomBar.getBeautyFilterBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two filter buttons act as a pair of radio buttons: selecting one clears the
                // other before the controller changes the filter.
                liveBottomBar.getNoFilterBtn().setSelected(false);
                liveBottomBar.getBeautyFilterBtn().setSelected(true);
                controller.switchFilterTo(VideoEffect.FilterType.brooklyn);
            }
        });

        liveBottomBar.getNoFilterBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveBottomBar.getNoFilterBtn().setSelected(true);
                liveBottomBar.getBeautyFilterBtn().setSelected(false);
                controller.switchFilterTo(VideoEffect.FilterType.none);
            }
        });

        liveBottomBar.setMsgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "IM", "screen_name", "直播详情页");
                // liveActivity is used here without a null check, unlike the other callbacks that
                // reach the activity.
                liveActivity.showInputPanel();
            }
        });
        // Opens the product list only when there are products; a null or empty list shows a toast
        // instead.
        liveBottomBar.setProClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (proList != null && !proList.isEmpty()) {
                    LiveProListDialog liveProListDialog = new LiveProListDialog(context, proList, false);
                    liveProListDialog.builder().show();
                } else {
                    Toast.makeText(context, "您还没有设置橱窗产品~", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 点击监听
    private void clickView() {

        btnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.switchFlash();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.switchAudio();
            }
        });

        btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's selected state records whether the stream is paused. Going to
                // paused waits for the dialog's response: only then does the state flip, the icon
                // change to play and the entered text become the room announcement. Cancelling the
                // dialog leaves everything as it was.
                if (!btnPause.isSelected()) {
                    LiveSetPauseDialog liveSetPauseDialog = new LiveSetPauseDialog(context, new DataResponseListener<String>() {
                        @Override
                        public void response(String content) {
                            btnPause.setSelected(!btnPause.isSelected());
                            btnPause.setImageResource(R.drawable.live_ic_play);
                            pauseLive(content);
                        }
                    });
                    liveSetPauseDialog.builder().show();
                } else {
                    // Resuming needs no confirmation: the state flips back, the pause icon returns
                    // and the announcement is cleared.
                    btnPause.setSelected(!btnPause.isSelected());
                    btnPause.setImageResource(R.drawable.live_ic_pause);
                    reStartLive();
                }
            }
        });

        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.switchVideo();
            }
        });

        btnStartLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network at all, a toast is shown and the controller is not called.
                if (!NetworkUtils.isNetworkConnected(false)) {
                    ToastUtil.showToast("无网络,请检查网络设置后重新直播");
                } else {
                    if (!canUse4GNetwork) {
                        // On mobile data, starting waits for the user to confirm in a dialog.
                        // Cancelling it leaves the stream unstarted.
                        if (NetworkUtils.getNetworkType() == NetworkUtils.TYPE_MOBILE) {
                            new AlertDialog(context).builder().setMsg("正在使用手机流量,是否开始直播?").setPositiveButton("确定"
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            controller.liveStartStop();
                                            // The controller is told as well, so both sides treat
                                            // mobile data as allowed from now on.
                                            controller.canUse4GNetwork(true);
                                            canUse4GNetwork = true;
                                        }
                                    }).show();
                        } else {
                            controller.liveStartStop();
                        }
                    } else {
                        controller.liveStartStop();
                    }
                }
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the room details from the fragment arguments, with empty strings or -1 for
                // nid when a key is missing, and packs them into a LiveInfoParam.
                Bundle bundle = getArguments();
                LiveInfoParam param = new LiveInfoParam();
                param.setRoomId(bundle.getString("roomId", ""));
                param.setPullUrl(bundle.getString("pullUrl", ""));
                param.setNetAccountId(bundle.getInt("nid", -1));
                param.setSharePicUrl(bundle.getString("sharePicUrl", ""));
                param.setRoomName(bundle.getString("roomName", ""));
                param.setMainProduct(bundle.getString("mainProduct", ""));
                param.setIconUrl(bundle.getString("compLogo", ""));
                param.setLiveTopic(bundle.getString("liveTopic", ""));

                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("param", param);
                // The param travels as a Serializable under the "param" key to the share route,
                // opened through ARouter.
                ARouterHelper.build("/activity_live/share")
                        .with(bundle1)
                        .navigation();
            }
        });

        btnCamSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        focusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change goes to the controller, including changes made in code and
                // not by the user.
                controller.setZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Filter strength follows the seek bar's raw progress value.
                controller.setFilterStrength(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /******************************** Texture 绑定 ************************************/

    private NeteaseView filterSurfaceView;
    private NeteaseView normalSurfaceView;

    /**
     * Keeps exactly one of the two preview views visible, the filtered one or the plain one, so
     * only the view in use shows on screen.
     */
    @Override
    public void setSurfaceView(boolean isFilter) {
        if (isFilter) {
            filterSurfaceView.setVisibility(View.VISIBLE);
            normalSurfaceView.setVisibility(View.GONE);
        } else {
            normalSurfaceView.setVisibility(View.VISIBLE);
            filterSurfaceView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the view that matches the flag, which lets the controller render into whichever view
     * setSurfaceView made visible.
     */
    @Override
    public View getDisplaySurfaceView(boolean isFilter) {
        if (isFilter)
            return filterSurfaceView;
        else
            return normalSurfaceView;
    }

    @Override
    public void setPreviewSize(boolean isFilter, int width, int height) {

    }


    @Override
    public void setStartBtnClickable(boolean clickable) {
        // The controller uses this to stop repeated start clicks while a start is in progress.
        btnStartLive.setClickable(clickable);
    }

    @Override
    public void onStartInit() {
        // Shown while the controller prepares the stream; onStartLivingFinished puts the normal
        // label back.
        btnStartLive.setText("准备中...");
    }

    /**************************************************************************************/

    @Override
    public void onStartLivingFinished() {
        // Once streaming is under way, the pre-live controls (start, share, audio, filter
        // shortcut) are hidden and the pause toggle is shown.
        btnAudio.setVisibility(View.GONE);
        btnPause.setVisibility(View.VISIBLE);
        btnTopFilter.setVisibility(View.GONE);
        btnStartLive.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
        // Posted on the default EventBus so that subscribers outside this fragment learn that the
        // stream has started.
        EventBus.getDefault().post(new StartLiveFinishEvent());
        // The label is reset so that the start button reads correctly if onDisconnect shows it
        // again.
        btnStartLive.setText("开始直播");
        if (liveActivity != null)
            liveActivity.onStartLivingFinished();

        //隐藏
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void setAudioBtnState(boolean opend) {
        // Swaps the audio button icon between on and off; only the icon is set here, and the audio
        // state itself stays with the controller.
        if (opend)
            btnAudio.setImageResource(R.drawable.btn_audio_on_n);
        else
            btnAudio.setImageResource(R.drawable.btn_audio_off_n);
    }

    @Override
    public void setVideoBtnState(boolean opend) {
        if (opend)
            btnVideo.setImageResource(R.drawable.btn_camera_on_n);
        else
            btnVideo.setImageResource(R.drawable.btn_camera_off_n);
    }

    @Override
    public void setFilterSeekBarVisible(boolean visible) {
        // Only hides the filter seek bar; a true argument leaves its visibility as it is.
        if (!visible) {
            filterSeekBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkInitVisible(PublishParam param) {
        // The bottom bar's filter and capture views are shown only when video is enabled and the
        // bar is already attached; otherwise nothing changes.
        if (param.openVideo && liveBottomBar != null) {
            liveBottomBar.getFilterView().setVisibility(View.VISIBLE);
            liveBottomBar.getCaptureView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private and assigned in initData; every listener and lifecycle forward above goes
     * through it.
     */
    CapturePreviewController controller;

    private CapturePreviewController getCaptureController() {
        // Passes this fragment as the controller's UI, so the controller's callbacks come back to
        // the CapturePreviewUi methods here.
        return new CapturePreviewController(getActivity(), this);
    }

    public void onBackPressed() {
        // The cancel button hands off to the host activity's back handling rather than closing
        // anything itself.
        getActivity().onBackPressed();
    }

    @Override
    public void onAudioPermissionError() {
    }

    @Override
    public void onCameraPermissionError() {

    }

    @Override
    public void onStopLivingFinished() {
    }

    @Override
    public void showAudioAnimate(boolean shown) {

    }

    @Override
    public void onDisconnect() {
        // Restores the pre-live controls, then, if still attached, tells the activity, calls
        // liveStartStop on the controller and finishes the activity. When detached, only the
        // button visibility changes.
        btnPause.setVisibility(View.GONE);
        btnStartLive.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.VISIBLE);
        if (liveActivity != null) {
            liveActivity.onLiveDisconnect();
            controller.liveStartStop();
            liveActivity.finish();
        }
    }

    @Override
    public void normalFinish() {
        // Forwards a normal end of the live session to the host, if the fragment is still
        // attached.
        if (liveActivity != null)
            liveActivity.normalFinishLive();
    }

    /**
     * For the host to call at teardown: streaming is stopped first, then the controller releases
     * its resources.
     */
    public void destroyController() {
        controller.tryToStopLivingStreaming();
        controller.onDestroy();
    }

    //暂停直播
    private void pauseLive(String content) {
        // The room announcement carries the pause message that the streamer typed in the pause
        // dialog.
        ChatRoomUpdateInfo chatRoomUpdateInfo = new ChatRoomUpdateInfo();
        chatRoomUpdateInfo.setAnnouncement(content);
        // The update is sent with true as the third argument and no extension map, for the room
        // given by roomId.
        NIMClient.getService(ChatRoomService.class).updateRoomInfo(roomId,
                chatRoomUpdateInfo, true, null);
    }

    //重新开始直播
    private void reStartLive() {
        ChatRoomUpdateInfo chatRoomUpdateInfo = new ChatRoomUpdateInfo();
        // An empty announcement replaces the pause message when the stream resumes.
        chatRoomUpdateInfo.setAnnouncement("");
        NIMClient.getService(ChatRoomService.class).updateRoomInfo(roomId,
                chatRoomUpdateInfo, true, null);
    }

    /********************
     * 产品列表
     *******************************/
    private ArrayList<NimProInfo> proList;

    /**
     * Marker event with no fields, posted once streaming has started.
     */
    public static class StartLiveFinishEvent {
    }

}
