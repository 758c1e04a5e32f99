package com.cn.elvilix.module.base.category.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text tile group of the plain category layout; same tiles as ProMultipleCateGoryTextGroup.
 */
public class ProMultipleTextViewGroup extends ProMultipleCateGoryTextGroup {

    public ProMultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
