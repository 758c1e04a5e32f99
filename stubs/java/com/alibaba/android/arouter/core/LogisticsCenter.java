// Stand-in for ARouter's LogisticsCenter (arouter-api): completes a postcard from the route table.
// Here the postcard's destination is filled when it is built, so completion only checks it.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.Postcard;

public class LogisticsCenter {
    public static synchronized void completion(Postcard postcard) {
        if (postcard == null) {
            throw new IllegalArgumentException("No postcard!");
        }
        if (postcard.getDestination() == null) {
            throw new IllegalStateException("There is no route matched the path [" + postcard.getPath() + "]");
        }
    }
}
