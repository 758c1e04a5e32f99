/*
 * Form screen for replacing the settlement bank card. initData reads the current account info from
 * the "info" argument and creates an empty HxChangeBankInfoForm, and bindUI needs both.
 * initViewData copies the current values into the views and the form. Tapping a row opens a child
 * fragment, either the bank chooser or a text-entry screen, and its callback writes the result to
 * both the view and the form. On submit, changeBankInfo checks the fields, sends the form through
 * OpenTransactionManager, and on success finishes the host activity and posts
 * ChangeBankInfoSuccessEvent on EventBus.
 */
package com.brilaria.base.ui.fund.v2.open.bank;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.form.trade.HxChangeBankInfoForm;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxOpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindAccountBankV2Binding;
import com.midarel.subject.trade.BankListSubject;
import com.brilaria.base.ui.adapter.fund.v2.BankListAdapter;
import com.brilaria.base.ui.idcard.SimpleInfoFragment;

import org.greenrobot.eventbus.EventBus;

public class ChangeBankInfoFragment extends SimpleTitleBindFragment implements View.OnClickListener {

    private TradeFragmentBindAccountBankV2Binding binding;

    /**
     * Holds the values that are sent. The confirm account number is never stored here; it exists
     * only as the text of tvConfirmBankNo.
     */
    private HxChangeBankInfoForm form;

    /**
     * Field-less marker posted on the default EventBus after a successful change, so subscribers
     * elsewhere can react.
     */
    public static class ChangeBankInfoSuccessEvent{}

    /**
     * Current account data. When it is null, initViewData leaves every view and form field blank.
     */
    private HxOpenTransactionInfo info;

    @Override
    public void initTitle() {
        setMiddleView(true, "更换银行卡");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        binding = (TradeFragmentBindAccountBankV2Binding) dataBinding;

        binding.rlBankType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser is stacked over this form in R.id.main. A pick stores the bank id
                // and name in the form and then pops the chooser off again.
                BankChooseListFragment fragment = BankChooseListFragment.newInstance();
                fragment.setOnBankChooseListener(new BankListAdapter.OnBankClickListener() {
                    @Override
                    public void onClick(BankListSubject.BankInfo info) {
                        form.setBankId(info.getBankId());
                        form.setBankName(info.getBankName());

                        binding.tvBankType.setText(info.getBankName());
                        // Pops the chooser so this form shows again.
                        fm.popBackStack();
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "BankChooseListFragment", "BankChooseListFragment");
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBankInfo();
            }
        });

        binding.rlBankNo.setOnClickListener(this);
        binding.rlConfirmBankNo.setOnClickListener(this);
        binding.rlReservedMobile.setOnClickListener(this);

