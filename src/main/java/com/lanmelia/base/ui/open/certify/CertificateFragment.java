/*
 * Collects certification details for one of three nature codes, uploads any newly picked ID card
 * or license photos, and then submits everything or hands it back to the caller. initData builds
 * the form from the arguments, and initFragmentUI shows the rows that nature needs before asking
 * the server for the existing details that initViewData prefills. Row taps open editor fragments
 * whose results are written into both the row text and the form. The OK button validates, then
 * runs the chain uploadIdCards, uploadLicense and goCertify. Each upload step clears its changed
 * flag and moves to the next step only when the upload reports success.
 */
package com.lanmelia.base.ui.open.certify;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanmelia.base.ui.open.SimpleInfoFragment;
import com.midarel.comp.R;
import com.midarel.eventbus.events.CertifyCompEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.UserIdInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CertificateFragment extends SimpleTitleFragment {

    /**
     * Values the OK button checks and goCertify submits; the rows, the server prefill and the
     * upload callbacks all write into this single instance.
     */
    private SaveCertifyForm form;
    private TextView refuseTv;
    private LinearLayout nameLinear;
    private LinearLayout idLinear;
    private TextView idCardTv;
    private LinearLayout imgLinear;
    private TextView imgTv;
    private Button okBtn;
    private LinearLayout compNameLinear;
    private TextView compNameTv;
    private TextView nameTv;
    private TextView nameTitleTv;
    /**
     * Both tasks are kept as fields so goCertify can dismiss whatever loading dialog they left
     * open, whichever outcome the submit has.
     */
    private JackUploadTask licenseTask;
    private JackUploadTask idCardsTask;
    /**
     * These stay null until the server prefill or the image picker sets them; OK treats null as a
     * missing photo. uploadIdCards skips any picture whose getImgCode is non-null and reuses its
     * code instead.
     */
    private UploadPic licensePic;
    private UploadPic facePic;
    private UploadPic backPic;
    private UploadPic holdPic;
    /**
     * Set when the picker returns a new license and cleared after a successful license upload;
     * together with isIdCardChanged it decides which upload, if any, the OK button starts.
     */
    private boolean isLicenseChanged;
    /**
     * Current image URLs, local or from the server. They are passed to the picker so it can show
     * them, and initViewData checks them to decide the uploaded label.
     */
    private String licenseUrl;
    private String idCardFaceUrl;
    private String idCardBackUrl;
    private String idCardHoldUrl;
    /**
     * Used only when no company id is available; goCertify then passes it the form instead of
     * calling the server.
     */
    private DataResponseListener<SaveCertifyForm> saveListener;
    private boolean isIdCardChanged;
    /**
     * Defaults to an empty string in initData, so the equals call in initViewData cannot fail on a
     * missing argument.
     */
    private String certStatus;

    public void setSaveListener(DataResponseListener<SaveCertifyForm> saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_certify;
    }

    /**
     * The bundle must carry "compNature" and may carry "certStatus"; initData reads both from
     * getArguments without a null check.
     */
    public static Fragment newInstance(Bundle bundle) {
        CertificateFragment certificateFragment = new CertificateFragment();
        certificateFragment.setArguments(bundle);
        return certificateFragment;
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "认证");
        setLeftBackView(true);
    }

    @Override
    public void initFragmentUI() {
        refuseTv = (TextView) rootView.findViewById(R.id.refuse_reason);
        compNameLinear = (LinearLayout) rootView.findViewById(R.id.comp_name_linear);
        compNameTv = (TextView) rootView.findViewById(R.id.comp_name_tv);
        compNameLinear.setOnClickListener(this);
        nameLinear = (LinearLayout) rootView.findViewById(R.id.name_linear);
        nameTv = (TextView) rootView.findViewById(R.id.name_tv);
        nameTitleTv = (TextView) rootView.findViewById(R.id.name_title_tv);
        nameLinear.setOnClickListener(this);
        idLinear = (LinearLayout) rootView.findViewById(R.id.id_linear);
        idLinear.setOnClickListener(this);
        idCardTv = (TextView) rootView.findViewById(R.id.id_tv);
        imgLinear = (LinearLayout) rootView.findViewById(R.id.img_linear);
        imgLinear.setOnClickListener(this);
        imgTv = (TextView) rootView.findViewById(R.id.img_tv);

        // Depends on form having been built by initData. Nature "0" hides the company row, "1"
        // hides the ID number row and relabels the name as the legal person, and "2" shows all
        // rows with an operator label. Any other code leaves the layout's default visibility.
        if ("0".equals(form.getCompNature())) {
            compNameLinear.setVisibility(View.GONE);
            nameLinear.setVisibility(View.VISIBLE);
            idLinear.setVisibility(View.VISIBLE);
            setMiddleView(true, "个人认证");
        } else if ("1".equals(form.getCompNature())) {
            compNameLinear.setVisibility(View.VISIBLE);
            nameLinear.setVisibility(View.VISIBLE);
            nameTitleTv.setText("法人姓名");
            idLinear.setVisibility(View.GONE);
            setMiddleView(true, "企业认证");
        } else if ("2".equals(form.getCompNature())) {
            compNameLinear.setVisibility(View.VISIBLE);
            nameLinear.setVisibility(View.VISIBLE);
            nameTitleTv.setText("经营者姓名");
            setMiddleView(true, "个体工商户认证");
            idLinear.setVisibility(View.VISIBLE);
        }


        okBtn = (Button) rootView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The checks run in a fixed order and stop at the first gap: ID number (not for
                // "1"), name, company name (not for "0"), the three ID photos (not for "1"),
                // license (not for "0"). Photos prefilled from the server count as present.
                if (!"1".equals(form.getCompNature())) {
                    if (CommonUtils.isBlank(form.getCardIdStr())) {
                        Toast.makeText(getActivity(), "请填写您的身份证号~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!CommonUtils.checkIDCard(form.getCardIdStr())) {
                        Toast.makeText(getActivity(), "请填写您正确的身份证号~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (CommonUtils.isBlank(form.getNameStr())) {
                    Toast.makeText(getActivity(), "请填写您的姓名~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!"0".equals(form.getCompNature()) && CommonUtils.isBlank(form.getCompNameStr())) {
                    Toast.makeText(getActivity(), "请填写您的公司名称~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!"1".equals(form.getCompNature()) && (facePic == null || backPic == null || holdPic == null)) {
                    Toast.makeText(getActivity(), "请上传您的身份证件照~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!"0".equals(form.getCompNature()) && licensePic == null) {
                    Toast.makeText(getActivity(), "请上传您的营业执照~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only one upload is started here, because uploadIdCards itself goes on to
                // uploadLicense when that flag is also set. For example, nature "2" with only a
                // new license goes straight to uploadLicense and then goCertify. If neither flag
                // is set, it submits at once.
                if (isIdCardChanged) {
                    uploadIdCards();
                } else if (isLicenseChanged) {
                    uploadLicense();
                } else {
                    goCertify();
                }
            }
        });
        // Prefills the page from the server's existing record for this nature. onError is ignored,
        // a failure only toasts the server message, and a null success body leaves the empty form
        // as it is.
        CompanyManager.getInstance().getMyShopCertDetail(context, form.getCompNature(), new ServerResponseListener<UserIdInfo>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(UserIdInfo userIdInfo) {
                if (userIdInfo != null) {
                    initViewData(userIdInfo);
                }
            }
        });
    }

    /**
     * Each row opens a SimpleInfoFragment over R.id.main, with title, hint, current value and a 20
     * character limit. Its callback writes the value to both the row text and the form;
     * setSelected marks the row as filled.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        KeyboardUtils.hideSoftInput(getActivity());
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.comp_name_linear) {
            bundle.putString("middleStr", "企业名称");
            bundle.putString("hintStr", "请输入企业名称");
            bundle.putString("valueStr", form.getCompNameStr());
            bundle.putInt("maxLength", 20);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String value) {
                    compNameTv.setText(value);
                    compNameTv.setSelected(true);
                    form.setCompNameStr(value);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_compName", "SimpleInfoFragment_compName", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.name_linear) {
            // The editor title and hint reuse whatever label initFragmentUI chose for this nature,
            // so nature "1" edits the legal person's name under that heading.
            bundle.putString("middleStr", nameTitleTv.getText().toString());
            bundle.putString("hintStr", "请输入" + nameTitleTv.getText().toString());
            bundle.putString("valueStr", form.getNameStr());
            bundle.putInt("maxLength", 20);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String value) {
                    nameTv.setText(value);
                    nameTv.setSelected(true);
                    form.setNameStr(value);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_name", "SimpleInfoFragment_name", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.id_linear) {
            bundle.putString("middleStr", "身份证号");
            bundle.putString("hintStr", "请输入身份证号");
            ArrayList<String> validStr = new ArrayList<>();
            // The editor is given a pattern of 15 digits, or 17 digits followed by a digit or X/x;
            // for example 17 digits plus "X" passes. The OK button additionally runs
            // CommonUtils.checkIDCard on the stored value.
            validStr.add("\\d{15}|\\d{17}[0-9Xx]");
            bundle.putStringArrayList("validStr", validStr);
            bundle.putString("valueStr", form.getCardIdStr());
            bundle.putInt("maxLength", 20);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String value) {
                    idCardTv.setText(value);
                    idCardTv.setSelected(true);
                    form.setCardIdStr(value);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_contact", "SimpleInfoFragment_contact", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.img_linear) {
            // The picker receives the nature and the four current URLs, so it opens on the images
            // already chosen or loaded from the server.
            bundle.putString("compNature", form.getCompNature());
            bundle.putString("faceUrl", idCardFaceUrl);
            bundle.putString("backUrl", idCardBackUrl);
            bundle.putString("holdUrl", idCardHoldUrl);
            bundle.putString("licenseUrl", licenseUrl);
            CertificateImgFragment certificateImgFragment = (CertificateImgFragment) CertificateImgFragment.newInstance(bundle);
            certificateImgFragment.setPreTrackerName(getTrackerName());
            certificateImgFragment.setListener(new CertificateImgFragment.OnSelectListener() {
                @Override
                public void onResponse(ImageInfo facePath, ImageInfo backPath, ImageInfo holdPath, ImageInfo licensePath) {
                    if (facePath != null) {
                        isIdCardChanged = true;
                        facePic = new UploadPic(facePath.getBigImgUrl(), "certificate");
                        facePic.setPrivate(true);
                        idCardFaceUrl = facePath.getBigImgUrl();
                    }
                    if (backPath != null) {
                        isIdCardChanged = true;
                        backPic = new UploadPic(backPath.getBigImgUrl(), "certificate");
                        backPic.setPrivate(true);
                        idCardBackUrl = backPath.getBigImgUrl();
                    }
                    if (holdPath != null) {
                        isIdCardChanged = true;
                        holdPic = new UploadPic(holdPath.getBigImgUrl(), "certificate");
                        holdPic.setPrivate(true);
                        idCardHoldUrl = holdPath.getBigImgUrl();
                    }
                    if (licensePath != null) {
                        isLicenseChanged = true;
                        licensePic = new UploadPic(licensePath.getBigImgUrl(), "certificate");
                        licenseUrl = licensePath.getBigImgUrl();
                    }
                    imgTv.setText("已上传");
                    imgTv.setSelected(true);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, certificateImgFragment, "CertificateImgFragment", "CertificateImgFragment");
        }
    }

    @Override
    public void initData() {
        // Starting every text field at "" rather than null matters: uploadIdCards appends codes to
        // getIdCardsStr, and submission sends these strings as they are.
        Bundle bundle = getArguments();
        form = new SaveCertifyForm();
        form.setCompNature(bundle.getString("compNature"));
        form.setNameStr("");
        form.setCompNameStr("");
        form.setLicenseStr("");
        form.setCardIdStr("");
        form.setIdCardsStr("");
        certStatus = bundle.getString("certStatus", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears all existing menu items before the superclass call, so no options carried in the
        // shared menu remain while this page shows.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Uploads only the ID pictures that have no code yet, then rebuilds the full code list in
     * face, back, hold order. It joins that list into idCardsStr and continues to the license
     * upload or to submission. A false result does nothing, so the flag stays set and the next OK
     * tap retries.
     */
    private void uploadIdCards() {
        idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean object) {
                if (object) {
                    // Already uploaded pictures keep their codes and are put back at their fixed positions
                    if (facePic.getImgCode() != null) {
                        // The inserts at 0, 1 and 2, in that order, put kept codes back in their
                        // slots when the uploaded codes come back in face, back, hold order. For
                        // example, if face keeps code A and back and hold upload as B and C, [B,
                        // C] becomes [A, B, C].
                        idCardsTask.getSuccessPic().add(0, facePic.getImgCode());
                    }
                    if (backPic.getImgCode() != null) {
                        idCardsTask.getSuccessPic().add(1, backPic.getImgCode());
                    }
                    if (holdPic.getImgCode() != null) {
                        idCardsTask.getSuccessPic().add(2, holdPic.getImgCode());
                    }
                    // Joins with commas between entries and none after the last, so [A, B, C]
                    // appends "A,B,C" to the current idCardsStr.
                    for (int i = 0; i < idCardsTask.getSuccessPic().size(); i++) {
                        if (i == idCardsTask.getSuccessPic().size() - 1) {
                            form.setIdCardsStr(form.getIdCardsStr() + idCardsTask.getSuccessPic().get(i));
                        } else {
                            form.setIdCardsStr(form.getIdCardsStr() + idCardsTask.getSuccessPic().get(i) + ",");
                        }

                    }
                    isIdCardChanged = false;
                    if (isLicenseChanged) {
                        uploadLicense();
                    } else {
                        goCertify();
                    }
                }
            }
        }, "正在上传身份证...", true, false);
        List<UploadFile> uploadFiles = new ArrayList<UploadFile>();
        if (facePic.getImgCode() == null) {
            uploadFiles.add(facePic);
        }
        if (backPic.getImgCode() == null) {
            uploadFiles.add(backPic);
        }
        if (holdPic.getImgCode() == null) {
            uploadFiles.add(holdPic);
        }
        // The array form of toArray sizes itself to the list, so between zero and three pictures
        // are passed to the task.
        idCardsTask.execute(uploadFiles.toArray(new UploadFile[0]));
    }

    /**
     * Uploads the single license picture. On success the first returned code becomes licenseStr;
     * if no code came back, the previous value stays. It then submits. A false result leaves
     * isLicenseChanged set for a retry.
     */
    private void uploadLicense() {
        licenseTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean object) {
                if (object) {
                    if (!licenseTask.getSuccessPic().isEmpty()) {
                        form.setLicenseStr(licenseTask.getSuccessPic().get(0));
                    }
                    isLicenseChanged = false;
                    goCertify();
                }
            }
        }, "正在上传营业执照...", true, false);
        licenseTask.execute(licensePic);
    }

    /**
     * Pops this page when the fragment manager has a back stack entry; otherwise it finishes the
     * host activity, if still attached.
     */
    private void back() {
        if (fm.getBackStackEntryCount() == 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            fm.popBackStack();
        }
    }

    /**
     * Shows the rejection reason only when the status argument equals the rejection text. It
     * copies non-blank name, ID number and company name into both the rows and the form. ID images
     * are read by position: 0 face, 1 back, 2 hold. A shorter list leaves the later pictures null,
     * so OK will ask for ID photos.
     */
    private void initViewData(UserIdInfo info) {
        if (certStatus.equals("认证驳回")) {
            refuseTv.setVisibility(View.VISIBLE);
            refuseTv.setText("驳回理由：\n" + info.getRejectReason());
        } else {
            refuseTv.setVisibility(View.GONE);
        }
        if (!CommonUtils.isBlank(info.getOperator())) {
            nameTv.setText(info.getOperator());
            nameTv.setSelected(true);
            form.setNameStr(info.getOperator());

        }
        if (!CommonUtils.isBlank(info.getID())) {
            idCardTv.setText(info.getID());
            idCardTv.setSelected(true);
            form.setCardIdStr(info.getID());
        }
        if (!CommonUtils.isBlank(info.getCompName())) {
            compNameTv.setText(info.getCompName());
            compNameTv.setSelected(true);
            form.setCompNameStr(info.getCompName());
        }

        if (info.getIDImages() != null) {
            if (info.getIDImages().size() > 0) {
                idCardFaceUrl = info.getIDImages().get(0).getBigImageUrl();
                // The server's image number is passed as the third argument, and uploadIdCards
                // skips any picture whose getImgCode is non-null. These pictures do not set
                // isIdCardChanged.
                facePic = new UploadPic(info.getIDImages().get(0).getBigImageUrl(), "certificate", info.getIDImages().get(0).getImageNum());
            }
            if (info.getIDImages().size() > 1) {
                idCardBackUrl = info.getIDImages().get(1).getBigImageUrl();
                backPic = new UploadPic(info.getIDImages().get(1).getBigImageUrl(), "certificate", info.getIDImages().get(1).getImageNum());
            }
            if (info.getIDImages().size() > 2) {
                idCardHoldUrl = info.getIDImages().get(2).getBigImageUrl();
                holdPic = new UploadPic(info.getIDImages().get(2).getBigImageUrl(), "certificate", info.getIDImages().get(2).getImageNum());
            }
        }


        if (info.getBusinessImage() != null) {
            licenseUrl = info.getBusinessImage().getBigImageUrl();
            licensePic = new UploadPic(info.getBusinessImage().getBigImageUrl(), "certificate", info.getBusinessImage().getImageNum());
        }

        // The uploaded label depends on nature. "0" needs a face URL, "1" needs a license URL, and
        // "2" needs both; the back and hold URLs are not checked.
        if ("0".equals(form.getCompNature())) {
            if (!CommonUtils.isBlank(idCardFaceUrl)) {
                imgTv.setText("已上传");
                imgTv.setSelected(true);
            }
        }
        if ("1".equals(form.getCompNature())) {
            if (!CommonUtils.isBlank(licenseUrl)) {
                imgTv.setText("已上传");
                imgTv.setSelected(true);
            }
        }
        if ("2".equals(form.getCompNature())) {
            if (!CommonUtils.isBlank(idCardFaceUrl) && !CommonUtils.isBlank(licenseUrl)) {
                imgTv.setText("已上传");
                imgTv.setSelected(true);
            }
        }

    }

    /**
     * With a company id it submits the form to the server. Every outcome first dismisses any
     * loading dialog left by upload tasks created earlier. Only success posts CertifyCompEvent,
     * toasts and leaves the page; error and failure keep the page open with no message.
     */
    private void goCertify() {
        if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
            CompanyManager.getInstance().certifyMyShop(context, LoginManager.getInstance().getMyCompId(), form.getCompNature(), form.getCardIdStr(),
                    form.getNameStr(), form.getCompNameStr(), form.getIdCardsStr(), form.getLicenseStr(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onError() {
                            if (licenseTask != null) {
                                licenseTask.tryDismissLoadingDialog();
                            }
                            if (idCardsTask != null) {
                                idCardsTask.tryDismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            if (licenseTask != null) {
                                licenseTask.tryDismissLoadingDialog();
                            }
                            if (idCardsTask != null) {
                                idCardsTask.tryDismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onSuccess(Boolean o) {
                            if (licenseTask != null) {
                                licenseTask.tryDismissLoadingDialog();
                            }
                            if (idCardsTask != null) {
                                idCardsTask.tryDismissLoadingDialog();
                            }
                            EventBus.getDefault().post(new CertifyCompEvent());
                            ToastUtil.showToast("认证信息提交成功~");
                            back();
                        }
                    });
        } else {
            // Without a company id the form is handed back to the caller instead of submitted
            if (saveListener != null) {
                saveListener.response(form);
                back();
            }

        }
    }

    /**
     * A plain holder of strings. compNature is the "0", "1" or "2" code, idCardsStr holds the ID
     * picture codes joined as face,back,hold, and licenseStr holds one license code.
     */
    public static class SaveCertifyForm {
        private String compNature;
        private String cardIdStr;
        private String nameStr;
        private String compNameStr;
        private String idCardsStr;
        private String licenseStr;

        public String getCompNature() {
            return compNature;
        }

        public void setCompNature(String compNature) {
            this.compNature = compNature;
        }

        public String getCardIdStr() {
            return cardIdStr;
        }

        public void setCardIdStr(String cardIdStr) {
            this.cardIdStr = cardIdStr;
        }

        public String getNameStr() {
            return nameStr;
        }

        public void setNameStr(String nameStr) {
            this.nameStr = nameStr;
        }

        public String getCompNameStr() {
            return compNameStr;
        }

        public void setCompNameStr(String compNameStr) {
            this.compNameStr = compNameStr;
        }

        public String getIdCardsStr() {
            return idCardsStr;
        }

        public void setIdCardsStr(String idCardsStr) {
            this.idCardsStr = idCardsStr;
        }

        public String getLicenseStr() {
            return licenseStr;
        }

        public void setLicenseStr(String licenseStr) {
            this.licenseStr = licenseStr;
        }
    }

    @Override
    public String getTrackerName() {
        // Also given to the image picker as its previous tracker name before it opens.
        return "公司认证页";
    }

    @Override
    public boolean isTracker() {
        // Always true, so this page opts into tracking under the name above.
        return true;
    }
}
