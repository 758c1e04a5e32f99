/*
 * Plays one video URL, taken from the intent's "url" extra, through the SDK's on-demand player,
 * and draws it into the layout's texture view. The SDK is initialized in initVideoPlayer before
 * initPlayer builds, observes and starts the player. A Handler loop polls the player about once a
 * second to move the 0–100 seek bar and the time labels. Dragging the bar stops that loop, and the
 * seek-completed callback restarts it. Activity resume and stop are forwarded to the player, and
 * onDestroy unregisters, detaches and stops it and clears pending messages.
 */
package com.midarel.live.watch.video;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.R;
import com.midarel.nim.databinding.LiveActivityNativePlayerBinding;

import java.util.Locale;

public class PlayNativeVideoActivity extends BaseViewBindingActivity<LiveActivityNativePlayerBinding> implements View.OnClickListener {
    protected VodPlayer player;
    private SDKOptions config;


    /**
     * Replaced in initData by the "url" extra, which becomes an empty string if the extra is
     * absent.
     */
    private String mVideoPath = "https://video.example/sample-ld.mp4";
    private static final int SHOW_PROGRESS = 1;

    /**
     * Each SHOW_PROGRESS tick refreshes the UI and posts the next tick aligned to the next whole
     * second of playback. For example, pos 2350 ms gives a delay of 1000 - 350 = 650 ms. The loop
     * ends only through removeMessages while the bar is dragged, or through
     * removeCallbacksAndMessages in releasePlayer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    long pos = setProgress();
                    Message newMsg = obtainMessage(SHOW_PROGRESS);
                    sendMessageDelayed(newMsg, 1000 - (pos % 1000));
            }
        }
    };

    /**
     * Returns the current position in ms, or 0 while no player exists, so early ticks just re-post
     * after one second. A zero or negative duration, such as an unknown length, leaves the bar as
     * it is and shows the placeholder total.
     */
    private long setProgress() {
        if (this.player == null) {
            return 0;
        }
        int position = (int) this.player.getCurrentPosition();
        int duration = (int) this.player.getDuration();

        if (binding.seekBar != null && duration > 0) {
            // The 100L factor makes the product a long, so large millisecond positions cannot
            // overflow int. For example, 30000 of 120000 ms gives 25.
            long pos = 100L * position / duration;
            binding.seekBar.setProgress((int) pos);
        }

        if (binding.tvTimeTotal != null && duration > 0) {
            binding.tvTimeTotal.setText(stringForTime(duration));
        } else {
            binding.tvTimeTotal.setText("--:--:--");
        }

        if (binding.tvTimeCurrent != null) {
            binding.tvTimeCurrent.setText(stringForTime(position));
        }

        return position;
    }

    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops polling so the tick does not move the thumb while the user drags it.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Converts the 0–100 bar value back to milliseconds, e.g. 25 of 120000 ms seeks to
            // 30000. Polling only restarts in onSeekCompleted.
            player.seekTo(player.getDuration() * seekBar.getProgress() / 100);

        }
    };


    /**
     * Rounds to the nearest whole second, then splits it into h:m:s. For example, 3725600 ms
     * becomes 3725.6 + 0.5, which truncates to 3726 s and prints 01:02:06. Hours are not wrapped,
     * so 100 hours or more print three digits.
     */
    private static String stringForTime(long timeMs) {
        int totalSeconds = (int) ((timeMs / 1000.0) + 0.5);

        int seconds = totalSeconds % 60;

        int minutes = (totalSeconds / 60) % 60;

        int hours = totalSeconds / 3600;

        return String.format(Locale.US, "%02d:%02d:%02d",
                hours, minutes, seconds).toString();

    }


    @Override
    public void initData() {
        mVideoPath = getIntent().getExtras().getString("url", "");
    }

    @Override
    public void initBaseUI() {
        initVideoPlayer();

        binding.playerExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.imgMute.setOnClickListener(this);
        binding.imgPlayPause.setOnClickListener(this);
        binding.imgScale.setOnClickListener(this);
        binding.tvTimeCurrent.setText("--:--:--");
        binding.tvTimeTotal.setText("--:--:--");
        binding.seekBar.setOnSeekBarChangeListener(mProgressSeekListener);
        // Selected means playing, which matches the start() call in initPlayer. onClick flips this
        // state.
        binding.imgPlayPause.setSelected(true);

        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        binding.renderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.rlControl.getVisibility() == View.GONE) {
                    binding.imgPlayPause.setVisibility(View.VISIBLE);
                    binding.rlControl.setVisibility(View.VISIBLE);
                } else {
                    binding.imgPlayPause.setVisibility(View.GONE);
                    binding.rlControl.setVisibility(View.GONE);
                }

            }
        });

        initPlayer();
        // Hides the controls three seconds after setup. A tap on the render area shows them again.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlControl.setVisibility(View.GONE);
                binding.imgPlayPause.setVisibility(View.GONE);
            }
        }, 3000);
    }
    //设置播放器选项
    private void initVideoPlayer() {
        // The decode-support listener is set but does nothing, and the private config keeps its
        // defaults.
        config = new SDKOptions();
        config.supportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {
            @Override
            public void onSupportDecode(boolean b) {
            }
        };
        config.privateConfig = new NEPlayerConfig();
        PlayerManager.init(context, config);
    }

    private void initPlayer() {
        VideoOptions option = new VideoOptions();
        //配置播放选项
        option.hardwareDecode = true;//使用硬件解码
        //播放器在后台运行的配置
        option.isPlayLongTimeBackground = false;//后台时间过长是否继续播放
        option.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        option.loopCount = -1;//循环播放

        // Builds the player for mVideoPath with the options above, so initData must already have
        // set the path.
        player = PlayerManager.buildVodPlayer(context, mVideoPath, option);
        // Passing true registers the observer. releasePlayer passes false to detach it again.
        player.registerPlayerObserver(playerObserver, true);
        player.start();
        // FIT is the mode the scale button's selected state maps to in onClick.
        player.setupRenderView(binding.liveTexture, VideoScaleMode.FIT);
    }


    /**
     * Only the buffering start and end, error, seek-completed and state-changed callbacks act. The
     * others are empty.
     */
    private VodPlayerObserver playerObserver = new VodPlayerObserver() {
        @Override
        public void onPreparing() {

        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {

        }

        @Override
        public void onBufferingStart() {
            //显示缓冲提示
            binding.llBuffering.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingEnd() {
            //缓冲结束，隐藏缓冲提示
            binding.llBuffering.setVisibility(View.GONE);
        }

        @Override
        public void onBuffering(int percent) {

        }

        @Override
        public void onError(int errorCode, int extra) {
            // One specific error code gets its own toast, and every other code gets a generic
            // playback-error toast.
            if (errorCode == -10001) {
                ToastUtil.showToast("视频解析出错");
            } else {
                ToastUtil.showToast("播放出错....");
            }
        }

        @Override
        public void onCurrentPlayProgress(long position, long duration, float percent, long bufferPosition) {

        }

        @Override
        public void onCompletion() {

        }

        @Override
        public void onSeekCompleted() {
            // Restarts the polling loop that onStartTrackingTouch stopped. The one-second delay
            // lets the position settle after the seek.
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
        }

        @Override
        public void onAudioVideoUnsync() {

        }

        @Override
        public void onHttpResponseInfo(int responseCode, String responseHeader) {

        }

        @Override
        public void onDecryption(int state) {

        }

        @Override
        public void onVideoDecoderOpen(int decoderType) {

        }

        @Override
        public void onFirstVideoRendered() {

        }

        @Override
        public void onFirstAudioRendered() {

        }

        @Override
        public void onNetStateBad() {
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            if (stateInfo != null) {
                // Only this cause code shows the network-disconnected toast. Other state changes
                // are ignored.
                if (stateInfo.getCauseCode() == -10103) {
                    ToastUtil.showToast("网络已断开");
                }
            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onActivityResume(true);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.onActivityStop(true);
        }
    }

    //销毁播放器
    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Safe to call twice, because the first call nulls player. The observer is unregistered first
     * so buffering and error callbacks stop reaching the views. The render view is then detached
     * and the surface released before the player is stopped.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }

        player.registerPlayerObserver(playerObserver, false);
        player.setupRenderView(null, VideoScaleMode.NONE);

        binding.liveTexture.releaseSurface();
        player.stop();
        player = null;
        // A null token removes every pending message and callback, which ends the progress loop.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onClick(View v) {
        // Each button flips its own selected state. Selected means playing for play/pause, muted
        // for mute, and FIT for scale, otherwise FULL.
        if (v.getId() == R.id.img_play_pause) {
            v.setSelected(!v.isSelected());

            if (v.isSelected()) {//开始播放
                binding.imgPlayPause.setImageResource(R.drawable.live_ic_video_pause);
                startPlay();
            } else {
                binding.imgPlayPause.setImageResource(R.drawable.live_ic_video_play);
                stopPlay();
            }
        } else if (v.getId() == R.id.img_mute) {

            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                player.setMute(true);
            } else {
                player.setMute(false);
            }
        } else if (v.getId() == R.id.img_scale) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                player.setupRenderView(binding.liveTexture, VideoScaleMode.FIT);
            } else {
                player.setupRenderView(binding.liveTexture, VideoScaleMode.FULL);
            }
        }
    }

    //开始播放
    public void startPlay() {
        // Resumes from the paused position, since stopPlay only pauses.
        player.start();
    }

    //暂停播放
    public void stopPlay() {
        player.pause();
    }


}
