/*
 * Edits and submits a company's export-guaranty qualification application. initUI loads any saved
 * application to prefill the text fields, the region codes and the three certificate images. The
 * upload button passes those images to ExportGuarantyUploadActivity under request code 2, and
 * onActivityResult takes back what it returns. The address dialog replaces the region codes. The
 * confirm button branches on the member type: "1" validates and submits, "2" offers a call to
 * customer service, and any other value offers to open a shop. The image and code fields are
 * shared by the load callback, the result handler and the submit.
 */
package com.midarel.tnc.ui.guaranty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.yft.ExportInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.YftManager;
import com.midarel.yft.databinding.GuarantyExportEditActivityBinding;

public class ExportGuarantyEditActivity extends SimpleTitleViewBindingActivity<GuarantyExportEditActivityBinding> {

    /**
     * These hold the three certificate images exchanged with the upload screen. They are set
     * either from the saved application or from the upload result.
     */
    ImageInfo yyzzPic;
    ImageInfo wmbaPic;
    ImageInfo hgdjPic;

    /**
     * Each image code starts empty, so the submit checks fail until loaded data or an upload fills
     * it.
     */
    String businessImageNum = "";
    String recordImageNum = "";
    String registerImageNum = "";

    /**
     * These hold region codes, not names, and they are what the apply request sends. They stay
     * null until the saved data or the address dialog sets them.
     */
    String companyProvince;
    String companyCity;
    String companyCounty;

    @Override
    public void initTitle() {
        setMiddleView(true, "资质申请");
        setLeftBackView(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches the startActivityForResult call in the upload click handler.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            // Assumes the result carries "imgBundle" with all three images. Any missing image
            // throws when its getImageCode is called.
            Bundle b = data.getExtras().getBundle("imgBundle");
            yyzzPic = (ImageInfo) b.getSerializable("yyzzImg");
            wmbaPic = (ImageInfo) b.getSerializable("wmbaImg");
            hgdjPic = (ImageInfo) b.getSerializable("hgdjImg");

            businessImageNum = yyzzPic.getImageCode();
            recordImageNum = wmbaPic.getImageCode();
            registerImageNum = hgdjPic.getImageCode();

            // Only the business-licence code decides the upload label. The other two codes are
            // checked only at submit.
            if (CommonUtils.isNotBlank(businessImageNum)) {
                binding.tvSign.setText("已上传");
            } else {
                binding.tvSign.setText("未上传");
            }
        }
    }

