/*
 * Shows the result screen after a trade-account application, with the layout chosen from the
 * "status" extra. The fields set in initData drive both getActivityLayout and bindUI: "1" and "2"
 * use the success layout, and any other value, including a missing one, uses the
 * wait-for-authorization layout. bindUI casts the inflated binding to the class that matches the
 * same choice, so the branches of the two methods have to stay in step, or the cast fails. Every
 * layout's OK button closes the activity.
 */
package com.brilaria.base.ui.fund.v2.open;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionSuccessBinding;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionWaitAuthorizationBinding;

public class OpenTransactionStatusActivity extends SimpleTitleBindActivity {
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "申请成功");
    }

    private TradeFragmentBindOpenTransactionSuccessBinding successBinding;
    private TradeFragmentBindOpenTransactionWaitAuthorizationBinding waitAuthorizationBinding;
    private String openTransactionStatus = "";//1：交易账户开户成功
    private String accountType = "";//1个人

    /**
     * Status "1" replaces the success hint text, while "2" keeps the layout's own hint and only
     * wires the button.
     */
    @Override
    public void bindUI(ViewDataBinding bindView) {
        if ("1".equals(openTransactionStatus)) {
            successBinding = (TradeFragmentBindOpenTransactionSuccessBinding) bindView;
            successBinding.tvHint.setText("您已成功开通交易，如有问题，请联系400-000-0000");
            successBinding.okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭页面
                    finish();
                }
            });
        } else if ("2".equals(openTransactionStatus)) {
            successBinding = (TradeFragmentBindOpenTransactionSuccessBinding) bindView;
            successBinding.okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭页面
                    finish();
                }
            });
        } else {
            waitAuthorizationBinding = (TradeFragmentBindOpenTransactionWaitAuthorizationBinding) bindView;
            // Html.fromHtml renders the font tag, so part of the sentence shows in the highlight
            // colour.
            waitAuthorizationBinding.tvHint.setText(Html.fromHtml(
                    "您的交易申请已提交成功，请至<font color='#ff6600'>华夏银行个人网银或手机银行上进行子账户授权确认</font>，" +
                            "授权成功后，我们将于3个工作日内进行审核，请耐心等待，如有问题，请联系400-000-000"));
            waitAuthorizationBinding.okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The page address depends on accountType: "1" picks the personal page, and any other
            // value, including empty, picks the company page.
            waitAuthorizationBinding.tvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开授权操作流程页面
                    Bundle bundle = new Bundle();
                    if ("1".equals(accountType)) {//个人
                        bundle.putString("url", "https://assets.example/agreement/agree-trade-auth-personal.html");
                    } else {//非个人
                        bundle.putString("url", "https://assets.example/agreement/agree-trade-auth-company.html");
                    }
                    bundle.putString("title", "授权操作流程");
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                }
            });
        }

    }

    /**
     * Must branch exactly like bindUI, since bindUI casts to the binding class of the layout
     * returned here.
     */
    @Override
    public int getActivityLayout() {
        if ("1".equals(openTransactionStatus)) {
            return R.layout.trade_fragment_bind_open_transaction_success;
        } else if ("2".equals(openTransactionStatus)) {
            return R.layout.trade_fragment_bind_open_transaction_success;
        } else {
            return R.layout.trade_fragment_bind_open_transaction_wait_authorization;
        }
    }

    @Override
    public void initData() {
        // getExtras() is dereferenced directly, so the activity has to be started with extras.
        // Missing keys fall back to empty strings, which lead to the wait-for-authorization
        // layout.
        openTransactionStatus = getIntent().getExtras().getString("status", "");
        accountType = getIntent().getExtras().getString("accountType", "");
    }
}
