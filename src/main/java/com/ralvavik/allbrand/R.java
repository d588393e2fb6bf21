package com.ralvavik.allbrand;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fade_in=0x7f01001c;

    public static final int fade_out=0x7f01001d;
  }

  public static final class color {
    private color() {}

    public static final int black=0x7f050021;

    public static final int colorPrimary=0x7f050032;

    public static final int colorPrimaryDark=0x7f050033;

    public static final int colorTransparent=0x7f050034;

    public static final int gnt_blue=0x7f05006e;

    public static final int ic_launcher_background=0x7f050071;

    public static final int opacBlack=0x7f05025a;

    public static final int purple_700=0x7f050263;

    public static final int teal_200=0x7f050270;

    public static final int teal_700=0x7f050271;

    public static final int white=0x7f050274;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin=0x7f060051;

    public static final int activity_vertical_margin=0x7f060052;

    public static final int appbar_padding=0x7f060053;

    public static final int appbar_padding_top=0x7f060054;

    public static final int fab_margin=0x7f060096;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_icon=0x7f070074;

    public static final int app_icon_sm=0x7f070075;

    public static final int app_logo1=0x7f070076;

    public static final int ic_about_us=0x7f07009b;

    public static final int ic_account=0x7f07009c;

    public static final int ic_cart=0x7f07009d;

    public static final int ic_contactus=0x7f07009f;

    public static final int ic_facebook=0x7f0700a0;

    public static final int ic_home=0x7f0700a1;

    public static final int ic_img_splash=0x7f0700a2;

    public static final int ic_instagram=0x7f0700a3;

    public static final int ic_launcher_background=0x7f0700a5;

    public static final int ic_launcher_foreground=0x7f0700a6;

    public static final int ic_loading=0x7f0700a7;

    public static final int ic_menu=0x7f0700ab;

    public static final int ic_more_apps=0x7f0700ac;

    public static final int ic_new_arrival=0x7f0700b1;

    public static final int ic_privacy_policy=0x7f0700b2;

    public static final int ic_rateus=0x7f0700b3;
  }

  public static final class id {
    private id() {}

    public static final int adView=0x7f080046;

    public static final int app_image=0x7f080053;

    public static final int app_title=0x7f080054;

    public static final int bannerAd=0x7f08005c;

    public static final int banner_main=0x7f08005d;

    public static final int brand_recyclerView=0x7f080069;

    public static final int btnGoToApp=0x7f08006f;

    public static final int btnMoreApps=0x7f080070;

    public static final int btn_GotIt=0x7f080071;

    public static final int btn_Settings=0x7f080072;

    public static final int btn_wifi=0x7f080073;

    public static final int con_brand_slider1=0x7f08008c;

    public static final int constraintLayout=0x7f08008f;

    public static final int drawer_layout=0x7f0800ba;

    public static final int imageView2=0x7f0800f2;

    public static final int imageView6=0x7f0800f3;

    public static final int loadingScreen=0x7f080109;

    public static final int nav_about_us=0x7f080143;

    public static final int nav_contact_us=0x7f080144;

    public static final int nav_facebook=0x7f080145;

    public static final int nav_home=0x7f080146;

    public static final int nav_instagram=0x7f080147;

    public static final int nav_more_apps=0x7f080148;

    public static final int nav_privacy_policy=0x7f080149;

    public static final int nav_rate_us=0x7f08014a;

    public static final int nav_view=0x7f08014b;

    public static final int section_label=0x7f080193;

    public static final int splashLogo=0x7f0801a8;

    public static final int tabs=0x7f0801bf;

    public static final int toolbar=0x7f0801e2;

    public static final int toolbarr2=0x7f0801e3;

    public static final int txtNoConnection=0x7f0801ef;

    public static final int txtNoConnectionMessage=0x7f0801f0;

    public static final int view3=0x7f0801f7;

    public static final int view_background=0x7f0801f8;

    public static final int view_pager=0x7f0801fa;

    public static final int webView=0x7f080202;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0b001c;

    public static final int activity_more_apps=0x7f0b001d;

    public static final int activity_splash=0x7f0b001e;

    public static final int banner_ad_list_item=0x7f0b001f;

    public static final int brand_list_item_big=0x7f0b0020;

    public static final int content_more_apps=0x7f0b0023;

    public static final int error_screen=0x7f0b0034;

    public static final int fragment_main=0x7f0b0035;

    public static final int load_pages_web_view=0x7f0b0036;

    public static final int loading_screen=0x7f0b0037;

    public static final int nav_header=0x7f0b0068;

    public static final int tab_account=0x7f0b0073;

    public static final int tab_cart=0x7f0b0074;

    public static final int tab_home=0x7f0b0075;

    public static final int tab_new_arrival=0x7f0b0076;

    public static final int web_view=0x7f0b0077;
  }

  public static final class menu {
    private menu() {}

    public static final int menu=0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_foreground=0x7f0e0001;

    public static final int ic_launcher_round=0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static final int ADMOB_APP_ID=0x7f100000;

    public static final int ADMOB_APP_OPEN_AD=0x7f100001;

    public static final int ADMOB_BANNER_AD=0x7f100002;

    public static final int INTERSTITIAL_AD_UNIT_ID=0x7f100003;

    public static final int NATIVE_AD_UNIT_ID=0x7f100004;

    public static final int REWARDED_VIDEO_AD_UNIT_ID=0x7f100005;

    public static final int about_us=0x7f100021;

    public static final int app_name=0x7f100023;

    public static final int contact_us=0x7f100041;

    public static final int got_it=0x7f10004b;

    public static final int goto_app=0x7f10004c;

    public static final int more_apps=0x7f10006f;

    public static final int nav_facebook=0x7f1000a8;

    public static final int nav_instagram=0x7f1000a9;

    public static final int navigation_drawer_close=0x7f1000aa;

    public static final int navigation_drawer_open=0x7f1000ab;

    public static final int no_connection=0x7f1000ac;

    public static final int no_connection_message=0x7f1000ad;

    public static final int placeholer=0x7f1000ba;

    public static final int rate_us=0x7f1000bb;

    public static final int settings=0x7f1000c4;

    public static final int tab_account=0x7f1000c6;

    public static final int tab_cart=0x7f1000c7;

    public static final int tab_home=0x7f1000c8;

    public static final int tab_new_arrival=0x7f1000c9;

    public static final int terms_conditions=0x7f1000ca;

    public static final int url_about_us=0x7f1000cb;

    public static final int url_account=0x7f1000cc;

    public static final int url_cart=0x7f1000cd;

    public static final int url_contact_us=0x7f1000ce;

    public static final int url_facebook=0x7f1000cf;

    public static final int url_home=0x7f1000d0;

    public static final int url_instagram=0x7f1000d1;

    public static final int url_new_arrivals=0x7f1000d2;

    public static final int url_terms_conditions=0x7f1000d3;
  }

  public static final class style {
    private style() {}

    public static final int CustomTabText=0x7f110111;

    public static final int NavItemText=0x7f110125;

    public static final int Theme_AlinsaUpdate=0x7f1101e7;

    public static final int Theme_AlinsaUpdate_AppBarOverlay=0x7f1101e8;

    public static final int Theme_AlinsaUpdate_NoActionBar=0x7f1101e9;

    public static final int Theme_AlinsaUpdate_PopupOverlay=0x7f1101ea;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f130000;

    public static final int data_extraction_rules=0x7f130001;
  }
}
