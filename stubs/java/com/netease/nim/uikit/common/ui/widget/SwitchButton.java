// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/** On/off switch; the listener hears user taps only, not setCheck. */
public class SwitchButton extends SwitchCompat {
    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }

    private OnChangedListener listener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheck(boolean check) {
        setChecked(check);
    }

    public boolean isCheck() {
        return isChecked();
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (listener != null) {
            listener.OnChanged(this, isChecked());
        }
    }
}
