/*
 * Collects and submits business-license details for certification. On start it loads the existing
 * certification record for compNature and fills the fields, the image and any rejection reason.
 * Tapping the image asks for camera and storage permission and opens the SDK camera, which writes
 * to a fixed file. Business-license OCR is then run on that file to show the photo and prefill the
 * fields. The finish button checks the fields, has the server validate them, uploads the image
 * only when it has no image code yet, and then submits the certification. businessPath and
 * licensePic are shared by the load, capture and submit paths.
 */
package com.lanmelia.base.ui.open.valid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.midarel.comp.R;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 营业执照认证
 */
public class BusinessValidActivity extends SimpleTitleActivity {
    /**
     * Links the camera launch to the result handled in onActivityResult.
     */
    private static final int REQUEST_CODE_GENERAL_BASIC = 103;
    private ImageView businessIv;
    private Button finishBtn;
    private TextView rejectTv;
    private EditText nameEt, numEt, frEt;
    /**
     * Image to submit. It is built either from the server record, with its image number, or from
     * the freshly captured local file, and uploadLicense decides from its image code whether to
     * upload.
     */
    private UploadPic licensePic;
    /**
     * Trimmed field values captured when finish is tapped, later reused by goCertify for the
     * submission.
     */
    private String frStr, nameStr, codeStr;
    /**
     * Certification type sent to both the detail query and the submission; initData reads it from
     * the "compNature" extra, defaulting to "0".
     */
    private String compNature;
    private JackUploadTask licenseTask;

    /**
     * Holds either the server image URL or the local capture path; while empty, submission is
     * blocked with a prompt to upload the license.
     */
    private String businessPath;

