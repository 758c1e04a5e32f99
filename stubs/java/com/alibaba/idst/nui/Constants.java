// Stand-in for the Aliyun speech (NUI) SDK's Constants: event and audio-state names.
package com.alibaba.idst.nui;

public class Constants {
    public enum NuiEvent { EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT, EVENT_SENTENCE_END, EVENT_ASR_ERROR }

    public enum AudioState { STATE_OPEN, STATE_PAUSE, STATE_CLOSE }

    public enum NuiVprEvent { }
}
