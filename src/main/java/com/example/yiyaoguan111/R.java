package com.example.yiyaoguan111;

// Generated resource identifiers: animations, arrays and attributes.
public final class R {

    private R() {}

    public static final class anim {
        private anim() {}

        public static final int activity_translate_in = 0x7f01000c;

        public static final int activity_translate_out = 0x7f01000d;

        public static final int anim_float_window_enter = 0x7f010010;

        public static final int anim_float_window_exit = 0x7f010011;

        public static final int anim_update_dialog_in = 0x7f010012;

        public static final int anim_update_dialog_out = 0x7f010013;

        public static final int cover_rotate = 0x7f010020;

        public static final int dcloud_unimp_close_exit = 0x7f010030;

        public static final int dcloud_unimp_host_close_exit = 0x7f010032;

        public static final int dcloud_unimp_host_open_enter = 0x7f010033;

        public static final int dcloud_unimp_open_enter = 0x7f010034;

        public static final int dialog_enter = 0x7f010039;

        public static final int dialog_exit = 0x7f01003a;

        public static final int dialog_family_doctor_in = 0x7f01003b;

        public static final int dialog_family_doctor_out = 0x7f01003c;

        public static final int fade_in = 0x7f01003f;

        public static final int fade_out = 0x7f010040;

        public static final int in_animation = 0x7f010046;

        public static final int out_animation = 0x7f01004e;

        public static final int page_bottom_in = 0x7f01004f;

        public static final int page_bottom_out = 0x7f010050;

        public static final int page_no_slide = 0x7f010051;

        public static final int pop_fade_scale_in = 0x7f010052;

        public static final int pop_fade_scale_out = 0x7f010053;

        public static final int popupwindow_hide = 0x7f010054;

        public static final int popupwindow_show = 0x7f010055;

        public static final int push_bottom_in = 0x7f010056;

        public static final int push_bottom_out = 0x7f010057;

        public static final int slide_in_down = 0x7f010058;

        public static final int slide_in_up = 0x7f010059;

        public static final int slide_out_left = 0x7f01005a;

        public static final int slide_out_right = 0x7f01005b;
    }

    public static final class array {
        private array() {}

        public static final int arc_colors = 0x7f030000;

        public static final int arr_gains = 0x7f030001;

        public static final int arr_speeds = 0x7f030002;

        public static final int basic_info = 0x7f030003;

        public static final int health_info = 0x7f030006;

        public static final int life_habit = 0x7f030007;
    }

    public static final class attr {
        private attr() {}

        public static final int animTime = 0x7f04003c;

        public static final int antiAlias = 0x7f040041;

        public static final int arcColor1 = 0x7f040044;

        public static final int arcColor2 = 0x7f040045;

        public static final int arcColor3 = 0x7f040046;

        public static final int arcColors = 0x7f040047;

        public static final int arcWidth = 0x7f040049;

        public static final int auto_select_effect = 0x7f040058;

        public static final int back_endColor = 0x7f04005a;

        public static final int back_resource = 0x7f04005b;

        public static final int back_startColor = 0x7f04005c;

        public static final int badge_offsetx = 0x7f04006f;

        public static final int badge_offsety = 0x7f040070;

        public static final int bgArcColor = 0x7f040082;

        public static final int bgArcWidth = 0x7f040083;

        public static final int borderRadius = 0x7f040085;

        public static final int border_color = 0x7f040089;

        public static final int border_color_image = 0x7f04008a;

        public static final int border_width = 0x7f04008b;

        public static final int border_width_image = 0x7f04008c;

        public static final int bottomLeft = 0x7f040090;

        public static final int bottomRight = 0x7f040092;

        public static final int bottom_layout_id = 0x7f040095;

        public static final int bottomdp = 0x7f040096;

        public static final int bottomspace = 0x7f040097;

        public static final int bubble_angle = 0x7f0400a4;

        public static final int bubble_arrowHeight = 0x7f0400a5;

        public static final int bubble_arrowLocation = 0x7f0400a6;

        public static final int bubble_arrowOffset = 0x7f0400a7;

        public static final int bubble_arrowTop = 0x7f0400a8;

        public static final int bubble_arrowWidth = 0x7f0400a9;

        public static final int centered = 0x7f0400cd;

        public static final int circle_count = 0x7f0400f1;

        public static final int circle_radius = 0x7f0400f2;

        public static final int circle_width = 0x7f0400f3;

        public static final int clickable = 0x7f0400fc;

        public static final int clipPadding = 0x7f0400fd;

        public static final int column_count = 0x7f04013f;

        public static final int contextSize = 0x7f040159;

        public static final int contextText = 0x7f04015a;

        public static final int coupon_bak = 0x7f040170;

        public static final int cup_bitmap = 0x7f040172;

