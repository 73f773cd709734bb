package com.belritra.datacapture.barcode;

public final class R {
  public static final class color {
    public static final int barcode_find_dot_default = 2131034152;

    public static final int barcode_unscanned_background = 2131034153;

    public static final int barcode_unscanned_background_alt = 2131034154;

    public static final int sc_barcode_find_hint_background = 2131034733;

    public static final int sc_black_900 = 2131034734;

    public static final int sc_card_background_color = 2131034735;

    public static final int sc_grey_100 = 2131034736;

    public static final int spark_scan_default_active_capture_button_background = 2131034745;

    public static final int spark_scan_default_active_handle_color = 2131034746;

    public static final int spark_scan_default_capture_button_background = 2131034747;

    public static final int spark_scan_default_handle_color = 2131034748;
  }

  public static final class drawable {
    public static final int button_clear_highlights_background = 2131165291;

    public static final int button_clear_ripple = 2131165292;

    public static final int button_fast_find_ripple = 2131165293;

    public static final int button_list_badge = 2131165296;

    public static final int button_list_ripple = 2131165297;

    public static final int button_ms_count_ripple = 2131165298;

    public static final int button_shutter = 2131165299;

    public static final int button_status_active = 2131165300;

    public static final int button_status_disabled = 2131165301;

    public static final int button_status_enabled = 2131165302;

    public static final int hint_view_background = 2131165334;

    public static final int ic_aimer = 2131165335;

    public static final int ic_audio = 2131165338;

    public static final int ic_audio_feedback = 2131165339;

    public static final int ic_barcode_dot = 2131165340;

    public static final int ic_barcode_not_in_list = 2131165341;

    public static final int ic_barcode_not_in_list_alt = 2131165342;

    public static final int ic_barcode_scanned = 2131165344;

    public static final int ic_barcode_scanned_alt = 2131165345;

    public static final int ic_barcode_unscanned = 2131165346;

    public static final int ic_barcode_unscanned_alt = 2131165347;

    public static final int ic_barcode_unscanned_background = 2131165348;

    public static final int ic_barcode_unscanned_background_alt = 2131165349;

    public static final int ic_camera_primary = 2131165350;

    public static final int ic_camera_primary_pressed = 2131165351;

    public static final int ic_camera_secondary = 2131165352;

    public static final int ic_camera_secondary_pressed = 2131165353;

    public static final int ic_clear_screen = 2131165357;

    public static final int ic_color_filter = 2131165359;

    public static final int ic_continuous_capture_mode = 2131165360;

    public static final int ic_fastfind = 2131165362;

    public static final int ic_flash = 2131165363;

    public static final int ic_hand = 2131165366;

    public static final int ic_handle = 2131165367;

    public static final int ic_haptic = 2131165368;

    public static final int ic_haptic_feedback = 2131165369;

    public static final int ic_list = 2131165374;

    public static final int ic_matrixscan_count = 2131165378;

    public static final int ic_move_away_bot = 2131165385;

    public static final int ic_move_away_mid = 2131165386;

    public static final int ic_move_away_top = 2131165387;

    public static final int ic_move_closer_bot = 2131165388;

    public static final int ic_move_closer_mid = 2131165389;

    public static final int ic_move_closer_top = 2131165390;

    public static final int ic_single_scan = 2131165402;

    public static final int ic_spark_scan_view_button = 2131165403;

    public static final int ic_status_expired = 2131165404;

    public static final int ic_status_fragile = 2131165405;

    public static final int ic_status_low_stock = 2131165406;

    public static final int ic_status_none = 2131165407;

    public static final int ic_status_not_available = 2131165408;

    public static final int ic_status_quality_check = 2131165409;

    public static final int ic_status_wrong = 2131165410;

    public static final int ic_stop_scanning = 2131165411;

    public static final int ic_strap_mode = 2131165412;

    public static final int ic_tap_anywhere = 2131165413;

    public static final int ic_toolbar_collapse = 2131165414;

    public static final int ic_toolbar_expand = 2131165415;

    public static final int ic_torch_off = 2131165416;

