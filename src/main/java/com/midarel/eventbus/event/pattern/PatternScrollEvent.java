/*
 * Holds a message string and a keyword, both fixed at construction and read back through two
 * getters.
 */
package com.midarel.eventbus.event.pattern;

public class PatternScrollEvent {

    private String mMsg;
    private String mKeyword;


    public PatternScrollEvent(String msg, String keyword) {
        this.mMsg = msg;
        this.mKeyword = keyword;

    }

    public String getMsg() {
        return mMsg;
    }

    /**
     * This getter's name keeps the field's m prefix, unlike getMsg.
     */
    public String getmKeyword() {
        return mKeyword;
    }


}