        public static final int dash_line_color = 0x7f040180;

        public static final int dash_line_gap = 0x7f040181;

        public static final int dash_line_orientation = 0x7f040182;

        public static final int dash_line_width = 0x7f040183;

        public static final int default_circle_color = 0x7f04018f;

        public static final int default_img = 0x7f040190;

        public static final int direction = 0x7f04019c;

        public static final int discount_bak = 0x7f04019d;

        public static final int display_check = 0x7f04019f;

        public static final int displaytype = 0x7f0401a0;

        public static final int dragEdge = 0x7f0401ad;

        public static final int drawableHeight = 0x7f0401b3;

        public static final int drawableSrc = 0x7f0401b7;

        public static final int drawableWidth = 0x7f0401bc;

        public static final int emojiconSize = 0x7f0401d0;

        public static final int emojiconTextLength = 0x7f0401d1;

        public static final int emojiconTextStart = 0x7f0401d2;

        public static final int empty_back = 0x7f0401d4;

        public static final int fadeDelay = 0x7f040210;

        public static final int fadeLength = 0x7f040212;

        public static final int fades = 0x7f040213;

        public static final int fillColor = 0x7f04022b;

        public static final int first_color = 0x7f04022d;

        public static final int first_inputType = 0x7f04022e;

        public static final int first_text = 0x7f04022f;

        public static final int flingVelocity = 0x7f040232;

        public static final int footerColor = 0x7f04025c;

        public static final int footerIndicatorHeight = 0x7f04025d;

        public static final int footerIndicatorStyle = 0x7f04025e;

        public static final int footerIndicatorUnderlinePadding = 0x7f04025f;

        public static final int footerLineHeight = 0x7f040260;

        public static final int footerPadding = 0x7f040261;

        public static final int gap = 0x7f040266;

        public static final int gapWidth = 0x7f040268;

        public static final int gravity = 0x7f04026e;

        public static final int health_info_title = 0x7f040273;

        public static final int health_max_select = 0x7f040274;

        public static final int hide_all = 0x7f04027e;

        public static final int hint = 0x7f040281;

        public static final int hintColor = 0x7f040283;

        public static final int hintSize = 0x7f040285;

        public static final int iconSize = 0x7f040291;

        public static final int icon_list_loop = 0x7f040295;

        public static final int icon_once = 0x7f040296;

        public static final int icon_order_play = 0x7f040297;

        public static final int icon_play_background_disable = 0x7f040298;

        public static final int icon_play_background_enable = 0x7f040299;

        public static final int icon_single_play = 0x7f04029a;

        public static final int icon_time_off = 0x7f04029b;

        public static final int imgCount = 0x7f0402a9;

        public static final int imgHeight = 0x7f0402aa;

        public static final int imgWidth = 0x7f0402ab;

        public static final int img_height = 0x7f0402ac;

        public static final int img_stroke = 0x7f0402ad;

        public static final int img_width = 0x7f0402ae;

        public static final int imge_height = 0x7f0402af;

        public static final int imge_width = 0x7f0402b0;

        public static final int imgesize = 0x7f0402b1;

        public static final int imgtext_margin = 0x7f0402b2;

        public static final int inflate_id = 0x7f0402c4;

        public static final int innerBakColor = 0x7f0402c6;

        public static final int innerGap = 0x7f0402c7;

        public static final int is344Format = 0x7f0402c9;

        public static final int isClickStop = 0x7f0402ca;

        public static final int isLandscape = 0x7f0402cb;

        public static final int isSelected = 0x7f0402d1;

        public static final int isTop = 0x7f0402d2;

        public static final int is_bg_center_crop = 0x7f0402d3;

        public static final int is_circle = 0x7f0402d4;

        public static final int item_background_color = 0x7f0402f2;

        public static final int left_margin = 0x7f04035b;

        public static final int left_text = 0x7f04035c;

        public static final int leftspace = 0x7f04035d;

        public static final int linePosition = 0x7f040362;

        public static final int lineWidth = 0x7f040364;

        public static final int line_width = 0x7f040365;

        public static final int loading_text_color = 0x7f040377;

        public static final int mTabAnimateRes = 0x7f04038f;

        public static final int mTabStaticRes = 0x7f040390;

        public static final int maxValue = 0x7f0403bf;

        public static final int max_display_count = 0x7f0403c2;

        public static final int max_pic_count = 0x7f0403c3;

        public static final int max_select = 0x7f0403c4;

        public static final int minDistRequestDisallowParent = 0x7f0403ce;

        public static final int ml_border_color = 0x7f0403d4;

        public static final int ml_border_width = 0x7f0403d5;

        public static final int ml_press_alpha = 0x7f0403d6;

        public static final int ml_press_color = 0x7f0403d7;

