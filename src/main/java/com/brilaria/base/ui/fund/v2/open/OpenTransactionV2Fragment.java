/*
 * Runs the screen for opening a trading account, where the user fills in either a company form or
 * a personal form and submits it. initData reads the arguments and registers for events. bindUI
 * then renders the record passed in as "info", or fetches it with getTransactionInfo. initViewData
 * picks the account type, seeds both forms from that record, shows the matching section and wires
 * the row listeners. Each row click opens an editor fragment whose callback writes the result into
 * both the label and the form. The commit button validates the active form, uploads a newly picked
 * license image if there is one, submits through OpenTransactionManager, posts
 * OpenTransactSucEvent and finishes the activity.
 */
package com.brilaria.base.ui.fund.v2.open;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.form.trade.OpenHxTransactionForm;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxOpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionV2Binding;
import com.brilaria.base.ui.fund.v2.open.trademobile.ChangeTradeMobileStepOneFragment;
import com.brilaria.base.ui.fund.v2.open.trademobile.ChangeTradeMobileStepTwoFragment;
import com.brilaria.base.ui.idcard.SimpleInfoFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles row clicks itself through onClick, and keeps the company and personal forms side by
 * side, so switching the account type never discards what was typed on the other side.
 */
public class OpenTransactionV2Fragment extends SimpleTitleBindFragment implements View.OnClickListener {
    /**
     * Assigned in bindUI, so it is null before then. Every view update in this class goes through
     * it.
     */
    private TradeFragmentBindOpenTransactionV2Binding binding;
    /**
     * Form for the personal account (trade account type "1"). It is validated and submitted when
     * currentType is 1.
     */
    private OpenHxTransactionForm personalSaveForm;
    /**
     * Form for the company account (trade account type "0"). It is validated and submitted when
     * currentType is 0.
     */
    private OpenHxTransactionForm compSaveForm;
    /**
     * Held in a field so the upload callback can read getSuccessPic from the same task after it
     * finishes.
     */
    private JackUploadTask uploadTask;
    /**
     * A newly picked license image that has not been uploaded yet. When it is non-null, submitting
     * a company form uploads it first.
     */
    private UploadPic certifyUploadImg;
    /**
     * 0 selects the company section and form, 1 selects the personal one. Set by initViewData and
     * by the account-type sheet.
     */
    private int currentType = 0;
    /**
     * False gives a read-only view: no commit button, no editing listeners, and a preselected
     * agreement tick.
     */
    private boolean canEdit = true;
    /**
     * The existing account record, from the arguments or from getTransactionInfo. It stays null
     * until one of those supplies it.
     */
    private HxOpenTransactionInfo info;

