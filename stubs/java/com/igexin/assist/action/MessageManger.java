// Stand-in for the Getui assist module's MessageManger (sic). Vendor tokens ("token" beans,
// "<type>_<token>") are kept as this install's registered vendor tokens; payloads are handed to
// the app's GTIntentService subclass as pass-through message data, as the Getui channel would.
package com.igexin.assist.action;

import android.content.Intent;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.util.AssistUtils;
import com.igexin.sdk.GTIntentService;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class MessageManger {
    private static final MessageManger INSTANCE = new MessageManger();
    private final Map<String, String> tokens = new LinkedHashMap<>();

    public static MessageManger getInstance() {
        return INSTANCE;
    }

    public synchronized void addMessage(MessageBean bean) {
        if (bean == null || bean.getStringMessage() == null) return;
        if ("token".equals(bean.getMessageType())) {
            String value = bean.getStringMessage();
            int cut = value.indexOf('_');
            tokens.put(cut > 0 ? value.substring(0, cut) : "", value);
            Log.d("MessageManger", "vendor token " + value);
        } else if ("payload".equals(bean.getMessageType()) && bean.getContext() != null) {
            Intent intent = AssistUtils.serviceIntent(bean.getContext());
            if (intent == null) return;
            intent.putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_PAYLOAD);
            intent.putExtra(GTIntentService.EXTRA_VALUE, bean.getStringMessage().getBytes(StandardCharsets.UTF_8));
            bean.getContext().startService(intent);
        }
    }
}
