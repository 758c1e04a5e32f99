/*
 * Plain getters and setters mirror the nested JSON, so the recognised text is read as
 * getPayload().getResult(); either level may be null if it was never set.
 */
package com.cn.elvilix.speech;

/**
 * Recogniser result JSON: {"payload":{"result":"..."}}.
 */
public class SpeechModel {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public static class Payload {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
