/*
 * Collects identity documents for one of three verification modes: a person with an ID card, a
 * person with a passport, or a company with its legal representative's ID card plus a business
 * license. ID-card and license photos from the camera are sent to the server for recognition,
 * which prefills the editable fields. On Next, images are uploaded one at a time, each step
 * storing the returned image code before calling the next, and the last step saves the form to the
 * server. personSaveForm and compSaveForm are kept in step, because both modes share the ID-card
 * fields. Existing details prefill the page and may lock it, and EventBus delivers the chosen
 * country and the end of the face check.
 */
package com.midarel.ms.market.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lanmelia.base.ui.dialog.FaceValidTypeDialog;
import com.lanmelia.ui.esign.H5Activity;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.FaceInfo;
import com.midarel.ms.market.databinding.MsActivityBindPersonValidBinding;
import com.midarel.ms.market.form.AuthCompForm;
import com.midarel.ms.market.form.AuthPersonForm;
import com.midarel.ms.market.form.OCRCompSaveForm;
import com.midarel.ms.market.form.OCRPersonSaveForm;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.ESignCompOcrInfo;
import com.midarel.ms.market.model.ESignOcrInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.util.AuthFileUtil;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ocr识别认证页面
 */
public class OcrAuthValidActivity extends SimpleTitleViewBindingActivity<MsActivityBindPersonValidBinding> {
    /**
     * id_info_view
     */
    private String infoImg;
    /**
     * id_emblem_view
     */
    private String emblemImg;
    /**
     * Local path of the captured business-license photo. It is set only in onActivityResult and
     * stays null until a photo is taken; recCertCard and uploadCertImg4Save read it.
     */
    private String certImg;
    /**
     * Path of the first image returned by the picker for the passport. It is only uploaded, never
     * sent for recognition.
     */
    private String passportImg;

    /**
     * Both ID-card sides share this request code; the content type echoed back in the result tells
     * front from back.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_GENERAL_BASIC = 103;
    private static final int REQUEST_CODE_PASSPORT = 104;

    /**
     * Payload of the personal save call. Its front and back ID image codes also steer the upload
     * chain in company mode, because uploadIdImg4Save and uploadIdBackImg4Save read them whatever
     * the selected type.
     */
    private OCRPersonSaveForm personSaveForm;
    /**
     * Payload of the company save call. It receives the same ID-card values as personSaveForm,
     * plus the license fields and the license image code.
     */
    private OCRCompSaveForm compSaveForm;
    /**
     * Token returned by getAuthToken and passed to both recognition calls. The photo and Next
     * listeners are attached only after it arrives.
     */
    private String token;
    /**
     * Overwritten by whichever button is tapped in the face-check dialog, and read by goFaceAuth.
     * The initial value only matters if goFaceAuth ran before any button set it.
     */
    private String faceAuthType = "ZHIMACREDIT";

