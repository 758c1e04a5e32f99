// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl. It uploads to the project's
// stand-in server instead of the vendor's storage: the base URL comes from the system property
// qfc.server. start() reports onUploadStarted for each queued file on the caller's thread (the
// app sets the upload auth/address there), then a background thread sends each file as
//   POST {qfc.server}/vod/upload?fileName=..&title=..   body: the file bytes (octet-stream)
//   headers X-Upload-Auth / X-Upload-Address: the auth and address the app set
// and reports progress, then onUploadSucceed with the URL the server answered (response body, or
// its "url" field when JSON) in UploadFileInfo.getUrl(). HTTP 401/403 answer
// onUploadTokenExpired; other failures onUploadFailed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    public static final String SERVER_PROPERTY = "qfc.server";

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
    }

    @Override
    public void start() {
        final List<UploadFileInfo> queue = new ArrayList<>(files);
        files.clear();
        for (UploadFileInfo info : queue) callback.onUploadStarted(info);
        new Thread(() -> {
            for (UploadFileInfo info : queue) upload(info);
        }, "vod-upload").start();
    }

    private void upload(UploadFileInfo info) {
        String server = System.getProperty(SERVER_PROPERTY);
        File file = new File(info.getFilePath());
        if (server == null || server.isEmpty()) {
            callback.onUploadFailed(info, "NoServer", "system property " + SERVER_PROPERTY + " is not set");
            return;
        }
        if (!file.isFile()) {
            callback.onUploadFailed(info, "FileNotExist", info.getFilePath());
            return;
        }
        HttpURLConnection conn = null;
        try {
            VodInfo vod = info.getVodInfo();
            String name = vod != null && vod.getFileName() != null ? vod.getFileName() : file.getName();
            String title = vod != null && vod.getTitle() != null ? vod.getTitle() : name;
            URL url = new URL(server.replaceAll("/+$", "") + "/vod/upload?fileName="
                    + URLEncoder.encode(name.replaceFirst("^/", ""), "UTF-8")
                    + "&title=" + URLEncoder.encode(title.replaceFirst("^/", ""), "UTF-8"));
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            if (info.getUploadAuth() != null) conn.setRequestProperty("X-Upload-Auth", info.getUploadAuth());
            if (info.getUploadAddress() != null) conn.setRequestProperty("X-Upload-Address", info.getUploadAddress());
            long total = file.length(), sent = 0;
            conn.setFixedLengthStreamingMode(total);
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    callback.onUploadProgress(info, sent, total);
                }
            }
            int code = conn.getResponseCode();
            String body = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
            if (code == 401 || code == 403) {
                callback.onUploadTokenExpired();
            } else if (code / 100 != 2) {
                callback.onUploadFailed(info, "HTTP_" + code, body);
            } else {
                info.setUrl(body.trim().startsWith("{") ? new JSONObject(body).optString("url") : body.trim());
                callback.onUploadSucceed(info);
            }
        } catch (Exception e) {
            callback.onUploadFailed(info, "UploadError", String.valueOf(e));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) return "";
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
