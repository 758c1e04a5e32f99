/*
 * Embeds a video-on-demand player with a cover image, play/pause, mute, a seek bar and time
 * labels, and a button that opens a separate native player page with the same URL. The constructor
 * taking a VideoInfo sets up the SDK, inflates the views, then builds the player bound to the
 * texture view. A Handler ticks about once a second to copy the player's position into the seek
 * bar and labels; dragging the seek bar stops the ticks, and the seek-completed callback restarts
 * them. The host must forward onResume, onStop and onDestroy, the last of which releases the
 * player and stops the ticks.
 */
package com.midarel.pro.ui.widget;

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
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.Locale;

/**
 * 视频播放页面
 */

public class PlayVideoView extends RelativeLayout {
    protected VodPlayer player;
    private AdvanceTextureView textureView;
    private View mBuffer;
    private Context context;
    private VideoInfo videoInfo;

    private static final int SHOW_PROGRESS = 1;

    public PlayVideoView(Context context) {
        super(context);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor builds the views and player; the others leave them unset. The order
     * matters: the SDK is initialised before a player is built, and initView must run before
     * initPlayer because setupRenderView needs textureView.
     */
    public PlayVideoView(Context context, VideoInfo videoInfo) {
        this(context);
        this.context = context;
        this.videoInfo = videoInfo;

        initVideoPlayer();
        initView();
        initPlayer();
    }

    private SeekBar mProgressBar;
    private TextView tvCurrentTime, tvTotalTime;
    private ImageView imgCover;
    private ImageView pauseImg;

    private void initView() {

        // Inflated with attachToRoot false and added at the end of initView, after all listeners
        // are wired.
        View mView = LayoutInflater.from(context).inflate(R.layout.pro_item_video_player, this, false);
        mBuffer = mView.findViewById(R.id.ll_buffering);

        textureView = mView.findViewById(R.id.live_texture);

        final RelativeLayout rlControl = mView.findViewById(R.id.rl_control);

        imgCover = mView.findViewById(R.id.img_video_cover);
        ImageLoaderHelper.displayImage(context, videoInfo.getVideoScreenshotWithHttp(), imgCover);

        pauseImg = mView.findViewById(R.id.img_play_pause);
        pauseImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                UMTracker.sendEvent(context, "product_video_clips_play");

                // The selected state of the button tracks whether the user wants playback:
                // selected means playing, and isResumePlay mirrors it.
                v.setSelected(!v.isSelected()); //取反

                if (v.isSelected()) {
                    isResumePlay = true;

                    // When the control bar is hidden, the centre button is hidden as soon as
                    // playback starts, so it does not sit over the video.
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
        FrameLayout flRender = mView.findViewById(R.id.fl_render);
        flRender.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While playing, the centre button follows the control bar as it toggles below;
                // while paused it stays visible so the user can resume.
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
        ImageView muteImg = mView.findViewById(R.id.img_mute);
        ImageView scaleImg = mView.findViewById(R.id.img_scale);

        muteImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());

                // The mute button's selected state mirrors the player's mute flag.
                if(v.isSelected()){
                    player.setMute(true);
                }else {
                    player.setMute(false);
                }
            }
        });
        scaleImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", videoInfo.getPlayUrl());
                ARouterHelper.build("/activity_live/play_native").with(bundle).navigation();
            }
        });

        tvCurrentTime = mView.findViewById(R.id.tv_time_current);
        tvCurrentTime.setText("--:--:--");

        tvTotalTime = mView.findViewById(R.id.tv_time_total);
        tvTotalTime.setText("--:--:--");

        mProgressBar = mView.findViewById(R.id.seek_bar);
        mProgressBar.setOnSeekBarChangeListener(mProgressSeekListener);

        // Starts the progress loop; the first tick runs only after this setup returns, when the
        // player exists, and setProgress returns 0 while it is null.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        addView(mView);

    }

    private void initVideoPlayer() {
        SDKOptions options = new SDKOptions();
        options.privateConfig = new NEPlayerConfig();
        options.supportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {
            @Override
            public void onSupportDecode(boolean b) {
            }
        };
        PlayerManager.init(context, options);
    }

    private void initPlayer() {
        VideoOptions videoOptions = new VideoOptions();
        videoOptions.hardwareDecode = true;
        videoOptions.isPlayLongTimeBackground = false;
        videoOptions.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        videoOptions.loopCount = -1;

        player = PlayerManager.buildVodPlayer(context, videoInfo.getPlayUrl(), videoOptions);
        player.registerPlayerObserver(playerObserver, true);
        // The render view is attached with FIT, but the next line switches the scale mode to FULL,
        // which is the mode the video ends up with.
        player.setupRenderView(textureView, VideoScaleMode.FIT);
        player.setVideoScaleMode(VideoScaleMode.FULL);
    }

    private VodPlayerObserver playerObserver = new VodPlayerObserver() {
        @Override
        public void onPreparing() {

        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {

        }

        @Override
        public void onError(int what, int extra) {
            // Error code -10001 gets the parsing-error toast; every other code gets the generic
            // playback-error toast.
            if (what == -10001) {
                ToastUtil.showToast("视频解析出错");
            } else {
                ToastUtil.showToast("播放出错....");
            }
        }

        @Override
        public void onVideoDecoderOpen(int i) {

        }

        @Override
        public void onFirstVideoRendered() {

        }

        @Override
        public void onFirstAudioRendered() {

        }

        @Override
        public void onBuffering(int i) {

        }

        @Override
        public void onBufferingStart() {
            // Shows the buffering indicator while the player stalls; onBufferingEnd hides it
            // again.
            mBuffer.setVisibility(VISIBLE);
        }

        @Override
        public void onBufferingEnd() {
            mBuffer.setVisibility(GONE);
        }

        @Override
        public void onNetStateBad() {

        }

        @Override
        public void onSeekCompleted() {
            // Resumes the progress loop that onStartTrackingTouch stopped, one second after the
            // seek lands.
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
        }

        @Override
        public void onCompletion() {

        }

        @Override
        public void onAudioVideoUnsync() {

        }

        @Override
        public void onHttpResponseInfo(int i, String s) {

        }

        @Override
        public void onDecryption(int i) {

        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            if (stateInfo != null) {
                // Only cause code -10103, network disconnected, is reported to the user; other
                // state changes are ignored.
                switch (stateInfo.getCauseCode()) {
                    // 网络断开
                    case -10103:
                        ToastUtil.showToast("网络已断开");
                        break;
                }
            }
        }

        @Override
        public void onCurrentPlayProgress(long l, long l1, float v, long l2) {

        }
    };

    /**
     * Hides the cover and swaps the button icon to pause; stopPlay does the reverse and pauses
     * rather than stopping, so the position is kept.
     */
    public void startPlay() {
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
     * Detaches the observer and render view before stopping the player, then clears the handler
     * queue so no further progress ticks run. Nulling player makes later onResume, onStop and
     * repeated release calls do nothing.
     */
    private void releasePlayer() {
        if (player == null) return;
        player.registerPlayerObserver(playerObserver, false);
        player.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;
        player.stop();
        player = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Forwarded lifecycle calls; both do nothing once the player is released.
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


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            switch (msg.what) {
                case SHOW_PROGRESS:
                    pos = setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    // Aligns the next tick with the next whole second of playback: at position
                    // 2300 ms the delay is 1000 − 300 = 700 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }

        }
    };

    /**
     * Returns the current position in milliseconds for the handler's delay, or 0 when there is no
     * player.
     */
    private long setProgress() {
        if (player == null) return 0;

        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();

        if (mProgressBar != null && duration > 0) {
            // Scales the position to the bar's 0–100 range in long arithmetic: 30000 ms of 120000
            // ms gives 100 × 30000 / 120000 = 25.
            long pos = 100L * position / duration;
            mProgressBar.setProgress((int) pos);
        }
        if (tvTotalTime != null && duration > 0) {
            tvTotalTime.setText(stringForTime(duration));
        } else {
            tvTotalTime.setText("--:--:--");
        }
        if (tvCurrentTime != null) {
            tvCurrentTime.setText(stringForTime(position));
        }

        return position;
    }

    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Stops the ticks so the loop does not move the thumb back while the user drags it.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            long duration = player.getDuration();
            // Converts the bar's 0–100 value back to milliseconds: progress 40 of a 120000 ms
            // video seeks to 48000 ms.
            long newPosition = (duration * bar.getProgress()) / 100L;
            player.seekTo(newPosition);
        }
    };

    private static String stringForTime(long timeMs) {
        // Rounds to the nearest second before splitting: 3725400 ms becomes 3725 s, formatted as
        // "01:02:05"; 1500 ms rounds up to "00:00:02".
        int totalSeconds = (int) (timeMs / 1000.0 + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Set to true when the user starts playback with the centre button and to false when they
     * pause it.
     */
    public boolean isResumePlay = false;
}