    @Override
    public void initTitle() {
        // Sets a centered title and a back arrow. The parsed color string has alpha 00, so the
        // title bar is fully transparent.
        setMiddleView(true, "开通交易");
        setLeftBackView(true);
        setTitleBg(Color.parseColor("#00000000"));
        // The back arrow asks for confirmation only when editing is allowed. This reads canEdit,
        // so it sees the argument value only if initData has already run.
        if (canEdit) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Null info or a blank account type means a first application, so the dialog
                    // says the entered info is unsaved. Otherwise it says the changes are unsaved.
                    if (info == null || CommonUtils.isBlank(info.getTradeAccountType())) {
                        new AlertDialog(context).builder()
                                .setMsg("您填写的信息尚未保存！确定放弃吗？")
                                .setPositiveButton("", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming closes the hosting activity and hides the
                                        // soft keyboard. Cancel has a null listener, so it only
                                        // dismisses the dialog.
                                        context.finish();
                                        KeyboardUtils.hideSoftInput(context);
                                    }
                                }).setNegativeButton("", null).show();
                    } else {
                        new AlertDialog(context).builder()
                                .setMsg("您修改的信息尚未保存！确定放弃吗？")
                                .setPositiveButton("", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.finish();
                                        KeyboardUtils.hideSoftInput(context);
                                    }
                                }).setNegativeButton("", null).show();
                    }


                }
            });
        }

    }

    @Override
    public void initData() {
        // The bundle is dereferenced without a null check, so this fragment must be created
        // through newInstance with a non-null bundle.
        Bundle bundle = getArguments();
        canEdit = bundle.getBoolean("canEdit", true);
        // Both forms are created here with their fixed type codes. initCompSaveForm and
        // initPersonalSaveForm set the same codes again when a record arrives.
        compSaveForm = new OpenHxTransactionForm();
        compSaveForm.setTradeAccountType("0");
        personalSaveForm = new OpenHxTransactionForm();
        personalSaveForm.setTradeAccountType("1");
        // When no "info" parcelable is passed, this stays null and bindUI fetches the record from
        // the server instead.
        info = bundle.getParcelable("info");
        // Registration is needed to receive ChangeMobileSuccessEvent from the mobile-change flow.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindUI(ViewDataBinding rootView) {
        // The bank row gets its listener here even in read-only mode, because the bank fragment
        // receives canEdit and can show the data read-only. The other rows are wired later in
        // initClickListener.
        binding = (TradeFragmentBindOpenTransactionV2Binding) rootView;
        binding.rlBankInfo.setOnClickListener(this);
        if (canEdit) {
            binding.btnCommit.setVisibility(View.VISIBLE);
        } else {
            binding.btnCommit.setVisibility(View.GONE);
            // In read-only mode the agreement tick is shown as already accepted.
            binding.imgTick.setSelected(true);
        }
        if (canEdit) {
            // The hint texts appear only when editing and the record is either absent or has audit
            // status "-1".
            if (info == null || "-1".equals(info.getAuditStatus())) {
                binding.tvHint.setVisibility(View.VISIBLE);
                binding.tvTitleHint.setVisibility(View.VISIBLE);
            } else {
                binding.tvHint.setVisibility(View.GONE);
                binding.tvTitleHint.setVisibility(View.GONE);
            }
        } else {
            binding.tvHint.setVisibility(View.GONE);
            binding.tvTitleHint.setVisibility(View.GONE);
        }
        // Starts with the personal section hidden. initViewData or the account-type sheet later
        // decides which section shows.
        binding.llPersonal.setVisibility(View.GONE);
        // A passed record is rendered at once. Otherwise rendering waits for the asynchronous
        // fetch to succeed.
        if (info != null) {
            initViewData(info);
        } else {
            getTransactionInfo();
        }

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_open_transaction_v2;
    }

    /**
     * Expects the bundle to carry "canEdit" (defaults to true if absent) and may carry the "info"
     * record.
     */
    public static OpenTransactionV2Fragment newInstance(Bundle bundle) {
        OpenTransactionV2Fragment fragment = new OpenTransactionV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle is built on each click. Text rows fill it with the editor title
        // (middleStr), a prompt made of the title prefixed with "please enter" (hintStr), the
        // current value (valueStr) and maxLength. Every editor is added over R.id.main with a
        // slide from the bottom.
        Bundle bundle = new Bundle();
        // In the sheet, the first item (personal account) sets type 1 and the second (company
        // account) sets type 0. The section is then redrawn from the form kept for that type.
        if (view.getId() == R.id.rl_account_type) {
            new ActionSheetDialog(context).builder()
                    .addSheetItem("个人账户", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            currentType = 1;
                            initPersonalViewData();
                        }
                    }).addSheetItem("企业账户", new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    currentType = 0;
                    initCompViewData();
                }
            }).show();
        } else if (view.getId() == R.id.rl_comp_name) {
            // The company name row seeds the editor from the label text, not the form. Its result
            // goes into whichever form currentType selects.
            bundle.putString("middleStr", binding.tvTitleCompName.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleCompName.getText().toString());
            bundle.putString("valueStr", binding.tvCompName.getText().toString());
            bundle.putInt("maxLength", 20);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvCompName.setText(data);
                    binding.tvCompName.setSelected(true);
                    if (1 == currentType) {
                        personalSaveForm.setTradeMemberName(data);
                    } else {
                        compSaveForm.setTradeMemberName(data);
                    }
                }
            });

            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_name", "SimpleInfoFragment_comp_name",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_comp_credit) {
            bundle.putString("middleStr", binding.tvTitleCompCredit.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleCompCredit.getText().toString());
            // A null credit code is passed to the editor as an empty string. The result is stored
            // in the company form only.
            bundle.putString("valueStr", compSaveForm.getPapersCode() != null ? compSaveForm.getPapersCode() : "");
            bundle.putInt("maxLength", 30);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvCompCredit.setText(data);
                    binding.tvCompCredit.setSelected(true);
                    compSaveForm.setPapersCode(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_credit", "SimpleInfoFragment_comp_credit",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_comp_user_name) {
            bundle.putString("middleStr", binding.tvTitleCompUserName.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleCompUserName.getText().toString());
            // The legal person row follows the same pattern, capped at 30 characters, and writes
            // to the company form only.
            bundle.putString("valueStr", compSaveForm.getCompanyLegalPerson() != null ? compSaveForm.getCompanyLegalPerson() : "");
            bundle.putInt("maxLength", 30);


            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvCompUserName.setText(data);
                    binding.tvCompUserName.setSelected(true);
                    compSaveForm.setCompanyLegalPerson(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_user_name", "SimpleInfoFragment_comp_user_name",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_comp_contact_name) {

            // The contact name row is capped at 20 characters. Its result is stored in
            // companyContact.
            bundle.putString("middleStr", binding.tvTitleCompContactName.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleCompContactName.getText().toString());
            bundle.putString("valueStr", compSaveForm.getCompanyContact() != null ? compSaveForm.getCompanyContact() : "");
            bundle.putInt("maxLength", 20);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvCompContactName.setText(data);
                    binding.tvCompContactName.setSelected(true);
                    compSaveForm.setCompanyContact(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_contact_name", "SimpleInfoFragment_comp_contact_name",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_comp_contact_phone) {
            bundle.putString("middleStr", binding.tvTitleCompContactPhone.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleCompContactPhone.getText().toString());
            // The contact phone has no format pattern here, only the 20-character limit.
            bundle.putString("valueStr", compSaveForm.getCompanyContactPhone() != null ? compSaveForm.getCompanyContactPhone() : "");
            bundle.putInt("maxLength", 20);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvCompContactPhone.setText(data);
                    binding.tvCompContactPhone.setSelected(true);
                    compSaveForm.setCompanyContactPhone(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_contact_phone", "SimpleInfoFragment_comp_contact_phone",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_comp_mobile) {
            // When a trade mobile already exists, the change flow starts at step one. Otherwise it
            // opens step two directly with isEdit false. The new number comes back through
            // ChangeMobileSuccessEvent, not a callback.
            if (CommonUtils.isNotBlank(info.getTransactionMobile())) {
                bundle.putString("mobile", info.getTransactionMobile());
                ChangeTradeMobileStepOneFragment fragment = ChangeTradeMobileStepOneFragment.newInstance(bundle);
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_mobile", "SimpleInfoFragment_comp_mobile",
                        R.anim.move_bottom_in, R.anim.move_bottom_out);
            } else {
                bundle.putString("mobile", info.getTransactionMobile());
                bundle.putBoolean("isEdit", false);
                ChangeTradeMobileStepTwoFragment fragment = ChangeTradeMobileStepTwoFragment.newInstance(bundle);
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_mobile", "SimpleInfoFragment_comp_mobile",
                        R.anim.move_bottom_in, R.anim.move_bottom_out);
            }

        } else if (view.getId() == R.id.rl_comp_contact_address) {
            bundle.putString("middleStr", binding.tvTitleCompContactAddress.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleCompContactAddress.getText().toString());
            // The contact address row is capped at 30 characters and writes only to the company
            // form.
            bundle.putString("valueStr", compSaveForm.getCompanyContactAddress() != null ? compSaveForm.getCompanyContactAddress() : "");
            bundle.putInt("maxLength", 30);


            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvCompContactAddress.setText(data);
                    binding.tvCompContactAddress.setSelected(true);
                    compSaveForm.setCompanyContactAddress(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_comp_contact_address", "SimpleInfoFragment_comp_contact_address",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);

        } else if (view.getId() == R.id.rl_name) {
            bundle.putString("middleStr", binding.tvTitleName.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleName.getText().toString());
            // The personal name is written into both forms, so the company form's member name is
            // overwritten too.
            bundle.putString("valueStr", personalSaveForm.getTradeMemberName() != null ? personalSaveForm.getTradeMemberName() : "");
            bundle.putInt("maxLength", 20);


            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvName.setText(data);
                    binding.tvName.setSelected(true);
                    personalSaveForm.setTradeMemberName(data);
                    compSaveForm.setTradeMemberName(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_name", "SimpleInfoFragment_name",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);

        } else if (view.getId() == R.id.rl_id_card) {
            bundle.putString("middleStr", binding.tvTitleIdCard.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleIdCard.getText().toString());
            bundle.putString("valueStr", personalSaveForm.getPapersCode() != null ? personalSaveForm.getPapersCode() : "");
            ArrayList<String> validStrList = new ArrayList<>();
            // Accepts 15 digits, or 17 digits followed by a digit or X/x. For example, 17 digits
            // plus "X" is 18 characters, which fits under maxLength 20.
            validStrList.add("\\d{15}|\\d{17}[0-9Xx]");
            bundle.putStringArrayList("validStr", validStrList);
            bundle.putInt("maxLength", 20);


            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvIdCard.setText(data);
                    binding.tvIdCard.setSelected(true);
                    personalSaveForm.setPapersCode(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_id_card", "SimpleInfoFragment_id_card",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_email) {
            bundle.putString("middleStr", binding.tvTitleEmail.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleEmail.getText().toString());
            bundle.putString("valueStr", personalSaveForm.getEmail() != null ? personalSaveForm.getEmail() : "");

            ArrayList<String> validStrList = new ArrayList<>();
            // Local part: alphanumeric runs, each optionally followed by one of - _ | or a dot,
            // ending in an alphanumeric character before @. Then come domain labels, each with at
            // most one hyphenated segment, and a top-level part of at least two letters. For
            // example, "a.b@x-y.com" matches.
            validStrList.add("^([a-z0-9A-Z]+[-_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
            bundle.putStringArrayList("validStr", validStrList);
            bundle.putInt("maxLength", 50);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    binding.tvEmail.setText(data);
                    binding.tvEmail.setSelected(true);
                    // The email is stored in both forms, so it carries over when the account type
                    // is switched.
                    personalSaveForm.setEmail(data);
                    compSaveForm.setEmail(data);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_email", "SimpleInfoFragment_email",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_bank_info) {
            // The bank form starts from the personal form. For a company account, the type and
            // member name are replaced with the company values.
            OpenTransactionBankInfoV2Fragment.BankForm bankForm = new OpenTransactionBankInfoV2Fragment.BankForm(personalSaveForm);
            if (currentType == 0) {
                bankForm.setTradeAccountType(compSaveForm.getTradeAccountType());
                bankForm.setTradeMemberName(compSaveForm.getTradeMemberName());
            }
            bundle.putParcelable("form", bankForm);
            bundle.putBoolean("canEdit", canEdit);


            OpenTransactionBankInfoV2Fragment fragment = OpenTransactionBankInfoV2Fragment.newInstance(bundle);
            fragment.setListener(new OpenTransactionBankInfoV2Fragment.OnConfirmListener() {
                @Override
                public void onConfirm(OpenTransactionBankInfoV2Fragment.BankForm form) {
                    binding.tvBankInfo.setText(form.getBankName());
                    personalSaveForm.setBankId(form.getBankId());
                    personalSaveForm.setBankName(form.getBankName());
                    personalSaveForm.setSettleAccountNo(form.getSettleAccountNo());
                    personalSaveForm.setBindMobile(form.getBindMobile());

                    compSaveForm.setBankId(form.getBankId());
                    compSaveForm.setBankName(form.getBankName());
                    compSaveForm.setSettleAccountNo(form.getSettleAccountNo());
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "OpenTransactionBankInfoV2Fragment", "OpenTransactionBankInfoV2Fragment",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (view.getId() == R.id.rl_comp_credit_upload) {
            // The license row prefers the pending local image over the server image. With neither,
            // no imgUrl is passed.
            if (certifyUploadImg != null) {
                bundle.putString("imgUrl", certifyUploadImg.uri);
            } else if (info.getLicenseImageView() != null) {
                bundle.putString("imgUrl", info.getLicenseImageView().getOrigin());
            }
            bundle.putBoolean("canEdit", canEdit);

            OpenTransactionCertifyFragment fragment = OpenTransactionCertifyFragment.newInstance(bundle);
            fragment.setListener(new DataResponseListener<String>() {
                @Override
                public void response(String data) {
                    // A non-blank path becomes the pending upload tagged "certificate", and the
                    // label changes to "uploaded". Blank results leave the earlier state
                    // unchanged.
                    if (CommonUtils.isNotBlank(data)) {
                        certifyUploadImg = new UploadPic(data, "certificate");
                        binding.tvCompCreditUpload.setSelected(true);
                        binding.tvCompCreditUpload.setText("已上传");
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "OpenTransactionCertifyFragment", "OpenTransactionCertifyFragment",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        }
    }

    /**
     * 校验表单，企业账户有新营业执照时先上传再提交
     */
    private void uploadPicAndSave() {
        // Company checks run in a fixed order. Only the first failing check shows a toast, and
        // nothing is submitted. The license counts as present if a new image is pending or the
        // form already has a license code.
        if (0 == currentType) {
            if (CommonUtils.isBlank(compSaveForm.getEmail())) {
                Toast.makeText(context, "请填写邮箱~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getBankId())) {
                Toast.makeText(context, "请填写开户银行信息~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getTradeMemberName())) {
                Toast.makeText(context, "请填写企业名称~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getPapersCode())) {
                Toast.makeText(context, "请填写统一信用代码证~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getCompanyLegalPerson())) {
                Toast.makeText(context, "请填写法人姓名~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getCompanyContact())) {
                Toast.makeText(context, "请填写联系人~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getCompanyContactPhone())) {
                Toast.makeText(context, "请填写电话号码~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getCompanyContactAddress())) {
                Toast.makeText(context, "请填写联系地址~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(compSaveForm.getBindMobile())) {
                Toast.makeText(context, "请填写手机号~", Toast.LENGTH_SHORT).show();
            } else if (certifyUploadImg == null && CommonUtils.isBlank(compSaveForm.getLicenseImageCode())) {
                Toast.makeText(context, "请上传营业执照~", Toast.LENGTH_SHORT).show();
            } else if (!binding.imgTick.isSelected()) {
                Toast.makeText(context, "请先阅读并同意网上交易协议~", Toast.LENGTH_SHORT).show();
            } else {
                // With no new image, the form is submitted with the license code it already holds.
                if (certifyUploadImg == null) {
                    saveTransactionInfo(compSaveForm);
                } else {
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean data) {
                            // Only a true result leads to submission. The first successful image
                            // code replaces the stored license code before saving.
                            if (data) {
                                List<String> successImageCodes = new ArrayList<>();
                                successImageCodes.addAll(uploadTask.getSuccessPic());
                                if (!successImageCodes.isEmpty()) {
                                    compSaveForm.setLicenseImageCode(successImageCodes.get(0));
                                }
                                saveTransactionInfo(compSaveForm);
                            }
                        }
                    }, "正在上传营业执照...", true, false);
                    List<UploadPic> mPicList = new ArrayList<>();
                    mPicList.add(certifyUploadImg);
                    // The single pending image is converted to an UploadFile array because that is
                    // the type execute receives.
                    uploadTask.execute(mPicList.toArray(new UploadFile[0]));
                }
            }

        } else {
            // Personal checks also stop at the first failure. The trade mobile is checked on info,
            // not the form, so info must be loaded by then.
            if (CommonUtils.isBlank(personalSaveForm.getEmail())) {
                Toast.makeText(context, "请填写邮箱~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(personalSaveForm.getBankId())) {
                Toast.makeText(context, "请填写开户银行信息~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(personalSaveForm.getTradeMemberName())) {
                Toast.makeText(context, "请填写姓名~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(personalSaveForm.getPapersCode())) {
                Toast.makeText(context, "请填写身份证号~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(info.getTransactionMobile())) {
                Toast.makeText(context, "请填写交易手机号~", Toast.LENGTH_SHORT).show();
            } else if (!binding.imgTick.isSelected()) {
                Toast.makeText(context, "请先阅读并同意网上交易协议~", Toast.LENGTH_SHORT).show();
            } else {
                saveTransactionInfo(personalSaveForm);
            }
        }
    }

    /**
     * 开通交易账户
     *
     * @param form
     */
    private void saveTransactionInfo(OpenHxTransactionForm form) {
        // On success, the returned status string and the form's account type are passed to the
        // status screen. OpenTransactSucEvent is then posted, and this activity finishes.
        OpenTransactionManager.getInstance().openHxTransaction(context, form, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                Bundle bundle = new Bundle();
                bundle.putString("status", data);
                bundle.putString("accountType", form.getTradeAccountType());
                CommonUtils.jumpTo(context, OpenTransactionStatusActivity.class, bundle);
                EventBus.getDefault().post(new OpenTransactSucEvent());
                context.finish();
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
     * 查询交易账户信息
     */
    private void getTransactionInfo() {
        // The callback parameter shadows the field, so the result is stored through the qualified
        // this before rendering.
        OpenTransactionManager.getInstance().getHxTransactionInfo(context, new ServerResponseListener<HxOpenTransactionInfo>() {
            @Override
            public void onSuccess(HxOpenTransactionInfo info) {
                OpenTransactionV2Fragment.this.info = info;
                initViewData(info);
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
     * 初始化数据
     *
     * @param info
     */
    private void initViewData(HxOpenTransactionInfo info) {
        // A null record leaves the screen as bindUI set it, with no editing listeners attached.
        if (info != null) {
            // Listeners are wired only once a record exists, so the rows cannot open editors
            // before the forms are seeded.
            initClickListener();
            // A blank type or "0" means company. Any other value means personal: for example, "1"
            // gives 1 and "" gives 0.
            if (CommonUtils.isBlank(info.getTradeAccountType()) || "0".equals(info.getTradeAccountType())) {
                currentType = 0;
            } else {
                currentType = 1;
            }
            // Both forms are seeded before rendering, so a later switch through the sheet shows
            // stored data rather than empty fields.
            initPersonalSaveForm();
            initCompSaveForm();
            if (1 == currentType) {
                initPersonalViewData();
            } else {
                initCompViewData();
            }
            // When editing, only status "2" shows the rejection reason. In read-only mode, "1"
            // shows the success text and "0" the under-review text.
            if (canEdit) {
                if ("2".equals(info.getAuditStatus())) {
                    binding.tvRefuseReason.setText("开通交易审核未通过，原因:" + info.getRejectedReason());
                    binding.tvRefuseReason.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRefuseReason.setVisibility(View.GONE);
                }
            } else {

                if ("1".equals(info.getAuditStatus())) {
                    binding.tvRefuseReason.setText("交易已经开通成功");
                    binding.tvRefuseReason.setVisibility(View.VISIBLE);
                } else if ("0".equals(info.getAuditStatus())) {
                    binding.tvRefuseReason.setText("开通交易正在审核中");
                    binding.tvRefuseReason.setVisibility(View.VISIBLE);
                } else {

                    binding.tvRefuseReason.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 初始化企业账户临时数据
     */
    private void initCompSaveForm() {
        if (info != null) {
            // Bank fields are copied whatever the record's type. Member name and papers code are
            // copied only when the record is a company one.
            compSaveForm.setTradeAccountType("0");
            compSaveForm.setBankName(info.getBankName());
            compSaveForm.setBankId(info.getBankId());
            compSaveForm.setSettleAccountNo(info.getSettleAccountNo());

            if ("0".equals(info.getTradeAccountType())) {
                compSaveForm.setTradeMemberName(info.getTradeMemberName());
                compSaveForm.setPapersCode(info.getPapersCode());

                // For a company record the stored bind mobile is used. Otherwise the company form
                // takes the record's trade mobile.
                compSaveForm.setBindMobile(info.getBindMobile());
            } else {
                compSaveForm.setBindMobile(info.getTransactionMobile());
            }

            compSaveForm.setEmail(info.getEmail());
            compSaveForm.setCompanyLegalPerson(info.getCompanyLegalPerson());
            compSaveForm.setCompanyContact(info.getCompanyContact());
            compSaveForm.setCompanyContactAddress(info.getCompanyContactAddress());
            compSaveForm.setCompanyContactPhone(info.getCompanyContactPhone());
            if (info.getLicenseImageView() != null) {
                compSaveForm.setLicenseImageCode(info.getLicenseImageView().getImageCode());
            }

            // Placed after the copy above, so for status "-1" the license code overrides the
            // papers code. For example, a company record in that status shows licenseCode in the
            // credit row.
            if ("-1".equals(info.getAuditStatus())) {
                compSaveForm.setPapersCode(info.getLicenseCode());
            }
        }

    }

    /**
     * 初始化个人账户临时数据
     */
    private void initPersonalSaveForm() {
        if (info != null) {
            personalSaveForm.setTradeAccountType("1");
            personalSaveForm.setBankName(info.getBankName());
            personalSaveForm.setBankId(info.getBankId());
            personalSaveForm.setSettleAccountNo(info.getSettleAccountNo());


            // Name, papers code and bind mobile are taken only from a personal record, so a
            // company record leaves those fields empty in this form.
            if ("1".equals(info.getTradeAccountType())) {
                personalSaveForm.setTradeMemberName(info.getTradeMemberName());
                personalSaveForm.setPapersCode(info.getPapersCode());
                personalSaveForm.setBindMobile(info.getBindMobile());
            }

            personalSaveForm.setEmail(info.getEmail());

            // For status "-1" the ID code replaces the papers code. This runs last, so it wins
            // over the copy above.
            if ("-1".equals(info.getAuditStatus())) {
                personalSaveForm.setPapersCode(info.getIdCode());
            }
        }
    }

    /**
     * 设置监听事件.
     */
    private void initClickListener() {
        // Editing rows, commit and the agreement tick are wired only when editing is allowed. The
        // license row and agreement link are always wired, so a read-only view can still open
        // them.
        if (canEdit) {
            binding.rlAccountType.setOnClickListener(this);
            binding.rlName.setOnClickListener(this);
            binding.rlEmail.setOnClickListener(this);
            binding.rlIdCard.setOnClickListener(this);
            binding.rlCompContactName.setOnClickListener(this);
            binding.rlCompContactAddress.setOnClickListener(this);
            binding.rlCompCredit.setOnClickListener(this);
            binding.rlCompName.setOnClickListener(this);
            binding.rlCompUserName.setOnClickListener(this);
            binding.rlCompContactPhone.setOnClickListener(this);

            binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Commit goes through validation in uploadPicAndSave. Nothing is sent if a
                    // check fails.
                    uploadPicAndSave();
                }
            });

            binding.imgTick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tick's selected state is the agreement acceptance that both validation
                    // branches check before submitting.
                    if (view.isSelected()) {
                        view.setSelected(false);
                    } else {
                        view.setSelected(true);
                    }
                }
            });

            binding.rlCompMobile.setOnClickListener(this);
        }
        binding.rlCompCreditUpload.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the online trading agreement in the web view activity with a fixed title
                // and page address.
                bundle.putString("title", "网上交易协议");
                bundle.putString("url", "https://img.trade-app.example/static/agreement/agree-trade.html");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 初始化个人账户展示数据
     */
    private void initPersonalViewData() {
        // The email and bank labels are shared by both sections, so each render rewrites them from
        // its own form.
        binding.llComp.setVisibility(View.GONE);
        binding.llPersonal.setVisibility(View.VISIBLE);
        binding.tvAccountType.setText("个人账户");

        binding.tvName.setText(personalSaveForm.getTradeMemberName());
        binding.tvIdCard.setText(personalSaveForm.getPapersCode());
        binding.tvEmail.setText(personalSaveForm.getEmail());
        binding.tvBankInfo.setText(personalSaveForm.getBankName());

        if (info != null) {
            // The personal section shows the trade mobile from the record, not any form field.
            binding.tvCompMobile.setText(info.getTransactionMobile());
        }

    }

    /**
     * 初始化企业账户展示数据
     */
    private void initCompViewData() {
        binding.llComp.setVisibility(View.VISIBLE);
        binding.llPersonal.setVisibility(View.GONE);
        binding.tvAccountType.setText("企业账户");

        binding.tvCompName.setText(compSaveForm.getTradeMemberName());
        binding.tvCompCredit.setText(compSaveForm.getPapersCode());
        binding.tvCompUserName.setText(compSaveForm.getCompanyLegalPerson());
        binding.tvCompContactName.setText(compSaveForm.getCompanyContact());
        binding.tvCompContactPhone.setText(compSaveForm.getCompanyContactPhone());
        binding.tvCompContactAddress.setText(compSaveForm.getCompanyContactAddress());
        // The company section shows the form's bind mobile, which the change-mobile event keeps up
        // to date.
        binding.tvCompMobile.setText(compSaveForm.getBindMobile());
        binding.tvBankInfo.setText(compSaveForm.getBankName());
        binding.tvEmail.setText(compSaveForm.getEmail());


        // "Uploaded" is set only when a license code exists. Otherwise the label is left as it
        // was.
        if (CommonUtils.isNotBlank(compSaveForm.getLicenseImageCode())) {
            binding.tvCompCreditUpload.setText("已上传");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(final ChangeTradeMobileStepTwoFragment.ChangeMobileSuccessEvent event) {
        if (info != null) {
            info.setTransactionMobile(event.mobile);
        }
        compSaveForm.setBindMobile(event.mobile);
        binding.tvCompMobile.setText(event.mobile);
    }

    /**
     * An empty marker event, posted once an account-opening request succeeds.
     */
    public static class OpenTransactSucEvent {

    }


}
