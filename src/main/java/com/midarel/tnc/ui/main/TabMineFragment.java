/*
 * Drives the personal-centre tab, whose header and menus switch between a buyer layout and a
 * seller layout according to LoginManager's user type. initBaseUI sizes the status-bar spacer,
 * starts the certification, profile and wallet requests, and links the collapsing app bar to a
 * compact title bar. Every onResume rebuilds the role-specific views, reloads the company detail
 * and refreshes the order-count badges. The menu's click listeners are attached in
 * initClickListener, which only initCompView calls, and the onClick switch routes most of them to
 * their pages. The fields logo and companyLogo cache the buyer and seller avatars, so switching
 * roles redraws them without a new request. A MineRefreshEvent, registered for in initData and
 * released in onDestroy, refreshes the nickname and avatar.
 */
package com.midarel.tnc.ui.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.util.CallUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.lanmelia.base.ui.decoration.CompDecorationUseActivity;
import com.lanmelia.base.ui.qr.QRCodeActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.activity.ui.ActivityListActivity;
import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.market.MsMarketManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.OrderNumInfo;
import com.midarel.pro.ui.ProductMainImageActivity;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.pro.ui.my.MyProTrackActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.sample.SampleManagerActivity;
import com.midarel.tnc.ui.main.view.MineChooseRoleDialog;
import com.midarel.tnc.ui.my.MyFavProAndPurActivity;
import com.midarel.tnc.ui.my.OpinionActivity;
import com.midarel.tnc.ui.setting.AboutUsActivity;
import com.midarel.tnc.ui.setting.SettingActivity;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.databinding.FragmentMainTabMineBinding;
import com.garsanex.qfc.ui.MyQuoteListActivity;
import com.brilaria.base.ui.AccountFundActivity;
import com.brilaria.base.ui.address.AddressActivity;
import com.brilaria.base.ui.cart.CartActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 个人中心页, 可切换买家/卖家模式
 */
public class TabMineFragment extends BaseViewBindingFragment<FragmentMainTabMineBinding> implements View.OnClickListener {

    /**
     * Stays null until share() has received share info, so onActivityResult forwards results to
     * the share SDK only after a share dialog has been opened from this page.
     */
    private ShareHelper shareHelper;

    /**
     * Starts as "-1" and takes the profile's company status in getMember when a profile exists. It
     * is passed unchanged to the settings page.
     */
    private String memberType = "-1";

    /**
     * Buyer-mode avatar URL, filled by getMember and by a MineRefreshEvent carrying a non-empty
     * logo. initUserTypeUI redraws it when the user switches to buyer.
     */
    private String logo;
    /**
     * Seller-mode company logo URL, set only when the company detail request succeeds with a
     * result. Until then initUserTypeUI skips redrawing the seller logo.
     */
    private String companyLogo;

    // 滑动的高度
    int scrollHeight = 0;

