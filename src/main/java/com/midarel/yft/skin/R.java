package com.midarel.yft.skin;

public final class R {
    public static final class color {
        public static final int qfc_main_tab_bg_color = 2130771968;
        public static final int qfc_selector_main_tab_textcolor = 2130771969;
        public static final int theme_color = 2130771970;
    }
    public static final class drawable {
        public static final int home_icon_3dcloth = 2130837504;
        public static final int home_icon_basic = 2130837505;
        public static final int home_icon_exposure = 2130837506;
        public static final int home_icon_logistics = 2130837507;
        public static final int home_icon_marketintro = 2130837508;
        public static final int home_icon_price = 2130837509;
        public static final int home_icon_process = 2130837510;
        public static final int home_icon_product = 2130837511;
        public static final int home_icon_purchaseinfo = 2130837512;
        public static final int home_icon_purchaseinfo_new = 2130837513;
        public static final int home_icon_rent = 2130837514;
        public static final int home_icon_shop = 2130837515;
        public static final int home_icon_trade = 2130837516;
        public static final int main_add = 2130837517;
        public static final int menu_home_off = 2130837518;
        public static final int menu_home_on = 2130837519;
        public static final int menu_my_off = 2130837520;
        public static final int menu_my_on = 2130837521;
        public static final int msg_off = 2130837522;
        public static final int msg_on = 2130837523;
        public static final int qfc_ic_main_hxsj = 2130837524;
        public static final int qfc_selector_tab_main_market = 2130837525;
        public static final int qfc_selector_tab_main_msg = 2130837526;
        public static final int qfc_selector_tab_main_my = 2130837527;
        public static final int qfc_selector_tab_main_page = 2130837528;
        public static final int tab_market_off = 2130837529;
        public static final int tab_market_on = 2130837530;
    }
}
