/*
 * Holds three endpoint providers (purchase, subscription and quote) in public static fields shared
 * across the process. Each setter must run before its matching getter, because a getter throws
 * NullPointerException with an initialization message while its field is still null.
 */
package com.dallario.qfc.data;

import java.util.Objects;

public final class PurchaseNetConstManager {

    public static PurchaseNetConst netConst;
    public static SubscribeNetConst subscribeNetConst;
    public static QuoteNetConst quoteNetConst;

    public static PurchaseNetConst getNetConst() {
        if (null == netConst) {
            // requireNonNull is given a literal null, so it always throws here; the return below
            // is reached only once the field has been set.
            Objects.requireNonNull(null, "未初始化PurchaseNetConst");
        }
        return netConst;
    }

    public static void setNetConst(PurchaseNetConst netConst) {
        PurchaseNetConstManager.netConst = netConst;
    }

    public static SubscribeNetConst getSubscribeNetConst() {
        if (null == subscribeNetConst) {
            Objects.requireNonNull(null, "未初始化subscribeNetConst");
        }
        return subscribeNetConst;
    }

    public static void setSubscribeNetConst(SubscribeNetConst subscribeNetConst) {
        PurchaseNetConstManager.subscribeNetConst = subscribeNetConst;
    }

    public static QuoteNetConst getQuoteNetConst() {
        if (null == quoteNetConst) {
            Objects.requireNonNull(null, "未初始化quoteNetConst");
        }
        return quoteNetConst;
    }

    public static void setQuoteNetConst(QuoteNetConst quoteNetConst) {
        PurchaseNetConstManager.quoteNetConst = quoteNetConst;
    }
}
