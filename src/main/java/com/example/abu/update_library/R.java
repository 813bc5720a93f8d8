package com.example.abu.update_library;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static final int ic_big_close=2131231220;
        public static final int ic_update_bak=2131231667;
        public static final int ic_update_bottom_bak=2131231668;
        public static final int shape_fff9e0_ffce89_20r=2131232252;
        public static final int shape_white_10r=2131232305;
        public static final int shape_white_8r=2131232311;
    }
    public static final class id {
        private id() {}
        public static final int tv_cancel=2131364798;
        public static final int tv_install=2131365070;
        public static final int tv_restart=2131365323;
        public static final int tv_sure=2131365447;
        public static final int tv_update_content=2131365498;
        public static final int tv_update_content_title=2131365499;
        public static final int view_bak=2131365648;
        public static final int view_content_bak=2131365661;
        public static final int view_update_bottom_bak=2131365709;
    }
    public static final class layout {
        private layout() {}
        public static final int dialog_layout=2131558719;
    }

    public static final class string {
        private string() {}
        public static final int app_name=2131886125;
    }
    public static final class style {
        private style() {}
        public static final int app_transparent_activity=2131952724;
    }

    public static final class xml {
        private xml() {}
        public static final int update_provider_paths=2132082697;
    }

}
