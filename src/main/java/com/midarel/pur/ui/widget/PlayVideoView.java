/*
 * Shows a video tile that creates a VOD player for the play URL of one VideoInfo and renders it
 * into a texture view. It adds a cover image, a play/pause toggle, mute, a button that opens
 * another screen, a seek bar and time labels. Only the VideoInfo constructor sets these up, in a
 * fixed order: SDK init, view inflation, then player creation bound to the texture view. A handler
 * loop refreshes progress about once a second, aligned to whole seconds of playback. The host must
 * forward onResume, onStop and onDestroy; after onDestroy the player is gone and methods that use
 * it must not be called.
 */
package com.midarel.pur.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.live.VideoInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.Locale;

public class PlayVideoView extends RelativeLayout {

    /**
     * These three constructors set up nothing: context, videoInfo and player stay null and no
     * child view is added, so only the VideoInfo constructor gives a working view.
     */
    public PlayVideoView(Context context) {
        super(context);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Context context;
    private VideoInfo videoInfo;
    protected VodPlayer player;

    private View mBuffer;

    private AdvanceTextureView textureView;
    private ImageView pauseImg;
    private SeekBar mProgressBar;
    private TextView tvCurrentTime;
    private TextView tvTotalTime;

    /**
     * Set by the play/pause button: true after the user starts playback and false after the user
     * pauses.
     */
    public boolean isResumePlay = false;
    // 显示进度
    private static final int SHOW_PROGRESS = 1;
    /**
     * Created without a looper argument, so it uses the looper of the thread that constructs the
     * view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_PROGRESS) {
                long pos = setProgress();
                msg = obtainMessage(SHOW_PROGRESS);
                // Schedules the next tick at the next whole second of playback. At pos 2350 ms the
                // delay is 1000 - 350 = 650 ms. The loop runs until its messages are removed.
                sendMessageDelayed(msg, 1000 - (pos % 1000));
            }
        }
    };

    //用户手动拖动进度条,更新进度
    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the progress loop so the bar is not overwritten while the user drags it;
            // onSeekCompleted starts it again.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromuser) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            long duration = player.getDuration();
            // Progress runs from 0 to 100 and is scaled against the duration: 40 on a 90000 ms
            // video seeks to 36000 ms. The multiplication happens in long, before the division, to
            // keep precision.
            long newposition = (duration * seekBar.getProgress()) / 100L;
            player.seekTo(newposition);
        }
    };


    //更新播放进度
    private long setProgress() {

        // With no player this returns 0, so the handler waits a full 1000 ms before the next tick.
        if (player == null) {
            return 0;
        }

        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();

        if (mProgressBar != null) {
            if (duration > 0) {
                // Uses the same 0 to 100 scale as the seek listener: 30000 of 120000 ms gives 25.
                // The 100L makes the product long, since 100 * position in int would overflow past
                // about 21474836 ms.
                long pos = 100L * position / duration;
                mProgressBar.setProgress((int) pos);
            }
        }

        if (tvTotalTime != null && duration > 0) {
            tvTotalTime.setText(stringForTime(duration));
        } else {
            tvTotalTime.setText("--:--:--");
        }
        if (tvCurrentTime != null) {
            tvCurrentTime.setText(stringForTime(position));
        }
        // Returns the position in milliseconds, which the handler uses to align its next tick.
        return position;
    }


    public PlayVideoView(Context context, VideoInfo vodModel) {
        this(context);
        this.context = context;
        this.videoInfo = vodModel;
        // The order matters: initView reads context and videoInfo, and initPlayer binds the player
        // to the textureView that initView looks up.
        initVideoPlayer();
        initView();
        initPlayer();
    }

    private void initView() {
        // Inflated with attachToRoot false and added with addView at the end, so the root's layout
        // params are built for this RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.pur_item_video_player, this, false);
        mBuffer = view.findViewById(R.id.ll_buffering);
        textureView = view.findViewById(R.id.live_texture);
        RelativeLayout rlControl = view.findViewById(R.id.rl_control);
        imgCover = view.findViewById(R.id.img_video_cover);
        ImageLoaderHelper.displayImage(context, videoInfo.getVideoScreenshotWithHttp(), imgCover);
        pauseImg = view.findViewById(R.id.img_play_pause);
        pauseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "product_video_clips_play");
                // The selected state is the play/pause toggle: selected means playing.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    isResumePlay = true;
                    // When the control bar is hidden, the button is hidden too as playback starts.
                    if (rlControl.getVisibility() == GONE) {
                        pauseImg.setVisibility(GONE);
                    }
                    startPlay();
                } else {
                    isResumePlay = false;
                    stopPlay();
                }
            }
        });

        FrameLayout flRender = view.findViewById(R.id.fl_render);
        flRender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the picture toggles the control bar. When paused, the play button is
                // always shown. While playing, the button appears when the bar is about to be
                // shown and hides when the bar is about to be hidden.
                if (player.isPlaying()) {
                    if (rlControl.getVisibility() == GONE) {
                        pauseImg.setVisibility(VISIBLE);
                    } else {
                        pauseImg.setVisibility(GONE);
                    }
                } else {
                    pauseImg.setVisibility(VISIBLE);
                }
                if (rlControl.getVisibility() == GONE) {
                    rlControl.setVisibility(VISIBLE);
                } else {
                    rlControl.setVisibility(GONE);
                }

            }
        });

        ImageView imgMute = view.findViewById(R.id.img_mute);
        ImageView imgScale = view.findViewById(R.id.img_scale);
        imgMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means muted. The state lives only on the view and is never read back
                // from the player.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    player.setMute(true);
                } else {
                    player.setMute(false);
                }

            }
        });
        imgScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same play URL under the key "url" to another screen through the
                // router.
                Bundle bundle = new Bundle();
                bundle.putString("url", videoInfo.getPlayUrl());
                ARouterHelper.build("/activity_live/play_native")
                        .with(bundle)
                        .navigation();

            }
        });

        tvCurrentTime = view.findViewById(R.id.tv_time_current);
        tvCurrentTime.setText("--:--:--");
        tvTotalTime = view.findViewById(R.id.tv_time_total);
        tvTotalTime.setText("--:--:--");
        mProgressBar = view.findViewById(R.id.seek_bar);
        mProgressBar.setOnSeekBarChangeListener(mProgressSeekListener);
        // The first message is handled only after the constructor returns, and by then initPlayer
        // has created the player.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        addView(view);
    }

    private void initVideoPlayer() {
        SDKOptions sdkOptions = new SDKOptions();
        sdkOptions.supportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {
            @Override
            public void onSupportDecode(boolean isSupportDecode) {

            }
        };
        NEPlayerConfig privateConfig = new NEPlayerConfig();
        sdkOptions.privateConfig = privateConfig;

        // Initialises the SDK once for each PlayVideoView built this way, before any player is
        // created.
        PlayerManager.init(context, sdkOptions);
    }

    private void initPlayer() {
        // Requests hardware decoding, low-latency buffering and no long playback in the
        // background. The render view is attached with FIT, and the last call then switches
        // scaling to FULL.
        VideoOptions option = new VideoOptions();
        option.hardwareDecode = true;
        option.isPlayLongTimeBackground = false;
        option.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        option.loopCount = -1;
        // Step 1.生成一个 Player
        player = PlayerManager.buildVodPlayer(context, videoInfo.getPlayUrl(), option);
        // Step 2.注册播放器的各种状态的通知
        player.registerPlayerObserver(playerObserver, true);
        // Step 3.设置渲染View
        player.setupRenderView(textureView, VideoScaleMode.FIT);
        // 根据控件大小拉伸视频流方式
        player.setVideoScaleMode(VideoScaleMode.FULL);// FULL, FIT, NONE
    }

    public void startPlay() {
        // Hiding the cover reveals the texture, and the icon switches to the pause image while
        // playing; stopPlay reverses both.
        imgCover.setVisibility(GONE);
        pauseImg.setImageResource(R.drawable.live_ic_video_pause);
        player.start();
    }

    public void stopPlay() {
        imgCover.setVisibility(VISIBLE);
        pauseImg.setImageResource(R.drawable.live_ic_video_play);
        player.pause();
    }

    /**
     * Unregisters the observer first, then detaches the render view and releases its surface
     * before stopping the player. Clearing the handler ends the progress loop. Afterwards player
     * and textureView are null, so startPlay, stopPlay and isPlaying must not be called.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }
        player.registerPlayerObserver(playerObserver, false);

        // 清除已经设置的渲染View
        player.setupRenderView(null, VideoScaleMode.NONE);
        // 释放Surface相关资源
        textureView.releaseSurface();
        textureView = null;

        // 停止播放器并清理内部资源
        player.stop();
        // 释放播放器
        player = null;
        // 移除所有消息，释放资源
        mHandler.removeCallbacksAndMessages(null);
    }

    private VodPlayerObserver playerObserver = new VodPlayerObserver() {
        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            //准备成功
        }

        @Override
        public void onError(int what, int extra) {
            // Error code -10001 gets its own message; every other code gets a general playback
            // error toast.
            if (what == -10001) {
                ToastUtil.showToast("视频解析出错");
            } else {
                ToastUtil.showToast("播放出错....");
            }
        }

        @Override
        public void onVideoDecoderOpen(int type) {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onBufferingStart() {
            mBuffer.setVisibility(VISIBLE);
        }

        @Override
        public void onBuffering(int progress) {
        }

        @Override
        public void onBufferingEnd() {
            mBuffer.setVisibility(GONE);
        }

        @Override
        public void onSeekCompleted() {
            // Restarts the progress loop that onStartTrackingTouch paused, one second after the
            // seek lands.
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
        }

        @Override   // SDK内部状态变化通知
        public void onStateChanged(StateInfo stateInfo) {
            // -10103: 网络断开
            if (stateInfo != null && stateInfo.getCauseCode() == -10103) {
                ToastUtil.showToast("网络已断开");
            }
        }

        @Override
        public void onHttpResponseInfo(int type, String responseInfo) {
        }

        @Override
        public void onNetStateBad() {
        }

        @Override
        public void onAudioVideoUnsync() {
        }

        @Override
        public void onFirstVideoRendered() {
        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onDecryption(int result) {
        }

        @Override
        public void onCurrentPlayProgress(long position, long duration, float percent, long bandwidth) {
        }
    };

    /**
     * The null checks make onResume and onStop do nothing after onDestroy has released the player.
     */
    public void onResume() {
        if (player != null) {
            player.onActivityResume(false);
        }

    }

    public void onStop() {
        if (player != null) {
            player.onActivityStop(false);
        }
    }

    public void onDestroy() {
        releasePlayer();
    }

    private ImageView imgCover;

    /**
     * Unlike onResume and onStop, this has no null check, so it must not be called after
     * onDestroy.
     */
    public boolean isPlaying() {
        return player.isPlaying();
    }

    private static String stringForTime(long timeMs) {
        // Rounds to the nearest second before splitting: 3725600 ms becomes 3726 s, shown as
        // 01:02:06. Hours are not wrapped.
        int totalSeconds = (int) ((timeMs / 1000.0) + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                .toString();
    }
}
