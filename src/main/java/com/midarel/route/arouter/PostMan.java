/*
 * Holds the route path strings for the app's screens and fragments, grouped by feature in nested
 * interfaces, so callers name a destination by constant instead of retyping its path. Each field
 * is implicitly public static final, so its value is a compile-time constant copied into every
 * caller. Every value starts with a slash, a group segment and a page segment, and some add a
 * third segment. No two values here are equal. Field names repeat across groups, so a reference
 * needs the interface name to pick the right path.
 */
package com.midarel.route.arouter;

/**
 * 所有路由地址统一
 */
public interface PostMan {
    /**
     * Routes under the /activity_main group for start-up, guide, password, scanning, push, search
     * results, web view, market and subscription screens.
     */
    public interface Main {
        String MainActivity = "/activity_main/main";

        /**
         * 引导页
         */
        String GuideActivity = "/activity_main/guide";

        /**
         * 启动页
         */
        String StartPageActivity = "/activity_main/start_page";

        /**
         * 设置密码页
         */
        String CompletePsdActivity = "/activity_main/complete_psd";

        /**
         * 以图搜图
         */
        String NewScanActivity = "/activity_main/scan_new";
        /**
         * 以图搜图(质板)
         * */
        String MsNewScanActivity = "/activity_main/scan_new_ms";

        /**
         * 推送消息页
         */
        String PushActivity = "/activity_main/push";

        /**
         * 时时通推送
         */
        String OrderPushActivity = "/activity_main/push_order";

        /**
         * Same field name as Company.SearchResultActivity but a different path, so the interface
         * qualifier decides which page opens.
         */
        String SearchResultActivity = "/activity_main/search_result";

        /**
         * 统一资讯公共浏览网页
         */
        String ProWebViewActivity = "/activity_main/pro_webView";

        /**
         * 市场详情
         */
        String MarketDetailActivity = "/activity_main/market_detail";

        String PurchaseSubActivity = "/activity_main/purchase_sub";

        /**
         * 订阅页
         */
        String SubscribeActivity = "/activity_main/subscribe";

    }

    /**
     * Company pages use two group prefixes, /activity_company and /activity_company_open. A
     * route's group is given by its first segment, not by the interface it sits in.
     */
    public interface Company {
        /**
         * 企业详情
         */
        String CompanyDetailActivity = "/activity_company/detail";

        /**
         * 企业详情内部搜索
         */
        String CompanyDetailSearchActivity = "/activity_company/detail/search";

        /**
         * 企业腰带页面
         */
        String CompanyBeltActivity = "/activity_company/belt";

        /**
         * 企业搜索结果页
         */
        String SearchResultActivity = "/activity_company/search/result";

        /**
         * 企图VIP
         */
        String ShopVipActivity = "/activity_company/shop_vip";

        /**
         * 我的收藏企业
         */
        String MyFavCompanyActivity = "/activity_company_open/fav";

        /**
         * 权益书
         */
        String AuthStatementActivity = "/activity_company/auth_state";

        /**
         * 开通企图
         */
        String OpenCompanyActivity = "/activity_company_open/open";

        /**
         * Belongs to the /activity_company_open group together with the fav, open and qfc_market
         * routes.
         */
        String CertificateActivity = "/activity_company_open/certify";

        String MarketInfoActivity = "/activity_company_open/qfc_market";

    }

    /**
     * Product routes all share the /activity_product group, including AddImageTutorialFragment,
     * whose name says fragment while its path uses the activity prefix.
     */
    public interface Product{
        /**
         * 我的产品
         */
        String MyProductListActivity = "/activity_product/my_list";

        /**
         * 我的产品详情
         */
        String MyProductDetailActivity = "/activity_product/my_detail";

        /**
         * 产品详情
         */
        String ProductDetailActivity = "/activity_product/detail";

        /**
         *添加产品
         */
        String AddProductActivity = "/activity_product/add";

        /**
         *添加YB产品
         */
        String AddYBProductActivity = "/activity_product/add_yb";

        /**
         * 添加图片引导页面
         */
        String AddImageTutorialFragment = "/activity_product/add_image_tutorial";

        /**
         * 添加产品成功
         */
        String AddProSuccessActivity = "/activity_product/add_pro_success";

        /**
         * 发送IM产品列表
         */
        String SendIMProListActivity = "/activity_product/pro_im_list";

        /**
         * 产品市场
         */
        String ProductMarketActivity = "/activity_product/pro_market";

    }

    /**
     * Search mixes fragment routes under /fragment_search with activity routes under
     * /activity_search. ProductSearchFragment and ProductSearchActivity both end in the segment
     * product and differ only in that prefix.
     */
    public interface Search{
        /**
         * 产品搜索
         */
        String ProductSearchFragment = "/fragment_search/product";

