package com.caldanix.oflepcardmaker;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int fadein = 0x7f01001e;
        public static final int fadeout = 0x7f01001f;
        public static final int lefttoright = 0x7f010021;
        public static final int righttoleftdrawer = 0x7f010029;
        public static final int zoomout = 0x7f01002f;
        public static final int zoomin = 0x7f01002e;

        private anim() {
        }
    }

    public static final class array {
        public static final int arry_city = 0x7f030000;
        public static final int arry_state = 0x7f030001;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int white = 0x7f060295;
        public static final int purple_200 = 0x7f060265;
        public static final int purple_500 = 0x7f060266;
        public static final int purple_700 = 0x7f060267;
        public static final int teal_200 = 0x7f060275;
        public static final int teal_700 = 0x7f060276;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 0x7f0700a1;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f080173;
        public static final int ic_launcher_foreground = 0x7f080174;
        public static final int bprofile = 0x7f080069;
        public static final int dw1 = 0x7f080123;
        public static final int bnr1 = 0x7f080065;
        public static final int bnr2 = 0x7f080066;
        public static final int bnr3 = 0x7f080067;
        public static final int dw4 = 0x7f080124;
        public static final int backgrnd = 0x7f080062;
        public static final int beautyshop = 0x7f080063;
        public static final int post = 0x7f0801b7;
        public static final int card_round_border = 0x7f080072;
        public static final int search_card = 0x7f0801be;
        public static final int round_border_tag = 0x7f0801bc;
        public static final int back = 0x7f080061;
        public static final int ic_file_image_svgrepo_com = 0x7f08016b;
        public static final int ic_agreement_bussiness_discount_svgrepo_com = 0x7f08013a;
        public static final int ic_check_svgrepo_com = 0x7f08015d;
        public static final int ic_idea_bussiness_svgrepo_com = 0x7f08016f;
        public static final int ic_whatsapp_svgrepo_com = 0x7f080188;
        public static final int ic_facebook_svgrepo_com = 0x7f080169;
        public static final int ic_youtube_svgrepo_com = 0x7f08018a;
        public static final int ic_calendar_svgrepo_com = 0x7f08015c;
        public static final int ic_instagram_svgrepo_com = 0x7f080171;
        public static final int ic_twitter_svgrepo_com = 0x7f080186;
        public static final int ic_location_address_basic_svgrepo_com = 0x7f080175;
        public static final int circ = 0x7f080073;
        public static final int img_back = 0x7f08018b;
        public static final int bell = 0x7f080064;
        public static final int contactus = 0x7f080074;
        public static final int sms = 0x7f0801c1;
        public static final int ic_family_svgrepo_com = 0x7f08016a;
        public static final int flag = 0x7f080125;
        public static final int home = 0x7f080139;
        public static final int users = 0x7f0801e1;
        public static final int logo = 0x7f08018c;
        public static final int ic_website_generic_svgrepo_com = 0x7f080187;
        public static final int pic1 = 0x7f0801b6;
        public static final int frm8 = 0x7f080132;
        public static final int frm3 = 0x7f08012d;
        public static final int frm1 = 0x7f08012b;
        public static final int frm4 = 0x7f08012e;
        public static final int frm7 = 0x7f080131;
        public static final int frm9 = 0x7f080133;
        public static final int frm5 = 0x7f08012f;
        public static final int frm2 = 0x7f08012c;
        public static final int frm6 = 0x7f080130;
        public static final int gm1 = 0x7f080134;
        public static final int gn1 = 0x7f080135;
        public static final int fram2 = 0x7f080127;
        public static final int fram4 = 0x7f080129;
        public static final int fram3 = 0x7f080128;
        public static final int fram1 = 0x7f080126;
        public static final int fram5 = 0x7f08012a;
        public static final int ic_elephant_bahujan_samaj_party_svg = 0x7f080168;
        public static final int ic_politician_politician_svgrepo_com = 0x7f080182;
        public static final int ic_baseline_add_circle_24 = 0x7f08013d;
        public static final int ic_baseline_call_24 = 0x7f080142;
        public static final int ic_baseline_check_24 = 0x7f080144;
        public static final int ic_baseline_circle_notifications_24 = 0x7f080145;
        public static final int ic_baseline_library_books_24 = 0x7f080152;
        public static final int ic_baseline_mail_outline_24 = 0x7f080153;
        public static final int ic_baseline_person_24 = 0x7f080155;
        public static final int ic_baseline_settings_24 = 0x7f080157;
        public static final int ic_baseline_workspace_premium_24 = 0x7f08015b;
        public static final int ic_baseline_camera_alt_24 = 0x7f080143;
        public static final int ic_baseline_close_24 = 0x7f080146;
        public static final int ic_baseline_add_location_alt_24 = 0x7f08013e;
        public static final int bottom_sheet = 0x7f080068;
        public static final int ic_dazzle_svgrepo_com = 0x7f080166;
        public static final int ic_government_14_svgrepo_com = 0x7f08016e;
        public static final int seek = 0x7f0801bf;
        public static final int seek_style = 0x7f0801c0;
        public static final int ic_social_media_svgrepo_com = 0x7f080184;
        public static final int ic_city_svgrepo_com = 0x7f08015e;
        public static final int ic_position_pin_svgrepo_com = 0x7f080183;
        public static final int ic_frame_svgrepo_com = 0x7f08016c;
        public static final int product_card_background = 0x7f0801b8;
        public static final int top_sheet = 0x7f0801cd;
        public static final int product_card_background2 = 0x7f0801b9;
        public static final int gradient = 0x7f080136;
        public static final int gradient_black = 0x7f080137;
        public static final int gradient_pink = 0x7f080138;
        public static final int ic_frame_svgrepo_com__1_ = 0x7f08016d;
        public static final int ic_baseline_download_24 = 0x7f08014a;
        public static final int ic_baseline_delete_24 = 0x7f080149;
        public static final int ic_baseline_arrow_drop_down_24 = 0x7f08013f;
        public static final int ic_baseline_border_color_24 = 0x7f080140;
        public static final int ic_baseline_dashboard_customize_24 = 0x7f080148;
        public static final int ic_baseline_search_24 = 0x7f080156;
        public static final int ic_baseline_share_24 = 0x7f080158;
        public static final int ic_baseline_history_24 = 0x7f08014d;
        public static final int ic_baseline_feedback_24 = 0x7f08014c;
        public static final int ic_baseline_man_24 = 0x7f080154;
        public static final int ic_baseline_calendar_month_24 = 0x7f080141;
        public static final int ic_baseline_keyboard_double_arrow_left_24 = 0x7f080150;
        public static final int ic_baseline_keyboard_double_arrow_right_24 = 0x7f080151;
        public static final int ic_baseline_keyboard_arrow_right_24 = 0x7f08014f;
        public static final int ic_baseline_info_24 = 0x7f08014e;
        public static final int ic_baseline_support_agent_24 = 0x7f08015a;
        public static final int ic_india = 0x7f080170;
        public static final int ic_baseline_contacts_24 = 0x7f080147;
        public static final int ic_baseline_email_24 = 0x7f08014b;
        public static final int ic_baseline_star_rate_24 = 0x7f080159;

        private drawable() {
        }
    }

    public static final class id {
        public static final int botttomnavigation = 0x7f090068;
        public static final int bt_pick = 0x7f090070;
        public static final int camera = 0x7f09007c;
        public static final int custom = 0x7f0900bb;
        public static final int my_nav_host_fragment = 0x7f09025b;
        public static final int navigation_bottomnav_menu = 0x7f090267;
        public static final int order = 0x7f09027f;
        public static final int recharge = 0x7f0902ac;
        public static final int select_background = 0x7f0902d5;
        public static final int social_media = 0x7f0902f5;
        public static final int email = 0x7f090198;
        public static final int bussiness_card = 0x7f090078;
        public static final int prof_type = 0x7f09029e;
        public static final int designation = 0x7f0900ce;
        public static final int social_lay = 0x7f0902f4;
        public static final int contact = 0x7f0900aa;
        public static final int address = 0x7f09004b;
        public static final int bsns_tag_line = 0x7f09006e;
        public static final int close = 0x7f0900a3;
        public static final int facebook = 0x7f0901a1;
        public static final int mobile_no = 0x7f09023a;
        public static final int tabLayout = 0x7f090317;
        public static final int layer1 = 0x7f090201;
        public static final int viewPager = 0x7f09036a;
        public static final int business_lay = 0x7f090076;
        public static final int card = 0x7f090080;
        public static final int aniv_date = 0x7f090054;
        public static final int name = 0x7f09025e;
        public static final int dob = 0x7f0900d7;
        public static final int bsns_name = 0x7f09006d;
        public static final int contantView = 0x7f0900ad;
        public static final int bsns_type = 0x7f09006f;
        public static final int fab = 0x7f0901a0;
        public static final int back = 0x7f09005e;
        public static final int icons = 0x7f0901db;
        public static final int title_lay = 0x7f090346;
        public static final int frame_list_lay = 0x7f0901b7;
        public static final int llout = 0x7f090210;
        public static final int frame_lay = 0x7f0901b6;
        public static final int lay1 = 0x7f090200;
        public static final int txt1 = 0x7f09035c;
        public static final int recycler_view1 = 0x7f0902b0;
        public static final int create_post = 0x7f0900b8;
        public static final int city_lay = 0x7f09009d;
        public static final int state_lay = 0x7f09030a;
        public static final int full_img = 0x7f0901c2;
        public static final int upgrade = 0x7f090365;
        public static final int settings = 0x7f0902df;
        public static final int logout = 0x7f090216;
        public static final int delete = 0x7f0900c6;
        public static final int other = 0x7f090280;
        public static final int share = 0x7f0902e0;
        public static final int edit = 0x7f090193;
        public static final int notification = 0x7f090277;
        public static final int mcard = 0x7f090234;
        public static final int my_profile = 0x7f09025d;
        public static final int sms = 0x7f0902ef;
        public static final int seekBar = 0x7f0902d4;
        public static final int cat_name = 0x7f090084;
        public static final int image_view = 0x7f0901e1;
        public static final int frm1 = 0x7f0901b9;
        public static final int remove_tagline = 0x7f0902b2;
        public static final int select_logo = 0x7f0902da;
        public static final int select_effect = 0x7f0902d7;
        public static final int select_social = 0x7f0902db;
        public static final int select_image = 0x7f0902d9;
        public static final int otp_lay = 0x7f090281;
        public static final int select_frame = 0x7f0902d8;
        public static final int background = 0x7f090060;
        public static final int btm_scroll = 0x7f090071;
        public static final int bussinessSpnr = 0x7f090077;
        public static final int cancel = 0x7f09007d;
        public static final int capture_lay = 0x7f09007f;
        public static final int cat_lay = 0x7f090083;
        public static final int citySpnr = 0x7f09009b;
        public static final int citySpnr2 = 0x7f09009c;
        public static final int city_lay2 = 0x7f09009e;
        public static final int contact_card = 0x7f0900ab;
        public static final int country = 0x7f0900b7;
        public static final int customize = 0x7f0900bd;
        public static final int date_btn = 0x7f0900bf;
        public static final int default_btn = 0x7f0900c5;
        public static final int done = 0x7f0900d8;
        public static final int download = 0x7f0900d9;
        public static final int family_details = 0x7f0901a3;
        public static final int fb_id = 0x7f0901a4;
        public static final int female = 0x7f0901a5;
        public static final int frm2 = 0x7f0901ba;
        public static final int frm3 = 0x7f0901bb;
        public static final int frm4 = 0x7f0901bc;
        public static final int frm5 = 0x7f0901bd;
        public static final int frm6 = 0x7f0901be;
        public static final int gallery_size_lay = 0x7f0901c4;
        public static final int galleryseekBar = 0x7f0901c5;
        public static final int home = 0x7f0901d4;
        public static final int image = 0x7f0901df;
        public static final int img_frame = 0x7f0901ec;
        public static final int insta = 0x7f0901f1;
        public static final int insta_id = 0x7f0901f2;
        public static final int iv_gallery = 0x7f0901f7;
        public static final int iv_img = 0x7f0901f8;
        public static final int iv_logo = 0x7f0901f9;
        public static final int ivframe = 0x7f0901fa;
        public static final int ivgallery_close = 0x7f0901fb;
        public static final int ivlogo_close = 0x7f0901fc;
        public static final int layer2 = 0x7f090202;
        public static final int loader = 0x7f090211;
        public static final int login_lay = 0x7f090213;
        public static final int logo = 0x7f090214;
        public static final int logo_size_lay = 0x7f090215;
        public static final int mainslider = 0x7f09021b;
        public static final int male = 0x7f09021c;
        public static final int more_cat = 0x7f090241;
        public static final int my_post = 0x7f09025c;
        public static final int new_lay = 0x7f09026c;
        public static final int noframe = 0x7f090271;
        public static final int not_found = 0x7f090275;
        public static final int old_lay = 0x7f09027c;
        public static final int partyNameSpnr = 0x7f09028b;
        public static final int party_lay = 0x7f09028c;
        public static final int party_position = 0x7f09028d;
        public static final int pin_view = 0x7f090294;
        public static final int pos1 = 0x7f090295;
        public static final int pos2 = 0x7f090296;
        public static final int pos3 = 0x7f090297;
        public static final int pos4 = 0x7f090298;
        public static final int pos5 = 0x7f090299;
        public static final int pos6 = 0x7f09029a;
        public static final int price_lay = 0x7f09029d;
        public static final int prof_type_lay = 0x7f09029f;
        public static final int profile_lay = 0x7f0902a0;
        public static final int profiletypeSpnr = 0x7f0902a1;
        public static final int progress = 0x7f0902a2;
        public static final int radiogroup = 0x7f0902a6;
        public static final int recycler_view = 0x7f0902af;
        public static final int religionSpnr = 0x7f0902b1;
        public static final int save = 0x7f0902bc;
        public static final int search = 0x7f0902c9;
        public static final int send_otp = 0x7f0902de;
        public static final int state = 0x7f090307;
        public static final int stateSpnr = 0x7f090308;
        public static final int submit = 0x7f090312;
        public static final int tagline = 0x7f090326;
        public static final int text1 = 0x7f09032c;
        public static final int text2 = 0x7f09032d;
        public static final int text3 = 0x7f09032e;
        public static final int text4 = 0x7f09032f;
        public static final int text5 = 0x7f090330;
        public static final int title = 0x7f090344;
        public static final int top_lay = 0x7f09034d;
        public static final int twitter = 0x7f09035b;
        public static final int txt2 = 0x7f09035d;
        public static final int verify_otp = 0x7f090367;
        public static final int website = 0x7f090374;
        public static final int whatsapp = 0x7f090376;
        public static final int youtube = 0x7f090383;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_card_item = 0x7f0c001c;
        public static final int activity_dbvcactivity = 0x7f0c001d;
        public static final int activity_dbvcitem = 0x7f0c001e;
        public static final int activity_download = 0x7f0c001f;
        public static final int activity_image_edit = 0x7f0c0026;
        public static final int activity_login = 0x7f0c0027;
        public static final int activity_main = 0x7f0c0028;
        public static final int activity_my_bussiness = 0x7f0c0029;
        public static final int activity_my_bussiness_edit = 0x7f0c002a;
        public static final int activity_navigation = 0x7f0c002b;
        public static final int activity_profile = 0x7f0c002c;
        public static final int bottom_sheet_dialog = 0x7f0c002d;
        public static final int bussiness_profile_list = 0x7f0c002e;
        public static final int dashboard_recycler = 0x7f0c0030;
        public static final int dbvc_item_small = 0x7f0c0031;
        public static final int dbvc_recycler = 0x7f0c0032;
        public static final int fragment_custom = 0x7f0c0046;
        public static final int fragment_home = 0x7f0c004c;
        public static final int fragment_my_custom_designs = 0x7f0c004d;
        public static final int fragment_my_downloads = 0x7f0c004e;
        public static final int fragment_my_post = 0x7f0c004f;
        public static final int fragment_setting = 0x7f0c0050;
        public static final int item_layout = 0x7f0c0051;
        public static final int item_layout_small = 0x7f0c0052;
        public static final int my_downloads_recycler = 0x7f0c0084;
        public static final int political_party = 0x7f0c008b;
        public static final int recharge_dialog = 0x7f0c008c;
        public static final int slider_layout = 0x7f0c0090;
        public static final int slider_layout_large = 0x7f0c0091;
        public static final int social_dialog = 0x7f0c0093;
        public static final int spinner_layout = 0x7f0c0094;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 0x7f0d0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int navigation_bottomnav_menu = 0x7f0f0000;

        private navigation() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11001e;
        public static final int by_continuing_you_indicate_that_you_n_have_read_and_agree_to_the_n_terms_of_services = 0x7f110022;
        public static final int first_fragment_label = 0x7f11005b;
        public static final int hello_blank_fragment = 0x7f11005c;
        public static final int hello_first_fragment = 0x7f11005d;
        public static final int hello_second_fragment = 0x7f11005e;
        public static final int next = 0x7f1100af;
        public static final int previous = 0x7f1100b9;
        public static final int second_fragment_label = 0x7f1100bb;
        public static final int title_activity_my_bussiness = 0x7f1100be;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_OflepCardMaker = 0x7f120262;
        public static final int Theme_OflepCardMaker_AppBarOverlay = 0x7f120263;
        public static final int Theme_OflepCardMaker_NoActionBar = 0x7f120264;
        public static final int Theme_OflepCardMaker_PopupOverlay = 0x7f120265;
        public static final int DialogAnimationReport = 0x7f120112;
        public static final int navTextActive = 0x7f120428;
        public static final int navTextInactive = 0x7f120429;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int file_paths = 0x7f140002;

        private xml() {
        }
    }
}
