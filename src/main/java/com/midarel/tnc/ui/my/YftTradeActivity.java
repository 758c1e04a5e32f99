/*
 * Shows a merchant's bank-qualification quota and audit status, and routes taps to the
 * qualification, financing, declaration, export and financing-list screens. initUI binds the
 * views, sizes the banner and registers this activity as the click listener for every tappable
 * view, then calls getYftInfo. getYftInfo fetches the status asynchronously, writes it into the
 * state field and YftManager, and restyles the quota texts. onClick reads the same state field to
 * pick a destination, so taps made before the response arrives act on the initial "5000" value.
 * The member type held by LoginManager decides whether a qualification application is allowed at
 * all.
 */
package com.midarel.tnc.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.YftManager;
import com.midarel.tnc.ui.guaranty.ExportGuarantyActivity;
import com.midarel.tnc.ui.guaranty.ExportGuarantyEditActivity;
import com.midarel.yft.R;

/**
 * 易纺通添加银行资质
 */

public class YftTradeActivity extends SimpleTitleActivity {

    private FrameLayout mainFl;
    private TextView showTipsTv, showPolicyTv;//如何配置资质，银行融资政策
    private TextView tips_tv;//商家资质状态弹窗
    private TextView priceTv;//资质额度
    private TextView smallPriceTv;//小单融资额度
    private ImageView bannerImg;//银行banner
    private TextView qualificationApplyTv, financingApplyTv;//资质申请、融资申请
    private RelativeLayout myDeclareRl, myExportRl, myFinancingRl;
    /**
     * Audit status code shared between getYftInfo, which overwrites it from the server, and
     * onClick, which branches on it; "5000" means not yet applied.
     */
    private String state = "5000";//资质审核状态，初始为资质申请的状态

    @Override
    public void initTitle() {
        setMiddleView(true, "易纺通 - 外贸综合服务平台");
        setLeftBackView(true);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_yft;
    }

    @Override
    public void initUI() {
        mainFl = findViewById(R.id.main_fl);
        showTipsTv = findViewById(R.id.show_tips_tv);
        showPolicyTv = findViewById(R.id.show_policy_tv);

        // All clicks land in this activity's onClick, which dispatches on the view id.
        showTipsTv.setOnClickListener(this);
        showPolicyTv.setOnClickListener(this);
        // Tapping the main frame is the only way the tips popup is hidden again.
        mainFl.setOnClickListener(this);

        tips_tv = findViewById(R.id.tips_tv);
        priceTv = findViewById(R.id.price_tv);
        smallPriceTv = findViewById(R.id.small_price_tv);
        bannerImg = findViewById(R.id.banner_img);
        // Banner height is (screen width minus 24dp) times 0.2153; e.g. a 1080px screen where
        // dip2px(24) returns 72 gives (1080 - 72) * 0.2153 = 217.02, truncated to 217px.
        bannerImg.getLayoutParams().height = (int) ((CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 24)) * 0.2153);

        qualificationApplyTv = findViewById(R.id.qualification_apply_tv);
        financingApplyTv = findViewById(R.id.financing_apply_tv);
        myDeclareRl = findViewById(R.id.my_declare_rl);
        myExportRl = findViewById(R.id.my_export_rl);
        myFinancingRl = findViewById(R.id.my_financing_rl);

        qualificationApplyTv.setOnClickListener(this);
        financingApplyTv.setOnClickListener(this);
        myDeclareRl.setOnClickListener(this);
        myExportRl.setOnClickListener(this);
        myFinancingRl.setOnClickListener(this);

