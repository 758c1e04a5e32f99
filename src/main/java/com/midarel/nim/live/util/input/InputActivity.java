/*
 * Full-screen text entry for a live room's chat. A caller starts it through
 * startActivityForResult, which stores the callback proxy in a static field and passes the draft
 * and the InputConfig as extras. initData reads those extras, so it must run before initBaseUI,
 * which builds the text box and the send button. Sending hands the text to the proxy and closes
 * the screen, and every close returns the remaining text as the result.
 */
package com.midarel.nim.live.util.input;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.nim.R;

/**
 * Text input over a live room. The typed text goes to the proxy; the unsent draft comes back to
 * the room as result extra "EXTRA_TEXT" (request code 20).
 */
public class InputActivity extends BaseActivity {

    public static final int REQUEST_CODE = 20;
    public static final String EXTRA_TEXT = "EXTRA_TEXT";
    public static final String EXTRA_CONFIG = "EXTRA_CONFIG";

    /**
     * Static so the new instance can reach it. There is one proxy at a time, and the latest start
     * replaces the previous one.
     */
    private static InputActivityProxy inputActivityProxy;

    private String draft;
    private InputConfig inputConfig;
    private EditText messageEditText;

    public static void startActivityForResult(Activity activity, String text, InputConfig inputConfig, InputActivityProxy proxy) {
        inputActivityProxy = proxy;
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_CONFIG, inputConfig);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.input_activity;
    }

    @Override
    public void initData() {
        draft = getIntent().getStringExtra(EXTRA_TEXT);
        inputConfig = (InputConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
    }

    @Override
    public void initBaseUI() {
        // Without a config, or with isEmoticonVisible false, the emoticon picker is hidden.
        findViewById(R.id.emoticon_picker_view).setVisibility(
                inputConfig != null && inputConfig.isEmoticonVisible ? View.VISIBLE : View.GONE);
        LinearLayout bottomLayout = findViewById(R.id.messageActivityBottomLayout);
        messageEditText = new EditText(this);
        messageEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        messageEditText.setSingleLine(true);
        messageEditText.setText(draft);
        // Zero width with weight 1 makes the box take all the width the send button leaves.
        bottomLayout.addView(messageEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView sendButton = new TextView(this);
        sendButton.setText("发送");
        // This padding is in pixels.
        sendButton.setPadding(30, 20, 30, 20);
        sendButton.setOnClickListener(v -> sendText());
        bottomLayout.addView(sendButton);
        // The keyboard's send key acts like the button; other actions are left to the default
        // handling.
        messageEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                return true;
            }
            return false;
        });
        messageEditText.requestFocus();
    }

    private void sendText() {
        String text = messageEditText.getText().toString();
        // Empty or whitespace-only text is not sent, and the screen stays open. Non-blank text
        // goes to the proxy untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (inputActivityProxy != null) {
            inputActivityProxy.onSendMessage(text);
        }
        // Clearing the box first means finish returns an empty draft after a send.
        messageEditText.setText("");
        finish();
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // If the UI was never built, the incoming draft is returned. The result is always
        // RESULT_OK, also on back, so the room keeps an unsent draft.
        data.putExtra(EXTRA_TEXT, messageEditText == null ? draft : messageEditText.getText().toString());
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The proxy survives destruction for a configuration change and is dropped only when the
        // screen is really closing.
        if (isFinishing()) {
            inputActivityProxy = null;
        }
    }

    public static class InputActivityProxy {
        public void onSendMessage(String text) {
        }
    }
}
