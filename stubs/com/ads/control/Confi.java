package com.ads.control;

import java.util.ArrayList;

/**
 * Replacement for the ads module's settings, which no registry serves: the values SplashActivity
 * reads from the content JSON, and the more-apps entries that the grid shows.
 */
public class Confi {
    public static boolean RUN = false;
    public static int INTER_INTERVAL = 0;
    public static boolean FACEBOOKADSFIRST = false;
    public static boolean NATIVESWITCHBANNER = false;

    public static String ADMOB_INTER = "";
    public static String ADMOB_NATIVE = "";
    public static String ADMOB_NATIVE1 = "";
    public static String ADMOB_NATIVEBANNER = "";
    public static String ADMOB_NATIVEBANNER1 = "";
    public static String ADMOB_BANNER = "";
    public static String ADMOB_BANNER1 = "";

    public static String ADMOB_INTERBEDDING1 = "";
    public static String ADMOB_NATIVEBEDDING1 = "";
    public static String ADMOB_NATIVE1BEDDING1 = "";
    public static String ADMOB_NATIVEBANNERBEDDING1 = "";
    public static String ADMOB_NATIVEBANNER1BEDDING1 = "";
    public static String ADMOB_BANNERBEDDING1 = "";
    public static String ADMOB_BANNER1BEDDING1 = "";

    public static String ADMOB_INTERBEDDING2 = "";
    public static String ADMOB_NATIVEBEDDING2 = "";
    public static String ADMOB_NATIVE1BEDDING2 = "";
    public static String ADMOB_NATIVEBANNERBEDDING2 = "";
    public static String ADMOB_NATIVEBANNER1BEDDING2 = "";
    public static String ADMOB_BANNERBEDDING2 = "";
    public static String ADMOB_BANNER1BEDDING2 = "";

    public static ArrayList<Model_moreapps> moreapps_Models = new ArrayList<>();
}
