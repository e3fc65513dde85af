package com.solronix.auto;

public final class R {
  public static final class anim {
    public static int anim_fade_in = 2130771980;

    public static int anim_fade_out = 2130771981;

    private anim() {}
  }

  public static final class array {
    public static int bike_voice_cust_pace = 2130903040;

    public static int bluetooth_distance_options = 2130903041;

    public static int vibration_sensitivity_options = 2130903042;

    private array() {}
  }

  public static final class attr {
    public static int acb_borderColor = 2130968580;

    public static int acb_borderWidth = 2130968581;

    public static int acb_checkColor = 2130968582;

    public static int acb_cornerRadius = 2130968583;

    public static int acb_uncheckedColor = 2130968584;

    public static int arrow_icon = 2130968638;

    public static int background_color = 2130968660;

    public static int background_corner_radius = 2130968661;

    public static int cornerRadius = 2130969100;

    public static int defaultText = 2130969152;

    public static int disabledText = 2130969159;

    public static int fsb_shadowColor = 2130969268;

    public static int fsb_textColor = 2130969269;

    public static int fsb_textSize = 2130969270;

    public static int fsb_thumbColor = 2130969271;

    public static int hint_text_color = 2130969292;

    public static int hint_text_size = 2130969293;

    public static int iconClear = 2130969299;

    public static int lock_icon = 2130969493;

    public static int lock_text = 2130969494;

    public static int paddingHorizontal = 2130969607;

    public static int paddingVertical = 2130969613;

    public static int progress_btn_background_color = 2130969651;

    public static int progress_btn_background_second_color = 2130969652;

    public static int progress_btn_ball_style = 2130969653;

    public static int progress_btn_border_width = 2130969654;

    public static int progress_btn_radius = 2130969655;

    public static int progress_btn_text_color = 2130969656;

    public static int progress_btn_text_cover_color = 2130969657;

    public static int rotate_icon = 2130969707;

    public static int scv_defaultSelection = 2130969735;

    public static int scv_options = 2130969736;

    public static int scv_title = 2130969737;

    public static int scv_titleColor = 2130969738;

    public static int scv_titleSize = 2130969739;

    public static int textSize = 2130969952;

    public static int tr_check = 2130970014;

    public static int tr_name = 2130970015;

    public static int tr_nameColor = 2130970016;

    public static int tr_nameSize = 2130970017;

    public static int tr_radio1content = 2130970018;

    public static int tr_radio2content = 2130970019;

    public static int ts_check = 2130970038;

    public static int ts_name = 2130970039;

    public static int ts_nameColor = 2130970040;

    public static int ts_nameSize = 2130970041;

    public static int tsub_content = 2130970042;

    public static int tsub_contentColor = 2130970043;

    public static int tsub_contentHint = 2130970044;

    public static int tsub_contentHintColor = 2130970045;

    public static int tsub_contentSize = 2130970046;

    public static int tsub_name = 2130970047;

    public static int tsub_nameColor = 2130970048;

    public static int tsub_nameSize = 2130970049;

    public static int tsub_show_check = 2130970050;

    public static int unlock_text = 2130970052;

    private attr() {}
  }

  public static final class color {
    public static int background_accent = 2131099684;

    public static int background_disabled = 2131099685;

    public static int background_primary = 2131099690;

    public static int background_secondary = 2131099691;

    public static int bike_card_bike_code_text_color = 2131099692;

    public static int bike_card_bike_id_bg_color = 2131099693;

    public static int bike_card_bike_id_text_color = 2131099694;

    public static int bike_card_bike_lock_bg_color = 2131099695;

    public static int bike_card_bike_lock_text_color = 2131099696;

    public static int bike_card_bike_toggle_bg_color = 2131099697;

    public static int bike_card_bike_toggle_text_color = 2131099698;

    public static int bike_card_bike_type_text_color = 2131099699;

    public static int bike_card_tag_bg_color = 2131099700;

    public static int bike_card_tag_text_color = 2131099701;

    public static int black = 2131099702;

    public static int color_primary = 2131099717;

    public static int color_primary_text = 2131099718;

    public static int color_secondary = 2131099719;

    public static int edit_text_color = 2131099762;

    public static int edit_text_hint_color = 2131099763;

    public static int edittext_background = 2131099764;

    public static int home_bike_bg_center_color = 2131099771;

    public static int home_bike_bg_end_color = 2131099772;

    public static int home_bike_bg_start_color = 2131099773;

    public static int ic_launcher_background = 2131099774;

    public static int load_empty_bike_bind_bg_color = 2131099783;

    public static int load_empty_bike_bind_text_color = 2131099784;

    public static int load_empty_bike_experience_bg_color = 2131099785;

    public static int load_empty_bike_experience_st_color = 2131099786;

    public static int load_empty_bike_experience_text_color = 2131099787;

    public static int load_state_empty_text_color = 2131099788;

    public static int load_state_error_text_color = 2131099789;

    public static int load_state_load_text_color = 2131099790;

    public static int login_agreement_text_color = 2131099791;

    public static int login_phone_stroke_color = 2131099792;

    public static int login_phone_text_color = 2131099793;

    public static int login_tip_text_color = 2131099794;

    public static int login_wechat_bg_color = 2131099795;

    public static int login_wechat_text_color = 2131099796;

    public static int main_tab_check_text_color = 2131099797;

    public static int main_tab_text_color = 2131099798;

    public static int phone_login_code_enabled_solid_color = 2131099886;

    public static int phone_login_code_enabled_text_color = 2131099887;

    public static int phone_login_code_unenabled_solid_color = 2131099888;

    public static int phone_login_code_unenabled_text_color = 2131099889;

    public static int phone_login_layout_bg = 2131099890;

    public static int switch_bg_color = 2131099959;

    public static int switch_bg_color_check = 2131099960;

    public static int switch_thumb_color = 2131099961;

    public static int text_color_disabled = 2131099970;

