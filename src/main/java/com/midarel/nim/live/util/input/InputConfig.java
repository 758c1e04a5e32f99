package com.midarel.nim.live.util.input;

import java.io.Serializable;

/**
 * Which parts the live chat input screen offers besides the text box.
 */
public class InputConfig implements Serializable {

    public boolean isEmoticonVisible;
    public boolean isVoiceVisible;
    public boolean isMoreFunctionVisible;

    public InputConfig(boolean isEmoticonVisible, boolean isVoiceVisible, boolean isMoreFunctionVisible) {
        this.isEmoticonVisible = isEmoticonVisible;
        this.isVoiceVisible = isVoiceVisible;
        this.isMoreFunctionVisible = isMoreFunctionVisible;
    }
}
