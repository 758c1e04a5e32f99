/*
 * Wraps a Media3 ExoPlayer and its PlayerView in a RelativeLayout that adds a cover image, a mute
 * icon and a thin progress bar. The player is built muted from the VideoInfo play URL, then the
 * layout is inflated and bound to it, then most default controller widgets are collapsed. The
 * steps must run in that order: initView attaches the already built player, and initPlayerControll
 * looks up views that initView added. A Handler loop refreshes the progress bar, and player
 * listeners swap the cover image and adjust the resize mode. Host lifecycle calls are forwarded to
 * onResume, onPause, onStop and onDestroy, and isResumePlay records whether onResume should
 * restart playback.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Player.Events;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.live.VideoInfo;
import com.midarel.module.base.R;
import com.midarel.uilib.util.UIUtil;

/**
 * <p>
 * Description:自定义视频播放器
 * </p>
 */


public class EXOPlayVideoView extends RelativeLayout {
    private Context context;
    private VideoInfo videoInfo;
    ExoPlayer player;
    PlayerControlView playerControlView;
    /**
     * Set to true by startPlay, by firstStartPlay and by the play/pause button when it starts
     * playback; onResume calls play only while this is true.
     */
    public boolean isResumePlay = false;
    /**
     * While true, the controller's seek bar and time stay hidden even when it is shown during
     * playback.
     */
    public boolean isVideoScale = true;
    public boolean isClickMute = false;
    private ImageView muteImg;
    /**
     * Volume restored by setMute(false); it is captured from the new player before that player is
     * set to 0.
     */
    private float volume = 0;
    private PlayerView textureView;
    /**
     * Target width/height ratio for initVideoSizeMode: -1 leaves the resize mode alone, 0 forces
     * FIT, and any other value picks a fixed edge.
     */
    private float scale = -1;
    private ProgressBar progressBar;
    private ImageView imgCover;
    /**
     * Repeat mode passed straight to Player.setRepeatMode.
     */
    int mode;
    /**
     * Read by initView and the player listener, so changing it only affects cover creation if done
     * before initView runs.
     */
    private boolean needShowImgCover = true;
    private AspectRatioFrameLayout aspectRatioFrameLayout;

    public EXOPlayVideoView(Context context) {
        super(context);
        this.context = context;
    }

    public EXOPlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public EXOPlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Builds the player and views at once, so videoInfo must be non-null because initPlayer reads
     * its play URL.
     */
    public EXOPlayVideoView(Context context, VideoInfo videoInfo, float scale, int mode) {
        this(context);
        this.context = context;
        this.videoInfo = videoInfo;
        this.mode = mode;
        this.scale = scale;
        initPlayer(mode);
        initView();
        initPlayerControll();
    }

    public EXOPlayVideoView(Context context, VideoInfo videoInfo) {
        // Defaults to REPEAT_MODE_ONE and scale -1, so the resize mode is never changed from the
        // layout's own.
        this(context, videoInfo, -1, Player.REPEAT_MODE_ONE);
    }


    /**
     * Same as the three-argument init, but a non-null factory replaces the player's default media
     * source factory.
     */
    public void init(VideoInfo videoInfo, float scale, int mode, MediaSource.Factory factory) {
        this.videoInfo = videoInfo;
        this.scale = scale;
        this.mode = mode;
        initPlayer(mode, factory);
        initView();
        initPlayerControll();
    }
    public void init(VideoInfo videoInfo, float scale, int mode) {
        this.videoInfo = videoInfo;
        this.scale = scale;
        this.mode = mode;
        initPlayer(mode);
        initView();
        initPlayerControll();
    }

    /**
     * Only stores the values; nothing is built until initv2 runs, so setNeedShowImgCover can be
     * called between the two.
     */
    public void initData(VideoInfo videoInfo, float scale, int mode) {
        this.videoInfo = videoInfo;
        this.scale = scale;
        this.mode = mode;
    }

    public void initv2() {
        initPlayer(mode);
        initView();
        initPlayerControll();
    }

