/*
 * Shows a verify-code prompt for a phone number passed in the launching Intent's extras under
 * "phoneNumber", and closes with a toast when that number fails CommonUtils.checkPhoneNumber.
 * initData reads and checks the number. initUI builds a tip with the middle four digits masked and
 * colours its parts. The button forwards the number with the reset type to FindPasswordActivity.
 */
package com.midarel.login.ui.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.ActivityGetVerifyCodeBinding;
import com.midarel.uilib.util.UIUtil;

public class GetVerifyCodeActivity extends BaseTitleViewBindingActivity<ActivityGetVerifyCodeBinding> {


    /**
     * Starts empty, so the check in initData rejects a missing extra instead of meeting null.
     */
    private  String  phoneNumber="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
        }
        if(!CommonUtils.checkPhoneNumber(phoneNumber)){
            ToastUtil.showToast("请输入正确的手机号~");
            finish();
        }
    }


    @Override
    public void initUI() {
        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phoneNumber);
                bundle.putInt("type",FindPasswordActivity.SEND_MOBILE_CODE_TYPE_RESET);
                CommonUtils.jumpTo(context, FindPasswordActivity.class,bundle);
            }
        });

        // Keeps the first three and last four characters around four asterisks, so substring needs
        // at least 11 characters; for an 11-digit number the masked text is also 11 characters
        // long.
        String newPhoneTips = String.format("系统将发送验证码至您绑定的手机 %s,验证后即可登录。",
                phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11));
        // The span offsets follow the template: fifteen characters of prefix occupy 0 to 15, a
        // space sits at 15 and the number starts at 16, so an 11-character number is coloured from
        // 16 to 27 and the last span starts at 28.
        SpannableStringBuilder style = new SpannableStringBuilder(newPhoneTips);
        //将开头的提示文字设置灰色
        style.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_light_2)), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将电话号码设置颜色
        style.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_priority)),  16, 16 + phoneNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将电话号码之后的文字设置灰色
        style.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_light_2)), (16 + phoneNumber.length() + 1), newPhoneTips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvMsg.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvMsg.setText(style);
    }



    @Override
    public void initBaseTitle() {
        unifyTitle();
    }
}