        public static final int ml_radius = 0x7f0403d8;

        public static final int ml_shape_type = 0x7f0403d9;

        public static final int mode = 0x7f0403e0;

        public static final int mv_backgroundColor = 0x7f040401;

        public static final int mv_cornerRadius = 0x7f040402;

        public static final int mv_isRadiusHalfHeight = 0x7f040403;

        public static final int mv_isWidthHeightEqual = 0x7f040404;

        public static final int mv_strokeColor = 0x7f040405;

        public static final int mv_strokeWidth = 0x7f040406;

        public static final int normalTextSize = 0x7f040412;

        public static final int normal_color = 0x7f040413;

        public static final int pageColor = 0x7f040431;

        public static final int pager_MarginBottom = 0x7f040432;

        public static final int pager_MarginTop = 0x7f040433;

        public static final int pager_loop = 0x7f040434;

        public static final int passed_circle_color = 0x7f040439;

        public static final int point_is_show = 0x7f040453;

        public static final int point_margin_bottom = 0x7f040454;

        public static final int point_margin_page = 0x7f040455;

        public static final int point_normal_color = 0x7f040456;

        public static final int point_select_color = 0x7f040457;

        public static final int precision = 0x7f040461;

        public static final int radius = 0x7f040475;

        public static final int right_drawable = 0x7f04048a;

        public static final int right_margin = 0x7f04048b;

        public static final int right_text = 0x7f04048c;

        public static final int rightdp = 0x7f04048d;

        public static final int rightspace = 0x7f04048e;

        public static final int round_circle_background_color = 0x7f04049d;

        public static final int round_circle_background_drawable = 0x7f04049e;

        public static final int round_circle_shadowColor = 0x7f04049f;

        public static final int round_circle_shadowOffsetX = 0x7f0404a0;

        public static final int round_circle_shadowOffsetY = 0x7f0404a1;

        public static final int round_circle_shadowSize = 0x7f0404a2;

        public static final int round_radius = 0x7f0404a3;

        public static final int row_count = 0x7f0404aa;

        public static final int rows = 0x7f0404ab;

        public static final int second_color = 0x7f0404de;

        public static final int second_inputType = 0x7f0404df;

        public static final int second_text = 0x7f0404e0;

        public static final int selectedBold = 0x7f0404e4;

        public static final int selectedColor = 0x7f0404e5;

        public static final int selectedTextColor = 0x7f0404e6;

        public static final int selectedTextSize = 0x7f0404e7;

        public static final int selected_color = 0x7f0404e8;

        public static final int share = 0x7f0404f1;

        public static final int show_empty = 0x7f04050a;

        public static final int sign_day = 0x7f040515;

        public static final int sl_cornerRadius = 0x7f04051a;

        public static final int sl_direction = 0x7f04051b;

        public static final int sl_dx = 0x7f04051c;

        public static final int sl_dy = 0x7f04051d;

        public static final int sl_fillColor = 0x7f04051e;

        public static final int sl_shadowColor = 0x7f04051f;

        public static final int sl_shadowRadius = 0x7f040520;

        public static final int sleider_align = 0x7f040521;

        public static final int slider_height = 0x7f040523;

        public static final int slider_width = 0x7f040524;

        public static final int snap = 0x7f040528;

        public static final int starCount = 0x7f040578;

        public static final int starEmpty = 0x7f040579;

        public static final int starFill = 0x7f04057a;

        public static final int starHalf = 0x7f04057b;

        public static final int starImageSize = 0x7f04057c;

        public static final int starPadding = 0x7f04057d;

        public static final int starStep = 0x7f04057e;

        public static final int startAngle = 0x7f04057f;

        public static final int stepSize = 0x7f04058f;

        public static final int strokeColor = 0x7f040590;

        public static final int stroke_width = 0x7f040592;

        public static final int sweepAngle = 0x7f0405a3;

        public static final int swipeMode = 0x7f0405a4;

        public static final int switchMinWidth1 = 0x7f0405a6;

        public static final int switchPadding1 = 0x7f0405a8;

        public static final int switchStyle1 = 0x7f0405aa;

        public static final int switchTextAppearance1 = 0x7f0405ac;

        public static final int tabName = 0x7f0405bd;

        public static final int textAllCaps = 0x7f0405d0;

        public static final int textColor = 0x7f0405fb;

        public static final int textColorHighlight = 0x7f0405fd;

        public static final int textColorHint = 0x7f0405fe;

        public static final int textColorLink = 0x7f0405ff;

        public static final int textOff1 = 0x7f04060c;

        public static final int textOffsetPercentInRadius = 0x7f04060d;

        public static final int textOn1 = 0x7f04060e;

        public static final int textSize = 0x7f040613;