    public static int text_color_error = 2131099971;

    public static int text_color_hint = 2131099972;

    public static int text_color_primary = 2131099973;

    public static int text_color_secondary = 2131099974;

    public static int text_color_stress = 2131099975;

    public static int verify_btn_enabled_solid_color = 2131099979;

    public static int verify_btn_unenabled_solid_color = 2131099980;

    public static int viewfinder_corner = 2131099981;

    public static int viewfinder_frame = 2131099982;

    public static int viewfinder_label_text = 2131099983;

    public static int viewfinder_laser = 2131099984;

    public static int viewfinder_mask = 2131099985;

    public static int viewfinder_point = 2131099986;

    public static int viewfinder_point_stroke = 2131099987;

    public static int white = 2131099988;

    private color() {}
  }

  public static final class dimen {
    public static int segment_height = 2131165618;

    public static int segment_margin = 2131165619;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_arrow_to_right_black = 2131230826;

    public static int ic_bike_action_operation_record = 2131230827;

    public static int ic_bike_detail_addres_tip = 2131230828;

    public static int ic_bike_detail_mileage_tip = 2131230829;

    public static int ic_bike_detail_non_inductive_release = 2131230830;

    public static int ic_bind_bike_frame_tip = 2131230831;

    public static int ic_clear_default_normal = 2131230832;

    public static int ic_login_back = 2131230835;

    public static int ic_splash_bg = 2131230840;

    public static int ic_splash_bottom_logo = 2131230841;

    public static int ic_splash_center_logo = 2131230842;

    public static int ic_splash_screen_logo = 2131230843;

    public static int selector_switch_drawable = 2131230965;

    public static int shape_bike_ota_progress_bar = 2131230966;

    public static int shape_splash_background = 2131230967;

    private drawable() {}
  }

  public static final class id {
    public static int STYLE_BALL_JUMP = 2131361809;

    public static int STYLE_BALL_PULSE = 2131361810;

    public static int about_icon = 2131361817;

    public static int about_recycler = 2131361818;

    public static int about_text = 2131361819;

    public static int account_cancellation_send = 2131361854;

    public static int account_cancellation_time = 2131361855;

    public static int account_cancellation_tip = 2131361856;

    public static int account_cancellation_verificationView = 2131361857;

    public static int account_manager_recycler = 2131361858;

    public static int alarm_phone_add = 2131361883;

    public static int alarm_phone_recycler = 2131361884;

    public static int alarm_phone_refresh_layout = 2131361885;

    public static int alarm_phone_title = 2131361886;

    public static int app_update_download_content = 2131361897;

    public static int app_update_download_ignore = 2131361898;

    public static int app_update_download_progress_btn = 2131361899;

    public static int app_update_download_tip = 2131361900;

    public static int app_update_download_version = 2131361901;

    public static int app_update_logo = 2131361902;

    public static int base_input_cancel = 2131361916;

    public static int base_input_edit = 2131361917;

    public static int base_input_ok = 2131361918;

    public static int base_input_title = 2131361919;

    public static int base_input_title_sub = 2131361920;

    public static int base_tips_cancel = 2131361923;

    public static int base_tips_ok = 2131361924;

    public static int base_tips_title = 2131361925;

    public static int base_tips_title_sub = 2131361926;

    public static int base_webview_root_layout = 2131361927;

    public static int bike_alarm_phone_del = 2131361932;

    public static int bike_alarm_phone_title = 2131361933;

    public static int bike_alarm_recycler = 2131361934;

    public static int bike_alarm_refresh_layout = 2131361935;

    public static int bike_alarm_title = 2131361936;

    public static int bike_battery_brand = 2131361937;

    public static int bike_battery_refresh_layout = 2131361938;

    public static int bike_battery_type = 2131361939;

    public static int bike_battery_voltage = 2131361940;

    public static int bike_bind_lock = 2131361941;

    public static int bike_bind_tip_cancel = 2131361942;

    public static int bike_bind_tip_content = 2131361943;

    public static int bike_bind_tip_model = 2131361944;

    public static int bike_bind_tip_ok = 2131361945;

    public static int bike_bind_tip_title = 2131361946;

    public static int bike_boice_cust_pace_icon = 2131361947;

    public static int bike_boice_cust_pace_seek_bar = 2131361948;

    public static int bike_boice_cust_pace_tip = 2131361949;

    public static int bike_boice_cust_volume_icon = 2131361950;

    public static int bike_boice_cust_volume_seek_bar = 2131361951;

    public static int bike_boice_cust_volume_tip = 2131361952;

    public static int bike_card_bike_code = 2131361953;

    public static int bike_card_bike_id = 2131361954;

    public static int bike_card_bike_img = 2131361955;

    public static int bike_card_bike_toggle = 2131361956;

    public static int bike_card_bike_type = 2131361957;

    public static int bike_card_estimated_mileage = 2131361958;

    public static int bike_card_estimated_mileage_content = 2131361959;

    public static int bike_card_residual_electricity = 2131361960;

    public static int bike_card_residual_electricity_content = 2131361961;

    public static int bike_card_root_layout = 2131361962;

    public static int bike_card_update_time = 2131361963;

    public static int bike_config_alarm_phone = 2131361964;

    public static int bike_config_app_alarm = 2131361965;

    public static int bike_config_auto_lock_time_arrow = 2131361966;

    public static int bike_config_auto_lock_time_layout = 2131361967;

    public static int bike_config_auto_lock_time_switch = 2131361968;

    public static int bike_config_auto_lock_time_title = 2131361969;

    public static int bike_config_auto_lock_time_value = 2131361970;

    public static int bike_config_battery = 2131361971;

    public static int bike_config_bike_alarm = 2131361972;

    public static int bike_config_blue_key_battery = 2131361973;

    public static int bike_config_blue_key_battery_layout = 2131361974;

    public static int bike_config_hall_value_calibration = 2131361975;

