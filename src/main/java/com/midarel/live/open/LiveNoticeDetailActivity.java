/*
 * Shows a live notice built from intent extras: room name, topic, start time, logo, reserve and
 * follow buttons, and either a trailer video or a cover image. initData must run before
 * initBaseUI, because it sets the extras and followed fields that every handler reads. Reservation
 * calls LiveManager, and the two reserve views swap only after the server reports success.
 * Following is toggled locally, announced on EventBus as a FavorEvent and shown at once. The
 * player is built only when a url is present, which is why onDestroy checks it for null. The
 * observer reuses PlaybackDetailActivity's SimpleVodObserver and stringForTime.
 */
package com.midarel.live.open;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveActivityBindNoticeBinding;
import com.midarel.manager.live.LiveManager;
import com.midarel.nim.live.model.FavorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A live notice: the company's trailer video ("url") or cover ("imgUrl"), topic and start time,
 * reservation state and following the company. Extras: roomName, roomId, logo, compId,
 * noticeTitle, noticeTime, noticeId, reservationFlag, mpQfcFollowedFlag ("1" = yes).
 */
public class LiveNoticeDetailActivity extends BaseViewBindingActivity<LiveActivityBindNoticeBinding> {

    private VodPlayer player;
    private Bundle extras;
    private boolean followed;

    @Override
    public void initData() {
        // Falls back to an empty Bundle so each later extras.getString call has an object to call
        // on even when the intent carries no extras.
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // Only the exact string "1" counts as followed; a missing or any other value starts as not
        // followed.
        followed = "1".equals(extras.getString("mpQfcFollowedFlag"));
    }

    @Override
    public void initBaseUI() {
        binding.roomName.setText(extras.getString("roomName", ""));
        binding.tvNoticeTitle.setText(extras.getString("noticeTitle", ""));
        // A non-blank noticeTime is parsed with Long.parseLong, so any non-numeric text here
        // throws NumberFormatException while the screen is being built.
        if (CommonUtils.isNotBlank(extras.getString("noticeTime"))) {
            binding.tvNoticeTime.setText("直播时间 " + CommonUtils.formatDate(Long.parseLong(extras.getString("noticeTime")), "yyyy-MM-dd HH:mm:ss"));
        }
        ImageLoaderHelper.displayImage(context, extras.getString("logo", ""), binding.masterHead);
        binding.imgExit.setOnClickListener(v -> finish());

        // Exactly one of rlReverse and rlUnReverse is visible at a time; showReserved keeps that
        // pairing.
        showReserved("1".equals(extras.getString("reservationFlag")));
        // Taps do not change the view directly: reserveListener(true) shows the reserved state
        // only when the server answers with success.
        binding.rlUnReverse.setOnClickListener(v -> LiveManager.getInstance().reserve(context, extras.getString("noticeId"), null, reserveListener(true)));
        binding.rlReverse.setOnClickListener(v -> LiveManager.getInstance().cancelReserve(context, extras.getString("noticeId"), reserveListener(false)));

        showFollow();
        binding.rlFav.setOnClickListener(v -> {
            // The flag flips before the event is built, so the event carries the new state; no
            // server reply is awaited, and the label changes even if no subscriber handles the
            // event.
            followed = !followed;
            FavorEvent event = new FavorEvent();
            event.setCompId(extras.getString("compId", ""));
            event.setLove(followed);
            EventBus.getDefault().post(event);
            showFollow();
        });

        String url = extras.getString("url", "");
        // A non-blank url hides the cover image and plays the video. Otherwise the player controls
        // are hidden and player stays null.
        if (CommonUtils.isNotBlank(url)) {
            binding.imgNotice.setVisibility(View.GONE);
            startVideo(url);
        } else {
            binding.rlControl.setVisibility(View.GONE);
            ImageLoaderHelper.displayImage(context, extras.getString("imgUrl", ""), binding.imgNotice);
        }
    }

    private void showReserved(boolean reserved) {
        binding.rlReverse.setVisibility(reserved ? View.VISIBLE : View.GONE);
        binding.rlUnReverse.setVisibility(reserved ? View.GONE : View.VISIBLE);
    }

    /**
     * reserved is the state to show after a successful call: true after reserve and false after
     * cancel. A failure shows the server message and leaves the buttons as they were. onError does
     * nothing, so the view also stays unchanged.
     */
    private ServerResponseListener<String> reserveListener(final boolean reserved) {
        return new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                showReserved(reserved);
            }

            @Override
            public void onFailed(String code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        };
    }

    private void showFollow() {
        binding.tvFav.setText(followed ? "已关注" : "关注");
    }

    private void startVideo(String url) {
        // Initialises the player SDK before building the player; buildVodPlayer is called only
        // after this.
        PlayerManager.init(context, new SDKOptions());
        VideoOptions options = new VideoOptions();
        options.hardwareDecode = true;
        options.loopCount = -1;
        player = PlayerManager.buildVodPlayer(context, url, options);
        player.registerPlayerObserver(observer, true);
        player.setupRenderView(binding.liveTexture, VideoScaleMode.FIT);
        player.start();
        // The button's selected state doubles as the paused flag: the first tap selects it, pauses
        // the player and shows the play icon.
        binding.imgPause.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                player.pause();
                binding.imgPause.setImageResource(R.drawable.live_ic_video_play);
            } else {
                player.start();
                binding.imgPause.setImageResource(R.drawable.live_ic_video_pause);
            }
        });
        // Selected means FULL scaling, unselected means FIT, which matches the render view set up
        // a few lines above.
        binding.imgScale.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            player.setupRenderView(binding.liveTexture, v.isSelected() ? VideoScaleMode.FULL : VideoScaleMode.FIT);
        });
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

    private final VodPlayerObserver observer = new PlaybackDetailActivity.SimpleVodObserver() {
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
            binding.tvTimeCurrent.setText(PlaybackDetailActivity.stringForTime(currentPosition));
            // A zero or negative duration would divide by zero below, so the total and the seek
            // bar update only once a positive duration is known. Example: 30000 of 120000 ms gives
            // 100 * 30000 / 120000 = 25 on the 0 to 100 bar.
            if (duration > 0) {
                binding.tvTimeTotal.setText(PlaybackDetailActivity.stringForTime(duration));
                binding.seekBar.setProgress((int) (100L * currentPosition / duration));
            }
        }
    };
}
