/*
 * Extends the chat input panel so that tapping the bar's switch button first asks for audio
 * recording and external storage permissions. Only once they are granted does it switch to the
 * audio layout; a denial shows a short toast saying voice input can't be used. The listener is set
 * after the superclass setup, so it replaces any click handler that setup put on the same button.
 */
package com.midarel.nim.ui;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.List;

public class NimInputPanel extends InputPanel {


    public NimInputPanel(Container container, View rootView, List<BaseAction> actions, boolean recordAudioAble) {
        super(container, rootView, actions, recordAudioAble);
    }

    public NimInputPanel(Container container, View rootView, List<BaseAction> actions) {
        super(container, rootView, actions);
    }

    @Override
    protected void initInputBarListener() {
        // Must run first: the superclass sets up the bar's listeners, and this override then puts
        // its own listener on the same button, which a later superclass call would overwrite.
        super.initInputBarListener();
        switchToTextButtonInInputBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {


                // The view's context is cast to FragmentActivity, so the panel must sit inside
                // one. Both permissions are asked for in one request, and onGrant and onDeny
                // decide the single outcome.
                RxPermissionUtil.requestPermission((FragmentActivity) view.getContext(), new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        NimInputPanel.this.switchToAudioLayout();
                    }

                    @Override
                    public void onDeny() {
                        Toast.makeText(view.getContext(), "录音权限被禁止，语音功能无法使用~", Toast.LENGTH_SHORT).show();

                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            }
        });
    }

}
