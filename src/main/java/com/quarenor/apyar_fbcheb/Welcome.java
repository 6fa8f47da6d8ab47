/*
 * First screen after the splash. It shows the configured background and loads native ads, opens
 * the asset page in a bottom sheet on request, and routes onward according to Confi.RUN.
 */
package com.quarenor.apyar_fbcheb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.AdmobHelp;
import com.ads.control.Confi;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quarenor.apyar_fbcheb.Utils.Config;

public class Welcome extends AppCompatActivity {
    ImageView showsheet, bg;
    BottomSheetDialog bottomSheetDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        showsheet = findViewById(R.id.sheetbtn);

        bg = findViewById(R.id.bg);
        Glide.with(this).load(Config.BG_IMG).into(bg);

    AdmobHelp.getInstance().loadNative(this);
        AdmobHelp.getInstance().loadNativebanner(this);

    }

    public void sheeth(View view) {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        WebViewBottomSheet webViewBottomSheet = new WebViewBottomSheet();
        // The sheet fragment is shown through the support fragment manager under a tag string.
        webViewBottomSheet.show(getSupportFragmentManager(), "Show Bottom Sheet");
    }

    /**
     * Confi.RUN is the last value set by the splash download. true opens Splash2Activity, any
     * other value opens SplashActivity2, and either way this activity finishes, so Back does not
     * return here.
     */
    public void mn(View view) {
if (Confi.RUN){
    startActivity(new Intent(this, Splash2Activity.class));
    finish();
}else {
    startActivity(new Intent(this, SplashActivity2.class));

}
        finish();

    }
}
