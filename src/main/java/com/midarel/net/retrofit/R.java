package com.midarel.net.retrofit;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int net_anim_loading = 2131231591;
        public static final int net_loading_01 = 2131231592;
        public static final int net_loading_02 = 2131231593;
        public static final int net_loading_03 = 2131231594;
        public static final int net_loading_04 = 2131231595;
        public static final int net_loading_05 = 2131231596;
        public static final int net_loading_06 = 2131231597;
        public static final int net_loading_07 = 2131231598;

        private drawable() {
        }
    }

    public static final class id {
        public static final int loading_process_dialog_progressBar = 2131297759;

        private id() {
        }
    }

    public static final class layout {
        public static final int loading_process_dialog_anim = 2131493205;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820637;
        public static final int qfc_net_server = 2131821681;
        public static final int qfc_net_error_unknown_host = 2131821682;
        public static final int qfc_net_error_timeout = 2131821683;
        public static final int qfc_net_error_json = 2131821684;
        public static final int qfc_net_error_connect = 2131821685;
        public static final int qfc_net_error_ssl = 2131821686;
        public static final int qfc_net_error_io = 2131821687;
        public static final int qfc_net_error_unknown = 2131821688;

        private string() {
        }
    }
}
