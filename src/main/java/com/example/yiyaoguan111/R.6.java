package com.example.yiyaoguan111;

public final class R {

  public static final class id {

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

  }
}