        public static final int textStyle = 0x7f040615;

        public static final int text_color = 0x7f040616;

        public static final int text_is_show = 0x7f040617;

        public static final int text_size = 0x7f040618;

        public static final int text_text = 0x7f040619;

        public static final int textback = 0x7f04061a;

        public static final int textsize = 0x7f04061b;

        public static final int textwidth = 0x7f040620;

        public static final int third_inputType = 0x7f040625;

        public static final int third_text = 0x7f040626;

        public static final int thumb1 = 0x7f040627;

        public static final int thumbTextPadding1 = 0x7f04062e;

        public static final int titlePadding = 0x7f040647;

        public static final int title_color = 0x7f04064c;

        public static final int tl_divider_color = 0x7f04064d;

        public static final int tl_divider_padding = 0x7f04064e;

        public static final int tl_divider_width = 0x7f04064f;

        public static final int tl_indicator_anim_duration = 0x7f040650;

        public static final int tl_indicator_anim_enable = 0x7f040651;

        public static final int tl_indicator_bounce_enable = 0x7f040652;

        public static final int tl_indicator_color = 0x7f040653;

        public static final int tl_indicator_corner_radius = 0x7f040654;

        public static final int tl_indicator_gravity = 0x7f040655;

        public static final int tl_indicator_height = 0x7f040656;

        public static final int tl_indicator_margin_bottom = 0x7f040657;

        public static final int tl_indicator_margin_left = 0x7f040658;

        public static final int tl_indicator_margin_right = 0x7f040659;

        public static final int tl_indicator_margin_top = 0x7f04065a;

        public static final int tl_indicator_style = 0x7f04065b;

        public static final int tl_indicator_width = 0x7f04065c;

        public static final int tl_indicator_width_equal_title = 0x7f04065d;

        public static final int tl_isShowShadow = 0x7f04065e;

        public static final int tl_shadowColor = 0x7f04065f;

        public static final int tl_shadowDx = 0x7f040660;

        public static final int tl_shadowDy = 0x7f040661;

        public static final int tl_shadowRadius = 0x7f040662;

        public static final int tl_tab_padding = 0x7f040663;

        public static final int tl_tab_space_equal = 0x7f040664;

        public static final int tl_tab_width = 0x7f040665;

        public static final int tl_textAllCaps = 0x7f040666;

        public static final int tl_textBold = 0x7f040667;

        public static final int tl_textSelectBak = 0x7f040668;

        public static final int tl_textSelectColor = 0x7f040669;

        public static final int tl_textSelectSize = 0x7f04066a;

        public static final int tl_textUnSelectSize = 0x7f04066b;

        public static final int tl_textUnselectBak = 0x7f04066c;

        public static final int tl_textUnselectColor = 0x7f04066d;

        public static final int tl_underline_color = 0x7f04066e;

        public static final int tl_underline_gravity = 0x7f04066f;

        public static final int tl_underline_height = 0x7f040670;

        public static final int topLeft = 0x7f04067a;

        public static final int topPadding = 0x7f04067b;

        public static final int topRight = 0x7f04067c;

        public static final int topdp = 0x7f04067d;

        public static final int topspace = 0x7f04067e;

        public static final int track1 = 0x7f040684;

        public static final int type = 0x7f040697;

        public static final int typeface = 0x7f040698;

        public static final int unSelectedTextColor = 0x7f040699;

        public static final int unit = 0x7f04069a;

        public static final int unitColor = 0x7f04069b;

        public static final int unitSize = 0x7f04069c;

        public static final int unselectedColor = 0x7f04069e;

        public static final int value = 0x7f0406a6;

        public static final int valueColor = 0x7f0406a7;

        public static final int valueSize = 0x7f0406a8;

        public static final int verticalSpacing = 0x7f0406ac;

        public static final int vpiCirclePageIndicatorStyle = 0x7f0406b5;

        public static final int vpiIconPageIndicatorStyle = 0x7f0406b6;

        public static final int vpiLinePageIndicatorStyle = 0x7f0406b7;

        public static final int vpiTabPageIndicatorStyle = 0x7f0406b8;

        public static final int vpiTitlePageIndicatorStyle = 0x7f0406b9;

        public static final int vpiUnderlinePageIndicatorStyle = 0x7f0406ba;

        public static final int wrongName = 0x7f0406cc;

        public static final int zpb_bg_color = 0x7f0406e3;

        public static final int zpb_max = 0x7f0406e4;

        public static final int zpb_padding = 0x7f0406e5;

        public static final int zpb_pb_color = 0x7f0406e6;

        public static final int zpb_progress = 0x7f0406e7;

        public static final int zpb_text_color = 0x7f0406e8;

        public static final int zpb_text_size = 0x7f0406e9;
    }

}
