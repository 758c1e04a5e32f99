/*
 * Builds and shows a share-poster dialog for a live room, filled from a LiveInfoParam plus a
 * caller-given title and description, with a QR code and either a local cover file or the room's
 * remote share picture. Callers construct it, call builder() to inflate and wire the views, then
 * show(). Tapping the share text asks for storage permissions, draws the poster area into a bitmap
 * and writes it to app storage and the media store, and only if that succeeds opens ShareHelper
 * with a bitmap of the same view. The context is cast to FragmentActivity and to Activity, so it
 * must be both.
 */
package com.midarel.live.open;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.live.R;
import com.midarel.nim.live.model.LiveInfoParam;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LiveShareDialog {
    private Context mContext;
    private Dialog dialog;
    private LiveInfoParam param;
    private String title;
    private String content;
    /**
     * Local path of a picked cover image; when empty or null the cover falls back to the param's
     * share picture URL.
     */
    private String fileUrl;
    private LinearLayout ll;
    private ShareHelper shareHelper;
    /**
     * Prefix that the room id is appended to, forming the text the QR code encodes.
     */
    private String shareUrlTitle;


    /**
     * Only stores the arguments; no view or dialog exists until builder() runs.
     */
    public LiveShareDialog(Context context, LiveInfoParam param, String title,
                           String content, String fileUrl,String shareUrlTitle) {
        this.mContext = context;
        this.param = param;
        this.title = title;
        this.content = content;
        this.fileUrl = fileUrl;
        this.shareUrlTitle = shareUrlTitle;
    }

    /**
     * Must run before show() or dismiss(), because it is the only place the dialog field is
     * assigned; returns this so construction, build and show can be chained.
     */
    public LiveShareDialog builder() {
        // 获取Dialog布局
        ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_live_share, null);

        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        // After the content view is set, the text fields are filled and the QR bitmap is generated
        // at 75x75 from shareUrlTitle followed by the room id, for example prefix plus "123".
        dialog.setContentView(ll);
        ((TextView) ll.findViewById(R.id.title)).setText(title);
        ((TextView) ll.findViewById(R.id.content)).setText(content);
        ((TextView) ll.findViewById(R.id.name)).setText(param.getRoomName());
        ((TextView) ll.findViewById(R.id.production)).setText("主营产品：" + param.getMainProduct());

        ((ImageView) ll.findViewById(R.id.qrcode)).setImageBitmap(QRCodeUtil.createQRImage(shareUrlTitle + param.getRoomId(), 75, 75, null));

        ImageView imgView = (ImageView) ll.findViewById(R.id.icon);
        ImageLoaderHelper.displayImage(mContext, param.getIconUrl(), imgView);

        ImageView coverImg = (ImageView) ll.findViewById(R.id.cover);
        // A picked local file takes priority over the remote share picture.
        if (TextUtils.isEmpty(fileUrl)) {
            ImageLoaderHelper.displayImage(mContext, param.getSharePicUrl(), coverImg);
        } else {
            ImageLoaderHelper.displayImageFromFile(fileUrl, coverImg);
        }
        ((TextView) ll.findViewById(R.id.tv_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast fails at runtime unless the dialog was built with a FragmentActivity
                // context; onGrant and onDeny report the outcome of asking for both storage
                // permissions.
                RxPermissionUtil.requestPermission((FragmentActivity) mContext, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {

                        // The poster root is drawn at its current size, so it must already be laid
                        // out; the timestamp suffix gives each tap a new file name.
                        if (saveImageToGallery(createViewBitmap(ll.findViewById(R.id.rl_dialog)), "pro_qr_" + System.currentTimeMillis())) {

                            UMTracker.sendEvent(mContext, "social_share", "screen_name", "分享直播页");
                            // The bitmap handed to the share sheet comes from a second rendering
                            // of the same view, not from the saved file.
                            picShare(CommonUtils.viewConversionBitmap(ll.findViewById(R.id.rl_dialog)));
                        } else {
                            ToastUtil.showToast("图片分享失败");
                        }

                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("图片分享失败,请给予权限");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


            }
        });

        // Tapping anywhere on the poster area closes the dialog.
        ll.findViewById(R.id.rl_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return this;
    }

    /**
     * Keeps the helper in a field; the context must be an Activity for the cast.
     */
    private void picShare(Bitmap bitmap) {

        shareHelper = new ShareHelper((Activity) mContext, bitmap);

        shareHelper.showShareDialog();
    }

    public void show() {
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 保存图片到图库
     *
     * @param bitmap
     */
    public boolean saveImageToGallery(Bitmap bitmap, String imgName) {
        // The target directory is the app's external pictures directory joined by string
        // concatenation with the NetConst sub-path; a failed mkdirs surfaces later as
        // FileNotFoundException and a false result.
        String path = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + NetConst.PATH_PHOTO_SAVE_PATH;
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = imgName + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 writes the JPEG at maximum quality; the stream is flushed and closed
            // before the media store and scanner are told about the image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            ContentResolver contentResolver = MyApplication.app().getContentResolver();
            // The bitmap is inserted into the media store as its own entry, and a scan broadcast
            // is also sent for the file just written.
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, fileName, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            MyApplication.app().sendBroadcast(intent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    //将View转成Bitmap
    public Bitmap createViewBitmap(View view) {
        // Allocates an ARGB_8888 bitmap the size of the view and draws the view into it; a zero
        // width or height makes createBitmap throw.
        Bitmap bp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bp);
        view.draw(canvas);
        return bp;
    }

}