    public static int bike_config_lock = 2131361976;

    public static int bike_config_lock_motor_signal = 2131361977;

    public static int bike_config_low_power_reminder_size_arrow = 2131361978;

    public static int bike_config_low_power_reminder_size_layout = 2131361979;

    public static int bike_config_low_power_reminder_size_title = 2131361980;

    public static int bike_config_low_power_reminder_size_value = 2131361981;

    public static int bike_config_low_power_reminder_switch = 2131361982;

    public static int bike_config_low_power_reminder_time_arrow = 2131361983;

    public static int bike_config_low_power_reminder_time_layout = 2131361984;

    public static int bike_config_low_power_reminder_time_title = 2131361985;

    public static int bike_config_low_power_reminder_time_value = 2131361986;

    public static int bike_config_ota = 2131361987;

    public static int bike_config_power_level = 2131361988;

    public static int bike_config_power_level_refresh = 2131361989;

    public static int bike_config_power_level_refresh_icon = 2131361990;

    public static int bike_config_refresh_layout = 2131361991;

    public static int bike_config_shake = 2131361992;

    public static int bike_config_speed_voice = 2131361993;

    public static int bike_config_volume_seek_var = 2131361994;

    public static int bike_detail_Key_layout = 2131361995;

    public static int bike_detail_action_fortify_icon = 2131361996;

    public static int bike_detail_action_fortify_text = 2131361997;

    public static int bike_detail_action_layout = 2131361998;

    public static int bike_detail_action_seat_cushion_icon = 2131361999;

    public static int bike_detail_action_seat_cushion_text = 2131362000;

    public static int bike_detail_action_whistle_icon = 2131362001;

    public static int bike_detail_action_whistle_text = 2131362002;

    public static int bike_detail_addres_layout = 2131362003;

    public static int bike_detail_address_space = 2131362004;

    public static int bike_detail_back = 2131362005;

    public static int bike_detail_bike_blue_tooth = 2131362006;

    public static int bike_detail_bike_img = 2131362007;

    public static int bike_detail_bike_model = 2131362008;

    public static int bike_detail_bike_network = 2131362009;

    public static int bike_detail_bike_status = 2131362010;

    public static int bike_detail_card_non_inductive = 2131362011;

    public static int bike_detail_card_recycler = 2131362012;

    public static int bike_detail_estimated_mileage = 2131362013;

    public static int bike_detail_estimated_mileage_tip = 2131362014;

    public static int bike_detail_key_bind = 2131362015;

    public static int bike_detail_key_bind_arrow = 2131362016;

    public static int bike_detail_key_tip = 2131362017;

    public static int bike_detail_key_title = 2131362018;

    public static int bike_detail_letout_text = 2131362019;

    public static int bike_detail_letout_tip = 2131362020;

    public static int bike_detail_lock = 2131362021;

    public static int bike_detail_mileage_text = 2131362022;

    public static int bike_detail_mileage_tip = 2131362023;

    public static int bike_detail_non_inductive_release_title = 2131362024;

    public static int bike_detail_position_content = 2131362025;

    public static int bike_detail_position_layout = 2131362026;

    public static int bike_detail_position_title = 2131362027;

    public static int bike_detail_refresh_layout = 2131362028;

    public static int bike_detail_residual_electricity = 2131362029;

    public static int bike_detail_residual_electricity_tip = 2131362030;

    public static int bike_detail_service_content = 2131362031;

    public static int bike_detail_service_icon = 2131362032;

    public static int bike_detail_service_layout = 2131362033;

    public static int bike_detail_service_recycler = 2131362034;

    public static int bike_detail_setting_layout = 2131362035;

    public static int bike_detail_setting_tip = 2131362036;

    public static int bike_detail_setting_title = 2131362037;

    public static int bike_detail_trajectory_layout = 2131362038;

    public static int bike_detail_trajectory_title = 2131362039;

    public static int bike_fence_desc = 2131362040;

    public static int bike_fence_map_layout = 2131362041;

    public static int bike_fence_mapview = 2131362042;

    public static int bike_fence_submit = 2131362043;

    public static int bike_fence_switch = 2131362044;

    public static int bike_fence_title = 2131362045;

    public static int bike_frame = 2131362046;

    public static int bike_home_recycler = 2131362047;

    public static int bike_home_refresh_layout = 2131362048;

    public static int bike_layout = 2131362049;

    public static int bike_lock = 2131362050;

    public static int bike_model_support_recycler = 2131362051;

    public static int bike_ota_logo = 2131362052;

    public static int bike_ota_progress = 2131362053;

    public static int bike_ota_tip = 2131362054;

    public static int bike_ota_tip_ic = 2131362055;

    public static int bike_position_bottom_action = 2131362056;

    public static int bike_position_bottom_time = 2131362057;

    public static int bike_position_bottom_title = 2131362058;

    public static int bike_position_find_car = 2131362059;

    public static int bike_position_mapview = 2131362060;

    public static int bike_position_navi = 2131362061;

    public static int bike_position_refresh = 2131362062;

    public static int bike_position_title = 2131362063;

    public static int bike_share_accept_action = 2131362064;

    public static int bike_share_accept_img = 2131362065;

    public static int bike_share_accept_line = 2131362066;

    public static int bike_share_accept_model = 2131362067;

    public static int bike_share_accept_name = 2131362068;

    public static int bike_share_accept_remaining_time = 2131362069;

    public static int bike_share_accept_time = 2131362070;

    public static int bike_share_bottom_layout = 2131362071;

    public static int bike_share_day_input = 2131362072;

    public static int bike_share_day_layout = 2131362073;

    public static int bike_share_indicator = 2131362074;

    public static int bike_share_phone = 2131362075;

    public static int bike_share_phone_input = 2131362076;

    public static int bike_share_refresh_layout = 2131362077;

    public static int bike_share_send_action = 2131362078;

    public static int bike_share_send_img = 2131362079;

    public static int bike_share_send_line = 2131362080;