    /**
     * Views are shrunk to zero size as well as set GONE, so they take no space even if something
     * later makes them visible. The lookups search this layout's children, so call this only after
     * initView.
     */
    public void setAllControllGone() {
        View view = findViewById(R.id.exo_controller);
        if (view != null) {
            view.setVisibility(GONE);
            view.getLayoutParams().width = 0;
            view.getLayoutParams().height = 0;
        }
        View playPauseView = findViewById(R.id.exo_play_pause);
        playPauseView.setVisibility(GONE);
        playPauseView.getLayoutParams().width = 0;
        playPauseView.getLayoutParams().height = 0;
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
            progressBar.getLayoutParams().width = 0;
            progressBar.getLayoutParams().height = 0;
        }
        if (muteImg != null) {
            muteImg.setVisibility(GONE);
            muteImg.getLayoutParams().width = 0;
            muteImg.getLayoutParams().height = 0;
        }

    }

    /**
     * Same collapse as setAllControllGone, but the controller and its play/pause button stay
     * usable.
     */
    public void setAllControllGoneWithOutPlayBtn() {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
            progressBar.getLayoutParams().width = 0;
            progressBar.getLayoutParams().height = 0;
        }
        if (muteImg != null) {
            muteImg.setVisibility(GONE);
            muteImg.getLayoutParams().width = 0;
            muteImg.getLayoutParams().height = 0;
        }

    }


    /**
     * Collapses each listed default controller child to zero size instead of removing it, which
     * keeps the view IDs the PlayerControlView expects.
     */
    private void initPlayerControll() {
        playerControlView = findViewById(R.id.exo_controller);
        int[] controlList = new int[] { R.id.exo_basic_controls, R.id.exo_extra_controls_scroll_view, R.id.exo_rew_with_amount, R.id.exo_ffwd_with_amount, R.id.exo_prev, R.id.exo_next };
        for (int res : controlList) {
            ViewGroup.LayoutParams layoutParams = playerControlView.findViewById(res).getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            playerControlView.findViewById(res).setLayoutParams(layoutParams);
        }
        View playPauseView = findViewById(R.id.exo_play_pause);
        if (playPauseView != null) {
            playPauseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // shouldShowPlayButton is true when the player is not currently playing, so
                    // this tap will start playback and should be resumed later; otherwise the tap
                    // pauses and resume is cancelled.
                    if (!Util.shouldShowPlayButton(player)) {
                        isResumePlay = false;
                    } else {
                        isResumePlay = true;
                    }
                    Util.handlePlayPauseButtonAction(player);
                }
            });
        }
    }

    private void initView() {
        // Inflated with attachToRoot false and added at the end, after every child reference has
        // been taken from it.
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_exo_video_player, this, false);
        aspectRatioFrameLayout = view.findViewById(R.id.video_frame);
        textureView = view.findViewById(R.id.live_texture);
        textureView.setAspectRatioListener(new AspectRatioFrameLayout.AspectRatioListener() {
            @Override
            public void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch) {
                Log.d("testt", "onAspectRatioUpdated");
            }
        });
        textureView.setPlayer(player);
        textureView.setControllerAutoShow(false);
        textureView.setControllerVisibilityListener(new PlayerView.ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int i) {
                // The value 0 is View.VISIBLE: while the full controller shows, the thin bar is
                // hidden, and the controller's own seek bar and time appear only when playing with
                // isVideoScale false.
                if (i == 0) {
                    progressBar.setVisibility(GONE);
                    if (isPlaying()) {
                        if (isVideoScale) {
                            showProgress(false);
                        } else {
                            showProgress(true);
                        }

                    } else {
                        showProgress(false);
                    }
                } else {
                    progressBar.setVisibility(VISIBLE);
                }
            }
        });
        // The cover sits in the PlayerView overlay above the video surface and is removed by the
        // player listener once playback starts.
        if (needShowImgCover) {
            imgCover = new ImageView(context);
            imgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayImageWithoutPlaceHolder(getContext(), videoInfo.getVideoScreenshotWithHttp(), imgCover, R.drawable.default_img);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            textureView.getOverlayFrameLayout().addView(imgCover, layoutParams1);
        }
        muteImg = view.findViewById(R.id.img_mute);
        muteImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isClickMute = true;
                // Passing false hides the icon and restores the saved volume, so a tap means
                // unmute.
                EXOPlayVideoView.this.setMute(false);
            }
        });
        // Must be assigned before setMargin and the progress loop below, which both use
        // progressBar.
        progressBar = view.findViewById(R.id.progress_bar);
        setMargin(true);
        // Starts the self-rescheduling progress loop in mHandler; releasePlayer is what stops it.
        mHandler.sendEmptyMessage(1);
        this.addView(view);
    }


    private void initPlayer(int mode) {
        initPlayer(mode, null);
    }


    /**
     * The volume is read first and then set to 0, so every video starts muted and setMute(false)
     * can bring the original level back. prepare loads the media but does not start it; startPlay
     * or firstStartPlay does that.
     */
    private void initPlayer(int mode, MediaSource.Factory factory) {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        if (factory != null) {
            builder.setMediaSourceFactory(factory);
        }
        player = builder.build();
        player.setRepeatMode(mode);
        volume = player.getVolume();
        player.setVolume(0);
        MediaItem item = MediaItem.fromUri((videoInfo.getPlayUrl()));
        player.setMediaItem(item);
        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // A new video size can change which edge must stay fixed, so the resize mode is
                // recomputed here.
                initVideoSizeMode();
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onEvents(Player player, Events events) {
                Player.Listener.super.onEvents(player, events);

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                if (isPlaying) {
                    if (needShowImgCover) {
                        textureView.getOverlayFrameLayout().removeView(imgCover);
                    }
                    textureView.hideController();

                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                if (playbackState == Player.STATE_ENDED) {

                    // With repeat off the last frame would stay on screen, so the cover is put
                    // back; with a repeat mode the video loops and the cover stays away.
                    if (player.getRepeatMode() == Player.REPEAT_MODE_OFF) {
                        if (needShowImgCover) {
                            textureView.getOverlayFrameLayout().addView(imgCover);
                        }
                    }

                } else if (playbackState == Player.STATE_READY) {
                    Log.d("testt", "onPlaybackStateChanged");
                }

            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();

            }
        });

        player.prepare();


    }

    /**
     * Swaps the media item on the existing player without rebuilding it; the cover image keeps the
     * previous screenshot.
     */
    public void resetVideoInfo(VideoInfo info) {
        this.videoInfo = info;
        MediaItem item = MediaItem.fromUri((videoInfo.getPlayUrl()));
        player.setMediaItem(item);
        player.prepare();

    }


    // Refreshes the progress bar roughly once per second, aligned to the playback position
    private Handler mHandler = new Handler() {

        // The delay lands the next tick on the next whole second of playback: at position 2350 ms
        // it waits 650 ms, so the bar updates near 3000 ms.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                long pos = setProgress();
                msg = obtainMessage(1);
                sendMessageDelayed(msg, 1000 - (pos % 1000));
            }
        }

    };

    /**
     * Progress is a percentage, e.g. position 30000 with duration 120000 gives 25. The 100L makes
     * the multiplication use long so it cannot overflow int. The duration check skips an unknown
     * or zero duration, and the raw position is returned for the Handler's alignment.
     */
    private long setProgress() {
        if (player == null) {
            return 0;
        }
        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        if (progressBar != null && duration > 0) {
            long pos = 100L * position / duration;
            progressBar.setProgress((int) pos);
        }
        return position;
    }


    /**
     * Example with scale 1.0: a 1920x1080 video has ratio 1.78, wider than the target, so the
     * height is fixed; a 720x1280 video has ratio 0.56, so the width is fixed. Both the layout
     * frame and the PlayerView get the same mode, and returning early when the mode is unchanged
     * avoids extra relayouts.
     */
    public void initVideoSizeMode() {
        if (scale == -1) {
            return;
        } else if (scale == 0) {
            if (textureView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                return;
            }
            aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            textureView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            int model;
            VideoSize videoSize = player.getVideoSize();

            if ((1.0f * videoSize.width) / videoSize.height > scale) {
                model = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
            } else {
                model = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
            }
            if (textureView.getResizeMode() == model) {
                return;
            }
            aspectRatioFrameLayout.setResizeMode(model);
            textureView.setResizeMode(model);
        }
    }

    public View getImgMute() {
        return muteImg;
    }

    /**
     * Clicks are routed to the PlayerView, not to this layout; a listener set before initView is
     * dropped.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        if (textureView != null) {
            textureView.setOnClickListener(onClickListener);
        }

    }


    public void setUseControll(boolean useController) {
        this.textureView.setUseController(useController);
    }

    public PlayerView getTextureView() {
        return textureView;
    }

    /**
     * true mutes and shows the icon, false restores volume and hides it. The current volume is
     * kept only when above 0, so calling setMute(true) twice at volume 1.0 still restores 1.0
     * instead of 0.
     */
    public void setMute(boolean isClick) {
        muteImg.setVisibility(isClick ? VISIBLE : GONE);
        if (isClick) {
            volume = player.getVolume() > 0 ? player.getVolume() : volume;
            player.setVolume(0);
        } else {
            player.setVolume(volume);
        }
    }

    /**
     * Like startPlay, but also hides the controller so it does not cover the first frames.
     */
    public void firstStartPlay() {
        isResumePlay = true;
        player.play();
        textureView.hideController();
    }

    public void showController(boolean show) {
        if (show) {
            textureView.showController();
        } else {
            textureView.hideController();
        }
    }

    /**
     * Toggles only between VISIBLE and INVISIBLE, so a bar that the controller listener set GONE
     * is left as it is.
     */
    public void setVideoViewFloat(boolean isFloat) {
        if (isFloat && progressBar.getVisibility() == VISIBLE) {
            progressBar.setVisibility(INVISIBLE);
        }
        if (!isFloat && progressBar.getVisibility() == INVISIBLE) {
            progressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Uses the controller found by initPlayerControll, so this only works after construction has
     * finished.
     */
    public void showProgress(boolean isVisible) {
        playerControlView.findViewById(R.id.exo_progress).setVisibility(isVisible ? VISIBLE : GONE);
        playerControlView.findViewById(R.id.exo_time).setVisibility(isVisible ? VISIBLE : GONE);
    }

    public PlayerControlView getPlayerControlView() {
        return playerControlView == null ? null : playerControlView;
    }

    public Player getControlViewPlayer() {
        return playerControlView == null ? null : playerControlView.getPlayer();
    }

    public void startPlay() {
        isResumePlay = true;
        player.play();
    }

    public void stopPlay() {
        isResumePlay = false;
        player.pause();
    }

    /**
     * Removing the Handler messages ends the progress loop, which would otherwise keep polling the
     * released player.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }
        player.stop();
        player.release();
        textureView = null;
        mHandler.removeCallbacksAndMessages(null);

    }

    /**
     * The surface is resumed in every case; playback restarts only if it was running or requested
     * before the pause.
     */
    public void onResume() {
        if (player == null) {
            return;
        }
        textureView.onResume();
        if (isResumePlay) {
            player.play();
        }
    }

    /**
     * Pauses the view surface but not the player, so audio can keep playing.
     */
    public void onStop() {

        if (player == null) {
            return;
        }
        textureView.onPause();


    }

    /**
     * Pauses both the surface and the player but keeps isResumePlay, so a following onResume
     * restarts playback that was running.
     */
    public void onPause() {
        if (player == null) {
            return;
        }


        textureView.onPause();

        player.pause();
    }

    public void onDestroy() {
        releasePlayer();
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }


    public void setVideoScale(boolean videoScale) {
        isVideoScale = videoScale;
    }


    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * The cast assumes the bar sits in a RelativeLayout; showing applies the qb_px_11 dimension to
     * the left and right margins and qb_px_5 to the bottom margin.
     */
    public void setMargin(boolean isShow) {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
        if (isShow) {
            layoutParams.setMargins((int) UIUtil.getDpSize(context, R.dimen.qb_px_11), 0, (int) UIUtil.getDpSize(context, R.dimen.qb_px_11), (int) UIUtil.getDpSize(context, R.dimen.qb_px_5));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        progressBar.setLayoutParams(layoutParams);
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Replaces only the field; the PlayerView, the listeners and the controller stay bound to the
     * earlier player.
     */
    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public boolean isNeedShowImgCover() {
        return needShowImgCover;
    }

    public void setNeedShowImgCover(boolean needShowImgCover) {
        this.needShowImgCover = needShowImgCover;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Sets the level restored by setMute(false) without changing the player's current volume.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }
}