        /**
         * Shares the /fragment_search group with ProductSearchFragment.
         */
        String MaterialSearchFragment = "/fragment_search/material";

        /**
         * 产品搜索-根据url图片搜
         */
        String ProductUrlSearchActivity = "/activity_search/productssss";

        /**
         * 产品搜索-相册搜
         */
        String CompDraroLioActivity = "/activity_search/comp_pic_search";

        /**
         * 产品搜索-我的图库
         */
        String MyDraroLioActivity = "/activity_search/my_pic_search";

        /**
         * 搜索主页
         */
        String ProductSearchActivity = "/activity_search/product";

    }

    /**
     * Login, account login, password recovery, device check, binding and about routes, all under
     * /activity_login.
     */
    public interface Login {

        /**
         * 登录
         */

        String LoginActivity = "/activity_login/login";

        /**
         * 账号登录
         */

        String AccountLoginActivity = "/activity_login/account_login";

        /**
         * 找回密码
         */
        String FindPsdActivity = "/activity_login/find_psd";

        /**
         * 检查设备
         */
        String CheckDeviceActivity = "/activity_login/check_device";

        /**
         * 微信号设置
         */
        String WxNoticeActivity = "/activity_login/wx_notice";

        /**
         * 第三方绑定
         */
        String BindThirdActivity = "/activity_login/bind_third";

        /**
         * 绑定手机号
         */
        String BindMobileActivity = "/activity_login/bind_mobile";

        /**
         * 关于企图
         */
        String AboutWebActivity = "/activity_login/about_web";

    }

    /**
     * Live routes under /activity_live; the capture settings path ends simply in setting.
     */
    public interface Live {

        /**
         * 企图直播
         */

        String LiveMainActivity = "/activity_live/live_main";

        /**
         * 直播设置页面
         */

        String LiveCaptureSettingActivity = "/activity_live/setting";

        /**
         * 直播预告（新）
         */
        String LiveNoticeNewActivity = "/activity_live/live_new_notice";

        /**
         * 分享功能
         */
        String LiveShareActivity = "/activity_live/share";

        /**
         * 播放原始视频
         */
        String PlayNativeVideoActivity = "/activity_live/play_native";


    }

    /**
     * Purchase.SubscribeActivity and Main.SubscribeActivity share a field name but point to
     * different paths, so callers must qualify which one they mean.
     */
    public interface Purchase {

        /**
         * 发布全球站
         */
        String PurchasePubActivity = "/activity_purchase/pub_purchase";
        /**
         * 我发布的全球站
         */
        String MyPurchaseDetailActivity = "/activity_purchase/my_purchase_detail";
        /**
         * 全球站详情
         */
        String PurchaseDetailActivity = "/activity_purchase/purchase_detail";
        /**
         * 报价
         */
        String QuoteActivity = "/activity_purchase/pub_quote";

        /**
         * 我的报价
         */
        String MyPurQuoteListActivity = "/activity_purchase/my_purchase_quote_list";

        /**
         * 订阅页
         */
        String SubscribeActivity = "/activity_purchase/purchase_subscribe";

        /**
         * 编辑发布
         */
        String PurchaseEditActivity = "/activity_purchase/pub_edit";

    }
    /**
     * Cart, fund account, order confirmation and guarantee opening, all under /activity_trade.
     */
    public interface Trade {

        /**
         * 购物车
         */
        String CartListActivity = "/activity_trade/cart_list";

        /**
         * 资金账户
         */
        String AccountFundActivity = "/activity_trade/account_fund";

        /**
         * 确认订单
         */
        String ConfirmOrderActivity = "/activity_trade/confirm_order";

        /**
         * 开通担保
         */
        String OpenTransactionActivity = "/activity_trade/open_transaction";


    }
    /**
     * Holds one route only. Main.MarketDetailActivity also ends in market_detail, but it sits
     * under /activity_main, so the two paths differ.
     */
    public interface PhysicalMarket {
        String PhysicalMarketDetailActivity = "/activity_physical_market/market_detail";
    }

    /**
     * MyPatternDetailActivity puts a my segment before detail, which makes it a three-segment path
     * distinct from PatternDetailActivity.
     */
    public interface Pattern {

        // 添加花样页面
        String AddPatternDetailActivity = "/activity_pattern/add";
        // 获取 我的/他人 花样详情
        String PatternDetailActivity = "/activity_pattern/detail";
        // 获取 我的 花样详情
        String MyPatternDetailActivity = "/activity_pattern/my/detail";
        // 图片搜花样
        String PatternSearchActivity = "/activity_pattern/pic_search_pattern";
    }

}
