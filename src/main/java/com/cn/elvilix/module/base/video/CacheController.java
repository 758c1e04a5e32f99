package com.cn.elvilix.module.base.video;

import android.content.Context;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk cache for list videos: players read through it, and cacheMedia() fetches the start of
 * upcoming videos in the background so that they begin without waiting.
 */
@OptIn(markerClass = UnstableApi.class)
public class CacheController {
    private static final long MAX_CACHE_BYTES = 200L * 1024 * 1024;
    /** Bytes fetched ahead per video. */
    private static final long PRECACHE_BYTES = 512L * 1024;

    private static SimpleCache cache;
    private static CacheDataSource.Factory cacheDataSourceFactory;
    private static MediaSource.Factory mediaSourceFactory;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Opens the cache once per process; SimpleCache allows one instance per folder. */
    public static synchronized void init(RxAppCompatActivity activity) {
        if (cache != null) {
            return;
        }
        Context context = activity.getApplicationContext();
        cache = new SimpleCache(new File(context.getCacheDir(), "video_cache"),
                new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                new ExampleDatabaseProvider(context, "example_exoplayer_internal.db", 1));
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        mediaSourceFactory = new DefaultMediaSourceFactory(cacheDataSourceFactory);
    }

    /** Null until init() has run; players then read without the cache. */
    public static MediaSource.Factory getMediaSourceFactory() {
        return mediaSourceFactory;
    }

    public static void cacheMedia(ArrayList<String> urls) {
        if (cacheDataSourceFactory == null || urls == null) {
            return;
        }
        for (String url : urls) {
            executor.execute(() -> {
                DataSpec dataSpec = new DataSpec.Builder().setUri(url).setPosition(0).setLength(PRECACHE_BYTES).build();
                try {
                    new CacheWriter(cacheDataSourceFactory.createDataSource(), dataSpec, null, null).cache();
                } catch (Exception e) {
                    // a failed pre-fetch only means the player loads it later
                }
            });
        }
    }
}
