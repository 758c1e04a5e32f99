/*
 * Builds the "my" tab of the main screen, whose buyer and seller halves share one layout and are
 * swapped by the stored user type. On each resume with a logged-in user, it redraws the header for
 * that type, asks the server for the company detail, the account balance and the market-service
 * entries, and fills the views as each answer arrives. Tap handlers are bound only after the
 * company answer, and the user's company role picks, view by view, between the shared onClick
 * dispatcher and a deny toast. A step-by-step overlay guide can run when the market answer shows
 * no market entry, or when the user switches to seller. Preference flags keep a finished guide
 * from showing again. The fragment registers on EventBus and refreshes the balance after a login
 * event.
 */
package com.midarel.tnc.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lanmelia.base.ui.promote.CompPromoteActivity;
import com.lanmelia.base.ui.promote.ShopOpenLiveActivity;
import com.lanmelia.base.ui.qr.QRCodeActivity;
import com.dallario.qfc.ui.my.MySubscribePurchaseActivity;
import com.midarel.activity.ui.ActivityListActivity;
import com.midarel.eventbus.event.ChangeUserTypeEvent;
import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.base.webview.QfcPayWebViewActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.ms.market.ui.widget.QfcMarketWheelDialog;
import com.midarel.pro.ui.coupon.MyCouponListActivity;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.pro.ui.my.MyProTrackActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.main.webview.AFFWebViewActivity;
import com.midarel.tnc.ui.my.MyFavProAndPurActivity;
import com.midarel.tnc.ui.my.OpinionActivity;
import com.midarel.tnc.ui.setting.AboutUsActivity;
import com.midarel.tnc.ui.setting.SettingActivity;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainFragmentBindTabMyCompBinding;
import com.garsanex.qfc.ui.MyQuoteListActivity;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.CurtainFlow;
import com.qw.curtain.lib.flow.CurtainFlowInterface;
import com.qw.curtain.lib.shape.RoundShape;
import com.brilaria.base.ui.AccountFundActivity;
import com.brilaria.base.ui.address.AddressActivity;
import com.brilaria.base.ui.cart.CartActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabMyShopFragment extends BaseViewBindingFragment<MainFragmentBindTabMyCompBinding> implements View.OnClickListener {

    private AccountBalanceInfo accountBalanceInfo;
    /**
     * Stays null until the first share tap; onActivityResult forwards results to the share SDK
     * only once this is set.
     */
    private ShareHelper shareHelper;

    /**
     * Set true when the user taps the type switch and never reset for this instance. A new
     * fragment starts false, so the switch-highlight step is shown only when the guide opens
     * before any tap.
     */
    private boolean hasSwitch;

    public TabMyShopFragment() {
        hasSwitch = false;
    }

    /**
     * Ids given to CurtainFlow for each step. onProcess receives them but handles every step the
     * same way.
     */
    private static final int ID_STEP_1 = 1;
    private static final int ID_STEP_2 = 2;

    /**
     * Pairs with the unregister in onDestroy. EventBus rejects registering the same object twice,
     * so this must run once per instance.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    /**
     * Called in two places: after a tap that switches to seller, and when the market answer holds
     * no market entry. The type check below reads the stored type, so the caller must save the new
     * type first.
     */
    private void checkShow() {
        // "qfcIsShowGuide" >= 1 means the full guide was finished, and nothing shows again. The
        // seller type gets the full guide. Any other type sees only step one, once, tracked by its
        // own "qfcStep1Show" flag.
        if (SharedPrefsUtil.getValue(context, "qfcIsShowGuide", 0) < 1) {
            if (LoginManager.USER_TYPE_SELLER == LoginManager.getInstance().getUserType()) {
                showInitGuide();
            } else {
                if (SharedPrefsUtil.getValue(context, "qfcStep1Show", 0) < 1) {
                    // A one-step flow for non-seller users. It only highlights the switch control.
                    CurtainFlow flow = new CurtainFlow.Builder()
                            .with(ID_STEP_1, getStepOneGuide())
                            .create();
                    // When this flow ends, only the step-one flag is saved, not the full-guide
                    // flag. A user who later becomes a seller can still get the full guide.
                    flow.start(new CurtainFlow.CallBack() {
                        @Override
                        public void onProcess(int id, CurtainFlowInterface curtainFlow) {
                            // Each step waits for a tap on fl_guide inside its overlay, and push()
                            // moves to the next step or ends the flow. Without this listener the
                            // overlay has no way forward.
                            View v = curtainFlow.findViewInCurrentCurtain(com.midarel.lib.R.id.fl_guide);
                            v.setOnClickListener(v1 -> curtainFlow.push());
                        }

                        @Override
                        public void onFinish() {
                            SharedPrefsUtil.putValue(context, "qfcStep1Show", 1);
                        }
                    });
                }
            }
        }
    }

    /**
     * Picks the steps for the seller guide. After a tap on the switch, the user has just used that
     * control, so only the second step runs. Otherwise both steps run in order. Either way,
     * finishing sets "qfcIsShowGuide" to 1, which stops all later guides.
     */
    private void showInitGuide() {
        if (hasSwitch) {
            CurtainFlow flow = new CurtainFlow.Builder()
                    .with(ID_STEP_2, getStepTwoGuide())
                    .create();
            flow.start(new CurtainFlow.CallBack() {
                @Override
                public void onProcess(int id, CurtainFlowInterface curtainFlow) {
                    View v = curtainFlow.findViewInCurrentCurtain(com.midarel.lib.R.id.fl_guide);
                    v.setOnClickListener(v1 -> curtainFlow.push());
                }

                @Override
                public void onFinish() {
                    SharedPrefsUtil.putValue(context, "qfcIsShowGuide", 1);
                }
            });
        } else {
            CurtainFlow flow = new CurtainFlow.Builder()
                    .with(ID_STEP_1, getStepOneGuide())
                    .with(ID_STEP_2, getStepTwoGuide())
                    .create();
            flow.start(new CurtainFlow.CallBack() {
                @Override
                public void onProcess(int id, CurtainFlowInterface curtainFlow) {
                    View v = curtainFlow.findViewInCurrentCurtain(com.midarel.lib.R.id.fl_guide);
                    v.setOnClickListener(v1 -> curtainFlow.push());
                }

                @Override
                public void onFinish() {
                    SharedPrefsUtil.putValue(context, "qfcIsShowGuide", 1);
                }
            });
        }
    }

    /**
     * The overlay text depends on whether the market-service icon is on screen. Called from the
     * no-market path, the icon is already GONE, so view_guide_3 is used. Called after a switch
     * tap, it follows whatever visibility the last market answer left.
     */
    private Curtain getStepTwoGuide() {
        // The company-manage view gets 20 of padding and a 200 corner radius, so it shows as a
        // pill. The favourites block gets a radius of 10.
        if (binding.imgMsMarket.getVisibility() == View.GONE) {
            return new Curtain(context)
                    .withPadding(binding.llCompManage, 20)
                    .withShape(binding.llCompManage, new RoundShape(200))
                    .withShape(binding.rlMyFav, new RoundShape(10))
                    .setTopView(R.layout.view_guide_3);
        } else {
            return new Curtain(context)
                    .withPadding(binding.llCompManage, 20)
                    .withShape(binding.llCompManage, new RoundShape(200))
                    .withShape(binding.rlMyFav, new RoundShape(10))
                    .setTopView(R.layout.view_guide_2);
        }
    }

    /**
     * The first step highlights the buyer/seller switch, with view_guide_1 drawn on top.
     */
    private Curtain getStepOneGuide() {
        return new Curtain(context)
                .with(binding.llSwitch)
                .setTopView(R.layout.view_guide_1);
    }

    @Override
    public void initBaseUI() {
    }


    /**
     * Everything is refreshed on each resume, because the user type, the shop state and the
     * balance can change on other screens. Nothing is refreshed when no user is held, and the
     * views keep their previous state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // initCompView reads personal info without its own null check, so it relies on a logged-in
        // user having loaded it.
        if (LoginManager.getInstance().getUser() != null) {
            initUserTypeUI(LoginManager.getInstance().getUserType(), LoginManager.getInstance().getUser().getRoleType());
            initCompView();
            //获取账务信息
            getFundDetail();
            getMsMarketIndex();
        }
    }

    /**
     * One handler for every view bound to "this" in initClickListener. Views that get the deny
     * listeners never reach it, so the checks here are only a second gate.
     */
    @Override
    public void onClick(View v) {
        // A fresh Bundle on each tap, shared by whichever case runs. Cases that pass it without
        // filling it send an empty one.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_change_type:
            case R.id.tv_change_type:
                hasSwitch = true;
                // The direction is read from the label, not the stored type. initUserTypeUI writes
                // "切换为买家" for the seller type, so any change to those label strings must change this
                // comparison too. Only the switch to seller starts the guide from a tap.
                if (binding.tvChangeType.getText().toString().equals("切换为买家")) {
                    LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_BUYER);
                } else {
                    LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_SELLER);
                    // Runs after setUserType, because checkShow tests the stored type against the
                    // seller value and would otherwise take the non-seller branch.
                    checkShow();
                }
                // Other screens listening for ChangeUserTypeEvent learn the new type before this
                // tab redraws itself.
                EventBus.getDefault().post(new ChangeUserTypeEvent());
                // Only the colours, icons and visible halves are redrawn here. Tap bindings stay
                // as they were, since they follow the company role, not the user type.
                initUserTypeUI(LoginManager.getInstance().getUserType(), LoginManager.getInstance().getUser().getRoleType());
                break;
            case R.id.img_qr_code:
                // Bound also when the company detail failed; then there is no code to show.
                if (CompanyManager.getInstance().getMyCompanyInfo() == null) {
                    break;
                }
                bundle.putString("id", CompanyManager.getInstance().getMyCompanyInfo().getId());
                bundle.putString("title", CompanyManager.getInstance().getMyCompanyInfo().getTitle());
                bundle.putString("logo", CompanyManager.getInstance().getMyCompanyInfo().getLogo());
                bundle.putString("url", String.format("https://m.shop.example/company/d%s/?data=%s", CompanyManager.getInstance().getMyCompanyInfo().getId(), CompanyManager.getInstance().getMyCompanyInfo().getId()));
                CommonUtils.jumpTo(getActivity(), QRCodeActivity.class, bundle);

                break;
            case R.id.img_setting:
                CommonUtils.jumpTo(context, SettingActivity.class);
                break;
            case R.id.ll_my_address:
            case R.id.ll_my_address_buyer:
                bundle.putString("isFrom", AddressActivity.IS_FROM_MAIN);
                CommonUtils.jumpTo(context, AddressActivity.class, bundle);
                break;
            case R.id.ll_my_fav:
            case R.id.ll_my_fav_buyer:
                // Favourites and follows send a logged-out user to the login route instead of the
                // screen.
                if (LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(getActivity(), MyFavProAndPurActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case R.id.ll_my_focus:
            case R.id.ll_my_focus_buyer:
                if (LoginManager.getInstance().isLogin()) {
                    ARouterHelper.build("/activity_company_open/fav").navigation();
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case R.id.ll_my_opinion:
            case R.id.ll_my_opinion_buyer:
                CommonUtils.jumpTo(context, OpinionActivity.class);
                break;
            case R.id.ll_about_us:
            case R.id.ll_about_us_buyer:
                CommonUtils.jumpTo(context, AboutUsActivity.class);
                break;
            case R.id.ll_share:
            case R.id.ll_share_buyer:
                UMTracker.sendEvent(context, "social_share", "screen_name", "个人中心页");
                showShareDialog();
                break;
            // Each order shortcut opens the same list with a tab index: 0 awaiting payment, 1
            // awaiting delivery, 2 awaiting receipt, 3 refunds, 4 all. The current user type goes
            // with it as searchType, so the list matches the side being viewed.
            case R.id.ll_wait_pay_order:
                bundle.putInt("position", 0);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_wait_rev_order:
                bundle.putInt("position", 2);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_wait_deliver_order:
                bundle.putInt("position", 1);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_refund_order:
                bundle.putInt("position", 3);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_all_order:
                bundle.putInt("position", 4);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            // Without an open shop, a dialog offers to go open one. Its positive button takes the
            // same path as the company-manage entry.
            case R.id.ll_pro_manage:
                //商品管理
                if (LoginManager.getInstance().isShopOpen()) {
                    CommonUtils.jumpTo(context, MyProAndPatternListActivity.class);
                } else {
                    new AlertDialog(context).builder()
                            .setMsg("您尚未开通商铺，无法进行操作")
                            .setPositiveButton("去开通", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoOpenComp();
                                }
                            }).setNegativeButton("取消", null).show();
                }
                break;
            case R.id.ll_comp_manage:
                //商铺管理
                gotoOpenComp();
                break;
            case R.id.ll_comp_promote:
                //商铺推广
                CommonUtils.jumpTo(context, CompPromoteActivity.class);
                break;
            case R.id.ll_comp_analysis:
                UMTracker.sendEvent(context, "member_center_channel_click", "channel_name", "商铺开播");
                // The live main screen opens only when personal info and its live info exist and
                // the live status is "1" or "0". A null at any level, or any other status, leads
                // to the open-live screen.
                if (LoginManager.getInstance().getPersonalInfo() != null && LoginManager.getInstance().getPersonalInfo().getLiveInfoView() != null && ("1".equals(LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus()) || "0".equals(LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus()))) {
                    ARouterHelper.build("/activity_live/live_main").navigation();
                } else {
                    CommonUtils.jumpTo(context, ShopOpenLiveActivity.class);
                }
                break;

            case R.id.ll_cart:
            case R.id.ll_cart_buyer:
                //购物车
                CommonUtils.jumpTo(context, CartActivity.class);
                break;
            case R.id.ll_fund:
            case R.id.ll_fund_buyer:
                //账户余额
                CommonUtils.jumpTo(context, AccountFundActivity.class);
                break;

            case R.id.ll_my_quote:
                //我的报价
                if (LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, MyQuoteListActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case R.id.ll_my_activity:
                //我的活动
                CommonUtils.jumpTo(context, ActivityListActivity.class);
                break;

            case R.id.ll_my_subscribe:
            case R.id.ll_my_subscribe_buyer:
                //我的预约
                CommonUtils.jumpTo(context, MySubscribePurchaseActivity.class);
                break;
            case R.id.ll_my_purchase:
                //我的采购
                if (LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, MyPurchaseListActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case R.id.ll_help:
            case R.id.ll_help_buyer:
                //帮助中心
                bundle.putString("url", "https://www.shop.example/aboutus/qa/index-app/index.html");
                bundle.putString("title", "帮助中心");
                bundle.putBoolean("isTracker", true);
                bundle.putString("trackerName", "帮助中心页");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                break;

            // Opens the company detail by the stored company id only for an open shop. Otherwise
            // the tap does nothing.
            case R.id.rl_comp_info:
                // 公司信息
                if (LoginManager.getInstance().isShopOpen()) {
                    bundle.putString("id", LoginManager.getInstance().getMyCompId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }

                break;
            case R.id.tv_operate:
                // The label comes from initCompView through Html.fromHtml. toString() on the
                // resulting styled text drops the underline tag, so the plain label matches these
                // strings. If the label is none of the four, as when the status is "1" without an
                // open shop, the tap does nothing.
                String operate = binding.tvOperate.getText().toString();
                // Authentication of an open shop passes the unchecked company nature. The other
                // three labels pass isEdit, and a state for an application already sent.
                if (operate.equals("去认证商铺")) {
                    bundle.putString("compNature", CompanyManager.getInstance().getUnCheckCompNature());
                    ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                } else if (operate.equals("去开通商铺")) {
                    UMTracker.sendEvent(context, "ecshop_apply");

                    bundle.putBoolean("isEdit", false);
                    ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                } else if (operate.equals("商铺被驳回")) {
                    bundle.putBoolean("isEdit", true);
                    bundle.putString("state", "审核驳回");
                    ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                } else if (operate.equals("商铺审核中")) {
                    bundle.putBoolean("isEdit", true);
                    bundle.putString("state", "审核中");
                    ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                }
                break;
            // Both invite-code entries first ask the server whether a code was already submitted.
            case R.id.ll_yqm:
            case R.id.ll_yqm_buyer:
                check();
                break;
            case R.id.rl_aff_seller:
            case R.id.rl_aff_buyer:
                bundle.putString("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN");
                bundle.putString("title", "官方客服");
                CommonUtils.jumpTo(context, AFFWebViewActivity.class, bundle);
                break;
            case R.id.ll_vip:
            case R.id.ll_vip_buyer:
                //vip采购
                bundle.putString("url", "https://m.shop.example/html/vipservice/service.html");
                bundle.putString("title", "VIP采购");
                bundle.putBoolean("isTracker", true);
                bundle.putString("trackerName", "VIP采购页");
                // The same URL is passed both as the page and as the only entry of customList for
                // the pay web view.
                ArrayList<String> customList = new ArrayList<>();
                customList.add("https://m.shop.example/html/vipservice/service.html");
                bundle.putStringArrayList("customList", customList);
                CommonUtils.jumpTo(context, QfcPayWebViewActivity.class, bundle);

                break;


            case R.id.ll_2d_buyer:
            case R.id.ll_2d_seller:
                // Uses a new empty Bundle rather than the shared one. Both are empty at this
                // point.
                CommonUtils.jumpTo(context, Fitting2DWebActivity.class, new Bundle());
                break;
            case R.id.ll_coupon_buyer:
                //我的优惠券
                CommonUtils.jumpTo(context, MyCouponListActivity.class);
                break;
            case R.id.ll_my_pro_track:
            case R.id.ll_my_pro_track_buyer:
                //我的商品足迹
                CommonUtils.jumpTo(context, MyProTrackActivity.class, bundle);
                break;
        }
    }

    /**
     * Reads the user's saved invite code. An empty code opens the input dialog. A saved code is
     * only shown in a toast, so a second code can't be entered.
     */
    private void check() {
        LoginManager.getInstance().getPersonalInfoForInviteCode(context, new ServerResponseListener<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                if (TextUtils.isEmpty(data.getInviteCode())) {
                   showAppInviteDialog();
                } else {
                    ToastUtil.showToast("您已成功提交邀请码，邀请码为" + data.getInviteCode());
                }
            }

            // A failed or broken request also opens the input dialog, so the user can still enter
            // a code when the check can't answer.
            @Override
            public void onFailed(String code, String desc) {
                showAppInviteDialog();
            }

            @Override
            public void onError() {
                showAppInviteDialog();
            }
        });
    }

    /**
     * Sends the entered text to the server for validation. Success shows the submitted code and
     * failure shows the server's message. A network error shows nothing.
     */
    private void showAppInviteDialog() {
        new AppInputDialog(context).builder()
                .setTitle("请填写邀请码")
                .setHint("请输入邀请码")
                .setOnInputListener("提交", new AppInputDialog.OnInputListener() {
                    @Override
                    public boolean onInput(String inputStr) {
                        RegisterManager.getInstance().getInvitationValid(context, inputStr, new ServerResponseListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtil.showToast("您已成功提交邀请码，邀请码为" + inputStr);
                            }

                            @Override
                            public void onFailed(String code, String desc) {
                                ToastUtil.showToast(desc);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        // Returns before the validation call answers, so the dialog's handling of
                        // the input doesn't wait for the server result.
                        return true;
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Opens the shop-application screen in a mode chosen by the company status in personal info.
     * "0" means under review, "2" means rejected and "1" means operating, and each opens in edit
     * mode with that state. Any other status, including missing personal info, opens a new
     * application with isEdit false.
     */
    private void gotoOpenComp() {
        String companyStatus = "";
        // Missing personal info leaves the status as "", which falls to the new-application
        // branch.
        if (LoginManager.getInstance().getPersonalInfo() != null) {
            companyStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
        }

        Bundle bundle = new Bundle();
        if ("0".equals(companyStatus)) {
            bundle.putBoolean("isEdit", true);
            bundle.putString("state", "审核中");
        } else if ("2".equals(companyStatus)) {
            bundle.putBoolean("isEdit", true);
            bundle.putString("state", "审核驳回");
        } else if ("1".equals(companyStatus)) {
            bundle.putBoolean("isEdit", true);
            bundle.putString("state", "运营中");
        } else {
            bundle.putBoolean("isEdit", false);
        }
        ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
    }

    /**
     * 获取账户余额
     */
    private void getFundDetail() {
        // Writes to both the seller and the buyer balance views, since both halves exist in the
        // layout and either may be shown later without a new request. Also called after a login
        // event.
        TradeManager.getInstance().getBalance(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo data) {
                if (data != null) {
                    accountBalanceInfo = data;
                    // "ok" means trading is open, so the amount and the unit label are shown. The
                    // three statuses in the next branch show a pending notice and hide the amount.
                    // Any other status shows the server's button text in place of the unit.
                    if ("ok".equals(data.getAuditStatus())) {

                        // The "is_fund_hide" preference masks the amount as "****" but keeps the
                        // unit label.
                        if (SharedPrefsUtil.getValue(context, "is_fund_hide", false)) {
                            binding.tvPrice.setText("****");
                            binding.tvPriceBuyer.setText("****");
                        } else {
                            binding.tvPrice.setText(data.getBalance());
                            binding.tvPriceBuyer.setText(data.getBalance());
                        }
                        binding.tvPriceUnit.setText("元");
                        binding.tvPriceUnitBuyer.setText("元");
                        binding.tvPrice.setVisibility(View.VISIBLE);
                        binding.tvPriceBuyer.setVisibility(View.VISIBLE);
                    } else if ("inm".equals(data.getAuditStatus()) || "un".equals(data.getAuditStatus()) || "in".equals(data.getAuditStatus())) {
                        binding.tvPriceUnit.setText("开通交易审核中...");
                        binding.tvPriceUnitBuyer.setText("开通交易审核中...");
                        binding.tvPrice.setVisibility(View.GONE);
                        binding.tvPriceBuyer.setVisibility(View.GONE);
                    } else {
                        binding.tvPriceUnit.setText(data.getBtnText());
                        binding.tvPriceUnitBuyer.setText(data.getBtnText());
                        binding.tvPrice.setVisibility(View.GONE);
                        binding.tvPriceBuyer.setVisibility(View.GONE);
                    }
                } else {
                    // A null answer only changes the unit labels to an "open" prompt. The amount
                    // views keep their previous visibility and text.
                    binding.tvPriceUnit.setText("去开通");
                    binding.tvPriceUnitBuyer.setText("去开通");
                }
            }


            // The error message from the server is shown as a toast and the balance views stay
            // unchanged. onError shows nothing.
            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {

            }
        }, false);
    }

    /**
     * Deny handler for features the current company role may not use. Bound in place of "this" by
     * initClickListener.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Toast.makeText(context, "您没有权限访问该功能~", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Deny handler for features that need an open shop. Used only for the blank-role case, where
     * the shop state decides.
     */
    private View.OnClickListener shopNotOpenListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Toast.makeText(context, "您尚未开通商铺，无法进行操作~", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Binds tap handlers by company role. A blank role gets every entry, with shop promotion and
     * activities blocked until the shop is open. Role "1" loses promotion, live and activities.
     * Role "2" keeps orders, cart, balance and addresses but loses the seller tools and most buyer
     * tools. Role "3" keeps only quotes and purchases. The common entries at the end are bound for
     * every role.
     */
    private void initClickListener() {

        // Each call replaces the previous listener on every view it touches, so a role change is
        // picked up on the next resume. For a role value outside these four cases, the gated views
        // keep whatever listener an earlier call gave them.
        String role = LoginManager.getInstance().getUser().getRoleType();
        if (CommonUtils.isBlank(role)) {
            binding.rlCompInfo.setOnClickListener(this);
            binding.imgChangeType.setOnClickListener(this);
            binding.tvChangeType.setOnClickListener(this);
            binding.imgSetting.setOnClickListener(this);
            binding.imgQrCode.setOnClickListener(this);
            binding.tvOperate.setOnClickListener(this);

            // 1、订单列表
            binding.llWaitPayOrder.setOnClickListener(this);
            binding.llWaitRevOrder.setOnClickListener(this);
            binding.llWaitDeliverOrder.setOnClickListener(this);
            binding.llRefundOrder.setOnClickListener(this);
            binding.llAllOrder.setOnClickListener(this);


            // 2、卖家常用
            binding.llProManage.setOnClickListener(this);
            binding.llCompManage.setOnClickListener(this);
            binding.llCompAnalysis.setOnClickListener(this);

            // For a blank role the shop state is checked now, at bind time, so opening a shop
            // takes effect only after the next bind.
            if (LoginManager.getInstance().isShopOpen()) {
                binding.llCompPromote.setOnClickListener(this);
            } else {
                binding.llCompPromote.setOnClickListener(shopNotOpenListener);
            }

            //购物车
            binding.llCart.setOnClickListener(this);
            //账户余额
            binding.llFund.setOnClickListener(this);
            binding.llFundBuyer.setOnClickListener(this);

            // 3、卖家不常用
            binding.llMyQuote.setOnClickListener(this);

            binding.llMySubscribe.setOnClickListener(this);
            binding.llMyFav.setOnClickListener(this);
            binding.llMyFocus.setOnClickListener(this);
            binding.llMyPurchase.setOnClickListener(this);

            // 4、买家常用
            binding.llMySubscribeBuyer.setOnClickListener(this);
            binding.llMyFavBuyer.setOnClickListener(this);
            binding.llMyFocusBuyer.setOnClickListener(this);
            binding.llCartBuyer.setOnClickListener(this);

            // 5、买家不常用
            binding.llCouponBuyer.setOnClickListener(this);
            binding.llMyAddress.setOnClickListener(this);

            if (LoginManager.getInstance().isShopOpen()) {
                binding.llMyActivity.setOnClickListener(this);
            } else {
                binding.llMyActivity.setOnClickListener(shopNotOpenListener);
            }
            binding.llMyAddressBuyer.setOnClickListener(this);

        } else if ("1".equals(role)) {
            // Role "1": the same access as a blank role, except promotion, live and activities
            // always deny, whatever the shop state.
            binding.rlCompInfo.setOnClickListener(this);
            binding.imgChangeType.setOnClickListener(this);
            binding.tvChangeType.setOnClickListener(this);
            binding.imgSetting.setOnClickListener(this);
            binding.imgQrCode.setOnClickListener(this);
            binding.tvOperate.setOnClickListener(this);

            //订单列表
            binding.llWaitPayOrder.setOnClickListener(this);
            binding.llWaitRevOrder.setOnClickListener(this);
            binding.llWaitDeliverOrder.setOnClickListener(this);
            binding.llRefundOrder.setOnClickListener(this);
            binding.llAllOrder.setOnClickListener(this);

            //卖家常用
            binding.llProManage.setOnClickListener(this);
            binding.llCompManage.setOnClickListener(this);
            binding.llCompPromote.setOnClickListener(listener);
            binding.llCompAnalysis.setOnClickListener(listener);
            //购物车
            binding.llCart.setOnClickListener(this);
            //账户余额
            binding.llFund.setOnClickListener(this);
            binding.llFundBuyer.setOnClickListener(this);
            //卖家不常用
            binding.llMyQuote.setOnClickListener(this);

            binding.llMySubscribe.setOnClickListener(this);
            binding.llMyFav.setOnClickListener(this);
            binding.llMyFocus.setOnClickListener(this);
            binding.llMyPurchase.setOnClickListener(this);

            //买家模式
            // 买家常用
            binding.llMySubscribeBuyer.setOnClickListener(this);
            binding.llMyFavBuyer.setOnClickListener(this);
            binding.llMyFocusBuyer.setOnClickListener(this);
            binding.llCartBuyer.setOnClickListener(this);
            // 买家不常用
            binding.llCouponBuyer.setOnClickListener(this);
            binding.llMyAddress.setOnClickListener(this);
            binding.llMyActivity.setOnClickListener(listener);
            binding.llMyAddressBuyer.setOnClickListener(this);

        } else if ("2".equals(role)) {
            // Role "2": the shop status link denies, so this role can't start or edit an
            // application from the header.
            binding.rlCompInfo.setOnClickListener(this);
            binding.imgChangeType.setOnClickListener(this);
            binding.tvChangeType.setOnClickListener(this);
            binding.imgSetting.setOnClickListener(this);
            binding.imgQrCode.setOnClickListener(this);
            binding.tvOperate.setOnClickListener(listener);

            //订单列表
            binding.llWaitPayOrder.setOnClickListener(this);
            binding.llWaitRevOrder.setOnClickListener(this);
            binding.llWaitDeliverOrder.setOnClickListener(this);
            binding.llRefundOrder.setOnClickListener(this);
            binding.llAllOrder.setOnClickListener(this);

            //卖家常用
            binding.llProManage.setOnClickListener(listener);
            binding.llCompManage.setOnClickListener(listener);
            binding.llCompPromote.setOnClickListener(listener);
            binding.llCompAnalysis.setOnClickListener(listener);
            //购物车
            binding.llCart.setOnClickListener(this);

            //账户余额
            binding.llFund.setOnClickListener(this);
            binding.llFundBuyer.setOnClickListener(this);

            binding.llMyQuote.setOnClickListener(listener);

            binding.llMySubscribe.setOnClickListener(listener);
            binding.llMyFav.setOnClickListener(listener);
            binding.llMyFocus.setOnClickListener(listener);
            binding.llMyPurchase.setOnClickListener(listener);

            //买家模式 买家常用
            binding.llMySubscribeBuyer.setOnClickListener(listener);
            binding.llMyFavBuyer.setOnClickListener(listener);
            binding.llMyFocusBuyer.setOnClickListener(listener);
            binding.llCartBuyer.setOnClickListener(this);
            // 买家不常用
            binding.llCouponBuyer.setOnClickListener(listener);
            binding.llMyAddress.setOnClickListener(this);
            binding.llMyActivity.setOnClickListener(listener);
            binding.llMyAddressBuyer.setOnClickListener(this);
        } else if ("3".equals(role)) {
            // Role "3": even orders, cart, balance and both address entries deny. Only quotes and
            // purchases, plus the common entries below, reach onClick.
            binding.rlCompInfo.setOnClickListener(this);
            binding.imgChangeType.setOnClickListener(this);
            binding.tvChangeType.setOnClickListener(this);
            binding.imgSetting.setOnClickListener(this);
            binding.imgQrCode.setOnClickListener(this);
            binding.tvOperate.setOnClickListener(listener);
            //订单列表
            binding.llWaitPayOrder.setOnClickListener(listener);
            binding.llWaitRevOrder.setOnClickListener(listener);
            binding.llWaitDeliverOrder.setOnClickListener(listener);
            binding.llRefundOrder.setOnClickListener(listener);
            binding.llAllOrder.setOnClickListener(listener);

            //卖家常用
            binding.llProManage.setOnClickListener(listener);
            binding.llCompManage.setOnClickListener(listener);
            binding.llCompPromote.setOnClickListener(listener);
            binding.llCompAnalysis.setOnClickListener(listener);
            //购物车
            binding.llCart.setOnClickListener(listener);
            //账户余额
            binding.llFund.setOnClickListener(listener);
            binding.llFundBuyer.setOnClickListener(listener);

            binding.llMyQuote.setOnClickListener(this);

            binding.llMySubscribe.setOnClickListener(listener);
            binding.llMyFav.setOnClickListener(listener);
            binding.llMyFocus.setOnClickListener(listener);
            binding.llMyPurchase.setOnClickListener(this);

            //买家模式 买家常用
            binding.llMySubscribeBuyer.setOnClickListener(listener);
            binding.llMyFavBuyer.setOnClickListener(listener);
            binding.llMyFocusBuyer.setOnClickListener(listener);
            binding.llCartBuyer.setOnClickListener(listener);
            // 买家不常用
            binding.llCouponBuyer.setOnClickListener(listener);
            binding.llMyAddress.setOnClickListener(listener);
            binding.llMyActivity.setOnClickListener(listener);
            binding.llMyAddressBuyer.setOnClickListener(listener);
        }

        // 公共信息
        binding.llHelp.setOnClickListener(this);
        binding.llMyOpinion.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);

        binding.ll2dSeller.setOnClickListener(this);
        binding.ll2dBuyer.setOnClickListener(this);

        binding.llYqm.setOnClickListener(this);

        binding.llHelpBuyer.setOnClickListener(this);
        binding.llMyOpinionBuyer.setOnClickListener(this);
        binding.llAboutUsBuyer.setOnClickListener(this);
        binding.llShareBuyer.setOnClickListener(this);

        binding.llVip.setOnClickListener(this);
        binding.llVipBuyer.setOnClickListener(this);

        binding.llYqmBuyer.setOnClickListener(this);
        binding.rlAffBuyer.setOnClickListener(this);
        binding.rlAffSeller.setOnClickListener(this);

        binding.llMyProTrack.setOnClickListener(this);
        binding.llMyProTrackBuyer.setOnClickListener(this);
    }

    public static final String AFF_URL = "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN";

    /**
     * Fills the header company block and then binds tap handlers. For an open shop, the detail
     * request is answered before initClickListener runs, so taps on gated entries do nothing until
     * that answer arrives.
     */
    private void initCompView() {
        String companyStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
        // With an open shop, initClickListener runs once the company detail request has answered,
        // whatever the answer, or at once when the company id is blank.
        if (LoginManager.getInstance().isShopOpen()) {
            //公司
            if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                // Success, failure and error each end in initClickListener, so a failed detail
                // request doesn't leave the tab without handlers.
                CompanyManager.getInstance().getMyCompDetail(context, LoginManager.getInstance().getMyCompId(), new ServerResponseListener<CompanyInfo>() {
                    @Override
                    public void onSuccess(final CompanyInfo data) {
                        // A null detail skips every view update but still binds handlers.
                        if (data != null) {
                            binding.tvCompName.setText(data.getTitle());

                            ImageLoaderHelper.displayImage(context, data.getLogo(), binding.imgCompLogo, R.drawable.comp_logo_load_img, com.midarel.nim.R.drawable.default_img, false);

                            // An authenticated shop hides the status link and shows its flag row.
                            // An unauthenticated one shows the underlined "go authenticate" link
                            // instead, which onClick matches by its text.
                            if ("1".equals(data.getIsAuthenticate())) {
                                binding.tvOperate.setVisibility(View.GONE);
                                binding.llFlag.setVisibility(View.VISIBLE);
                                //设置认证信息
                                if ("1".equals(data.getFlagMap().getCertification())) {
                                    // Certification "1" is shown as an enterprise, "2" as an
                                    // individual and "3" as an individual business. Any other
                                    // value hides only the icon and keeps the previous label text.
                                    binding.tvCertify.setText("认证企业");
                                    binding.imgCertify.setVisibility(View.VISIBLE);
                                } else if ("2".equals(data.getFlagMap().getCertification())) {
                                    binding.tvCertify.setText("认证个人");
                                    binding.imgCertify.setVisibility(View.VISIBLE);
                                } else if ("3".equals(data.getFlagMap().getCertification())) {
                                    binding.tvCertify.setText("认证个体工商户");
                                    binding.imgCertify.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgCertify.setVisibility(View.GONE);
                                }
                                //商铺运营年限
                                String openYear = data.getFlagMap().getOpenYear();
                                try {
                                    // For example, an open year of "3" shows "第3年商铺". "0" or a
                                    // negative value hides the year text and icon. A null or
                                    // non-numeric value throws in parseInt, and the catch hides
                                    // them too.
                                    int i = Integer.parseInt(openYear);
                                    if (i > 0)
                                        binding.tvYear.setText(String.format("第%d年商铺", i));
                                    else {
                                        binding.tvYear.setVisibility(View.GONE);
                                        binding.imgYear.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    binding.tvYear.setVisibility(View.GONE);
                                    binding.imgYear.setVisibility(View.GONE);
                                }
                                //商铺资质等级
                                String trustGrade = data.getFlagMap().getTrustGrade();
                                // A non-blank grade g is shown as g followed by "级资质". A blank
                                // grade hides both the text and its icon.
                                if (CommonUtils.isNotBlank(trustGrade)) {
                                    binding.tvGrade.setText(trustGrade + "级资质");
                                } else {
                                    binding.imgGrade.setVisibility(View.GONE);
                                    binding.tvGrade.setVisibility(View.GONE);
                                }


                            } else {
                                binding.tvOperate.setVisibility(View.VISIBLE);
                                binding.llFlag.setVisibility(View.GONE);

                                binding.tvOperate.setText(Html.fromHtml("<u>去认证商铺</u>"));
                            }

                        }
                        initClickListener();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        initClickListener();
                    }

                    @Override
                    public void onError() {
                        initClickListener();
                    }
                });
            } else {
                initClickListener();
            }

        } else {//未开通商铺
            //公司
            binding.tvCompName.setText("您尚未开通商铺");

            // An empty URL clears the logo left by an earlier open-shop state.
            ImageLoaderHelper.displayImageFromURL("", binding.imgCompLogo);

            binding.tvOperate.setVisibility(View.VISIBLE);
            binding.llFlag.setVisibility(View.GONE);

            // The link text here sets which branch of the tv_operate case runs on a tap. Status
            // "0" shows under review and "2" shows rejected. Any status other than "1" invites
            // opening a shop. With status "1", the text stays as it was.
            if ("0".equals(companyStatus)) {
                binding.tvOperate.setText(Html.fromHtml("<u>商铺审核中</u>"));
            } else if ("2".equals(companyStatus)) {
                binding.tvOperate.setText(Html.fromHtml("<u>商铺被驳回</u>"));
            } else if (!"1".equals(companyStatus)) {
                binding.tvOperate.setText(Html.fromHtml("<u>去开通商铺</u>"));
            }
            initClickListener();
        }
    }

    /**
     * 根据用户类型初始化界面
     *
     * @param userType 用户类型，1是买家，2是卖家
     * @param roleType 公司角色类型
     */
    private void initUserTypeUI(int userType, String roleType) {
        // The roleType argument isn't read here. Only the two known user types change the screen.
        // Any other value leaves the current look untouched.
        if (userType == LoginManager.USER_TYPE_BUYER) {
            binding.tvChangeType.setText("切换为卖家");
            // The buyer look uses the blue background and circles, the buyer order icons and the
            // buyer sections. It hides the seller favourites and shop blocks that the guide
            // highlights.
            binding.flMain.setBackgroundResource(R.drawable.main_shape_bg_gra_006bce_19adfa);
            ImageLoaderHelper.displayImage(context, R.drawable.main_ic_circle_blue_big, binding.imgBig, false);
            ImageLoaderHelper.displayImage(context, R.drawable.main_ic_circle_blue_small, binding.imgSmall, false);
            binding.imgWaitPayOrder.setImageResource(R.drawable.main_ic_my_order_wait_pay_buyer);
            binding.imgWaitDeliverOrder.setImageResource(R.drawable.main_ic_my_order_wait_deliver_buyer);
            binding.imgWaitRevOrder.setImageResource(R.drawable.main_ic_my_order_wait_rev_buyer);
            binding.imgRefundOrder.setImageResource(R.drawable.main_ic_my_order_refund_buyer);
            binding.imgAllOrder.setImageResource(R.drawable.main_ic_my_order_all_buyer);

            // 1、隐藏卖家页面
            binding.rlMyFav.setVisibility(View.GONE);
            binding.rlMyShop.setVisibility(View.GONE);
            // 显示买家页面
            binding.rlMyFavBuyer.setVisibility(View.VISIBLE);
            binding.rlServiceBuyer.setVisibility(View.VISIBLE);
            binding.rlService.setVisibility(View.GONE);


            // The QR entry is hidden in buyer mode even with an open shop.
            initQrCode(false);

            // The scroll listener gets this mode's colour, blue here and orange in seller mode. It
            // is replaced on each call, so only the latest mode's colour is applied.
            binding.sv.setOnScrollChangedListener(new TranslucentScrollView.TabCompListener(context, binding.rlBar, binding.tvTitle, Color.parseColor("#0066cc")));

        } else if (userType == LoginManager.USER_TYPE_SELLER) {
            // This label is the text that onClick compares to choose the switch direction.
            binding.tvChangeType.setText("切换为买家");
            binding.flMain.setBackgroundResource(R.drawable.main_shape_bg_gra_ff5b0a_ff8522);
            ImageLoaderHelper.displayImage(context, R.drawable.main_ic_circle_yellow_big, binding.imgBig, false);
            ImageLoaderHelper.displayImage(context, R.drawable.main_ic_circle_yellow_small, binding.imgSmall, false);
            binding.imgWaitPayOrder.setImageResource(R.drawable.main_ic_my_order_wait_pay);
            binding.imgWaitDeliverOrder.setImageResource(R.drawable.main_ic_my_order_wait_deliver);
            binding.imgWaitRevOrder.setImageResource(R.drawable.main_ic_my_order_wait_rev);
            binding.imgRefundOrder.setImageResource(R.drawable.main_ic_my_order_refund);
            binding.imgAllOrder.setImageResource(R.drawable.main_ic_my_order_all);

            // 2、显示卖家页面
            binding.rlMyFav.setVisibility(View.VISIBLE);
            binding.rlMyShop.setVisibility(View.VISIBLE);
            // 隐藏买家页面
            binding.rlMyFavBuyer.setVisibility(View.GONE);
            binding.rlServiceBuyer.setVisibility(View.GONE);
            binding.rlService.setVisibility(View.VISIBLE);

            initQrCode(true);
            binding.sv.setOnScrollChangedListener(new TranslucentScrollView.TabCompListener(context, binding.rlBar, binding.tvTitle, Color.parseColor("#ff6a13")));
        }
    }


    /**
     * The share SDK receives activity results only after a share dialog has been opened at least
     * once in this fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A new helper is built on each share tap, so shareHelper always points to the latest dialog.
     * The null image argument is passed through as is.
     */
    private void showShareDialog() {
        shareHelper = new ShareHelper(
                getActivity(),
                "网上轻纺城App",
                "纺织人都在用的APP，依托中国轻纺城实体市场，全球专业的网上纺织品交易平台",
                null,
                "https://m.app.example/app/download/",
                "个人中心页"
        );
        shareHelper.showShareDialog();
    }

    /**
     * The QR code shows only in seller mode with an open shop. Every other combination hides it.
     */
    private void initQrCode(boolean isSeller) {
        if (LoginManager.getInstance().isShopOpen()) {
            binding.imgQrCode.setVisibility(isSeller ? View.VISIBLE : View.GONE);
        } else {//未开店不展示二维码
            binding.imgQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters after the base teardown, so no events reach this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus delivers on the thread that posted the event, whatever
     * the method name says. The handler touches views through getFundDetail's callback.
     */
    @Subscribe
    public void onEventMainThread(AccountLoginActivity.LoginSucEvent event) {
        getFundDetail();
    }

    /**
     * A market saved from an earlier choice opens at once. Without one, a wheel dialog lists the
     * entry's markets, and the picked id is saved before opening the market page. For example,
     * after picking market id m once, later taps go straight to m with no dialog.
     */
    private void goMsMarketIndexPage(final QfcIndexBusinessConfigInfo info) {
        // 在文件里面取出值
        String value = SharedPrefsUtil.getValue(context, "select_ms_market", "");
        if (CommonUtils.isNotBlank(value)) {
            String marketId = SharedPrefsUtil.getValue(context, "select_ms_market", "");
            Bundle bundle = new Bundle();
            bundle.putString("marketId", marketId);
            CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
        } else {
            // The list comes from the entry whose click started this, so the choice is limited to
            // that entry's markets.
            QfcMarketWheelDialog dialog = new QfcMarketWheelDialog(context, info.getMarketList(), new QfcMarketWheelDialog.OnMarketListener() {
                @Override
                public void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo market) {
                    // 数据存储到文件
                    SharedPrefsUtil.putValue(context, "select_ms_market", market.getId());
                    Bundle bundle = new Bundle();
                    bundle.putString("marketId", market.getId());
                    CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
                }
            });
            dialog.builder().show();
        }
    }

    /**
     * Shows the market-service icon for the first entry whose URL is non-blank and contains
     * "/index", and binds its tap to that entry. The guide is checked only when the answer is
     * non-null and has no such entry. A null answer, a failure or an error leaves the icon and the
     * guide unchanged.
     */
    private void getMsMarketIndex() {
        MsMarketManager.getInstance().getQfcMarketIndex(context, new ServerResponseListener<ArrayList<QfcIndexBusinessConfigInfo>>() {
            @Override
            public void onSuccess(ArrayList<QfcIndexBusinessConfigInfo> data) {
                boolean haveMarket = false;
                if (data != null) {
                    for (QfcIndexBusinessConfigInfo info : data) {
                        if (info != null) {
                            // The loop stops at the first match, so later matching entries never
                            // get the click.
                            if (CommonUtils.isNotBlank(info.getUrl()) && info.getUrl().contains("/index")) {
                                binding.imgMsMarket.setVisibility(View.VISIBLE);
                                haveMarket = true;
                                binding.imgMsMarket.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UMTracker.sendEvent(context, "member_center_channel_click", "channel_name", "市场服务中心");
                                        goMsMarketIndexPage(info);
                                    }
                                });
                                break;
                            }
                        }
                    }
                    // checkShow runs after the icon is set to GONE, so the second guide step picks
                    // the layout for the screen without the market icon.
                    if (!haveMarket) {
                        binding.imgMsMarket.setVisibility(View.GONE);
                        checkShow();
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        });
    }
}
