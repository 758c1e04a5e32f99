/*
 * Shows the amount due for a shop VIP order, records the buyer's contract consent and an optional
 * sales referral code, and pays through the Alipay SDK. initUI requests the order for the year
 * passed in the intent. Only when that reply arrives is payFlowCode stored and the click listeners
 * attached, so the pay button cannot act before an order code exists. Paying first asks the server
 * for an order string, then runs PayTask on a background executor. It waits until the activity is
 * in the foreground and, for status 9000 or 8000, opens ShopPayStatusActivity with payFlowCode and
 * closes this page.
 */
package com.lanmelia.base.ui.promote.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.midarel.comp.databinding.CompActivityShopPayBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.pay.PayRecordInfo;

import java.util.HashMap;

/**
 * 增值服务支付订单页
 *
 */
public class ShopPayActivity extends SimpleTitleViewBindingActivity<CompActivityShopPayBinding> {

    /**
     * Order code returned by getPayInfo. It stays empty until that call succeeds, and it is both
     * sent to goPay and handed on to the status page.
     */
    private String payFlowCode = "";
    /**
     * Service year read from the launching intent's extras in initData and sent when the order is
     * requested.
     */
    private String year = "";
    public static final int SDK_PAY_FLAG = 10001;
    /**
     * True between onResume and onPause. It is written on the main thread and polled by the
     * payment worker in aliPay to decide when the result may be shown.
     */
    private boolean isForeground;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success and pending take the same path: the status page receives the
                        // order code, and this page finishes so it does not stay in the back
                        // stack.
                        Bundle bundle = new Bundle();
                        bundle.putString("payFlowCode", payFlowCode);
                        CommonUtils.jumpTo(context, ShopPayStatusActivity.class, bundle);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为8000则代表支付结果待查询
                        Bundle bundle = new Bundle();
                        bundle.putString("payFlowCode", payFlowCode);
                        CommonUtils.jumpTo(context, ShopPayStatusActivity.class, bundle);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "支付订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    /**
     * Section Life Cycle
     */
    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // getString with a default returns the empty string when the key is missing, so year
            // is never null after this.
            year = getIntent().getExtras().getString("year", "");
        }
    }

    /**
     * 初始化页面事件，多次点击触发事件
     */
    private void initClickListener() {
        binding.imgProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the consent checkbox. The pay handler checks this selected state, and
                // initUI starts it selected.
                binding.imgProtocol.setSelected(!v.isSelected());
            }
        });

        binding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The referral-code row is shown only while this toggle is selected. Hiding it
                // does not clear etSaleCode, so text typed earlier is still read by goPay.
                binding.llStatus.setSelected(!v.isSelected());
                if (binding.llStatus.isSelected()) {
                    binding.llSaleCode.setVisibility(View.VISIBLE);
                } else {
                    binding.llSaleCode.setVisibility(View.GONE);
                }
            }
        });

        binding.btnGoPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("screen_name", getTrackerName());
                hashMap.put("object", "平台VIP商铺");
                // The confirm_order event is sent on every tap, before consent is checked, so
                // declined attempts are counted too.
                UMTracker.sendEvent(context, "confirm_order", hashMap);
                if (!binding.imgProtocol.isSelected()) {
                    ToastUtil.showToast("请先查阅并认同《网上商铺合同》~");
                    return;
                }
                goPay();
            }
        });
    }

    /**
     * 获取支付订单信息
     */
    private void getPayInfo() {
        ShopPayManager.getInstance().getShopPayInfo(context, year, new ServerResponseListener<PayRecordInfo>() {
            @Override
            public void onSuccess(PayRecordInfo payRecordInfo) {
                // A null record leaves payFlowCode empty and no listeners attached, as do onError
                // and onFailed, so taps on the buttons do nothing.
                if (payRecordInfo != null) {
                    binding.tvAmount.setText("￥" + payRecordInfo.getPayAmount());
                    payFlowCode = payRecordInfo.getPayFlowCode();
                    initClickListener();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 创建支付订单
     */
    private void goPay() {
        String saleCode = binding.etSaleCode.getText().toString();
        // An empty or blank code is allowed and sent as it is. Only a non-blank code must pass
        // checkNumberAndChar.
        if (CommonUtils.isNotBlank(saleCode) && !CommonUtils.checkNumberAndChar(saleCode)) {
            ToastUtil.showToast("销售推荐码必需等于6位，且由数字或字母组成~");
            return;
        }

        // The server turns the order code and the referral code into the order string that
        // PayTask.pay takes. A blank reply, an error or a failure starts no payment.
        ShopPayManager.getInstance().goPay(context, payFlowCode, saleCode, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String url) {
                if (CommonUtils.isNotBlank(url)) {
                    aliPay(url);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 支付宝支付
     */
    private void aliPay(final String url) {
        // PayTask.pay blocks until the user leaves the Alipay flow, so the whole runnable runs on
        // the network executor rather than the main thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(context);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(url, true);
                // Holds the result until this activity is back in the foreground, polling every
                // 300 ms. An interrupt is swallowed and polling continues. This keeps the status
                // page from launching over another screen. A destroyed activity never comes back,
                // so the result is then dropped and the thread ends.
                while (true) {
                    if (isForeground) {
                        break;
                    } else if (isDestroyed()) {
                        return;
                    } else {
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                PayResult payResult = new PayResult(result);

                runOnUiThread(new Runnable() {
                    public void run() {
                        // Any status other than 9000 or 8000 leaves the user on this page with no
                        // message.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("payFlowCode", payFlowCode);
                            CommonUtils.jumpTo(context, ShopPayStatusActivity.class, bundle);
                            finish();
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            // 判断resultStatus 为8000则代表支付结果待查询
                            Bundle bundle = new Bundle();
                            bundle.putString("payFlowCode", payFlowCode);
                            CommonUtils.jumpTo(context, ShopPayStatusActivity.class, bundle);
                            finish();
                        }
                    }
                });
            }

        };

        AppExecutors.getInstance().networkIO().execute(payRunnable);
    }

    @Override
    public void initUI() {
        binding.imgProtocol.setSelected(true);
        if (CompanyManager.getInstance().getMyCompanyInfo() != null) {
            binding.tvCompBuy.setText("买方公司：" + CompanyManager.getInstance().getMyCompanyInfo().getTitle());
        }
        binding.tvProtoc0l.setText(Html.fromHtml("我已查阅并认同<font color=\"#0066cc\">《网上商铺合同》</font>并确定购买服务."));
        // Tapping the contract text opens the contract in the in-app web view. Consent itself is
        // given through the separate imgProtocol toggle.
        binding.tvProtoc0l.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "网上商铺合同");
                bundle.putString("url", "https://img.shopsite.example/static/html/mem/shop-contract.html");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });
        // Loading the order comes last in initUI, after the consent box and the buyer name are
        // set.
        getPayInfo();
    }

    @Override
    public String getTrackerName() {
        return "增值服务支付订单页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Holds the status parsed from Alipay's raw result. The constructor never fills memo or
     * result; they change only through their setters.
     */
    public class PayResult {
        String memo;
        String result;
        String resultStatus;

        public PayResult(String rawResult) {
            // A null raw string leaves resultStatus null, which matches neither 9000 nor 8000.
            // Otherwise characters 14 to 17 are taken: in "resultStatus={9000};..." the prefix
            // "resultStatus={" is 14 characters long, so the slice is "9000".
            if (rawResult != null) {
                // 结果串形如 resultStatus={9000};...，取出其中的状态码
                resultStatus = rawResult.substring(14, 18);
            }
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }
    }
}