        initViewData();
    }

    /**
     * Prefills the views and the form from info. The bank name, account number and mobile go into
     * the form, but the bank id does not, so it is only set when a bank is picked from the
     * chooser. The confirm field is left empty, so the account number has to be typed a second
     * time.
     */
    private void initViewData() {
        if (info != null) {
            // Account type "1" shows the reserved-mobile row. The same type makes the mobile
            // number required in changeBankInfo.
            if ("1".equals(info.getTradeAccountType())) {
                binding.rlReservedMobile.setVisibility(View.VISIBLE);
                binding.vReservedMobileLine.setVisibility(View.VISIBLE);
            } else {
                binding.rlReservedMobile.setVisibility(View.GONE);
                binding.vReservedMobileLine.setVisibility(View.GONE);
            }
            binding.tvReservedMobile.setText(info.getBindMobile());
            form.setBindMobile(info.getBindMobile());
            binding.tvBankAccountName.setText(info.getTradeMemberName());
            binding.tvBankNo.setText(info.getSettleAccountNo());
            form.setSettleAccountNo(info.getSettleAccountNo());
            binding.tvBankType.setText(info.getBankName());
            form.setBankName(info.getBankName());

            // Audit status "2" shows the rejection reason behind a fixed prefix saying the
            // trading-account review did not pass. Any other status hides it.
            if ("2".equals(info.getAuditStatus())) {
                binding.tvRefuseReason.setVisibility(View.VISIBLE);
                binding.tvRefuseReason.setText("开通交易审核未通过，原因:" + info.getRejectedReason());
            } else {
                binding.tvRefuseReason.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The checks run in order and the first one that fails shows a toast and returns. They cover
     * the bank name, the account number, the confirm text, the match between the two numbers, and
     * then the mobile number for account type "1".
     */
    private void changeBankInfo() {
        if (CommonUtils.isBlank(form.getBankName())) {
            Toast.makeText(context, "请选择开户银行~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (CommonUtils.isBlank(form.getSettleAccountNo())) {
            Toast.makeText(context, "请填写银行账号~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (CommonUtils.isBlank(binding.tvConfirmBankNo.getText().toString())) {
            Toast.makeText(context, "请填写确认银行账号~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The match is an exact string compare with no trimming. For example, account "12345" with
        // confirm "12354", or "12345 " with a trailing space, stops here.
        if (!form.getSettleAccountNo().equals(binding.tvConfirmBankNo.getText().toString())) {
            Toast.makeText(context, "银行账号与确认银行账号不一致~", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("1".equals(info.getTradeAccountType()) && CommonUtils.isBlank(form.getBindMobile())) {
            Toast.makeText(context, "请填写预留手机号~", Toast.LENGTH_SHORT).show();
            return;
        }

        OpenTransactionManager.getInstance().changeBankInfo(context, form, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String subject) {
                // finish only schedules the host activity to close, so the event below is still
                // posted.
                context.finish();
                EventBus.getDefault().post(new ChangeBankInfoSuccessEvent());
            }

            // Errors are silent, while failures show the server's message.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_account_bank_v2;
    }

    @Override
    public void initData() {
        // Reads the account info passed in through newInstance under the key "info".
        info = getArguments().getParcelable("info");
        form = new HxChangeBankInfoForm();
    }

    @Override
    public void onClick(View v) {
        // One bundle per tap. Each branch fills in the title, hint, starting value and length
        // limits that SimpleInfoFragment reads.
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.rl_bank_no) {
            bundle.putString("middleStr", binding.tvTitleBankNo.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleBankNo.getText().toString());
            // Starts from the number already in the form, or empty when none is set.
            bundle.putString("valueStr", form.getSettleAccountNo() != null ? form.getSettleAccountNo() : "");
            bundle.putInt("maxLength", 20);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    binding.tvBankNo.setText(text);
                    binding.tvBankNo.setSelected(true);
                    form.setSettleAccountNo(text);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_bank_account_name", "SimpleInfoFragment_bank_account_name", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (v.getId() == R.id.rl_confirm_bank_no) {
            bundle.putString("middleStr", binding.tvTitleConfirmBankNo.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.tvTitleConfirmBankNo.getText().toString());
            // Always starts empty so the confirm number is typed again rather than copied.
            bundle.putString("valueStr", "");
            bundle.putInt("maxLength", 20);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    // Updates only the view; changeBankInfo reads the confirm number back from
                    // this text.
                    binding.tvConfirmBankNo.setText(text);
                }
            });
            // Reuses the tag and name of the account-number entry.
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_bank_account_name", "SimpleInfoFragment_bank_account_name", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (v.getId() == R.id.rl_reserved_mobile) {
            bundle.putString("middleStr", "预留手机号");
            bundle.putString("hintStr", "请输入预留手机号");
            // Hands the entry screen the phone-number patterns from ValidateUtils.
            bundle.putStringArrayList("validStr", ValidateUtils.getValidatePhoneNumberRegxList());
            bundle.putString("valueStr", form.getBindMobile());
            bundle.putInt("maxLength", 20);
            bundle.putInt("minLength", 0);
            // Sets the input type to phone for the mobile-number entry.
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);

            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    binding.tvReservedMobile.setText(text);
                    binding.tvReservedMobile.setSelected(true);
                    form.setBindMobile(text);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_bank_mobile","SimpleInfoFragment_bank_mobile", R.anim.move_bottom_in, R.anim.move_bottom_out);
        }
    }

    /**
     * The bundle becomes the fragment's arguments, and initData takes the account info from it.
     */
    public static ChangeBankInfoFragment newInstance(Bundle bundle) {
        ChangeBankInfoFragment fragment = new ChangeBankInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
