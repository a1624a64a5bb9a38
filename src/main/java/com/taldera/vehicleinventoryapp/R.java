package com.taldera.vehicleinventoryapp;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_body = 2131230841;
        public static int bg_bottom_sheet = 2131230842;
        public static int bg_dashboard = 2131230843;
        public static int bg_shape = 2131230844;
        public static int bg_shape_5dp = 2131230845;
        public static int bg_shape_item_form = 2131230846;
        public static int bg_top = 2131230847;
        public static int dot_line = 2131230861;
        public static int dot_line_2 = 2131230862;
        public static int edit = 2131230863;
        public static int icon_add = 2131230882;
        public static int icon_arrow_drop_down = 2131230883;
        public static int icon_arrow_left = 2131230884;
        public static int icon_calendar = 2131230885;
        public static int icon_camera = 2131230886;
        public static int icon_carbon_service = 2131230887;
        public static int icon_carbon_vehicle_api = 2131230888;
        public static int icon_circle_notifications_24 = 2131230889;
        public static int icon_close = 2131230890;
        public static int icon_cloud_upload_24 = 2131230891;
        public static int icon_edit_square = 2131230892;
        public static int icon_form = 2131230893;
        public static int icon_lock = 2131230894;
        public static int icon_more = 2131230895;
        public static int icon_password = 2131230896;
        public static int icon_person = 2131230897;
        public static int icon_photo_camera_back = 2131230898;
        public static int icon_report = 2131230899;
        public static int icon_round_camera_enhance = 2131230900;
        public static int icon_schedule_24 = 2131230901;
        public static int icon_upload = 2131230902;
        public static int iv_posting_photo_re_plk8 = 2131230904;
        public static int keyboard_arrow_down = 2131230905;
        public static int lab_profile = 2131230906;
        public static int logo_text = 2131230907;
        public static int mdi_account = 2131230929;
        public static int mdi_fleet = 2131230930;
        public static int mingcute_square_arrow_down_fill = 2131230931;
        public static int mynaui_edit_one_solid = 2131230969;
        public static int outline_more_vert_24 = 2131230984;
        public static int rounded_shape = 2131230985;
        public static int rounded_shape_outline = 2131230986;
        public static int shape_dot = 2131230987;
        public static int shape_form = 2131230988;
        public static int shape_info = 2131230989;
        public static int si_dashboard_fill = 2131230990;
        public static int streamline_ai_vehicle_spark_1_solid = 2131230991;
        public static int upload_file_shape_outline = 2131230995;
        public static int woman = 2131230996;

        private drawable() {
        }
    }

    public static final class anim {
        public static int enter_anim = 2130771996;
        public static int exit_anim = 2130771997;
        public static int pop_enter_anim = 2130772018;
        public static int pop_exit_anim = 2130772019;
        public static int slide_down = 2130772020;
        public static int slide_in_bottom = 2130772021;
        public static int slide_in_left = 2130772022;
        public static int slide_in_right = 2130772023;
        public static int slide_out_bottom = 2130772024;
        public static int slide_out_left = 2130772025;
        public static int slide_out_right = 2130772026;
        public static int slide_up = 2130772027;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int colorBackground = 2131099696;
        public static int colorLine = 2131099697;
        public static int colorPrimary = 2131099698;
        public static int colorPrimaryDark = 2131099699;
        public static int colorSecondary = 2131099700;
        public static int colorShimmer = 2131099701;
        public static int colorSurface = 2131099702;
        public static int colorTertiary = 2131099703;
        public static int gray = 2131099750;
        public static int green = 2131099751;
        public static int green_light = 2131099752;
        public static int hint = 2131099755;
        public static int ic_launcher_background = 2131099756;
        public static int red_light = 2131100421;
        public static int textPrimary = 2131100434;
        public static int textSecondary = 2131100435;
        public static int textTertiary = 2131100436;
        public static int white = 2131100439;
        public static int yellow = 2131100440;
        public static int yellow_light = 2131100441;

        private color() {
        }
    }

    public static final class dimen {
        public static int TextAppearance_Large = 2131165184;
        public static int TextAppearance_Medium = 2131165185;
        public static int TextAppearance_Micro = 2131165186;
        public static int TextAppearance_Small = 2131165187;

        private dimen() {
        }
    }

    public static final class font {
        public static int poppins = 2131296256;
        public static int poppins_bold = 2131296257;
        public static int poppins_medium = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int action_changePasswordFragment2_to_driverFragment = 2131361851;
        public static int action_changePasswordFragment_to_homeFragment = 2131361852;
        public static int action_createReportDriverFragment_to_laporanArmadaDriverFragment = 2131361855;
        public static int action_createReportFragment_to_reportFragment = 2131362816;
        public static int action_createRequestServiceDriverFragment_to_requestServiceDriverFragment = 2131361856;
        public static int action_createRequestServiceFragment_to_formFragment = 2131362817;
        public static int action_createScheduleFragment_to_scheduleFragment = 2131361857;
        public static int action_createServiceFragment_to_vehicleServiceFragment = 2131362818;
        public static int action_createVehicleFragment_to_vehicleFragment = 2131361858;
        public static int action_detailReportDriverFragment_to_laporanArmadaDriverFragment = 2131361859;
        public static int action_detailReportFragment2_to_driverFragment = 2131361860;
        public static int action_detailReportFragment2_to_updateReportFragment2 = 2131361861;
        public static int action_detailReportFragment_to_reportFragment = 2131362819;
        public static int action_detailReportFragment_to_updateReportFragment = 2131362820;
        public static int action_detailRequestServiceDriverFragment_to_requestServiceDriverFragment = 2131361862;
        public static int action_detailRequestServiceFragment_to_formFragment = 2131361863;
        public static int action_detailServiceFragment_to_updateServiceFragment = 2131361864;
        public static int action_detailVehicleFragment_to_updateImageVehicleFragment = 2131361865;
        public static int action_detailVehicleFragment_to_updateVehicleFragment = 2131361866;
        public static int action_detailVehicleFragment_to_vehicleFragment = 2131361867;
        public static int action_driverFragment_to_changePasswordFragment2 = 2131361869;
        public static int action_driverFragment_to_detailReportFragment2 = 2131361870;
        public static int action_driverFragment_to_laporanArmadaDriverFragment = 2131361871;
        public static int action_driverFragment_to_requestServiceDriverFragment = 2131361872;
        public static int action_formFragment_to_createRequestServiceFragment = 2131362821;
        public static int action_formFragment_to_detailRequestServiceFragment2 = 2131361873;
        public static int action_homeFragment_to_changePasswordFragment = 2131361874;
        public static int action_homeFragment_to_detailVehicleFragment = 2131361875;
        public static int action_homeFragment_to_reportFragment = 2131361876;
        public static int action_homeFragment_to_scheduleFragment = 2131362822;
        public static int action_laporanArmadaDriverFragment_to_createReportDriverFragment = 2131361878;
        public static int action_laporanArmadaDriverFragment_to_detailReportDriverFragment = 2131361879;
        public static int action_laporanArmadaDriverFragment_to_driverFragment = 2131361880;
        public static int action_reportFragment_to_createReportFragment = 2131362823;
        public static int action_reportFragment_to_detailReportFragment = 2131361886;
        public static int action_requestServiceDriverFragment_to_createRequestServiceDriverFragment = 2131361887;
        public static int action_requestServiceDriverFragment_to_detailRequestServiceDriverFragment = 2131361888;
        public static int action_requestServiceDriverFragment_to_driverFragment = 2131361889;
        public static int action_scheduleFragment_to_createScheduleFragment = 2131361890;
        public static int action_scheduleFragment_to_homeFragment = 2131361891;
        public static int action_updateImageVehicleFragment_to_detailVehicleFragment = 2131361893;
        public static int action_updateReportFragment2_to_detailReportFragment2 = 2131361894;
        public static int action_updateReportFragment_to_detailReportFragment = 2131362824;
        public static int action_updateServiceFragment_to_detailServiceFragment = 2131361895;
        public static int action_updateVehicleFragment_to_detailVehicleFragment = 2131361896;
        public static int action_vehicleFragment_to_createVehicleFragment = 2131361897;
        public static int action_vehicleFragment_to_detailVehicleFragment = 2131361898;
        public static int action_vehicleServiceFragment_to_createServiceFragment = 2131362825;
        public static int action_vehicleServiceFragment_to_detailServiceFragment = 2131361899;
        public static int appCompatImageView = 2131361913;
        public static int appCompatTextView = 2131361914;
        public static int appCompatTextView2 = 2131361915;
        public static int app_navigation_driver_xml = 2131361917;
        public static int app_navigation_xml = 2131361916;
        public static int armada_menu = 2131361919;
        public static int bg_home = 2131361934;
        public static int btn_back = 2131361942;
        public static int btn_browser = 2131361943;
        public static int btn_calendar = 2131361944;
        public static int btn_calendar_kir = 2131361945;
        public static int btn_calendar_tax = 2131361946;
        public static int btn_close = 2131361947;
        public static int btn_create_data = 2131361948;
        public static int btn_down_up_kir = 2131361949;
        public static int btn_down_up_pajak = 2131361950;
        public static int btn_down_up_rekap_armada = 2131361951;
        public static int btn_edit = 2131361952;
        public static int btn_edit_data_kendaraan = 2131361953;
        public static int btn_form = 2131361954;
        public static int btn_input_data = 2131361955;
        public static int btn_more = 2131361956;
        public static int btn_nav = 2131361957;
        public static int btn_option = 2131361958;
        public static int btn_report = 2131361959;
        public static int btn_upload = 2131361960;
        public static int changePasswordFragment = 2131361974;
        public static int changePasswordFragment2 = 2131361975;
        public static int change_password_driver_menu = 2131361976;
        public static int change_password_menu = 2131361977;
        public static int createReportDriverFragment = 2131362000;
        public static int createReportFragment = 2131362826;
        public static int createRequestServiceDriverFragment = 2131362001;
        public static int createRequestServiceFragment = 2131362827;
        public static int createScheduleFragment = 2131362002;
        public static int createServiceFragment = 2131362828;
        public static int createVehicleFragment = 2131362003;
        public static int cv_reminder = 2131362008;
        public static int dashboard_menu = 2131362009;
        public static int detailReportDriverFragment = 2131362022;
        public static int detailReportFragment = 2131362023;
        public static int detailReportFragment2 = 2131362024;
        public static int detailRequestServiceDriverFragment = 2131362025;
        public static int detailRequestServiceFragment = 2131362026;
        public static int detailRequestServiceFragment2 = 2131362027;
        public static int detailServiceFragment = 2131362028;
        public static int detailVehicleFragment = 2131362029;
        public static int driverFragment = 2131362046;
        public static int driverFragment2 = 2131362047;
        public static int driver_navigation = 2131362048;
        public static int editText = 2131362055;
        public static int edt_complain = 2131362058;
        public static int edt_condition = 2131362059;
        public static int edt_cost = 2131362060;
        public static int edt_damage = 2131362061;
        public static int edt_km_akhir = 2131362062;
        public static int edt_km_servis = 2131362063;
        public static int edt_mesin = 2131362064;
        public static int edt_new_password = 2131362065;
        public static int edt_old_password = 2131362066;
        public static int edt_password = 2131362067;
        public static int edt_rangka = 2131362068;
        public static int edt_repair = 2131362069;
        public static int edt_stnk = 2131362070;
        public static int edt_username = 2131362071;
        public static int edt_vehicle_name = 2131362072;
        public static int edt_vehicle_plate = 2131362073;
        public static int formFragment = 2131362098;
        public static int homeFragment = 2131362116;
        public static int imageview = 2131362126;
        public static int iv_fullscreen_image = 2131362135;
        public static int iv_kir = 2131362136;
        public static int iv_optional_1 = 2131362137;
        public static int iv_optional_2 = 2131362138;
        public static int iv_report = 2131362139;
        public static int iv_report_1 = 2131362140;
        public static int iv_report_2 = 2131362141;
        public static int iv_report_3 = 2131362142;
        public static int iv_report_vehicle = 2131362143;
        public static int iv_stnk = 2131362144;
        public static int iv_vehicle = 2131362145;
        public static int laporanArmadaDriverFragment = 2131362149;
        public static int layout_detail = 2131362151;
        public static int line = 2131362156;
        public static int line_2 = 2131362159;
        public static int line_bottom_kir = 2131362160;
        public static int line_bottom_pajak = 2131362161;
        public static int line_bottom_rekap_armada = 2131362162;
        public static int linearLayoutCompat = 2131362164;
        public static int linearLayoutCompat2 = 2131362165;
        public static int ll_camera = 2131362168;
        public static int ll_camera_2 = 2131362169;
        public static int ll_camera_3 = 2131362170;
        public static int ll_date_kir = 2131362171;
        public static int ll_galery = 2131362172;
        public static int ll_image_1 = 2131362173;
        public static int ll_image_2 = 2131362174;
        public static int ll_image_3 = 2131362175;
        public static int ll_item = 2131362176;
        public static int ll_item_form = 2131362177;
        public static int ll_item_report = 2131362178;
        public static int ll_item_schedule = 2131362179;
        public static int ll_item_service = 2131362180;
        public static int ll_kir = 2131362181;
        public static int ll_kirim_data = 2131362182;
        public static int ll_menu = 2131362183;
        public static int ll_nav = 2131362184;
        public static int ll_noted = 2131362185;
        public static int ll_person = 2131362186;
        public static int ll_save = 2131362187;
        public static int ll_service = 2131362188;
        public static int ll_sign_in = 2131362189;
        public static int ll_stnk = 2131362190;
        public static int ll_update = 2131362191;
        public static int ll_update_data = 2131362192;
        public static int ll_vehicle = 2131362193;
        public static int logout_driver_menu = 2131362195;
        public static int logout_menu = 2131362196;
        public static int lottieAnimationView = 2131362197;
        public static int main = 2131362201;
        public static int mainContainer = 2131362202;
        public static int main_navigation = 2131362203;
        public static int menu_kir_gambar = 2131362229;
        public static int menu_stnk_gambar = 2131362230;
        public static int menu_vehicle_data = 2131362231;
        public static int nestedScrollView = 2131362275;
        public static int nestedScrollView2 = 2131362276;
        public static int nestedScrollView3 = 2131362277;
        public static int nestedScrollView4 = 2131362278;
        public static int pb_detail = 2131362319;
        public static int pb_detail_vehicle = 2131362320;
        public static int pb_kir = 2131362321;
        public static int pb_kirim_data = 2131362322;
        public static int pb_login = 2131362323;
        public static int pb_rekap_armada = 2131362324;
        public static int pb_save = 2131362325;
        public static int pb_tax = 2131362326;
        public static int pb_update = 2131362327;
        public static int pb_update_data = 2131362328;
        public static int pb_vehicle = 2131362329;
        public static int progressbar = 2131362338;
        public static int reportFragment = 2131362343;
        public static int requestServiceDriverFragment = 2131362345;
        public static int request_service_menu = 2131362346;
        public static int rv_rekap_armada = 2131362358;
        public static int rv_report = 2131362359;
        public static int rv_request_service = 2131362360;
        public static int rv_schedule = 2131362361;
        public static int rv_vehicle = 2131362362;
        public static int rv_vehicle_kir = 2131362363;
        public static int rv_vehicle_service = 2131362364;
        public static int rv_vehicle_tax = 2131362365;
        public static int rv_vehicle_type = 2131362366;
        public static int scheduleFragment = 2131362371;
        public static int schedule_menu = 2131362829;
        public static int service_cost = 2131362391;
        public static int service_damage = 2131362392;
        public static int service_date = 2131362393;
        public static int service_menu = 2131362394;
        public static int service_planning_date = 2131362395;
        public static int service_repair = 2131362396;
        public static int sfl_report_armada = 2131362397;
        public static int sfl_request_service = 2131362398;
        public static int sfl_vehicle = 2131362399;
        public static int sfl_vehicle_service = 2131362400;
        public static int srl_driver = 2131362430;
        public static int srl_home = 2131362431;
        public static int tabLayout = 2131362444;
        public static int text_kir = 2131362471;
        public static int text_kir_kendaraan = 2131362472;
        public static int text_laporan_kendaraan_yang_terbaru = 2131362473;
        public static int text_masa_berlaku_kir = 2131362474;
        public static int text_masa_berlaku_pajak = 2131362475;
        public static int text_pajak = 2131362476;
        public static int text_pajak_kendaraan = 2131362477;
        public static int text_rekap_kendaraan = 2131362478;
        public static int textview = 2131362485;
        public static int tv_complain = 2131362506;
        public static int tv_condition = 2131362507;
        public static int tv_cost = 2131362508;
        public static int tv_damage = 2131362509;
        public static int tv_date_day = 2131362510;
        public static int tv_date_number = 2131362511;
        public static int tv_driver = 2131362512;
        public static int tv_driver_report_date = 2131362513;
        public static int tv_estimated_cost = 2131362514;
        public static int tv_fullname = 2131362515;
        public static int tv_info = 2131362516;
        public static int tv_item = 2131362517;
        public static int tv_kir = 2131362518;
        public static int tv_kir_date = 2131362519;
        public static int tv_kirim_data = 2131362520;
        public static int tv_km = 2131362521;
        public static int tv_km_akhir = 2131362522;
        public static int tv_km_service = 2131362523;
        public static int tv_login = 2131362524;
        public static int tv_noted = 2131362525;
        public static int tv_planning_date = 2131362526;
        public static int tv_repair = 2131362527;
        public static int tv_report_date = 2131362528;
        public static int tv_save = 2131362529;
        public static int tv_say = 2131362530;
        public static int tv_schedule_info = 2131362531;
        public static int tv_service_date = 2131362532;
        public static int tv_tax_date = 2131362533;
        public static int tv_title = 2131362534;
        public static int tv_update = 2131362535;
        public static int tv_update_data = 2131362536;
        public static int tv_vehicle = 2131362537;
        public static int tv_vehicle_chassis_number = 2131362538;
        public static int tv_vehicle_engine_number = 2131362539;
        public static int tv_vehicle_kir_date = 2131362540;
        public static int tv_vehicle_name = 2131362541;
        public static int tv_vehicle_name_plate = 2131362542;
        public static int tv_vehicle_planning_service_date = 2131362543;
        public static int tv_vehicle_plate = 2131362544;
        public static int tv_vehicle_report_date = 2131362545;
        public static int tv_vehicle_service_cost = 2131362546;
        public static int tv_vehicle_service_date = 2131362547;
        public static int tv_vehicle_stnk = 2131362548;
        public static int tv_vehicle_tax_date = 2131362549;
        public static int tv_vehicle_type = 2131362550;
        public static int updateImageVehicleFragment = 2131362555;
        public static int updateReportFragment = 2131362830;
        public static int updateReportFragment2 = 2131362556;
        public static int updateServiceFragment = 2131362557;
        public static int updateVehicleFragment = 2131362558;
        public static int vehicleFragment = 2131362560;
        public static int vehicleServiceFragment = 2131362561;
        public static int vehicle_complain = 2131362562;
        public static int vehicle_condition = 2131362563;
        public static int vehicle_cost = 2131362564;
        public static int vehicle_damage = 2131362565;
        public static int vehicle_kir_date = 2131362566;
        public static int vehicle_km_akhir = 2131362567;
        public static int vehicle_km_service = 2131362568;
        public static int vehicle_menu = 2131362569;
        public static int vehicle_planning_service_date = 2131362570;
        public static int vehicle_plate = 2131362571;
        public static int vehicle_repair = 2131362572;
        public static int vehicle_report_image = 2131362573;
        public static int vehicle_schedule_info = 2131362574;
        public static int vehicle_schedule_service_date = 2131362575;
        public static int vehicle_service_date = 2131362576;
        public static int vehicle_tax_date = 2131362577;
        public static int view_line = 2131362580;
        public static int view_pager = 2131362582;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_driver = 2131558428;
        public static int activity_login = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_splash = 2131558431;
        public static int activity_temp = 2131558432;
        public static int dialog_fullscreen_image = 2131558449;
        public static int edit_text_date_layout = 2131558450;
        public static int edit_text_layout = 2131558451;
        public static int fragment_accepted_request_service = 2131558452;
        public static int fragment_black_panther = 2131558453;
        public static int fragment_change_password = 2131558454;
        public static int fragment_create_report = 2131558455;
        public static int fragment_create_report_driver = 2131558456;
        public static int fragment_create_request_service = 2131558457;
        public static int fragment_create_request_service_driver = 2131558458;
        public static int fragment_create_schedule = 2131558459;
        public static int fragment_create_service = 2131558460;
        public static int fragment_create_vehicle = 2131558461;
        public static int fragment_detail_report = 2131558462;
        public static int fragment_detail_report_driver = 2131558463;
        public static int fragment_detail_request_service = 2131558464;
        public static int fragment_detail_request_service_driver = 2131558465;
        public static int fragment_detail_service = 2131558466;
        public static int fragment_detail_vehicle = 2131558467;
        public static int fragment_driver = 2131558468;
        public static int fragment_form = 2131558469;
        public static int fragment_home = 2131558470;
        public static int fragment_laporan_armada_driver = 2131558471;
        public static int fragment_motorcycle = 2131558472;
        public static int fragment_not_accepted_request_service = 2131558473;
        public static int fragment_passenger_car = 2131558474;
        public static int fragment_report = 2131558475;
        public static int fragment_request_service = 2131558476;
        public static int fragment_request_service_driver = 2131558477;
        public static int fragment_schedule = 2131558478;
        public static int fragment_truck = 2131558479;
        public static int fragment_update_image_vehicle = 2131558480;
        public static int fragment_update_report = 2131558481;
        public static int fragment_update_service = 2131558482;
        public static int fragment_update_vehicle = 2131558483;
        public static int fragment_van_car = 2131558484;
        public static int fragment_vehicle = 2131558485;
        public static int fragment_vehicle_service = 2131558486;
        public static int item_layout = 2131558489;
        public static int item_rekap_armada = 2131558490;
        public static int item_report_vehicle = 2131558491;
        public static int item_schedule = 2131558492;
        public static int item_vehicle = 2131558493;
        public static int item_vehicle_form = 2131558494;
        public static int item_vehicle_kir = 2131558495;
        public static int item_vehicle_service = 2131558496;
        public static int item_vehicle_tax = 2131558497;
        public static int layout_bottom_sheet_upload_image = 2131558498;
        public static int layout_item_detail_report_armada_shimmer = 2131558499;
        public static int layout_item_rekap_armada_shimmer = 2131558500;
        public static int layout_item_report_armada_shimmer = 2131558501;
        public static int layout_item_request_service_shimmer = 2131558502;
        public static int layout_item_tax_shimmer = 2131558503;
        public static int layout_item_vehicle_detail_shimmer = 2131558504;
        public static int layout_item_vehicle_service_shimmer = 2131558505;
        public static int type_vehicle_layout = 2131558567;
        public static int upload_file_layout = 2131558568;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_button_home = 2131689472;
        public static int menu_edit = 2131689473;
        public static int menu_main = 2131689474;
        public static int menu_main_driver = 2131689475;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int app_navigation = 2131820544;
        public static int app_navigation_driver = 2131820545;
        public static int driver_navigation = 2131820546;
        public static int main_navigation = 2131820547;

        private navigation() {
        }
    }

    public static final class string {
        public static int album = 2131951643;
        public static int app_name = 2131951645;
        public static int approval_no = 2131951647;
        public static int approval_yes = 2131951648;
        public static int berikut_merupakan_daftar_kendaraan_yang_telah_anda_daftarkan_pada_aplikasi_general_affairs = 2131951649;
        public static int biaya = 2131951650;
        public static int biaya_perbaikan = 2131951651;
        public static int black_panther = 2131951652;
        public static int bukti_foto = 2131951659;
        public static int button = 2131951660;
        public static int catatan = 2131951668;
        public static int complete_the_following_data = 2131951673;
        public static int daftar_nkendaraan = 2131951674;
        public static int driver = 2131951676;
        public static int estimasi_biaya = 2131951679;
        public static int foto_kendaraan = 2131951683;
        public static int foto_kir = 2131951684;
        public static int foto_stnk = 2131951685;
        public static int gambar_kir = 2131951686;
        public static int gambar_stnk = 2131951687;
        public static int general_affairs = 2131951688;
        public static int hai = 2131951689;
        public static int hello_blank_fragment = 2131951690;
        public static int jadwal_nservis = 2131951694;
        public static int jadwal_servis = 2131951695;
        public static int kamera = 2131951696;
        public static int kamu_memiliki_49_kendaraan_yang_masa_berlaku_pajak_dan_kir_mendekati_tanggal_kadarluarsa = 2131951697;
        public static int kata_sandi_baru = 2131951698;
        public static int kata_sandi_lama = 2131951699;
        public static int keluar = 2131951700;
        public static int keluhan = 2131951701;
        public static int kendaraan = 2131951702;
        public static int kerusakan = 2131951703;
        public static int keterangan = 2131951704;
        public static int ketik_password = 2131951705;
        public static int ketik_username = 2131951706;
        public static int kir = 2131951707;
        public static int kir_kendaraan = 2131951708;
        public static int km_akhir = 2131951709;
        public static int km_service = 2131951710;
        public static int kondisi = 2131951711;
        public static int laporan_kendaraan = 2131951712;
        public static int laporan_narmada = 2131951713;
        public static int loading = 2131951714;
        public static int login = 2131951715;
        public static int masa_berlaku_kir = 2131951732;
        public static int masa_berlaku_kir_mendekati_tanggal_kadarluarsa = 2131951733;
        public static int masa_berlaku_pajak = 2131951734;
        public static int masa_berlaku_pajak_mendekati_tanggal_kadarluarsa = 2131951735;
        public static int masa_berlaku_pajak_stnk = 2131951736;
        public static int masukan_password = 2131951737;
        public static int masukan_username = 2131951738;
        public static int mobil_box = 2131951761;
        public static int mobil_passenger = 2131951762;
        public static int motor = 2131951763;
        public static int nama_kendaraan = 2131951826;
        public static int nama_stnk = 2131951827;
        public static int nomor_mesin = 2131951830;
        public static int nomor_plat = 2131951831;
        public static int nomor_polisi = 2131951832;
        public static int nomor_rangka = 2131951833;
        public static int pajak_kendaraan = 2131951834;
        public static int password = 2131951835;
        public static int pengajuan_nservis = 2131951841;
        public static int pengajuan_servis = 2131951842;
        public static int perbaharui_gambar = 2131951843;
        public static int perbaikan = 2131951844;
        public static int pilih_gambar = 2131951845;
        public static int pilih_kendaraan = 2131951846;
        public static int proceed_with_your = 2131951847;
        public static int rekap_kendaraan = 2131951848;
        public static int rencana_tanggal_service = 2131951849;
        public static int rencana_tanggal_servis = 2131951850;
        public static int request = 2131951851;
        public static int rincian_laporan = 2131951852;
        public static int rincian_pengajuan = 2131951853;
        public static int rincian_servis_kendaraan = 2131951854;
        public static int save = 2131951855;
        public static int selamat_datang_di = 2131951860;
        public static int servis_kendaraan = 2131951861;
        public static int servis_nkendaraan = 2131951862;
        public static int stnk = 2131951866;
        public static int tambah_jadwal_servis = 2131951867;
        public static int tambah_kendaraan = 2131951868;
        public static int tambah_laporan = 2131951869;
        public static int tambah_laporan_servis = 2131951870;
        public static int tambah_pengajuan_servis = 2131951871;
        public static int tanggal_jadwal_service = 2131951872;
        public static int tanggal_kir = 2131951873;
        public static int tanggal_laporan = 2131951874;
        public static int tanggal_pajak = 2131951875;
        public static int tanggal_pajak_kadarluarsa = 2131951876;
        public static int tanggal_service = 2131951877;
        public static int tanggal_servis = 2131951878;
        public static int tipe_kendaraan = 2131951879;
        public static int truck = 2131951880;
        public static int ubah_kata_sandi = 2131951881;
        public static int ubah_kendaraan = 2131951882;
        public static int ubah_laporan = 2131951883;
        public static int ubah_laporan_servis = 2131951884;
        public static int ubah_password = 2131951885;
        public static int username = 2131951886;
        public static int vector_icon_lock = 2131951887;
        public static int www_gnpexpress_com = 2131951888;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_VehicleInventoryApp = 2132017272;
        public static int ColorStatusBar_VehicleInventoryApp = 2132017443;
        public static int DialogAnimation = 2132017444;
        public static int MyPopupMenu = 2132017465;
        public static int SpinnerDatePicker = 2132017559;
        public static int SpinnerDatePickerDialog = 2132017560;
        public static int Theme_VehicleInventoryApp = 2132017786;
        public static int WhiteStatusBar_VehicleInventoryApp = 2132017901;
        public static int roundedCornersImageView = 2132018286;
        public static int roundedCornersImageViewCustom = 2132018287;
        public static int roundedCornersImageViewV2 = 2132018288;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int file_paths = 2132148226;

        private xml() {
        }
    }
}
