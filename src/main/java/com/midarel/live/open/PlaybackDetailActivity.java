/*
 * Plays a recorded video from the "url" extra with play or pause, mute, scale, a tap-to-toggle
 * control bar and a 0 to 100 percent seek bar. initData reads the url and may force landscape
 * before initBaseUI wires the controls and then builds and starts the player. The tracking flag
 * links the seek bar and the observer: it is set when the user touches the bar and cleared only
 * when the player reports a finished seek. While it is set, progress callbacks are ignored so they
 * do not pull the thumb back. Activity resume and stop are forwarded to the player, and onDestroy
 * tears it down. stringForTime and SimpleVodObserver are package-visible and are also used by
 * LiveNoticeDetailActivity.
 */
package com.midarel.live.open;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveActivityPlaybackPlayBinding;

import java.util.Locale;

/**
 * Replay of a finished live. Extras: "url" (recorded video), "roomName", "roomId", "logo",
 * "isLand" (landscape video).
 */
public class PlaybackDetailActivity extends BaseViewBindingActivity<LiveActivityPlaybackPlayBinding> implements View.OnClickListener {

    private VodPlayer player;
    private String url;
    private boolean tracking;

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the url is the empty string, and the player is still built with it.
        url = extras == null ? "" : extras.getString("url", "");
        if (extras != null && extras.getBoolean("isLand", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void initBaseUI() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            binding.roomName.setText(extras.getString("roomName", ""));
            binding.tvRoomId.setText("房间ID：" + extras.getString("roomId", ""));
            ImageLoaderHelper.displayImage(context, extras.getString("logo", ""), binding.masterHead);
        }
        binding.playerExit.setOnClickListener(v -> finish());
        binding.imgPlayPause.setOnClickListener(this);
        binding.imgMute.setOnClickListener(this);
        binding.imgScale.setOnClickListener(this);
        // For this button, selected means playing. It starts selected because player.start() is
        // called at the end of this method.
        binding.imgPlayPause.setSelected(true);
        binding.imgPlayPause.setImageResource(R.drawable.live_ic_video_pause);
        binding.tvTimeCurrent.setText("--:--:--");
        binding.tvTimeTotal.setText("--:--:--");
        // Tapping the video area shows or hides the control bar.
        binding.renderLayout.setOnClickListener(v -> binding.rlControl.setVisibility(
                binding.rlControl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps the 0 to 100 progress back to milliseconds, multiplying first so small
                // durations do not truncate to zero; for example, 120000 * 25 / 100 = 30000.
                // tracking stays true until onSeekCompleted clears it.
                player.seekTo(player.getDuration() * seekBar.getProgress() / 100);
            }
        });

        PlayerManager.init(context, new SDKOptions());
        VideoOptions options = new VideoOptions();
        options.hardwareDecode = true;
        options.isPlayLongTimeBackground = false;
        player = PlayerManager.buildVodPlayer(context, url, options);
        player.registerPlayerObserver(observer, true);
        player.setupRenderView(binding.liveTexture, VideoScaleMode.FIT);
        player.start();
    }

    @Override
    public void onClick(View v) {
        // The selected state is toggled first, so the new state decides the action: playing for
        // play/pause, muted for mute, and FULL scaling for scale.
        v.setSelected(!v.isSelected());
        if (v == binding.imgPlayPause) {
            if (v.isSelected()) {
                binding.imgPlayPause.setImageResource(R.drawable.live_ic_video_pause);
                player.start();
            } else {
                binding.imgPlayPause.setImageResource(R.drawable.live_ic_video_play);
                player.pause();
            }
        } else if (v == binding.imgMute) {
            player.setMute(v.isSelected());
        } else if (v == binding.imgScale) {
            player.setupRenderView(binding.liveTexture, v.isSelected() ? VideoScaleMode.FULL : VideoScaleMode.FIT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Passes the activity lifecycle to the player; both calls are guarded because player
            // is cleared in onDestroy.
            player.onActivityResume(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.onActivityStop(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.registerPlayerObserver(observer, false);
            player.setupRenderView(null, VideoScaleMode.NONE);
            binding.liveTexture.releaseSurface();
            player.stop();
            player = null;
        }
    }

    /**
     * Rounds to the nearest second, then splits it into hours, minutes and seconds. Example:
     * 3725600 ms gives 3725.6 + 0.5, which truncates to 3726 s and prints 01:02:06. Hours do not
     * wrap. Locale.US keeps the digits ASCII whatever the device language.
     */
    static String stringForTime(long timeMs) {
        int totalSeconds = (int) ((timeMs / 1000.0) + 0.5);
        return String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds / 60) % 60, totalSeconds % 60);
    }

    private final VodPlayerObserver observer = new SimpleVodObserver() {
        @Override
        public void onBufferingStart() {
            binding.llBuffering.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingEnd() {
            binding.llBuffering.setVisibility(View.GONE);
        }

        @Override
        public void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition) {
            // While the user drags the seek bar, progress updates are dropped until the seek
            // finishes.
            if (tracking) {
                return;
            }
            binding.tvTimeCurrent.setText(stringForTime(currentPosition));
            if (duration > 0) {
                binding.tvTimeTotal.setText(stringForTime(duration));
                binding.seekBar.setProgress((int) (100L * currentPosition / duration));
            }
        }

        @Override
        public void onSeekCompleted() {
            tracking = false;
        }

        @Override
        public void onCompletion() {
            // Puts the button back into its paused state, so the next tap selects it and calls
            // player.start() again.
            binding.imgPlayPause.setSelected(false);
            binding.imgPlayPause.setImageResource(R.drawable.live_ic_video_play);
        }

        @Override
        public void onError(int code, int extra) {
            // Error code -10001 gets its own message; every other code shows the same generic one.
            ToastUtil.showToast(code == -10001 ? "视频解析出错" : "播放出错....");
        }
    };

    /**
     * Player events a screen does not need are ignored.
     */
    static class SimpleVodObserver implements VodPlayerObserver {
        @Override
        public void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition) {
        }

        @Override
        public void onSeekCompleted() {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onAudioVideoUnsync() {
        }

        @Override
        public void onNetStateBad() {
        }

        @Override
        public void onDecryption(int ret) {
        }

        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
        }

        @Override
        public void onError(int code, int extra) {
        }

        @Override
        public void onFirstVideoRendered() {
        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingEnd() {
        }

        @Override
        public void onBuffering(int percent) {
        }

        @Override
        public void onVideoDecoderOpen(int value) {
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
        }
    }
}