    public static int bike_share_send_model = 2131362081;

    public static int bike_share_send_name = 2131362082;

    public static int bike_share_send_time = 2131362083;

    public static int bike_share_viewpager = 2131362084;

    public static int bike_trajectory_content = 2131362085;

    public static int bike_trajectory_data_sub_end_addres = 2131362086;

    public static int bike_trajectory_data_sub_end_dot = 2131362087;

    public static int bike_trajectory_data_sub_end_time = 2131362088;

    public static int bike_trajectory_data_sub_line = 2131362089;

    public static int bike_trajectory_data_sub_mileage_letout = 2131362090;

    public static int bike_trajectory_data_sub_mileage_letout_text = 2131362091;

    public static int bike_trajectory_data_sub_mileage_text = 2131362092;

    public static int bike_trajectory_data_sub_mileage_time = 2131362093;

    public static int bike_trajectory_data_sub_mileage_time_text = 2131362094;

    public static int bike_trajectory_data_sub_mileage_tip = 2131362095;

    public static int bike_trajectory_data_sub_start_addres = 2131362096;

    public static int bike_trajectory_data_sub_start_dot = 2131362097;

    public static int bike_trajectory_data_sub_start_time = 2131362098;

    public static int bike_trajectory_date_recycler = 2131362099;

    public static int bike_trajectory_date_sub_root_layout = 2131362100;

    public static int bike_trajectory_detail_bottom_layout = 2131362101;

    public static int bike_trajectory_detail_data_sub_end_addres = 2131362102;

    public static int bike_trajectory_detail_data_sub_end_dot = 2131362103;

    public static int bike_trajectory_detail_data_sub_end_time = 2131362104;

    public static int bike_trajectory_detail_data_sub_line = 2131362105;

    public static int bike_trajectory_detail_data_sub_mileage_letout = 2131362106;

    public static int bike_trajectory_detail_data_sub_mileage_letout_text = 2131362107;

    public static int bike_trajectory_detail_data_sub_mileage_text = 2131362108;

    public static int bike_trajectory_detail_data_sub_mileage_time = 2131362109;

    public static int bike_trajectory_detail_data_sub_mileage_time_text = 2131362110;

    public static int bike_trajectory_detail_data_sub_mileage_tip = 2131362111;

    public static int bike_trajectory_detail_data_sub_start_addres = 2131362112;

    public static int bike_trajectory_detail_data_sub_start_dot = 2131362113;

    public static int bike_trajectory_detail_data_sub_start_time = 2131362114;

    public static int bike_trajectory_detail_map_view = 2131362115;

    public static int bike_trajectory_detail_title = 2131362116;

    public static int bike_trajectory_letout = 2131362117;

    public static int bike_trajectory_letout_text = 2131362118;

    public static int bike_trajectory_mileage = 2131362119;

    public static int bike_trajectory_mileage_text = 2131362120;

    public static int bike_trajectory_refresh_layout = 2131362121;

    public static int bike_trajectory_time = 2131362122;

    public static int bike_trajectory_time_recycler = 2131362123;

    public static int bike_trajectory_time_text = 2131362124;

    public static int bike_trajectory_time_title = 2131362125;

    public static int bike_trajectory_title = 2131362126;

    public static int bike_voice_add = 2131362127;

    public static int bike_voice_apple = 2131362128;

    public static int bike_voice_cust_action_layout = 2131362129;

    public static int bike_voice_cust_content = 2131362130;

    public static int bike_voice_cust_name = 2131362131;

    public static int bike_voice_cust_set_title = 2131362132;

    public static int bike_voice_cust_submit = 2131362133;

    public static int bike_voice_cust_timbre_content = 2131362134;

    public static int bike_voice_cust_timbre_img = 2131362135;

    public static int bike_voice_cust_timbre_recycler = 2131362136;

    public static int bike_voice_cust_timbre_root_layout = 2131362137;

    public static int bike_voice_cust_timbre_select = 2131362138;

    public static int bike_voice_cust_type = 2131362139;

    public static int bike_voice_cust_type_arrow = 2131362140;

    public static int bike_voice_custom_manager = 2131362141;

    public static int bike_voice_custom_recycler = 2131362142;

    public static int bike_voice_custom_title = 2131362143;

    public static int bike_voice_del = 2131362144;

    public static int bike_voice_indicator = 2131362145;

    public static int bike_voice_package_desc = 2131362146;

    public static int bike_voice_package_title = 2131362147;

    public static int bike_voice_play = 2131362148;

    public static int bike_voice_recycler = 2131362149;

    public static int bike_voice_reset = 2131362150;

    public static int bike_voice_title = 2131362151;

    public static int bike_voice_viewpager = 2131362152;

    public static int bind_bike_bind_commit = 2131362153;

    public static int bind_bike_bind_support = 2131362154;

    public static int bind_bike_control_code = 2131362155;

    public static int bind_bike_frame_code = 2131362156;

    public static int bind_bike_frame_layout = 2131362157;

    public static int bind_bike_radio_control = 2131362158;

    public static int bind_bike_radio_frame = 2131362159;

    public static int bind_bike_radio_group = 2131362160;

    public static int blue_key_qrcode_input = 2131362162;

    public static int blue_key_qrcode_submit = 2131362163;

    public static int blue_key_qrcode_swipe = 2131362164;

    public static int blue_key_qrcode_swipe_tip = 2131362165;

    public static int bluetooth_control_distance = 2131362166;

    public static int bluetooth_name = 2131362167;

    public static int btnCustomContent = 2131362177;

    public static int btnRecordVoice = 2131362178;

    public static int empty_bike_bind = 2131362271;

    public static int empty_bike_content = 2131362272;

    public static int empty_bike_experience = 2131362273;

    public static int empty_bike_img = 2131362274;

    public static int empty_bike_title = 2131362275;

    public static int frame_tip = 2131362299;

    public static int image = 2131362327;

