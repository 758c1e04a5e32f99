/*
 * Downloads a URL on the shared network pool and stores the bytes in the app's external pictures
 * folder. The file is named by the MD5 of the URL. Once the copy ends, the local path is posted to
 * the listener on the main thread. A failed response or any exception ends the task silently, so
 * the listener is then never called.
 */
package com.midarel.lib.utils;

import android.os.Environment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.DataResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into the app's pictures folder in the background.
 */
public class CommonHttpUtil {
    /**
     * One OkHttp client for all downloads, so its connection pool is shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The listener gets the local path on the main thread; nothing when the download fails. */
    public static void getHttpFile(String url, DataResponseListener<String> listener) {
        AppExecutors.getInstance().networkIO().execute(() -> {
            File dir = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The name is the hex MD5 of the URL, so downloading the same URL again overwrites the
            // same file.
            File file = new File(dir, CommonUtils.getMD5(url));
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // An HTTP error or a missing body returns without calling the listener.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    // The body is copied in 8 KB chunks, so a large file is never held whole in
                    // memory.
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                String path = file.getAbsolutePath();
                // The callback runs on the main thread, so the listener can update views directly.
                MyApplication.runUi(() -> listener.response(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
