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

    public static final class color {
        private color() {}

        public static final int _gray = 2131099648;
        public static final int _orange = 2131099649;
        public static final int address_gray = 2131099684;
        public static final int address_view = 2131099685;
        public static final int albumback = 2131099686;
        public static final int black = 2131099707;
        public static final int blue = 2131099709;
        public static final int btn_unavailable_selector = 2131099725;
        public static final int btn_unpressed_selector = 2131099726;
        public static final int btncolor = 2131099727;
        public static final int center_font = 2131099741;
        public static final int color_000e40 = 2131099754;
        public static final int color_007AFF = 2131099755;
        public static final int color_00C5C6 = 2131099756;
        public static final int color_00cedd = 2131099757;
        public static final int color_010f40 = 2131099758;
        public static final int color_03C1C2 = 2131099759;
        public static final int color_03c5c6 = 2131099760;
        public static final int color_04C5C6 = 2131099761;
        public static final int color_04c5c7 = 2131099762;
        public static final int color_08C6C7 = 2131099763;
        public static final int color_093172 = 2131099764;
        public static final int color_11B9B8 = 2131099765;
        public static final int color_1DBBBB = 2131099766;
        public static final int color_1a1a1a = 2131099767;
        public static final int color_1a9a9a9 = 2131099768;
        public static final int color_1cb0b0b0 = 2131099770;
        public static final int color_1dcacc = 2131099771;
        public static final int color_1dcbcd = 2131099772;
        public static final int color_22AFB9 = 2131099773;
        public static final int color_2472b3 = 2131099775;
        public static final int color_282828 = 2131099776;
        public static final int color_287fc4 = 2131099777;
        public static final int color_28b1bb = 2131099778;
        public static final int color_29120f = 2131099779;
        public static final int color_2980c4 = 2131099781;
        public static final int color_2980c5 = 2131099782;
        public static final int color_29cfc9 = 2131099783;
        public static final int color_2ed9d1 = 2131099784;
        public static final int color_3c3c3c = 2131099785;
        public static final int color_42d3d5 = 2131099786;
        public static final int color_42d3d6 = 2131099787;
        public static final int color_4c4c4c = 2131099789;
        public static final int color_56de9a = 2131099792;
        public static final int color_5B108B = 2131099794;
        public static final int color_6E6F76 = 2131099798;
        public static final int color_6a685e = 2131099799;
        public static final int color_787878 = 2131099800;
        public static final int color_805c5c5c = 2131099801;
        public static final int color_828489 = 2131099802;
        public static final int color_969696 = 2131099804;
        public static final int color_98b5b5 = 2131099805;
        public static final int color_99000000 = 2131099806;
        public static final int color_999999 = 2131099807;
        public static final int color_99fff = 2131099808;
        public static final int color_9c9c9c = 2131099809;
        public static final int color_AFB0B4 = 2131099810;
        public static final int color_B0B0B4 = 2131099811;
        public static final int color_BBB9B9 = 2131099812;
        public static final int color_DBF0F1 = 2131099813;
        public static final int color_E7F1F1 = 2131099814;
        public static final int color_FE5D6B = 2131099815;
        public static final int color_FF4F00 = 2131099816;
        public static final int color_FF5555 = 2131099817;
        public static final int color_FF5722 = 2131099818;
        public static final int color_FFE3ED = 2131099819;
        public static final int color_a97256 = 2131099820;
        public static final int color_ababab = 2131099821;
        public static final int color_b1b1b1 = 2131099823;
        public static final int color_b3000000 = 2131099824;
        public static final int color_b3fefc = 2131099826;
        public static final int color_b7b8b0 = 2131099827;
        public static final int color_bbbbbb = 2131099828;
        public static final int color_bcbcbd = 2131099829;
        public static final int color_c3c3c3 = 2131099834;
        public static final int color_c5c5c5 = 2131099835;
        public static final int color_cbcbcb = 2131099836;
        public static final int color_ccffffff = 2131099838;
        public static final int color_d3eff3 = 2131099839;
        public static final int color_d8d8d8 = 2131099840;
        public static final int color_dadada = 2131099842;
        public static final int color_dedede = 2131099843;
        public static final int color_e2e2e2 = 2131099844;
        public static final int color_e2f2f2 = 2131099845;
        public static final int color_e44639 = 2131099846;
        public static final int color_e4e8f8 = 2131099847;
        public static final int color_e4f4f4 = 2131099848;
        public static final int color_e5e7e9 = 2131099849;
        public static final int color_e6f1fa = 2131099851;
        public static final int color_e6f6f5 = 2131099852;
        public static final int color_e9e8e8 = 2131099854;
        public static final int color_eaeaea = 2131099855;
        public static final int color_ec5746 = 2131099856;
        public static final int color_ed7e75 = 2131099857;
        public static final int color_ededed = 2131099858;
        public static final int color_f0f0f0 = 2131099859;
        public static final int color_f2a841 = 2131099860;
        public static final int color_f2eaf7 = 2131099861;
        public static final int color_f2f2f2 = 2131099862;
        public static final int color_f48e86 = 2131099864;
        public static final int color_f4f4f4 = 2131099865;
        public static final int color_f5f5f8 = 2131099867;
        public static final int color_f5f7fa = 2131099868;
        public static final int color_f73035 = 2131099869;
        public static final int color_fafafa = 2131099871;
        public static final int color_fdfdfd = 2131099872;
        public static final int color_fe3b30 = 2131099873;
        public static final int color_ff4a64 = 2131099874;
        public static final int color_ff6b5f = 2131099875;
        public static final int color_ff727073 = 2131099876;
        public static final int color_ffd3c6 = 2131099877;
        public static final int color_ffe7df = 2131099878;
        public static final int color_ffecd6 = 2131099879;
        public static final int color_fff8f5 = 2131099880;
        public static final int dark = 2131099891;
        public static final int default_shadow_color = 2131099895;
        public static final int dialog_line = 2131099934;
        public static final int dimgray = 2131099939;
        public static final int disease_self_view = 2131099940;
        public static final int divider_gray = 2131099941;
        public static final int divider_list = 2131099942;
        public static final int goods_p_color = 2131099963;
        public static final int gray = 2131099964;
        public static final int green = 2131099970;
        public static final int grey_333333 = 2131099981;
        public static final int grey_cacaca = 2131099982;
        public static final int grey_f6f6f6 = 2131099984;
        public static final int grey_f7f7f7 = 2131099985;
        public static final int health_color_fan = 2131099991;
        public static final int health_color_main = 2131099992;
        public static final int home_title_centent_color = 2131099996;
        public static final int home_title_centent_no_color = 2131099997;
        public static final int jiesuan_payway_text_down = 2131100013;
        public static final int kf_tag_unselect = 2131100014;
        public static final int lightgray = 2131100020;
        public static final int list_bg = 2131100022;
        public static final int littleblack = 2131100023;
        public static final int littlegray = 2131100024;
        public static final int main_button_color = 2131100344;
        public static final int main_button_tv1 = 2131100345;
        public static final int maingray = 2131100346;
        public static final int mycenter_glod = 2131100500;
        public static final int mygray = 2131100501;
        public static final int mygreen = 2131100502;
        public static final int new_blue = 2131100505;
        public static final int new_new_blue = 2131100506;
        public static final int newblue = 2131100507;
        public static final int newgray = 2131100508;
        public static final int newtextblue = 2131100509;
        public static final int none_color = 2131100510;
        public static final int orangered = 2131100516;
        public static final int pink = 2131100518;
        public static final int possible_result_points = 2131100519;
        public static final int province_line_border = 2131100533;
        public static final int red = 2131100540;
        public static final int result_view = 2131100551;
        public static final int rx_blue = 2131100555;
        public static final int rx_success = 2131100556;
        public static final int rx_successlight = 2131100557;
        public static final int sele_dis_test_item_textview_color = 2131100570;
        public static final int select_222222_5b108b = 2131100571;
        public static final int select_222222_c3c7dc = 2131100572;
        public static final int select_2980c4_222 = 2131100573;
        public static final int select_comment_tag = 2131100574;
        public static final int select_sex_btn = 2131100575;
        public static final int selector_22afb9_ffffff = 2131100576;
        public static final int selector_28b1bb_333333_text = 2131100577;
        public static final int selector_28b1bb_666666_text = 2131100578;
        public static final int selector_28b1bb_999999_text = 2131100579;
        public static final int selector_333333_ffffff = 2131100580;
        public static final int selector_99999_ffffff = 2131100581;
        public static final int selector_ff6b5f_e44639_enable = 2131100582;
        public static final int selector_spec_text = 2131100583;
        public static final int selector_tag_text = 2131100584;
        public static final int selector_vcode_text = 2131100585;
        public static final int shopping_car_group_price = 2131100587;
        public static final int text_available_selector = 2131100607;
        public static final int text_unavailable_selector = 2131100609;
        public static final int textblue = 2131100610;
        public static final int textgray = 2131100611;
        public static final int textpink = 2131100612;
        public static final int video_call_peer_close_cameral_text_color = 2131100622;
        public static final int video_call_peer_close_cameral_text_shadow = 2131100623;
        public static final int viewfinder_mask = 2131100625;
        public static final int white = 2131100627;
        public static final int whitesmoke = 2131100629;
        public static final int yiyaoguan_blue = 2131100636;
        public static final int ysf_grey_c4c4c4 = 2131100695;

    }

    public static final class drawable {
        public static final int address_bubble = 2131230805;
        public static final int address_logist = 2131230806;
        public static final int all_department = 2131230839;
        public static final int andrology = 2131230840;
        public static final int app_icon = 2131230842;
        public static final int askservice = 2131230844;
        public static final int attention_nul = 2131230845;
        public static final int audience_like = 2131230846;
        public static final int audience_mute = 2131230847;
        public static final int avator_member = 2131230849;
        public static final int avchat_bottom_logout = 2131230850;
        public static final int avchat_call_bg = 2131230851;
        public static final int avchat_video_switch_camera_disable = 2131230852;
        public static final int avtor_children = 2131230855;
        public static final int avtor_family_doc = 2131230856;
        public static final int avtor_female_patient = 2131230857;
        public static final int avtor_male_patient = 2131230858;
        public static final int avtor_parent = 2131230859;
        public static final int b2c_tip_head = 2131230860;
        public static final int b2c_tip_tip = 2131230861;
        public static final int background_process_control_seekbar_bg = 2131230862;
        public static final int bak_coupon_bottom = 2131230863;
        public static final int bak_get_ok = 2131230864;
        public static final int beauty_on = 2131230865;
        public static final int beiban = 2131230866;
        public static final int benjing = 2131230867;
        public static final int bg_rectangle = 2131230868;
        public static final int bg_white_shape = 2131230869;
        public static final int bindingcard = 2131230870;
        public static final int biyan = 2131230871;
        public static final int black_point_right = 2131230872;
        public static final int blue_point_down = 2131230873;
        public static final int blue_point_up = 2131230874;
        public static final int blue_speaker_bak = 2131230875;
        public static final int blue_whiteback_close = 2131230876;
        public static final int bt_nobgd = 2131230877;
        public static final int btn_delete = 2131230882;
        public static final int btn_health_measure = 2131230883;
        public static final int btn_order_cancel = 2131230884;
        public static final int call_accept_sleep = 2131230890;
        public static final int camera_flip_white = 2131230896;
        public static final int car_weixuanzhong = 2131230897;
        public static final int car_xuanzhong = 2131230898;
        public static final int cart_back = 2131230899;
        public static final int cart_blue_check = 2131230900;
        public static final int cart_minus_enable = 2131230901;
        public static final int cart_minus_unable = 2131230902;
        public static final int cart_oneday = 2131230903;
        public static final int cart_orange_check = 2131230904;
        public static final int cart_plus = 2131230905;
        public static final int cart_purple_check = 2131230906;
        public static final int center_blood_pressure = 2131230907;
        public static final int center_coupon = 2131230908;
        public static final int center_jmup = 2131230909;
        public static final int center_live = 2131230910;
        public static final int center_service = 2131230911;
        public static final int center_setup = 2131230912;
        public static final int center_xuehongdanbai = 2131230913;
        public static final int chakangouwucheanniu = 2131230914;
        public static final int chakanwuliu = 2131230915;
        public static final int checking = 2131230916;
        public static final int chinese_medicine = 2131230917;
        public static final int chouyan = 2131230918;
        public static final int circle_cdcdcd_ffffff = 2131230919;
        public static final int circle_ebebeb_cdcdcd = 2131230920;
        public static final int circle_shape = 2131230923;
        public static final int circular_progress_bar = 2131230924;
        public static final int close_gift = 2131230925;
        public static final int close_jiesuan = 2131230926;
        public static final int connect_fail = 2131230928;
        public static final int conpon_zone = 2131230929;
        public static final int count_down_bak = 2131230930;
        public static final int coupon_bak = 2131230931;
        public static final int coupon_empty = 2131230932;
        public static final int couponrecord = 2131230933;
        public static final int custom_info_bubble = 2131230951;
        public static final int daqiandao = 2131230952;
        public static final int default_family_doc = 2131231025;
        public static final int dental_department = 2131231027;
        public static final int detailcar = 2131231033;
        public static final int dialog_bottom_selector = 2131231034;
        public static final int dialog_cancel_selector = 2131231035;
        public static final int dialog_top_selector = 2131231036;
        public static final int dianhua = 2131231037;
        public static final int diverlist_left = 2131231038;
        public static final int diverlist_right = 2131231039;
        public static final int dizhi = 2131231040;
        public static final int down_arrow_white = 2131231041;
        public static final int drawable_point_indicator = 2131231042;
        public static final int edit_image = 2131231043;
        public static final int empty_good = 2131231044;
        public static final int empty_health_plan = 2131231045;
        public static final int empty_message = 2131231046;
        public static final int empty_o2o = 2131231047;
        public static final int empty_offen_buy = 2131231048;
        public static final int empty_online_order = 2131231049;
        public static final int essence = 2131231050;
        public static final int exchange_conpon = 2131231051;
        public static final int exchange_empty = 2131231052;
        public static final int exchange_integral_btn = 2131231053;
        public static final int exchcoupon_bg = 2131231054;
        public static final int exchcoupon_icon = 2131231055;
        public static final int family_doctor_process_one = 2131231135;
        public static final int family_doctor_process_three = 2131231136;
        public static final int family_doctor_process_two = 2131231137;
        public static final int fanhuidingbu = 2131231138;
        public static final int fenxiang = 2131231139;
        public static final int fenxiang_bai = 2131231140;
        public static final int flashlight_off = 2131231141;
        public static final int flashlight_on = 2131231142;
        public static final int fragment_weight_pop = 2131231144;
        public static final int gethealth_right_bg = 2131231145;
        public static final int gethealth_rightbottom_bg = 2131231146;
        public static final int gethealth_rightcorner_bg = 2131231147;
        public static final int gif_connect = 2131231148;
        public static final int gifts = 2131231149;
        public static final int go_back = 2131231150;
        public static final int go_back_w = 2131231151;
        public static final int good_list_view_model_gird = 2131231152;
        public static final int good_list_view_modol_list = 2131231153;
        public static final int goods_list_view_model = 2131231154;
        public static final int gouwucheshuliang = 2131231155;
        public static final int gouwucheyao = 2131231156;
        public static final int gradient_corners_red_bottom = 2131231157;
        public static final int gradient_red_11r = 2131231158;
        public static final int gray_gradient_11r = 2131231159;
        public static final int gray_point_right = 2131231160;
        public static final int gujia = 2131231161;
        public static final int gynaecology = 2131231162;
        public static final int hangup_sleep = 2131231164;
        public static final int head_coupon = 2131231165;
        public static final int head_direct_sell = 2131231166;
        public static final int header_music = 2131231167;
        public static final int headportrait_personinfo = 2131231168;
        public static final int health_back_page = 2131231169;
        public static final int health_mess = 2131231170;
        public static final int hint_icon = 2131231171;
        public static final int home_blue_corners = 2131231172;
        public static final int home_gradient = 2131231173;
        public static final int home_gradient_2r = 2131231174;
        public static final int home_gradient_5r = 2131231175;
        public static final int home_gradient_corners = 2131231176;
        public static final int home_gradient_corners_red = 2131231177;
        public static final int home_gradient_gray = 2131231178;
        public static final int home_medical_service = 2131231179;
        public static final int hui = 2131231180;
        public static final int ic_111yao = 2131231181;
        public static final int ic_28_day = 2131231182;
        public static final int ic_7m_inqury = 2131231183;
        public static final int ic_activity_change_bak = 2131231184;
        public static final int ic_add = 2131231185;
        public static final int ic_add_patient = 2131231186;
        public static final int ic_address_close = 2131231187;
        public static final int ic_after_sale = 2131231188;
        public static final int ic_agreement_checked = 2131231189;
        public static final int ic_agreement_unchecked = 2131231190;
        public static final int ic_ai_physical = 2131231191;
        public static final int ic_all_order = 2131231192;
        public static final int ic_arrow = 2131231193;
        public static final int ic_arrow_gray_right = 2131231194;
        public static final int ic_article = 2131231195;
        public static final int ic_ask = 2131231196;
        public static final int ic_audience_buy = 2131231197;
        public static final int ic_audience_more = 2131231198;
        public static final int ic_audio_animate_bak = 2131231199;
        public static final int ic_audio_bak = 2131231200;
        public static final int ic_audio_bluetooth = 2131231201;
        public static final int ic_audio_check = 2131231202;
        public static final int ic_audio_control_bak = 2131231203;
        public static final int ic_audio_disable = 2131231204;
        public static final int ic_audio_earpiece = 2131231205;
        public static final int ic_audio_enable = 2131231206;
        public static final int ic_audio_headset = 2131231207;
        public static final int ic_audio_list = 2131231208;
        public static final int ic_audio_mute_closed = 2131231209;
        public static final int ic_audio_mute_open = 2131231210;
        public static final int ic_audio_off = 2131231211;
        public static final int ic_audio_on = 2131231212;
        public static final int ic_audio_share = 2131231213;
        public static final int ic_audio_speaker = 2131231214;
        public static final int ic_audio_unstart = 2131231215;
        public static final int ic_audio_wait_call = 2131231216;
        public static final int ic_avator_default = 2131231217;
        public static final int ic_back = 2131231218;
        public static final int ic_bak_health_check = 2131231219;
        public static final int ic_big_gold_coin = 2131231221;
        public static final int ic_big_gold_coin_r = 2131231222;
        public static final int ic_bigbox = 2131231223;
        public static final int ic_bind_bak = 2131231224;
        public static final int ic_bind_ok = 2131231225;
        public static final int ic_birth_cancel = 2131231226;
        public static final int ic_birth_gift = 2131231227;
        public static final int ic_black_arrow_right = 2131231228;
        public static final int ic_black_clock = 2131231229;
        public static final int ic_black_close = 2131231230;
        public static final int ic_black_dot = 2131231231;
        public static final int ic_black_down_triangle = 2131231232;
        public static final int ic_black_location = 2131231233;
        public static final int ic_black_message = 2131231234;
        public static final int ic_black_point_right = 2131231235;
        public static final int ic_black_scan = 2131231236;
        public static final int ic_black_set = 2131231237;
        public static final int ic_blood_pressure_blue_bak = 2131231238;
        public static final int ic_blood_sugar_orange_bak = 2131231239;
        public static final int ic_blue_arrow = 2131231240;
        public static final int ic_blue_bak = 2131231241;
        public static final int ic_blue_close = 2131231242;
        public static final int ic_blue_date = 2131231243;
        public static final int ic_blue_list = 2131231244;
        public static final int ic_blue_next = 2131231245;
        public static final int ic_blue_pause = 2131231246;
        public static final int ic_blue_play = 2131231247;
        public static final int ic_blue_prev = 2131231248;
        public static final int ic_blue_right_point = 2131231249;
        public static final int ic_blue_scan_code = 2131231250;
        public static final int ic_blue_search = 2131231251;
        public static final int ic_bluetooth = 2131231252;
        public static final int ic_bmi = 2131231253;
        public static final int ic_body_height = 2131231254;
        public static final int ic_body_scale = 2131231255;

        public static final int shape_f2f2f2_top_16r=0x7f0805be;
        public static final int shape_f3f3f3_2r=0x7f0805bf;
        public static final int shape_f3f3f4_6r=0x7f0805c0;
        public static final int shape_f4f4f4_8r=0x7f0805c1;
        public static final int shape_f5f5f5_11r=0x7f0805c2;
        public static final int shape_f5f5f8_8r=0x7f0805c3;
        public static final int shape_f6f6f6_22r=0x7f0805c4;
        public static final int shape_f6f6f6_left_22r=0x7f0805c5;
        public static final int shape_f6f6f6_right_22r=0x7f0805c6;
        public static final int shape_f6fbfa_6r=0x7f0805c7;
        public static final int shape_f7f7f7_16r=0x7f0805c8;
        public static final int shape_f7f7f7_20r=0x7f0805c9;
        public static final int shape_f7f7f7_4r=0x7f0805ca;
        public static final int shape_f7f7f7_line=0x7f0805cb;
        public static final int shape_f7f7f7_top_16r=0x7f0805cc;
        public static final int shape_f8f8f8_6r=0x7f0805cd;
        public static final int shape_f9f9f9_6r=0x7f0805ce;
        public static final int shape_fafafa_6r=0x7f0805cf;
        public static final int shape_fafafa_bottom_6r=0x7f0805d0;
        public static final int shape_fafafa_top_6r=0x7f0805d1;
        public static final int shape_fcf6e5_22r=0x7f0805d2;
        public static final int shape_fdfdfd_e6f6f5_8r=0x7f0805d3;
        public static final int shape_fe3b30_8r=0x7f0805d4;
        public static final int shape_fe7c02_fd5334_ff31bb_12r=0x7f0805d5;
        public static final int shape_fef1de_ffded1_22r=0x7f0805d6;
        public static final int shape_ff22afb9_18r=0x7f0805d7;
        public static final int shape_ff22afb9_stroke_fff3feff_bak_3r=0x7f0805d8;
        public static final int shape_ff22afb9_stroke_white_bak_18r=0x7f0805d9;
        public static final int shape_ff22afb9_stroke_white_bak_20r=0x7f0805da;
        public static final int shape_ff2d28_ff7b48_12radius=0x7f0805db;
        public static final int shape_ff3f2f_12r=0x7f0805dc;
        public static final int shape_ff6b5f=0x7f0805dd;
        public static final int shape_ff6b5f_stroke_12r=0x7f0805de;
        public static final int shape_ff7300_2r=0x7f0805df;
        public static final int shape_ff7348_15r=0x7f0805e0;
        public static final int shape_ff7348_2r=0x7f0805e1;
        public static final int shape_ff7348_4r=0x7f0805e2;
        public static final int shape_ff7348_7r=0x7f0805e3;
        public static final int shape_ff7348_stroke_white_back_13r=0x7f0805e4;
        public static final int shape_ff7348_stroke_white_back_7r=0x7f0805e5;
        public static final int shape_ff7348_stroke_white_back_8r=0x7f0805e6;
        public static final int shape_ff916f_ff5c5c_12r=0x7f0805e7;
        public static final int shape_ff916f_ff5c5c_20r=0x7f0805e8;
        public static final int shape_ff921f_fd2ab4_lt_rb_8r=0x7f0805e9;
        public static final int shape_ffa4a4_f66e6e_gradient=0x7f0805ea;
        public static final int shape_ffb05b_20r=0x7f0805eb;
        public static final int shape_ffb05b_right_bottom_20r=0x7f0805ec;
        public static final int shape_ffb174_ff6678_3r=0x7f0805ed;
        public static final int shape_ffb667_ff8d4e_20r=0x7f0805ee;
        public static final int shape_ffc467_ff7d4e_22r=0x7f0805ef;
        public static final int shape_ffcaeee5_0caeee5=0x7f0805f0;
        public static final int shape_ffd152_ffa86b_17r=0x7f0805f1;
        public static final int shape_ffd3c6_stroke=0x7f0805f2;
        public static final int shape_ffe0dd_6r=0x7f0805f3;
        public static final int shape_ffe1df_6r=0x7f0805f4;
        public static final int shape_ffe3ed_stroke_4r=0x7f0805f5;
        public static final int shape_ffebe4_2r=0x7f0805f6;
        public static final int shape_fff2e1_fff5f5_white_stroke=0x7f0805f7;
        public static final int shape_fff3da_e3c694=0x7f0805f8;
        public static final int shape_fff6ee_2r=0x7f0805fa;
        public static final int shape_fff8f5_bak_ffe7df_stroke_100r=0x7f0805fb;
        public static final int shape_fffbf2_fff0d6_22r=0x7f0805fd;
        public static final int shape_ffffff_f7f7f7=0x7f0805fe;
        public static final int shape_gradient_doctor_single=0x7f0805ff;
        public static final int shape_gradient_doctor_single_16r=0x7f080600;
        public static final int shape_gradient_red=0x7f080601;
        public static final int shape_gray=0x7f080602;
        public static final int shape_gray22=0x7f080603;
        public static final int shape_gray_3radius_626370=0x7f080604;
        public static final int shape_gray_3radius_dee2f6=0x7f080605;
        public static final int shape_gray_5r_4d4e58_stroke=0x7f080606;
        public static final int shape_gray_5radius=0x7f080607;
        public static final int shape_gray_back=0x7f080608;
        public static final int shape_gray_eff1f7=0x7f080609;
        public static final int shape_gray_storke17r=0x7f08060a;
        public static final int shape_gray_stroke=0x7f08060b;
        public static final int shape_home_gradient_17r=0x7f08060f;
        public static final int shape_maingray=0x7f080610;
        public static final int shape_measure_back=0x7f080611;
        public static final int shape_measure_gray=0x7f080612;
        public static final int shape_measure_orange=0x7f080613;
        public static final int shape_member_search=0x7f080614;
        public static final int shape_new_coupon=0x7f080615;
        public static final int shape_none=0x7f080616;
        public static final int shape_nonet=0x7f080617;
        public static final int shape_orage_stroke=0x7f080618;
        public static final int shape_orange_12radius=0x7f080619;
        public static final int shape_orange_13radius=0x7f08061a;
        public static final int shape_orange_17r_stroke=0x7f08061b;
        public static final int shape_orange_17radius=0x7f08061c;
        public static final int shape_orange_27radius=0x7f08061d;
        public static final int shape_orange_5px=0x7f08061e;
        public static final int shape_orange_5radius=0x7f08061f;
        public static final int shape_oval_black=0x7f080620;
        public static final int shape_oval_ecca67_stroke=0x7f080621;
        public static final int shape_oval_efefef=0x7f080622;
        public static final int shape_oval_ff6b5f=0x7f080623;
        public static final int shape_oval_orage=0x7f080624;
        public static final int shape_red=0x7f080626;
        public static final int shape_red_back=0x7f080627;
        public static final int shape_red_corners_btn=0x7f080628;
        public static final int shape_red_corners_btn_prss=0x7f080629;
        public static final int shape_red_disease_btn_normal=0x7f08062a;
        public static final int shape_red_disease_btn_press=0x7f08062b;
        public static final int shape_red_tv_back=0x7f08062c;
        public static final int shape_search_back=0x7f08062d;
        public static final int shape_transparent=0x7f08062e;
        public static final int shape_unselect_cb=0x7f08062f;
        public static final int shape_white_0r=0x7f080630;
        public static final int shape_white_12radius=0x7f080632;
        public static final int shape_white_15r=0x7f080633;
        public static final int shape_white_16r=0x7f080634;
        public static final int shape_white_20r=0x7f080635;
        public static final int shape_white_6r=0x7f080636;
        public static final int shape_white_8r=0x7f080637;
        public static final int shape_white_back_8r=0x7f080638;
        public static final int shape_white_bottom16r=0x7f080639;
        public static final int shape_white_bottom6r=0x7f08063a;
        public static final int shape_white_bottom8r=0x7f08063b;
        public static final int shape_white_stroke_12r=0x7f08063c;
        public static final int shape_white_stroke_25r=0x7f08063d;
        public static final int shape_white_top16r=0x7f08063e;
        public static final int shape_white_top20r=0x7f08063f;
        public static final int shape_white_top6r=0x7f080640;
        public static final int shape_white_top8r=0x7f080641;
        public static final int shezhi=0x7f080642;
        public static final int shop_car_count=0x7f080643;
        public static final int shopcar_groud=0x7f080644;
        public static final int shopcar_null=0x7f080645;
        public static final int shopgoods_selected=0x7f080646;
        public static final int shopgoods_unselected=0x7f080647;
        public static final int short_cut_doc = 0x7f080648;
        public static final int short_cut_order = 0x7f080649;
        public static final int short_cut_search = 0x7f08064a;
        public static final int smar_screen_step_one=0x7f08065a;
        public static final int smar_screen_step_three=0x7f08065b;
        public static final int smar_screen_step_two=0x7f08065c;
        public static final int smart_screen_banner=0x7f08065d;
        public static final int smart_screen_download_code=0x7f08065e;
        public static final int smart_screen_enterance=0x7f08065f;
        public static final int smart_screen_health_plan=0x7f080660;
        public static final int smart_screen_inter=0x7f080661;
        public static final int smart_screen_inter_bak=0x7f080662;
        public static final int smart_screen_mobile=0x7f080663;
        public static final int smart_screen_o2o=0x7f080664;
        public static final int smart_screen_prescription=0x7f080665;
        public static final int sp_icon = 0x7f080666;
        public static final int speaker_clip_drawable = 0x7f080667;
        public static final int spec_check=0x7f08066a;
        public static final int star_bg1=0x7f08066b;
        public static final int star_bg2=0x7f08066c;
        public static final int star_bg3=0x7f08066d;
        public static final int star_bg4=0x7f08066e;
        public static final int star_blue=0x7f08066f;
        public static final int star_empty=0x7f080670;
        public static final int star_full=0x7f080671;
        public static final int star_grey=0x7f080672;
        public static final int star_yellow=0x7f080673;
        public static final int start_not_fill=0x7f080674;
        public static final int stat_sys_third_app_notify=0x7f080675;
        public static final int step_cup_unselected=0x7f080676;
        public static final int step_gradient_corners=0x7f080677;
        public static final int storebuy_close=0x7f080678;
        public static final int storebuy_fix_indictor=0x7f080679;
        public static final int storebuy_location=0x7f08067a;
        public static final int storebuy_scan=0x7f08067b;
        public static final int storebuy_time=0x7f08067c;
        public static final int storein_course1=0x7f08067d;
        public static final int storein_course2=0x7f08067e;
        public static final int storein_course3=0x7f08067f;
        public static final int storein_course4=0x7f080680;
        public static final int sugar_gradient_corners=0x7f080681;
        public static final int surgery=0x7f080682;
        public static final int symptom_seletes_true = 0x7f080683;
        public static final int symptom_unseleted_false = 0x7f080684;
        public static final int tab_bar_health_page=0x7f080686;
        public static final int tab_bar_health_page1=0x7f080687;
        public static final int tab_bar_health_page2=0x7f080688;
        public static final int tabbar_item_color=0x7f080689;
        public static final int tag_bak = 0x7f08068a;
        public static final int team_avchat_audio_hangup = 0x7f08068b;
        public static final int team_avchat_camera_checked = 0x7f08068c;
        public static final int team_avchat_camera_diable = 0x7f08068d;
        public static final int team_avchat_camera_icon_selector = 0x7f08068e;
        public static final int team_avchat_camera_icon_unchecked = 0x7f08068f;
        public static final int team_avchat_mute_icon_checked = 0x7f080690;
        public static final int team_avchat_mute_icon_disable = 0x7f080691;
        public static final int team_avchat_mute_icon_normal = 0x7f080692;
        public static final int team_avchat_mute_icon_selector = 0x7f080693;
        public static final int team_avchat_speaker_checked = 0x7f080694;
        public static final int team_avchat_speaker_diable = 0x7f080695;
        public static final int team_avchat_speaker_icon_default = 0x7f080696;
        public static final int team_avchat_speaker_icon_selector = 0x7f080697;
        public static final int team_avchat_speaker_icon_unchecked = 0x7f080698;
        public static final int team_avchat_switch_camera = 0x7f080699;
        public static final int tianjiaphoto=0x7f08069c;
        public static final int tiaozhuan=0x7f08069d;
        public static final int title_im=0x7f08069e;
        public static final int tittlebeijing=0x7f08069f;
        public static final int toast_bg=0x7f0806a0;
        public static final int tocheck_green=0x7f0806a1;
        public static final int toggle_close=0x7f0806a2;
        public static final int toggle_open=0x7f0806a3;
        public static final int tohome_red=0x7f0806a4;
        public static final int topnews_point_bg=0x7f0806a7;
        public static final int touch_home_gradient_corners=0x7f0806a8;
        public static final int triangle_down=0x7f0806a9;
        public static final int triangle_up=0x7f0806aa;
        public static final int type_online_coupon = 0x7f0806ac;
        public static final int type_store_coupon = 0x7f0806ad;
        public static final int umeng_socialize_wechat=0x7f0806ce;
        public static final int umeng_socialize_wxcircle=0x7f0806cf;
        public static final int unavailable=0x7f0806d0;
        public static final int v_member=0x7f0806d2;
        public static final int valet_cart_icon = 0x7f0806d3;
        public static final int vipcard=0x7f0806d5;
        public static final int web_share_img = 0x7f0806d8;
        public static final int weibosdk_empty_failed=0x7f0806da;
        public static final int weight_gradient_corners=0x7f0806db;
        public static final int weixin=0x7f0806dc;
        public static final int weixinzhifu=0x7f0806dd;
        public static final int wheel_bg=0x7f0806de;
        public static final int wheel_val=0x7f0806df;
        public static final int wodeyao=0x7f0806e0;
        public static final int wx_notify = 0x7f0806e1;
        public static final int xiaoqiandao=0x7f0806e2;
        public static final int xuxian=0x7f0806e3;
        public static final int yao_fenlei=0x7f0806e4;
        public static final int yao_fenlei_select=0x7f0806e5;
        public static final int yd_n=0x7f0806e6;
        public static final int yd_t=0x7f0806e7;
        public static final int yd_ys=0x7f0806e8;
        public static final int yuanjiao=0x7f080832;
        public static final int yuanjiao5=0x7f080833;
        public static final int yuanjiao6=0x7f080834;
        public static final int yuding=0x7f080835;
        public static final int yudingxuanzhong=0x7f080836;
        public static final int zhekou=0x7f080837;
        public static final int zhengyan=0x7f080838;
        public static final int zhifubao=0x7f080839;
        public static final int zhuye=0x7f08083a;
        public static final int zhuye_select=0x7f08083b;

        private drawable() {}
    }

    public static final class dimen {
        private dimen() {}

        public static final int avatar_max_size = 2131165294;
        public static final int avatar_notification_size = 2131165295;
        public static final int big = 2131165301;
        public static final int bigbig = 2131165303;
        public static final int biggest = 2131165304;
        public static final int bigmore = 2131165305;
        public static final int bigmost = 2131165306;
        public static final int center = 2131165315;
        public static final int centermore = 2131165316;
        public static final int dimen_9 = 2131165383;
        public static final int dp_0 = 2131165386;
        public static final int dp_15 = 2131165389;
        public static final int dp_6 = 2131165393;
        public static final int dp_8 = 2131165396;
        public static final int interval_medium3 = 2131165446;
        public static final int large = 2131165450;
        public static final int largrmost = 2131165451;
        public static final int linesea_small = 2131165453;
        public static final int max_panel_height = 2131165647;
        public static final int min_keyboard_height = 2131165648;
        public static final int min_panel_height = 2131165649;
        public static final int mostbig = 2131165650;
        public static final int mostbigger = 2131165651;
        public static final int mostmostbigger = 2131165652;
        public static final int small = 2131165864;
        public static final int smallmore = 2131165865;
        public static final int smallmost = 2131165866;
        public static final int smallmost1 = 2131165867;
        public static final int smalltobig = 2131165868;
        public static final int sp_64 = 2131165872;
        public static final int statusbar_view_height = 2131165873;
        public static final int tabbar_item_min_width = 2131165875;
        public static final int ui_10_dip = 2131165899;

    }

    public static final class id {
        public static final int BLOCK = 0x7f0a0001;
        public static final int BOTH = 0x7f0a0002;
        public static final int BOTTOM = 0x7f0a0003;
        public static final int Center=0x7f0a0019;
        public static final int Full=0x7f0a001e;
        public static final int Half=0x7f0a001f;
        public static final int Left=0x7f0a0020;
        public static final int NONE=0x7f0a0028;
        public static final int NORMAL=0x7f0a0029;
        public static final int PointSum_TV=0x7f0a002c;
        public static final int Right=0x7f0a002d;
        public static final int SELECT=0x7f0a002e;
        public static final int Seting_image_box_kai=0x7f0a0036;
        public static final int TOP=0x7f0a0038;
        public static final int TRIANGLE=0x7f0a003b;
        public static final int about_us_webview=0x7f0a003f;
        public static final int abscorll=0x7f0a0040;
        public static final int absoluteLayout1=0x7f0a0041;
        public static final int activitytitle_list=0x7f0a0080;
        public static final int addaddmg_bottom=0x7f0a0082;
        public static final int addcart=0x7f0a0083;
        public static final int addmg_textViewphone=0x7f0a0084;
        public static final int addmg_text_name=0x7f0a0085;
        public static final int address_addmeg=0x7f0a0086;
        public static final int address_info=0x7f0a0087;
        public static final int address_list=0x7f0a0088;
        public static final int address_tishi=0x7f0a0089;
        public static final int address_tishi_info=0x7f0a008a;
        public static final int addressmang_addbtn=0x7f0a008b;
        public static final int addressmang_listview=0x7f0a008c;
        public static final int advertise_point_group=0x7f0a008d;
        public static final int agree_title=0x7f0a008e;
        public static final int alink_wx_login=0x7f0a0093;
        public static final int alivc_screen_mode=0x7f0a0096;
        public static final int alivc_volume_control=0x7f0a0098;
        public static final int alldingdan_wupinglun=0x7f0a009b;
        public static final int allergy_history=0x7f0a009c;
        public static final int allintegral=0x7f0a009d;
        public static final int allorder_vp=0x7f0a009e;
        public static final int amount_info=0x7f0a00a0;
        public static final int app_bar_layout=0x7f0a00a5;
        public static final int askservice_btn=0x7f0a00a9;
        public static final int associate_plan_info=0x7f0a00aa;
        public static final int asterisk1=0x7f0a00ab;
        public static final int asterisk10=0x7f0a00ac;
        public static final int asterisk2=0x7f0a00ad;
        public static final int asterisk3=0x7f0a00ae;
        public static final int asterisk4=0x7f0a00af;
        public static final int asterisk5=0x7f0a00b0;
        public static final int asterisk6=0x7f0a00b1;
        public static final int asterisk7=0x7f0a00b2;
        public static final int asterisk8=0x7f0a00b3;
        public static final int asterisk9=0x7f0a00b4;
        public static final int audio_count_time_down = 0x7f0a00b9;
        public static final int audio_exo_prev = 0x7f0a00ba;
        public static final int audio_list = 0x7f0a00bb;
        public static final int audio_root = 0x7f0a00bc;
        public static final int audio_status = 0x7f0a00bd;
        public static final int audio_window = 0x7f0a00be;
        public static final int auto_focus=0x7f0a00c4;
        public static final int av1=0x7f0a00c6;
        public static final int av2=0x7f0a00c7;
        public static final int avchat_switch_camera=0x7f0a00c8;
        public static final int avchat_video_hangup=0x7f0a00c9;
        public static final int back=0x7f0a00ca;
        public static final int back_imagebtn=0x7f0a00cb;
        public static final int back_inqury=0x7f0a00cd;
        public static final int badge_inqury_record=0x7f0a00d0;
        public static final int badge_wait_pay=0x7f0a00d1;
        public static final int bak_coupon_bottom=0x7f0a00d2;
        public static final int baoyou_image=0x7f0a00d3;
        public static final int baoyou_jiarugouwuche=0x7f0a00d4;
        public static final int baoyou_marketPrice=0x7f0a00d5;
        public static final int baoyou_name=0x7f0a00d6;
        public static final int baoyou_price=0x7f0a00d7;
        public static final int baoyou_xlistview=0x7f0a00d8;
        public static final int bar_bottom=0x7f0a00d9;
        public static final int barrier=0x7f0a00db;
        public static final int barrier_prescription = 0x7f0a00dc;
        public static final int barrier_prescription_doc=0x7f0a00dd;
        public static final int bdLine=0x7f0a00df;
        public static final int beihuo_tv=0x7f0a00e2;
        public static final int big_cover_avtor=0x7f0a00e6;
        public static final int big_render=0x7f0a00e7;
        public static final int bind_wx_tv=0x7f0a00e8;
        public static final int bindingphone_et=0x7f0a00e9;
        public static final int bindphone_getcode_btn=0x7f0a00ea;
        public static final int bingli=0x7f0a00eb;
        public static final int bingli_date=0x7f0a00ec;
        public static final int bingli_delete=0x7f0a00ed;
        public static final int bingli_delete_ll=0x7f0a00ee;
        public static final int bingli_edit=0x7f0a00ef;
        public static final int bingli_ll=0x7f0a00f0;
        public static final int bingli_pull_refresh_view=0x7f0a00f1;
        public static final int bingli_recordwu_image=0x7f0a00f2;
        public static final int bingli_title=0x7f0a00f3;
        public static final int bingli_tv2=0x7f0a00f4;
        public static final int bingli_wupinglun=0x7f0a00f5;
        public static final int bingli_wuzi=0x7f0a00f6;
        public static final int bingliliebiao_picture=0x7f0a00f7;
        public static final int binglimiaoshu__time=0x7f0a00f8;
        public static final int birth_tv=0x7f0a00f9;
        public static final int blur_background=0x7f0a00fb;
        public static final int bodakefu=0x7f0a00fc;
        public static final int bodayaoshi=0x7f0a00fd;
        public static final int bottom=0x7f0a00ff;
        public static final int bottomControll=0x7f0a0100;
        public static final int bottomRecorde=0x7f0a0102;
        public static final int bottomView=0x7f0a0103;
        public static final int bottom_center_tv=0x7f0a0104;
        public static final int bottom_controll_layout=0x7f0a0106;
        public static final int bottom_left_tv=0x7f0a0108;
        public static final int bottom_lin=0x7f0a0109;
        public static final int bottom_right_tv=0x7f0a010a;
        public static final int bottom_tab=0x7f0a010b;
        public static final int bt_measure=0x7f0a0111;
        public static final int btnBack=0x7f0a0112;
        public static final int btnClock=0x7f0a0113;
        public static final int btnGet=0x7f0a0114;
        public static final int btn_alink_login=0x7f0a0115;
        public static final int btn_all_evaluate=0x7f0a0116;
        public static final int btn_audio_hangup=0x7f0a0117;
        public static final int btn_audio_mute=0x7f0a0118;
        public static final int btn_audio_speaker=0x7f0a0119;
        public static final int btn_back=0x7f0a011a;
        public static final int btn_cancel=0x7f0a011b;
        public static final int btn_chang_card=0x7f0a011c;
        public static final int btn_check=0x7f0a011d;
        public static final int btn_check_mobile=0x7f0a011e;
        public static final int btn_close=0x7f0a0120;
        public static final int btn_create_room_audio=0x7f0a0121;
        public static final int btn_create_room_video=0x7f0a0122;
        public static final int btn_exit_room=0x7f0a0125;
        public static final int btn_from_album=0x7f0a0126;
        public static final int btn_goshop=0x7f0a0127;
        public static final int btn_join_room_audio=0x7f0a0128;
        public static final int btn_join_room_video=0x7f0a0129;
        public static final int btn_login=0x7f0a012b;
        public static final int btn_member_portrait=0x7f0a012c;
        public static final int btn_message=0x7f0a012d;
        public static final int btn_next=0x7f0a012e;
        public static final int btn_notification_next=0x7f0a012f;
        public static final int btn_notification_play=0x7f0a0130;
        public static final int btn_notification_previous=0x7f0a0131;
        public static final int btn_pay=0x7f0a0132;
        public static final int btn_photograph=0x7f0a0133;
        public static final int btn_play=0x7f0a0134;
        public static final int btn_prev=0x7f0a0135;
        public static final int btn_right=0x7f0a0136;
        public static final int btn_start_live=0x7f0a0137;
        public static final int btn_submit=0x7f0a0138;
        public static final int btn_switch_camera=0x7f0a0139;
        public static final int btn_video_camera=0x7f0a013c;
        public static final int btn_video_hangup=0x7f0a013d;
        public static final int btn_wx_login=0x7f0a013e;
        public static final int buffer_view=0x7f0a0140;
        public static final int button_back=0x7f0a0145;
        public static final int button_icon1=0x7f0a0146;
        public static final int button_icon2=0x7f0a0147;
        public static final int buy_it_new_goodsinfo=0x7f0a0148;
        public static final int buy_it_new_goodsinfo_img_iv=0x7f0a0149;
        public static final int buy_it_new_goodsinfo_num_tv=0x7f0a014a;
        public static final int buy_it_new_goodsinfo_queding_tv=0x7f0a014b;
        public static final int buy_it_new_goodsinfo_quxiao_tv=0x7f0a014c;
        public static final int buy_new_car_jia=0x7f0a014d;
        public static final int buy_new_car_jian=0x7f0a014e;
        public static final int buy_new_car_tv_count=0x7f0a014f;
        public static final int buy_new_pop=0x7f0a0150;
        public static final int buyagain = 0x7f0a0151;
        public static final int cancel = 0x7f0a0159;
        public static final int cancel_order = 0x7f0a015c;
        public static final int cancel_rela = 0x7f0a015d;
        public static final int cancel_requirement = 0x7f0a015e;
        public static final int cancel_tip_hint = 0x7f0a015f;
        public static final int cancel_tip_text = 0x7f0a0160;
        public static final int cancle_btn = 0x7f0a0161;
        public static final int car_child_checkbox = 0x7f0a0162;
        public static final int car_child_checkbox_b2c = 0x7f0a0163;
        public static final int car_child_checkbox_o2o = 0x7f0a0164;
        public static final int car_image = 0x7f0a0165;
        public static final int card_bak = 0x7f0a0166;
        public static final int card_data = 0x7f0a0167;
        public static final int card_hr = 0x7f0a0168;
        public static final int card_view = 0x7f0a0169;
        public static final int cardview = 0x7f0a016a;
        public static final int cart = 0x7f0a016c;
        public static final int cart_bottom = 0x7f0a016d;
        public static final int cart_empty = 0x7f0a016e;
        public static final int cart_head = 0x7f0a016f;
        public static final int cart_update = 0x7f0a0170;
        public static final int cb = 0x7f0a0172;
        public static final int cb_aggrement = 0x7f0a0173;
        public static final int cb_agreement = 0x7f0a0174;
        public static final int cb_alipay = 0x7f0a0175;
        public static final int cb_bad_liver = 0x7f0a0176;
        public static final int cb_bad_renal = 0x7f0a0177;
        public static final int cb_change_card = 0x7f0a0179;
        public static final int cb_female = 0x7f0a017a;
        public static final int cb_good_no = 0x7f0a017b;
        public static final int cb_han = 0x7f0a017c;
        public static final int cb_has_allery = 0x7f0a017d;
        public static final int cb_has_disease_history = 0x7f0a017e;
        public static final int cb_has_family_history = 0x7f0a017f;
        public static final int cb_have = 0x7f0a0180;
        public static final int cb_login_aggrement = 0x7f0a0181;
        public static final int cb_male = 0x7f0a0182;
        public static final int cb_mormal_liver = 0x7f0a0183;
        public static final int cb_mormal_renal = 0x7f0a0184;
        public static final int cb_nest = 0x7f0a0185;
        public static final int cb_no = 0x7f0a0186;
        public static final int cb_no_allery = 0x7f0a0187;
        public static final int cb_no_disease_history = 0x7f0a0188;
        public static final int cb_no_drug_allery = 0x7f0a0189;
        public static final int cb_no_family_history = 0x7f0a018a;
        public static final int cb_no_history_disease = 0x7f0a018b;
        public static final int cb_none = 0x7f0a018c;
        public static final int cb_ok = 0x7f0a018d;
        public static final int cb_other = 0x7f0a018f;
        public static final int cb_plan_no = 0x7f0a0190;
        public static final int cb_protocol = 0x7f0a0191;
        public static final int cb_select = 0x7f0a0192;
        public static final int cb_wx = 0x7f0a0193;
        public static final int center = 0x7f0a0194;
        public static final int changjia_info = 0x7f0a019e;
        public static final int chck_prescriptions = 0x7f0a019f;
        public static final int check_box = 0x7f0a01a0;
        public static final int check_wuliu = 0x7f0a01a6;
        public static final int checkbox = 0x7f0a01a7;
        public static final int checkgoods_guide = 0x7f0a01a9;
        public static final int checkgoods_img = 0x7f0a01aa;
        public static final int checkgoods_money = 0x7f0a01ab;
        public static final int checkgoods_name = 0x7f0a01ac;
        public static final int checkgoods_sum = 0x7f0a01ad;
        public static final int checkgoods_vender = 0x7f0a01ae;
        public static final int chineseMedicineRecy = 0x7f0a01af;
        public static final int choose_wheel = 0x7f0a01b5;
        public static final int choosedbt = 0x7f0a01b6;
        public static final int chronometer = 0x7f0a01b7;
        public static final int circle = 0x7f0a01b8;
        public static final int citychoice_listView = 0x7f0a01ba;
        public static final int citychoice_listview_indexTv = 0x7f0a01bb;
        public static final int citychoice_listview_itemTv = 0x7f0a01bc;
        public static final int cityname = 0x7f0a01bd;
        public static final int clBak = 0x7f0a01be;
        public static final int clDelivery = 0x7f0a01bf;
        public static final int clHealthPlan = 0x7f0a01c0;
        public static final int clInquryService = 0x7f0a01c1;
        public static final int clInqurying = 0x7f0a01c2;
        public static final int clMask = 0x7f0a01c3;
        public static final int clPhysical = 0x7f0a01c4;
        public static final int clRoot = 0x7f0a01c5;
        public static final int clSelectMorning = 0x7f0a01c6;
        public static final int clSelectRest = 0x7f0a01c7;
        public static final int clSelectSleep = 0x7f0a01c8;
        public static final int clTop = 0x7f0a01c9;
        public static final int clUnselectMorning = 0x7f0a01ca;
        public static final int clUnselectRest = 0x7f0a01cb;
        public static final int clUnselectSleep = 0x7f0a01cc;
        public static final int cl_b2c_info = 0x7f0a01cd;
        public static final int cl_cart = 0x7f0a01ce;
        public static final int cl_coupon = 0x7f0a01cf;
        public static final int cl_head = 0x7f0a01d0;
        public static final int cl_info = 0x7f0a01d2;
        public static final int cl_name = 0x7f0a01d3;
        public static final int cl_o2o_info = 0x7f0a01d4;
        public static final int cl_status_head = 0x7f0a01d5;
        public static final int cl_top = 0x7f0a01d6;
        public static final int cl_ziti = 0x7f0a01d7;
        public static final int clickView = 0x7f0a01d9;
        public static final int clip_image = 0x7f0a01db;
        public static final int cly_anchor_info = 0x7f0a01e0;
        public static final int comment_list = 0x7f0a01e5;
        public static final int commit_btn = 0x7f0a01e6;
        public static final int commondis_tv = 0x7f0a01e8;
        public static final int completecase_container = 0x7f0a01e9;
        public static final int con_set_backLog = 0x7f0a01eb;
        public static final int con_set_clien = 0x7f0a01ec;
        public static final int con_set_lianxi = 0x7f0a01ed;
        public static final int con_versioncheck = 0x7f0a01ee;
        public static final int confirm_btn = 0x7f0a01ef;
        public static final int confirmcode_et = 0x7f0a01f1;
        public static final int constrain_content = 0x7f0a01f2;
        public static final int contactNumber_et = 0x7f0a01f4;
        public static final int contact_number = 0x7f0a01f5;
        public static final int container = 0x7f0a01f6;
        public static final int content_headimage = 0x7f0a01fa;
        public static final int content_list = 0x7f0a01fb;
        public static final int control_view = 0x7f0a0200;
        public static final int controllLayout = 0x7f0a0202;
        public static final int cope_amount = 0x7f0a0204;
        public static final int count_down = 0x7f0a0206;
        public static final int count_update_bak = 0x7f0a0207;
        public static final int coupon_condition = 0x7f0a0209;
        public static final int coupon_expiry_date = 0x7f0a020a;
        public static final int coupon_icon = 0x7f0a020b;
        public static final int coupon_list = 0x7f0a020c;
        public static final int coupon_name = 0x7f0a020d;
        public static final int coupon_price = 0x7f0a020e;
        public static final int coupon_price_bak = 0x7f0a020f;
        public static final int coupon_tab = 0x7f0a0210;
        public static final int coupon_viewpager = 0x7f0a0211;
        public static final int couponpop_main = 0x7f0a0212;
        public static final int couponprice_tv = 0x7f0a0213;
        public static final int coupons_grid = 0x7f0a0214;
        public static final int cover = 0x7f0a0215;
        public static final int create_health_plan = 0x7f0a0218;
        public static final int crv_msg_list = 0x7f0a0219;
        public static final int customCircle = 0x7f0a022d;
        public static final int customRoadView = 0x7f0a0230;
        public static final int custom_good_msg = 0x7f0a0231;
        public static final int cvh_dietary_habit = 0x7f0a0233;
        public static final int cvh_drink_rate = 0x7f0a0234;
        public static final int cvh_exercise_rate = 0x7f0a0235;
        public static final int cvh_health_realize = 0x7f0a0236;
        public static final int cvh_smoke_status = 0x7f0a0237;
        public static final int daipinglun_dingdan_bianhao = 0x7f0a0238;
        public static final int daipinglun_dingdan_price = 0x7f0a0239;
        public static final int daipinglun_picture = 0x7f0a023a;
        public static final int daipinglun_wupinglun = 0x7f0a023b;
        public static final int daipinglun_wuzi = 0x7f0a023c;
        public static final int daishouhuo_chakanwuliu = 0x7f0a023d;
        public static final int daishouhuo_dingdanbianhao = 0x7f0a023e;
        public static final int daishouhuo_dingdanjine = 0x7f0a023f;
        public static final int daishouhuo_dingdanzhuangtai = 0x7f0a0240;
        public static final int daishouhuo_image = 0x7f0a0241;
        public static final int daishouhuo_querenshouhuo = 0x7f0a0242;
        public static final int daizhifu_image = 0x7f0a0243;
        public static final int daizhifu_price = 0x7f0a0244;
        public static final int daizhifu_qujiesuan = 0x7f0a0245;
        public static final int daizhifu_xiadanshijian = 0x7f0a0246;
        public static final int daizhifu_zhifufangshi = 0x7f0a0247;
        public static final int daizhiwu_wupinglun = 0x7f0a0248;
        public static final int dash_line = 0x7f0a0249;
        public static final int day = 0x7f0a024c;
        public static final int decimal = 0x7f0a0271;
        public static final int decode = 0x7f0a0272;
        public static final int decode_failed = 0x7f0a0273;
        public static final int decode_succeeded = 0x7f0a0274;
        public static final int delete_layout = 0x7f0a0278;
        public static final int delivery_bak = 0x7f0a0279;
        public static final int desc = 0x7f0a027c;
        public static final int desc_health = 0x7f0a027d;
        public static final int device_info = 0x7f0a0283;
        public static final int device_state = 0x7f0a0284;
        public static final int dialog_banner = 0x7f0a0285;
        public static final int dialog_cancel_bind = 0x7f0a0287;
        public static final int dialog_center_cancel = 0x7f0a0288;
        public static final int dialog_center_content = 0x7f0a0289;
        public static final int dialog_center_sure = 0x7f0a028a;
        public static final int dialog_content = 0x7f0a028b;
        public static final int dialog_help = 0x7f0a028c;
        public static final int dialog_negative = 0x7f0a028d;
        public static final int dialog_ok = 0x7f0a028e;
        public static final int dialog_positive = 0x7f0a028f;
        public static final int dialog_retry = 0x7f0a0290;
        public static final int dialog_split = 0x7f0a0291;
        public static final int dialog_split_vertical = 0x7f0a0292;
        public static final int dialog_title = 0x7f0a0295;
        public static final int dian_ll = 0x7f0a0296;
        public static final int discount_title = 0x7f0a029d;
        public static final int disease_flowLayout = 0x7f0a029e;
        public static final int disease_gridview = 0x7f0a029f;
        public static final int disease_history_search_other = 0x7f0a02a0;
        public static final int disease_image = 0x7f0a02a1;
        public static final int disease_name = 0x7f0a02a2;
        public static final int disease_submit_btn = 0x7f0a02a3;
        public static final int disease_symptom_image = 0x7f0a02a4;
        public static final int disease_symptom_name = 0x7f0a02a5;
        public static final int dispatch_info = 0x7f0a02a7;
        public static final int dispatch_person = 0x7f0a02a8;
        public static final int dispatch_time_box = 0x7f0a02a9;
        public static final int dispatch_time_listview = 0x7f0a02aa;
        public static final int display = 0x7f0a02ab;
        public static final int disprice_desc = 0x7f0a02ac;
        public static final int divider = 0x7f0a02af;
        public static final int docTitle = 0x7f0a02b0;
        public static final int docUnit = 0x7f0a02b1;
        public static final int doc_goodat = 0x7f0a02b2;
        public static final int doc_headimage = 0x7f0a02b3;
        public static final int doc_name = 0x7f0a02b4;
        public static final int doc_status = 0x7f0a02b5;
        public static final int doctorrecommend_web = 0x7f0a02b6;
        public static final int dolg_text_filsh = 0x7f0a02b7;
        public static final int dolg_text_ok = 0x7f0a02b8;
        public static final int double_row = 0x7f0a02ba;
        public static final int drink_situation_under = 0x7f0a02c8;
        public static final int ecgview = 0x7f0a02ce;
        public static final int edit = 0x7f0a02cf;
        public static final int edit_button = 0x7f0a02d1;
        public static final int edit_iamg = 0x7f0a02d2;
        public static final int editbirth_rela = 0x7f0a02d4;
        public static final int edithead_rela = 0x7f0a02d5;
        public static final int editinfo_et = 0x7f0a02d6;
        public static final int editmail_rela = 0x7f0a02d7;
        public static final int editnickname_rela = 0x7f0a02d8;
        public static final int editrealname_rela = 0x7f0a02d9;
        public static final int editsex_rela = 0x7f0a02da;
        public static final int else_image = 0x7f0a02dc;
        public static final int else_rela = 0x7f0a02dd;
        public static final int else_tv = 0x7f0a02de;
        public static final int empty = 0x7f0a02e5;
        public static final int empty_healthrecord = 0x7f0a02e6;
        public static final int empty_patient_list = 0x7f0a02e7;
        public static final int entryaustin_updata_btn = 0x7f0a02f0;
        public static final int epidmic_container = 0x7f0a02f1;
        public static final int error_state_view = 0x7f0a02f2;
        public static final int erweima_text_gohome = 0x7f0a02f3;
        public static final int etContent = 0x7f0a02f4;
        public static final int etLeftEye = 0x7f0a02f5;
        public static final int etRightEye = 0x7f0a02f6;
        public static final int etYaowei = 0x7f0a02f7;
        public static final int et_address_detail = 0x7f0a02f8;
        public static final int et_advice_content = 0x7f0a02f9;
        public static final int et_city = 0x7f0a02fa;
        public static final int et_code = 0x7f0a02fb;
        public static final int et_comment_content = 0x7f0a02fc;
        public static final int et_disease_description = 0x7f0a02fd;
        public static final int et_disease_other = 0x7f0a02fe;
        public static final int et_enterno = 0x7f0a02ff;
        public static final int et_first = 0x7f0a0300;
        public static final int et_good_no = 0x7f0a0301;
        public static final int et_guardian_idcard = 0x7f0a0302;
        public static final int et_guardian_name = 0x7f0a0303;
        public static final int et_hdl = 0x7f0a0304;
        public static final int et_height = 0x7f0a0305;
        public static final int et_high_pressure = 0x7f0a0306;
        public static final int et_idcard = 0x7f0a0307;
        public static final int et_initial_diagnosis = 0x7f0a0308;
        public static final int et_keyword = 0x7f0a030a;
        public static final int et_ldl = 0x7f0a030b;
        public static final int et_low_pressure = 0x7f0a030c;
        public static final int et_member_no = 0x7f0a030d;
        public static final int et_mobile = 0x7f0a030e;
        public static final int et_name = 0x7f0a030f;
        public static final int et_niaosuan = 0x7f0a0310;
        public static final int et_num = 0x7f0a0311;
        public static final int et_operate_name = 0x7f0a0312;
        public static final int et_patient_name = 0x7f0a0313;
        public static final int et_patient_phone = 0x7f0a0314;
        public static final int et_patient_temp = 0x7f0a0315;
        public static final int et_phone = 0x7f0a0316;
        public static final int et_plan_no = 0x7f0a0317;
        public static final int et_pr = 0x7f0a0318;
        public static final int et_pulse = 0x7f0a0319;
        public static final int et_realname = 0x7f0a031a;
        public static final int et_refuned_reson = 0x7f0a031b;
        public static final int et_remark = 0x7f0a031c;
        public static final int et_room_msg_input = 0x7f0a031d;
        public static final int et_search = 0x7f0a031e;
        public static final int et_search_disease = 0x7f0a031f;
        public static final int et_second = 0x7f0a0320;
        public static final int et_spo = 0x7f0a0321;
        public static final int et_sugar = 0x7f0a0322;
        public static final int et_tc = 0x7f0a0323;
        public static final int et_temperature = 0x7f0a0324;
        public static final int et_tg = 0x7f0a0326;
        public static final int et_third = 0x7f0a0327;
        public static final int et_weight = 0x7f0a0328;
        public static final int et_xuetong = 0x7f0a0329;
        public static final int et_yaowei = 0x7f0a032a;
        public static final int evaluation_rela = 0x7f0a032b;
        public static final int evaluation_tv = 0x7f0a032c;
        public static final int exchange = 0x7f0a032d;
        public static final int exchange_image = 0x7f0a032e;
        public static final int exchange_intergal = 0x7f0a032f;
        public static final int exchange_linear = 0x7f0a0330;
        public static final int exchangegoods_date = 0x7f0a0331;
        public static final int exchangegoods_guide = 0x7f0a0332;
        public static final int exchangegoods_img = 0x7f0a0333;
        public static final int exchangegoods_name = 0x7f0a0334;
        public static final int exchangegoods_needintegral = 0x7f0a0335;
        public static final int exchangegoods_quantity = 0x7f0a0336;
        public static final int exchangerecord_tv = 0x7f0a0337;
        public static final int exchintegral_bottom = 0x7f0a0338;
        public static final int expand_detail = 0x7f0a036d;
        public static final int expendlistview = 0x7f0a036f;
        public static final int failMsg_tv = 0x7f0a0371;
        public static final int fake_status_bar = 0x7f0a0372;
        public static final int family_history = 0x7f0a0373;
        public static final int family_history_search_other = 0x7f0a0374;
        public static final int famousDoctorList = 0x7f0a0375;
        public static final int famous_doctor = 0x7f0a0376;
        public static final int fenlei = 0x7f0a0378;
        public static final int fill_form_container = 0x7f0a037a;
        public static final int find__psw_phone_ed = 0x7f0a037e;
        public static final int find_drug_service = 0x7f0a037f;
        public static final int findpsw_btn = 0x7f0a0380;
        public static final int findpsw_title_left_ib = 0x7f0a0381;
        public static final int findsetpsw_confirmpsw_guan = 0x7f0a0382;
        public static final int findsetpsw_confirmpsw_kai = 0x7f0a0383;
        public static final int findsetpsw_loginpsw_btn = 0x7f0a0384;
        public static final int findsetpsw_loginpsw_codr = 0x7f0a0385;
        public static final int findsetpsw_loginpsw_codr_text = 0x7f0a0386;
        public static final int findsetpsw_loginpsw_setpsw = 0x7f0a0387;
        public static final int findsetpsw_loginpsw_title_dialog = 0x7f0a0388;
        public static final int findsetpsw_loginpsw_tosetpsw = 0x7f0a0389;
        public static final int findsetpsw_psw_kai = 0x7f0a038a;
        public static final int findsetpsw_pwd_guan = 0x7f0a038b;
        public static final int findsetpsw_title_left_ib = 0x7f0a038c;
        public static final int fl_audio = 0x7f0a0398;
        public static final int fl_bak = 0x7f0a0399;
        public static final int fl_container = 0x7f0a039a;
        public static final int fl_data = 0x7f0a039b;
        public static final int fl_dialog_bottom = 0x7f0a039c;
        public static final int fl_dialog_top = 0x7f0a039d;
        public static final int fl_head = 0x7f0a039e;
        public static final int fl_hello = 0x7f0a039f;
        public static final int fl_map_container = 0x7f0a03a0;
        public static final int fl_msg_group = 0x7f0a03a1;
        public static final int fl_online_order = 0x7f0a03a2;
        public static final int fl_root = 0x7f0a03a4;
        public static final int fl_search_city = 0x7f0a03a5;
        public static final int fl_video = 0x7f0a03a6;
        public static final int flex_layout = 0x7f0a03ab;
        public static final int float_big_colver_avator = 0x7f0a03af;
        public static final int float_big_render = 0x7f0a03b0;
        public static final int float_small_colver_avator = 0x7f0a03b1;
        public static final int float_small_render = 0x7f0a03b2;
        public static final int flow_like_view = 0x7f0a03b4;
        public static final int flowlayout = 0x7f0a03b5;
        public static final int flowlayout_blood = 0x7f0a03b6;
        public static final int flowlayout_disease_history = 0x7f0a03b7;
        public static final int flowlayout_drug_allery = 0x7f0a03b8;
        public static final int flowlayout_family = 0x7f0a03b9;
        public static final int flowlayout_family_history = 0x7f0a03ba;
        public static final int flowlayout_history_disease = 0x7f0a03bb;
        public static final int flowlayout_marriage_status = 0x7f0a03bc;
        public static final int flowlayout_relation = 0x7f0a03bd;
        public static final int flush_btn = 0x7f0a03be;
        public static final int fly_container = 0x7f0a03bf;
        public static final int foot_edit_bottom = 0x7f0a03c2;
        public static final int foot_submit = 0x7f0a03c3;
        public static final int forbid = 0x7f0a03c5;
        public static final int fragment_container = 0x7f0a03c7;
        public static final int gesture_control = 0x7f0a03ce;
        public static final int gift_img = 0x7f0a03d4;
        public static final int gift_listview = 0x7f0a03d5;
        public static final int gift_rela = 0x7f0a03d6;
        public static final int giftmoney = 0x7f0a03d7;
        public static final int giftname = 0x7f0a03d8;
        public static final int gifts_listview = 0x7f0a03d9;
        public static final int go_coupon_center = 0x7f0a03db;
        public static final int good_add_cart = 0x7f0a03dd;
        public static final int good_count = 0x7f0a03de;
        public static final int good_flag = 0x7f0a03df;
        public static final int good_info = 0x7f0a03e0;
        public static final int good_list = 0x7f0a03e1;
        public static final int good_list_view_model_img = 0x7f0a03e2;
        public static final int good_name = 0x7f0a03e3;
        public static final int good_price = 0x7f0a03e4;
        public static final int good_price_info = 0x7f0a03e5;
        public static final int good_search_list = 0x7f0a03e6;
        public static final int gooddetail_jia = 0x7f0a03e7;
        public static final int gooddetail_jian = 0x7f0a03e8;
        public static final int gooddetail_tv_count = 0x7f0a03e9;
        public static final int goods_flag = 0x7f0a03ea;
        public static final int goods_img = 0x7f0a03eb;
        public static final int goods_img_icon = 0x7f0a03ec;
        public static final int goods_info_tv = 0x7f0a03ed;
        public static final int goods_info_tv_g = 0x7f0a03ee;
        public static final int goods_item_zhekokou = 0x7f0a03ef;
        public static final int goods_listview = 0x7f0a03f0;
        public static final int goods_marketPrice = 0x7f0a03f1;
        public static final int goods_name = 0x7f0a03f2;
        public static final int goods_pinpai_name = 0x7f0a03f3;
        public static final int goods_price_tv = 0x7f0a03f4;
        public static final int goods_spec = 0x7f0a03f5;
        public static final int goodsguide_tv = 0x7f0a03f6;
        public static final int goodsinfo_main = 0x7f0a03f7;
        public static final int goodsnums_tv = 0x7f0a03f8;
        public static final int goodstitle_tv = 0x7f0a03f9;
        public static final int goodstypeimg = 0x7f0a03fa;
        public static final int gotopay_listview = 0x7f0a03fb;
        public static final int gouwuche_count = 0x7f0a03fc;
        public static final int gradientBak = 0x7f0a03fd;
        public static final int gridLayout = 0x7f0a0401;
        public static final int grid_item_tv = 0x7f0a0402;
        public static final int grid_item_tv_rel = 0x7f0a0403;
        public static final int gridview = 0x7f0a0404;
        public static final int group = 0x7f0a0405;
        public static final int groupConnected = 0x7f0a0406;
        public static final int groupHealthOne = 0x7f0a0407;
        public static final int groupTitle = 0x7f0a0408;
        public static final int group_addlocation = 0x7f0a0409;
        public static final int group_address = 0x7f0a040a;
        public static final int group_audio = 0x7f0a040b;
        public static final int group_back_inqury = 0x7f0a040c;
        public static final int group_bottom = 0x7f0a040d;
        public static final int group_contact_number = 0x7f0a040e;
        public static final int group_control = 0x7f0a040f;
        public static final int group_coupon = 0x7f0a0410;
        public static final int group_direct_sell = 0x7f0a0411;
        public static final int group_dispatch_recheck = 0x7f0a0412;
        public static final int group_doc = 0x7f0a0414;
        public static final int group_doctor_info = 0x7f0a0415;
        public static final int group_feature_seesion = 0x7f0a0416;
        public static final int group_fee = 0x7f0a0417;
        public static final int group_finished = 0x7f0a0418;
        public static final int group_foot_submit = 0x7f0a0419;
        public static final int group_good_prescription = 0x7f0a041a;
        public static final int group_guardian_info = 0x7f0a041b;
        public static final int group_historysearch = 0x7f0a041c;
        public static final int group_home_regist = 0x7f0a041d;
        public static final int group_hotsearch = 0x7f0a041e;
        public static final int group_indicator = 0x7f0a041f;
        public static final int group_initial_diagnosis = 0x7f0a0420;
        public static final int group_inqury_card = 0x7f0a0421;
        public static final int group_logistics_company = 0x7f0a0422;
        public static final int group_no_data = 0x7f0a0423;
        public static final int group_normal = 0x7f0a0424;
        public static final int group_old_plan = 0x7f0a0425;
        public static final int group_olduser = 0x7f0a0426;
        public static final int group_pay_cancel = 0x7f0a0427;
        public static final int group_pay_info = 0x7f0a0428;
        public static final int group_prescriptions = 0x7f0a0429;
        public static final int group_pwd = 0x7f0a042a;
        public static final int group_rx = 0x7f0a042b;
        public static final int group_stock = 0x7f0a042c;
        public static final int group_store = 0x7f0a042d;
        public static final int group_store_info = 0x7f0a042e;
        public static final int group_title = 0x7f0a042f;
        public static final int group_tracking_number = 0x7f0a0430;
        public static final int group_unuse = 0x7f0a0431;
        public static final int group_user = 0x7f0a0432;
        public static final int group_vcode = 0x7f0a0433;
        public final static int ll_focus = 0x7f0a0671;
        public final static int ll_gaoya = 0x7f0a0672;
        public final static int ll_get_coupon = 0x7f0a0673;
        public final static int ll_good_commend = 0x7f0a0674;
        public final static int ll_good_flag = 0x7f0a0675;
        public final static int ll_good_info = 0x7f0a0676;
        public final static int ll_good_list = 0x7f0a0677;
        public final static int ll_good_name = 0x7f0a0678;
        public final static int ll_handle = 0x7f0a0679;
        public final static int ll_head = 0x7f0a067a;
        public final static int ll_health = 0x7f0a067b;
        public final static int ll_health_manager = 0x7f0a067c;
        public final static int ll_health_plan = 0x7f0a067d;
        public final static int ll_health_shop = 0x7f0a067e;
        public final static int ll_info = 0x7f0a067f;
        public final static int ll_item = 0x7f0a0680;
        public final static int ll_item_audio = 0x7f0a0681;
        public final static int ll_layout = 0x7f0a0682;
        public final static int ll_left = 0x7f0a0683;
        public final static int ll_list_head = 0x7f0a0684;
        public final static int ll_list_loop = 0x7f0a0685;
        public final static int ll_live_anchor = 0x7f0a0686;
        public final static int ll_location = 0x7f0a0689;
        public final static int ll_maibo = 0x7f0a068a;
        public final static int ll_more = 0x7f0a068d;
        public final static int ll_multi_b2c = 0x7f0a068e;
        public final static int ll_multi_head = 0x7f0a068f;
        public final static int ll_multi_o2o = 0x7f0a0690;
        public final static int ll_name = 0x7f0a0691;
        public final static int ll_no_coupon = 0x7f0a0694;
        public final static int ll_offline = 0x7f0a0695;
        public final static int ll_once_paly = 0x7f0a0696;
        public final static int ll_order_paly = 0x7f0a0697;
        public final static int ll_pay_info = 0x7f0a0698;
        public final static int ll_peisong_type = 0x7f0a0699;
        public final static int ll_play_background = 0x7f0a069a;
        public final static int ll_play_time_off = 0x7f0a069b;
        public final static int ll_play_type = 0x7f0a069c;
        public final static int ll_pop = 0x7f0a069d;
        public final static int ll_popup = 0x7f0a069e;
        public final static int ll_position = 0x7f0a069f;
        public final static int ll_pressure = 0x7f0a06a0;
        public final static int ll_price = 0x7f0a06a1;
        public final static int ll_public = 0x7f0a06a2;
        public final static int ll_result = 0x7f0a06a3;
        public final static int ll_rider = 0x7f0a06a4;
        public final static int ll_right = 0x7f0a06a5;
        public final static int ll_room_msg_input = 0x7f0a06a6;
        public final static int ll_root = 0x7f0a06a7;
        public final static int ll_rx = 0x7f0a06a8;
        public final static int ll_search = 0x7f0a06a9;
        public final static int ll_search_head = 0x7f0a06aa;
        public final static int ll_search_list = 0x7f0a06ab;
        public final static int ll_select_item = 0x7f0a06ac;
        public final static int ll_select_spec = 0x7f0a06ad;
        public final static int ll_self_unRegister = 0x7f0a06ae;
        public final static int ll_send_time = 0x7f0a06af;
        public final static int ll_shangpin_title = 0x7f0a06b0;
        public final static int ll_share = 0x7f0a06b1;
        public final static int ll_single_paly = 0x7f0a06b2;
        public final static int ll_spec = 0x7f0a06b3;
        public final static int ll_special_center = 0x7f0a06b4;
        public final static int ll_star = 0x7f0a06b5;
        public final static int ll_status = 0x7f0a06b6;
        public final static int ll_status_head = 0x7f0a06b7;
        public final static int ll_store = 0x7f0a06b8;
        public final static int ll_sugar = 0x7f0a06b9;
        public final static int ll_sugar_tab_title = 0x7f0a06ba;
        public final static int ll_tab = 0x7f0a06bb;
        public final static int ll_temperature = 0x7f0a06bc;
        public final static int ll_think = 0x7f0a06bd;
        public final static int ll_time_down = 0x7f0a06be;
        public final static int ll_tip = 0x7f0a06bf;
        public final static int ll_title = 0x7f0a06c0;
        public final static int ll_transfer = 0x7f0a06c3;
        public final static int ll_tv_share = 0x7f0a06c4;
        public final static int ll_video_control = 0x7f0a06c5;
        public final static int ll_weight = 0x7f0a06c6;
        public final static int ll_yaoshida = 0x7f0a06c7;
        public final static int ll_yyg = 0x7f0a06c9;
        public final static int llout = 0x7f0a06ca;
        public final static int lly_beauty = 0x7f0a06cb;
        public final static int lly_beauty_skin = 0x7f0a06cc;
        public final static int lly_beauty_white = 0x7f0a06cd;
        public final static int lly_control = 0x7f0a06ce;
        public final static int lly_virtual_bak = 0x7f0a06cf;
        public final static int loading = 0x7f0a06d1;
        public final static int loading_text = 0x7f0a06d5;
        public final static int loading_view = 0x7f0a06d6;
        public final static int locatext = 0x7f0a06d9;
        public final static int location_distric = 0x7f0a06da;
        public final static int location_frame = 0x7f0a06db;
        public final static int location_guide_line = 0x7f0a06dc;
        public final static int location_point = 0x7f0a06dd;
        public final static int login_btn = 0x7f0a06de;
        public final static int login_get_cod_btn = 0x7f0a06df;
        public final static int login_psw_ed = 0x7f0a06e0;
        public final static int login_zhanghao_phone_ed = 0x7f0a06e1;
        public final static int logisticsName_et = 0x7f0a06e2;
        public final static int logistics_company_info = 0x7f0a06e3;
        public final static int logistics_submit = 0x7f0a06e4;
        public final static int lundatu = 0x7f0a06e7;
        public final static int lx_test = 0x7f0a06e8;
        public final static int mail_tv = 0x7f0a06e9;
        public final static int main_pull_refresh_view = 0x7f0a06eb;
        public final static int main_radiogroup = 0x7f0a06ec;
        public final static int main_title_location_cen_tv = 0x7f0a06ed;
        public final static int main_title_location_goback_iv = 0x7f0a06ee;
        public final static int mallcoupon_img = 0x7f0a06ef;
        public final static int mallcoupon_intro = 0x7f0a06f0;
        public final static int mallcoupon_name = 0x7f0a06f1;
        public final static int mallcoupon_price = 0x7f0a06f2;
        public final static int mallintegral_sum = 0x7f0a06f3;
        public final static int mapView = 0x7f0a06f4;
        public final static int map_container = 0x7f0a06f5;
        public final static int marketPrice = 0x7f0a06f6;
        public final static int media_list = 0x7f0a0711;
        public final static int mediacontroller_play_pause = 0x7f0a0712;
        public final static int mediacontroller_seekbar = 0x7f0a0713;
        public final static int mediacontroller_time_current = 0x7f0a0714;
        public final static int mediacontroller_time_total = 0x7f0a0715;
        public final static int medical_history = 0x7f0a0716;
        public final static int mediciner_birth = 0x7f0a0717;
        public final static int mediciner_birth_info = 0x7f0a0718;
        public final static int mediciner_info = 0x7f0a0719;
        public final static int mediciner_nam = 0x7f0a071a;
        public final static int mediciner_name_info = 0x7f0a071b;
        public final static int mediciner_phone = 0x7f0a071c;
        public final static int mediciner_phone_info = 0x7f0a071d;
        public final static int mediciner_sex = 0x7f0a071e;
        public final static int mediciner_sex_info = 0x7f0a071f;
        public final static int messagePicturesLayout = 0x7f0a0725;
        public final static int message_list = 0x7f0a073b;
        public final static int message_tip = 0x7f0a073c;
        public final static int miaoshuxiangfu_star0 = 0x7f0a073e;
        public final static int min = 0x7f0a0741;
        public final static int minute = 0x7f0a0743;
        public final static int mobile_login = 0x7f0a0745;
        public final static int mobile_tv = 0x7f0a0746;
        public final static int moneytotal_tv = 0x7f0a0747;
        public final static int monospace = 0x7f0a0748;
        public final static int month = 0x7f0a0749;
        public final static int moreclasses_gridview = 0x7f0a0751;
        public final static int musicList = 0x7f0a076e;
        public final static int myGrid = 0x7f0a076f;
        public final static int myText = 0x7f0a0770;
        public final static int my_health_title = 0x7f0a0771;
        public final static int my_order_title = 0x7f0a0772;
        public final static int mycenter = 0x7f0a0773;
        public final static int mycenter_scroll = 0x7f0a0774;
        public final static int myshop_car_wutv = 0x7f0a0775;
        public final static int mytitle_goodinfo = 0x7f0a0776;
        public final static int name_goodinfo = 0x7f0a0778;
        public final static int near_location_inputlist = 0x7f0a0784;
        public final static int needintegral_tv = 0x7f0a0785;
        public final static int new_coupon_title = 0x7f0a078b;
        public final static int news_coupon_bak = 0x7f0a078e;
        public final static int nickname_title = 0x7f0a078f;
        public final static int nickname_tv = 0x7f0a0790;
        public final static int nid = 0x7f0a0791;
        public final static int noScrollView = 0x7f0a0795;
        public final static int noScrollgridview = 0x7f0a0796;
        public final static int none = 0x7f0a0798;
        public final static int none_check = 0x7f0a0799;
        public final static int normal = 0x7f0a079a;
        public final static int number = 0x7f0a07a0;
        public final static int ok_button = 0x7f0a07aa;
        public final static int onLineInqury = 0x7f0a07af;
        public final static int one = 0x7f0a07b0;
        public final static int openlogist_rela = 0x7f0a07b1;
        public final static int order_all_tv = 0x7f0a07b2;
        public final static int order_amount_info = 0x7f0a07b3;
        public final static int order_backmoney = 0x7f0a07b4;
        public final static int order_bianhao_tv = 0x7f0a07b5;
        public final static int order_cancel = 0x7f0a07b6;
        public final static int order_confirm_get = 0x7f0a07b7;
        public final static int order_coupon_amount = 0x7f0a07b8;
        public final static int order_fee = 0x7f0a07b9;
        public final static int order_goods_guide = 0x7f0a07ba;
        public final static int order_goods_name = 0x7f0a07bb;
        public final static int order_goods_spec = 0x7f0a07bc;
        public final static int order_goods_sum = 0x7f0a07bd;
        public final static int order_image = 0x7f0a07be;
        public final static int order_info = 0x7f0a07bf;
        public final static int order_money = 0x7f0a07c0;
        public final static int order_pay = 0x7f0a07c1;
        public final static int order_pay_cancel = 0x7f0a07c2;
        public final static int order_payamount = 0x7f0a07c3;
        public final static int order_price = 0x7f0a07c4;
        public final static int order_sendGoods = 0x7f0a07c5;
        public final static int order_state = 0x7f0a07c6;
        public final static int order_submit_list = 0x7f0a07c7;
        public final static int order_tab = 0x7f0a07c8;
        public final static int order_time = 0x7f0a07c9;
        public final static int order_time_info = 0x7f0a07ca;
        public final static int order_time_tv = 0x7f0a07cb;
        public final static int order_toEvaluation = 0x7f0a07cc;
        public final static int order_toPay_tv = 0x7f0a07cd;
        public final static int order_toReceipt = 0x7f0a07ce;
        public final static int order_topay = 0x7f0a07cf;
        public final static int order_total_money = 0x7f0a07d0;
        public final static int order_totalsum = 0x7f0a07d1;
        public final static int ordersn = 0x7f0a07d2;
        public final static int ordersn_info = 0x7f0a07d3;
        public final static int other_storebuy = 0x7f0a07d4;
        public final static int otherintegral_tv = 0x7f0a07d5;
        public final static int pager = 0x7f0a07db;
        public final static int paizhao_ll = 0x7f0a07dc;
        public final static int parent = 0x7f0a07de;
        public final static int parentLayout = 0x7f0a07df;
        public final static int pathogen_line = 0x7f0a07e6;
        public final static int patient_info_bak = 0x7f0a07e7;
        public final static int patient_list = 0x7f0a07e8;
        public final static int pay_hello = 0x7f0a07e9;
        public final static int pay_image_icon = 0x7f0a07ea;
        public final static int pay_result_container = 0x7f0a07eb;
        public final static int payhello_rela = 0x7f0a07ec;
        public final static int paymethod_tv = 0x7f0a07ed;
        public final static int paytype = 0x7f0a07ee;
        public final static int paytype_info = 0x7f0a07ef;
        public final static int peisong_cancel = 0x7f0a07f1;
        public final static int peisong_center_name = 0x7f0a07f2;
        public final static int peisong_iamgeview_box = 0x7f0a07f3;
        public final static int peisong_listview = 0x7f0a07f4;
        public final static int peisong_money = 0x7f0a07f5;
        public final static int peisong_pop_main = 0x7f0a07f6;
        public final static int peisong_style = 0x7f0a07f7;
        public final static int peisong_text_content = 0x7f0a07f8;
        public final static int peisong_text_content2 = 0x7f0a07f9;
        public final static int peisong_text_name = 0x7f0a07fa;
        public final static int phone_quxiao = 0x7f0a07fc;
        public final static int physical_exercise_under = 0x7f0a07ff;
        public final static int pic = 0x7f0a0800;
        public final static int pinglun_btn = 0x7f0a0819;
        public final static int pinglun_et = 0x7f0a081a;
        public final static int pinglun_listview = 0x7f0a081b;
        public final static int pinglun_picture = 0x7f0a081c;
        public final static int pinglun_xlistview = 0x7f0a081d;
        public final static int pinlun_container = 0x7f0a081e;
        public final static int pinlun_wupinglun = 0x7f0a081f;
        public final static int pinnheader_date = 0x7f0a0820;
        public final static int pinpai_framelayout = 0x7f0a0821;
        public final static int pinpai_listview_indexTv = 0x7f0a0822;
        public final static int pinpai_listview_itemTv = 0x7f0a0823;
        public final static int pinpai_name = 0x7f0a0824;
        public final static int pinpaishoucang_image = 0x7f0a0825;
        public final static int plan_add_cart = 0x7f0a0827;
        public final static int plan_detail_img = 0x7f0a0828;
        public final static int plan_detail_name = 0x7f0a0829;
        public final static int plan_detail_num = 0x7f0a082a;
        public final static int plan_detail_spec = 0x7f0a082b;
        public final static int plan_list = 0x7f0a082c;
        public final static int plan_name = 0x7f0a082d;
        public final static int plan_price = 0x7f0a082e;
        public final static int plan_search_result_framelayout = 0x7f0a082f;
        public final static int plan_update = 0x7f0a0830;
        public final static int platform_list = 0x7f0a0831;
        public final static int play_background = 0x7f0a0835;
        public final static int play_btn = 0x7f0a0836;
        public final static int play_time_off = 0x7f0a0837;
        public final static int play_type = 0x7f0a0838;
        public final static int player_control = 0x7f0a083a;
        public final static int player_view = 0x7f0a083b;
        public final static int poi_field_id = 0x7f0a083c;
        public final static int poi_value_id = 0x7f0a083d;
        public final static int point2 = 0x7f0a083e;
        public final static int point3 = 0x7f0a083f;
        public final static int point4 = 0x7f0a0840;
        public final static int point5 = 0x7f0a0841;
        public final static int pop_help = 0x7f0a0842;
        public final static int pop_needintegral = 0x7f0a0843;
        public final static int pop_notify = 0x7f0a0844;
        public final static int pop_unbind = 0x7f0a0845;
        public final static int pop_update_height = 0x7f0a0846;
        public final static int popcoupon_cancel = 0x7f0a0847;
        public final static int popcoupon_confirm = 0x7f0a0848;
        public final static int popcoupon_date = 0x7f0a0849;
        public final static int popcoupon_name = 0x7f0a084a;
        public final static int popcoupon_price = 0x7f0a084b;
        public final static int popintegral_else = 0x7f0a084c;
        public final static int popintegralelse = 0x7f0a084d;
        public final static int popintegraltitle = 0x7f0a084e;
        public final static int poster_layout = 0x7f0a0852;
        public final static int prescription_img = 0x7f0a0853;
        public final static int prescription_info = 0x7f0a0854;
        public final static int prescription_status = 0x7f0a0855;
        public final static int prescriptions_info = 0x7f0a0856;
        public final static int preview = 0x7f0a0857;
        public final static int preview_anchor = 0x7f0a0858;
        public final static int price = 0x7f0a0859;
        public final static int price_goodinfo = 0x7f0a085a;
        public final static int price_health = 0x7f0a085b;
        public final static int progress = 0x7f0a085d;
        public final static int progressBar = 0x7f0a085e;
        public final static int progress_bar = 0x7f0a085f;
        public final static int pull_to_refresh_image = 0x7f0a0864;
        public final static int pull_to_refresh_text = 0x7f0a0865;
        public final static int pull_to_refresh_updated_at = 0x7f0a0866;
        public final static int quit = 0x7f0a0876;
        public final static int rbAfterMeal = 0x7f0a0879;
        public final static int rbFasting = 0x7f0a087a;
        public final static int rbRandom = 0x7f0a087b;
        public final static int rb_below_three = 0x7f0a087c;
        public final static int rb_contact_epidemic_area_ok = 0x7f0a087d;
        public final static int rb_epidemic_area_ok = 0x7f0a087f;
        public final static int rb_has_adrs_no = 0x7f0a0880;
        public final static int rb_has_adrs_ok = 0x7f0a0881;
        public final static int rb_has_drug_no = 0x7f0a0882;
        public final static int rb_has_drug_ok = 0x7f0a0883;
        public final static int rb_out_epidemic_area_ok = 0x7f0a0885;
        public final static int rb_seven_twelve = 0x7f0a0887;
        public final static int rb_star = 0x7f0a0888;
        public final static int rb_three_six = 0x7f0a0889;
        public final static int re_title_left_ib = 0x7f0a088a;
        public final static int read_content = 0x7f0a088b;
        public final static int realname_title = 0x7f0a088c;
        public final static int realname_tv = 0x7f0a088d;
        public final static int receipt_confirm = 0x7f0a088e;
        public final static int recepit_translate = 0x7f0a088f;
        public final static int recheck_info = 0x7f0a0890;
        public final static int recheck_person = 0x7f0a0891;
        public final static int record_list = 0x7f0a0893;
        public final static int recorderList = 0x7f0a0895;
        public final static int rectangle = 0x7f0a0897;
        public final static int recy = 0x7f0a0899;
        public final static int recyContainer = 0x7f0a089a;
        public final static int recy_category = 0x7f0a089b;
        public final static int recy_change_card = 0x7f0a089c;
        public final static int recy_coupon = 0x7f0a089d;
        public final static int recy_department_class = 0x7f0a089e;
        public final static int recy_device = 0x7f0a089f;
        public final static int recy_disease = 0x7f0a08a0;
        public final static int recy_doc = 0x7f0a08a1;
        public final static int recy_feature_seesion = 0x7f0a08a2;
        public final static int recy_good_prescription = 0x7f0a08a3;
        public final static int recy_health_data = 0x7f0a08a4;
        public final static int recy_list = 0x7f0a08a5;
        public final static int recy_order_detail = 0x7f0a08a6;
        public final static int recy_plan = 0x7f0a08a7;
        public final static int recy_promotion = 0x7f0a08a8;
        public final static int recy_rx_list = 0x7f0a08a9;
        public final static int recy_search_result = 0x7f0a08aa;
        public final static int recy_store_good = 0x7f0a08ab;
        public final static int recy_store_list = 0x7f0a08ac;
        public final static int recy_tag = 0x7f0a08ad;
        public final static int recyclerList = 0x7f0a08ae;
        public final static int redeemnow_img = 0x7f0a08b1;
        public final static int redio_point_man_btn = 0x7f0a08b2;
        public final static int redio_point_woman_btn = 0x7f0a08b3;
        public final static int refresh_layout = 0x7f0a08b5;
        public final static int regist_btn = 0x7f0a08b8;
        public final static int regist_confirmpsw_guan = 0x7f0a08b9;
        public final static int regist_confirmpsw_kai = 0x7f0a08ba;
        public final static int regist_psw_ed = 0x7f0a08bb;
        public final static int regist_psw_kai = 0x7f0a08bc;
        public final static int regist_pwd_guan = 0x7f0a08bd;
        public final static int relation_list = 0x7f0a08be;
        public final static int relocation = 0x7f0a08bf;
        public final static int relocation_tv = 0x7f0a08c0;
        public final static int requirement_none = 0x7f0a08c2;
        public final static int requirement_tips_tv = 0x7f0a08c3;
        public final static int restart_preview = 0x7f0a08c5;
        public final static int return_data = 0x7f0a08c8;
        public final static int return_dingbu = 0x7f0a08c9;
        public final static int return_info = 0x7f0a08ca;
        public final static int return_list = 0x7f0a08cb;
        public final static int return_scan_result = 0x7f0a08cc;
        public final static int rg_contact_epidemic_area = 0x7f0a08cf;
        public final static int rg_disease_history = 0x7f0a08d0;
        public final static int rg_drug_allergy = 0x7f0a08d1;
        public final static int rg_epidemic_area = 0x7f0a08d2;
        public final static int rg_family_history = 0x7f0a08d3;
        public final static int rg_has_adrs = 0x7f0a08d4;
        public final static int rg_has_child = 0x7f0a08d5;
        public final static int rg_has_drug = 0x7f0a08d6;
        public final static int rg_hereditary_history = 0x7f0a08d7;
        public final static int rg_is_cm = 0x7f0a08d8;
        public final static int rg_liver_function = 0x7f0a08d9;
        public final static int rg_nation = 0x7f0a08db;
        public final static int rg_out_epidemic_area = 0x7f0a08dc;
        public final static int rg_patient_sex = 0x7f0a08dd;
        public final static int rg_renal_function = 0x7f0a08de;
        public final static int rg_sex = 0x7f0a08df;
        public final static int right = 0x7f0a08e0;
        public final static int right_point = 0x7f0a08e4;
        public final static int rim = 0x7f0a08e6;
        public final static int rl_alipay = 0x7f0a08e8;
        public final static int rl_bingli = 0x7f0a08e9;
        public final static int rl_buy_recode = 0x7f0a08ea;
        public final static int rl_cart = 0x7f0a08eb;
        public final static int rl_cart_root = 0x7f0a08ec;
        public final static int rl_contanier = 0x7f0a08ed;
        public final static int rl_goods_detail = 0x7f0a08ee;
        public final static int rl_health_plan = 0x7f0a08ef;
        public final static int rl_health_tabbar_item1 = 0x7f0a08f0;
        public final static int rl_health_tabbar_item2 = 0x7f0a08f1;
        public final static int rl_health_tabbar_item3 = 0x7f0a08f2;
        public final static int rl_integral_bak = 0x7f0a08f3;
        public final static int rl_jifen = 0x7f0a08f4;
        public final static int rl_loadmore_recy = 0x7f0a08f5;
        public final static int rl_main_recy = 0x7f0a08f6;
        public final static int rl_notify = 0x7f0a08f8;
        public final static int rl_plan_detail = 0x7f0a08f9;
        public final static int rl_prescription = 0x7f0a08fa;
        public final static int rl_recy = 0x7f0a08fb;
        public final static int rl_root = 0x7f0a08fc;
        public final static int rl_title_root = 0x7f0a08fd;
        public final static int rl_update = 0x7f0a08fe;
        public final static int rl_update_mobile = 0x7f0a08ff;
        public final static int room_top = 0x7f0a0900;
        public final static int root = 0x7f0a0901;
        public final static int rootContainer = 0x7f0a0902;
        public final static int root_back = 0x7f0a0903;
        public final static int root_blood_value = 0x7f0a0904;
        public final static int root_comment = 0x7f0a0905;
        public final static int root_epidemic_time = 0x7f0a0906;
        public final static int root_layout = 0x7f0a0907;
        public final static int root_patient = 0x7f0a0908;
        public final static int root_shape = 0x7f0a0909;
        public final static int root_sugar_value = 0x7f0a090a;
        public final static int round = 0x7f0a090b;
        public final static int rtv_msg_tip = 0x7f0a0910;
        public final static int ruledeclar_line = 0x7f0a0911;
        public final static int rv_anchor_list = 0x7f0a0914;
        public final static int rx_count_down = 0x7f0a0916;
        public final static int rx_good_mask = 0x7f0a0917;
        public final static int rx_patient = 0x7f0a0918;
        public final static int rx_state = 0x7f0a0919;
        public final static int rx_tip = 0x7f0a091a;
        public final static int same_level = 0x7f0a091b;
        public final static int sans = 0x7f0a091c;
        public final static int saoma = 0x7f0a091d;
        public final static int save_data = 0x7f0a091e;
        public final static int sayOk_btn = 0x7f0a0922;
        public final static int sb_beauty_skin = 0x7f0a0923;
        public final static int sb_beauty_white = 0x7f0a0924;
        public final static int sc_step = 0x7f0a0925;
        public final static int scan_close = 0x7f0a0928;
        public final static int scroll = 0x7f0a093b;
        public final static int scrollView = 0x7f0a093e;
        public final static int scroll_layout = 0x7f0a093f;
        public final static int scv = 0x7f0a0942;
        public final static int searchLocation_rl = 0x7f0a0943;
        public final static int search_cancle = 0x7f0a0947;
        public final static int search_city_frame = 0x7f0a0948;
        public final static int search_city_list = 0x7f0a0949;
        public final static int search_disease_empty = 0x7f0a094b;
        public final static int search_fangdajing = 0x7f0a094d;
        public final static int search_grag_list = 0x7f0a094f;
        public final static int search_history_list = 0x7f0a0950;
        public final static int search_key_item_tv = 0x7f0a0951;
        public final static int search_key_item_tv_ll = 0x7f0a0952;
        public final static int search_key_lv = 0x7f0a0953;
        public final static int search_result_framelayout = 0x7f0a0956;
        public final static int search_title_main = 0x7f0a0958;
        public final static int search_ves_clean_text = 0x7f0a0959;
        public final static int search_ves_head_text = 0x7f0a095a;
        public final static int search_wuliu_webview = 0x7f0a095c;
        public final static int searchlocation_editText = 0x7f0a095d;
        public final static int searchresult_et = 0x7f0a095e;
        public final static int select_card_title_tv1 = 0x7f0a095f;
        public final static int select_card_title_tv2 = 0x7f0a0960;

        public static final int select_mainview_fragment = 0x7f0a0962;

        public static final int select_part_item_line = 0x7f0a0964;

        public static final int self_center_aboutus_ll = 0x7f0a0968;

        public static final int self_center_address_manager_ll = 0x7f0a0969;

        public static final int self_center_all_dingdan_ll = 0x7f0a096a;

        public static final int self_center_bingli_listview = 0x7f0a096b;

        public static final int self_center_bingli_ll = 0x7f0a096c;

        public static final int self_center_coupon_ll = 0x7f0a096d;

        public static final int self_center_giveusgood_ll = 0x7f0a096e;

        public static final int self_center_ideal_tv = 0x7f0a096f;

        public static final int self_center_kefu_ll = 0x7f0a0970;

        public static final int self_center_setting_title = 0x7f0a0971;

        public static final int self_center_shouhou_item_state = 0x7f0a0972;

        public static final int self_center_shouhou_item_yao_name = 0x7f0a0973;

        public static final int self_center_shouhou_item_yao_num = 0x7f0a0974;

        public static final int self_center_shouhou_item_yao_price = 0x7f0a0975;

        public static final int self_center_shouhou_ll = 0x7f0a0976;

        public static final int self_center_shouhou_picture = 0x7f0a0977;

        public static final int self_center_shouhou_state_tv = 0x7f0a0978;

        public static final int self_center_shouhou_xian = 0x7f0a0979;

        public static final int self_center_username = 0x7f0a097a;

        public static final int self_center_zixun = 0x7f0a097b;

        public static final int self_daizhifu_listview = 0x7f0a097c;

        public static final int self_pick_info = 0x7f0a097d;

        public static final int self_test_fragment = 0x7f0a097e;

        public static final int selfcenter_collect = 0x7f0a097f;

        public static final int selfcenter_integralmall_lin = 0x7f0a0980;

        public static final int selfresult_linear = 0x7f0a0981;

        public static final int selftest_card_title_tv1 = 0x7f0a0982;

        public static final int selftest_card_title_tv2 = 0x7f0a0983;

        public static final int serif = 0x7f0a0985;

        public static final int service_btn = 0x7f0a0987;

        public static final int service_image = 0x7f0a0988;

        public static final int service_title = 0x7f0a0989;

        public static final int set = 0x7f0a098a;

        public static final int set_var_name = 0x7f0a098c;

        public static final int setadd_city = 0x7f0a098d;

        public static final int setaddress_phone_ed = 0x7f0a098e;

        public static final int setaddress_setMore_btn = 0x7f0a098f;

        public static final int setaddress_username_ed = 0x7f0a0990;

        public static final int seting_rela_box = 0x7f0a0991;

        public static final int setregist_loginpsw_btn = 0x7f0a0992;

        public static final int setregist_loginpsw_codr = 0x7f0a0993;

        public static final int setregist_loginpsw_codr_text = 0x7f0a0994;

        public static final int setregist_loginpsw_setpsw = 0x7f0a0995;

        public static final int setregist_loginpsw_title_dialog = 0x7f0a0996;

        public static final int setregist_loginpsw_tosetpsw = 0x7f0a0997;

        public static final int sex_tv = 0x7f0a0998;

        public static final int shadow = 0x7f0a0999;

        public static final int shangla_kanxiangqing = 0x7f0a099a;

        public static final int shangpin_Infoweb = 0x7f0a099b;

        public static final int shangpin_IntroduceWebView = 0x7f0a099c;

        public static final int shangpin_delete = 0x7f0a099d;

        public static final int shangpin_info_cuxiao_one_line = 0x7f0a099e;

        public static final int shangpin_info_expand_item_group_icon = 0x7f0a099f;

        public static final int shangpin_info_expand_item_group_list_icon = 0x7f0a09a0;

        public static final int shangpin_info_expand_item_group_list_text = 0x7f0a09a1;

        public static final int shangpin_info_expand_item_item_list_icon = 0x7f0a09a2;

        public static final int shangpin_info_expand_item_item_list_text = 0x7f0a09a3;

        public static final int shangpin_info_gohome_ll = 0x7f0a09a4;

        public static final int shangpin_info_lijigoumai = 0x7f0a09a5;

        public static final int shangpin_info_tijiao = 0x7f0a09a6;

        public static final int shangpin_info_tishi_tv = 0x7f0a09a7;

        public static final int shangpin_zhezhao = 0x7f0a09a8;

        public static final int shangpinshoucang_jiarugouwuche = 0x7f0a09a9;

        public static final int shape_bak = 0x7f0a09aa;

        public static final int share_info = 0x7f0a09ab;

        public static final int shipment_tv = 0x7f0a09ae;

        public static final int shop_car_check = 0x7f0a09af;

        public static final int shop_car_guige = 0x7f0a09b0;

        public static final int shop_car_image = 0x7f0a09b1;

        public static final int shop_car_jia = 0x7f0a09b2;

        public static final int shop_car_jian = 0x7f0a09b3;

        public static final int shop_car_mk_price = 0x7f0a09b4;

        public static final int shop_car_name = 0x7f0a09b5;

        public static final int shop_car_price = 0x7f0a09b6;

        public static final int shop_car_tv_count = 0x7f0a09b7;

        public static final int shop_toolbar = 0x7f0a09b8;

        public static final int shopping_car_bottom_rl = 0x7f0a09b9;

        public static final int shopping_car_checkbox = 0x7f0a09ba;

        public static final int shopping_car_dele_bt = 0x7f0a09bb;

        public static final int shopping_car_expandablelistview = 0x7f0a09bc;

        public static final int shopping_car_group_price_tv = 0x7f0a09bd;

        public static final int shopping_car_group_price_tv_info = 0x7f0a09be;

        public static final int shopping_car_group_upbutton_tv = 0x7f0a09bf;

        public static final int shouhou_icn_text = 0x7f0a09c1;

        public static final int shouhou_info_back_imageButton = 0x7f0a09c2;

        public static final int shouhou_info_beizhu = 0x7f0a09c3;

        public static final int shouhou_info_beizhu_bos = 0x7f0a09c4;

        public static final int shouhou_info_danhao = 0x7f0a09c5;

        public static final int shouhou_info_dingdan_anim = 0x7f0a09c6;

        public static final int shouhou_info_dingdan_nub = 0x7f0a09c7;

        public static final int shouhou_info_lin = 0x7f0a09c8;

        public static final int shouhou_info_listview = 0x7f0a09c9;

        public static final int shouhou_info_mon_ying = 0x7f0a09ca;

        public static final int shouhou_info_onup = 0x7f0a09cb;

        public static final int shouhou_info_onup_bos = 0x7f0a09cc;

        public static final int shouhou_info_play_way = 0x7f0a09cd;

        public static final int shouhou_info_tui_ing_time = 0x7f0a09ce;

        public static final int shouhou_info_tui_ing_weiti = 0x7f0a09cf;

        public static final int shouhou_info_updan_time = 0x7f0a09d0;

        public static final int shouhou_info_user_address = 0x7f0a09d1;

        public static final int shouhou_info_user_name = 0x7f0a09d2;

        public static final int shouhou_info_user_phone = 0x7f0a09d3;

        public static final int shouhou_info_user_time = 0x7f0a09d4;

        public static final int shouhou_info_xinxi = 0x7f0a09d5;

        public static final int shouhou_listview = 0x7f0a09d6;

        public static final int shouhou_pull_refresh_view = 0x7f0a09d7;

        public static final int shouhou_tuhuo_nub = 0x7f0a09d8;

        public static final int shouhou_wupinglun = 0x7f0a09d9;

        public static final int shouhou_wuzi = 0x7f0a09da;

        public static final int shouhuo_info_xinxi_bos = 0x7f0a09db;

        public static final int show_image = 0x7f0a09df;

        public static final int show_listview_right_index = 0x7f0a09e0;

        public static final int show_text_hint = 0x7f0a09e1;

        public static final int show_webimage_imagepath_textview = 0x7f0a09e2;

        public static final int show_webimage_imageview = 0x7f0a09e3;

        public static final int show_xianhuo = 0x7f0a09e4;

        public static final int showall_rela = 0x7f0a09e5;

        public static final int single_row = 0x7f0a09f1;

        public static final int sl_head = 0x7f0a09f5;

        public static final int slash = 0x7f0a09f6;

        public static final int small_colver_avator = 0x7f0a09f8;

        public static final int small_cover = 0x7f0a09f9;

        public static final int small_render = 0x7f0a09fa;

        public static final int smoke_situation_under = 0x7f0a09fb;

        public static final int sortall_tv = 0x7f0a0a03;

        public static final int sortfir_tv = 0x7f0a0a04;

        public static final int sortfour_tv = 0x7f0a0a05;

        public static final int sortird_tv = 0x7f0a0a06;

        public static final int sortresult_frameout = 0x7f0a0a07;

        public static final int sortsec_tv = 0x7f0a0a08;

        public static final int sousuo_fangdajing = 0x7f0a0a09;

        public static final int sousuo_key = 0x7f0a0a0a;

        public static final int sousuo_title_left_ib = 0x7f0a0a0b;

        public static final int sousuo_title_right_erwei = 0x7f0a0a0c;

        public static final int sousuo_title_right_text = 0x7f0a0a0d;

        public static final int space = 0x7f0a0a0f;

        public static final int space_bottom = 0x7f0a0a12;

        public static final int space_foot = 0x7f0a0a14;

        public static final int spec_checkbox = 0x7f0a0a16;

        public static final int star_list = 0x7f0a0a28;

        public static final int state_current = 0x7f0a0a2e;

        public static final int state_default = 0x7f0a0a2f;

        public static final int state_exit = 0x7f0a0a30;

        public static final int state_origin = 0x7f0a0a31;

        public static final int state_temp = 0x7f0a0a32;

        public static final int state_thumb = 0x7f0a0a33;

        public static final int state_touch_drag = 0x7f0a0a34;

        public static final int state_touch_scale = 0x7f0a0a35;

        public static final int statusbarutil_fake_status_bar_view = 0x7f0a0a3a;

        public static final int statusbarutil_translucent_view = 0x7f0a0a3b;

        public static final int step_kcal = 0x7f0a0a3c;

        public static final int step_kcal_unit = 0x7f0a0a3d;

        public static final int step_km = 0x7f0a0a3e;

        public static final int step_km_unit = 0x7f0a0a3f;

        public static final int step_one_info = 0x7f0a0a40;

        public static final int step_three_info = 0x7f0a0a41;

        public static final int step_two_info = 0x7f0a0a42;

        public static final int stick_head = 0x7f0a0a43;

        public static final int store_address = 0x7f0a0a47;

        public static final int store_img = 0x7f0a0a48;

        public static final int store_info = 0x7f0a0a49;

        public static final int store_list = 0x7f0a0a4a;

        public static final int store_location = 0x7f0a0a4b;

        public static final int store_name = 0x7f0a0a4c;

        public static final int store_time = 0x7f0a0a4d;

        public static final int store_tishi = 0x7f0a0a4e;

        public static final int storebuy_close = 0x7f0a0a4f;

        public static final int storebuy_indictor = 0x7f0a0a50;

        public static final int storebuy_list = 0x7f0a0a51;

        public static final int storebuy_viewpage = 0x7f0a0a52;

        public static final int storein_service = 0x7f0a0a53;

        public static final int stub_no_net = 0x7f0a0a55;

        public static final int stub_patient = 0x7f0a0a56;

        public static final int submit_btn = 0x7f0a0a59;

        public static final int sugarlineview = 0x7f0a0a5a;

        public static final int suspen_cart = 0x7f0a0a5f;

        public static final int suspen_kefu = 0x7f0a0a60;

        public static final int suspen_top = 0x7f0a0a61;

        public static final int sview = 0x7f0a0a62;

        public static final int swipe_layout = 0x7f0a0a63;

        public static final int switch_record = 0x7f0a0a67;

        public static final int switch_recorder = 0x7f0a0a68;

        public static final int switch_sugar = 0x7f0a0a69;

        public static final int symptom_flowlayout = 0x7f0a0a6a;

        public static final int symptom_name_tv = 0x7f0a0a6b;

        public static final int symptom_result_tv = 0x7f0a0a6c;

        public static final int symptoms_line = 0x7f0a0a6d;

        public static final int tab = 0x7f0a0a6e;

        public static final int tab_animation_view = 0x7f0a0a77;

        public static final int tab_comment = 0x7f0a0a78;

        public static final int tab_delivery = 0x7f0a0a79;

        public static final int tab_detail = 0x7f0a0a7a;

        public static final int tab_name = 0x7f0a0a7b;

        public static final int tab_selfmentation = 0x7f0a0a7c;

        public static final int tabcontent = 0x7f0a0a7d;

        public static final int tablayout = 0x7f0a0a7e;

        public static final int tag_common_disease = 0x7f0a0a83;

        public static final int tag_symptom = 0x7f0a0a89;

        public static final int tbEnableTime = 0x7f0a0a8e;

        public static final int tb_enable_time = 0x7f0a0a8f;

        public static final int tb_phone = 0x7f0a0a90;

        public static final int tb_qq = 0x7f0a0a91;

        public static final int tb_recommond = 0x7f0a0a92;

        public static final int tb_sms = 0x7f0a0a93;

        public static final int tb_wx = 0x7f0a0a94;

        public static final int team_avchat_audio_layout = 0x7f0a0a95;

        public static final int team_avchat_video_layout = 0x7f0a0a96;

        public static final int text = 0x7f0a0a9b;

        public static final int text2 = 0x7f0a0a9c;

        public static final int textView1 = 0x7f0a0aa4;

        public static final int text_list = 0x7f0a0aac;

        public static final int text_list_item = 0x7f0a0aad;

        public static final int text_switch = 0x7f0a0aae;

        public static final int text_title = 0x7f0a0aaf;

        public static final int text_title_sub = 0x7f0a0ab0;

        public static final int tianjiayouhuijuan_queding = 0x7f0a0ab9;

        public static final int tianjiayouhuijuan_quxiao = 0x7f0a0aba;

        public static final int tiitle_health_left = 0x7f0a0abb;

        public static final int timeProgress = 0x7f0a0abd;

        public static final int time_reminder = 0x7f0a0abe;

        public static final int tip = 0x7f0a0abf;

        public static final int titile_health_center = 0x7f0a0ac0;

        public static final int title = 0x7f0a0ac1;

        public static final int title_center_tv = 0x7f0a0ac4;

        public static final int title_disease_fragment = 0x7f0a0ac5;

        public static final int title_health = 0x7f0a0ac6;

        public static final int title_health_comment = 0x7f0a0ac7;

        public static final int title_health_fragment = 0x7f0a0ac8;

        public static final int title_health_fragment_v1 = 0x7f0a0ac9;

        public static final int title_health_fragment_v3 = 0x7f0a0aca;

        public static final int title_health_manager = 0x7f0a0acb;

        public static final int title_health_msg_iocn = 0x7f0a0acc;

        public static final int title_health_record = 0x7f0a0acd;

        public static final int title_health_right = 0x7f0a0ace;

        public static final int title_im = 0x7f0a0acf;

        public static final int title_image = 0x7f0a0ad0;

        public static final int title_left_guanzhu = 0x7f0a0ad1;

        public static final int title_left_ib = 0x7f0a0ad2;

        public static final int title_left_tv = 0x7f0a0ad3;

        public static final int title_right_OK_btn = 0x7f0a0ad4;

        public static final int title_right_gengduo = 0x7f0a0ad5;

        public static final int title_right_home = 0x7f0a0ad6;

        public static final int title_right_ib = 0x7f0a0ad7;

        public static final int title_right_ll = 0x7f0a0ad8;

        public static final int title_right_share = 0x7f0a0ad9;

        public static final int title_right_share1 = 0x7f0a0ada;

        public static final int title_right_sousuo = 0x7f0a0adb;

        public static final int title_right_text = 0x7f0a0adc;

        public static final int title_right_tijiao_btn = 0x7f0a0add;

        public static final int title_right_tv = 0x7f0a0ade;

        public static final int tl_indicator = 0x7f0a0ae3;

        public static final int to_store_info = 0x7f0a0ae4;

        public static final int to_store_name = 0x7f0a0ae5;

        public static final int tobind_tv = 0x7f0a0ae6;

        public static final int tocenter_tv = 0x7f0a0ae7;

        public static final int tocheckcenter_tv = 0x7f0a0ae8;

        public static final int toexchange_rela = 0x7f0a0ae9;

        public static final int toexchange_tv = 0x7f0a0aea;

        public static final int toggle = 0x7f0a0aeb;

        public static final int toggle_button = 0x7f0a0aec;

        public static final int tohome_tv = 0x7f0a0aed;

        public static final int tomorrowPoint_TV = 0x7f0a0aee;

        public static final int top = 0x7f0a0aef;

        public static final int topay_rela = 0x7f0a0af2;

        public static final int topnews_list = 0x7f0a0af3;

        public static final int toreceipt_rela = 0x7f0a0af4;

        public static final int total_money_tv = 0x7f0a0af5;

        public static final int trackingNumber_et = 0x7f0a0af7;

        public static final int tracking_number = 0x7f0a0af8;

        public static final int triangle = 0x7f0a0b01;

        public static final int tuihuan_web = 0x7f0a0b02;

        public static final int tv15Min = 0x7f0a0b03;

        public static final int tv30Min = 0x7f0a0b04;

        public static final int tv6 = 0x7f0a0b05;

        public static final int tvAddDrug = 0x7f0a0b07;

        public static final int tvAll = 0x7f0a0b08;

        public static final int tvBackInqury = 0x7f0a0b0a;

        public static final int tvBdMap = 0x7f0a0b0b;

        public static final int tvCallStr = 0x7f0a0b0e;

        public static final int tvCheckDetail = 0x7f0a0b11;

        public static final int tvCodeNo = 0x7f0a0b12;

        public static final int tvCodeNoLeft = 0x7f0a0b13;

        public static final int tvColon = 0x7f0a0b14;

        public static final int tvContact = 0x7f0a0b16;

        public static final int tvContent = 0x7f0a0b17;

        public static final int tvCouponAmount = 0x7f0a0b19;

        public static final int tvCouponTip = 0x7f0a0b1a;

        public static final int tvCouponType = 0x7f0a0b1b;

        public static final int tvCreate = 0x7f0a0b1c;

        public static final int tvDocName = 0x7f0a0b1d;

        public static final int tvDocNameRight = 0x7f0a0b1e;

        public static final int tvEdit = 0x7f0a0b1f;

        public static final int tvEmpty = 0x7f0a0b20;

        public static final int tvExpertOnline = 0x7f0a0b21;

        public static final int tvFamousDoctorMore = 0x7f0a0b22;

        public static final int tvFeiFu = 0x7f0a0b23;

        public static final int tvFeiFuTitle = 0x7f0a0b24;

        public static final int tvGdMap = 0x7f0a0b25;

        public static final int tvGoodName = 0x7f0a0b26;

        public static final int tvGuLingResult = 0x7f0a0b27;

        public static final int tvGuLingTitle = 0x7f0a0b28;

        public static final int tvHangupStr = 0x7f0a0b29;

        public static final int tvHospitalLevel = 0x7f0a0b2a;

        public static final int tvHour = 0x7f0a0b2b;

        public static final int tvInfo = 0x7f0a0b2c;

        public static final int tvInquryInfo = 0x7f0a0b2d;

        public static final int tvInquryStatus = 0x7f0a0b2e;

        public static final int tvInquryTitle = 0x7f0a0b2f;

        public static final int tvLeftEye = 0x7f0a0b30;

        public static final int tvLeftEyeStar = 0x7f0a0b31;

        public static final int tvLeftEyeUnit = 0x7f0a0b32;

        public static final int tvLullSleepMusic = 0x7f0a0b33;

        public static final int tvMin = 0x7f0a0b34;

        public static final int tvMorning = 0x7f0a0b35;

        public static final int tvMorningSelect = 0x7f0a0b36;

        public static final int tvMorningStatus = 0x7f0a0b37;

        public static final int tvMsgInfo = 0x7f0a0b38;

        public static final int tvMusicSubTitle = 0x7f0a0b39;

        public static final int tvMusicTitle = 0x7f0a0b3a;

        public static final int tvName = 0x7f0a0b3b;

        public static final int tvOneHouer = 0x7f0a0b3c;

        public static final int tvPhoneInquiry = 0x7f0a0b3f;

        public static final int tvPhysicalCheckRecord = 0x7f0a0b40;

        public static final int tvPhysicalTest = 0x7f0a0b41;

        public static final int tvPicInfo = 0x7f0a0b42;

        public static final int tvPicStar = 0x7f0a0b43;

        public static final int tvRest = 0x7f0a0b46;

        public static final int tvRestSelect = 0x7f0a0b47;

        public static final int tvRestStatus = 0x7f0a0b48;

        public static final int tvResult = 0x7f0a0b49;

        public static final int tvResultInfo = 0x7f0a0b4a;

        public static final int tvResultInfoStar = 0x7f0a0b4b;

        public static final int tvResultTitle = 0x7f0a0b4c;

        public static final int tvRightEye = 0x7f0a0b4d;

        public static final int tvRightEyeStar = 0x7f0a0b4e;

        public static final int tvRightVisionUnit = 0x7f0a0b4f;

        public static final int tvSino = 0x7f0a0b50;

        public static final int tvSleep = 0x7f0a0b51;

        public static final int tvSleepMusic = 0x7f0a0b52;

        public static final int tvSleepSelect = 0x7f0a0b53;

        public static final int tvSleepStatus = 0x7f0a0b54;

        public static final int tvSos = 0x7f0a0b55;

        public static final int tvSosResult = 0x7f0a0b56;

        public static final int tvSpec = 0x7f0a0b57;

        public static final int tvStart = 0x7f0a0b58;

        public static final int tvStatus = 0x7f0a0b59;

        public static final int tvStoreInfo = 0x7f0a0b5a;

        public static final int tvStoreInfoLeft = 0x7f0a0b5b;

        public static final int tvSubTitle = 0x7f0a0b5c;

        public static final int tvSure = 0x7f0a0b5d;

        public static final int tvSwitchDevice = 0x7f0a0b5e;

        public static final int tvSwitchTab = 0x7f0a0b5f;

        public static final int tvTValue = 0x7f0a0b63;

        public static final int tvTValueResult = 0x7f0a0b64;

        public static final int tvTag = 0x7f0a0b65;

        public static final int tvTiZhi = 0x7f0a0b66;

        public static final int tvTiZhiTitle = 0x7f0a0b67;

        public static final int tvTimeDown = 0x7f0a0b68;

        public static final int tvTip = 0x7f0a0b69;

        public static final int tvTitle = 0x7f0a0b6b;

        public static final int tvTxMap = 0x7f0a0b6c;

        public static final int tvType = 0x7f0a0b6d;

        public static final int tvVideoInquiry = 0x7f0a0b70;

        public static final int tvWeight = 0x7f0a0b71;

        public static final int tvYaowei = 0x7f0a0b72;

        public static final int tvYuYue = 0x7f0a0b73;

        public static final int tvZValue = 0x7f0a0b74;

        public static final int tvZValueResult = 0x7f0a0b75;

        public static final int tvZValueTip = 0x7f0a0b76;

        public static final int tv_15_min = 0x7f0a0b77;

        public static final int tv_30_min = 0x7f0a0b78;

        public static final int tv_60_min = 0x7f0a0b79;

        public static final int tv_7m = 0x7f0a0b7a;

        public static final int tv_7m_info = 0x7f0a0b7b;

        public static final int tv_account = 0x7f0a0b7c;

        public static final int tv_addCart = 0x7f0a0b7d;

        public static final int tv_add_address = 0x7f0a0b7e;

        public static final int tv_add_coupon = 0x7f0a0b7f;

        public static final int tv_add_data = 0x7f0a0b80;

        public static final int tv_add_patient = 0x7f0a0b81;

        public static final int tv_add_record = 0x7f0a0b82;

        public static final int tv_add_remind = 0x7f0a0b83;

        public static final int tv_address = 0x7f0a0b84;

        public static final int tv_address_detail_inf0 = 0x7f0a0b85;

        public static final int tv_address_info = 0x7f0a0b86;

        public static final int tv_address_tip = 0x7f0a0b87;

        public static final int tv_advice_content = 0x7f0a0b88;

        public static final int tv_after_sale = 0x7f0a0b89;

        public static final int tv_aggree = 0x7f0a0b8a;

        public static final int tv_aggrement = 0x7f0a0b8b;

        public static final int tv_agree_no = 0x7f0a0b8c;

        public static final int tv_agree_yes = 0x7f0a0b8d;

        public static final int tv_agreement = 0x7f0a0b8e;

        public static final int tv_ai_physical = 0x7f0a0b8f;

        public static final int tv_album = 0x7f0a0b90;

        public static final int tv_all_comment = 0x7f0a0b92;

        public static final int tv_anchor_nickname = 0x7f0a0b93;

        public static final int tv_app_desc = 0x7f0a0b94;

        public static final int tv_app_name = 0x7f0a0b95;

        public static final int tv_apply_time = 0x7f0a0b96;

        public static final int tv_apply_time_info = 0x7f0a0b97;

        public static final int tv_ask_doc = 0x7f0a0b98;

        public static final int tv_associate_plan = 0x7f0a0b99;

        public static final int tv_audience_count = 0x7f0a0b9a;

        public static final int tv_audio = 0x7f0a0b9b;

        public static final int tv_b2c = 0x7f0a0b9c;

        public static final int tv_b2c_arrive = 0x7f0a0b9d;

        public static final int tv_b2c_info = 0x7f0a0b9e;

        public static final int tv_b2c_title = 0x7f0a0b9f;

        public static final int tv_back = 0x7f0a0ba0;

        public static final int tv_back_home = 0x7f0a0ba1;

        public static final int tv_back_inqury = 0x7f0a0ba2;

        public static final int tv_badge = 0x7f0a0ba3;

        public static final int tv_balance = 0x7f0a0ba4;

        public static final int tv_beauty_skin = 0x7f0a0ba5;

        public static final int tv_beauty_skin_value = 0x7f0a0ba6;

        public static final int tv_beauty_white = 0x7f0a0ba7;

        public static final int tv_beauty_white_value = 0x7f0a0ba8;

        public static final int tv_best_comment = 0x7f0a0ba9;

        public static final int tv_better_comment = 0x7f0a0baa;

        public static final int tv_bigbox = 0x7f0a0bab;

        public static final int tv_bind = 0x7f0a0bac;

        public static final int tv_bind_info = 0x7f0a0bad;

        public static final int tv_bind_status = 0x7f0a0bae;

        public static final int tv_bind_wrist = 0x7f0a0baf;

        public static final int tv_bingli_title = 0x7f0a0bb0;

        public static final int tv_birth = 0x7f0a0bb1;

        public static final int tv_birth_tip = 0x7f0a0bb2;

        public static final int tv_blood_measure = 0x7f0a0bb3;

        public static final int tv_blood_measure_tip = 0x7f0a0bb4;

        public static final int valet_cart_num        = 0x7f0a0ee1;
        public static final int valet_good_img        = 0x7f0a0ee2;
        public static final int valet_good_mkprice    = 0x7f0a0ee3;
        public static final int valet_good_name       = 0x7f0a0ee4;
        public static final int valet_good_price      = 0x7f0a0ee5;
        public static final int valet_good_spec       = 0x7f0a0ee6;
        public static final int valet_plan_desc       = 0x7f0a0ee7;
        public static final int valet_plan_name       = 0x7f0a0ee8;
        public static final int vertical              = 0x7f0a0ee9;
        public static final int verticalViewPager     = 0x7f0a0eea;
        public static final int videoView             = 0x7f0a0eee;
        public static final int videoViewBig          = 0x7f0a0eef;
        public static final int videoViewPreview      = 0x7f0a0ef0;
        public static final int videoViewSmall        = 0x7f0a0ef1;
        public static final int video_big_cover       = 0x7f0a0ef2;
        public static final int video_count_time_down = 0x7f0a0ef3;
        public static final int video_cover_small     = 0x7f0a0ef4;
        public static final int video_list            = 0x7f0a0ef7;
        public static final int video_player          = 0x7f0a0ef8;
        public static final int video_root            = 0x7f0a0efc;
        public static final int video_status          = 0x7f0a0efd;
        public static final int video_window          = 0x7f0a0efe;
        public static final int viewBak               = 0x7f0a0eff;
        public static final int viewBak1              = 0x7f0a0f00;
        public static final int viewBak2              = 0x7f0a0f01;
        public static final int viewDivider           = 0x7f0a0f03;
        public static final int viewLine1             = 0x7f0a0f04;
        public static final int viewLine2             = 0x7f0a0f05;
        public static final int viewLine3             = 0x7f0a0f06;
        public static final int viewPager             = 0x7f0a0f07;
        public static final int viewPager2            = 0x7f0a0f08;
        public static final int viewPager_top         = 0x7f0a0f09;
        public static final int viewStatus            = 0x7f0a0f0a;
        public static final int viewWhiteBak          = 0x7f0a0f0b;
        public static final int view_advice_bak       = 0x7f0a0f0c;
        public static final int view_audio_bak        = 0x7f0a0f0d;
        public static final int view_back             = 0x7f0a0f0e;
        public static final int view_back_dark_gray   = 0x7f0a0f0f;
        public static final int view_bak              = 0x7f0a0f10;
        public static final int view_bak1             = 0x7f0a0f11;
        public static final int view_bak_bottom       = 0x7f0a0f12;
        public static final int view_bak_count        = 0x7f0a0f13;
        public static final int view_bak_data         = 0x7f0a0f14;
        public static final int view_bak_integral     = 0x7f0a0f15;
        public static final int view_bak_mobile       = 0x7f0a0f16;
        public static final int view_bak_price        = 0x7f0a0f17;
        public static final int view_bak_service      = 0x7f0a0f18;
        public static final int view_bak_top          = 0x7f0a0f19;
        public static final int view_bak_upload       = 0x7f0a0f1a;
        public static final int view_bottom_bak       = 0x7f0a0f1b;
        public static final int view_bottom_line      = 0x7f0a0f1c;
        public static final int view_dash_line        = 0x7f0a0f1e;
        public static final int view_detail           = 0x7f0a0f1f;
        public static final int view_divider          = 0x7f0a0f20;
        public static final int view_foot_submit_line = 0x7f0a0f21;
        public static final int view_gift             = 0x7f0a0f22;
        public static final int view_head             = 0x7f0a0f23;
        public static final int view_home_fenlei      = 0x7f0a0f24;
        public static final int view_image_watcher    = 0x7f0a0f25;
        public static final int view_line             = 0x7f0a0f26;
        public static final int view_line1            = 0x7f0a0f27;
        public static final int view_line10           = 0x7f0a0f28;
        public static final int view_line11           = 0x7f0a0f29;
        public static final int view_line12           = 0x7f0a0f2a;
        public static final int view_line13           = 0x7f0a0f2b;
        public static final int view_line14           = 0x7f0a0f2c;
        public static final int view_line15           = 0x7f0a0f2d;
        public static final int view_line16           = 0x7f0a0f2e;
        public static final int view_line17           = 0x7f0a0f2f;
        public static final int view_line18           = 0x7f0a0f30;
        public static final int view_line19           = 0x7f0a0f31;
        public static final int view_line2            = 0x7f0a0f32;
        public static final int view_line3            = 0x7f0a0f33;
        public static final int view_line4            = 0x7f0a0f34;
        public static final int view_line5            = 0x7f0a0f35;
        public static final int view_line6            = 0x7f0a0f36;
        public static final int view_line7            = 0x7f0a0f37;
        public static final int view_line8            = 0x7f0a0f38;
        public static final int view_line9            = 0x7f0a0f39;
        public static final int view_member_back      = 0x7f0a0f3a;
        public static final int view_pay_bak          = 0x7f0a0f3c;
        public static final int view_peisong_type     = 0x7f0a0f3d;
        public static final int view_process          = 0x7f0a0f3e;
        public static final int view_recommend        = 0x7f0a0f3f;
        public static final int view_search_back      = 0x7f0a0f40;
        public static final int view_send_time        = 0x7f0a0f41;
        public static final int view_space            = 0x7f0a0f42;
        public static final int view_split_line       = 0x7f0a0f43;
        public static final int view_split_line1      = 0x7f0a0f44;
        public static final int view_split_line2      = 0x7f0a0f45;
        public static final int view_subtitle         = 0x7f0a0f46;
        public static final int view_title            = 0x7f0a0f47;
        public static final int view_top              = 0x7f0a0f48;
        public static final int view_vertical_line    = 0x7f0a0f4e;
        public static final int view_vertical_line2   = 0x7f0a0f4f;
        public static final int viewe_bak             = 0x7f0a0f53;
        public static final int viewfinder_view       = 0x7f0a0f55;
        public static final int viewpage              = 0x7f0a0f56;
        public static final int viewpager             = 0x7f0a0f57;
        public static final int viewstub_enter_cherk  = 0x7f0a0f58;
        public static final int viewstub_measure_function = 0x7f0a0f59;
        public static final int viewstub_rx_tip       = 0x7f0a0f5a;
        public static final int vip_coupon            = 0x7f0a0f5b;
        public static final int vip_list              = 0x7f0a0f5c;
        public static final int vipcard_image         = 0x7f0a0f5d;
        public static final int vipcard_list          = 0x7f0a0f5e;
        public static final int vipnum_tv             = 0x7f0a0f5f;
        public static final int viptitle_tv           = 0x7f0a0f60;
        public static final int vp_indicator          = 0x7f0a0f64;
        public static final int vp_thirdCategory      = 0x7f0a0f66;
        public static final int vr_web                = 0x7f0a0f67;
        public static final int vs_refund_integral    = 0x7f0a0f6a;
        public static final int vs_refund_money       = 0x7f0a0f6b;
        public static final int vs_text               = 0x7f0a0f6c;
        public static final int wait_zhuan            = 0x7f0a0f6f;
        public static final int waiting_tv            = 0x7f0a0f70;
        public static final int waitpay_amount        = 0x7f0a0f71;
        public static final int web_app_shop_cart     = 0x7f0a0f74;
        public static final int web_health_plan       = 0x7f0a0f75;
        public static final int web_integral_page     = 0x7f0a0f76;
        public static final int web_lin               = 0x7f0a0f77;
        public static final int web_niaosuan_page     = 0x7f0a0f78;
        public static final int web_physical_page     = 0x7f0a0f79;
        public static final int web_start_measure     = 0x7f0a0f7a;
        public static final int web_weight_page       = 0x7f0a0f7b;
        public static final int web_xindian_page      = 0x7f0a0f7c;
        public static final int web_xuetang_page      = 0x7f0a0f7d;

        public static final int tv_patient_relationship_tip = 0x7f0a0d6d;
        public static final int tv_patient_sex_tip  = 0x7f0a0d6e;
        public static final int tv_patient_temp     = 0x7f0a0d6f;
        public static final int tv_patient_tip      = 0x7f0a0d70;
        public static final int tv_patient_title    = 0x7f0a0d71;
        public static final int tv_pay              = 0x7f0a0d72;
        public static final int tv_pay_amount       = 0x7f0a0d73;
        public static final int tv_pay_detail       = 0x7f0a0d74;
        public static final int tv_pay_fee          = 0x7f0a0d75;
        public static final int tv_pay_name         = 0x7f0a0d76;
        public static final int tv_pay_price        = 0x7f0a0d77;
        public static final int tv_pay_price_info   = 0x7f0a0d78;
        public static final int tv_pay_type         = 0x7f0a0d79;

        public static final int tv_payable          = 0x7f0a0d7a;
        public static final int tv_payok            = 0x7f0a0d7b;
        public static final int tv_paytype          = 0x7f0a0d7c;
        public static final int tv_paytype_tip      = 0x7f0a0d7d;
        public static final int tv_peisong_status   = 0x7f0a0d7e;
        public static final int tv_person_info      = 0x7f0a0d7f;
        public static final int tv_personal_recommond = 0x7f0a0d80;
        public static final int tv_pharmaceutical_consultation = 0x7f0a0d81;
        public static final int tv_pharmacist_guidance = 0x7f0a0d82;
        public static final int tv_phone            = 0x7f0a0d83;
        public static final int tv_phone_flag       = 0x7f0a0d84;
        public static final int tv_phone_info       = 0x7f0a0d85;
        public static final int tv_phone_no         = 0x7f0a0d86;
        public static final int tv_phone_tip        = 0x7f0a0d87;
        public static final int tv_physical_exercise = 0x7f0a0d88;
        public static final int tv_pickup_code      = 0x7f0a0d89;
        public static final int tv_plan_name        = 0x7f0a0d8a;
        public static final int tv_plan_num         = 0x7f0a0d8b;
        public static final int tv_plus             = 0x7f0a0d8c;
        public static final int tv_plus_unit        = 0x7f0a0d8d;
        public static final int tv_pluse            = 0x7f0a0d8e;
        public static final int tv_pluse_tip        = 0x7f0a0d8f;
        public static final int tv_poor_comment     = 0x7f0a0d90;

        public static final int tv_postion          = 0x7f0a0d92;
        public static final int tv_pr_tip           = 0x7f0a0d93;
        public static final int tv_pr_unit          = 0x7f0a0d94;
        public static final int tv_prescription     = 0x7f0a0d95;
        public static final int tv_prescription_effect = 0x7f0a0d96;
        public static final int tv_prescription_name = 0x7f0a0d97;
        public static final int tv_prescription_state = 0x7f0a0d98;
        public static final int tv_prescription_status = 0x7f0a0d99;
        public static final int tv_prescription_tip = 0x7f0a0d9a;

        public static final int tv_price            = 0x7f0a0d9c;
        public static final int tv_price_info       = 0x7f0a0d9d;
        public static final int tv_price_tip        = 0x7f0a0d9e;

        public static final int tv_profession       = 0x7f0a0da0;
        public static final int tv_progress         = 0x7f0a0da1;
        public static final int tv_promotion        = 0x7f0a0da2;
        public static final int tv_protocol         = 0x7f0a0da3;
        public static final int tv_push_good        = 0x7f0a0da4;
        public static final int tv_qualification    = 0x7f0a0da5;
        public static final int tv_qualification_certificate = 0x7f0a0da6;
        public static final int tv_qw_status        = 0x7f0a0da7;
        public static final int tv_real_name        = 0x7f0a0da8;
        public static final int tv_receive_time     = 0x7f0a0da9;
        public static final int tv_receive_time_info = 0x7f0a0daa;
        public static final int tv_receivedTip      = 0x7f0a0dab;

        public static final int tv_receiver         = 0x7f0a0dac;
        public static final int tv_receiver_address = 0x7f0a0dad;
        public static final int tv_receiver_info    = 0x7f0a0dae;
        public static final int tv_receiver_mobile  = 0x7f0a0daf;
        public static final int tv_receiver_name    = 0x7f0a0db0;
        public static final int tv_recode_data      = 0x7f0a0db1;
        public static final int tv_recommend       = 0x7f0a0db2;
        public static final int tv_reconnect        = 0x7f0a0db3;
        public static final int tv_record           = 0x7f0a0db4;
        public static final int tv_recorder_info    = 0x7f0a0db5;
        public static final int tv_recorder_name   = 0x7f0a0db6;
        public static final int tv_refund_ordersn  = 0x7f0a0db7;

        public static final int tv_refund_ordersn_info = 0x7f0a0db8;
        public static final int tv_refund_reson_info = 0x7f0a0db9;
        public static final int tv_refunded_goods_price = 0x7f0a0dba;
        public static final int tv_refunded_goods_price_title = 0x7f0a0dbb;
        public static final int tv_refunded_goods_title = 0x7f0a0dbc;
        public static final int tv_refunded_method = 0x7f0a0dbd;
        public static final int tv_refunded_price_info = 0x7f0a0dbe;
        public static final int tv_refunded_service_title = 0x7f0a0dbf;
        public static final int tv_refunded_style   = 0x7f0a0dc0;
        public static final int tv_refunded_upload_title = 0x7f0a0dc1;
        public static final int tv_refuse_cause    = 0x7f0a0dc2;
        public static final int tv_regist          = 0x7f0a0dc3;
        public static final int tv_reinqury        = 0x7f0a0dc4;
        public static final int tv_relation        = 0x7f0a0dc5;
        public static final int tv_relation_tip    = 0x7f0a0dc6;
        public static final int tv_relocation      = 0x7f0a0dc7;
        public static final int tv_remark_tip      = 0x7f0a0dc8;
        public static final int tv_remote_referee  = 0x7f0a0dc9;
        public static final int tv_renal_function_tip = 0x7f0a0dca;
        public static final int tv_restart_scan    = 0x7f0a0dcc;
        public static final int tv_result          = 0x7f0a0dcd;
        public static final int tv_result_info     = 0x7f0a0dce;
        public static final int tv_retry           = 0x7f0a0dcf;
        public static final int tv_return_address  = 0x7f0a0dd0;
        public static final int tv_return_address_info = 0x7f0a0dd1;
        public static final int tv_return_illustrate_info = 0x7f0a0dd2;
        public static final int tv_return_ordersn  = 0x7f0a0dd3;
        public static final int tv_return_ordersn_info = 0x7f0a0dd4;
        public static final int tv_return_reason   = 0x7f0a0dd5;
        public static final int tv_return_reason_info = 0x7f0a0dd6;
        public static final int tv_return_style    = 0x7f0a0dd7;
        public static final int tv_return_style_info = 0x7f0a0dd8;
        public static final int tv_ride_name       = 0x7f0a0dd9;
        public static final int tv_ride_phone      = 0x7f0a0dda;
        public static final int tv_rider_info      = 0x7f0a0ddb;
        public static final int tv_rider_status    = 0x7f0a0ddc;
        public static final int tv_right_bottom    = 0x7f0a0ddd;
        public static final int tv_right_data      = 0x7f0a0dde;
        public static final int tv_right_mid       = 0x7f0a0ddf;
        public static final int tv_right_tip       = 0x7f0a0de0;
        public static final int tv_right_value     = 0x7f0a0de1;
        public static final int tv_room_msg_input  = 0x7f0a0de2;
        public static final int tv_rx              = 0x7f0a0de3;
        public static final int tv_rx_goo_tip      = 0x7f0a0de4;
        public static final int tv_rx_goods_title  = 0x7f0a0de5;
        public static final int tv_rx_status       = 0x7f0a0de6;
        public static final int tv_rx_status_tip   = 0x7f0a0de7;
        public static final int tv_rxflag          = 0x7f0a0de8;
        public static final int tv_rxstate_info    = 0x7f0a0de9;
        public static final int tv_sale            = 0x7f0a0dea;
        public static final int tv_save            = 0x7f0a0deb;
        public static final int tv_save_dn         = 0x7f0a0dec;
        public static final int tv_save_patient    = 0x7f0a0ded;
        public static final int tv_scan_info       = 0x7f0a0dee;
        public static final int tv_screen          = 0x7f0a0def;

        public static final int tv_scroll_tip      = 0x7f0a0df0;
        public static final int tv_search          = 0x7f0a0df1;
        public static final int tv_search_count    = 0x7f0a0df2;
        public static final int tv_search_disease_title = 0x7f0a0df3;
        public static final int tv_search_search   = 0x7f0a0df4;
        public static final int tv_search_tip      = 0x7f0a0df5;
        public static final int tv_second          = 0x7f0a0df6;
        public static final int tv_select_city     = 0x7f0a0df8;
        public static final int tv_select_count    = 0x7f0a0df9;
        public static final int tv_select_device   = 0x7f0a0dfa;
        public static final int tv_select_disease  = 0x7f0a0dfb;
        public static final int tv_select_disease_tip = 0x7f0a0dfc;
        public static final int tv_select_item     = 0x7f0a0dfd;
        public static final int tv_select_patient  = 0x7f0a0dfe;
        public static final int tv_select_reson    = 0x7f0a0dff;
        public static final int tv_select_spec     = 0x7f0a0e00;
        public static final int tv_select_style    = 0x7f0a0e01;
        public static final int tv_select_user     = 0x7f0a0e02;
        public static final int tv_self_mention_time = 0x7f0a0e03;
        public static final int tv_self_pick       = 0x7f0a0e04;
        public static final int tv_selfmention_paytype_tip = 0x7f0a0e05;
        public static final int tv_selfmention_time_tip = 0x7f0a0e06;
        public static final int tv_send            = 0x7f0a0e07;
        public static final int tv_send_comment    = 0x7f0a0e08;
        public static final int tv_set             = 0x7f0a0e09;
        public static final int tv_set_clock       = 0x7f0a0e0a;
        public static final int tv_sex             = 0x7f0a0e0b;
        public static final int tv_sex_flag        = 0x7f0a0e0c;
        public static final int tv_sex_tip         = 0x7f0a0e0d;
        public static final int tv_shade           = 0x7f0a0e0e;
        public static final int tv_shaop_count     = 0x7f0a0e0f;
        public static final int tv_share           = 0x7f0a0e10;
        public static final int tv_shipping_type   = 0x7f0a0e11;
        public static final int tv_shipping_type_tip = 0x7f0a0e12;
        public static final int tv_showPlan        = 0x7f0a0e13;
        public static final int tv_show_measure    = 0x7f0a0e14;
        public static final int tv_sign            = 0x7f0a0e15;
        public static final int tv_sign_data       = 0x7f0a0e16;
        public static final int tv_single_info     = 0x7f0a0e17;
        public static final int tv_single_play     = 0x7f0a0e18;
        public static final int tv_skip            = 0x7f0a0e19;
        public static final int tv_slash           = 0x7f0a0e1a;
        public static final int tv_smoke_situation = 0x7f0a0e1b;
        public static final int tv_sncode          = 0x7f0a0e1c;
        public static final int tv_spec            = 0x7f0a0e1d;
        public static final int tv_spec_info       = 0x7f0a0e1e;
        public static final int tv_speed           = 0x7f0a0e1f;
        public static final int tv_spo             = 0x7f0a0e20;
        public static final int tv_spo_measure_tip = 0x7f0a0e21;
        public static final int tv_spo_result      = 0x7f0a0e22;
        public static final int tv_spo_tip         = 0x7f0a0e23;
        public static final int tv_staff           = 0x7f0a0e24;
        public static final int tv_staff_prefix    = 0x7f0a0e25;
        public static final int tv_standard_detail = 0x7f0a0e26;
        public static final int tv_standard_info   = 0x7f0a0e27;
        public static final int tv_star            = 0x7f0a0e28;
        public static final int tv_status          = 0x7f0a0e29;
        public static final int tv_status_bak      = 0x7f0a0e2a;
        public static final int tv_step_content    = 0x7f0a0e2b;
        public static final int tv_step_info       = 0x7f0a0e2c;
        public static final int tv_step_one        = 0x7f0a0e2d;
        public static final int tv_step_three      = 0x7f0a0e2e;
        public static final int tv_step_two        = 0x7f0a0e2f;
        public static final int tv_stock           = 0x7f0a0e30;
        public static final int tv_store_address   = 0x7f0a0e31;
        public static final int tv_store_business_time = 0x7f0a0e32;
        public static final int tv_store_business_time_tip = 0x7f0a0e33;
        public static final int tv_store_distance  = 0x7f0a0e34;
        public static final int tv_store_empty     = 0x7f0a0e35;
        public static final int tv_store_info      = 0x7f0a0e36;
        public static final int tv_store_location  = 0x7f0a0e37;
        public static final int tv_store_name      = 0x7f0a0e38;
        public static final int tv_store_order     = 0x7f0a0e39;
        public static final int tv_store_staff     = 0x7f0a0e3a;
        public static final int tv_store_time      = 0x7f0a0e3b;
        public static final int tv_store_title     = 0x7f0a0e3c;
        public static final int tv_storein         = 0x7f0a0e3d;
        public static final int tv_sub_title       = 0x7f0a0e3e;
        public static final int tv_subcribe        = 0x7f0a0e3f;
        public static final int tv_submit          = 0x7f0a0e40;
        public static final int tv_subscribe_status = 0x7f0a0e41;
        public static final int tv_sugar           = 0x7f0a0e42;
        public static final int tv_sugar_control_tip = 0x7f0a0e43;
        public static final int tv_sugar_measure   = 0x7f0a0e44;
        public static final int tv_sugar_tip       = 0x7f0a0e45;
        public static final int tv_sugar_unit      = 0x7f0a0e46;
        public static final int tv_sure            = 0x7f0a0e47;
        public static final int tv_switch_login    = 0x7f0a0e48;
        public static final int tv_swithc_store    = 0x7f0a0e49;
        public static final int tv_symptom         = 0x7f0a0e4a;
        public static final int tv_symptoms_info   = 0x7f0a0e4b;
        public static final int tv_tab_title       = 0x7f0a0e4c;
        public static final int tv_tag             = 0x7f0a0e4d;
        public static final int tv_tag_consult     = 0x7f0a0e4e;
        public static final int tv_tc_tip          = 0x7f0a0e4f;
        public static final int tv_tc_unit         = 0x7f0a0e50;
        public static final int tv_temp            = 0x7f0a0e51;
        public static final int tv_temp_date       = 0x7f0a0e52;
        public static final int tv_temp_result     = 0x7f0a0e53;
        public static final int tv_temperature     = 0x7f0a0e54;
        public static final int tv_temperature_tip = 0x7f0a0e55;
        public static final int tv_temperature_unit = 0x7f0a0e56;
        public static final int tv_tep             = 0x7f0a0e57;
        public static final int tv_text            = 0x7f0a0e58;
        public static final int tv_tg_unit         = 0x7f0a0e59;
        public static final int tv_theday          = 0x7f0a0e5a;
        public static final int tv_third           = 0x7f0a0e5b;
        public static final int tv_time            = 0x7f0a0e5c;
        public static final int tv_time_down       = 0x7f0a0e5d;
        public static final int tv_times           = 0x7f0a0e5e;
        public static final int tv_tip             = 0x7f0a0e5f;
        public static final int tv_tip_region      = 0x7f0a0e63;

        public static final int tv_title           = 0x7f0a0e67;
        public static final int tv_today           = 0x7f0a0e68;
        public static final int tv_tomorrow        = 0x7f0a0e69;
        public static final int tv_topnews_date    = 0x7f0a0e6a;
        public static final int tv_topnews_tag     = 0x7f0a0e6b;
        public static final int tv_topnews_title   = 0x7f0a0e6c;
        public static final int tv_total_chol_fstr = 0x7f0a0e6d;
        public static final int tv_total_price     = 0x7f0a0e6e;
        public static final int tv_tranfer         = 0x7f0a0e6f;
        public static final int tv_transfer        = 0x7f0a0e70;
        public static final int tv_triglycerideFStr = 0x7f0a0e71;
        public static final int tv_triglycerideFStr_unit = 0x7f0a0e72;
        public static final int tv_tv_total_chol_fstr_unit = 0x7f0a0e73;
        public static final int tv_type            = 0x7f0a0e74;
        public static final int tv_unit            = 0x7f0a0e75;
        public static final int tv_unlogin_copon_tip = 0x7f0a0e76;
        public static final int tv_unuse_info      = 0x7f0a0e77;
        public static final int tv_unuse_reason    = 0x7f0a0e78;
        public static final int tv_update          = 0x7f0a0e79;
        public static final int tv_update_staff    = 0x7f0a0e7c;
        public static final int tv_upload          = 0x7f0a0e7d;
        public static final int tv_upload_ok       = 0x7f0a0e7e;
        public static final int tv_upload_step1    = 0x7f0a0e7f;
        public static final int tv_upload_step2    = 0x7f0a0e80;
        public static final int tv_upload_step3    = 0x7f0a0e81;
        public static final int tv_upload_title    = 0x7f0a0e82;
        public static final int tv_use             = 0x7f0a0e83;
        public static final int tv_use_intergal    = 0x7f0a0e84;
        public static final int tv_use_rule        = 0x7f0a0e85;
        public static final int tv_user_info       = 0x7f0a0e86;
        public static final int tv_user_name       = 0x7f0a0e87;
        public static final int tv_value           = 0x7f0a0e88;
        public static final int tv_vice_num        = 0x7f0a0e89;
        public static final int tv_video_quiry     = 0x7f0a0e8a;
        public static final int tv_video_time      = 0x7f0a0e8b;
        public static final int tv_vip             = 0x7f0a0e8c;
        public static final int tv_vip_tip         = 0x7f0a0e8d;
        public static final int tv_voice_code      = 0x7f0a0e8e;
        public static final int tv_wait_pay        = 0x7f0a0e8f;
        public static final int tv_weight          = 0x7f0a0e90;
        public static final int tv_weight_title    = 0x7f0a0e91;
        public static final int tv_weight_unit     = 0x7f0a0e92;
        public static final int tv_wrist_status    = 0x7f0a0e93;
        public static final int tv_wx_share        = 0x7f0a0e94;

        public static final int tv_xindian        = 0x7f0a0e95;
        public static final int tv_xindian_result = 0x7f0a0e96;
        public static final int tv_xindian_tip    = 0x7f0a0e97;

        public static final int tv_xuetong        = 0x7f0a0e98;
        public static final int tv_xuetong_tip    = 0x7f0a0e99;
        public static final int tv_xuetong_unit   = 0x7f0a0e9a;

        public static final int tv_xuezhi         = 0x7f0a0e9b;

        public static final int tv_xuezhi_info    = 0x7f0a0e9c;
        public static final int tv_xuezhi_value   = 0x7f0a0e9d;

        public static final int tv_yaowei_unit    = 0x7f0a0e9e;
        public static final int tv_yunfei         = 0x7f0a0ea4;
        public static final int tv_yunfei_b2c     = 0x7f0a0ea5;
        public static final int tv_yunfei_o2o     = 0x7f0a0ea6;
        public static final int tv_yyg_name       = 0x7f0a0ea7;
        public static final int tv_yyg_status     = 0x7f0a0ea8;

        public static final int tv_zitima         = 0x7f0a0ea9;
        public static final int tv_zitima_tip     = 0x7f0a0eaa;
        public static final int tv_zzjs           = 0x7f0a0eab;
        public static final int two               = 0x7f0a0eac;
        public static final int txLine            = 0x7f0a0ead;
        public static final int underline         = 0x7f0a0ebd;
        public static final int upload            = 0x7f0a0ec1;
        public static final int upload2           = 0x7f0a0ec2;
        public static final int uploadLayout      = 0x7f0a0ec3;
        public static final int upload_delete5    = 0x7f0a0ec4;
        public static final int upload_ordonnance_container = 0x7f0a0ec5;
        public static final int uppassword_back   = 0x7f0a0ec6;
        public static final int uppassword_btn    = 0x7f0a0ec7;
        public static final int uppassword_lodpassword = 0x7f0a0ec8;
        public static final int uppassword_newpassword = 0x7f0a0ec9;
        public static final int uppassword_tonewpassword = 0x7f0a0eca;
        public static final int user_intergal     = 0x7f0a0ed8;
        public static final int user_phone        = 0x7f0a0ed9;
        public static final int userdata_linear   = 0x7f0a0eda;
        public static final int v_line            = 0x7f0a0edf;

    }

    public static final class style {
        public static final int AnimFadeScale = 0x7f130006;
        public static final int AppTheme = 0x7f13000d;
        public static final int BaseAppTheme = 0x7f130117;
        public static final int BloodPressureTheme = 0x7f130119;
        public static final int BodyScaleTheme = 0x7f13011a;
        public static final int ChangeCardPayBottomSheetDialog = 0x7f13011f;
        public static final int CustomDialogStyle = 0x7f130121;
        public static final int DialogBaseTheme = 0x7f130126;
        public static final int DialogBottomTheme = 0x7f130127;
        public static final int FloatWindowAnimation = 0x7f13014a;

        /**
        * Bottom Sheet Dialog 样式
        */
        public static final int MyBottomSheetDialog = 0x7f130162;

        /**
        * 导航栏
        */
        public static final int NavTabbar = 0x7f130163;
        public static final int Theme_Splash = 0x7f130289;
        public static final int Theme_UMDefault = 0x7f13028a;
        public static final int TransBottomDialogTheme = 0x7f1302ee;
        public static final int WindowAnimBottomToTop = 0x7f13044e;
        public static final int _MyBottomSheetDialog = 0x7f13044f;
        public static final int addresspickerstyle = 0x7f130451;
        public static final int animUpdateDialog = 0x7f130453;
        public static final int cart_dialog = 0x7f130456;
        public static final int center_dialog = 0x7f130457;
        public static final int default_tabbar_item = 0x7f13045a;
        public static final int dialog = 0x7f13045b;
        public static final int dot_style = 0x7f13045d;
        public static final int et_enter_cherk_style = 0x7f13045e;
        public static final int fragment_dialog = 0x7f130460;
        public static final int fragment_dialog_fullscreen = 0x7f130461;
        public static final int good_detail_comment = 0x7f130462;
        public static final int herbs_prescription_common_name = 0x7f130463;
        public static final int herbs_prescription_common_value = 0x7f130464;
        public static final int horizontal_line = 0x7f130465;
        public static final int picker_dialog = 0x7f130466;
        public static final int popwin_anim_style = 0x7f130467;
        public static final int rx_patient_edit = 0x7f130468;
        public static final int rx_patient_left_text = 0x7f130469;
        public static final int select_card_sex_btn = 0x7f13046a;
        public static final int select_card_tv = 0x7f13046b;
        public static final int select_card_tv1 = 0x7f13046c;
        public static final int select_disease_btn = 0x7f13046d;
        public static final int shape_bottom_25r = 0x7f13046e;
        public static final int shape_circle = 0x7f13046f;
        public static final int shape_corner_17r = 0x7f130470;
        public static final int shape_corner_18r = 0x7f130471;
        public static final int shape_corner_20r = 0x7f130472;
        public static final int shape_corner_30r = 0x7f130473;
        public static final int shape_corner_4r = 0x7f130474;
        public static final int shape_corner_50r = 0x7f130475;
        public static final int shape_corner_55r = 0x7f130476;
        public static final int shape_corner_6r = 0x7f130477;
        public static final int shape_corner_8r = 0x7f130478;
        public static final int shape_left_right_8r = 0x7f130479;
        public static final int tab_item_text_style = 0x7f13047b;
        public static final int tabbar_item = 0x7f13047c;
        public static final int text_center_health_record = 0x7f13047e;
        public static final int tvstyle_measure_function = 0x7f13047f;
        public static final int umeng_socialize_popup_dialog = 0x7f130480;
        public static final int update_dialog = 0x7f130483;

        private style() {}
    }

    public static final class styleable {
        public static final int AnimationView_first_color = 0x00000000;
        public static final int AnimationView_second_color = 0x00000001;

        public static final int BackChangeView_back_endColor = 0x00000000;
        public static final int BackChangeView_back_startColor = 0x00000001;
        public static final int BackChangeView_contextSize = 0x00000002;
        public static final int BackChangeView_contextText = 0x00000003;

        public static final int BannerIndicator_gap = 0x00000000;
        public static final int BannerIndicator_sleider_align = 0x00000001;
        public static final int BannerIndicator_slider_height = 0x00000002;
        public static final int BannerIndicator_slider_width = 0x00000003;

        public static final int BottomControlLayout_bottom_layout_id = 0x00000000;
        public static final int BottomControlLayout_icon_list_loop = 0x00000001;
        public static final int BottomControlLayout_icon_once = 0x00000002;
        public static final int BottomControlLayout_icon_order_play = 0x00000003;
        public static final int BottomControlLayout_icon_play_background_disable = 0x00000004;
        public static final int BottomControlLayout_icon_play_background_enable = 0x00000005;
        public static final int BottomControlLayout_icon_single_play = 0x00000006;
        public static final int BottomControlLayout_icon_time_off = 0x00000007;
        public static final int BottomControlLayout_isLandscape = 0x00000008;
        public static final int BottomControlLayout_isTop = 0x00000009;
        public static final int BottomControlLayout_share = 0x0000000a;
        public static final int BottomControlLayout_text_color = 0x0000000b;

        public static final int BottomSwitchRecordView_inflate_id = 0x00000000;

        public static final int BubbleImageView_bubble_angle = 0x00000000;
        public static final int BubbleImageView_bubble_arrowHeight = 0x00000001;
        public static final int BubbleImageView_bubble_arrowLocation = 0x00000002;
        public static final int BubbleImageView_bubble_arrowOffset = 0x00000003;
        public static final int BubbleImageView_bubble_arrowTop = 0x00000004;
        public static final int BubbleImageView_bubble_arrowWidth = 0x00000005;

        public static final int CircleImageView_border_color = 0x00000000;
        public static final int CircleImageView_border_color_image = 0x00000001;
        public static final int CircleImageView_border_width = 0x00000002;
        public static final int CircleImageView_border_width_image = 0x00000003;

        public static final int CirclePageIndicator_android_background = 0x00000001;
        public static final int CirclePageIndicator_android_orientation = 0x00000000;
        public static final int CirclePageIndicator_centered = 0x00000002;
        public static final int CirclePageIndicator_fillColor = 0x00000003;
        public static final int CirclePageIndicator_pageColor = 0x00000004;
        public static final int CirclePageIndicator_radius = 0x00000005;
        public static final int CirclePageIndicator_snap = 0x00000006;
        public static final int CirclePageIndicator_strokeColor = 0x00000007;
        public static final int CirclePageIndicator_stroke_width = 0x00000008;

        public static final int CircleProgressBar_animTime = 0x00000000;
        public static final int CircleProgressBar_antiAlias = 0x00000001;
        public static final int CircleProgressBar_arcColors = 0x00000002;
        public static final int CircleProgressBar_arcWidth = 0x00000003;
        public static final int CircleProgressBar_bgArcColor = 0x00000004;
        public static final int CircleProgressBar_bgArcWidth = 0x00000005;
        public static final int CircleProgressBar_hint = 0x00000006;
        public static final int CircleProgressBar_hintColor = 0x00000007;
        public static final int CircleProgressBar_hintSize = 0x00000008;
        public static final int CircleProgressBar_maxValue = 0x00000009;
        public static final int CircleProgressBar_precision = 0x0000000a;
        public static final int CircleProgressBar_startAngle = 0x0000000b;
        public static final int CircleProgressBar_sweepAngle = 0x0000000c;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 0x0000000d;
        public static final int CircleProgressBar_unit = 0x0000000e;
        public static final int CircleProgressBar_unitColor = 0x0000000f;
        public static final int CircleProgressBar_unitSize = 0x00000010;
        public static final int CircleProgressBar_value = 0x00000011;
        public static final int CircleProgressBar_valueColor = 0x00000012;
        public static final int CircleProgressBar_valueSize = 0x00000013;

        public static final int ClearEditText_is344Format = 0x00000000;
        public static final int ClearEditText_right_drawable = 0x00000001;

        public static final int CommonViewHealthInfo_display_check = 0x00000000;
        public static final int CommonViewHealthInfo_first_inputType = 0x00000001;
        public static final int CommonViewHealthInfo_first_text = 0x00000002;
        public static final int CommonViewHealthInfo_health_info_title = 0x00000003;
        public static final int CommonViewHealthInfo_health_max_select = 0x00000004;
        public static final int CommonViewHealthInfo_hide_all = 0x00000005;
        public static final int CommonViewHealthInfo_second_inputType = 0x00000006;
        public static final int CommonViewHealthInfo_second_text = 0x00000007;
        public static final int CommonViewHealthInfo_third_inputType = 0x00000008;
        public static final int CommonViewHealthInfo_third_text = 0x00000009;
        public static final int CommonViewHealthInfo_title_color = 0x0000000a;

        public static final int CountDownTextView_isClickStop = 0x00000000;

        public static final int CustomCircle_circle_count = 0x00000000;
        public static final int CustomCircle_circle_radius = 0x00000001;
        public static final int CustomCircle_circle_width = 0x00000002;
        public static final int CustomCircle_cup_bitmap = 0x00000003;
        public static final int CustomCircle_default_circle_color = 0x00000004;
        public static final int CustomCircle_passed_circle_color = 0x00000005;

        public static final int CustomRoadView_sign_day = 0x00000000;

        public static final int CustomToggle_innerBakColor = 0x00000000;
        public static final int CustomToggle_innerGap = 0x00000001;
        public static final int CustomToggle_left_text = 0x00000002;
        public static final int CustomToggle_normalTextSize = 0x00000003;
        public static final int CustomToggle_normal_color = 0x00000004;
        public static final int CustomToggle_right_text = 0x00000005;
        public static final int CustomToggle_selectedTextSize = 0x00000006;
        public static final int CustomToggle_selected_color = 0x00000007;

        public static final int DashLineView_dash_line_color = 0x00000000;
        public static final int DashLineView_dash_line_gap = 0x00000001;
        public static final int DashLineView_dash_line_orientation = 0x00000002;
        public static final int DashLineView_dash_line_width = 0x00000003;
        public static final int DashLineView_line_width = 0x00000004;

        public static final int DrawableTextView_direction = 0x00000000;
        public static final int DrawableTextView_drawableHeight = 0x00000001;
        public static final int DrawableTextView_drawableSrc = 0x00000002;
        public static final int DrawableTextView_drawableWidth = 0x00000003;

        public static final int EditChinese_wrongName = 0x00000000;

        public static final int Emojicon_emojiconSize = 0x00000000;
        public static final int Emojicon_emojiconTextLength = 0x00000001;
        public static final int Emojicon_emojiconTextStart = 0x00000002;

        public static final int FixViewPagerIndictor_back_resource = 0x00000000;
        public static final int FixViewPagerIndictor_imge_height = 0x00000001;
        public static final int FixViewPagerIndictor_imge_width = 0x00000002;
        public static final int FixViewPagerIndictor_left_margin = 0x00000003;
        public static final int FixViewPagerIndictor_right_margin = 0x00000004;

        public static final int GridViewPager_column_count = 0x00000000;
        public static final int GridViewPager_img_height = 0x00000001;
        public static final int GridViewPager_img_width = 0x00000002;
        public static final int GridViewPager_imgtext_margin = 0x00000003;
        public static final int GridViewPager_item_background_color = 0x00000004;
        public static final int GridViewPager_pager_MarginBottom = 0x00000005;
        public static final int GridViewPager_pager_MarginTop = 0x00000006;
        public static final int GridViewPager_pager_loop = 0x00000007;
        public static final int GridViewPager_point_is_show = 0x00000008;
        public static final int GridViewPager_point_margin_bottom = 0x00000009;
        public static final int GridViewPager_point_margin_page = 0x0000000a;
        public static final int GridViewPager_point_normal_color = 0x0000000b;
        public static final int GridViewPager_point_select_color = 0x0000000c;
        public static final int GridViewPager_row_count = 0x0000000d;
        public static final int GridViewPager_text_color = 0x0000000e;
        public static final int GridViewPager_text_is_show = 0x0000000f;
        public static final int GridViewPager_text_size = 0x00000010;
        public static final int GridViewPager_verticalSpacing = 0x00000011;

        public static final int HealthPlanImageLayout_bottomdp = 0x00000000;
        public static final int HealthPlanImageLayout_empty_back = 0x00000001;
        public static final int HealthPlanImageLayout_img_stroke = 0x00000002;
        public static final int HealthPlanImageLayout_max_pic_count = 0x00000003;
        public static final int HealthPlanImageLayout_rightdp = 0x00000004;
        public static final int HealthPlanImageLayout_show_empty = 0x00000005;
        public static final int HealthPlanImageLayout_text_color = 0x00000006;
        public static final int HealthPlanImageLayout_textback = 0x00000007;
        public static final int HealthPlanImageLayout_textsize = 0x00000008;
        public static final int HealthPlanImageLayout_textwidth = 0x00000009;
        public static final int HealthPlanImageLayout_topdp = 0x0000000a;

        public static final int LinePageIndicator_android_background = 0x00000000;
        public static final int LinePageIndicator_centered = 0x00000001;
        public static final int LinePageIndicator_gapWidth = 0x00000002;
        public static final int LinePageIndicator_lineWidth = 0x00000003;
        public static final int LinePageIndicator_selectedColor = 0x00000004;
        public static final int LinePageIndicator_stroke_width = 0x00000005;
        public static final int LinePageIndicator_unselectedColor = 0x00000006;

        public static final int MLImageView_ml_border_color = 0x00000000;
        public static final int MLImageView_ml_border_width = 0x00000001;
        public static final int MLImageView_ml_press_alpha = 0x00000002;
        public static final int MLImageView_ml_press_color = 0x00000003;
        public static final int MLImageView_ml_radius = 0x00000004;
        public static final int MLImageView_ml_shape_type = 0x00000005;

        public static final int MessagePicturesLayout_bottomspace = 0x00000000;
        public static final int MessagePicturesLayout_displaytype = 0x00000001;
        public static final int MessagePicturesLayout_imgesize = 0x00000002;
        public static final int MessagePicturesLayout_leftspace = 0x00000003;
        public static final int MessagePicturesLayout_max_display_count = 0x00000004;
        public static final int MessagePicturesLayout_rightspace = 0x00000005;
        public static final int MessagePicturesLayout_topspace = 0x00000006;

        public static final int MsgView_mv_backgroundColor = 0x00000000;
        public static final int MsgView_mv_cornerRadius = 0x00000001;
        public static final int MsgView_mv_isRadiusHalfHeight = 0x00000002;
        public static final int MsgView_mv_isWidthHeightEqual = 0x00000003;
        public static final int MsgView_mv_strokeColor = 0x00000004;
        public static final int MsgView_mv_strokeWidth = 0x00000005;

        public static final int MultiScrollTextView_rows = 0x00000000;

        public static final int OssUploadLayout_default_img = 0x00000000;
        public static final int OssUploadLayout_imgCount = 0x00000001;
        public static final int OssUploadLayout_imgHeight = 0x00000002;
        public static final int OssUploadLayout_imgWidth = 0x00000003;

        public static final int PointLoadView_loading_text_color = 0x00000000;
        public static final int PointLoadView_text_size = 0x00000001;
        public static final int PointLoadView_text_text = 0x00000002;

        public static final int RadioBadgeView_badge_offsetx = 0x00000000;
        public static final int RadioBadgeView_badge_offsety = 0x00000001;

        public static final int RatingBar_clickable = 0x00000000;
        public static final int RatingBar_starCount = 0x00000001;
        public static final int RatingBar_starEmpty = 0x00000002;
        public static final int RatingBar_starFill = 0x00000003;
        public static final int RatingBar_starHalf = 0x00000004;
        public static final int RatingBar_starImageSize = 0x00000005;
        public static final int RatingBar_starPadding = 0x00000006;
        public static final int RatingBar_starStep = 0x00000007;
        public static final int RatingBar_stepSize = 0x00000008;

        public static final int RoundCircleConstraintLayout_bottomLeft = 0x00000000;
        public static final int RoundCircleConstraintLayout_bottomRight = 0x00000001;
        public static final int RoundCircleConstraintLayout_is_bg_center_crop = 0x00000002;
        public static final int RoundCircleConstraintLayout_is_circle = 0x00000003;
        public static final int RoundCircleConstraintLayout_round_circle_background_color = 0x00000004;
        public static final int RoundCircleConstraintLayout_round_circle_background_drawable = 0x00000005;
        public static final int RoundCircleConstraintLayout_round_circle_shadowColor = 0x00000006;
        public static final int RoundCircleConstraintLayout_round_circle_shadowOffsetX = 0x00000007;
        public static final int RoundCircleConstraintLayout_round_circle_shadowOffsetY = 0x00000008;
        public static final int RoundCircleConstraintLayout_round_circle_shadowSize = 0x00000009;
        public static final int RoundCircleConstraintLayout_round_radius = 0x0000000a;
        public static final int RoundCircleConstraintLayout_topLeft = 0x0000000b;
        public static final int RoundCircleConstraintLayout_topRight = 0x0000000c;

        public static final int RoundCircleFrameLayout_bottomLeft = 0x00000000;
        public static final int RoundCircleFrameLayout_bottomRight = 0x00000001;
        public static final int RoundCircleFrameLayout_is_bg_center_crop = 0x00000002;
        public static final int RoundCircleFrameLayout_is_circle = 0x00000003;
        public static final int RoundCircleFrameLayout_round_circle_background_color = 0x00000004;
        public static final int RoundCircleFrameLayout_round_circle_background_drawable = 0x00000005;
        public static final int RoundCircleFrameLayout_round_circle_shadowColor = 0x00000006;
        public static final int RoundCircleFrameLayout_round_circle_shadowOffsetX = 0x00000007;
        public static final int RoundCircleFrameLayout_round_circle_shadowOffsetY = 0x00000008;
        public static final int RoundCircleFrameLayout_round_circle_shadowSize = 0x00000009;
        public static final int RoundCircleFrameLayout_round_radius = 0x0000000a;
        public static final int RoundCircleFrameLayout_topLeft = 0x0000000b;
        public static final int RoundCircleFrameLayout_topRight = 0x0000000c;

        public static final int RoundCircleLinearLayout_bottomLeft = 0x00000000;
        public static final int RoundCircleLinearLayout_bottomRight = 0x00000001;
        public static final int RoundCircleLinearLayout_is_bg_center_crop = 0x00000002;
        public static final int RoundCircleLinearLayout_is_circle = 0x00000003;
        public static final int RoundCircleLinearLayout_round_circle_background_color = 0x00000004;
        public static final int RoundCircleLinearLayout_round_circle_background_drawable = 0x00000005;
        public static final int RoundCircleLinearLayout_round_circle_shadowColor = 0x00000006;
        public static final int RoundCircleLinearLayout_round_circle_shadowOffsetX = 0x00000007;
        public static final int RoundCircleLinearLayout_round_circle_shadowOffsetY = 0x00000008;
        public static final int RoundCircleLinearLayout_round_circle_shadowSize = 0x00000009;
        public static final int RoundCircleLinearLayout_round_radius = 0x0000000a;
        public static final int RoundCircleLinearLayout_topLeft = 0x0000000b;
        public static final int RoundCircleLinearLayout_topRight = 0x0000000c;

        public static final int RoundCircleNestedScrollView_bottomLeft = 0x00000000;
        public static final int RoundCircleNestedScrollView_bottomRight = 0x00000001;
        public static final int RoundCircleNestedScrollView_is_bg_center_crop = 0x00000002;
        public static final int RoundCircleNestedScrollView_is_circle = 0x00000003;
        public static final int RoundCircleNestedScrollView_round_circle_background_color = 0x00000004;
        public static final int RoundCircleNestedScrollView_round_circle_background_drawable = 0x00000005;
        public static final int RoundCircleNestedScrollView_round_circle_shadowColor = 0x00000006;
        public static final int RoundCircleNestedScrollView_round_circle_shadowOffsetX = 0x00000007;
        public static final int RoundCircleNestedScrollView_round_circle_shadowOffsetY = 0x00000008;
        public static final int RoundCircleNestedScrollView_round_circle_shadowSize = 0x00000009;
        public static final int RoundCircleNestedScrollView_round_radius = 0x0000000a;
        public static final int RoundCircleNestedScrollView_topLeft = 0x0000000b;
        public static final int RoundCircleNestedScrollView_topRight = 0x0000000c;

        public static final int RoundCircleRecyclerView_bottomLeft = 0x00000000;
        public static final int RoundCircleRecyclerView_bottomRight = 0x00000001;
        public static final int RoundCircleRecyclerView_is_bg_center_crop = 0x00000002;
        public static final int RoundCircleRecyclerView_is_circle = 0x00000003;
        public static final int RoundCircleRecyclerView_round_circle_background_color = 0x00000004;
        public static final int RoundCircleRecyclerView_round_circle_background_drawable = 0x00000005;
        public static final int RoundCircleRecyclerView_round_circle_shadowColor = 0x00000006;
        public static final int RoundCircleRecyclerView_round_circle_shadowOffsetX = 0x00000007;
        public static final int RoundCircleRecyclerView_round_circle_shadowOffsetY = 0x00000008;
        public static final int RoundCircleRecyclerView_round_circle_shadowSize = 0x00000009;
        public static final int RoundCircleRecyclerView_round_radius = 0x0000000a;
        public static final int RoundCircleRecyclerView_topLeft = 0x0000000b;
        public static final int RoundCircleRecyclerView_topRight = 0x0000000c;

        public static final int RoundCircleRelativeLayout_bottomLeft = 0x00000000;
        public static final int RoundCircleRelativeLayout_bottomRight = 0x00000001;
        public static final int RoundCircleRelativeLayout_is_bg_center_crop = 0x00000002;
        public static final int RoundCircleRelativeLayout_is_circle = 0x00000003;
        public static final int RoundCircleRelativeLayout_round_circle_background_color = 0x00000004;
        public static final int RoundCircleRelativeLayout_round_circle_background_drawable = 0x00000005;
        public static final int RoundCircleRelativeLayout_round_circle_shadowColor = 0x00000006;
        public static final int RoundCircleRelativeLayout_round_circle_shadowOffsetX = 0x00000007;
        public static final int RoundCircleRelativeLayout_round_circle_shadowOffsetY = 0x00000008;
        public static final int RoundCircleRelativeLayout_round_circle_shadowSize = 0x00000009;
        public static final int RoundCircleRelativeLayout_round_radius = 0x0000000a;
        public static final int RoundCircleRelativeLayout_topLeft = 0x0000000b;
        public static final int RoundCircleRelativeLayout_topRight = 0x0000000c;

        public static final int RoundCircleScrollView_bottomLeft = 0x00000000;
        public static final int RoundCircleScrollView_bottomRight = 0x00000001;
        public static final int RoundCircleScrollView_is_bg_center_crop = 0x00000002;
        public static final int RoundCircleScrollView_is_circle = 0x00000003;
        public static final int RoundCircleScrollView_round_circle_background_color = 0x00000004;
        public static final int RoundCircleScrollView_round_circle_background_drawable = 0x00000005;
        public static final int RoundCircleScrollView_round_circle_shadowColor = 0x00000006;
        public static final int RoundCircleScrollView_round_circle_shadowOffsetX = 0x00000007;
        public static final int RoundCircleScrollView_round_circle_shadowOffsetY = 0x00000008;
        public static final int RoundCircleScrollView_round_circle_shadowSize = 0x00000009;
        public static final int RoundCircleScrollView_round_radius = 0x0000000a;
        public static final int RoundCircleScrollView_topLeft = 0x0000000b;
        public static final int RoundCircleScrollView_topRight = 0x0000000c;

        public static final int RoundImageView_borderRadius = 0x00000000;
        public static final int RoundImageView_type = 0x00000001;

        public static final int ShadowLayout_sl_cornerRadius = 0x00000000;
        public static final int ShadowLayout_sl_direction = 0x00000001;
        public static final int ShadowLayout_sl_dx = 0x00000002;
        public static final int ShadowLayout_sl_dy = 0x00000003;
        public static final int ShadowLayout_sl_fillColor = 0x00000004;
        public static final int ShadowLayout_sl_shadowColor = 0x00000005;
        public static final int ShadowLayout_sl_shadowRadius = 0x00000006;

        public static final int SlideMode_mode = 0x00000000;
        public static final int SlidingTabLayout_tl_divider_color = 0x00000000;
        public static final int SlidingTabLayout_tl_divider_padding = 0x00000001;
        public static final int SlidingTabLayout_tl_divider_width = 0x00000002;
        public static final int SlidingTabLayout_tl_indicator_color = 0x00000003;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 0x00000004;
        public static final int SlidingTabLayout_tl_indicator_gravity = 0x00000005;
        public static final int SlidingTabLayout_tl_indicator_height = 0x00000006;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 0x00000007;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 0x00000008;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 0x00000009;
    }

}