    public static int intelligent_control_key_del = 2131362336;

    public static int intelligent_control_key_icon = 2131362337;

    public static int intelliget_control_key_recycler = 2131362338;

    public static int intelliget_control_key_refresh_layout = 2131362339;

    public static int interval_select_curr = 2131362340;

    public static int interval_select_icon = 2131362341;

    public static int interval_select_seek_bar = 2131362342;

    public static int interval_select_seek_cancel = 2131362343;

    public static int interval_select_seek_max_value = 2131362344;

    public static int interval_select_seek_min_value = 2131362345;

    public static int interval_select_seek_ok = 2131362346;

    public static int interval_select_title = 2131362347;

    public static int item_about_action_layout = 2131362355;

    public static int ivVoice = 2131362359;

    public static int load_empty_content = 2131362387;

    public static int load_empty_img = 2131362388;

    public static int load_empty_tip = 2131362389;

    public static int load_error_content = 2131362390;

    public static int loading_progress = 2131362392;

    public static int loadview = 2131362393;

    public static int lock = 2131362394;

    public static int lock_layout = 2131362395;

    public static int lock_tip = 2131362396;

    public static int login_agreement_box = 2131362397;

    public static int login_bg_img = 2131362398;

    public static int login_code_get = 2131362399;

    public static int login_code_submit = 2131362400;

    public static int login_code_text = 2131362401;

    public static int login_code_text_line = 2131362402;

    public static int login_phone_agreement = 2131362403;

    public static int login_phone_btn = 2131362404;

    public static int login_phone_submit = 2131362405;

    public static int login_phone_text = 2131362406;

    public static int login_phone_text_line = 2131362407;

    public static int login_tip_text = 2131362408;

    public static int login_wechat_btn = 2131362409;

    public static int main_navigation = 2131362411;

    public static int main_view_pager = 2131362412;

    public static int message_content = 2131362439;

    public static int message_indicator = 2131362440;

    public static int message_recycler = 2131362441;

    public static int message_time = 2131362442;

    public static int message_title = 2131362443;

    public static int message_viewpager = 2131362444;

    public static int mine_action_content = 2131362447;

    public static int mine_action_icon = 2131362448;

    public static int mine_action_layout = 2131362449;

    public static int mine_action_recycler = 2131362450;

    public static int mine_bike_car_layout = 2131362451;

    public static int mine_bike_card_bike_def = 2131362452;

    public static int mine_bike_card_bike_frame = 2131362453;

    public static int mine_bike_card_bike_img = 2131362454;

    public static int mine_bike_card_bike_lock = 2131362455;

    public static int mine_bike_card_bike_type = 2131362456;

    public static int mine_car_bind = 2131362457;

    public static int mine_car_layout = 2131362458;

    public static int mine_car_recycler = 2131362459;

    public static int mine_car_state_layout = 2131362460;

    public static int mine_car_title = 2131362461;

    public static int mine_setting = 2131362462;

    public static int mine_share = 2131362463;

    public static int mine_top = 2131362464;

    public static int mine_user_login = 2131362465;

    public static int mine_user_name = 2131362466;

    public static int mine_user_phone = 2131362467;

    public static int mine_user_profile_picture = 2131362468;

    public static int my_bike_bind = 2131362502;

    public static int my_bike_bind_recycler = 2131362503;

    public static int my_bike_gallery_bike_code = 2131362504;

    public static int my_bike_gallery_bike_id = 2131362505;

    public static int my_bike_gallery_bike_img = 2131362506;

    public static int my_bike_gallery_bike_type = 2131362507;

    public static int my_bike_gallery_estimated_mileage = 2131362508;

    public static int my_bike_gallery_estimated_mileage_content = 2131362509;

    public static int my_bike_gallery_lock_id = 2131362510;

    public static int my_bike_gallery_residual_electricity = 2131362511;

    public static int my_bike_gallery_residual_electricity_content = 2131362512;

    public static int my_bike_gallery_root_layout = 2131362513;

    public static int my_bike_gallery_set_title = 2131362514;

    public static int my_bike_gallery_share = 2131362515;

    public static int my_bike_gallery_switch = 2131362516;

    public static int name_layout = 2131362517;

    public static int non_inductive_release = 2131362529;

    public static int non_inductive_release_content = 2131362530;

    public static int non_inductive_sway = 2131362531;

    public static int non_inductive_wheel = 2131362532;

    public static int operation_record_recycler = 2131362544;

    public static int operation_record_refresh_layout = 2131362545;

    public static int operation_record_title = 2131362546;

    public static int operation_record_type = 2131362547;

    public static int permission_tip_content = 2131362565;

    public static int phone_book_layout = 2131362566;

    public static int phone_book_recycler = 2131362567;

    public static int phone_book_refresh_layout = 2131362568;

    public static int phone_login_back = 2131362569;

    public static int privacy_cancel = 2131362576;

    public static int privacy_content = 2131362577;

    public static int privacy_ok = 2131362578;

    public static int privacy_title = 2131362579;

    public static int progress = 2131362580;

    public static int progress_icon = 2131362584;

    public static int progress_layout = 2131362585;

    public static int progress_text = 2131362586;

    public static int reset = 2131362617;

    public static int reset_text = 2131362618;

    public static int save = 2131362631;

    public static int save_text = 2131362634;

    public static int segmented_control_group = 2131362672;

    public static int segmented_control_title = 2131362673;

    public static int select = 2131362674;

    public static int send = 2131362678;

    public static int service_action_content = 2131362679;

    public static int service_action_icon = 2131362680;

    public static int service_action_layout = 2131362681;

    public static int service_recycler = 2131362682;

    public static int service_title = 2131362683;

    public static int setting_out = 2131362684;

    public static int submit = 2131362730;

    public static int swipe_qrcode_flashlight_icon = 2131362736;

    public static int swipe_qrcode_root_layout = 2131362737;

