/*
 * Shows and edits the bank details of a trade-account application, which are held in a parcelable
 * BankForm passed in under "form". initData reads that form and the canEdit flag. bindUI then
 * fills the rows from the form and, when editing is allowed, makes the rows open a child screen: a
 * bank picker or a single-field input. Each child screen's callback writes the new value back into
 * the same form and its row. The confirm button checks the form and a separately typed
 * confirmation number, hands the form to the OnConfirmListener and pops this screen.
 */
package com.brilaria.base.ui.fund.v2.open;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.form.trade.OpenHxTransactionForm;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindAccountBankV2Binding;
import com.midarel.subject.trade.BankListSubject;
import com.brilaria.base.ui.adapter.fund.v2.BankListAdapter;
import com.brilaria.base.ui.fund.v2.open.bank.BankChooseListFragment;
import com.brilaria.base.ui.idcard.SimpleInfoFragment;

/**
 * 银行账户里的多个字段
 */
public class OpenTransactionBankInfoV2Fragment extends SimpleTitleBindFragment implements View.OnClickListener {
    /**
     * When editing is allowed, the back arrow first asks whether to discard unsaved changes.
     * Confirming pops the back stack and hides the keyboard, and cancelling keeps the screen. In
     * read-only mode no prompt is installed.
     */
    @Override
    public void initTitle() {
        setMiddleView(true, "银行账户");
        setLeftBackView(true);
        if (canEdit) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog(context).builder()
                            .setMsg("您修改的信息尚未保存！确定放弃吗？")
                            .setPositiveButton("", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fm.popBackStack();
                                    KeyboardUtils.hideSoftInput(context);
                                }
                            })
                            .setNegativeButton("", null)
                            .show();
                }
            });
        }
    }

    /**
     * bindUI dereferences saveForm without a null check, so the "form" argument must be present.
     * canEdit falls back to true when the key is absent.
     */
    @Override
    public void initData() {
        saveForm = getArguments().getParcelable("form");
        canEdit = getArguments().getBoolean("canEdit", true);
    }

    /**
     * Assigned in bindUI. Every click callback below reads it, so they work only after bindUI has
     * run.
     */
    private TradeFragmentBindAccountBankV2Binding binding;

    /**
     * Decides whether rows are clickable, whether the confirm button shows and whether leaving
     * asks for confirmation.
     */
    private boolean canEdit = true;//是否可以编辑 默认可以

    /**
     * Reads saveForm and canEdit, so it relies on initData having filled them first.
     */
    @Override
    public void bindUI(ViewDataBinding bindView) {
        binding = (TradeFragmentBindAccountBankV2Binding) bindView;
        if (canEdit) {
            binding.rlBankAccountName.setOnClickListener(this);
            binding.rlBankType.setOnClickListener(this);
            binding.rlBankNo.setOnClickListener(this);
            binding.rlConfirmBankNo.setOnClickListener(this);
            binding.rlReservedMobile.setOnClickListener(this);
            binding.tvOk.setVisibility(View.VISIBLE);
        } else {
            binding.tvOk.setVisibility(View.GONE);
            // In read-only mode the confirmation row has no stored source of its own, so it
            // mirrors the saved account number.
            binding.tvConfirmBankNo.setText(saveForm.getSettleAccountNo());
        }
        // Only account type "1" shows the reserved-mobile row and its divider. The same check
        // makes the mobile number required on confirm.
        if ("1".equals(saveForm.getTradeAccountType())) {
            binding.rlReservedMobile.setVisibility(View.VISIBLE);
            binding.vReservedMobileLine.setVisibility(View.VISIBLE);
        } else {
            binding.rlReservedMobile.setVisibility(View.GONE);
            binding.vReservedMobileLine.setVisibility(View.GONE);
        }
        binding.tvBankAccountName.setText(saveForm.getTradeMemberName());

        binding.tvBankType.setText(saveForm.getBankName());
        binding.tvBankNo.setText(saveForm.getSettleAccountNo());
        binding.tvReservedMobile.setText(saveForm.getBindMobile());

        // Checks run in order and stop at the first failure with a toast; the form is delivered
        // and the screen popped only when all pass. Example: account "6222001" with confirmation
        // "6222010" passes the blank checks but fails the equality check, so the mismatch toast
        // shows and nothing is delivered.
        binding.tvOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The bank is checked by id, which only the picker callback sets, not by the
                // displayed name.
                if (CommonUtils.isBlank(saveForm.getBankId())) {
                    Toast.makeText(context, "请填写开户银行~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtils.isBlank(saveForm.getSettleAccountNo())) {
                    Toast.makeText(context, "请填写银行账号~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirmation exists only in this TextView; the form has no field for it.
                if (CommonUtils.isBlank(binding.tvConfirmBankNo.getText().toString())) {
                    Toast.makeText(context, "请填写确认银行账号~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Exact string comparison with no trimming, so a trailing space counts as a
                // mismatch.
                if (!saveForm.getSettleAccountNo().equals(binding.tvConfirmBankNo.getText().toString())) {
                    Toast.makeText(context, "银行账号与确认银行账号不一致~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("1".equals(saveForm.getTradeAccountType()) && CommonUtils.isBlank(saveForm.getBindMobile())) {
                    Toast.makeText(context, "请填写预留手机号~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener must be set through setListener before confirm is tapped. It
                // receives the same instance that was edited here.
                listener.onConfirm(saveForm);
                fm.popBackStack();
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_account_bank_v2;
    }

    /**
     * The bundle is expected to carry "form" as a BankForm and, optionally, "canEdit".
     */
    public static OpenTransactionBankInfoV2Fragment newInstance(Bundle bundle) {
        OpenTransactionBankInfoV2Fragment fragment = new OpenTransactionBankInfoV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Called once validation passes, with the working form, which holds every edit made on this
     * screen.
     */
    public interface OnConfirmListener {
        void onConfirm(BankForm form);
    }

    /**
     * Dispatches row clicks by view id. A fresh bundle is built on each click, and each branch
     * pushes a child screen into R.id.main whose callback updates the visible row and, except for
     * the confirmation, saveForm.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.rl_bank_type) {
            // Choosing a bank sets both id and name on the form, then pops the picker itself.
            final BankChooseListFragment fragment = BankChooseListFragment.newInstance();
            fragment.setOnBankChooseListener(new BankListAdapter.OnBankClickListener() {
                @Override
                public void onClick(BankListSubject.BankInfo info) {
                    saveForm.setBankId(info.getBankId());
                    saveForm.setBankName(info.getBankName());
                    binding.tvBankType.setText(info.getBankName());
                    fm.popBackStack();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "BankChooseListFragment", "BankChooseListFragment");
        } else if (v.getId() == R.id.rl_bank_no) {
            bundle.putString("middleStr", binding.tvTitleBankNo.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleBankNo.getText().toString());
            // A null account number is passed as an empty string, so the input screen starts blank
            // instead of receiving null.
            bundle.putString("valueStr", saveForm.getSettleAccountNo() != null ? saveForm.getSettleAccountNo() : "");
            bundle.putInt("maxLength", 20);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String t) {
                    binding.tvBankNo.setText(t);
                    binding.tvBankNo.setSelected(true);
                    // Changing the account number leaves any earlier confirmation text in place,
                    // so confirm reports a mismatch until the confirmation is typed again.
                    saveForm.setSettleAccountNo(t);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_bank_account_name", "SimpleInfoFragment_bank_account_name"
                    , R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (v.getId() == R.id.rl_confirm_bank_no) {
            bundle.putString("middleStr", binding.tvTitleConfirmBankNo.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleConfirmBankNo.getText().toString());
            // The confirmation always starts empty, so the user has to retype the number rather
            // than see the stored value.
            bundle.putString("valueStr", "");
            bundle.putInt("maxLength", 20);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String t) {
                    // Only the TextView changes; the confirm handler compares this text with
                    // saveForm.
                    binding.tvConfirmBankNo.setText(t);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_bank_account_name", "SimpleInfoFragment_bank_account_name"
                    , R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (v.getId() == R.id.rl_reserved_mobile) {
            bundle.putString("middleStr", "预留手机号");
            bundle.putString("hintStr", "请输入预留手机号");
            // The phone-number patterns from ValidateUtils go to the input screen under
            // "validStr".
            bundle.putStringArrayList("validStr", ValidateUtils.getValidatePhoneNumberRegxList());
            bundle.putString("valueStr", saveForm.getBindMobile());
            bundle.putInt("maxLength", 20);
            bundle.putInt("minLength", 0);
            bundle.putInt("inputType", 3);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String t) {
                    binding.tvReservedMobile.setText(t);
                    binding.tvReservedMobile.setSelected(true);
                    saveForm.setBindMobile(t);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_bank_mobile", "SimpleInfoFragment_bank_mobile"
                    , R.anim.move_bottom_in, R.anim.move_bottom_out);
        }
    }

    /**
     * The single working copy of the edited values. initData fills it from the arguments, every
     * row callback changes it in place, and confirm hands it to the listener.
     */
    private BankForm saveForm;

    /**
     * Carries six string fields between screens as a Parcelable. Either constructor can leave any
     * field null, since neither checks its input.
     */
    public static class BankForm implements Parcelable {
        private String bankId;//银行id
        private String bankName;// 银行名称
        private String settleAccountNo;//银行账号
        private String bindMobile;//预留手机号
        private String tradeAccountType;//交易账号类型
        private String tradeMemberName;//交易账号名称

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
         * field means changing both together, or values end up in the wrong fields.
         */
        protected BankForm(Parcel in) {
            bankId = in.readString();
            bankName = in.readString();
            settleAccountNo = in.readString();
            bindMobile = in.readString();
            tradeAccountType = in.readString();
            tradeMemberName = in.readString();
        }

        /**
         * Used by the Parcelable machinery, for example by getParcelable in initData, to rebuild
         * forms and arrays of forms.
         */
        public static final Creator<BankForm> CREATOR = new Creator<BankForm>() {
            @Override
            public BankForm createFromParcel(Parcel in) {
                return new BankForm(in);
            }

            @Override
            public BankForm[] newArray(int size) {
                return new BankForm[size];
            }
        };

        /**
         * Copies the six bank-related values out of an OpenHxTransactionForm. Later setter calls
         * on this BankForm change only its own fields, not the source object.
         */
        public BankForm(OpenHxTransactionForm openHxTransactionForm) {
            this.bankId = openHxTransactionForm.getBankId();
            this.bankName = openHxTransactionForm.getBankName();
            this.settleAccountNo = openHxTransactionForm.getSettleAccountNo();
            this.bindMobile = openHxTransactionForm.getBindMobile();
            this.tradeAccountType = openHxTransactionForm.getTradeAccountType();
            this.tradeMemberName = openHxTransactionForm.getTradeMemberName();

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the read order that the Parcel constructor depends on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankId);
            dest.writeString(bankName);
            dest.writeString(settleAccountNo);
            dest.writeString(bindMobile);
            dest.writeString(tradeAccountType);
            dest.writeString(tradeMemberName);
        }

        public String getTradeAccountType() {
            return tradeAccountType;
        }

        public void setTradeAccountType(String tradeAccountType) {
            this.tradeAccountType = tradeAccountType;
        }

        public String getTradeMemberName() {
            return tradeMemberName;
        }

        public void setTradeMemberName(String tradeMemberName) {
            this.tradeMemberName = tradeMemberName;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSettleAccountNo() {
            return settleAccountNo;
        }

        public void setSettleAccountNo(String settleAccountNo) {
            this.settleAccountNo = settleAccountNo;
        }
    }
}