    /**
     * Runs once to set up the page. It fills the status-bar spacer and starts the member and
     * wallet requests. It also pins the profile block below the status bar and lets it scroll away
     * with the app bar until the compact title bar replaces it.
     */
    @Override
    public void initBaseUI() {
        // 状态栏占位高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.vStatus.getLayoutParams();
        // The spacer view takes the exact status-bar height, so the gradient header starts under a
        // translucent status bar rather than behind it.
        params.height = StatusBarUtil.getStatusBarHeight(context);
        binding.vStatus.setLayoutParams(params);

        // Both calls are asynchronous. Their callbacks update the certification label and the
        // wallet hint whenever the responses arrive, independently of the rest of the setup.
        getMember();
        getOpenStatus();

        // The scroll distance at which the compact bar takes over. It is the same dimension used
        // for the profile block's starting margin below.
        scrollHeight = UIUtil.getPxSize(context, com.midarel.lib.R.dimen.qb_px_42);

        // Read once and captured by the listener, so each offset change avoids asking for it
        // again.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            //offset是负数，向上移动
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The small title is copied on every offset change, so it always shows whatever
                // the shop or nickname view holds at that moment. The seller type takes the shop title
                // and any other type takes the nickname.
                if (LoginManager.getInstance().getUserType() == LoginManager.USER_TYPE_SELLER) {
                    binding.tvSmallName.setText(binding.tvShop.getText().toString().trim());
                } else {
                    binding.tvSmallName.setText(binding.tvNickName.getText().toString().trim());
                }
                //滑动的距离
                if (scrollHeight + offset <= 0) { // 滑动距离大于顶部距离时
                    // Past the threshold the compact title bar appears and the full profile block
                    // is removed from layout. With scrollHeight 126 and offset -126, 126 + -126 =
                    // 0, so this branch runs.
                    binding.llSmall.setVisibility(View.VISIBLE);
                    binding.rl.setVisibility(View.GONE);
                } else { // 滑动距离小于顶部距离时
                    // INVISIBLE rather than GONE keeps the compact bar's space reserved while it
                    // is hidden.
                    binding.llSmall.setVisibility(View.INVISIBLE);
                    binding.rl.setVisibility(View.VISIBLE);

                    // 更新"个人状态"的滑动距离
                    RelativeLayout.LayoutParams paramsOld = (RelativeLayout.LayoutParams) binding.rl.getLayoutParams();
                    // The block moves up by exactly the collapse distance. With statusBarHeight
                    // 72, scrollHeight 126 and offset -50, topMargin = 72 + 126 - 50 = 148. At
                    // offset 0 it equals the starting margin set below.
                    int topMargin = statusBarHeight + scrollHeight + offset;
                    paramsOld.topMargin = topMargin;
                    binding.rl.setLayoutParams(paramsOld);

                }
            }
        });

        // Same value the offset listener produces at offset 0, so the profile block starts where
        // the listener would place it before any scrolling.
        int topMargin = StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, com.midarel.lib.R.dimen.qb_px_42);
        RelativeLayout.LayoutParams paramsOld = (RelativeLayout.LayoutParams) binding.rl.getLayoutParams();
        paramsOld.topMargin = topMargin;
        binding.rl.setLayoutParams(paramsOld);

        // Forced visible so the full block shows before the first offset callback arrives.
        binding.rl.setVisibility(View.VISIBLE);

        // The three header pieces share one gradient. It is resolved through SkinCompatResources
        // so the active skin can supply its own drawable.
        binding.llTopView.setBackgroundDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.gradient_bg_e0f9f5_d4dcff));
        binding.tvMid.setBackgroundDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.gradient_bg_e0f9f5_d4dcff));
        binding.viewBottom.setBackgroundDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.gradient_bg_e0f9f5_d4dcff));
    }

    /**
     * Fills the certification label from a chain of requests and then paints nickname, purchase
     * badge and buyer avatar from the cached profile. The profile part runs immediately after the
     * first request is sent, without waiting for it.
     */
    private void getMember() {
        OcrAuthManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(OcrDetailInfo result) {
                // A passed OCR check ends the chain: the label shows the certified text and stops
                // responding to taps.
                if (result.isAuthSuc()) {
                    binding.tvRz.setText("官方门店认证");
                    binding.tvRz.setClickable(false);
                } else {
                    // Without OCR success, a second request on room binding decides. A bound room
                    // also counts as certified.
                    MsMarketManager.getInstance().getRoomBindingInfo(context, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean state) {
                            if (state) {
                                binding.tvRz.setText("官方门店认证");
                                binding.tvRz.setClickable(false);
                            } else {
                                // Not bound, or the binding request failed: the label offers
                                // market certification. A tap opens the validation page if the
                                // statement was already read, otherwise the statement page first.
                                binding.tvRz.setText("市场认证");
                                binding.tvRz.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        if (OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                                            ARouterHelper.build("/ocrauth/ocrauth_valid").navigation();
                                        } else {
                                            ARouterHelper.build("/ocrauth/ocrauth_statement").navigation();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError() {
                            // Errors in the binding request give the same tappable label as an
                            // unbound result.
                            binding.tvRz.setText("市场认证");
                            binding.tvRz.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if (OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                                        ARouterHelper.build("/ocrauth/ocrauth_valid").navigation();
                                    } else {
                                        ARouterHelper.build("/ocrauth/ocrauth_statement").navigation();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            binding.tvRz.setText("市场认证");
                            binding.tvRz.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if (OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                                        ARouterHelper.build("/ocrauth/ocrauth_valid").navigation();
                                    } else {
                                        ARouterHelper.build("/ocrauth/ocrauth_statement").navigation();
                                    }
                                }
                            });
                        }
                    });
                }
            }

            // If the OCR request errors or fails, the label is left exactly as it was.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });

        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
        if (personalInfo == null) {
            // Without a cached profile, memberType keeps its previous value and nickname, badge
            // and avatar are not touched.
            return;
        }
        memberType = personalInfo.getCompStatus();

        // An empty nickname falls back to the login user name, so the header is not left blank.
        if (TextUtils.isEmpty(personalInfo.getNickName())) {
            binding.tvNickName.setText(LoginManager.getInstance().getUser().getUserName());
        } else {
            binding.tvNickName.setText(personalInfo.getNickName());
        }

        if (personalInfo.isPurchaserCertIsPass()) {
            binding.ivPurchaseAuth.setVisibility(View.VISIBLE);
        } else {
            binding.ivPurchaseAuth.setVisibility(View.GONE);
        }

        // 切换至买家模式时的logo
        logo = personalInfo.getLogo();

        // The buyer avatar goes into the round logo and into the compact bar's logo. initCompView
        // may later overwrite the compact logo with the company logo when seller mode is active.
        ImageLoaderHelper.displayImage(context, logo, binding.imgCompLogoCircle, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
        ImageLoaderHelper.displayImage(context, logo, binding.logoSmall, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
    }

    /**
     * Asks for the account balance only to decide the wallet hint. This method can hide ivWalletNo
     * but never shows it again. Error and failure leave it unchanged.
     */
    private void getOpenStatus() {
        TradeManager.getInstance().getBalance(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo result) {
                if (result == null) return;
                if (result.isFinalTradeOpen()) {
                    binding.ivWalletNo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        }, false);
    }

    /**
     * Registration here pairs with the unregister in onDestroy. Between them, MineRefreshEvent
     * posts reach onEventMainThread.
     */
    @Override
    public void initData() {
        EventBusUtil.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().getUser() != null) {
            initUserTypeUI(LoginManager.getInstance().getUserType());
            initCompView();
        }
        // onResume时,显示不同切换角色时的订单状态件数
        showTradeNum();
    }

    /**
     * 展示买家/卖家下的订单状态件数
     */
    private void showTradeNum() {
        // The buyer type queries buyer counts and every other type queries seller counts. This field
        // is overwritten on each call, so its initial value is used only if nothing has run yet.
        if (LoginManager.getInstance().getUserType() == LoginManager.USER_TYPE_BUYER) {
            searchType = "buyer";
        } else {
            searchType = "seller";
        }
        // Badges show a count only when it is above zero. For example, waitForPayNum 3 shows "3"
        // and 0 hides the dot. Error and failure leave the badges as they were.
        TradeManager.getInstance().getOrderCount(context, searchType, new ServerResponseListener<OrderNumInfo>() {
            @Override
            public void onSuccess(OrderNumInfo result) {
                if (result.getWaitForPayNum() > 0) {
                    binding.dotFk.setVisibility(View.VISIBLE);
                    binding.dotFk.setText(result.getWaitForPayNum() + "");
                } else {
                    binding.dotFk.setVisibility(View.GONE);
                }

                if (result.getWaitForSendNum() > 0) {
                    binding.dotFh.setVisibility(View.VISIBLE);
                    binding.dotFh.setText(result.getWaitForSendNum() + "");
                } else {
                    binding.dotFh.setVisibility(View.GONE);
                }

                if (result.getWaitForReceiveNum() > 0) {
                    binding.dotSh.setVisibility(View.VISIBLE);
                    binding.dotSh.setText(result.getWaitForReceiveNum() + "");
                } else {
                    binding.dotSh.setVisibility(View.GONE);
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
     * Holds the type string last sent to the order-count request.
     */
    private String searchType = "seller";

    /**
     * One handler for the views bound in initClickListener. Each case fills the shared bundle only
     * with the extras its target page needs, and unknown ids fall to the default and do nothing.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case com.midarel.yft.R.id.rl_my_main: // 商家主页
                // This case and several below gate seller features on an open shop. Otherwise
                // noOpenShopDialog offers to open a shop or to read the permission guide.
                if (LoginManager.getInstance().isShopOpen()) {
                    CommonUtils.jumpTo(context, ProductMainImageActivity.class);
                } else {
                    noOpenShopDialog();

                }
                break;
            case com.midarel.yft.R.id.img_comp_logo: { // 门店logo
                // 买家/卖家两种身份入口点击都相同(公司信息详情页)
                String compId = LoginManager.getInstance().getPersonalInfo().getCompId();
                // The company detail page opens only when the shop is open and a company id
                // exists. Otherwise the tap does nothing.
                if (LoginManager.getInstance().isShopOpen() && !CommonUtils.isBlank(compId)) {
                    bundle.putString("id", compId);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
                break;
            }
            case com.midarel.yft.R.id.ll_comp_manage: //门店认证状态
                GotoOpenCompanyUtil.openCompanyWithRequest(context);
                break;
            case com.midarel.yft.R.id.img_qr_code://二维码
                // Bound also when the company detail failed; then there is no code to show.
                if (CompanyManager.getInstance().getMyCompanyInfo() == null) {
                    break;
                }
                bundle.putString("id", CompanyManager.getInstance().getMyCompanyInfo().getId());
                bundle.putString("title", CompanyManager.getInstance().getMyCompanyInfo().getTitle());
                bundle.putString("logo", CompanyManager.getInstance().getMyCompanyInfo().getLogo());
                // The company id fills both placeholders of the format string, so the encoded URL
                // names the same company twice.
                bundle.putString("url", String.format("https://m.shop.example/company/d%s/?data=%s",
                        CompanyManager.getInstance().getMyCompanyInfo().getId(), CompanyManager.getInstance().getMyCompanyInfo().getId()));
                CommonUtils.jumpTo(getActivity(), QRCodeActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.img_setting: // 设置
                // Passes the company status captured in getMember, or "-1" if no profile had been
                // loaded.
                bundle.putString("memberType", memberType);
                CommonUtils.jumpTo(context, SettingActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.img_switch: // 切换页面
                // The dialog's buttons call back here. Picking the current role only makes its
                // panel visible. Picking the other role stores the new type, redraws the role
                // views and reloads the badges for that role.
                new MineChooseRoleDialog(context, LoginManager.getInstance().getUserType())
                        .builder()
                        .setBuy(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                binding.llBuyer.setVisibility(View.VISIBLE);
                                // The check keeps a repeated buyer choice from resetting the UI
                                // and re-querying counts.
                                if (LoginManager.getInstance().getUserType() == LoginManager.USER_TYPE_SELLER) {
                                    LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_BUYER);
                                    initUserTypeUI(LoginManager.getInstance().getUserType());
                                    showTradeNum();
                                }
                            }
                        })
                        .setSeller(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                binding.rlSeller.setVisibility(View.VISIBLE);
                                if (LoginManager.getInstance().getUserType() == LoginManager.USER_TYPE_BUYER) {
                                    LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_SELLER);
                                    initUserTypeUI(LoginManager.getInstance().getUserType());
                                    showTradeNum();
                                }
                            }
                        })
                        .show();
                break;
            case com.midarel.yft.R.id.ll_my_car_seller: // 购物车
            case com.midarel.yft.R.id.ll_my_car: // 购物车
                CommonUtils.jumpTo(context, CartActivity.class);
                break;
            case com.midarel.yft.R.id.ll_my_track: // 浏览足迹
                CommonUtils.jumpTo(context, MyProTrackActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.ll_my_subscribe: // 订阅该行业
                ARouterHelper.build("/activity_purchase/purchase_subscribe").navigation();
                break;
            case com.midarel.yft.R.id.ll_my_fav: // 我的收藏夹
                if (LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(getActivity(), MyFavProAndPurActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case com.midarel.yft.R.id.ll_my_opinion: // 我的意见
                CommonUtils.jumpTo(context, OpinionActivity.class);
                break;
            case com.midarel.yft.R.id.ll_buyer_order://买家订单
                // A logged-out user is sent to login. A logged-in user with no cached profile gets
                // no reaction at all.
                if (LoginManager.getInstance().isLogin()) {
                    if (LoginManager.getInstance().getPersonalInfo() != null) {
                        // Users who already have trades see their purchase list. Others are asked
                        // for camera and storage permissions and, only if granted, sent to publish
                        // a purchase. Denial does nothing.
                        if (LoginManager.getInstance().getPersonalInfo().isHasTrade()) {
                            CommonUtils.jumpTo(context, MyPurchaseListActivity.class);
                        } else {
                            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                                @Override
                                public void onGrant() {
                                    ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
                                }

                                @Override
                                public void onDeny() {
                                }
                            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case com.midarel.yft.R.id.ll_comp_decoration://店铺装修
                if (LoginManager.getInstance().isShopOpen()) {
                    CommonUtils.jumpTo(context, CompDecorationUseActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            case com.midarel.yft.R.id.ll_help: //帮助中心
                bundle.putString("url", "https://m.shop.example/app/help");
                bundle.putString("title", "帮助中心");
                // These extras ask the web page to record a tracking event under the given page
                // name.
                bundle.putBoolean("isTracker", true); // 埋点统计
                bundle.putString("trackerName", "帮助中心页");
                CommonUtils.jumpTo(context, TncWebViewActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.ll_about_us: //关于我们
                CommonUtils.jumpTo(context, AboutUsActivity.class);
                break;
            case com.midarel.yft.R.id.ll_my_quote:
                //我的报价单
                if (LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, MyQuoteListActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case com.midarel.yft.R.id.ll_pro_manage:
                //产品管理
                if (LoginManager.getInstance().isShopOpen()) {
                    CommonUtils.jumpTo(context, MyProAndPatternListActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            case com.midarel.yft.R.id.ll_sample_manage:
                if (LoginManager.getInstance().isShopOpen()) {
                    CommonUtils.jumpTo(context, SampleManagerActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            case com.midarel.yft.R.id.ll_my_activity:
                //我的活动
                if (LoginManager.getInstance().isShopOpen()) {
                    UMTracker.sendEvent(context, "member_center_channel_click", "channel_name", "活动报名");
                    CommonUtils.jumpTo(context, ActivityListActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            case com.midarel.yft.R.id.ll_purchase_collect:
                //我的采集
                CommonUtils.jumpTo(context, SellerPurchaseFavActivity.class);
                break;
            // The five order entries open the same list page and differ only by position: pay 0,
            // deliver 1, receive 2, refund 3, all 4. The user type int travels as searchType,
            // unlike the string used in showTradeNum.
            case com.midarel.yft.R.id.ll_wait_pay_order:
                //待付款
                bundle.putInt("position", 0);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.ll_wait_rev_order:
                //待收货
                bundle.putInt("position", 2);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.ll_wait_deliver_order:
                //待发货
                bundle.putInt("position", 1);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.ll_refund_order:
                //退款/售后
                bundle.putInt("position", 3);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case com.midarel.yft.R.id.ll_all_order:
                //全部订单
                bundle.putInt("position", 4);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            // The tracking event is sent before the share info request, so it is recorded even if
            // that request fails.
            case com.midarel.yft.R.id.ll_share:
                //分享APP
                UMTracker.sendEvent(context, "social_share", "screen_name", "个人中心页");
                share();
                break;
            case com.midarel.yft.R.id.ll_aff: // 拨打客服电话
                CallUtil.callServer(context);
                break;
            case com.midarel.yft.R.id.ll_my_address: // 收货地址
                bundle.putString("isFrom", AddressActivity.IS_FROM_MAIN);
                CommonUtils.jumpTo(context, AddressActivity.class, bundle);
                break;

            case com.midarel.yft.R.id.ll_fund_seller:
            case com.midarel.yft.R.id.ll_buyer_money:
                // 账户资金
                CommonUtils.jumpTo(context, AccountFundActivity.class);
                break;
            case com.midarel.yft.R.id.ll_2d: // 2D面料试衣
                UMTracker.sendEvent(context, "member_center_channel_click", "channel_name", "面料试衣");
                CommonUtils.jumpTo(context, Fitting2DWebActivity.class, new Bundle());
                break;
            case com.midarel.yft.R.id.ll_shop_promote: //开店推广，打开h5 跳转
                bundle.putString("url", "https://m.shop.example/app/native/setsIntro");
                ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
                break;
            case com.midarel.yft.R.id.ll_activity_manage: //活动管理
                // The link string is handed to TncUrlParseUtil.parseUrlAndJump, which receives the
                // bundle and performs the navigation itself.
                bundle.putString("url", "tncapp://m.shop.example?pageroute=expand_market&url=https://ms.market.example/activity/groupmobile/qfcIndex");
                TncUrlParseUtil.parseUrlAndJump(context, bundle);
                break;
            case com.midarel.yft.R.id.iv_ad:
                ARouterHelper.build("/activity_company/shop_vip").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * The share SDK needs the result of the activity it launched. Forwarding is skipped until
     * shareHelper exists, that is, until a share dialog has been built here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Fetches the app-wide share content on each tap and builds a fresh ShareHelper from it. A
     * null result or a failed request shows nothing.
     */
    private void share() {
        AppShareManager.getInstance().getAppShareInfo(context, "app_share", "", new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo result) {
                if (result == null) {
                    return;
                }
                shareHelper = new ShareHelper(context,
                        result.getShareTitle(), result.getShareContent(), result.getShareLogo(),
                        result.getShareUrl(),
                        "我的页面");
                shareHelper.showShareDialog();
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
     * Shown when a seller feature is tapped without an open shop. The first item starts opening a
     * shop. The second opens the permission guide in a web view, with share text built from the
     * app's own name.
     */
    private void noOpenShopDialog() {
        new StandardActionSheet(context).builder()
                .setTitle("友情提示:开通商铺后才可进行此操作")
                .addSheetItem("开通商铺", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        GotoOpenCompanyUtil.openCompany();
                    }
                })
                .addSheetItem("查看权限", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://img.static.example/static/prj/mobile/useguide/html/authority.html");
                        bundle.putString("title", "权限说明");
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.setShareTitle(PackageInfoUtil.getAppName(context) + "App不同账号权限说明");
                        shareInfo.setShareDesc("老板再也不用担心我不会用" + PackageInfoUtil.getAppName(context) + "App了！");
                        bundle.putParcelable("shareInfo", shareInfo);
                        CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                    }
                }).build().show();
    }

    /**
     * Records the channel click first, then opens the exhibition web page through the router.
     */
    private void yzLogin() {
        UMTracker.sendEvent(context, "member_center_channel_click", "channel_name", "孔雀云展");
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://cloud.expo.example/m/");
        ARouterHelper.build("/exhibition/web").with(bundle).navigation();
    }

    /**
     * Attaches every page click listener. initCompView calls it on each resume, once the company
     * detail request has answered or been skipped, so each call replaces the previous listeners.
     * It reads getUser(), which onResume checked before initCompView ran.
     */
    private void initClickListener() {
        binding.rlMyMain.setOnClickListener(this);
        binding.imgCompLogo.setOnClickListener(this);
        binding.llProManage.setOnClickListener(this);
        binding.llSampleManage.setOnClickListener(this);
        binding.llMyActivity.setOnClickListener(this);
        binding.llCompManage.setOnClickListener(this);
        binding.llMyQuote.setOnClickListener(this);
        binding.llMySubscribe.setOnClickListener(this);
        binding.llFundSeller.setOnClickListener(this);
        binding.llCompDecoration.setOnClickListener(this);
        binding.llPurchaseCollect.setOnClickListener(this);
        binding.llBuyerOrder.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.imgSwitch.setOnClickListener(this);
        binding.llMyCarSeller.setOnClickListener(this);
        binding.ivAd.setOnClickListener(this);
        binding.llActivityManage.setOnClickListener(this);
        binding.llShopPromote.setOnClickListener(this);
        binding.ll2d.setOnClickListener(this);
        binding.llMyAddress.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llAff.setOnClickListener(this);
        binding.llBuyerMoney.setOnClickListener(this);

        // An isSub value of "0" marks a main account. Main and sub accounts bind the same QR and
        // order entries. Only a main account gets favourites, footprint and cart. A sub account's
        // favourites entry shows the no-permission toast, and footprint and cart get no listener
        // here.
        if ("0".equals(LoginManager.getInstance().getUser().getIsSub())) {
            //主账号
            binding.imgQrCode.setOnClickListener(this);
            binding.llWaitPayOrder.setOnClickListener(this);
            binding.llWaitRevOrder.setOnClickListener(this);
            binding.llWaitDeliverOrder.setOnClickListener(this);
            binding.llRefundOrder.setOnClickListener(this);
            binding.llAllOrder.setOnClickListener(this);
            binding.llMyFav.setOnClickListener(this);
            binding.llMyTrack.setOnClickListener(this);
            binding.llMyCar.setOnClickListener(this);
        } else {
            binding.imgQrCode.setOnClickListener(this);
            binding.llWaitPayOrder.setOnClickListener(this);
            binding.llWaitRevOrder.setOnClickListener(this);
            binding.llWaitDeliverOrder.setOnClickListener(this);
            binding.llRefundOrder.setOnClickListener(this);
            binding.llAllOrder.setOnClickListener(this);
            binding.llMyFav.setOnClickListener(listener);
        }
        binding.llHelp.setOnClickListener(this);
        binding.llMyOpinion.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        // The exhibition entry uses OnMultiClickListener instead of onClick and calls yzLogin
        // directly.
        binding.llYz.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                yzLogin();
            }
        });
    }

    /**
     * Given to a sub account's favourites entry in place of onClick. It only shows a no-permission
     * toast.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(context, "您没有权限访问该功能~", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Maps a plan code to its badge drawable, with two codes sharing one image. Any other code
     * gets the ordinary badge when the shop is open and -1 otherwise, so callers must handle -1.
     */
    public int getProsetResId(String type) {
        switch (type) {
            case "14940": // 流量
                return com.midarel.yft.R.drawable.base_ic_proset_liuliang;

            case "14873": //基础
                return com.midarel.yft.R.drawable.base_ic_proset_jichu;

            case "14941": // 出海
                return com.midarel.yft.R.drawable.base_ic_proset_chuhai;

            case "14942": //爆款
                return com.midarel.yft.R.drawable.base_ic_proset_baokuan;

            case "14943": // 至尊
            case "14944":
                return com.midarel.yft.R.drawable.base_ic_proset_zhizun;

            default: // 默认，普通
                return LoginManager.getInstance().isShopOpen() ? com.midarel.yft.R.drawable.base_ic_proset_putong : -1;
        }
    }

    /**
     * Sets up the company parts of the header and then attaches the page's click listeners. With
     * an open shop and a company id, it waits for the company detail request. Otherwise it
     * attaches them at once.
     */
    private void initCompView() {
        if (LoginManager.getInstance().isShopOpen()) {
            binding.tvRz.setVisibility(View.VISIBLE);
            if (!CommonUtils.isBlank(LoginManager.getInstance().getPersonalInfo().getCompId())) {
                CompanyManager.getInstance().getMyCompDetailNew(context, LoginManager.getInstance().getPersonalInfo().getCompId(), new ServerResponseListener<CompanyInfo>() {
                    @Override
                    public void onSuccess(CompanyInfo result) {
                        if (result != null) {
                            // Prefers the shop title. An empty shop title falls back to the
                            // company title.
                            if (TextUtils.isEmpty(result.getShopTitle())) {
                                binding.tvShop.setText(result.getTitle());
                            } else {
                                binding.tvShop.setText(result.getShopTitle());
                            }
                            // Cached so initUserTypeUI can redraw the seller logo on a later role
                            // switch without waiting for this request.
                            companyLogo = result.getLogo();
                            ImageLoaderHelper.displayImage(context, companyLogo, binding.imgCompLogo, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);

                            // logoSmall is shared by both modes. The company logo goes there only
                            // in seller mode, so it does not overwrite the buyer logo
                            // while buyer mode is showing.
                            if (LoginManager.getInstance().getUserType() == LoginManager.USER_TYPE_SELLER) {
                                ImageLoaderHelper.displayImage(context, companyLogo, binding.logoSmall, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
                            }

                            // Page click listeners are attached only in initCompView. When the
                            // shop is open, that happens once the detail request has answered,
                            // whatever the answer, or at once when the company id is blank.
                            // initCompView runs on every resume, and each call replaces the
                            // previous listeners.
                            // The badge is hidden when there is no image URL, and also hidden
                            // again if loading fails. Returning false lets Glide go on with its
                            // own failure and success handling.
                            if (TextUtils.isEmpty(result.getProsetImage())) {
                                binding.ivProset.setVisibility(View.GONE);
                            } else {
                                binding.ivProset.setVisibility(View.VISIBLE);
                                Glide.with(context).load(result.getProsetImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        binding.ivProset.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(binding.ivProset);
                            }

                        }
                        // Listeners are attached even when the result is null, so the page never
                        // stays without listeners after a reply.
                        initClickListener();
                    }

                    @Override
                    public void onError() {
                        initClickListener();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // The server's message is shown before the listeners are attached, so the
                        // page stays usable after a failure.
                        ToastUtil.showToast(errorMsg);
                        initClickListener();
                    }
                });
            } else {
                initClickListener();
            }
        } else {
            // With no open shop, the certification label is hidden and both logo views get an
            // empty URL before listeners are attached.
            binding.tvRz.setVisibility(View.GONE);
            ImageLoaderHelper.displayImageFromURL("", binding.imgCompLogo);
            ImageLoaderHelper.displayImageFromURL("", binding.logoSmall);
            initClickListener();
        }
    }

    /**
     * Shows the buyer or the seller panels and redraws the matching cached avatar. Any type other
     * than these two leaves the views unchanged. A null or empty cached logo skips the redraw and
     * keeps the current images.
     */
    private void initUserTypeUI(int userType) {
        if (userType == LoginManager.USER_TYPE_BUYER) {
            if (!TextUtils.isEmpty(logo)) {
                ImageLoaderHelper.displayImage(context, logo, binding.imgCompLogoCircle, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
                ImageLoaderHelper.displayImage(context, logo, binding.logoSmall, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
            }
            binding.llBuyerTop.setVisibility(View.VISIBLE);
            binding.llBuyer.setVisibility(View.VISIBLE);

            binding.llShop.setVisibility(View.GONE);
            binding.llSellerTop.setVisibility(View.GONE);
            binding.rlSeller.setVisibility(View.GONE);

            // Buyer mode always hides the QR code. Seller mode shows it only when the shop is
            // open.
            initQrCode(false);
        } else if (userType == LoginManager.USER_TYPE_SELLER) {
            if (!TextUtils.isEmpty(companyLogo)) {
                ImageLoaderHelper.displayImage(context, companyLogo, binding.imgCompLogo, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
                ImageLoaderHelper.displayImage(context, companyLogo, binding.logoSmall, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
            }
            binding.llBuyerTop.setVisibility(View.GONE);
            binding.llBuyer.setVisibility(View.GONE);

            binding.llShop.setVisibility(View.VISIBLE);
            binding.llSellerTop.setVisibility(View.VISIBLE);
            binding.rlSeller.setVisibility(View.VISIBLE);

            initQrCode(true);
        }
    }

    private void initQrCode(boolean visible) {
        if (LoginManager.getInstance().isShopOpen()) {
            binding.imgQrCode.setVisibility(visible ? View.VISIBLE : View.GONE); //卖家能显示二维码
        } else {
            binding.imgQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * Pairs with the register in initData, so no events are delivered after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Refreshes the header from the cached profile when a MineRefreshEvent is posted. A missing
     * profile means nothing changes.
     */
    @Subscribe
    public void onEventMainThread(MineRefreshEvent event) {
        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
        if (personalInfo == null) {
            return;
        }
        // An empty nickname falls back to the login user name, as in getMember. Only a non-empty
        // nickname also makes the view visible.
        if (!TextUtils.isEmpty(personalInfo.getNickName())) {
            binding.tvNickName.setVisibility(View.VISIBLE);
            binding.tvNickName.setText(personalInfo.getNickName());
        } else {
            binding.tvNickName.setText(LoginManager.getInstance().getUser().getUserName());
        }

        // An empty logo leaves logo and both images untouched. A non-empty one updates the cache
        // and redraws the round and compact logos, even while seller mode is showing.
        if (!TextUtils.isEmpty(personalInfo.getLogo())) {
            binding.imgCompLogoCircle.setVisibility(View.VISIBLE);
            logo = personalInfo.getLogo();
            ImageLoaderHelper.displayImage(context, logo, binding.imgCompLogoCircle, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
            ImageLoaderHelper.displayImage(context, logo, binding.logoSmall, com.midarel.nim.R.drawable.base_ic_load_img_comp, com.midarel.nim.R.drawable.default_img, false);
        }

    }
}
