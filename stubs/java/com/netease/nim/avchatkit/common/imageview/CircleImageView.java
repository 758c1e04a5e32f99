// Stand-in for the NetEase AVChatKit module (com.netease.nim.avchatkit): audio/video calls need the AV servers and a camera/microphone, so no call is ever placed or received here.
package com.netease.nim.avchatkit.common.imageview;

import android.content.Context;
import android.util.AttributeSet;

/** Round image (same as the UI kit's). */
public class CircleImageView extends com.netease.nim.uikit.common.ui.imageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