    /**
     * Image code sent in the submission, taken from the upload result or from the existing
     * picture.
     */
    private String businessImage;  // 证件上传路径


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "营业执照认证");
    }

    @Override
    public void initUI() {
        businessIv = (ImageView) findViewById(R.id.iv_business_img);
        frEt = (EditText) findViewById(R.id.et_fr);
        numEt = (EditText) findViewById(R.id.et_num);
        nameEt = (EditText) findViewById(R.id.et_comp_name);
        finishBtn = (Button) findViewById(R.id.finish_btn);
        rejectTv = (TextView) findViewById(R.id.tv_refuse_reason);
        // initView runs only on a non-null result, so without a stored record the form stays
        // empty; failures show the server message.
        CompanyManager.getInstance().getMyShopCertDetail(this.context, compNature, new ServerResponseListener<UserIdInfo>() {
            @Override
            public void onSuccess(UserIdInfo userIdInfo) {
                if (userIdInfo != null) {
                    initView(userIdInfo);
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                ToastUtil.showToast(s1);
            }

            @Override
            public void onError() {

            }
        });

        businessIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        Intent intent = new Intent(BusinessValidActivity.this, CameraActivity.class);
                        // The camera saves its photo to the same fixed file that onActivityResult
                        // later reads, so both places must use getSaveBusinessFile.
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveBusinessFile(getApplication()).getAbsolutePath());
                        intent.putExtra("contentType",
                                "general");
                        startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });

        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameStr = nameEt.getText().toString().trim();
                codeStr = numEt.getText().toString().trim();
                frStr = frEt.getText().toString().trim();
                // All three fields must be non-empty after trimming; only then is the presence of
                // a license image checked.
                if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(codeStr) || TextUtils.isEmpty(frStr)) {
                    ToastUtil.showToast("信息不能为空");
                } else {
                    if (TextUtils.isEmpty(businessPath)) {
                        ToastUtil.showToast("请上传营业执照");
                        return;
                    }

                    // Server-side check of the legal representative, name and code. Only a true
                    // result continues to upload and submit, and a false one ends the flow without
                    // a message.
                    CompanyManager.getInstance().businessValid(context, frStr, nameStr, codeStr, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                uploadLicense();
                            }
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            ToastUtil.showToast(s1);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });


    }


    private void initView(UserIdInfo info) {
        if (info.getBusinessImage() != null) {
            // businessPath and licensePic keep the bare URL, while the displayed URL gets the sso
            // sign appended.
            businessPath = info.getBusinessImage().getBigImageUrl();
            licensePic = new UploadPic(info.getBusinessImage().getBigImageUrl(), "certificate", info.getBusinessImage().getImageNum());
            ImageLoaderHelper.skipImage(context, appendImgSsoSign(businessPath), businessIv);
        }
        // The rejection reason is shown only when it is not blank; otherwise the label is hidden.
        if (CommonUtils.isNotBlank(info.getBusinessRejectReason())) {
            rejectTv.setVisibility(View.VISIBLE);
            rejectTv.setText("驳回理由：" + info.getBusinessRejectReason());
        } else {
            rejectTv.setVisibility(View.GONE);
        }

        nameEt.setText(info.getCompName());
        numEt.setText(info.getRegistrationNo());
        frEt.setText(info.getRepresentative());
    }

    private void uploadLicense() {
        // Uploads only when the picture's image code is blank; otherwise that existing code is
        // submitted directly without an upload.
        if (licensePic != null && !StringUtil.isNotBlank(licensePic.getImgCode())) {
            // On a true result the first successfully uploaded code becomes businessImage, and
            // goCertify runs even if the list is empty, keeping the previous value. A false result
            // stops the flow.
            licenseTask = new JackUploadTask(context, -1,
                    new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean t) {
                            if (t) {
                                if (!licenseTask.getSuccessPic().isEmpty()) {
                                    businessImage = licenseTask.getSuccessPic().get(0);
                                }
                                goCertify();
                            }
                        }
                    }, "正在上传营业执照...", true, false);
            licenseTask.execute(new UploadFile[]{licensePic});
        } else {
            businessImage = licensePic.getImgCode();
            goCertify();
        }
    }

    private void goCertify() {
        // Sends the image code, the logged-in user's company id and the captured field values.
        CompanyManager.getInstance().upBusiness(context, businessImage, LoginManager.getInstance().getMyCompId(), nameStr,
                compNature, frStr, codeStr, new ServerResponseListener<UpIdCardInfo>() {
                    @Override
                    public void onSuccess(UpIdCardInfo info) {
                        ToastUtil.showToast("认证成功");
                        finish();
                        // Lets subscribers reload certification state after this screen closes.
                        EventBus.getDefault().post(new RefreshValidEvent());
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        ToastUtil.showToast( s1);
                    }

                    @Override
                    public void onError() {

                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，营业执照识别
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            // A result lacking the contentType extra is ignored, leaving the previous image and
            // fields untouched.
            if (data == null || TextUtils.isEmpty(data.getStringExtra("contentType"))) {
                return;
            }
            final String filePath = FileUtil.getSaveBusinessFile(getApplicationContext()).getAbsolutePath();
            OcrRequestParams param = new OcrRequestParams();
            param.setImageFile(new File(filePath));
            OCR.getInstance(this.context).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
                @Override
                public void onResult(OcrResponseResult result) {
                    // 调用成功，返回OcrResponseResult对象
                    if (result == null) {
                        return;
                    }
                    // The photo is displayed and adopted as the license before any JSON is parsed,
                    // so it counts even when recognition finds no text.
                    String jsonRes = result.getJsonRes();
                    ImageLoaderHelper.skipImage(BusinessValidActivity.this.context, filePath, businessIv);
                    licensePic = new UploadPic(filePath, "certificate");
                    businessPath = filePath;
                    if (!TextUtils.isEmpty(jsonRes)) {
                        JSONObject jSONObject = JSON.parseObject(jsonRes);
                        if (jSONObject == null) {
                            return;
                        }
                        JSONObject words_result = (JSONObject) jSONObject.get("words_result");
                        if (words_result == null) {
                            return;
                        }
                        // Each value is the "words" entry under its label in words_result, and the
                        // reply "无" (none) is treated as empty.
                        String frStr = ((JSONObject) words_result.get("法人")).getString("words");
                        if ("无".equals(frStr)) {
                            frStr = "";
                        }
                        String numStr = ((JSONObject) words_result.get("社会信用代码")).getString("words");
                        if ("无".equals(numStr)) {
                            numStr = "";
                        }
                        String nameStr = ((JSONObject) words_result.get("单位名称")).getString("words");
                        if ("无".equals(nameStr)) {
                            nameStr = "";
                        }

                        // Fields are overwritten only when both legal representative and company
                        // name were recognized; the credit code is then written even if empty. For
                        // example, a blank name with frStr "X" leaves all three fields unchanged.
                        if (!TextUtils.isEmpty(frStr) && !TextUtils.isEmpty(nameStr)) {
                            numEt.setText(numStr);
                            frEt.setText(frStr);
                            nameEt.setText(nameStr);
                        }
                    }
                }

                @Override
                public void onError(OCRError error) {
                    // 调用失败，返回OCRError对象
                    ImageLoaderHelper.skipImage(BusinessValidActivity.this.context, filePath, businessIv);
                    licensePic = new UploadPic(filePath, "certificate");
                    businessPath = filePath;
                }
            });
        }

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_business_valid;
    }

    @Override
    public void initData() {
        Bundle bd = getIntent().getExtras();
        // Without extras compNature stays null and hasValid stays false.
        if (bd != null) {
            compNature = bd.getString("compNature", "0");
            hasValid = bd.getBoolean("hasValid");
        }
    }

    private boolean hasValid = false;


    /**
     * 拼接sso参数
     */
    private String appendImgSsoSign(String url) {
        // Blank input yields "", and when not logged in the URL is returned unchanged. The sign is
        // appended only to a URL that already has a query and no ssoSign: "a.jpg?w=1" becomes
        // "a.jpg?w=1&ssoSign=<sign>", while "a.jpg" is returned as is.
        if (CommonUtils.isBlank(url)) {
            return "";
        }
        if (!LoginManager.getInstance().isLogin()) {
            return url;
        }
        if (url.contains("?") && !url.contains("ssoSign=")) {
            return url + "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
        } else {
            return url;
        }
    }

}