    @Override
    public void initUI() {
        YftManager.getInstance().getExportGuarantyInfo(context, new ServerResponseListener<ExportInfo>() {
            @Override
            public void onSuccess(ExportInfo exportInfo) {
                // A null result leaves the form empty for a first application.
                if (exportInfo != null) {
                    binding.compName.setText(exportInfo.getCompanyName());

                    companyProvince = exportInfo.getCompanyProvince();
                    companyCity = exportInfo.getCompanyCity();
                    companyCounty = exportInfo.getCompanyCounty();
                    // The three region names are joined with no separator, while the address
                    // dialog joins them with spaces.
                    binding.chooseLocation.setText(exportInfo.getCompanyProvinceName() + exportInfo.getCompanyCityName() + exportInfo.getCompanyCountyName());

                    binding.compAddress.setText(exportInfo.getCompanyAddress());
                    binding.compContacter.setText(exportInfo.getContactPerson());
                    binding.compMobile.setText(exportInfo.getContactMobile());
                    binding.compPhone.setText(exportInfo.getContactTelephone());
                    binding.compEmail.setText(exportInfo.getContactEmail());
                    companyProvince = exportInfo.getCompanyProvince();
                    companyCity = exportInfo.getCompanyCity();
                    companyCounty = exportInfo.getCompanyCounty();

                    // getBusinessImageNum must be non-null or this throws. The codes and images
                    // are copied only when the business code is non-blank. The images are rebuilt
                    // as new ImageInfo objects from each origin and code.
                    if (CommonUtils.isNotBlank(exportInfo.getBusinessImageNum().getImageCode())) {
                        binding.tvSign.setText("已上传");
                        businessImageNum = exportInfo.getBusinessImageNum().getImageCode();
                        recordImageNum = exportInfo.getRecordImageNum().getImageCode();
                        registerImageNum = exportInfo.getRegisterImageNum().getImageCode();
                        yyzzPic = new ImageInfo(exportInfo.getBusinessImageNum().getOrigin(), exportInfo.getBusinessImageNum().getImageCode());
                        wmbaPic = new ImageInfo(exportInfo.getRecordImageNum().getOrigin(), exportInfo.getRecordImageNum().getImageCode());
                        hgdjPic = new ImageInfo(exportInfo.getRegisterImageNum().getOrigin(), exportInfo.getRegisterImageNum().getImageCode());
                    }
                }
            }

            @Override
            public void onFailed(String code, String desc) {
                // Shows the server's description of the failure.
                ToastUtil.showToast(context, desc);
            }

            @Override
            public void onError() {

            }
        });

        binding.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ExportGuarantyUploadActivity.class);
                // The bundle is always attached, even when empty. It carries images only when all
                // three are present, so a partial set is never passed on.
                Bundle b = new Bundle();
                if (yyzzPic != null && wmbaPic != null && hgdjPic != null) {
                    b.putSerializable("yyzzImg", yyzzPic);
                    b.putSerializable("wmbaImg", wmbaPic);
                    b.putSerializable("hgdjImg", hgdjPic);
                }
                intent.putExtra("imgBundle", b);
                startActivityForResult(intent, 2);
            }
        });

        binding.compLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressSheetDialog addressSheetDialog = new AddressSheetDialog(context).builder().setOnConfirmListener(new AddressSheetDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode) {
                        // The label uses spaces, and the chosen codes replace the loaded ones for
                        // the submit.
                        binding.chooseLocation.setText(provinceName + " " + cityName + " " + countyName);
                        companyProvince = provinceCode;
                        companyCity = cityCode;
                        companyCounty = countyCode;
                    }
                });
                addressSheetDialog.show();
            }
        });

        binding.confirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String compName = binding.compName.getText().toString();
                String chooseLocation = binding.chooseLocation.getText().toString();
                String compAddress = binding.compAddress.getText().toString();
                String compContacter = binding.compContacter.getText().toString();
                String compPhone = binding.compPhone.getText().toString();
                String compMobile = binding.compMobile.getText().toString();
                String compEmail = binding.compEmail.getText().toString();
                // Only member type "1" can reach the apply request.
                if ("1".equals(LoginManager.getInstance().getMyMemberType())) {

                    // The checks run in order, and the first failure shows its toast and stops.
                    // For example, a blank phone together with a blank mobile gives
                    // "手机号码和电话号码必填一项". The mobile format is checked only when a mobile is entered,
                    // so a landline alone passes.
                    if (CommonUtils.isBlank(compName)) {
                        DialogLoaderHelper.showToast(context, "企业名称不能为空");
                    } else if (CommonUtils.isBlank(chooseLocation)){
                        DialogLoaderHelper.showToast(context, "企业所在地不能为空");
                    } else if (CommonUtils.isBlank(compAddress)) {
                        DialogLoaderHelper.showToast(context, "详细地址不能为空");
                    } else if (CommonUtils.isBlank(compContacter)) {
                        DialogLoaderHelper.showToast(context, "联系人不能为空");
                    } else if (CommonUtils.isBlank(compPhone) && (CommonUtils.isBlank(compMobile))) {
                        DialogLoaderHelper.showToast(context, "手机号码和电话号码必填一项");
                    } else if (CommonUtils.isNotBlank(compMobile) && !CommonUtils.checkPhoneNumber(compMobile)) {
                        DialogLoaderHelper.showToast(context, "请输入正确的手机号");
                    } else if (CommonUtils.isBlank(businessImageNum)) {
                        DialogLoaderHelper.showToast(context, "请上传相关证件");
                    } else if (CommonUtils.isBlank(recordImageNum)) {
                        DialogLoaderHelper.showToast(context, "请上传相关证件");
                    } else if (CommonUtils.isBlank(registerImageNum)) {
                        DialogLoaderHelper.showToast(context, "请上传相关证件");
                    } else {
                        // Sends the region codes rather than the chosen location label, which is
                        // only checked for blank. It also sends the three image codes gathered
                        // from loading or upload.
                        YftManager.getInstance().exportGuarantyApplyInfo(context, compName, companyProvince, companyCity, companyCounty, compAddress, compContacter, compPhone, compMobile, compEmail, businessImageNum, recordImageNum, registerImageNum, new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean success) {
                                // After success, the app jumps to the guaranty list and finishes
                                // this form, so back does not return to it.
                                ToastUtil.showToast(context, "提交成功");
                                CommonUtils.jumpTo(context, ExportGuarantyActivity.class);
                                finish();
                            }

                            @Override
                            public void onFailed(String code, String desc) {
                                ToastUtil.showToast(context, desc);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                } else if ("2".equals(LoginManager.getInstance().getMyMemberType())){
                    new AlertDialog(context).builder().setTitle("友情提示")
                            .setMsg("您不是收费商铺会员，无法申请，请联系客服")
                            .setPositiveButton("联系客服", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // it does not place the call itself.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null).show();

                } else {
                    // Any other member type, including null, is offered the shop-opening screen.
                    new AlertDialog(context).builder().setTitle("友情提示")
                            .setMsg("您尚未开通收费商铺，无法申请")
                            .setPositiveButton("去开通", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //跳转页面
                                    Bundle bundle = new Bundle();
                                    // "0", "2" and "1" set isEdit to true along with a state
                                    // label. "-1" sets isEdit to false with no state. Any other
                                    // value sends an empty bundle. A null compStatus throws on
                                    // equals.
                                    String compStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();

                                    if (compStatus.equals("0")) {//审核中
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核中");
                                    } else if (compStatus.equals("2")) {//审核驳回
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核驳回");
                                    } else if (compStatus.equals("-1")) {
                                        bundle.putBoolean("isEdit", false);
                                    } else if (compStatus.equals("1")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "运营中");
                                    }
                                    // Opens the shop-opening screen by route path with the
                                    // prepared bundle.
                                    ARouterHelper.build("/activity_company_open/open")
                                            .with(bundle)
                                            .navigation();
                                }
                            })
                            .setNegativeButton("取消", null).show();
                }
            }
        });
    }

    /**
     * Nothing is loaded here; all requests and listeners are set up in initUI.
     */
    @Override
    public void initData() {

    }
}
