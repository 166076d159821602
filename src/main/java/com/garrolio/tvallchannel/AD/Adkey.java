/*
 * Holds the ad network identifiers that the ad helpers in this package read when they build ad
 * views and requests. Each one is a mutable public static, so any code can change them at runtime.
 */
package com.garrolio.tvallchannel.AD;

public class Adkey {
    public static String AM_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String AM_RECT = "YOUR_ADMOB_RECT_UNIT_ID";
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String STARTAPP = "YOUR_STARTAPP_APP_ID";
    public static String FB_BANNER = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FB_INTERTITIAL = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_NATIVE = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_NATIVEBANNER = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";


    /**
     * TestAM is passed to addTestDevice on each AdMob request built in this package: the banner,
     * the interstitial, the medium rectangle and the large banner.
     */
    public static String TestAM="YOUR_ADMOB_TEST_DEVICE_ID";
    public static String TestFB="YOUR_FB_TEST_DEVICE_ID";


    public static  int textnumber=0;
    public static String name = "";
    public static boolean showBackAd = false;
}