    public static final int ic_torch_off_pressed = 2131165417;

    public static final int ic_torch_on = 2131165418;

    public static final int ic_torch_on_pressed = 2131165419;

    public static final int ic_zoomed_in = 2131165421;

    public static final int ic_zoomed_in_pressed = 2131165422;

    public static final int ic_zoomed_out = 2131165423;

    public static final int ic_zoomed_out_pressed = 2131165424;

    public static final int sc_arrow_down = 2131165472;

    public static final int sc_button_exit_ripple = 2131165473;

    public static final int sc_button_shutter_pause = 2131165474;

    public static final int sc_button_shutter_play = 2131165475;

    public static final int sc_button_shutter_play_pause = 2131165476;

    public static final int sc_collapse_button_background = 2131165477;

    public static final int sc_ic_exit = 2131165478;

    public static final int sc_ic_exit_light = 2131165479;

    public static final int sc_ic_spark_scan_error = 2131165480;

    public static final int sc_item_card_background = 2131165481;

    public static final int sc_magnifying_glass_check = 2131165482;

    public static final int sc_notification_check = 2131165483;

    public static final int sc_progress_bar = 2131165484;

    public static final int sc_single_scan = 2131165485;

    public static final int spark_scan_button_toolbar_background_left = 2131165492;

    public static final int spark_scan_button_toolbar_background_right = 2131165493;

    public static final int spark_scan_error_feedback_background = 2131165494;

    public static final int spark_scan_view_button_background = 2131165495;

    public static final int spark_scan_view_button_background_left = 2131165496;

    public static final int spark_scan_view_button_background_right = 2131165497;

    public static final int spark_scan_view_button_triggers_gradient_left = 2131165498;

    public static final int spark_scan_view_button_triggers_gradient_right = 2131165499;

    public static final int spark_scan_view_collapsed_button_background_left = 2131165500;

    public static final int spark_scan_view_collapsed_button_background_right = 2131165501;

    public static final int toolbar_divider = 2131165504;
  }

  public static final class id {
    public static final int button_container = 2131231022;

    public static final int collapse_button = 2131231084;

    public static final int contentText = 2131231199;

    public static final int expand_button = 2131231758;

    public static final int icon = 2131231836;

    public static final int imageView = 2131231851;

    public static final int itemFoundIcon = 2131231886;

    public static final int sc_carousel_view = 2131232424;

    public static final int sc_collapse_button = 2131232425;

    public static final int sc_dots_view = 2131232426;

    public static final int spark_capture_error_feedback_message = 2131232628;

    public static final int spark_capture_scan_button_text = 2131232629;

    public static final int spark_capture_trigger_continuous_mode_button = 2131232630;

    public static final int spark_capture_trigger_flash_button = 2131232631;

    public static final int spark_capture_trigger_hand_mode_button = 2131232632;

    public static final int spark_scan_audio_enabled_button = 2131232633;

    public static final int spark_scan_barcode_count_button = 2131232634;

    public static final int spark_scan_fast_find_button = 2131232635;

    public static final int spark_scan_haptic_enabled_button = 2131232636;

    public static final int spark_scan_target_mode_button = 2131232637;

    public static final int title = 2131232722;

    public static final int titleText = 2131232724;

    public static final int toastText = 2131232726;

    public static final int trigger_gradient = 2131232739;
  }

  public static final class integer {
    public static final int belritra_thread_priority = 2131296310;
  }

  public static final class layout {
    public static final int barcode_count_toolbar = 2131427383;

    public static final int barcode_count_toolbar_item = 2131427384;

    public static final int hint_view = 2131427519;

    public static final int sc_barcode_find_item_card = 2131427661;

    public static final int sc_spark_scan_toast_view = 2131427662;

    public static final int spark_scan_error_feedback_layout = 2131427700;

    public static final int spark_scan_view_button_expanded = 2131427701;

    public static final int spark_scan_view_button_triggers_layout = 2131427702;
  }

  public static final class raw {
    public static final int barcode_count_failure = 2131689473;

    public static final int barcode_count_success = 2131689474;