    public static int swipe_qrcode_root_title = 2131362738;

    public static int text_radio_btn_1 = 2131362768;

    public static int text_radio_btn_2 = 2131362769;

    public static int text_radio_group = 2131362770;

    public static int text_radio_name = 2131362771;

    public static int text_sub_arrow = 2131362772;

    public static int text_sub_content = 2131362773;

    public static int text_sub_title = 2131362774;

    public static int text_switch_name = 2131362775;

    public static int text_switch_switch = 2131362776;

    public static int time = 2131362783;

    public static int time_arrow = 2131362784;

    public static int time_title = 2131362785;

    public static int time_value = 2131362786;

    public static int tip = 2131362787;

    public static int title = 2131362788;

    public static int tvDesc = 2131362808;

    public static int tvTitle = 2131362809;

    public static int user_info_avatar = 2131362843;

    public static int user_info_line = 2131362844;

    public static int user_info_nick_name = 2131362845;

    public static int user_info_recycler = 2131362846;

    public static int verificationView = 2131362851;

    public static int vibration_sensitivity = 2131362854;

    public static int voice_cust_team_recycler = 2131362866;

    public static int voice_cust_team_root_layout = 2131362867;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 2131558445;

    public static int activity_account_cancellation = 2131558446;

    public static int activity_account_management = 2131558447;

    public static int activity_alarm_phone = 2131558448;

    public static int activity_base_web_view = 2131558449;

    public static int activity_bike_alarm = 2131558450;

    public static int activity_bike_battery = 2131558451;

    public static int activity_bike_config = 2131558452;

    public static int activity_bike_detail = 2131558453;

    public static int activity_bike_fence = 2131558454;

    public static int activity_bike_model_support = 2131558455;

    public static int activity_bike_ota = 2131558456;

    public static int activity_bike_ota_success = 2131558457;

    public static int activity_bike_position = 2131558458;

    public static int activity_bike_share = 2131558459;

    public static int activity_bike_trajectory = 2131558460;

    public static int activity_bike_trajectory_detail = 2131558461;

    public static int activity_bike_voice = 2131558462;

    public static int activity_bike_voice_customization = 2131558463;

    public static int activity_bind_bike = 2131558464;

    public static int activity_bind_phone = 2131558465;

    public static int activity_change_bind_bike = 2131558466;

    public static int activity_change_bind_bike_code = 2131558467;

    public static int activity_custom_voice_select = 2131558468;

    public static int activity_experience_bike_alarm = 2131558469;

    public static int activity_experience_bike_config = 2131558470;

    public static int activity_experience_bike_detail = 2131558471;

    public static int activity_experience_bike_position = 2131558472;

    public static int activity_experience_bike_trajectory = 2131558473;

    public static int activity_experience_operation_record = 2131558474;

    public static int activity_intelligent_control_key = 2131558475;

    public static int activity_login = 2131558476;

    public static int activity_main = 2131558477;

    public static int activity_message = 2131558478;

    public static int activity_my_bike = 2131558479;

    public static int activity_non_inductive_release = 2131558480;

    public static int activity_operation_record = 2131558481;

    public static int activity_phone_book = 2131558482;

    public static int activity_phone_login = 2131558483;

    public static int activity_record_sound = 2131558484;

    public static int activity_setting = 2131558485;

    public static int activity_splash = 2131558486;

    public static int activity_swipe_qrcode = 2131558487;

    public static int activity_unbind_bike = 2131558488;

    public static int activity_user_info = 2131558489;

    public static int fragment_bike_home = 2131558509;

    public static int fragment_bike_share = 2131558510;

    public static int fragment_bike_share_accept = 2131558511;

    public static int fragment_bike_voice = 2131558512;

    public static int fragment_mall = 2131558513;

    public static int fragment_message = 2131558514;

    public static int fragment_mine = 2131558515;

    public static int fragment_server = 2131558516;

    public static int item_about_action = 2131558517;

    public static int item_alarm_phone = 2131558518;

    public static int item_bike_alarm = 2131558519;

    public static int item_bike_detail_card_non_inductive_release = 2131558520;

    public static int item_bike_detail_card_posotion = 2131558521;

    public static int item_bike_detail_card_trajectory = 2131558522;

    public static int item_bike_detail_service = 2131558523;

    public static int item_bike_model_support = 2131558524;

    public static int item_bike_operation_record = 2131558525;

    public static int item_bike_share_accept = 2131558526;

    public static int item_bike_share_send = 2131558527;

    public static int item_bike_trajectory_date = 2131558528;

    public static int item_bike_trajectory_date_sub = 2131558529;

    public static int item_bike_trajectory_time = 2131558530;

    public static int item_bike_voice_cust_timbre = 2131558531;

    public static int item_bike_voice_package = 2131558532;

    public static int item_home_bike_card = 2131558533;

    public static int item_intelligent_control_key = 2131558534;

    public static int item_message = 2131558537;

    public static int item_mine_action = 2131558538;

    public static int item_mine_bike_card = 2131558539;

    public static int item_my_bike_gallery = 2131558540;

    public static int item_phone_book = 2131558542;

    public static int item_segmented_radio = 2131558543;

    public static int item_service_action = 2131558544;

    public static int item_voice_cust_team = 2131558545;

    public static int item_voice_cust_team_view = 2131558546;

    public static int layout_empty_bike_home = 2131558547;

    public static int layout_load_empty = 2131558548;

    public static int layout_load_empty_bike = 2131558549;

    public static int layout_load_empty_blue_key = 2131558550;

    public static int layout_load_empty_blue_key_qrcode = 2131558551;

    public static int layout_load_error = 2131558552;

    public static int layout_load_load = 2131558553;

    public static int popup_app_update = 2131558605;

    public static int popup_base_input = 2131558606;

    public static int popup_base_load = 2131558607;

    public static int popup_base_tips = 2131558608;

    public static int popup_bike_bind_tip = 2131558609;

