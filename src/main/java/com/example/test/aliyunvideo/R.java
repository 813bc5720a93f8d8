package com.example.test.aliyunvideo;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int alivc_common_bg_black_alpha_50 = 2131099687;
        public static final int alivc_common_bg_black_alpha_70 = 2131099688;
        public static final int alivc_common_bg_black_alpha_80 = 2131099689;
        public static final int alivc_common_bg_cyan_light = 2131099690;
        public static final int alivc_common_font_white = 2131099691;
        public static final int alivc_common_font_white_light = 2131099692;
        public static final int alivc_common_line_cyan_light = 2131099693;
        public static final int alivc_common_white = 2131099694;
        public static final int alivc_player_theme_blue = 2131099695;
        public static final int alivc_player_theme_green = 2131099696;
        public static final int alivc_player_theme_orange = 2131099697;
        public static final int alivc_player_theme_red = 2131099698;
        public static final int colorAccent = 2131099748;

        private color() {
        }
    }

    public static final class dimen {
        public static final int alivc_common_font_12 = 2131165267;
        public static final int alivc_common_font_14 = 2131165268;
        public static final int alivc_common_font_15 = 2131165269;
        public static final int alivc_common_height_group_30 = 2131165270;
        public static final int alivc_common_height_tv_30 = 2131165271;
        public static final int alivc_common_line_1dp = 2131165272;
        public static final int alivc_common_line_3dp = 2131165273;
        public static final int alivc_common_margin_10 = 2131165274;
        public static final int alivc_common_margin_16 = 2131165275;
        public static final int alivc_common_margin_30 = 2131165276;
        public static final int alivc_common_margin_8 = 2131165277;
        public static final int alivc_common_padding_5 = 2131165278;
        public static final int alivc_common_padding_8 = 2131165279;
        public static final int alivc_common_radius_4 = 2131165280;
        public static final int alivc_common_radius_5 = 2131165281;
        public static final int alivc_common_size_icon_70 = 2131165282;
        public static final int alivc_common_size_progress_28 = 2131165283;
        public static final int alivc_common_width_group_82 = 2131165284;
        public static final int alivc_palyer_dialog_loading_width = 2131165285;
        public static final int alivc_player_dialog_err_height = 2131165286;
        public static final int alivc_player_dialog_err_width = 2131165287;
        public static final int alivc_player_gesture_dialog_size = 2131165288;
        public static final int alivc_player_info_seekbar_height = 2131165289;
        public static final int alivc_player_info_seekbar_offset = 2131165290;
        public static final int alivc_player_loading_height = 2131165291;
        public static final int alivc_player_loading_width = 2131165292;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int alivc_brightness = 2131230807;
        public static final int alivc_dialog_error_bg = 2131230808;
        public static final int alivc_dialog_gesture_bg = 2131230809;
        public static final int alivc_info_seekbar_bg_blue = 2131230810;
        public static final int alivc_info_seekbar_bg_green = 2131230811;
        public static final int alivc_info_seekbar_bg_orange = 2131230812;
        public static final int alivc_info_seekbar_bg_red = 2131230813;
        public static final int alivc_info_seekbar_thumb_blue = 2131230814;
        public static final int alivc_info_seekbar_thumb_green = 2131230815;
        public static final int alivc_info_seekbar_thumb_orange = 2131230816;
        public static final int alivc_info_seekbar_thumb_red = 2131230817;
        public static final int alivc_infobar_bg = 2131230818;
        public static final int alivc_loading_10 = 2131230819;
        public static final int alivc_playstate_pause = 2131230820;
        public static final int alivc_playstate_play = 2131230821;
        public static final int alivc_refresh_blue = 2131230822;
        public static final int alivc_refresh_green = 2131230823;
        public static final int alivc_refresh_orange = 2131230824;
        public static final int alivc_refresh_red = 2131230825;
        public static final int alivc_rr_bg_blue = 2131230826;
        public static final int alivc_rr_bg_green = 2131230827;
        public static final int alivc_rr_bg_orange = 2131230828;
        public static final int alivc_rr_bg_red = 2131230829;
        public static final int alivc_screen_mode_large = 2131230830;
        public static final int alivc_screen_mode_small = 2131230831;
        public static final int alivc_seek_forward = 2131230832;
        public static final int alivc_seek_rewind = 2131230833;
        public static final int alivc_seekbar_thumb_blue = 2131230834;
        public static final int alivc_titlebar_bg = 2131230835;
        public static final int alivc_volume_img = 2131230836;
        public static final int alivc_volume_mute = 2131230837;
        public static final int alivc_volume_unmute = 2131230838;
        public static final int ic_clear_white_24dp = 2131231287;
        public static final int ic_start_play = 2131231624;
        public static final int loading_rotate = 2131231813;
        public static final int quan = 2131231936;
        public static final int shape_fff3ef_7r = 2131232249;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alivc_info_small_seekbar = 2131361940;
        public static final int alivc_player_state = 2131361941;
        public static final int alivc_screen_mode = 2131361942;
        public static final int alivc_title_back = 2131361943;
        public static final int alivc_volume_control = 2131361944;
        public static final int code = 2131362273;
        public static final int common_view_pager_item_tag = 2131362279;
        public static final int continue_play = 2131362301;
        public static final int controlbar = 2131362305;
        public static final int gesture_image = 2131362767;
        public static final int gesture_text = 2131362768;
        public static final int iv_thumbnail = 2131363292;
        public static final int loading_layout = 2131363539;
        public static final int msg = 2131363667;
        public static final int net_speed = 2131363718;
        public static final int replay = 2131364033;
        public static final int retry = 2131364038;
        public static final int retry_btn = 2131364039;
        public static final int titlebar = 2131364578;
        public static final int trailers_mask = 2131364601;
        public static final int tv_page = 2131365221;
        public static final int tv_position = 2131365265;
        public static final int tv_tips = 2131365478;
        public static final int viewPager = 2131365639;

        private id() {
        }
    }

    public static final class layout {
        public static final int alivc_dialog_error = 2131558599;
        public static final int alivc_dialog_gesture = 2131558600;
        public static final int alivc_dialog_loading = 2131558601;
        public static final int alivc_dialog_netchange = 2131558602;
        public static final int alivc_dialog_replay = 2131558603;
        public static final int alivc_trailers_view_layout = 2131558604;
        public static final int alivc_view_control = 2131558605;
        public static final int alivc_view_thumbnail = 2131558606;
        public static final int common_view_pager_layout = 2131558640;

        private layout() {
        }
    }

    public static final class string {
        public static final int alivc_error_code = 2131886118;
        public static final int alivc_error_msg = 2131886119;
        public static final int alivc_loading = 2131886120;
        public static final int alivc_retry = 2131886121;
        public static final int alivc_tips_trailer = 2131886122;
        public static final int alivc_tips_trailer_end = 2131886123;
        public static final int app_name = 2131886125;
        public static final int play_error = 2131886849;

        private string() {
        }
    }

    public static final class style {
        public static final int alivc_info_seekbar = 2131952722;

        private style() {
        }
    }
}
