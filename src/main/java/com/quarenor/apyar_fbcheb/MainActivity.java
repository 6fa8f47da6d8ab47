/*
 * Hosts four tab fragments under a bottom navigation bar and swaps the fragment shown in
 * R.id.frame each time a tab is clicked. The background image comes from Config.BG_IMG, which the
 * splash download filled in earlier. Every tab change also asks AdmobHelp to reload the native
 * banner and possibly show an interstitial.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.quarenor.apyar_fbcheb.Utils.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.ibrahimsn.lib.SmoothBottomBar;

public class MainActivity extends AppCompatActivity {
    ImageView bg;

    private MeowBottomNavigation bnv_Main;
    private SmoothBottomBar bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bg = findViewById(R.id.bg);
        Glide.with(this).load(Config.BG_IMG).into(bg);

        AdmobHelp.getInstance().showinterinterval(this);
        AdmobHelp.getInstance().loadNativebanner(this);
        bnv_Main = findViewById(R.id.bnv_Main);

        // Model ids 1 to 4 are the values the click listener switches on. A new tab needs a
        // matching case, because an id with no case only returns without changing the fragment.
        bnv_Main.add(new MeowBottomNavigation.Model(1, R.drawable.ic_home));
        bnv_Main.add(new MeowBottomNavigation.Model(2, R.drawable.ic_home2));
        bnv_Main.add(new MeowBottomNavigation.Model(3, R.drawable.ic_video));
        bnv_Main.add(new MeowBottomNavigation.Model(4, R.drawable.ic_apps));
        // Marking tab 1 as selected goes with the replace call below, which is what puts
        // Fragment_1 on screen at start, so the two must name the same tab.
        bnv_Main.show(1, true);

        replace(new Fragment_1());

        // The navigation library takes a Kotlin Function1, so this Java callback has to declare a
        // Unit return.
        bnv_Main.setOnClickMenuListener(new Function1<MeowBottomNavigation.Model, Unit>() {
            @Override
            public Unit invoke(MeowBottomNavigation.Model model) {

                switch (model.getId()) {
                    case 1:
                        replace(new Fragment_1());
                        AdmobHelp.getInstance().loadNativebanner(MainActivity.this);
                        AdmobHelp.getInstance().showinterinterval(MainActivity.this);

                        break;

                    case 2:
                        replace(new Fragment_2());
                        AdmobHelp.getInstance().loadNativebanner(MainActivity.this);
                        AdmobHelp.getInstance().showinterinterval(MainActivity.this);

                        break;

                    case 3:
                        replace(new Fragment_3());
                        AdmobHelp.getInstance().loadNativebanner(MainActivity.this);
                        AdmobHelp.getInstance().showinterinterval(MainActivity.this);
                        break;

                    case 4:
                        replace(new Fragment_4());
                        AdmobHelp.getInstance().loadNativebanner(MainActivity.this);
                        AdmobHelp.getInstance().showinterinterval(MainActivity.this);
                        break;

                }
                return null;
            }
        });

    }


    /**
     * Each call builds a new transaction that swaps whatever sits in R.id.frame for the given
     * fragment. No back stack entry is added, so Back leaves the activity rather than stepping
     * through earlier tabs. commit() schedules the change instead of running it at once, and it
     * throws if called after the activity's state has been saved.
     */
    private void replace(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();

    }
}
