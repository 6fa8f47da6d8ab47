/*
 * Shows a three-column grid of recommended apps from RecyclerAdapter_moreapps over the configured
 * background image and loads native ads. A next action opens MainActivity2.
 */
package com.quarenor.apyar_fbcheb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.AdmobHelp;
import com.ads.control.RecyclerAdapter_moreapps;
import com.bumptech.glide.Glide;
import com.quarenor.apyar_fbcheb.Utils.Config;

public class SplashActivity2 extends AppCompatActivity {
    ImageView bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        AdmobHelp.getInstance().loadNativebanner(this);
        AdmobHelp.getInstance().loadNative(this);
        showRecommendedApps();
        bg = findViewById(R.id.bg);
        Glide.with(this).load(Config.BG_IMG).into(bg);
        AdmobHelp.getInstance().showinterinterval(this);

    }

    /**
     * The public void signature taking a View is the form an android:onClick attribute requires.
     * This activity is not finished here, so Back from MainActivity2 returns to this screen.
     */
    public void next(View view) {
        startActivity(new Intent(this, MainActivity2.class));
        AdmobHelp.getInstance().showinterinterval(this);


    }

    public void showRecommendedApps() {

        RecyclerView rv = findViewById(R.id.rvmore);
        RecyclerAdapter_moreapps adapter = new RecyclerAdapter_moreapps(SplashActivity2.this);
        // A span count of 3 puts three apps per row, so seven apps fill three rows and the last
        // row holds one.
        rv.setLayoutManager(new GridLayoutManager(this, 3));

        rv.setAdapter(adapter);

    }

}
