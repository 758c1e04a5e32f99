/*
 * String constants naming pages; interface fields are implicitly public static final.
 * HtmlToNativeRuleUtil looks up listeners by the exact, case-sensitive pageroute string. A
 * constant therefore matches only if its value, not its name, equals that string, and each value
 * keys at most one listener.
 */
package com.cn.elvilix.module.base.util;

public interface PageRoute {

    /**
     * 企友号详情
     */
    String COMPANY_DETAIL = "company_detail";
    String COMPANY_PRODUCT_LIST = "company_product_list";
    /**
     * The value is mixed case, so a query value that differs from it only in case will not match.
     */
    String CLOULD_EXHIBITION = "CloudExihibition";

    /**
     * 搜索页面
     */
    String PRODUCT_SEARCH = "product_search";
    /**
     * A distinct string from PRODUCT_SEARCH, so the two search pages can hold separate listeners.
     */
    String COMPANY_SEARCH = "company_search";


    /**
     * 面料搜索，找布搜索
     */
    String QFC_FIND_PRODUCT = "qfc_find_product";

    /**
     * The value repeats the constant name in lower case.
     */
    String PAI_ZU = "pai_zu";

    /**
     * 市场模块
     */
    String SPOT_MARKET = "spot_market";
    /**
     * Grouped with the market routes under the comment above; each value is a separate
     * whole-string key, and none matches another by prefix.
     */
    String EXPAND_MARKET = "expand_market";
    String QFC_MARKET = "qfc_market";
    String INGREDIENTS_MARKET = "ingredients_market";
    /**
     * The constant name and the value differ: any match must use the value globaltextiles.
     */
    String GLOBAL = "globaltextiles";

    /**
     * 产品发布
     */
    String PRODUCT_PUBLISH = "product_publish";


    /**
     * 首页产品流详情页面
     */
    String PRODUCT_DETAIL = "product_detail";

    /**
     * 扩面详情页面
     */
    String MARKET_DETAIL = "market_detail";

    /**
     * 满意跳转浏览器特殊处理
     */
    String DOWNLOAD = "download";

    /**
     * 供应版采购单发布
     */
    String FL_SEND_MAIN_INDEX = "fl_purchase_index";

    /**
     * 采购市场
     */
    String PURCHASE_MARKET = "purchase_market";

    /**
     * 采购市场订阅
     */
    String PURCHASE_SUBSCRIBE = "purchase_market_subscription";

    /**
     * 采购单详情
     */
    String PURCHASE_ORDER_DETAIL = "purchase_order_detail";

    /**
     * 采购单发布
     */
    String PURCHASE_PUBLISH = "purchase_publish";

    /**
     * 市场封面广告详情
     */
    String MARKET_INTRO = "market_intro";

    /**
     * 市场在线客服
     */
    String MARKET_SERVER_CENTER = "market_server_center";

    /**
     * 市场风云榜
     */
    String MARKET_WIND_CLOUD = "fengyun_ranking";

    /**
     * 趣找布
     */
    String TEXTILE_INFORMATION = "textile_information";

    /**
     * 制版
     */
    String PATTERN_DESIGN = "pattern_design";
    /**
     * Its value extends PATTERN_DESIGN with a _detail suffix, and the lookup compares whole
     * strings, so the two are separate keys.
     */
    String PATTERN_DESIGN_DETAIL = "pattern_design_detail";

    /**
     * 开店
     */
    String SHOP_OPEN = "shop_open";
    /**
     * A separate key from SHOP_OPEN despite the shared prefix, since the lookup compares whole
     * strings.
     */
    String SHOP_OPEN_TRADING = "shop_open_trading";

    /**
     * 续费
     */
    String SHOP_RENEW = "shop_renew";

    /**
     * 我的询盘单列表
     */
    String MY_QUOTE_LIST = "my_quote_list";

    /**
     * 我的询盘单详情
     */
    String MY_QUOTE_DETAIL = "my_quote_detail";

    /**
     * 我的报价单列表
     */
    String MY_PURCHASE_QUOTE_LIST = "my_purchase_quote_list";


    /**
     * 审核报价单列表
     */
    String MY_PURCHASE_CHECK_QUOTE = "my_purchase_check_quote";

    /**
     * 我的资质认证
     */
    String SHOP_QUALIFICATION = "shop_qualification";


    /**
     * 直播
     */
    String LIVE = "live";

    /**
     * 云展会-直播间
     */
    String LIVE_CLOUD_DETAIL = "live_cloud_detail";

    /**
     * 直播间-混合流
     */
    String LIVE_ROOM = "live_room";

    /**
     * 检测验布
     */
    String PROCESS = "process";

    /**
     * 助厂验布
     */
    String FITTING = "fitting";

    /**
     *  活动列表
     */

    String ACTIVE_LIST = "active_list";

    /**
     * AI识图
     */
    String AI_SERVICE = "ai_service";

    /**
     * 主页
     */
    String MAIN = "main";

    /**
     * 官方群
     */
    String CHAT = "chat";

    /**
     * h5Url
     */
    String HTML = "html";


    /**
     * 活动详情
     */
    String ACTIVITY_DETAIL = "active_detail";

    /**
     * 微信小程序
     */
    String WX_MINI_PROGRAM = "wx_mini_program";

    /**
     * 视频直播
     */
    String VIDEO_GOODS = "video_goods";
}
