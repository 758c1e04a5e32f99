/*
 * Carries the AI result for a spoken search as a raw content string, plus two nested Serializable
 * beans that hold the parsed form: AiKeywordContent wraps a KeywordValue. Nothing in this class
 * parses content, so a caller must turn it into AiKeywordContent.
 */
package com.midarel.model.ai;

import java.io.Serializable;

/**
 * What the AI made of a spoken search: content is a JSON string of AiKeywordContent.
 */
public class AIKeywordInfo implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class AiKeywordContent implements Serializable {
        private KeywordValue value;

        public KeywordValue getValue() {
            return value;
        }

        public void setValue(KeywordValue value) {
            this.value = value;
        }
    }

    /**
     * The keyword and price range found in the speech.
     */
    public static class KeywordValue implements Serializable {
        /**
         * hasKeyword and hasPrice are meant to say whether keyword and the price bounds apply, but
         * nothing enforces that. For example, hasPrice false with priceLower "100" still stores
         * both values.
         */
        private boolean hasKeyword;
        private String keyword;
        private boolean hasPrice;
        /**
         * Price bounds are Strings, and either may be null. Nothing checks that the lower bound is
         * at most the upper.
         */
        private String priceLower;
        private String priceUpper;

        public boolean isHasKeyword() {
            return hasKeyword;
        }

        public void setHasKeyword(boolean hasKeyword) {
            this.hasKeyword = hasKeyword;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public boolean isHasPrice() {
            return hasPrice;
        }

        public void setHasPrice(boolean hasPrice) {
            this.hasPrice = hasPrice;
        }

        public String getPriceLower() {
            return priceLower;
        }

        public void setPriceLower(String priceLower) {
            this.priceLower = priceLower;
        }

        public String getPriceUpper() {
            return priceUpper;
        }

        public void setPriceUpper(String priceUpper) {
            this.priceUpper = priceUpper;
        }
    }
}
