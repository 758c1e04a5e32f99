// Stand-in for the NetEase AVChatKit module (com.netease.nim.avchatkit): audio/video calls need the AV servers and a camera/microphone, so no call is ever placed or received here.
package com.netease.nim.avchatkit.receiver;

/** Phone (GSM) call state; no telephony listener is installed here, so it stays IDLE. */
public class PhoneCallStateObserver {
    public enum PhoneCallStateEnum {
        IDLE, INCOMING_CALL, DIALING_OUT, DIALING_IN
    }

    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();
    private PhoneCallStateEnum state = PhoneCallStateEnum.IDLE;

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    public PhoneCallStateEnum getPhoneCallState() {
        return state;
    }
}
