/*
 * Builds a share card for a company showing its name, address, main products, cover image,
 * verification badges and a generated QR code, and lets the user share a snapshot of that card,
 * optionally saving it to the gallery first. The constructors only store inputs and prepare the
 * folder for a fixed QR file. builder() inflates the layout, fills it from CompanyInfo, writes the
 * QR image to that file and has Glide load it back into the card. show() and dismiss() work only
 * after builder(), because the dialog is created there. A share click asks for storage permission,
 * renders the card to a bitmap, and then saves and/or hands it to ShareHelper.
 */
package com.lanmelia.base.ui.qr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.model.company.CompanyInfo;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class QrCodeShareDialog {

    /**
     * Replaced on every share by picShare, so it always holds the bitmap from the latest click.
     */
    private ShareHelper shareHelper;
    /**
     * Both stay null until builder() runs; show(), dismiss() and the share click depend on them.
     */
    private Dialog dialog;
    private LinearLayout rootLayout;
    private Context mContext;
    private CompanyInfo compInfo;
    /**
     * When true, a share click saves the snapshot to the gallery first and opens sharing only if
     * the save succeeds; when false it shares straight away.
     */
    private boolean isSave = false;
    private String imgPath;//商铺封面
    /**
     * A fixed name, so every dialog overwrites the same QR file; QRCodeUtil writes this path and
     * Glide reads it back.
     */
    private String filePath;

    /**
     * Same as the four-argument constructor with isSave left false.
     */
    public QrCodeShareDialog(Context context, CompanyInfo compInfo,String imgPath) {
        this.mContext = context;
        this.compInfo = compInfo;
        this.imgPath = imgPath;
        // Points into the app's private internal files folder, giving <filesDir>/image/QRCode.jpg.
        filePath = mContext.getFilesDir() + "/image/QRCode.jpg";
        File file = new File(filePath);
        // Creates the image folder up front so that writing the QR file in builder() has a parent
        // directory.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
    }

    public QrCodeShareDialog(Context context, CompanyInfo compInfo,String imgPath, boolean isSave) {
        this.mContext = context;
        this.compInfo = compInfo;
        this.imgPath = imgPath;
        filePath = mContext.getFilesDir() + "/image/QRCode.jpg";
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        this.isSave = isSave;
    }

    public QrCodeShareDialog builder() {

        rootLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.comp_dialog_qr_code_share, null);

        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);//初始化Dialog
        dialog.setContentView(rootLayout);

        TextView tvCompName = rootLayout.findViewById(R.id.tv_comp_name);
        TextView certification_tv = rootLayout.findViewById(R.id.certification_tv);
        TextView year_tv = rootLayout.findViewById(R.id.year_tv);
        TextView trust_grade_tv = rootLayout.findViewById(R.id.trust_grade_tv);
        LinearLayout certification_layout = rootLayout.findViewById(R.id.certification_layout);
        LinearLayout year_layout = rootLayout.findViewById(R.id.year_layout);
        LinearLayout trust_grade_layout = rootLayout.findViewById(R.id.trust_grade_layout);
        LinearLayout llFlagMap = rootLayout.findViewById(R.id.ll_flag_map);

        TextView tvAddress = rootLayout.findViewById(R.id.tv_address);
        TextView tv_share = rootLayout.findViewById(R.id.tv_share);
        TextView tvMainPro = rootLayout.findViewById(R.id.tv_main_pro);
        ImageView img_xx = rootLayout.findViewById(R.id.img_xx);
        ImageView imgQrCode = rootLayout.findViewById(R.id.img_qr_code);

        ImageView img_close = rootLayout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A blank main product leaves the label with the layout's default text.
        if (CommonUtils.isNotBlank(compInfo.getMainProduct())) {
            tvMainPro.setText("主营产品：" + compInfo.getMainProduct());
        }

        // A non-blank imgPath passed by the caller takes precedence over the company's own image.
        if (CommonUtils.isNotBlank(imgPath)){
            ImageLoaderHelper.displayImage(mContext, imgPath, img_xx);
        }else {
            ImageLoaderHelper.displayImage(mContext, compInfo.getCompXxiangImg(), img_xx);
        }

        tvCompName.setText(compInfo.getTitle());
        tvAddress.setText(compInfo.getAddress());
        //FlagMapBean
        if ("1".equals(compInfo.getIsAuthenticate())) {
            llFlagMap.setVisibility(View.VISIBLE);
            // Codes "1", "2" and "3" select a label; any other value, including null, hides just
            // the certification badge.
            if ("1".equals(compInfo.getFlagMap().getCertification())) {
                certification_tv.setText("企业");
            } else if ("2".equals(compInfo.getFlagMap().getCertification())) {
                certification_tv.setText("认证个人");
            } else if ("3".equals(compInfo.getFlagMap().getCertification())) {
                certification_tv.setText("认证个体工商户");
            } else {
                certification_layout.setVisibility(View.GONE);
            }

            String openYear = compInfo.getFlagMap().getOpenYear();
            try {
                // parseInt throws on null or non-numeric text, and the catch hides the row; "5"
                // shows a fifth-year label, while "0" or "-5" also hide it.
                int openYearInteger = Integer.parseInt(openYear);
                if (openYearInteger > 0) {
                    year_tv.setText(String.format("第%d年商铺", openYearInteger));
                } else {
                    year_layout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                year_layout.setVisibility(View.GONE);
            }

            String trustGrade = compInfo.getFlagMap().getTrustGrade();
            // A grade such as "A" is shown with the qualification suffix appended; blank hides the
            // badge.
            if (CommonUtils.isNotBlank(trustGrade)) {
                trust_grade_tv.setText(trustGrade + "级资质");
            } else {
                trust_grade_layout.setVisibility(View.GONE);
            }
        } else {
            llFlagMap.setVisibility(View.GONE);
        }
        //分享
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the dialog's Context to be a FragmentActivity; both storage
                // permissions must be granted before onGrant runs.
                RxPermissionUtil.requestPermission((FragmentActivity) mContext, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // The bitmap is taken at click time, so it shows whatever cover and QR
                        // images have loaded by then.
                        Bitmap viewShareBitmap = CommonUtils.viewConversionBitmap(rootLayout.findViewById(R.id.rl_dialog));
                        if (isSave) {
                            //保存图片到本地
                            boolean savedSucc = saveImageToGallery(viewShareBitmap, "comp_qr_" + System.currentTimeMillis());
                            if (savedSucc) {
                                ToastUtil.showToast("图片保存成功");
                                picShare(viewShareBitmap);
                            } else {
                                ToastUtil.showToast("图片保存失败");
                            }
                        } else {
                            picShare(viewShareBitmap);
                        }
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("图片分享失败,请给予权限");
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            }
        });

        // Encodes a company page address built from the company id (inserted twice) as a 400 by
        // 400 image with no logo, written to filePath; false means nothing usable was written.
        boolean qrImage = QRCodeUtil.createQRImage(String.format("https://m.company.example/company/d%s/?data=%s", compInfo.getId(), compInfo.getId()), 400, 400, null, filePath);
        if (qrImage) {
            // Caching is disabled so Glide reads the file fresh each time; with a cache, a
            // previous company's QR stored under the same path could be shown.
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);//不缓存
                    Glide.with(mContext).load(filePath).apply(options).into(imgQrCode);
                }
            });
        } else {
            // The dialog is still returned and can be shown, just without a QR image.
            Toast.makeText(mContext, "二维码加载失败", Toast.LENGTH_SHORT).show();
        }
        return this;
    }

    private void picShare(Bitmap viewShareBitmap) {
        // The cast needs the Context to be an Activity.
        shareHelper = new ShareHelper((Activity) mContext, viewShareBitmap);
        shareHelper.showShareDialog();
    }

    /**
     * Call after builder(), which creates the dialog.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 保存图片到相册
     *
     * @param bmp        图片
     * @param bmpPicName 图片名字
     */
    public boolean saveImageToGallery(Bitmap bmp, String bmpPicName) {
        // 首先保存图片
        String storePath = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + NetConst.PATH_PHOTO_SAVE_PATH;
        // The folder is the app's external Pictures directory plus a constant subpath, created if
        // missing.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // A name such as "comp_qr_1234" becomes "comp_qr_1234.jpg".
        bmpPicName = bmpPicName + ".jpg";
        File file = new File(appDir, bmpPicName);
        try {
            // Only a failure to open or write this file returns false; the gallery insert and
            // scanner broadcast below don't change the result.
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(MyApplication.app().getContentResolver(),
                bmp, bmpPicName, null);

        // 最后通知图库更新
        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast names the file just written so the media scanner can index it.
        Uri uri = Uri.fromFile(file);
        media.setData(uri);
        MyApplication.app().sendBroadcast(media);
        return true;
    }

    public Bitmap createViewBitmap(View v) {
        // Draws the view at its current laid-out size; width or height 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
