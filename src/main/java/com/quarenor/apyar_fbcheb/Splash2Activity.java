package com.quarenor.apyar_fbcheb;

import android.content.Intent;
import android.view.View;

import com.ads.control.AdmobHelp;

/**
 * The RUN-true counterpart of SplashActivity2: the same more-apps screen, whose button leads on
 * to the tabbed MainActivity.
 */
public class Splash2Activity extends SplashActivity2 {

    @Override
    public void next(View view) {
        // Goes to the tabbed MainActivity rather than MainActivity2, and nothing here finishes
        // this screen.
        startActivity(new Intent(this, MainActivity.class));
        AdmobHelp.getInstance().showinterinterval(this);
    }
}
