package com.lanneza.third.fx.qianyou;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int btn_config_switch = 2131165425;

        public static final int btn_config_switch_platform = 2131165446;
        public static final int btn_float_dismiss = 2131165402;
        public static final int btn_float_show = 2131165413;
        public static final int btn_host_show = 2131165464;
        public static final int btn_host_show_platform = 2131165398;
        public static final int btn_login = 2131165427;
        public static final int btn_logout = 2131165421;
        public static final int btn_pay = 2131165401;
        public static final int btn_report = 2131165457;
        public static final int btn_report_create_role = 2131165439;
        public static final int btn_report_create_role_page = 2131165459;
        public static final int btn_report_enter_game = 2131165434;
        public static final int btn_report_server_page = 2131165440;
        public static final int btn_report_upgrade_level = 2131165449;
        public static final int btn_splash = 2131165435;
        public static final int btn_stimulate_ad = 2131165404;
        public static final int btn_switch_account = 2131165458;
        public static final int btn_vip = 2131165461;
        public static final int btn_vip_check = 2131165442;
        public static final int edit_level = 2131165428;
        public static final int edit_money = 2131165462;


    }

    public static final class layout {

        private layout() {
        }

        public static final int wxfx_activity_main = 2131296337;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 2131492864;
    }

    public static final class string {

        public static final int com_game_channel = 2131361874;

        private string() {
        }
        public static final int app_name = 2131361832;

        public static final int com_game_name = 2131361852;
        public static final int com_game_pvc = 2131361886;
        public static final int com_game_token = 2131361859;
        public static final int com_game_version = 2131361857;
        public static final int com_pakage_num = 2131361862;
        public static final int domain_host = 2131361896;
        public static final int fx_app_name = 2131361879;
        public static final int pgame_sdk_error_default = 2131361853;
        public static final int qy_game_id = 2131361891;
        public static final int sy_demo_btn_Splash = 2131361894;
        public static final int sy_demo_btn_ad_up_data = 2131361865;
        public static final int sy_demo_btn_enter_game = 2131361855;
        public static final int sy_demo_btn_float_dismiss = 2131361883;

        public static final int sy_demo_btn_float_show = 2131361868;
        public static final int sy_demo_btn_host_show = 2131361882;
        public static final int sy_demo_btn_host_show_platform = 2131361880;
        public static final int sy_demo_btn_login = 2131361866;
        public static final int sy_demo_btn_logout = 2131361858;
        public static final int sy_demo_btn_pay = 2131361887;
        public static final int sy_demo_btn_pay_success_report = 2131361869;
        public static final int sy_demo_btn_platform_release = 2131361878;
        public static final int sy_demo_btn_release = 2131361854;
        public static final int sy_demo_btn_report_long = 2131361876;
        public static final int sy_demo_btn_role_create = 2131361888;
        public static final int sy_demo_btn_role_create_page = 2131361867;
        public static final int sy_demo_btn_role_up_level = 2131361872;
        public static final int sy_demo_btn_server_select = 2131361861;
        public static final int sy_demo_btn_switch_account = 2131361884;
        public static final int sy_demo_edit_default_Level = 2131361851;
        public static final int sy_demo_edit_default_money = 2131361864;
        public static final int sy_demo_edit_level_default_hint = 2131361877;
        public static final int sy_demo_edit_money_default_hint = 2131361889;

        public static final int sy_demo_vip = 2131361863;

        public static final int sy_demo_vip_check = 2131361897;
        public static final int sy_xml_Perm_test = 2131361871;
    }

    public static final class style {
        private style() {
        }
        public static final int AppBaseTheme = 2131427781;
        public static final int AppTheme = 2131427779;
        public static final int Theme_Sdk_FullScreen = 2131624294;
    }

    public static final class color {

        private color() {
        }

        public static final int colorAccent = 2130968614;


        public static final int colorPrimary = 2130968615;



        public static final int colorPrimaryDark = 2130968616;



        public static final int transparent = 2130968713;
    }



    public static final class dimen {


        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131034310;



        public static final int activity_vertical_margin = 2131034320;
    }
}
