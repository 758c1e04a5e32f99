package com.midarel.uilib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * CardView with rounded corners that clips its content (e.g. a video player) to them.
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPreventCornerOverlap(false);
        setClipToOutline(true);
    }
}
