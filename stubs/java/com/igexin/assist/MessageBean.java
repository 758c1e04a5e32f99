// Stand-in for the Getui assist module's MessageBean: a vendor-channel token or payload.
package com.igexin.assist;

import android.content.Context;

public class MessageBean {
    private final Context context;
    private final String messageType;
    private final String stringMessage;
    private String messageSource;

    public MessageBean(Context context, String messageType, String stringMessage) {
        this.context = context;
        this.messageType = messageType;
        this.stringMessage = stringMessage;
    }

    public Context getContext() { return context; }
    public String getMessageType() { return messageType; }
    public String getStringMessage() { return stringMessage; }
    public String getMessageSource() { return messageSource; }
    public void setMessageSource(String messageSource) { this.messageSource = messageSource; }
}