        //获取额度及资质审核状态
        getYftInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One bundle is created per click, and only the cases that pass extras fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.show_tips_tv:     //如何配置资质
                // Only shows the popup; a second tap on this view leaves it visible.
                if (tips_tv.getVisibility() == View.GONE) {
                    tips_tv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.show_policy_tv:   //银行融资政策
                bundle.putString("url", "https://mobile.example/webapp/portal/bankingPolicy.html");
                bundle.putString("title", "银行融资政策");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                break;
            case R.id.main_fl:
                if (tips_tv.getVisibility() == View.VISIBLE) {
                    tips_tv.setVisibility(View.GONE);
                }
                break;
            case R.id.qualification_apply_tv:   //资质申请

                // Member type "1" may apply, "2" gets a dialog offering to call support, and any
                // other value, including null, gets a dialog offering to open a shop.
                if ("1".equals(LoginManager.getInstance().getMyMemberType())) {

                    //如果未申请或是审核驳回则直接去资质申请界面
                    if ("5000".equals(state) || "-1".equals(state) || "-2".equals(state)) {
                        CommonUtils.jumpTo(context, ExportGuarantyEditActivity.class);
                    } else {
                        //否则跳转到明细界面
                        bundle.putInt("position", 0);
                        CommonUtils.jumpTo(context, ExportGuarantyActivity.class, bundle);
                    }
                } else if ("2".equals(LoginManager.getInstance().getMyMemberType())) {//不是收费商铺会员
                    new AlertDialog(context).builder().setTitle("友情提示")
                            .setMsg("您不是收费商铺会员，无法申请，请联系客服")
                            .setPositiveButton("联系客服", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // so no call permission is needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-555-0100"));
                                    // NEW_TASK lets the dial intent start even if context is not
                                    // an activity context.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }).setNegativeButton("取消", null).show();
                } else {
                    new AlertDialog(context).builder().setTitle("友情提示")
                            .setMsg("您尚未开通收费商铺，无法申请")
                            .setPositiveButton("去开通", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This bundle shadows the outer one, since it is built when
                                    // the dialog button is pressed.
                                    Bundle bundle = new Bundle();
                                    // Status "0", "2" and "1" mark the shop screen editable and
                                    // pass a status label; "-1" marks it not editable with no
                                    // label; any other value sends an empty bundle.
                                    String compStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
                                    if (compStatus.equals("0")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核中");
                                    } else if (compStatus.equals("2")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核驳回");
                                    } else if (compStatus.equals("-1")) {
                                        bundle.putBoolean("isEdit", false);
                                    } else if (compStatus.equals("1")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "运营中");
                                    }
                                    ARouterHelper.build("/activity_company_open/open")
                                            .with(bundle)
                                            .navigation();
                                }
                            }).setNegativeButton("取消", null).show();
                }
                break;
            case R.id.financing_apply_tv://融资申请
                // Only approved status "1" reaches the financing form; every other state,
                // including the initial "5000", shows the dialog.
                if ("1".equals(state)) {//只有在审核通过有资质额度才可以去申请融资
                    CommonUtils.jumpTo(context, FinancingApplyActivity.class);
                } else {
                    new AlertDialog(context).builder().setTitle("友情提示")
                            .setMsg("您尚未通过资质审核，请先完成资质申请")
                            .setPositiveButton("我知道了", null).show();
                }
                break;
            case R.id.my_export_rl:
                // Same screen as the detail list, opened at position 0; the declare row below
                // opens it at position 1.
                bundle.putInt("position", 0);
                CommonUtils.jumpTo(context, ExportGuarantyActivity.class, bundle);
                break;
            case R.id.my_declare_rl:
                bundle.putInt("position", 1);
                CommonUtils.jumpTo(context, ExportGuarantyActivity.class, bundle);
                break;
            case R.id.my_financing_rl:  //我的融资
                CommonUtils.jumpTo(context, MyFinancingListActivity.class);
                break;
        }
    }

    /**
     * 获取银行保函的额度信息&状态
     */
    private void getYftInfo() {
        YftManager.getInstance().getYftBaseInfo(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                // A null response leaves the layout and the state field unchanged.
                if (response != null) {
                    JSONObject json = JSON.parseObject(response);
                    String remainingAmount = json.getString("remainingAmount");//剩余额度
                    // State is updated before any view changes so that later taps and other
                    // screens using YftManager see the new value.
                    state = json.getString("auditStatus");//状态
                    YftManager.getInstance().setState(state);
                    // This label is a default that the branches below override, except in the
                    // sold-out branch where the button is hidden instead.
                    qualificationApplyTv.setText(getStateStr(state));
                    // Quota is checked before status, so a blank or zero amount such as "0.00"
                    // shows the sold-out text and hides the apply button whatever the audit state
                    // is.
                    if (CommonUtils.isBlank(remainingAmount) || Float.parseFloat(remainingAmount) == 0) {//若为空或是0，则为已银行额已用完
                        smallPriceTv.setVisibility(View.GONE);
                        qualificationApplyTv.setVisibility(View.GONE);
                        priceTv.setText("已抢完");
                        priceTv.setTextColor(Color.parseColor("#aeaeae"));
                    } else {//不为空不为0，表示有额度
                        // Under review: the amount moves to the small text and the big text shows
                        // the status.
                        if ("0".equals(state)) {//审核中
                            smallPriceTv.setVisibility(View.VISIBLE);
                            smallPriceTv.setText("$" + BigDecimalUtil.parseNumber(remainingAmount));
                            qualificationApplyTv.setText("查看");
                            priceTv.setText("审核中");
                            priceTv.setTextColor(Color.parseColor("#333333"));
                        } else if ("5000".equals(state)) {//资质申请（未申请）
                            smallPriceTv.setVisibility(View.GONE);
                            qualificationApplyTv.setText("资质申请");
                            priceTv.setText("$" + BigDecimalUtil.parseNumber(remainingAmount));
                            priceTv.setTextColor(Color.parseColor("#333333"));
                        } else if ("2".equals(state)) {//初审通过
                            smallPriceTv.setVisibility(View.VISIBLE);
                            smallPriceTv.setText("$" + BigDecimalUtil.parseNumber(remainingAmount));
                            qualificationApplyTv.setText("查看");
                            priceTv.setText("初审通过");
                            priceTv.setTextColor(Color.parseColor("#333333"));
                        } else if ("1".equals(state)) {//审核通过
                            smallPriceTv.setVisibility(View.VISIBLE);
                            smallPriceTv.setText("$" + BigDecimalUtil.parseNumber(remainingAmount));
                            qualificationApplyTv.setText("查看");
                            priceTv.setText("审核通过");
                            priceTv.setTextColor(Color.parseColor("#49b96f"));
                        } else {
                            smallPriceTv.setVisibility(View.VISIBLE);
                            smallPriceTv.setText("$" + BigDecimalUtil.parseNumber(remainingAmount));
                            qualificationApplyTv.setText("去修改");
                            priceTv.setText("审核驳回");
                            priceTv.setTextColor(Color.parseColor("#ff0000"));
                        }
                    }
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Shows the server's error message as a toast; state is not changed.
                ToastUtil.showToast(context, errorMsg);
            }
        });
    }

    /**
     * Maps a status code to its button label; unlisted codes return an empty string, which blanks
     * the button text.
     */
    private String getStateStr(String state) {
        String stateStr = "";
        switch (state) {
            case "0":
                stateStr = "待审核";
                break;
            case "2":
                stateStr = "初审通过";
                break;
            case "1":
                stateStr = "审核通过";
                break;
            case "-1":
            // Both rejection codes share one label.
            case "-2":
                stateStr = "审核驳回";
                break;
            case "5000":
                stateStr = "资质申请";
                break;
        }
        return stateStr;
    }

    @Override
    public String getTrackerName() {
        return "易纺通外贸综合服务平台页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
