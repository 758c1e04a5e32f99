// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.framework;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread for the kit's serial jobs. */
public class NimSingleThreadExecutor {
    private static final NimSingleThreadExecutor INSTANCE = new NimSingleThreadExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static NimSingleThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
