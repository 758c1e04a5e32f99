/*
 * Plays a room's live stream for a viewer, using a player built from the pull URL in the
 * activity's "liveInfoParam" extra. initData must run before initUI, because the player is built
 * with whatever pullUrl holds at that point. The hosting activity then drives it through
 * attachBottomBarToFragment and the pause, restart and stop calls. The fragment lifecycle
 * callbacks are forwarded to the player, and onDestroy tears it down and nulls it.
 */
package com.midarel.nim.live;

import android.view.View;

import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.R;
import com.midarel.nim.live.model.LiveInfoParam;
import com.midarel.nim.live.ui.widget.LiveProListDialog;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A viewer's live stream: plays the pull URL of the room (intent extra "liveInfoParam").
 */
public class LiveRoomFragment extends BaseFragment {

    /**
     * Null before initUI and after onDestroy, so each control method checks it first.
     */
    private LivePlayer player;
    private AdvanceTextureView textureView;
    private View bottomBar;
    /**
     * Stays null when the extra is missing or of neither accepted class, and instanceof is false
     * for null.
     */
    private String pullUrl;

    @Override
    public int getFragmentLayout() {
        return R.layout.activity_play;
    }

    @Override
    public void initData() {
        // Two different LiveInfoParam classes are accepted, so callers from either package can
        // start playback.
        Serializable param = getActivity().getIntent().getSerializableExtra("liveInfoParam");
        if (param instanceof LiveInfoParam) {
            pullUrl = ((LiveInfoParam) param).getPullUrl();
        } else if (param instanceof com.midarel.nimbase.live.model.LiveInfoParam) {
            pullUrl = ((com.midarel.nimbase.live.model.LiveInfoParam) param).getPullUrl();
        }
    }

    @Override
    public void initUI() {
        textureView = rootView.findViewById(R.id.live_texture);
        VideoOptions options = new VideoOptions();
        // Hardware decoding with the low-latency buffer strategy favours a small delay behind the
        // live edge over smoother playback.
        options.hardwareDecode = true;
        options.isPlayLongTimeBackground = false;
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        player = PlayerManager.buildLivePlayer(context, pullUrl, options);
        // Registered before start so the observer receives errors from the first connection. The
        // false call in onDestroy removes it.
        player.registerPlayerObserver(observer, true);
        player.setupRenderView(textureView, VideoScaleMode.FIT);
        player.start();
    }

    /**
     * The bottom bar of the room; hidden when the stream ends. Its chat entry opens the input panel, 商品 the room's products.
     */
    public void attachBottomBarToFragment(View bottomBar) {
        this.bottomBar = bottomBar;
        // Assumes the host is LiveRoomActivity. Any other host would throw ClassCastException when
        // the message entry is tapped.
        bottomBar.findViewById(R.id.tv_msg).setOnClickListener(v -> ((LiveRoomActivity) getActivity()).showInputPanel());
        bottomBar.findViewById(R.id.img_live_pro).setOnClickListener(v -> {
            // Reads the product list from the intent on each tap. A null or empty list does
            // nothing.
            ArrayList<NimProInfo> proList = getActivity().getIntent().getParcelableArrayListExtra("proList");
            if (proList != null && !proList.isEmpty()) {
                new LiveProListDialog(context, proList).builder().show();
            }
        });
    }

    public void pauseWatching() {
        if (player != null) {
            // Pausing keeps the player and its stream, so restartWatching can call start on the
            // same instance.
            player.pause();
        }
    }

    public void restartWatching() {
        if (player != null) {
            player.start();
        }
    }

    public void stopWatching() {
        if (player != null) {
            player.stop();
        }
        // Also hides the bar, so a stopped stream leaves no bar actions visible.
        if (bottomBar != null) {
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onActivityResume(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.onActivityStop(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Teardown order: first remove the observer, then detach the render view before
            // releasing the texture's surface, then stop the player. Nulling the player turns
            // later pause, restart and stop calls into no-ops.
            player.registerPlayerObserver(observer, false);
            player.setupRenderView(null, VideoScaleMode.NONE);
            textureView.releaseSurface();
            player.stop();
            player = null;
        }
    }

    private final LivePlayerObserver observer = new LivePlayerObserver() {
        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
        }

        @Override
        public void onError(int code, int extra) {
            // Only the missing-URL error code gets its own message. Every other code shows the
            // general playback error.
            ToastUtil.showToast(code == LivePlayer.ERROR_NO_URL ? "直播地址出错" : "播放出错....");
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
    };
}