    public static int popup_bike_voice = 2131558610;

    public static int popup_interval_select = 2131558611;

    public static int popup_permission_tip = 2131558612;

    public static int popup_privacy = 2131558613;

    public static int view_segmented_control = 2131558671;

    public static int view_text_radio = 2131558672;

    public static int view_text_sub = 2131558673;

    public static int view_text_switch = 2131558674;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_app_update_bg = 2131689472;

    public static int ic_bike_action_alarm_message = 2131689473;

    public static int ic_bike_action_custom_voice = 2131689474;

    public static int ic_bike_action_electronic_fence = 2131689475;

    public static int ic_bike_action_fortify = 2131689476;

    public static int ic_bike_action_fortify_open = 2131689477;

    public static int ic_bike_action_instructions_for_use = 2131689478;

    public static int ic_bike_action_open_seat_cushion = 2131689479;

    public static int ic_bike_action_operation_record = 2131689480;

    public static int ic_bike_action_share = 2131689481;

    public static int ic_bike_action_whistle = 2131689482;

    public static int ic_bike_bind_input = 2131689483;

    public static int ic_bike_bind_qrcode = 2131689484;

    public static int ic_bike_blue_key = 2131689485;

    public static int ic_bike_blue_key_del = 2131689486;

    public static int ic_bike_detail_addres_loc = 2131689487;

    public static int ic_bike_detail_addres_tip = 2131689488;

    public static int ic_bike_detail_back = 2131689489;

    public static int ic_bike_detail_blue_tooth = 2131689490;

    public static int ic_bike_detail_bluttooth = 2131689491;

    public static int ic_bike_detail_config_auto_lock = 2131689492;

    public static int ic_bike_detail_config_low_battery_size = 2131689493;

    public static int ic_bike_detail_config_low_battery_time = 2131689494;

    public static int ic_bike_detail_config_refreshy_power = 2131689495;

    public static int ic_bike_detail_letout_loc = 2131689496;

    public static int ic_bike_detail_mileage_loc = 2131689497;

    public static int ic_bike_detail_network = 2131689498;

    public static int ic_bike_detail_network_no = 2131689499;

    public static int ic_bike_home_card_arrow = 2131689500;

    public static int ic_bike_map_blue_dot = 2131689501;

    public static int ic_bike_ota_logo = 2131689502;

    public static int ic_bike_ota_progress = 2131689503;

    public static int ic_bike_ota_success = 2131689504;

    public static int ic_bike_position_car = 2131689505;

    public static int ic_bike_position_refresh = 2131689506;

    public static int ic_bike_share = 2131689507;

    public static int ic_bike_share_phone = 2131689508;

    public static int ic_bike_slide_loading = 2131689509;

    public static int ic_bike_slide_lock = 2131689510;

    public static int ic_bike_slide_lock_arrow = 2131689511;

    public static int ic_bike_trajectory_end_pos = 2131689512;

    public static int ic_bike_trajectory_letout = 2131689513;

    public static int ic_bike_trajectory_letout_logo = 2131689514;

    public static int ic_bike_trajectory_mileage = 2131689515;

    public static int ic_bike_trajectory_mileage_logo = 2131689516;

    public static int ic_bike_trajectory_start_pos = 2131689517;

    public static int ic_bike_unbind = 2131689518;

    public static int ic_bike_voice_add = 2131689519;

    public static int ic_bike_voice_cust_manager = 2131689520;

    public static int ic_bike_voice_cust_pace = 2131689521;

    public static int ic_bike_voice_cust_thumb = 2131689522;

    public static int ic_bike_voice_cust_volume = 2131689523;

    public static int ic_bike_voice_custom = 2131689524;

    public static int ic_bike_voice_icon = 2131689525;

    public static int ic_bike_voice_package = 2131689526;

    public static int ic_bike_voice_reset = 2131689527;

    public static int ic_bike_voice_timbre_1 = 2131689528;

    public static int ic_bike_voice_timbre_2 = 2131689529;

    public static int ic_bike_voice_timbre_3 = 2131689530;

    public static int ic_bike_voice_timbre_4 = 2131689531;

    public static int ic_bike_voice_timbre_select = 2131689532;

    public static int ic_blue_key_qrcode_swipe = 2131689533;

    public static int ic_empty_bike = 2131689534;

    public static int ic_empty_bike_share = 2131689535;

    public static int ic_empty_bike_share_send = 2131689536;

    public static int ic_empty_blue_key = 2131689537;

    public static int ic_home_bike_img = 2131689538;

    public static int ic_home_tab_bike = 2131689539;

    public static int ic_home_tab_bike_check = 2131689540;

    public static int ic_home_tab_mall = 2131689541;

    public static int ic_home_tab_mall_check = 2131689542;

    public static int ic_home_tab_mine = 2131689543;

    public static int ic_home_tab_mine_check = 2131689544;

    public static int ic_home_tab_service = 2131689545;

    public static int ic_home_tab_service_check = 2131689546;

    public static int ic_launcher = 2131689547;

    public static int ic_login_bg = 2131689548;

    public static int ic_message_notification = 2131689549;

    public static int ic_message_remind = 2131689550;

    public static int ic_mine_action_message = 2131689551;

    public static int ic_mine_action_service = 2131689552;

    public static int ic_mine_setting = 2131689553;

    public static int ic_mine_share = 2131689554;

    public static int ic_non_inductive_sway = 2131689555;

    public static int ic_non_inductive_wheel = 2131689556;

    public static int ic_service_phone = 2131689557;

    public static int ic_service_specification = 2131689558;

    public static int ic_share_logo = 2131689559;

    public static int ic_swipe_qrcode_flashlight = 2131689560;

    public static int ic_swipe_qrcode_flashlight_open = 2131689561;

    public static int ic_user_profile_picture = 2131689562;

    public static int ic_voice_pause_play = 2131689563;

    public static int ic_voice_play = 2131689564;