    /**
     * Prefilled details, taken from the "ocrInfo" extra or fetched by getAuthDetail when that
     * extra is absent.
     */
    private OcrDetailInfo ocrDetailInfo;
    /**
     * Defaults to empty, so the isNotBlank check after a passport save opens no web page when the
     * extra is missing. The value is also forwarded to the status screen.
     */
    private String businessUrl = "";
    private String businessName = "";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "身份认证");
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. The three onEventMainThread subscribers
        // below depend on this registration.
        EventBus.getDefault().register(this);
        // Both forms are created before initUI runs, because its listeners and initAuthDetail
        // write to them without null checks.
        personSaveForm = new OCRPersonSaveForm();
        compSaveForm = new OCRCompSaveForm();
        // Extras are optional. Without them ocrDetailInfo stays null, and initUI then asks the
        // server for the details instead.
        if (getIntent() != null && getIntent().getExtras() != null) {
            ocrDetailInfo = getIntent().getExtras().getParcelable("ocrInfo");
            businessUrl = getIntent().getExtras().getString("businessUrl", "");
            businessName = getIntent().getExtras().getString("businessName", "");
        }
    }

    @Override
    public void initUI() {
        // Html.fromHtml renders the font tag, so the part about the company seal appears in orange
        // inside the hint.
        binding.tvTitleHintCert.setText(Html.fromHtml("(请上传清晰可辩的营业执照副本<font color =\"#ff6a13\">并加盖公章</font>照片)"));

        binding.rlCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing 个人 always resets the certificate type to "0" and shows the ID-card
                // layout, even if a passport had been chosen before. Choosing 企业 leaves the stored
                // certificate type as it was.
                new ActionSheetDialog(context).builder().addSheetItem("个人",
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText("个人");
                                personSaveForm.setPersonalCertificateType("0");
                                changeTypeToPerson();
                            }
                        }).addSheetItem("企业",
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText("企业");
                                changeTypeToComp();
                            }
                        }).show();

            }
        });

        binding.rlPaperType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The certificate-type label still shows the placeholder 请选择 until a type is
                // picked, and the paper type may not be chosen before that.
                if ("请选择".equals(binding.tvCertType.getText().toString())) {
                    Toast.makeText(context, "请选择认证类型～", Toast.LENGTH_SHORT).show();
                    return;
                }
                new ActionSheetDialog(context).builder().addSheetItem("身份证",
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // "0" means ID card and "1" means passport. The Next button reads
                                // this value to route between the two personal flows.
                                personSaveForm.setPersonalCertificateType("0");
                                changeTypeToPerson();
                            }
                        }).addSheetItem("护照",
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                personSaveForm.setPersonalCertificateType("1");
                                changeTypeToPassPort();
                            }
                        }).show();

            }
        });

        // This listener is attached at once, unlike the ID-card and license listeners, which wait
        // for the token, because the passport image is never sent for recognition.
        binding.imgPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera and storage permissions are requested together. On grant the picker opens
                // for a single image, which comes back under REQUEST_CODE_PASSPORT.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        ChooseImageHelper.displayImage(context, 1, REQUEST_CODE_PASSPORT);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        binding.rlNation.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                // The current region id is passed along so the country list can show the existing
                // choice; the new choice returns through CountrySelectEvent.
                bundle.putString("regionId", personSaveForm.getPassportRegionId());
                CommonUtils.jumpTo(context, CountryListActivity.class, bundle);
            }
        });

        // initClickListener runs only when this request succeeds. If it fails, the ID-card,
        // license and Next buttons get no listeners and do nothing.
        getAuthToken();

        // Details passed in the intent take precedence; otherwise the server is asked and
        // initAuthDetail runs when the reply arrives.
        if (null != ocrDetailInfo){
            initAuthDetail(ocrDetailInfo);
        } else {
            getAuthDetail();
        }

    }

    /**
     * Attaches the listeners that need the recognition token: front and back ID-card capture,
     * license capture and Next. It is called from getAuthToken's success callback.
     */
    private void initClickListener(){
        binding.ivPerson.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //身份证正面
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // The camera writes to a fixed file from AuthFileUtil, so a new photo of
                        // the same side replaces the old one. The content type picks the capture
                        // frame and is echoed back in the result.
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                AuthFileUtil.getSaveFrontFile(getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        binding.ivGuohui.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //身份证反面
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // Same flow as the front side, but with the back-side file and content
                        // type, so onActivityResult can tell the two apart under the shared
                        // request code.
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                AuthFileUtil.getSaveBackFile(getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        binding.imgCert.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //营业执照
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // The license photo uses the general frame and its own request code, which
                        // sends the result to recCertCard instead of recIDCard.
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                AuthFileUtil.getSaveBusinessFile(getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                        startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            }
        });

        binding.nextBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Routing: 个人 with certificate type "1" goes to the passport upload, other 个人
                // cases go to the ID-card chain in personal mode, and 企业 goes to the ID-card chain
                // in company mode, which ends with the license.
                if ("请选择".equals(binding.tvCertType.getText().toString())) {
                    Toast.makeText(context, "请选择认证类型～", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("个人".equals(binding.tvCertType.getText().toString())) {
                    if ("1".equals(personSaveForm.getPersonalCertificateType())) {
                        //护照认证
                        uploadPassportImg4Save();
                    } else {
                        //个人认证
                        uploadIdImg4Save(true);
                    }

                } else {
                    //企业认证
                    uploadIdImg4Save(false);
                }
            }
        });

    }

    /**
     * Shows only the passport rows, hiding every ID-card and company row as well as the divider.
     */
    private void changeTypeToPassPort(){
        binding.rlPaperType.setVisibility(View.VISIBLE);
        binding.tvPaperType.setText("护照");

        binding.rlImgPassport.setVisibility(View.VISIBLE);
        binding.rlPassportName.setVisibility(View.VISIBLE);
        binding.rlNation.setVisibility(View.VISIBLE);
        binding.rlPassportCardNo.setVisibility(View.VISIBLE);
        binding.rlPassportTime.setVisibility(View.VISIBLE);
        binding.rlPassportExpireTime.setVisibility(View.VISIBLE);

        binding.rlPersonImg.setVisibility(View.GONE);
        binding.rlPersonName.setVisibility(View.GONE);
        binding.rlPersonNo.setVisibility(View.GONE);
        binding.rlPersonEffectTime.setVisibility(View.GONE);
        binding.rlPersonExpireTime.setVisibility(View.GONE);
        binding.rlPersonAddress.setVisibility(View.GONE);

        binding.rlCompCert.setVisibility(View.GONE);
        binding.rlCompName.setVisibility(View.GONE);
        binding.rlCompCardNo.setVisibility(View.GONE);
        binding.rlCompEffectTime.setVisibility(View.GONE);
        binding.rlCompExpireTime.setVisibility(View.GONE);
        binding.vSplit.setVisibility(View.GONE);

    }

    /**
     * Restores the plain ID-card labels and hints, because changeTypeToComp rewrites the same
     * views with legal-representative wording.
     */
    private void changeTypeToPerson(){
        binding.rlPaperType.setVisibility(View.VISIBLE);
        binding.tvPaperType.setText("身份证");

        binding.rlImgPassport.setVisibility(View.GONE);
        binding.rlPassportName.setVisibility(View.GONE);
        binding.rlNation.setVisibility(View.GONE);
        binding.rlPassportCardNo.setVisibility(View.GONE);
        binding.rlPassportTime.setVisibility(View.GONE);
        binding.rlPassportExpireTime.setVisibility(View.GONE);

        binding.rlPersonImg.setVisibility(View.VISIBLE);
        binding.rlPersonName.setVisibility(View.VISIBLE);
        binding.rlPersonNo.setVisibility(View.VISIBLE);
        binding.rlPersonEffectTime.setVisibility(View.VISIBLE);
        binding.rlPersonExpireTime.setVisibility(View.VISIBLE);
        binding.rlPersonAddress.setVisibility(View.VISIBLE);

        binding.tvTitleIdCard.setText("身份证上传");
        binding.tvTitlePersonName.setText("姓名");
        binding.tvTitlePersonId.setText("身份证号");
        binding.etPersonName.setHint("请输入姓名");
        binding.etPersonId.setHint("请输入身份证号码");

        binding.rlCompCert.setVisibility(View.GONE);
        binding.rlCompName.setVisibility(View.GONE);
        binding.rlCompCardNo.setVisibility(View.GONE);
        binding.rlCompEffectTime.setVisibility(View.GONE);
        binding.rlCompExpireTime.setVisibility(View.GONE);
        binding.vSplit.setVisibility(View.GONE);
    }

    /**
     * Hides the paper-type selector, since company mode always uses the legal representative's ID
     * card. It reuses the ID-card rows under new labels and adds the license rows and divider.
     */
    private void changeTypeToComp(){
        binding.rlPaperType.setVisibility(View.GONE);

        binding.rlImgPassport.setVisibility(View.GONE);
        binding.rlPassportName.setVisibility(View.GONE);
        binding.rlNation.setVisibility(View.GONE);
        binding.rlPassportCardNo.setVisibility(View.GONE);
        binding.rlPassportTime.setVisibility(View.GONE);
        binding.rlPassportExpireTime.setVisibility(View.GONE);

        binding.rlPersonImg.setVisibility(View.VISIBLE);
        binding.rlPersonName.setVisibility(View.VISIBLE);
        binding.rlPersonNo.setVisibility(View.VISIBLE);
        binding.rlPersonEffectTime.setVisibility(View.VISIBLE);
        binding.rlPersonExpireTime.setVisibility(View.VISIBLE);
        binding.rlPersonAddress.setVisibility(View.VISIBLE);

        binding.tvTitleIdCard.setText("法人身份证上传");
        binding.tvTitlePersonName.setText("法人姓名");
        binding.tvTitlePersonId.setText("法人身份证号");
        binding.etPersonName.setHint("请输入法人姓名");
        binding.etPersonId.setHint("请输入法人身份证号码");

        binding.rlCompCert.setVisibility(View.VISIBLE);
        binding.rlCompName.setVisibility(View.VISIBLE);
        binding.rlCompCardNo.setVisibility(View.VISIBLE);
        binding.rlCompEffectTime.setVisibility(View.VISIBLE);
        binding.rlCompExpireTime.setVisibility(View.VISIBLE);
        binding.vSplit.setVisibility(View.VISIBLE);
    }

    /**
     * The three request-code checks are independent ifs; each ignores results that are not
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // The content type comes back from the camera screen. A missing type leaves the
                // image, path and form unchanged.
                String type = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(type)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(type)) {
                        String outputFilePath = data.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
                        ImageLoaderHelper.displayImage(context, outputFilePath, binding.ivPerson);
                        infoImg = outputFilePath;
                        // Clearing the stored image code makes the Next chain upload this new
                        // photo instead of reusing an earlier one.
                        personSaveForm.setIdCardFrontImageCode("");
                        // Recognition is redone after either side is captured. It always sends the
                        // front image and adds the back if one exists, so a back photo taken
                        // before any front photo triggers nothing.
                        recIDCard();
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(type)) {
                        String outputFilePath = data.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
                        ImageLoaderHelper.displayImage(context, outputFilePath, binding.ivGuohui);
                        emblemImg = outputFilePath;
                        personSaveForm.setIdCardBackImageCode("");
                        recIDCard();
                    }
                }
            }

        }

        if (requestCode == REQUEST_CODE_PASSPORT && resultCode == Activity.RESULT_OK) {
            // The helper returns the picked paths; only the first is used, matching the
            // single-image request.
            ArrayList<String> list = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (null != list && !list.isEmpty()) {
                ImageLoaderHelper.displayImageFromFile(list.get(0), binding.imgPassport);
                passportImg = list.get(0);
                // Clearing the code forces the new passport photo to be uploaded on Next.
                personSaveForm.setPassportImageCode("");
            }
        }

        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String type = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(type)) {
                    // Any non-empty content type is accepted for the license, since only one kind
                    // of photo uses this request code.
                    String outputFilePath = data.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
                    ImageLoaderHelper.displayImage(context, outputFilePath, binding.imgCert);
                    certImg = outputFilePath;
                    // Cleared for the same reason as the ID-card codes: a new license photo must
                    // be uploaded again.
                    compSaveForm.setBusinessLicenseImageCode("");
                    recCertCard();
                }
            }
        }

    }

    /**
     * Fetches the token that the recognition calls need. Failure and error are silent, and the
     * page then stays without its capture and Next listeners.
     */
    private void getAuthToken() {
        MsMarketManager.getInstance().getOCRAuthToken(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                token = data;
                initClickListener();
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sends the ID-card images for recognition and copies the result into the fields and both
     * forms. A front photo is required and the back is optional; without a front photo no request
     * is made.
     */
    private void recIDCard() {
        AuthPersonForm authForm = new AuthPersonForm();
        if (CommonUtils.isNotBlank(infoImg)) {
            // imageToBase64 compresses first and returns null when the file cannot be read, in
            // which case the form carries a null image.
            authForm.setInfoImg(imageToBase64(infoImg));
            if (CommonUtils.isNotBlank(emblemImg)) {
                authForm.setEmblemImg(imageToBase64(emblemImg));
            }

            MsMarketManager.getInstance().goOCRAuth(context, authForm, token, new ServerResponseListener<ESignOcrInfo>() {
                @Override
                public void onSuccess(ESignOcrInfo data) {
                    if (null != data) {
                        // Name, number and issuing authority go into both forms, since company
                        // mode stores the legal representative's ID-card data under the same
                        // setters.
                        binding.etPersonName.setText(data.getName());
                        personSaveForm.setIdName(data.getName());
                        compSaveForm.setIdName(data.getName());
                        binding.etPersonId.setText(data.getIdNo());
                        personSaveForm.setIdNo(data.getIdNo());
                        compSaveForm.setIdNo(data.getIdNo());
                        binding.etAddress.setText(data.getIssuedBy());
                        personSaveForm.setIdPsb(data.getIssuedBy());
                        compSaveForm.setIdPsb(data.getIssuedBy());

                        // The validity period is split at "-" and each part is reformatted. For
                        // example, "2015.03.01-2035.03.01" gives "2015-03-01" as the start and
                        // "2035-03-01" as the end.
                        personSaveForm.setIdEffectiveDate(getTimeForPersonValidDate(data.getValidityPeriod(), "start"));
                        personSaveForm.setIdExpirationDate(getTimeForPersonValidDate(data.getValidityPeriod(), "end"));
                        compSaveForm.setIdEffectiveDate(getTimeForPersonValidDate(data.getValidityPeriod(), "start"));
                        compSaveForm.setIdExpirationDate(getTimeForPersonValidDate(data.getValidityPeriod(), "end"));

                        // The whole recognition result is serialized to JSON with fastjson and
                        // stored alongside the extracted fields.
                        personSaveForm.setIdOcrResultJson(JSON.toJSONString(data));
                        compSaveForm.setIdOcrResultJson(JSON.toJSONString(data));

                        // The date fields are filled from the values just set on personSaveForm,
                        // so the screen shows the reformatted dates.
                        binding.etEffectTime.setText(personSaveForm.getIdEffectiveDate());
                        binding.etExpireTime.setText(personSaveForm.getIdExpirationDate());

                    }

                }

                @Override
                public void onFailed(String code, String msg) {
                    // Two specific server codes get fixed local messages, and any other code shows
                    // the server's own message. Network errors show nothing.
                    if ("30500100".equals(code)){
                        Toast.makeText(context, "身份证信息面未上传～", Toast.LENGTH_SHORT).show();
                    } else if ("30503127".equals(code)){
                        Toast.makeText(context, "OCR识别失败～", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }

    }

    /**
     * Sends the license photo for recognition and fills the company fields from the result.
     * Nothing is sent when no license photo has been taken.
     */
    private void recCertCard() {
        AuthCompForm authCompForm = new AuthCompForm();
        if (CommonUtils.isNotBlank(certImg)) {
            authCompForm.setImg(imageToBase64(certImg));

            MsMarketManager.getInstance().goOCRCompAuth(context, authCompForm, token, new ServerResponseListener<ESignCompOcrInfo>() {
                @Override
                public void onSuccess(ESignCompOcrInfo data) {

                    if (null != data) {
                        binding.etCompName.setText(data.getName());
                        compSaveForm.setBusinessLicenseName(data.getName());
                        binding.etCompCardNo.setText(data.getCertNo());
                        compSaveForm.setBusinessLicenseNo(data.getCertNo());
                        // The validity term is split at "至", and each side is parsed as
                        // yyyy年MM月dd日. For example, "2020年01月02日至2040年01月01日" gives "2020-01-02"
                        // and "2040-01-01"; a side that is not a date is kept as written.
                        compSaveForm.setBusinessLicenseEffectiveDate(getTimeForCompValidDate(data.getValidTerm(), "start"));
                        compSaveForm.setBusinessLicenseExpirationDate(getTimeForCompValidDate(data.getValidTerm(), "end"));

                        // Only compSaveForm receives the license result; personSaveForm has no
                        // license fields.
                        compSaveForm.setLicenseOcrResultJson(JSON.toJSONString(data));

                        binding.etCompEffectTime.setText(compSaveForm.getBusinessLicenseEffectiveDate());
                        binding.etCompExpireTime.setText(compSaveForm.getBusinessLicenseExpirationDate());

                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                    if ("30500101".equals(code)){
                        Toast.makeText(context, "营业执照未上传～", Toast.LENGTH_SHORT).show();
                    } else if ("30503127".equals(code)){
                        Toast.makeText(context, "OCR识别失败～", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }

    }

    /**
     * Returns the file's bytes as Base64 after compressing it. It returns null for an empty path
     * or any read failure. Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
     */
    public String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        //压缩图片
        File compressedFile = getCompressedHLPath(context, new File(path));
        // If compression fails, getCompressedHLPath returns the original file, so encoding still
        // goes ahead with the uncompressed image.
        String tempHLPath = compressedFile.getPath();

        FileInputStream is = null;
        byte[] data;
        String result = null;
        try {
            is = new FileInputStream(tempHLPath);
            //创建一个字符流大小的数组。  
            data = new byte[is.available()];
            //写入数组  
            is.read(data);
            //用默认的编码格式进行编码  
            result = Base64.encodeToString(data, 0);
        } catch (Exception e) {
            // Any exception is printed and swallowed, leaving result null; the finally block still
            // closes the stream.
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * First step of the ID-card chain. It checks the required inputs, copies the edited field
     * values into the form of the current mode, then uploads the front image unless a code already
     * exists. The front image is required as either a local path or an earlier code; the back is
     * optional.
     */
    private void uploadIdImg4Save(final boolean isPersonType) {
        if (CommonUtils.isBlank(infoImg) && CommonUtils.isBlank(personSaveForm.getIdCardFrontImageCode())){
            Toast.makeText(context, "身份证信息面未上传～", Toast.LENGTH_SHORT).show();
            return;
        }

        // Values are read from the editable fields rather than from the recognition result, so
        // manual corrections win over recognized text.
        String name = binding.etPersonName.getText().toString();
        String idNo = binding.etPersonId.getText().toString();
        String address = binding.etAddress.getText().toString();
        String effectTime = binding.etEffectTime.getText().toString();
        String expireTime = binding.etExpireTime.getText().toString();

        if (isPersonType) {
            // Personal mode requires only name and number; address and dates are saved even when
            // empty.
            if (CommonUtils.isBlank(name)){
                Toast.makeText(context, "请输入身份证姓名～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtils.isBlank(idNo)){
                Toast.makeText(context, "请输入身份证号码～", Toast.LENGTH_SHORT).show();
                return;
            }

            personSaveForm.setIdName(name);
            personSaveForm.setIdNo(idNo);
            personSaveForm.setIdPsb(address);
            personSaveForm.setIdEffectiveDate(effectTime);
            personSaveForm.setIdExpirationDate(expireTime);

        } else {

            // Company mode additionally requires a license image, as a local photo or an earlier
            // code, plus company name, credit code and both license dates.
            if (CommonUtils.isBlank(certImg) && CommonUtils.isBlank(compSaveForm.getBusinessLicenseImageCode())){
                Toast.makeText(context, "营业执照未上传～", Toast.LENGTH_SHORT).show();
                return;
            }

            String cerName = binding.etCompName.getText().toString();
            String cerNo = binding.etCompCardNo.getText().toString();
            String cerEffectTime = binding.etCompEffectTime.getText().toString();
            String cerExpireTime = binding.etCompExpireTime.getText().toString();

            if (CommonUtils.isBlank(name)){
                Toast.makeText(context, "请输入身份证姓名～", Toast.LENGTH_SHORT).show();
                return;
            }

            if (CommonUtils.isBlank(idNo)){
                Toast.makeText(context, "请输入身份证号码～", Toast.LENGTH_SHORT).show();
                return;
            }

            if (CommonUtils.isBlank(cerName)){
                Toast.makeText(context, "请输入公司名称～", Toast.LENGTH_SHORT).show();
                return;
            }

            if (CommonUtils.isBlank(cerNo)){
                Toast.makeText(context, "请输入统一社会信用代码～", Toast.LENGTH_SHORT).show();
                return;
            }

            if (CommonUtils.isBlank(cerEffectTime)){
                Toast.makeText(context, "请输入营业执照生效日期～", Toast.LENGTH_SHORT).show();
                return;
            }

            if (CommonUtils.isBlank(cerExpireTime)){
                Toast.makeText(context, "请输入营业执照失效日期～", Toast.LENGTH_SHORT).show();
                return;
            }


            compSaveForm.setIdName(name);
            compSaveForm.setIdNo(idNo);
            compSaveForm.setIdPsb(address);
            compSaveForm.setIdEffectiveDate(effectTime);
            compSaveForm.setIdExpirationDate(expireTime);
            compSaveForm.setBusinessLicenseName(cerName);
            compSaveForm.setBusinessLicenseNo(cerNo);
            compSaveForm.setBusinessLicenseEffectiveDate(cerEffectTime);
            compSaveForm.setBusinessLicenseExpirationDate(cerExpireTime);

        }

        // An existing front image code, from the prefilled details or an earlier successful
        // upload, skips straight to the back side. A new photo clears this code in
        // onActivityResult.
        if (CommonUtils.isBlank(personSaveForm.getIdCardFrontImageCode())) {
            // The task is kept in a field so the callback can read getSuccessPic from the same
            // instance. The steps run one after another, so each step's callback still finds its
            // own task in the field.
            idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean success) {
                    // Only a true result continues the chain. On any other result this code stops,
                    // and no save call is made.
                    if (success) {
                        // The returned code goes into both forms, so either save call carries the
                        // front image.
                        personSaveForm.setIdCardFrontImageCode( idCardsTask.getSuccessPic().get(0));
                        compSaveForm.setIdCardFrontImageCode(idCardsTask.getSuccessPic().get(0));
                        // 上传身份证反面
                        uploadIdBackImg4Save(isPersonType);
                    }
                }
            }, "正在上传身份证...", true, false);

            List<UploadFile> list = new ArrayList<>();
            // Each upload sends one file tagged "certificate" and marked private.
            UploadPic uploadPic = new UploadPic(infoImg, "certificate");
            uploadPic.setPrivate(true);
            list.add(uploadPic);
            idCardsTask.execute(list.toArray(new UploadFile[]{}));

        } else {
            uploadIdBackImg4Save(isPersonType);
        }


    }

    /**
     * Uploads the back image only when it has no code yet and a local photo exists. Otherwise it
     * moves on, so a missing back image never blocks saving.
     */
    private void uploadIdBackImg4Save(final boolean isPersonType){
        if (CommonUtils.isBlank(personSaveForm.getIdCardBackImageCode()) && CommonUtils.isNotBlank(emblemImg)){
            idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean success) {
                    if (success) {
                        personSaveForm.setIdCardBackImageCode(idCardsTask.getSuccessPic().get(0));
                        compSaveForm.setIdCardBackImageCode(idCardsTask.getSuccessPic().get(0));
                        // In the upload branch the route comes from the isPersonType flag. The
                        // else branch below reads the 个人 label, which was used to choose that flag
                        // in the first place.
                        if (isPersonType) {
                            savePersonalOCRAuth();
                        } else {
                            //上传营业执照
                            uploadCertImg4Save();
                        }
                    }
                }
            }, "正在上传身份证...", true, false);

            List<UploadFile> list = new ArrayList<>();
            UploadPic uploadPic = new UploadPic(emblemImg, "certificate");
            uploadPic.setPrivate(true);
            list.add(uploadPic);
            idCardsTask.execute(list.toArray(new UploadFile[]{}));
        } else {
            if ("个人".equals(binding.tvCertType.getText().toString())) {
                savePersonalOCRAuth();
            } else {
                //企业认证
                uploadCertImg4Save();
            }
        }
    }

    /**
     * Last step before the company save. It uploads the license only if it has no code and a local
     * photo exists, then calls saveCompOCRAuth either way.
     */
    private void uploadCertImg4Save() {

        if (CommonUtils.isBlank(compSaveForm.getBusinessLicenseImageCode()) && CommonUtils.isNotBlank(certImg)){
            idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean success) {
                    if (success) {
                        compSaveForm.setBusinessLicenseImageCode( idCardsTask.getSuccessPic().get(0));
                        saveCompOCRAuth();
                    }
                }
            }, "正在上传营业执照...", true, false);

            List<UploadFile> list = new ArrayList<>();
            UploadPic uploadPic = new UploadPic(certImg, "certificate");
            uploadPic.setPrivate(true);
            list.add(uploadPic);
            idCardsTask.execute(list.toArray(new UploadFile[]{}));
        } else {
            saveCompOCRAuth();
        }


    }


    /**
     * Passport flow: the image must exist as a code or a local path, and name, nationality and
     * passport number are required. The dates are saved even when empty.
     */
    private void uploadPassportImg4Save() {
        if (CommonUtils.isBlank(personSaveForm.getPassportImageCode()) && CommonUtils.isBlank(passportImg)){
            Toast.makeText(context, "护照图片未上传～", Toast.LENGTH_SHORT).show();
            return;
        }

        String name = binding.etPassportName.getText().toString();
        String cardId = binding.etPassportCardNo.getText().toString();
        String effectTime = binding.etPassportTime.getText().toString();
        String expireTime = binding.etPassportExpireTime.getText().toString();

        if (CommonUtils.isBlank(name)){
            Toast.makeText(context, "请输入护照姓名～", Toast.LENGTH_SHORT).show();
            return;
        }

        // Nationality is checked on the form and not on a field, because it is set only by
        // CountrySelectEvent or by the prefilled details.
        if (CommonUtils.isBlank(personSaveForm.getPassportRegionId())){
            Toast.makeText(context, "请选择护照国籍～", Toast.LENGTH_SHORT).show();
            return;
        }

        if (CommonUtils.isBlank(cardId)){
            Toast.makeText(context, "请输入护照号码～", Toast.LENGTH_SHORT).show();
            return;
        }

        personSaveForm.setPassportName(name);
        personSaveForm.setPassportNo(cardId);
        personSaveForm.setPassportEffectiveDate(effectTime);
        personSaveForm.setPassportExpirationDate(expireTime);

        // When the passport image already has a code, the upload is skipped and the form is saved
        // straight away.
        if (CommonUtils.isNotBlank(personSaveForm.getPassportImageCode())) {
            savePersonalOCRAuth();
            return;
        }


        idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean success) {
                if (success) {
                    personSaveForm.setPassportImageCode( idCardsTask.getSuccessPic().get(0));
                    savePersonalOCRAuth();
                }
            }
        }, "正在上传护照...", true, false);

        List<UploadFile> list = new ArrayList<>();
        UploadPic uploadPic = new UploadPic(passportImg, "certificate");
        uploadPic.setPrivate(true);
        list.add(uploadPic);
        idCardsTask.execute(list.toArray(new UploadFile[]{}));

    }

    /**
     * Saves the personal form. On success it posts SaveAuthSucEvent with the passport name or the
     * ID name, stores the returned authId in both forms, and either finishes (passport) or opens
     * the face-check dialog (ID card).
     */
    private void savePersonalOCRAuth(){
        MsMarketManager.getInstance().savePersonOCRAuth(context, personSaveForm, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(final OcrDetailInfo data) {

                if (null != data) {
                    if ("1".equals(personSaveForm.getPersonalCertificateType())){
                        //发送护照认证成功消息
                        EventBus.getDefault().post(new SaveAuthSucEvent(data.getAuthId(), data.getPassportName()));
                        // PassportAuthSucEvent is posted only in the passport case, after
                        // SaveAuthSucEvent.
                        EventBus.getDefault().post(new PassportAuthSucEvent());
                    } else {
                        EventBus.getDefault().post(new SaveAuthSucEvent(data.getAuthId(), data.getIdName()));
                    }

                    personSaveForm.setAuthId(data.getAuthId());
                    compSaveForm.setAuthId(data.getAuthId());
                    //护照
                    if ("1".equals(personSaveForm.getPersonalCertificateType())){
                        // The passport flow has no face check. It opens the business page when a
                        // URL was passed in, then always closes this screen.
                        Toast.makeText(context, "认证信息已上传～", Toast.LENGTH_SHORT).show();
                        if (CommonUtils.isNotBlank(businessUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", businessUrl);
                            CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                        }
                        finish();
                    } else {

                        // Both buttons build the order number from the returned authId, so authId
                        // "42" gives "realName_42". They differ only in the provider type and the
                        // return address passed to goFaceAuth.
                        new FaceValidTypeDialog(context, true).builder().chooseZfb(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                faceAuthType = "ZHIMACREDIT";
                                String orderNo = "realName_" + data.getAuthId();
                                String extra =  "esign://mqfc/realBack";
                                goFaceAuth(orderNo, extra);
                            }
                        }).chooseWebank(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                faceAuthType = "TENCENT";
                                String orderNo = "realName_" + data.getAuthId();
                                // The second provider gets a web address carrying the same app
                                // scheme as a query parameter, where the first gets the bare
                                // scheme.
                                String extra =  "https://esign.cn?appScheme=esign://mqfc/realBack";
                                goFaceAuth(orderNo, extra);
                            }
                        }).show();
                    }

                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Save failures show the server message. Network errors are silent, and the user
                // can tap Next again.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Saves the company form, then always offers the face check. The event carries the legal
     * representative's ID name, since companies have no separate person name here.
     */
    private void saveCompOCRAuth(){
        MsMarketManager.getInstance().saveCompOCRAuth(context, compSaveForm, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(final OcrDetailInfo data) {

                if (null != data) {
                    EventBus.getDefault().post(new SaveAuthSucEvent(data.getAuthId(), data.getIdName()));
                    personSaveForm.setAuthId(data.getAuthId());
                    compSaveForm.setAuthId(data.getAuthId());
                    //企业

                    new FaceValidTypeDialog(context, true).builder().chooseZfb(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            faceAuthType = "ZHIMACREDIT";
                            String orderNo = "realName_" + data.getAuthId();
                            String extra =  "esign://mqfc/realBack";
                            goFaceAuth(orderNo, extra);
                        }
                    }).chooseWebank(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            faceAuthType = "TENCENT";
                            String orderNo = "realName_" + data.getAuthId();
                            String extra =  "https://esign.cn?appScheme=esign://mqfc/realBack";
                            goFaceAuth(orderNo, extra);
                        }
                    }).show();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Fills the page from saved details. It sets the authId, picks the layout from the auth type,
     * then fills the ID-card, passport and license sections, each only when its number is present.
     * Image codes are stored so that Next skips re-uploading them.
     */
    private void initAuthDetail(OcrDetailInfo detailInfo) {

        if (null == detailInfo){
            return;
        }

        personSaveForm.setAuthId(detailInfo.getAuthId());
        compSaveForm.setAuthId(detailInfo.getAuthId());

        // The certificate type defaults to "0" and is replaced from the details only in the
        // passport case.
        personSaveForm.setPersonalCertificateType("0");

        //个人
        if ("0".equals(detailInfo.getAuthType())){
            binding.tvCertType.setText("个人");
            if (detailInfo.isPassport()) {
                //护照
                changeTypeToPassPort();
                personSaveForm.setPersonalCertificateType(detailInfo.getPersonalCertificateType());
            } else {
                //身份证
                changeTypeToPerson();
            }
        }
        //企业
        if ("1".equals(detailInfo.getAuthType())){
            binding.tvCertType.setText("企业");
            changeTypeToComp();
        }

        //身份证信息
        if (CommonUtils.isNotBlank(detailInfo.getIdNo())){

            personSaveForm.setIdNo(detailInfo.getIdNo());
            binding.etPersonId.setText(detailInfo.getIdNo());
            personSaveForm.setIdName(detailInfo.getIdName());
            binding.etPersonName.setText(detailInfo.getIdName());

            personSaveForm.setIdEffectiveDate(detailInfo.getIdEffectiveDate());
            personSaveForm.setIdExpirationDate(detailInfo.getIdExpirationDate());

            binding.etEffectTime.setText(detailInfo.getIdEffectiveDate());
            binding.etExpireTime.setText(detailInfo.getIdExpirationDate());

            personSaveForm.setIdPsb(detailInfo.getIdPsb());
            binding.etAddress.setText(detailInfo.getIdPsb());

            compSaveForm.setIdNo(detailInfo.getIdNo());
            compSaveForm.setIdName(detailInfo.getIdName());
            compSaveForm.setIdPsb(detailInfo.getIdPsb());
            compSaveForm.setIdEffectiveDate(detailInfo.getIdEffectiveDate());
            compSaveForm.setIdExpirationDate(detailInfo.getIdExpirationDate());

            // The front image counts as existing only with a non-blank code. Its display URL is
            // signed through appendImgSsoSign.
            if (null != detailInfo.getIdCardFrontImageView() && CommonUtils.isNotBlank(detailInfo.getIdCardFrontImageView().getImageCode())) {
                String img = appendImgSsoSign(detailInfo.getIdCardFrontImageView().getBig());
                personSaveForm.setIdCardFrontImageCode(detailInfo.getIdCardFrontImageView().getImageCode());
                compSaveForm.setIdCardFrontImageCode(detailInfo.getIdCardFrontImageView().getImageCode());
                ImageLoaderHelper.displayImage(context, img, binding.ivPerson);
            }

            if (null != detailInfo.getIdCardBackImageView() && CommonUtils.isNotBlank(detailInfo.getIdCardBackImageView().getImageCode())) {
                String img = appendImgSsoSign(detailInfo.getIdCardBackImageView().getBig());
                personSaveForm.setIdCardBackImageCode(detailInfo.getIdCardBackImageView().getImageCode());
                compSaveForm.setIdCardBackImageCode(detailInfo.getIdCardBackImageView().getImageCode());
                ImageLoaderHelper.displayImage(context, img, binding.ivGuohui);
            }

        }
        //护照信息
        if (CommonUtils.isNotBlank(detailInfo.getPassportNo())){
            personSaveForm.setPassportName(detailInfo.getPassportName());
            binding.etPassportName.setText(detailInfo.getPassportName());

            personSaveForm.setPassportRegionId(detailInfo.getPassportRegionId());
            personSaveForm.setPassportRegionName(detailInfo.getPassportRegionName());
            binding.tvNationType.setText(detailInfo.getPassportRegionName());

            personSaveForm.setPassportNo(detailInfo.getPassportNo());
            binding.etPassportCardNo.setText(detailInfo.getPassportNo());

            personSaveForm.setPassportEffectiveDate(detailInfo.getPassportEffectiveDate());
            binding.etPassportTime.setText(detailInfo.getPassportEffectiveDate());

            personSaveForm.setPassportExpirationDate(detailInfo.getPassportExpirationDate());
            binding.etPassportExpireTime.setText(detailInfo.getPassportExpirationDate());

            if (null != detailInfo.getPassportImageView() && CommonUtils.isNotBlank(detailInfo.getPassportImageView().getImageCode())) {
                personSaveForm.setPassportImageCode(detailInfo.getPassportImageView().getImageCode());
                String img = appendImgSsoSign(detailInfo.getPassportImageView().getBig());
                ImageLoaderHelper.displayImage(context, img, binding.imgPassport);
            }

        }
        //企业照片
        if (CommonUtils.isNotBlank(detailInfo.getBusinessLicenseNo())){
            compSaveForm.setBusinessLicenseNo(detailInfo.getBusinessLicenseNo());
            binding.etCompCardNo.setText(detailInfo.getBusinessLicenseNo());
            compSaveForm.setBusinessLicenseName(detailInfo.getBusinessLicenseName());
            binding.etCompName.setText(detailInfo.getBusinessLicenseName());

            // Unlike the ID-card and passport views, only a null view is checked here, so a blank
            // license code is stored as it comes.
            if (null != detailInfo.getBusinessLicenseImageView()) {
                String img = appendImgSsoSign(detailInfo.getBusinessLicenseImageView().getBig());
                compSaveForm.setBusinessLicenseImageCode(detailInfo.getBusinessLicenseImageView().getImageCode());
                ImageLoaderHelper.displayImage(context, img, binding.imgCert);
            }

            compSaveForm.setBusinessLicenseEffectiveDate(detailInfo.getBusinessLicenseEffectiveDate());
            compSaveForm.setBusinessLicenseExpirationDate(detailInfo.getBusinessLicenseExpirationDate());
            binding.etCompEffectTime.setText(detailInfo.getBusinessLicenseEffectiveDate());
            binding.etCompExpireTime.setText(detailInfo.getBusinessLicenseExpirationDate());

        }

        // Details marked skipAuth lock every input and hide the button row, leaving the page
        // read-only.
        changeEnableState(!detailInfo.isSkipAuth());

    }

    /**
     * Enables or disables all inputs, including the type selector and the three photo views, and
     * shows or hides the rlBtn row along with them.
     */
    private void changeEnableState(boolean enable){

        binding.rlPaperType.setEnabled(enable);
        binding.imgPassport.setEnabled(enable);
        binding.etPassportName.setEnabled(enable);
        binding.etPassportExpireTime.setEnabled(enable);
        binding.etPassportTime.setEnabled(enable);
        binding.etPassportCardNo.setEnabled(enable);
        binding.rlNation.setEnabled(enable);

        binding.etPersonId.setEnabled(enable);
        binding.etPersonName.setEnabled(enable);
        binding.etEffectTime.setEnabled(enable);
        binding.etExpireTime.setEnabled(enable);
        binding.etAddress.setEnabled(enable);
        binding.etCompName.setEnabled(enable);
        binding.etCompCardNo.setEnabled(enable);
        binding.etCompExpireTime.setEnabled(enable);
        binding.etCompEffectTime.setEnabled(enable);

        binding.ivGuohui.setEnabled(enable);
        binding.ivPerson.setEnabled(enable);
        binding.imgCert.setEnabled(enable);
        binding.rlCertType.setEnabled(enable);

        if (enable) {
            binding.rlBtn.setVisibility(View.VISIBLE);
        } else {
            binding.rlBtn.setVisibility(View.GONE);
        }

    }

    /**
     * The face check sends the ID number and name held in the form of the displayed type. A non-empty auth URL
     * opens in H5Activity; otherwise the returned message is shown.
     */
    private void goFaceAuth(final String orderNo, String extra){
        final boolean isPerson = "个人".equals(binding.tvCertType.getText().toString());
        MsMarketManager.getInstance().goFaceAuth(context, extra, orderNo, faceAuthType, isPerson ? personSaveForm.getIdNo() : compSaveForm.getIdNo(), isPerson ? personSaveForm.getIdName() : compSaveForm.getIdName(), new ServerResponseListener<FaceInfo>() {
            @Override
            public void onSuccess(FaceInfo data) {
                if (null != data ){
                    if (TextUtils.isEmpty(data.getAuthUrl())){
                        ToastUtil.showToast(data.getMsg());
                    } else {
                        Intent intent = new Intent(context, H5Activity.class);
                        intent.putExtra("url", data.getAuthUrl());
                        startActivity(intent);
                    }
                } else {
                    // A null face-check result is only logged, and the user sees nothing.
                    Log.e("AAAA","================data null");
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Returns a compressed copy for upload. Files whose path already contains the temporary photo
     * directory are returned as they are, so they are not compressed twice. Otherwise Compressor
     * fits the image within 2000 by 2000 at JPEG quality 100 into that public directory, and any
     * failure returns the original file.
     */
    public File getCompressedHLPath(Context context, File originFile) {
        String photoTempPath = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + "/";
        if (originFile != null && originFile.getPath() != null && originFile.getPath().contains(photoTempPath)) {
            return originFile;
        }
        File compressedImageFile = null;
        try {
            compressedImageFile = new Compressor(context)
                    .setMaxWidth(2000)  //将图片的最长边设置为2000
                    .setMaxHeight(2000) //将图片的最长边设置为2000
                    .setQuality(100)  // 设置JPEG的压缩质量
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO).getAbsolutePath())
                    .compressToFile(originFile);
            return compressedImageFile;
        } catch (Exception e) {
            e.printStackTrace();
            return originFile;
        }
    }

    /**
     * Picks one side of an ID-card validity period split at "-" and turns yyyy.MM.dd into
     * yyyy-MM-dd. Null input, a missing end part (for example "2015.03.01" has no "-") or any
     * other pos value gives "".
     */
    private String getTimeForPersonValidDate(String str, String pos){
        if (null == str){
            return "";
        }
        String[] validDate = str.split("-");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        if ("start".equals(pos)){
            if (validDate.length >0){
                try {
                    Date date = sdf2.parse(validDate[0]);
                    return sdf.format(date);
                } catch (ParseException e) {
                    // 无法解析时返回原文
                }
                return validDate[0];
            }
        }
        if ("end".equals(pos)) {
            if (validDate.length >1) {
                try {
                    Date date = sdf2.parse(validDate[1]);
                    return sdf.format(date);
                } catch (ParseException e) {
                    // 无法解析时返回原文
                }
                return validDate[1];
            }
        }
        return "";

    }

    /**
     * Same logic as the ID-card version, but the split is at "至" and the parse pattern is
     * yyyy年MM月dd日, matching the license's validity term.
     */
    private String getTimeForCompValidDate(String str, String pos){
        if (null == str){
            return "";
        }
        String[] validDate = str.split("至");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        if ("start".equals(pos)){
            if (validDate.length >0){
                try {
                    Date date = sdf2.parse(validDate[0]);
                    return sdf.format(date);
                } catch (ParseException e) {
                    // 无法解析时返回原文
                }
                return validDate[0];
            }
        }
        if ("end".equals(pos)) {
            if (validDate.length >1) {
                try {
                    Date date = sdf2.parse(validDate[1]);
                    return sdf.format(date);
                } catch (ParseException e) {
                    // 无法解析时返回原文
                }
                return validDate[1];
            }
        }
        return "";

    }

    /**
     * Fetches saved details when none were passed in. Failures are silent and the page stays at
     * the placeholder type.
     */
    private void getAuthDetail() {
        MsMarketManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(OcrDetailInfo data) {
                ocrDetailInfo = data;
                // A null reply is stored, and initAuthDetail returns at once for it.
                initAuthDetail(data);
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Adds the logged-in user's ssoSign to image URLs for display. Blank input gives "", and a
     * logged-out state returns the URL unchanged. Only URLs that already contain "?" and no
     * ssoSign get "&ssoSign=…" appended, so "a.jpg?w=1" gains the parameter while "a.jpg" stays as
     * it is.
     */
    private String appendImgSsoSign(String imgUrl){
        if (CommonUtils.isBlank(imgUrl)){
            return "";
        }
        if (!LoginManager.getInstance().isLogin()){
            return imgUrl;
        }
        if (imgUrl.contains("?")){
            if (!imgUrl.contains("ssoSign=")){
                imgUrl = imgUrl + "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
            }
        }

        return imgUrl;
    }

    /**
     * Holds the upload task of the current chain step; each step replaces it before executing.
     */
    private JackUploadTask idCardsTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData, so a closed screen no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Either face-check completion event posted by H5Activity opens the status screen with the
     * business name and URL and closes this page.
     */
    @Subscribe
    public void onEventMainThread(H5Activity.ApliyOcrAuthEndEvent apliyOcrAuthEndEvent) {
        Bundle bundle = new Bundle();
        bundle.putString("businessName", businessName);
        bundle.putString("businessUrl", businessUrl);
        CommonUtils.jumpTo(context, OcrAuthStatusActivity.class, bundle);
        finish();
    }

    @Subscribe
    public void onEventMainThread(H5Activity.WxOcrAuthEndEvent wxOcrAuthEndEvent) {
        Bundle bundle = new Bundle();
        bundle.putString("businessName", businessName);
        bundle.putString("businessUrl", businessUrl);
        CommonUtils.jumpTo(context, OcrAuthStatusActivity.class, bundle);
        finish();
    }

    /**
     * Stores the chosen country in the passport form and shows its name. Null events or null
     * country info are ignored.
     */
    @Subscribe
    public void onEventMainThread(CountryListActivity.CountrySelectEvent countrySelectEvent){
        if (null != countrySelectEvent && null != countrySelectEvent.countryInfo){
            personSaveForm.setPassportRegionId(countrySelectEvent.countryInfo.getRegionId());
            personSaveForm.setPassportRegionName(countrySelectEvent.countryInfo.getRegionName());
            binding.tvNationType.setText(countrySelectEvent.countryInfo.getRegionName());
        }
    }

    /**
     * Marker event with no data, posted only after a successful passport save.
     */
    public static class PassportAuthSucEvent{

    }

    /**
     * Posted after every successful save, carrying the returned authId and the saved name: the
     * passport name, the ID name or the legal representative's name.
     */
    public static class SaveAuthSucEvent{
        public String authId;
        public String name;

        /**
         * Leaves both authId and name null.
         */
        public SaveAuthSucEvent() {

        }

        public SaveAuthSucEvent(String authId, String name) {
            this.authId = authId;
            this.name = name;
        }
    }

}
