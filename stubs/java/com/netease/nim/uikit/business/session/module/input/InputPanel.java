// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.module.input;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Text input bar of a chat: edit text + send, audio/text switch, and the actions area ("more").
 * Its views are looked up in the chat layout by id: editTextMessage, buttonSendMessage,
 * buttonAudioMessage, buttonTextMessage, audioRecord, buttonMoreFuntionInText, actionsLayout.
 * Audio recording needs a microphone: the record button does nothing here.
 * switchToTextButtonInInputBar is the text bar's button to audio (buttonAudioMessage, 语音);
 * switchToAudioButtonInInputBar is the audio bar's button back to text (buttonTextMessage, 文字).
 */
public class InputPanel {
    protected Container container;
    protected View view;
    protected List<BaseAction> actions;
    protected SessionCustomization customization;

    protected EditText messageEditText;
    protected View sendMessageButtonInInputBar;
    protected View switchToAudioButtonInInputBar;
    protected View switchToTextButtonInInputBar;
    protected View audioRecordBtn;
    protected View moreFuntionButtonInInputBar;
    protected ViewGroup actionPanelBottomLayout;

    public InputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButtonInInputBar = view.findViewById(R.id.buttonSendMessage);
        switchToAudioButtonInInputBar = view.findViewById(R.id.buttonTextMessage);
        switchToTextButtonInInputBar = view.findViewById(R.id.buttonAudioMessage);
        audioRecordBtn = view.findViewById(R.id.audioRecord);
        moreFuntionButtonInInputBar = view.findViewById(R.id.buttonMoreFuntionInText);
        actionPanelBottomLayout = view.findViewById(R.id.actionsLayout);
        switchToTextLayout();
        if (!isTextAudioSwitchShow) {
            switchToTextButtonInInputBar.setVisibility(View.GONE);
        }
        actionPanelBottomLayout.setVisibility(View.GONE);
        initInputBarListener();
        initActions();
    }

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this(container, view, actions, true);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        setCustomization(customization);
        initActions();
    }

    /**
     * No text watcher is added, so the send and more buttons keep the visibility the layout gives
     * them. The kit's panel swaps them as text is typed or cleared.
     */
    protected void initInputBarListener() {
        switchToTextButtonInInputBar.setOnClickListener(v -> switchToAudioLayout());
        switchToAudioButtonInInputBar.setOnClickListener(v -> switchToTextLayout());
        sendMessageButtonInInputBar.setOnClickListener(v -> onTextMessageSendButtonPressed());
        moreFuntionButtonInInputBar.setOnClickListener(v -> actionPanelBottomLayout.setVisibility(
                actionPanelBottomLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    protected void switchToAudioLayout() {
        messageEditText.setVisibility(View.GONE);
        audioRecordBtn.setVisibility(View.VISIBLE);
        switchToTextButtonInInputBar.setVisibility(View.GONE);
        switchToAudioButtonInInputBar.setVisibility(View.VISIBLE);
    }

    protected void switchToTextLayout() {
        messageEditText.setVisibility(View.VISIBLE);
        audioRecordBtn.setVisibility(View.GONE);
        switchToAudioButtonInInputBar.setVisibility(View.GONE);
        switchToTextButtonInInputBar.setVisibility(View.VISIBLE);
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage msg = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(msg)) {
            messageEditText.setText("");
        }
    }

    private void initActions() {
        actionPanelBottomLayout.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            TextView button = new TextView(view.getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(action.getTitleId());
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setOnClickListener(v -> action.onClick());
            actionPanelBottomLayout.addView(button);
        }
    }

    /** Hands a result (not a cancel) to the action whose makeRequestCode tagged the request. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (resultCode == Activity.RESULT_OK && index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