    public static int ic_voice_play_gif = 2131689565;

    public static int ic_voice_record = 2131689566;

    public static int ic_voice_record_gif = 2131689567;

    public static int ic_voice_reset = 2131689568;

    public static int ic_voice_save = 2131689569;

    private mipmap() {}
  }

  public static final class string {
    public static int AMAP_API_KEY = 2131820544;

    public static int app_name = 2131820600;

    private string() {}
  }

  public static final class style {
    public static int Animation_Activity = 2131886089;

    public static int AppTheme_Launcher = 2131886091;

    public static int Base_Theme_Auto = 2131886169;

    public static int Theme_Auto = 2131886515;

    public static int Theme_SplashScreen_auto = 2131886574;

    public static int TransparentTheme = 2131886626;

    private style() {}
  }

  public static final class styleable {
    public static int[] AppCheckBox = new int[] {
      2130968580, 
      2130968581, 
      2130968582, 
      2130968583, 
      2130968584
    };

    public static int[] ClearEditText = new int[] {
      2130969299
    };

    public static int[] DownloadProgressButton = new int[] {
      2130969651, 
      2130969652, 
      2130969653, 
      2130969654, 
      2130969655, 
      2130969656, 
      2130969657
    };

    public static int[] FloatSeekBar = new int[] {
      2130969268, 
      2130969269, 
      2130969270, 
      2130969271
    };

    public static int[] ProgressButton = new int[] {
      2130969100, 
      2130969152, 
      2130969159, 
      2130969607, 
      2130969613, 
      2130969952
    };

    public static int AppCheckBox_acb_borderColor = 0;

    public static int AppCheckBox_acb_borderWidth = 1;

    public static int AppCheckBox_acb_checkColor = 2;

    public static int AppCheckBox_acb_cornerRadius = 3;

    public static int AppCheckBox_acb_uncheckedColor = 4;

    public static int ClearEditText_iconClear = 0;

    public static int DownloadProgressButton_progress_btn_background_color = 0;

    public static int DownloadProgressButton_progress_btn_background_second_color = 1;

    public static int DownloadProgressButton_progress_btn_ball_style = 2;

    public static int DownloadProgressButton_progress_btn_border_width = 3;

    public static int DownloadProgressButton_progress_btn_radius = 4;

    public static int DownloadProgressButton_progress_btn_text_color = 5;

    public static int DownloadProgressButton_progress_btn_text_cover_color = 6;

    public static int FloatSeekBar_fsb_shadowColor = 0;

    public static int FloatSeekBar_fsb_textColor = 1;

    public static int FloatSeekBar_fsb_textSize = 2;

    public static int FloatSeekBar_fsb_thumbColor = 3;

    public static int ProgressButton_cornerRadius = 0;

    public static int ProgressButton_defaultText = 1;

    public static int ProgressButton_disabledText = 2;

    public static int ProgressButton_paddingHorizontal = 3;

    public static int ProgressButton_paddingVertical = 4;

    public static int ProgressButton_textSize = 5;

    public static int[] SegmentedControlView = new int[] {
      2130969735, 
      2130969736, 
      2130969737, 
      2130969738, 
      2130969739
    };

    public static int SegmentedControlView_scv_defaultSelection = 0;

    public static int SegmentedControlView_scv_options = 1;

    public static int SegmentedControlView_scv_title = 2;

    public static int SegmentedControlView_scv_titleColor = 3;

    public static int SegmentedControlView_scv_titleSize = 4;

    public static int[] SlideToUnlockView = new int[] {
      2130968638, 
      2130968660, 
      2130968661, 
      2130969292, 
      2130969293, 
      2130969493, 
      2130969494, 
      2130969707, 
      2130970052
    };

    public static int SlideToUnlockView_arrow_icon = 0;

    public static int SlideToUnlockView_background_color = 1;

    public static int SlideToUnlockView_background_corner_radius = 2;

    public static int SlideToUnlockView_hint_text_color = 3;

    public static int SlideToUnlockView_hint_text_size = 4;

    public static int SlideToUnlockView_lock_icon = 5;

    public static int SlideToUnlockView_lock_text = 6;

    public static int SlideToUnlockView_rotate_icon = 7;

    public static int SlideToUnlockView_unlock_text = 8;

    public static int[] TextRadioView = new int[] {
      2130970014, 
      2130970015, 
      2130970016, 
      2130970017, 
      2130970018, 
      2130970019
    };

    public static int TextRadioView_tr_check = 0;

    public static int TextRadioView_tr_name = 1;

    public static int TextRadioView_tr_nameColor = 2;

    public static int TextRadioView_tr_nameSize = 3;

    public static int TextRadioView_tr_radio1content = 4;

    public static int TextRadioView_tr_radio2content = 5;

    public static int[] TextSubView = new int[] {
      2130970042, 
      2130970043, 
      2130970044, 
      2130970045, 
      2130970046, 
      2130970047, 
      2130970048, 
      2130970049, 
      2130970050
    };

    public static int TextSubView_tsub_content = 0;

    public static int TextSubView_tsub_contentColor = 1;

    public static int TextSubView_tsub_contentHint = 2;

    public static int TextSubView_tsub_contentHintColor = 3;

    public static int TextSubView_tsub_contentSize = 4;

    public static int TextSubView_tsub_name = 5;

    public static int TextSubView_tsub_nameColor = 6;

    public static int TextSubView_tsub_nameSize = 7;

    public static int TextSubView_tsub_show_check = 8;

    public static int[] TextSwitchView = new int[] {
      2130970038, 
      2130970039, 
      2130970040, 
      2130970041
    };

    public static int TextSwitchView_ts_check = 0;

    public static int TextSwitchView_ts_name = 1;

    public static int TextSwitchView_ts_nameColor = 2;

    public static int TextSwitchView_ts_nameSize = 3;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int filepaths = 2132017154;

    public static int network_security_config = 2132017155;

    private xml() {}
  }
}
