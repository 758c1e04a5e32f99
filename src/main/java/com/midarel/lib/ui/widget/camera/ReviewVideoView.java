package com.midarel.lib.ui.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView for reviewing a recorded clip: play(path) starts it and it loops until stopped.
 */
public class ReviewVideoView extends VideoView {

    public ReviewVideoView(Context context) {
        this(context, null);
    }

    public ReviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> mp.setLooping(true));
    }

    public void play(String path) {
        setVideoPath(path);
        start();
    }
}
