package com.ads.control;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ads module's AdmobHelp, which no registry serves: an ad service, so every call
 * is accepted and no ad is loaded or shown.
 */
public class AdmobHelp {
    private static final AdmobHelp instance = new AdmobHelp();

    public static AdmobHelp getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void loadinter(Activity activity) {
    }

    public void showinterinterval(Activity activity) {
    }

    public void loadNative(Activity activity) {
    }

    public void loadNative1(Activity activity) {
    }

    public void loadNativebanner(Activity activity) {
    }

    public void loadNativebanner1(Activity activity) {
    }
}
