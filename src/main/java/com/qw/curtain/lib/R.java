package com.qw.curtain.lib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int alpha_in = 2130837518;
        public static final int alpha_out = 2130837519;
        private anim() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820637;
        private string() {
        }
    }

    public static final class style {
        public static final int TransparentDialog = 2131886520;
        public static final int dialogWindowAnim = 2131886657;

        private style() {
        }
    }

}
