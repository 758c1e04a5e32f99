/*
 * Bank-account step of an opening form. bindUI loads the OpenTransactionInfo argument, copies its
 * bank fields into oldData, wires every row to onClick, and greys the rows that
 * OpenTransactionViewModel.readOnly reports as locked. onClick sends each tap to a picker. The
 * bank and branch lists are added over R.id.main, a FieldPopupWindow takes the account number and
 * its confirmation, and an AddressNewSheetDialog takes the province and city. Each picker writes
 * straight into the observable fields of info, which the binding displays. Every way out goes
 * through fm.popBackStack: either after ValidateUtils.checkObject passes, or through resetInfo,
 * which first writes oldData back.
 */
package com.brilaria.base.ui.account;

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

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressNewSheetDialog;
import com.midarel.lib.ui.widget.field.FieldPopupWindow;
import com.midarel.lib.util.validate.Result;
import com.midarel.lib.util.validate.ValidateField;
import com.midarel.lib.util.validate.ValidateUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindAccountBankBinding;
import com.midarel.subject.trade.BankListSubject;
import com.brilaria.base.ui.OnKeyDownCallBack;
import com.brilaria.base.ui.adapter.fund.v2.BankListAdapter;
import com.brilaria.base.ui.fund.v2.open.bank.BankChooseListFragment;
import com.brilaria.base.ui.viewmodel.OpenTransactionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Edits the bank fields of the OpenTransactionInfo from the arguments in place. OK validates and
 * closes. Back or toolbar navigation restores the values captured on bind.
 */
