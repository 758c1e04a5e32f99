/*
 * Shows and submits a form to open trading, for a person or an enterprise. bindUI wires the rows
 * and loads the saved record through OpenTransactionManager. If that record has no id, the
 * fragment restores a per-account draft kept in shared preferences. It then greys out rows that
 * OpenTransactionViewModel.readOnly reports as locked for the current ledger number, audit status
 * and divide flag. Leaving by the toolbar or the back key saves the draft first; a successful
 * submit clears it. bindUI calls manager, which only initData assigns, so initData has to run
 * before bindUI.
 */
package com.brilaria.base.ui.open;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.eventbus.events.order.ReflushAccountEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.field.FieldPopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.util.validate.Result;
import com.midarel.lib.util.validate.ValidateField;
import com.midarel.lib.util.validate.ValidateUtils;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionBinding;
import com.brilaria.base.ui.OnKeyDownCallBack;
import com.brilaria.base.ui.account.BankAccountFragment;
import com.brilaria.base.ui.account.MemberAddressFragment;
import com.brilaria.base.ui.viewmodel.OpenTransactionViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpenTransactionFragment extends SimpleTitleBindFragment implements View.OnClickListener, OnKeyDownCallBack {

    /**
     * Assigned in bindUI; every click handler and server callback reaches the views through it.
     */
    private TradeFragmentBindOpenTransactionBinding binding;
    /**
     * Popup that edits one text field at a time; anchored on the toolbar and built against
     * OpenTransactionInfo.
     */
    private FieldPopupWindow fieldPopupWindow;
    /**
     * Form model shared by all handlers. initData starts it empty, and the server copy replaces it
     * once loading succeeds, so anything read before then sees empty values.
     */
    private OpenTransactionInfo info;
    private OpenTransactionManager manager;
    /**
     * Shared-preferences key for a JSON object that maps each account id to that account's unsaved
     * draft, so several logged-in accounts keep separate drafts on one device.
     */
    private String DATA_CALL_BACK = "OPEN_TRANSACTION_DATA_CALL_BACK";

    /**
     * Reads the title from the arguments, falling back to a default, so arguments must have been
     * set (see newInstance) or getArguments() returns null here.
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, getArguments().getString("title", "开通交易"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store the draft before leaving so that reopening the form for the same account
                // can restore it.
                saveLastInfo();
                // With an empty back stack this fragment has nothing to pop back to, so the
                // hosting activity is closed instead.
                if (fm.getBackStackEntryCount() == 0) {
                    getActivity().finish();
                } else {
                    fm.popBackStack();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
    }

    @Override
    public void bindUI(ViewDataBinding rootView) {
        // Paired with unregister in onDestroy; needed so onEvent receives certificate-upload
        // notices.
        EventBus.getDefault().register(this);
        binding = (TradeFragmentBindOpenTransactionBinding) rootView;
        fieldPopupWindow = new FieldPopupWindow(context, toolbar, OpenTransactionInfo.class);
        binding.customerType.setOnClickListener(this);
        binding.personSignedName.setOnClickListener(this);
        binding.personIdCard.setOnClickListener(this);
        binding.enterpriseIdCard.setOnClickListener(this);
        binding.enterpriseBusinessLicence.setOnClickListener(this);
        binding.enterpriseLegalPerson.setOnClickListener(this);
        binding.enterpriseSignedName.setOnClickListener(this);
        binding.llMemberAddress.setOnClickListener(this);
        binding.llPersonalEmail.setOnClickListener(this);
        binding.certifications.setOnClickListener(this);
        binding.choiceBank.setOnClickListener(this);
        binding.agreement.setOnClickListener(this);
        // Submit handler: validates only the properties that belong to the selected customer type,
        // plus two custom rules, and stops at the first failure shown by the toast.
        binding.okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                UMTracker.sendEvent(context, "fund_account_submit");

                String[] validateProperty;
                // Any value other than PERSON, including null, falls into the enterprise list;
                // calling equals on the constant keeps a null customer type from throwing.
                if (OpenTransactionInfo.CustomerType.PERSON.equals(info.customerType.get())) {
                    // Person check covers 4 properties; the enterprise list adds legalPerson,
                    // businessLicence and email for 7.
                    validateProperty = new String[]{"signedName", "idCard", "branchBankCode", "memberProvinceRegionCode"};
                } else {
                    validateProperty = new String[]{"signedName", "legalPerson", "idCard", "businessLicence", "branchBankCode", "email", "memberProvinceRegionCode"};
                }

                Result result = ValidateUtils.checkObject(info, validateProperty, new ValidateUtils.DefinedRule() {
                    @Override
                    public boolean validate() {
                        if (OpenTransactionInfo.CustomerType.PERSON == info.customerType.get()) {
                            // The image count must match the key array exactly, e.g. with 2 person
                            // keys, 1 or 3 uploaded images both fail; enterprise images are
                            // checked against IMAGE_KEY_QY the same way.
                            return info.grImages.size() != OpenTransactionInfo.IMAGE_KEY_GR.length ? false : true;
                        } else {
                            return info.qyImages.size() != OpenTransactionInfo.IMAGE_KEY_QY.length ? false : true;
                        }
                    }

                    @Override
                    public String getMessage() {
                        return "请上传对应证件照片";
                    }
                }, new ValidateUtils.DefinedRule() {
                    @Override
                    public boolean validate() {
                        // Second rule: the service agreement box must be ticked.
                        return binding.read.isChecked();
                    }

                    @Override
                    public String getMessage() {
                        return "您未勾选网上交易服务协议！";
                    }
                });

                if (!result.isSuccess()) {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                submit();

            }
        });
        // Asynchronous load of the stored record; until onSuccess runs, info is the empty object
        // from initData.
        manager.getTransaction(context, new ServerResponseListener<OpenTransactionInfo>() {
            @Override
            public void onSuccess(OpenTransactionInfo openTransactionInfo) {
                // A null result keeps the empty model, and binding.setInfo is never called, so the
                // form stays unbound.
                if (openTransactionInfo != null) {

                    info = openTransactionInfo;
                    if (info != null) {
                        // Pre-fills the confirmation field so a loaded account number already
                        // matches its confirmation.
                        if (CommonUtils.isNotBlank(info.bankAccountNumber.get())) {
                            info.sureBankAccountNumber.set(info.bankAccountNumber.get());
                        }
                    }

                    // A blank id means the record was never created on the server; only then is a
                    // local draft for the logged-in account overlaid onto info.
                    if (TextUtils.isEmpty(info.id.get())) {
                        String value = SharedPrefsUtil.getValue(context, DATA_CALL_BACK, "");
                        if (!TextUtils.isEmpty(value)) {
                            JSONObject lastData = JSON.parseObject(value);
                            String accountId = LoginManager.getInstance().getUser().getAccountId();
                            if (lastData.containsKey(accountId)) {
                                JSONObject dataAll = lastData.getJSONObject(accountId);
                                info.parseObject(dataAll);
                                // Tells the user a previous draft was restored.
                                ToastUtil.showToast("请继续完善信息");
                            }
                        }
                    }

                    binding.setInfo(info);

                    // Snapshot of the three values that every readOnly check below uses.
                    String ledgerNo = info.ledgerNo.get();
                    Boolean divideActive = info.divideActive.get();
                    OpenTransactionInfo.AuditStatus auditStatus = info.auditStatus.get();

                    // The tip hides only when both an id and a ledger number exist, i.e. the
                    // record has already been registered.
                    if (!TextUtils.isEmpty(info.id.get()) && !TextUtils.isEmpty(ledgerNo)) {
                        binding.tip.setVisibility(View.GONE);
                    } else {
                        binding.tip.setVisibility(View.VISIBLE);
                    }
                    // The rejection reason shows only for audit status no with a non-blank reason;
                    // otherwise the line is hidden.
                    if (OpenTransactionInfo.AuditStatus.no.equals(info.auditStatus.get())
                            && CommonUtils.isNotBlank(info.rejectReason.get())) {
                        binding.tvRejectReason.setVisibility(View.VISIBLE);
                        binding.tvRejectReason.setText("驳回理由：" + info.rejectReason.get());
                    } else {
                        binding.tvRejectReason.setVisibility(View.GONE);
                    }

                    // Unless the view model says the record is new or on its first rejection, the
                    // customer type is frozen: no longer clickable and its value text greyed.
                    if (!OpenTransactionViewModel.isNewOrFirstRejected(info.id.get(), ledgerNo)) {
                        binding.customerType.setClickable(false);
                        ((TextView) binding.customerType.getChildAt(1)).setTextColor(Color.parseColor("#cccccc"));
                    }

                    // Each check asks whether one field is locked for the given customer type.
                    // Person rows are checked under PERSON and enterprise rows under ENTERPRISE
                    // whatever type is selected; only the images row uses the selected type.
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.PERSON, "branchBankCode", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.choiceBank, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.PERSON, "signedName", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.personSignedName, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.PERSON, "idCard", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.personIdCard, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "email", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.llPersonalEmail, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "memberAddress", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.llMemberAddress, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "idCard", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.enterpriseIdCard, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "businessLicence", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.enterpriseBusinessLicence, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "legalPerson", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.enterpriseLegalPerson, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "signedName", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.enterpriseSignedName, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "email", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.llPersonalEmail, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, OpenTransactionInfo.CustomerType.ENTERPRISE, "memberAddress", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.llMemberAddress, false);
                    }
                    if (OpenTransactionViewModel.readOnly(divideActive, info.customerType.get(), "images", ledgerNo, auditStatus)) {
                        setLineViewDisable(binding.certifications, false);
                    }

                    // A null divideActive counts as false. When true, the submit button and
                    // agreement row are hidden, so the form cannot be sent from this screen.
                    if (divideActive != null && divideActive) {
                        binding.okBtn.setVisibility(View.GONE);
                        binding.llAgreement.setVisibility(View.GONE);
                    } else {
                        binding.okBtn.setVisibility(View.VISIBLE);
                        binding.llAgreement.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(String code, String desc) {
                // Server-side failures surface only as the returned description; onError below
                // leaves the screen unchanged.
                ToastUtil.showToast(desc);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_open_transaction;
    }

    @Override
    public void initData() {
        // An empty model lets click handlers and the back-key save work before the server answers.
        info = new OpenTransactionInfo();
        manager = OpenTransactionManager.getInstance();
    }

    /**
     * Dispatches by comparing the clicked view with each bound row; the checks are independent
     * ifs, not else-ifs.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(binding.customerType)) {
            // Picking a type also refreshes the certificate label, because uploaded images are
            // kept per type (grImages vs qyImages), so switching type can change whether it reads
            // as uploaded.
            new ActionSheetDialog(context).builder()
                    .addSheetItem("个人账户", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            info.customerType.set(OpenTransactionInfo.CustomerType.PERSON);
                            ((TextView) binding.certifications.getChildAt(1)).setText(OpenTransactionViewModel.hasCertification(info) ? "已上传" : "");
                        }
                    })
                    .addSheetItem("企业账户", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            info.customerType.set(OpenTransactionInfo.CustomerType.ENTERPRISE);
                            ((TextView) binding.certifications.getChildAt(1)).setText(OpenTransactionViewModel.hasCertification(info) ? "已上传" : "");
                        }
                    })
                    .show();
        }
        if (v.equals(binding.personSignedName)) {
            // ValidateField takes a display label, the model property name, the current value and
            // a hint; the popup passes the edited text back to execute, which writes it into info.
            ValidateField validateField = new ValidateField("姓名", "signedName", info.signedName.get(), "请输入姓名");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String val) {
                    info.signedName.set(val);
                }
            });
        }
        if (v.equals(binding.llPersonalEmail)) {
            ValidateField validateField = new ValidateField("邮箱", "email", info.email.get(), "请输入邮箱");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String val) {
                    info.email.set(val);
                }
            });
        }
        if (v.equals(binding.personIdCard)) {
            ValidateField validateField = new ValidateField("身份证", "idCard", info.idCard.get(), "请输入身份证");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String val) {
                    info.idCard.set(val);
                }
            });
        }
        if (v.equals(binding.enterpriseIdCard)) {
            // The enterprise legal person's ID shares the idCard property with the person's ID, so
            // switching customer type carries the value over.
            ValidateField validateField = new ValidateField("法人身份证", "idCard", info.idCard.get(), "请输入法人身份证");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String val) {
                    info.idCard.set(val);
                }
            });
        }
        if (v.equals(binding.enterpriseBusinessLicence)) {
            ValidateField validateField = new ValidateField("营业执照号", "businessLicence", info.businessLicence.get(), "请输入营业执照号");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String val) {
                    info.businessLicence.set(val);
                }
            });
        }
        if (v.equals(binding.enterpriseLegalPerson)) {
            ValidateField validateField = new ValidateField("法人姓名", "legalPerson", info.legalPerson.get(), "请输入法人姓名");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String val) {
                    info.legalPerson.set(val);
                }
            });
        }
        if (v.equals(binding.enterpriseSignedName)) {
            // Enterprise name and person name share signedName; submit later copies it into
            // accountName.
            ValidateField validateField = new ValidateField("企业名称", "signedName", info.signedName.get(), "请输入企业名称");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String val) {
                    info.signedName.set(val);
                }
            });
        }
        if (v.equals(binding.choiceBank)) {
            // Bank selection opens in R.id.main and receives the model under the key info.
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            BankAccountFragment fragment = (BankAccountFragment) BankAccountFragment.newInstance(bundle);
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, BankAccountFragment.class, OpenTransactionFragment.class);
        }
        if (v.equals(binding.llMemberAddress)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            MemberAddressFragment fragment = (MemberAddressFragment) MemberAddressFragment.newInstance(bundle);
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, MemberAddressFragment.class, MemberAddressFragment.class);
        }
        // The certificate screen reports uploads back through OpenTransactionEvent, handled in
        // onEvent.
        if (v.equals(binding.certifications)) {
            String ledgerNo = info.ledgerNo.get();
            Boolean divideActive = info.divideActive.get();
            OpenTransactionInfo.AuditStatus auditStatus = info.auditStatus.get();

            if (OpenTransactionViewModel.readOnly(divideActive, info.customerType.get(), "images", ledgerNo, auditStatus)) {
                Toast.makeText(context, "不可更改", Toast.LENGTH_SHORT).show();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            OpenTransactionCertificateFragment fragment = (OpenTransactionCertificateFragment) OpenTransactionCertificateFragment.newInstance(bundle);
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, BankAccountFragment.class, OpenTransactionFragment.class);
        }
        // Opens the agreement page in a web view with page tracking enabled.
        if (v.equals(binding.agreement)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "网上交易服务协议");
            bundle.putString("url", "https://m.shop.example/html/service/app/trade-agreement.html");
            bundle.putString("trackerName", "网上交易服务协议页");
            bundle.putBoolean("isTracker", true);
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
        }
    }

    /**
     * Sends the form. Account name is always set to signedName, i.e. the person's name or the
     * enterprise name. The button stays disabled while the request is pending and is re-enabled
     * only on failure or error, since success leaves the screen.
     */
    public void submit() {
        info.accountName.set(info.signedName.get());
        binding.okBtn.setClickable(false);
        manager.openTransaction(context, info, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The record now exists on the server, so the local draft for this account is
                // discarded.
                removeDataCallBack();
                Toast.makeText(context, "保存成功!", Toast.LENGTH_SHORT).show();
                // Lets any subscriber to ReflushAccountEvent reload account data after the save.
                EventBus.getDefault().post(new ReflushAccountEvent());
                if (fm.getBackStackEntryCount() == 0) {
                    getActivity().finish();
                } else {
                    fm.popBackStack();
                }
            }

            @Override
            public void onFailed(String code, String desc) {
                ToastUtil.showToast(desc);
                binding.okBtn.setClickable(true);
            }

            @Override
            public void onError() {
                binding.okBtn.setClickable(true);
            }
        });
    }

    /**
     * Removes only the current account's entry and writes the rest back, so other accounts' drafts
     * survive; does nothing when no drafts are stored.
     */
    private void removeDataCallBack() {
        String value = SharedPrefsUtil.getValue(context, DATA_CALL_BACK, "");
        if (!TextUtils.isEmpty(value)) {
            JSONObject lastData = JSON.parseObject(value);
            lastData.remove(LoginManager.getInstance().getUser().getAccountId());
            SharedPrefsUtil.putValue(context, DATA_CALL_BACK, lastData.toJSONString());
        }
    }

    /**
     * The bundle becomes the arguments; initTitle reads its optional title entry.
     */
    public static Fragment newInstance(Bundle bundle) {
        OpenTransactionFragment fragment = new OpenTransactionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The back key follows the same path as the toolbar's back arrow: save draft, then pop or
     * finish. Returning true consumes the key; any other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLastInfo();
            if (fm.getBackStackEntryCount() == 0) {
                getActivity().finish();
            } else {
                fm.popBackStack();
            }
            return true;
        }
        return false;
    }

    /**
     * Stores a draft only while the record has no server id and the form holds data. Otherwise any
     * stored draft for this account is removed, so an already-saved record never resurrects stale
     * local values.
     */
    private void saveLastInfo() {
        if (TextUtils.isEmpty(info.id.get()) && info.isNotEmpty()) {
            JSONObject dataAll = info.toFastJSON();
            String value = SharedPrefsUtil.getValue(context, DATA_CALL_BACK, "");
            // Starts from an empty map when nothing is stored, otherwise updates the existing map,
            // so entries for other accounts are kept.
            JSONObject lastData = new JSONObject();
            if (!TextUtils.isEmpty(value)) {
                lastData = JSON.parseObject(value);
            }
            // The draft is stored as a JSON string inside the outer object, e.g. an account id
            // mapped to the text of that account's JSON draft.
            lastData.put(LoginManager.getInstance().getUser().getAccountId(), JSON.toJSONString(dataAll));
            SharedPrefsUtil.putValue(context, DATA_CALL_BACK, lastData.toJSONString());
        } else { // id不为空或信息为空则清除数据
            removeDataCallBack();
        }
    }

    /**
     * Expects child index 1 of the row to be a TextView; it is greyed regardless of the clickable
     * flag, and every caller here passes false.
     */
    private void setLineViewDisable(ViewGroup lineView, boolean clickable) {
        lineView.setClickable(clickable);
        ((TextView) lineView.getChildAt(1)).setTextColor(Color.parseColor("#cccccc"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in bindUI; without it the bus would keep delivering events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OpenTransactionEvent event) {
        if (event != null && event.getMsg().equals("FLUSH_OPEN_TRANSACTION_CERTIFICATES")) {
            ((TextView) binding.certifications.getChildAt(1)).setText("已上传");
        }
    }

    /**
     * Bus message carrying a single text value; other screens post it to notify this form.
     */
    public static class OpenTransactionEvent {

        private String msg;

        public OpenTransactionEvent(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Page name used when reporting this screen to the tracker.
     */
    @Override
    public String getTrackerName() {
        return "开通交易页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
