/*
 * Holds one app-wide thread pool for network and file work, reached through the shared instance.
 */
package com.midarel.lib.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executor for network and file work.
 */
public class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();
    /**
     * Three fixed threads, so a fourth task waits until one of them is free.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
