package com.example.yiyaoguan111;

public final class R {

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
