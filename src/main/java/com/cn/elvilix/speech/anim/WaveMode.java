package com.cn.elvilix.speech.anim;

/**
 * How VoiceWaveView animates its bars.
 */
public enum WaveMode {
    /** Bars keep their place and pulse in height. */
    UP_DOWN,
    /** The bar heights travel from left to right. */
    LEFT_RIGHT
}