public class BankAccountFragment extends SimpleTitleBindFragment
        implements View.OnClickListener, OnKeyDownCallBack {

    /**
     * Assigned in bindUI before any listener is registered, so onClick can compare the tapped view
     * against its rows.
     */
    private TradeFragmentBindAccountBankBinding binding;

    /**
     * Created on each bind and shared by both account-number rows; each call passes its own
     * ValidateField and callback.
     */
    private FieldPopupWindow fieldPopupWindow;

    /**
     * Maps a field name to its value as shown on entry. It is filled in bindUI and read only by
     * resetInfo, so the key strings in both methods must match. A key that is not found would come
     * back as null.
     */
    private Map<String, String> oldData = new HashMap<>();

    private OpenTransactionManager manager = OpenTransactionManager.getInstance();

    /**
     * Read from the "info" argument on every bind. The pickers, the popups and resetInfo all write
     * its fields directly, with no separate edit copy.
     */
    private OpenTransactionInfo info;

    /**
     * The left back view is enabled here, but bindUI later replaces the toolbar's navigation
     * listener so that it goes through resetInfo.
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "银行账户");
    }

    /**
     * The bundle must carry an OpenTransactionInfo under "info", because bindUI casts that entry.
     * The same bundle is later handed to ChooseBranchFragment.
     */
    public static Fragment newInstance(Bundle bundle) {
        BankAccountFragment fragment = new BankAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindUI(ViewDataBinding contentBinding) {
        // The snapshot is taken before any listener is attached, so oldData holds the values as
        // they stood when this page was shown.
        info = (OpenTransactionInfo) getArguments().getSerializable(
                "info");
        // 放入缓存，用于回退数据
        oldData.put("headBankCode", info.headBankCode.get());
        oldData.put("headBankName", info.headBankName.get());
        oldData.put("bankName", info.bankName.get());
        oldData.put("branchBankCode", info.branchBankCode.get());
        oldData.put("bankProvinceRegionCode",
                info.bankProvinceRegionCode.get());
        oldData.put("bankProvince", info.bankProvince.get());
        oldData.put("bankCityRegionCode", info.bankCityRegionCode.get());
        oldData.put("bankCity", info.bankCity.get());
        oldData.put("accountName", info.accountName.get());
        oldData.put("bankAccountNumber", info.bankAccountNumber.get());
        // The confirmation is not part of the snapshot. It is cleared on every bind, so it has to
        // be re-entered each time.
        info.sureBankAccountNumber.set("");
        binding = (TradeFragmentBindAccountBankBinding) contentBinding;
        binding.setInfo(info);

        // Listeners are attached before the readOnly checks below. setOnClickListener marks a view
        // clickable again, so setLineViewDisable must run after it for the lock to hold.
        binding.bank.setOnClickListener(this);
        binding.branchBank.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);
        binding.area.setOnClickListener(this);
        binding.bankAccountNumber1.setOnClickListener(this);
        binding.bankAccountNumber2.setOnClickListener(this);

        // Toolbar navigation discards edits through resetInfo instead of simply leaving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetInfo();
            }
        });

        // One popup per bind. Its callbacks below write accepted text back into info.
        fieldPopupWindow = new FieldPopupWindow(context, toolbar,
                OpenTransactionInfo.class);

        //开户银行
        if (OpenTransactionViewModel.readOnly(
                info.divideActive.get(),
                info.customerType.get(),
                "headBankCode",
                info.ledgerNo.get(),
                info.auditStatus.get())) {
            // A locked field becomes unclickable and greyed. Each row is checked under its own
            // field key.
            setLineViewDisable(binding.bank, false);
        }
        //支行
        if (OpenTransactionViewModel.readOnly(
                info.divideActive.get(),
                info.customerType.get(),
                "branchBankCode",
                info.ledgerNo.get(),
                info.auditStatus.get())) {
            setLineViewDisable(binding.branchBank, false);
        }
        //所在地区
        if (OpenTransactionViewModel.readOnly(
                info.divideActive.get(),
                info.customerType.get(),
                "bankProvinceRegionCode",
                info.ledgerNo.get(),
                info.auditStatus.get())) {
            setLineViewDisable(binding.area, false);
        }
        //银行账号
        if (OpenTransactionViewModel.readOnly(
                info.divideActive.get(),
                info.customerType.get(),
                "bankAccountNumber",
                info.ledgerNo.get(),
                info.auditStatus.get())) {
            // Only the first account row is locked here. The confirmation row stays clickable
            // whatever readOnly returns.
            setLineViewDisable(binding.bankAccountNumber1, false);
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_account_bank;
    }

    @Override
    public void onClick(View v) {

        // 选择银行
        if (v.equals(binding.bank)) {
            // The chosen bank is written inside the listener, which then closes the picker itself
            // with fm.popBackStack. No result is returned to this page.
            BankChooseListFragment frag = BankChooseListFragment
                    .newInstance();
            frag.setOnBankChooseListener(new BankListAdapter.OnBankClickListener() {
                @Override
                public void onClick(BankListSubject.BankInfo data) {
                    // A new bank clears the branch code and name because they belonged to the
                    // previous bank.
                    info.headBankCode.set(data.getBankCode());
                    info.headBankName.set(data.getBankName());
                    info.branchBankCode.set("");
                    info.bankName.set("");
                    fm.popBackStack();
                }
            });
            // The picker goes into the same R.id.main container, so while it is on top the
            // activity sends results and keys to it rather than to this fragment.
            FragmentMangerHelper.addFragment(fm, R.id.main, frag, "BankChooseListFragment", "BankChooseListFragment");
        }

        //选择支行
        if (v.equals(binding.branchBank)) {
            String bankCode = info.headBankCode.get();
            String bankProvinceRegionCode = info.bankProvinceRegionCode.get();
            String bankCityRegionCode = info.bankCityRegionCode.get();

            // The branch picker needs a bank plus both province and city codes. Each gap shows a
            // toast and stops here.
            if (TextUtils.isEmpty(bankCode)) {
                Toast.makeText(context, "请选择开户银行", Toast.LENGTH_SHORT).show();
                return;
            }

            // Example: a bank code with a province code but an empty city code still stops here
            // and shows the area toast.
            if (TextUtils.isEmpty(bankProvinceRegionCode) || TextUtils.isEmpty(bankCityRegionCode)) {
                Toast.makeText(context, "请选择所在地区", Toast.LENGTH_SHORT).show();
                return;
            }
            // The original arguments are passed on, so the branch page gets the same "info" entry
            // whose bank and region codes were checked above.
            ChooseBranchFragment fragment =
                    (ChooseBranchFragment) ChooseBranchFragment
                            .newInstance(getArguments());
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, ChooseBranchFragment.class, BankAccountFragment.class);
        }


        //账号
        if (v.equals(binding.bankAccountNumber1)) {

            // The popup starts from the current account number. The callback sets only
            // bankAccountNumber, and sureBankAccountNumber keeps whatever was typed earlier.
            ValidateField validateField = new ValidateField("银行账号", "bankAccountNumber", info
                    .bankAccountNumber.get(), "请输入银行账号", 2, 20);

            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String data) {
                    info.bankAccountNumber.set(data);
                }
            });
        }


        //确认账号
        if (v.equals(binding.bankAccountNumber2)) {

            // Example: with account 6222 stored, a confirmation of 6222 passes and 6223 returns
            // the mismatch message. If the account is edited afterwards, the match is judged again
            // against the new value.
            ValidateField validateField = new ValidateField("确认账号", "sureBankAccountNumber", info
                    .sureBankAccountNumber.get(), "请输入确认账号", 2, 20, new ValidateUtils.DefinedFieldRule() {
                @Override
                public boolean validate(String value) {
                    // Passes only for a non-empty value equal to the account number at the moment
                    // of checking.
                    if (!TextUtils.isEmpty(value) && value.equals(info.bankAccountNumber.get())) {
                        return true;
                    }
                    return false;
                }

                @Override
                public String getMessage() {
                    return "银行账号不一致，请重新填写";
                }
            });

            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String data) {
                    info.sureBankAccountNumber.set(data);
                }
            });

        }


        // 确定
        if (v.equals(binding.okBtn)) {
            // 校验数据
            String[] fields = {"headBankCode", "bankProvinceRegionCode",
                    "branchBankCode", "bankAccountNumber", "sureBankAccountNumber"};
            // Only these fields are checked. A failure toasts its message and keeps the page open.
            Result result = ValidateUtils.checkObject(info, fields);
            // A failed check returns before the keyboard call and the pop, so no field of info is
            // rolled back and the user can correct it.
            if (!result.isSuccess()) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            // Hide the keyboard before popping so it does not stay over the previous page.
            KeyboardUtils.hideSoftInput(context);
            // Leaving this way keeps every edit already written into info. Only the back paths
            // restore oldData.
            fm.popBackStack();
        }


        if (v.equals(binding.area)) {

            // Region data is fetched only while the static province list is null. Otherwise the
            // dialog is built without passing a list.
            if (AddressNewSheetDialog.mProvinceDatas == null) {
                // The fetched list is passed into the dialog, and initProvinceDatas runs before
                // builder. onError and onFailed are empty, so a failed fetch opens no dialog and
                // shows no message.
                OpenTransactionManager.getInstance().getBankRegion(context, new ServerResponseListener<ArrayList<AddressNewSheetDialog.AddressInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<AddressNewSheetDialog.AddressInfo> addressInfoArrayList) {
                        AddressNewSheetDialog addressNewSheetDialog = new AddressNewSheetDialog(context, addressInfoArrayList);
                        addressNewSheetDialog.initProvinceDatas();
                        addressNewSheetDialog.builder()
                                .setTitle("请选择")
                                .showDistrict(false)
                                .setOnConfirmListener(new AddressNewSheetDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(String bankProvinceName,
                                                          String bankProvinceCode,
                                                          String bankCityName,
                                                          String bankCityCode,
                                                          String bankAreaName,
                                                          String bankAreaCode) {
                                        // The area name and code arguments are not used, in line
                                        // with showDistrict(false).
                                        info.bankProvince.set(bankProvinceName);
                                        info.bankProvinceRegionCode.set(bankProvinceCode);
                                        info.bankCity.set(bankCityName);
                                        info.bankCityRegionCode.set(bankCityCode);
                                        // A new area clears the branch, because the branch picker
                                        // depends on province and city. The other confirm handler
                                        // must keep the same updates.
                                        info.branchBankCode.set("");
                                        info.bankName.set("");
                                    }
                                }).show();

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
            } else {
                // No list is passed here. This branch runs only when
                // AddressNewSheetDialog.mProvinceDatas is already non-null from an earlier load.
                AddressNewSheetDialog addressDialog = new AddressNewSheetDialog(context);
                addressDialog.builder()
                        .setTitle("请选择")
                        .showDistrict(false)
                        .setOnConfirmListener(new AddressNewSheetDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String bankProvinceName,
                                                  String bankProvinceCode,
                                                  String bankCityName,
                                                  String bankCityCode,
                                                  String bankAreaName,
                                                  String bankAreaCode) {
                                // Same writes as the handler in the fetch branch, including
                                // clearing the branch fields.
                                info.bankProvince.set(bankProvinceName);
                                info.bankProvinceRegionCode.set(bankProvinceCode);
                                info.bankCity.set(bankCityName);
                                info.bankCityRegionCode.set(bankCityCode);
                                info.branchBankCode.set("");
                                info.bankName.set("");
                            }
                        }).show();

            }

        }


    }

    /**
     * Expects child 1 of the row to be a TextView. It is greyed with #cccccc whatever the
     * clickable flag is.
     */
    private void setLineViewDisable(ViewGroup group, boolean clickable) {
        // Callers pass false only after the row's click listener is set, so the row stops
        // responding to taps.
        group.setClickable(clickable);
        TextView textView = (TextView) group.getChildAt(1);
        // The grey colour is never reset, so a row greyed once stays grey for the life of this
        // view.
        textView.setTextColor(Color.parseColor("#cccccc"));
    }


    /**
     * Restores every snapshotted field, then leaves the page. The confirmation keeps its current
     * value.
     */
    private void resetInfo() {
        // sureBankAccountNumber is not in oldData, so it is left with whatever was typed. Every
        // other key matches the list written in bindUI.
        info.headBankCode.set(oldData.get("headBankCode"));
        info.headBankName.set(oldData.get("headBankName"));
        info.branchBankCode.set(oldData.get("branchBankCode"));
        info.bankName.set(oldData.get("bankName"));
        info.accountName.set(oldData.get("accountName"));
        info.bankProvinceRegionCode
                .set(oldData.get("bankProvinceRegionCode"));
        info.bankProvince.set(oldData.get("bankProvince"));
        info.bankCityRegionCode.set(oldData.get("bankCityRegionCode"));
        info.bankCity.set(oldData.get("bankCity"));
        info.bankAccountNumber.set(oldData.get("bankAccountNumber"));
        // Values are restored before the pop, so the page underneath already holds the old values
        // when it shows again.
        fm.popBackStack();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the toolbar arrow: restore, then pop. Any other key
        // is swallowed with no action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resetInfo();
        }
        // Always true, so the host activity never handles any key while this fragment is in main.
        // Only back restores data.
        return true;
    }

    @Override
    public String getTrackerName() {
        // Page name returned for tracking. isTracker below returns true, which turns tracking on
        // for this page.
        return "银行账户页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Left empty because all setup reads the arguments in bindUI, which runs when the content
     * binding is ready.
     */
    @Override
    public void initData() {

    }

}
