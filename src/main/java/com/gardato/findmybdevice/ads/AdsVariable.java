/*
 * Holds every ad setting as a mutable public static string, shared by all screens and overwritten
 * in place once settings arrive. Ad unit ids sit beside on/off flags and hex colors. The three
 * AdsPreloadUtils fields carry ads preloaded by one screen to the screen that shows them.
 */
package com.gardato.findmybdevice.ads;

/**
 * The ad settings that AdsSplashUtils reads from its cache and the settings server. Each starts at
 * the default AdsSplashUtils reads the cache with, so a screen opened before the splash still finds
 * values.
 */
public class AdsVariable {
    public static String ads_loading_flg = "1";
    public static String ads_loading_flg_all = "1";
    public static String appOpen = "11";
    public static String appOpenMax = "11";
    public static String appOpenType = "Full";
    public static String appOpen_on_splash = "11";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";
    public static String Start_AdFlagOnline = "1";
    public static String pubId = "11";
    /**
     * The color fields are hex strings handed to Color.parseColor when a native ad is drawn, so
     * each must stay in a form that method accepts.
     */
    public static String native_bg_color = "#e6fefb";
    public static String native_text_color_title = "#168DFB";
    public static String native_text_color_body = "#787676";
    public static String native_text_color_app_name = "#ACACAC";
    public static String native_button_color = "#1199E5";
    public static String native_button_text_color = "#ffffff";
    public static String native_ad_tag_bg = "#7E88FB";
    public static String native_ad_tag_text = "#E6FEFB";
    public static String full_Splash_Activity_normal = "11";
    public static String full_Splash_Activity_high = "11";
    public static String full_Language_Small_Native_high = "11";
    public static String full_Language_Small_Native_normal = "11";
    public static String full_Start_Small_Native_high = "11";
    public static String full_Start_Small_Native_normal = "11";
    public static String full_Search_Small_Native = "11";
    public static String full_Search_Intrestial = "11";
    public static String full_MyDevice_Banner = "11";
    public static String full_Start_Device_Intrestial_high = "11";
    public static String full_Start_Device_Intrestial_normal = "11";

    /**
     * The splash's app-open countdown, in seconds.
     */
    public static long appOpenSplashTime = 5;

    /**
     * Each field stays null until some screen assigns it; the splash assigns
     * adsPreloadUtilsLanguage, and AdsNativeSmallUtils.callAdMobNative accepts null by loading a
     * fresh ad.
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsStart;
    public static AdsPreloadUtils adsPreloadUtilsSearch;
}
