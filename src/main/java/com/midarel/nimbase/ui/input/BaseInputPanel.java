/*
 * Subclasses the UIKit InputPanel without changing its behaviour, passing both constructor forms
 * straight through so that chat screens can extend it.
 */
package com.midarel.nimbase.ui.input;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;

import java.util.List;

/**
 * Input bar of the app's chats; subclasses change the listeners of its buttons.
 */
public class BaseInputPanel extends InputPanel {

    public BaseInputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        super(container, view, actions, isTextAudioSwitchShow);
    }

    /**
     * Leaves the text/audio switch setting to InputPanel's own constructor.
     */
    public BaseInputPanel(Container container, View view, List<BaseAction> actions) {
        super(container, view, actions);
    }

}
