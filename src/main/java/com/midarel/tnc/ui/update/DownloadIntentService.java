/*
 * Downloads an APK from the "appUrl" extra, saves it under external storage and then opens the
 * system installer on it. onHandleIntent hands the URL to downloadApk, which follows at most one
 * https redirect by hand, streams the body to saveFileName and shows a percentage in notification
 * 0. The notification manager is kept in a field so that createChannel and onDestroy use the same
 * one. installApk finds the file through the same saveFileName constant.
 */
package com.midarel.tnc.ui.update;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.yft.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

/**
 * 一个简单的服务去下载apk并且显示一个进度条
 */
public class DownloadIntentService extends IntentService {
    private static final String TAG = DownloadIntentService.class.getSimpleName();//调试标志
    private static final String savePath = Environment.getExternalStorageDirectory() + "/qfc/qfc/apk_version/"; //保存的文件目录的地址
    /**
     * The timestamp is taken once, when the class loads, so every download in one process writes
     * this single path and installApk reads it.
     */
    public static final String saveFileName = savePath + "qfc_update-" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + ".apk";    //文件保存的地址
    private NotificationManager notificationManager;//定义通知

    public DownloadIntentService() {
        super(DownloadIntentService.class.getSimpleName());
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without the extra are ignored. IntentService runs this off the main thread, so
        // the blocking download below is allowed here.
        if (intent.getStringExtra("appUrl") != null) {
            downloadApk(intent.getStringExtra("appUrl"));
        }
    }

    private void downloadApk(String urlStr) {
        int downloadCount = 0;//已经下载的大小
        URL url;
        try {
            url = new URL(urlStr);
            // 根据URL打开连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            // HttpURLConnection does not follow a redirect that changes protocol, so the redirect
            // target is read from this header instead.
            String locationUrl = conn.getHeaderField("Location");//将进行重定向
            InputStream is;
            long fileSize;
            // Only a non-blank Location containing "https" leads to a second request, whose
            // connection is cast to HttpsURLConnection. Any other response, including a redirect
            // to plain http, is read from the first connection.
            if (CommonUtils.isNotBlank(locationUrl) && locationUrl.contains("https")) {//若需要重定向
                conn.disconnect();
                //----------------------https   begin---------------------------------
                URL uUrl = new URL(locationUrl);
                HttpsURLConnection conn2 = (HttpsURLConnection) uUrl.openConnection();
                conn2.connect();
                // getContentLength gives -1 when the server sends no length, and the fileSize > 0
                // check below then skips the progress updates.
                fileSize = conn2.getContentLength();// 根据响应获取文件大小
                is = conn2.getInputStream();
                //----------------------https   end---------------------------------
            } else { //不需重定向
                fileSize = conn.getContentLength();// 根据响应获取文件大小
                is = conn.getInputStream();
            }
            File file1 = new File(savePath);
            if (!file1.exists()) {
                file1.mkdirs();
            }
            File file = new File(saveFileName);
            NotificationCompat.Builder builder;
            builder = createNotificationBuilder();
            // The manager is fetched before createChannel, which uses it. On Android O and later
            // the channel must exist before this first notify.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            createChannel();
            notificationManager.notify(0, builder.build());
            FileOutputStream fos = new FileOutputStream(file);
            byte[] bytes = new byte[1024];
            int len;
            while (true) {
                len = is.read(bytes);
                downloadCount += len;
                if (fileSize > 0) {
                    // Float division keeps the ratio from truncating to 0. For example, 512000 of
                    // 2048000 bytes gives 0.25, times 100, so the bar shows 25.
                    builder.setProgress(100, (int) (((float) downloadCount / fileSize) * 100), false);// 收到消息，更新builder界面
                    notificationManager.notify(0, builder.build());// 收到消息，更新通知界面
                }
                //若下载完成
                if (len <= 0) {
                    // At end of stream read returns -1. The progress notification is then removed
                    // and installation starts before the loop exits.
                    notificationManager.cancel(0);// 下载完毕后，取消通知
                    installApk();
                    break;
                }
                fos.write(bytes, 0, len);
            }
            fos.close();
            is.close();
        } catch (MalformedURLException e) {
            // A bad URL here, and any other failure in the next catch, is only printed, and the
            // method returns without installing.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 安装该文件
     */
    protected void installApk() {
        File file = new File(saveFileName);
        if (!file.exists()) {
            return;
        }
        Uri uri = null;
        // From Android N a file URI cannot be handed to another app, so a FileProvider content URI
        // is used instead. Its authority must match a provider registered for this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(DownloadIntentService.this, getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK, and the grant flags
        // let the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 创建通知栏所需通知
     */
    private NotificationCompat.Builder createNotificationBuilder() {
        // This must match the channel id registered in createChannel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "qfc_channel_id_03");
        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("版本更新下载")
                .setContentTitle("示例平台安装包下载")
                .setContentText("下载进度");
        return builder;
    }

    private void createChannel() {
        // Channels exist only from Android O. Importance is lowered to low, and vibration and
        // sound are turned off before the channel is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("qfc_channel_id_03", "qfc_download_apk_channel", importance);
            notificationChannel.canBypassDnd();
            notificationChannel.setBypassDnd(true);  //可设置是否允许绕过，请勿打扰模式
            notificationChannel.setDescription("示例平台下载");
            notificationChannel.enableVibration(false);   //是否允许震动
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setVibrationPattern(new long[]{0});//设置震动频率
            notificationChannel.setSound(null, null);//消息声音

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when no download got far enough to fetch the manager.
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
    }
}
