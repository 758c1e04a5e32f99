/*
 * Builds a shareable shop poster. It loads the user's company from the server, draws a QR code for
 * the company's mobile page into a private file, and fills in the name, address, products and
 * certification badges. Every button is wired only inside that success callback, so info is set
 * before any of them can run. The poster picture comes either from the company record or from the
 * image picker, whose result returns through onActivityResult under request code 553. Sharing the
 * poster or the page link uses that picture and the stored info.
 */
package com.lanmelia.base.ui.qr;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.comp.databinding.CompActivityBindQrCodeBinding;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;

/**
 * 店铺海报二维码
 *
 */
public class QRCodeActivity extends SimpleTitleViewBindingActivity<CompActivityBindQrCodeBinding>
        implements View.OnClickListener {

    /**
     * Fixed path of the generated QR image under the app's internal files directory. Each
     * generation overwrites the same file.
     */
    private String filePath;
    private ShareHelper shareHelper;
    private CompanyInfo info;
    /**
     * Local path of the picture chosen with the picker. It is null until a pick succeeds and is
     * passed to QrCodeShareDialog even when null.
     */
    private String imgPath;

    @Override
    public void initData() {
        filePath = getFilesDir() + "/image/QRCode.jpg";
        File file = new File(filePath);
        // The QR writer saves straight to filePath, so the image directory is created first if it
        // is missing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
    }

    /**
     * 生成二维码
     */
    private void loadQRImage(String url) {
        // Encodes url into a 400 by 400 pixel image written to filePath. The boolean tells whether
        // the file was produced.
        boolean isGenerateSuccess = QRCodeUtil.createQRImage(url, 400, 400, null, filePath);
        if (isGenerateSuccess) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Memory and disk caches are skipped because the file path never changes, so a
                    // cached copy could show an older QR code.
                    RequestOptions requestOptions = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(context)
                            .load(filePath)
                            .apply(requestOptions)
                            .into(binding.imgQrCode);
                }
            });
        } else {
            Toast.makeText(context, "二维码加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "店铺海报");
    }

    /**
     * 显示分享对话框
     */
    private void showShareDialog() {
        // Runs only from the tvShare listener, which getInfo installs after storing info, so info
        // is non-null here. The link appends the share-source and app-source codes from
        // NetConstManager as the f and fc query parameters.
        String targetUrl = "https://m.shopsite.example/company/d" + info.getId() + "/.html" + "?" + "f="
                + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
        String title = info.getTitle();
        String logo = info.getLogo();

        // A blank logo is passed on as the empty string.
        if (CommonUtils.isBlank(logo)) {
            logo = "";
        }
        String tips = "分享个企业给你";
        String sourceName = "企业二维码页";
        shareHelper = new ShareHelper(context, title, tips, logo, targetUrl, sourceName);
        shareHelper.showShareDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 553 is the request code that the rlAdd listener gives to
            // ChooseImageHelper.displayImage. The helper returns the picked paths, and only the
            // first is kept.
            if (553 == requestCode) {
                ArrayList<String> mSelectedImages =
                        ChooseImageHelper.onActivityResult(context, data, requestCode, 1, 1);
                if (mSelectedImages != null && !mSelectedImages.isEmpty()) {
                    binding.imgXx.setVisibility(View.VISIBLE);
                    imgPath = mSelectedImages.get(0);
                    ImageLoaderHelper.displayImageFromFile(imgPath, binding.imgXx);
                }
            }
        }
        // Results are forwarded to the share SDK only once showShareDialog has created
        // shareHelper. From then on, results of every request code are forwarded.
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取企业信息
     */
    private void getInfo() {
        // Requests the detail of the logged-in user's company. onError does nothing, while
        // onFailed shows the server's message.
        CompanyManager.getInstance().getMyCompDetail(context, LoginManager.getInstance().getMyCompId(),
                new ServerResponseListener<CompanyInfo>() {
                    @Override
                    public void onSuccess(CompanyInfo info) {
                        if (info != null) {
                            QRCodeActivity.this.info = info;
                            // The QR points to the company's mobile page, with the id both in the
                            // path and in the data parameter. For example, id 123 gives
                            // .../company/d123/?data=123.
                            loadQRImage(String.format("https://m.shopsite.example/company/d%s/?data=%s", info.getId(), info.getId()));

                            // A poster image from the server shows in imgXx. Otherwise the view
                            // stays hidden until the user picks a picture.
                            if (CommonUtils.isNotBlank(QRCodeActivity.this.info.getCompXxiangImg())) {
                                binding.imgXx.setVisibility(View.VISIBLE);
                                ImageLoaderHelper.displayImage(context,
                                        QRCodeActivity.this.info.getCompXxiangImg(), binding.imgXx);
                            } else {
                                binding.imgXx.setVisibility(View.GONE);
                            }

                            binding.tvCompName.setText(info.getTitle());
                            binding.tvAddress.setText(info.getAddress());
                            if (CommonUtils.isNotBlank(info.getMainProduct())) {
                                binding.tvMainPro.setText(Html.fromHtml("<b><tt>主营产品：</tt></b>" + info.getMainProduct()));
                            }

                            // Badges appear only when isAuthenticate is "1". getFlagMap is then
                            // dereferenced, so the record must carry a flag map in that case.
                            if ("1".equals(info.getIsAuthenticate())) {
                                binding.llFlagMap.setVisibility(View.VISIBLE);

                                // Certification codes 1, 2 and 3 map to the three labels. Any
                                // other value, including null, hides only the certification badge.
                                if ("1".equals(info.getFlagMap().getCertification())) {
                                    binding.certificationTv.setText("企业");
                                } else if ("2".equals(info.getFlagMap().getCertification())) {
                                    binding.certificationTv.setText("认证个人");
                                } else if ("3".equals(info.getFlagMap().getCertification())) {
                                    binding.certificationTv.setText("认证个体工商户");
                                } else {
                                    binding.certificationLayout.setVisibility(View.GONE);
                                }

                                String year = info.getFlagMap().getOpenYear();
                                // A missing or non-numeric open year makes parseInt throw and
                                // hides the year badge, as does zero or a negative value. For
                                // example, "5" shows 第5年商铺.
                                try {
                                    int openYear = Integer.parseInt(year);
                                    if (openYear > 0)
                                        binding.yearTv.setText(String.format("第%d年商铺", openYear));
                                    else
                                        binding.yearLayout.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    binding.yearLayout.setVisibility(View.GONE);
                                }

                                String level = info.getFlagMap().getTrustGrade();
                                if(CommonUtils.isNotBlank(level)) {
                                    // A non-blank grade is shown with the 级资质 suffix, so "3"
                                    // becomes 3级资质. A blank grade hides the grade badge.
                                    binding.trustGradeTv.setText(level + "级资质");
                                }else{
                                    binding.trustGradeLayout.setVisibility(View.GONE);
                                }
                            } else {
                                binding.llFlagMap.setVisibility(View.GONE);
                            }

                            binding.rlAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ChooseImageHelper.displayImage(context, 553);
                                }
                            });

                            binding.tvShare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showShareDialog();
                                }
                            });

                            binding.tvShareImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Poster sharing needs a picture from either source. With a
                                    // server image but no picked file, imgPath is still null when
                                    // it is passed to the dialog.
                                    if (CommonUtils.isBlank(QRCodeActivity.this.info.getCompXxiangImg()) && CommonUtils.isBlank(imgPath)) {
                                        Toast.makeText(context, "请上传海报图片~", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    new QrCodeShareDialog(context, QRCodeActivity.this.info, imgPath)
                                            .builder()
                                            .show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String s, String message) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    @Override
    public void initUI() {
        // All loading and wiring of the page starts from this one request.
        getInfo();
    }

    @Override
    public String getTrackerName() {
        return "店铺海报页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
