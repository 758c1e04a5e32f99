/*
 * Runs the first step of personal identity verification. It loads any earlier submission from the
 * server and lets the user photograph both sides of an ID card, filling the text fields from OCR
 * results. It then validates the input and submits it in a chain: personValid, then uploadIdCards,
 * then upId, and in face mode goFace, which opens the returned page in H5Activity. A FaceEndEvent
 * arriving over EventBus then either moves on to BusinessValidActivity or closes the screen.
 * certType, the three UploadPic fields and the path fields are shared by these stages; a card side
 * counts as ready only while its path is non-empty.
 */
package com.lanmelia.base.ui.open.valid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lanmelia.base.ui.dialog.FaceValidTypeDialog;
import com.lanmelia.base.ui.open.valid.eqb.FaceEndEvent;
import com.lanmelia.ui.esign.H5Activity;
import com.midarel.comp.R;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.FaceInfo;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonValidStepOneActivity extends SimpleTitleActivity implements View.OnClickListener {
    private ImageView personIv;
    private ImageView guohuiIv;
    private ImageView holdIv;
    private EditText nameEt;
    private EditText idEt;
    private EditText addressEt;
    private EditText startEt;
    private EditText endEt;
    private Button nextBtn;
    private TextView certTypeTv;
    private LinearLayout holdLl;
    private RelativeLayout certTypeRl;
    /**
     * Comma-joined image codes built in the upload callback and sent by upId. upId clears it in
     * its success, failure and error callbacks, so a retry does not append to the old codes.
     */
    private String idCardImage = "";
    private TextView holdTitleTv;
    /**
     * 是否是从企业认证过来
     */
    private boolean openValid = false;
    private boolean hasValid = false;
    /**
     * Read from the intent extras, defaulting to "0" when the key is absent. It is sent with the
     * detail request in initUI and embedded in the face return URL in goFace.
     */
    private String compNature;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "身份认证");
    }

    private TextView rejectTv;

    /**
     * Registers with EventBus here, paired with unregister in onDestroy, so FaceEndEvent reaches
     * onEventMainThread while this screen exists. Click handlers are attached only inside
     * onSuccess, after initView has applied any earlier submission.
     */
    @Override
    public void initUI() {
        personIv = (ImageView) findViewById(R.id.iv_person);
        guohuiIv = (ImageView) findViewById(R.id.iv_guohui);
        holdIv = (ImageView) findViewById(R.id.iv_hold);
        nameEt = (EditText) findViewById(R.id.et_name);
        idEt = (EditText) findViewById(R.id.et_id);
        addressEt = (EditText) findViewById(R.id.et_address);
        startEt = (EditText) findViewById(R.id.et_day_start);
        endEt = (EditText) findViewById(R.id.et_day_end);
        nextBtn = (Button) findViewById(R.id.next_btn);
        rejectTv = (TextView) findViewById(R.id.tv_refuse_reason);
        EventBus.getDefault().register(this);
        certTypeTv = findViewById(R.id.tv_cert_type);
        holdLl = findViewById(R.id.ll_hold);
        certTypeRl = findViewById(R.id.rl_cert_type);
        holdTitleTv = findViewById(R.id.tv_title_hold);
        // Uses compNature, which initData reads from the extras. A null userIdInfo still attaches
        // the click handlers, so the form starts empty.
        CompanyManager.getInstance().getMyShopCertDetail(context, compNature, new ServerResponseListener<UserIdInfo>() {
            @Override
            public void onSuccess(UserIdInfo userIdInfo) {
                if (userIdInfo != null) {
                    initView(userIdInfo);
                }
                initClickListener();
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

    /**
     * Wires the photo slots and the next button to onClick. The type sheet only toggles the
     * hand-held section and certType. Switching back to face mode keeps holdPic and holdPath, but
     * isFaceValid then makes the later checks and the upload ignore them.
     */
    private void initClickListener() {
        personIv.setOnClickListener(this);
        guohuiIv.setOnClickListener(this);
        holdIv.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        certTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(context).builder().addSheetItem("人脸识别", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int index) {
                        holdTitleTv.setVisibility(View.GONE);
                        holdLl.setVisibility(View.GONE);
                        certTypeTv.setText("人脸识别");
                        certType = "1";
                    }
                }).addSheetItem("手持证件照", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int index) {
                        holdTitleTv.setVisibility(View.VISIBLE);
                        holdLl.setVisibility(View.VISIBLE);
                        certTypeTv.setText("手持证件照");
                        certType = "2";
                    }
                }).show();
            }
        });
    }

    private String certType = "1";//1人脸识别，2手持照片
    private String frontPath;
    private String backPath;
    private String holdPath;

    /**
     * Restores an earlier submission by list position: index 0 is the front, 1 the back, 2 the
     * hand-held photo. A third image switches the screen to hand-held mode; otherwise it is face
     * mode. For example, a list of two images fills front and back and sets certType to "1". These
     * pictures are built with their server image numbers, whereas recIDCard builds new ones
     * without.
     */
    private void initView(UserIdInfo userIdInfo) {
        if (userIdInfo.getIDImages() != null) {
            if (userIdInfo.getIDImages().size() > 0) {
                frontPath = userIdInfo.getIDImages().get(0).getBigImageUrl();
                facePic = new UploadPic(userIdInfo.getIDImages().get(0).getBigImageUrl(),
                        "certificate", userIdInfo.getIDImages().get(0).getImageNum());
                facePic.setPrivate(true);
                // Front and back URLs pass through appendImgSsoSign before loading; the hand-held
                // URL below is loaded unchanged.
                ImageLoaderHelper.skipImage(context, appendImgSsoSign(frontPath), personIv);
            }
            if (userIdInfo.getIDImages().size() > 1) {
                backPath = userIdInfo.getIDImages().get(1).getBigImageUrl();
                backPic = new UploadPic(userIdInfo.getIDImages().get(1).getBigImageUrl(),
                        "certificate", userIdInfo.getIDImages().get(1).getImageNum());
                backPic.setPrivate(true);
                ImageLoaderHelper.skipImage(context, appendImgSsoSign(backPath), guohuiIv);
            }
            if (userIdInfo.getIDImages().size() > 2) {
                holdTitleTv.setVisibility(View.VISIBLE);
                holdLl.setVisibility(View.VISIBLE);
                certType = "2";
                certTypeTv.setText("手持证件照");
                holdPath = userIdInfo.getIDImages().get(2).getBigImageUrl();
                holdPic = new UploadPic(userIdInfo.getIDImages().get(2).getBigImageUrl(), "certificate", userIdInfo.getIDImages().get(2).getImageNum());
                ImageLoaderHelper.skipImage(context, holdPath, holdIv);
            } else {
                holdTitleTv.setVisibility(View.GONE);
                holdLl.setVisibility(View.GONE);
                certTypeTv.setText("人脸识别");
                certType = "1";
            }
        }

        // The reject reason is shown only when it is non-blank; otherwise the view is hidden so a
        // stale reason does not linger.
        if (CommonUtils.isNotBlank(userIdInfo.getIdRejectReason())) {
            rejectTv.setVisibility(View.VISIBLE);
            rejectTv.setText("驳回理由：" + userIdInfo.getIdRejectReason());
        } else {
            rejectTv.setVisibility(View.GONE);
        }
        nameEt.setText(userIdInfo.getRealName());
        idEt.setText(userIdInfo.getID());
        addressEt.setText(userIdInfo.getVisaAuthorities());
        startEt.setText(userIdInfo.getStartTime());
        endEt.setText(userIdInfo.getEndTime());
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_person_valid_step_one;
    }

    /**
     * With no extras at all, openValid stays false and compNature stays null, which reaches the
     * detail request and the return URL as is.
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            openValid = bundle.getBoolean("openValid");
            compNature = bundle.getString("compNature", "0");
            hasValid = bundle.getBoolean("hasValid");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * In openValid mode it forwards to BusinessValidActivity with compNature fixed to "2",
     * whatever this screen received, and this screen stays open. Otherwise the screen simply
     * closes.
     */
    @Subscribe
    public void onEventMainThread(FaceEndEvent faceEndEvent) {
        if (openValid) {
            Bundle bundle = new Bundle();
            bundle.putString("compNature", "2");
            CommonUtils.jumpTo(context, BusinessValidActivity.class, bundle);
        } else {
            finish();
        }

    }

    /**
     * Both card sides ask for camera and storage permission, then start CameraActivity with a
     * fixed output file per side. Both use REQUEST_CODE_CAMERA, so onActivityResult tells the
     * sides apart by the returned content type. The hand-held slot goes through the image chooser
     * instead.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_person) {
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    Intent intent = new Intent(PersonValidStepOneActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFrontFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    PersonValidStepOneActivity.this.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }

                @Override
                public void onDeny() {
                    ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (view.getId() == R.id.iv_guohui) {
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    Intent intent = new Intent(PersonValidStepOneActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveBackFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    PersonValidStepOneActivity.this.startActivityForResult(intent, REQUEST_CODE_CAMERA);

                }

                @Override
                public void onDeny() {
                    ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (view.getId() == R.id.iv_hold) {
            ChooseImageHelper.displayImage(context, REQUEST_CODE_HOLD);
        } else if (view.getId() == R.id.next_btn) {
            // Checks stop at the first failure with a toast. The order is: both card photos; the
            // hand-held photo, only outside face mode; then the five text fields, each trimmed.
            if (TextUtils.isEmpty(frontPath) || TextUtils.isEmpty(backPath)) {
                ToastUtil.showToast("请上传清晰可识别的身份证照片");
                return;
            }
            if (!isFaceValid() && TextUtils.isEmpty(holdPath)) {
                ToastUtil.showToast("请上传清晰可识别的手持证件照");
                return;
            }
            if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                ToastUtil.showToast("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(idEt.getText().toString().trim())) {
                ToastUtil.showToast("身份证号不能为空");
                return;
            }
            if (TextUtils.isEmpty(addressEt.getText().toString().trim())) {
                ToastUtil.showToast("签证机关不能为空");
                return;
            }
            if (TextUtils.isEmpty(startEt.getText().toString().trim())) {
                ToastUtil.showToast("签发日期不能为空");
                return;
            }
            if (TextUtils.isEmpty(endEt.getText().toString().trim())) {
                ToastUtil.showToast("失效日期不能为空");
                return;
            }
            personValid();
        }
    }

    /**
     * Asks the server to check the ID number against the name. Uploading starts only when the
     * answer is true. In face mode a dialog first stores the chosen provider string in type, which
     * goFace sends later; in hand-held mode the upload starts at once and type keeps its previous
     * value.
     */
    private void personValid() {
        nameStr = nameEt.getText().toString().trim();
        idCardStr = idEt.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(idCardStr)) {
            ToastUtil.showToast("信息不能为空");
            return;
        }
        CompanyManager.getInstance().personValid(context, idCardStr, nameStr, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    if (isFaceValid()) {
                        new FaceValidTypeDialog(context).builder()
                                .chooseZfb(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        type = "ZHIMACREDIT";
                                        uploadIdCards();
                                    }
                                })
                                .chooseWebank(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        type = "TENCENT";
                                        uploadIdCards();
                                    }
                                })
                                .show();
                    } else {
                        uploadIdCards();
                    }
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                ToastUtil.showToast("身份证信息错误,请核验");
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Kept in a field so the response callback can read getSuccessPic from the same task.
     */
    private JackUploadTask idCardsTask;

    /**
     * 上传身份证照片
     */
    private void uploadIdCards() {
        String tip = "正在上传身份证...";
        if (!isFaceValid()) {
            tip = "正在上传身份证与手持照...";
        }
        idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                if (aBoolean) {
                    if (facePic.getImgCode() != null)
                        idCardsTask.getSuccessPic().add(0, facePic.getImgCode());
                    if (backPic.getImgCode() != null)
                        idCardsTask.getSuccessPic().add(1, backPic.getImgCode());
                    if (!isFaceValid()) {
                        if (holdPic != null && holdPic.getImgCode() != null)
                            idCardsTask.getSuccessPic().add(2, holdPic.getImgCode());
                    }
                    for (int i = 0; i < idCardsTask.getSuccessPic().size(); i++) {
                        if (i == idCardsTask.getSuccessPic().size() - 1) {
                            idCardImage += idCardsTask.getSuccessPic().get(i);
                        } else {
                            idCardImage += idCardsTask.getSuccessPic().get(i) + ",";
                        }
                    }
                    upId();
                }
            }
        }, tip, true, false);
        ArrayList<UploadPic> certificateList = new ArrayList<>();
        if (facePic.getImgCode() == null) {
            certificateList.add(facePic);
        }
        if (backPic.getImgCode() == null) {
            certificateList.add(backPic);
        }
        // The hand-held photo is sent only in hand-held mode and only if one was picked or
        // restored.
        if (!isFaceValid() && holdPic != null && holdPic.getImgCode() == null) {
            certificateList.add(holdPic);
        }
        idCardsTask.execute(certificateList.toArray(new UploadFile[0]));
    }

    /**
     * Filled in personValid and again in upId from the trimmed fields, then reused by goFace.
     */
    private String nameStr;
    private String idCardStr;
    private String signStr;
    private String startDateStr;
    private String endDataStr;

    /**
     * 提交身份证信息
     */
    private void upId() {
        // Rereads every field at submit time, so edits made while the dialog or upload was running
        // are included. On success, face mode continues to goFace with the returned certificate
        // id. Otherwise it posts RefreshValidEvent and closes.
        nameStr = nameEt.getText().toString().trim();
        idCardStr = idEt.getText().toString().trim();
        signStr = addressEt.getText().toString().trim();
        startDateStr = startEt.getText().toString().trim();
        endDataStr = endEt.getText().toString().trim();
        CompanyManager.getInstance().upIdCard(context, idCardStr, idCardImage, LoginManager.getInstance().getMyCompId(), endDataStr, nameStr,
                startDateStr, signStr, new ServerResponseListener<UpIdCardInfo>() {
                    @Override
                    public void onSuccess(UpIdCardInfo info) {
                        idCardImage = "";
                        if (isFaceValid()) {
                            goFace(info.getResultCertId());
                        } else {
                            EventBus.getDefault().post(new RefreshValidEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        idCardImage = "";
                    }

                    @Override
                    public void onError() {
                        idCardImage = "";
                    }
                });
    }

    /**
     * Set only by the face-type dialog in personValid; goFace sends it unchanged, so it is null if
     * that dialog was never used.
     */
    private String type;

    //跳转人脸识别
    private void goFace(String resultCertId) {
        // The continue URL carries compNature so the flow can return into company verification.
        // The "com.cn.elvilix" package uses its own scheme.
        String returnUrl = openValid ? "mapp://m.shop.example/face/continue/" + compNature : "mapp://m.shop.example/face";
        // This package id gets a different return URL scheme; every other package keeps the
        // default chosen above.
        if (context.getPackageName().equals("com.cn.elvilix")) {
            returnUrl = openValid ? "mtrade://m.trade.example/face/continue/" + compNature : "mtrade://m.trade.example/face";
        }

        // A successful response with an empty original URL only toasts the server message.
        // Otherwise the URL opens in H5Activity, and the flow resumes when a FaceEndEvent arrives.
        // A null body is only logged.
        CompanyManager.getInstance().faceValid(context,
                returnUrl,
                resultCertId, type, idCardStr, nameStr, new ServerResponseListener<FaceInfo>() {
                    @Override
                    public void onSuccess(FaceInfo info) {
                        if (info != null) {
                            if (TextUtils.isEmpty(info.getOriginalUrl())) {
                                ToastUtil.showToast(info.getMsg());
                            } else {
                                Intent aliIntent = new Intent(PersonValidStepOneActivity.this, H5Activity.class);
                                aliIntent.putExtra("url", info.getOriginalUrl());
                                startActivity(aliIntent);
                            }
                        } else {
                            Log.e("AAAA", "================data null");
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

    // 身份证人像面照片
    private UploadPic facePic;
    // 国徽面照片
    private UploadPic backPic;
    private UploadPic holdPic;//手持证件照

    /**
     * Separate codes let onActivityResult route camera captures to OCR and chooser results to the
     * hand-held slot.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_HOLD = 103;


    /**
     * A camera result needs RESULT_OK and non-null data. OCR then reads the same per-side file
     * path that onClick handed to CameraActivity, not a path from the result intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String type = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(type)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(type)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT,
                            FileUtil.getSaveFrontFile(getApplicationContext()).getAbsolutePath());
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(type)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK,
                            FileUtil.getSaveBackFile(getApplicationContext()).getAbsolutePath());
                }
            }
        }
        if (requestCode == REQUEST_CODE_HOLD && resultCode == Activity.RESULT_OK) {
            List<String> imagePathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imagePathList != null && !imagePathList.isEmpty()) {
                holdPic = new UploadPic("file://" + imagePathList.get(0), "certificate");
                holdPath = imagePathList.get(0);
                ImageLoaderHelper.displayImage(context, holdPath, holdIv);
            }
        }
    }


    /**
     * 识别身份证照片
     *
     * @param idCardSide 照片类型
     * @param filePath   文件路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Recognition runs asynchronously and updates this screen from its callbacks. A front
        // image is accepted only when a name is read, a back image only when an issuing authority
        // is read. Acceptance fills the matching fields and replaces the UploadPic with a new one
        // that has no image code, so uploadIdCards uploads it.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                        if (result.getName() == null || TextUtils.isEmpty(result.getName().getWords())) {
                            // Rejection shows the error drawable and clears the path, which blocks
                            // the next button; the previous UploadPic object stays as it was.
                            personIv.setImageDrawable(context.getResources().getDrawable(R.drawable.id_person_error));
                            frontPath = null;
                        } else {
                            if (result.getName() != null) {
                                nameEt.setText(result.getName().getWords());
                            }
                            if (result.getIdNumber() != null) {
                                idEt.setText(result.getIdNumber().getWords());
                            }
                            ImageLoaderHelper.skipImage(context, filePath, personIv);
                            facePic = new UploadPic(filePath, "certificate");
                            facePic.setPrivate(true);
                            frontPath = filePath;
                        }
                    } else if (IDCardParams.ID_CARD_SIDE_BACK.equals(idCardSide)) {
                        if (result.getIssueAuthority() == null || TextUtils.isEmpty(result.getIssueAuthority().getWords())) {
                            guohuiIv.setImageDrawable(context.getResources().getDrawable(R.drawable.id_guohui_error));
                            backPath = null;
                        } else {
                            if (result.getIssueAuthority() != null) {
                                addressEt.setText(result.getIssueAuthority().getWords());
                            }
                            if (result.getSignDate() != null) {
                                startEt.setText(result.getSignDate().getWords());
                            }
                            if (result.getExpiryDate() != null) {
                                endEt.setText(result.getExpiryDate().getWords());
                            }
                            ImageLoaderHelper.skipImage(context, filePath, guohuiIv);
                            backPic = new UploadPic(filePath, "certificate");
                            backPic.setPrivate(true);
                            backPath = filePath;
                        }
                    }
                }

            }

            @Override
            public void onError(OCRError error) {
                //身份证照片识别失败
                if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                    // An OCR error clears the same side's path as a rejection does, so a failed
                    // retake also blocks submission until a readable photo is taken.
                    personIv.setImageDrawable(context.getResources().getDrawable(R.drawable.id_person_error));
                    frontPath = null;
                } else if (IDCardParams.ID_CARD_SIDE_BACK.equals(idCardSide)) {
                    guohuiIv.setImageDrawable(context.getResources().getDrawable(R.drawable.id_guohui_error));
                    backPath = null;
                }
                ToastUtil.showToast("身份证照片识别失败");
            }
        });
    }

    /**
     * Only "1" counts as face mode; any other value, including "2", follows the hand-held rules.
     */
    private boolean isFaceValid() {
        return "1".equals(certType);
    }

    /**
     * Returns an empty string for blank input and the URL unchanged when nobody is logged in. Any
     * existing ssoSign suffix is cut first, then the current sign is appended. For example,
     * "img?x=1&ssoSign=old" becomes "img?x=1" and then "img?x=1&ssoSign=" plus the current sign.
     */
    private String appendImgSsoSign(String userImg) {
        if (CommonUtils.isBlank(userImg))
            return "";
        if (!LoginManager.getInstance().isLogin()) {
            return userImg;
        }
        if (userImg.contains("&ssoSign=")) {
            userImg = userImg.split("&ssoSign=")[0];
        }
        // The sign is appended only when the URL already has a query; "a.jpg" with no "?" is
        // returned without a sign.
        if (userImg.contains("?") && !userImg.contains("ssoSign=")) {
            userImg += "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
        }
        return userImg;

    }
}
