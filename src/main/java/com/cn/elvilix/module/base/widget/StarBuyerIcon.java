package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Star-buyer badge on the "mine" page; shown or hidden by the page.
 */
public class StarBuyerIcon extends AppCompatImageView {

    public StarBuyerIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