    public static final int barcode_count_unrecognized = 2131689475;

    public static final int barcode_find_found = 2131689476;

    public static final int beep = 2131689477;

    public static final int selection_beep = 2131689487;

    public static final int spark_success_beep = 2131689489;
  }

  public static final class string {
    public static final int barcodeCount_clear_title = 2131755039;

    public static final int barcodeCount_single_scan_title = 2131755040;

    public static final int barcodeCount_status_mode_title = 2131755041;

    public static final int barcodeCount_toolbar_audio_content_description = 2131755042;

    public static final int barcodeCount_toolbar_audio_off = 2131755043;

    public static final int barcodeCount_toolbar_audio_on = 2131755044;

    public static final int barcodeCount_toolbar_color_filter = 2131755045;

    public static final int barcodeCount_toolbar_color_filter_content_description = 2131755046;

    public static final int barcodeCount_toolbar_haptic_content_description = 2131755047;

    public static final int barcodeCount_toolbar_haptic_off = 2131755048;

    public static final int barcodeCount_toolbar_haptic_on = 2131755049;

    public static final int barcodeCount_toolbar_strap_mode = 2131755050;

    public static final int barcodeCount_toolbar_strap_mode_content_description = 2131755051;

    public static final int barcodeCount_userGuidance_moveAway = 2131755052;

    public static final int barcodeCount_userGuidance_moveCloser = 2131755053;

    public static final int barcodeCount_userGuidance_tapAnywhere = 2131755054;

    public static final int button_exit_contentDescription = 2131755057;

    public static final int button_exit_label = 2131755058;

    public static final int button_list_badge_max = 2131755059;

    public static final int button_list_contentDescription = 2131755060;

    public static final int button_shutter_contentDescription = 2131755061;

    public static final int cd_camera_user_facing = 2131755062;

    public static final int cd_camera_world_facing = 2131755063;

    public static final int cd_torch_off = 2131755064;

    public static final int cd_torch_on = 2131755065;

    public static final int loading = 2131755113;

    public static final int progressbar_count_format = 2131755193;

    public static final int sc_barcode_find_collapse_cards = 2131755195;

    public static final int sc_barcode_find_guidance_all_found = 2131755196;

    public static final int sc_barcode_find_guidance_move_closer = 2131755197;

    public static final int sc_barcode_find_guidance_point_at_barcodes = 2131755198;

    public static final int sc_barcode_find_guidance_tap_shutter_to_pause = 2131755199;

    public static final int sc_barcode_find_guidance_tap_shutter_to_resume = 2131755200;

    public static final int sc_spark_scan_default_camera_paused_toast = 2131755201;

    public static final int sc_spark_scan_default_continuous_mode_disabled_toast = 2131755202;

    public static final int sc_spark_scan_default_continuous_mode_enabled_toast = 2131755203;

    public static final int sc_spark_scan_default_target_mode_disabled_toast = 2131755204;

    public static final int sc_spark_scan_default_target_mode_enabled_toast = 2131755205;

    public static final int spark_scan_audio_enabled_button = 2131755210;

    public static final int spark_scan_barcode_count_button = 2131755211;

    public static final int spark_scan_continuous_mode_button = 2131755212;

    public static final int spark_scan_default_target_mode_tooltip_text = 2131755213;

    public static final int spark_scan_error_feedback_warning_icon = 2131755214;

    public static final int spark_scan_fast_find_button = 2131755215;

    public static final int spark_scan_flash_button = 2131755216;

    public static final int spark_scan_hand_mode_button = 2131755217;

    public static final int spark_scan_haptic_enabled_button = 2131755218;

    public static final int spark_scan_resume_scanning = 2131755219;

    public static final int spark_scan_scanning = 2131755220;

    public static final int spark_scan_start_scanning = 2131755221;

    public static final int spark_scan_start_scanning_hold = 2131755222;

    public static final int spark_scan_stop_scanning = 2131755223;

    public static final int spark_scan_target_mode_button = 2131755224;
  }

  public static final class style {
    public static final int DefaultBelritraHintStyle = 2131820835;
  }
}
