/*
 * Shows a vertical list built by RecyclerAdapter over the background image from Config.BG_IMG. On
 * creation it asks AdmobHelp for an interstitial twice and loads three native ad slots.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;
import com.quarenor.apyar_fbcheb.RecyclerView.RecyclerAdapter;
import com.quarenor.apyar_fbcheb.Utils.Config;

public class MainActivity2 extends AppCompatActivity {


    ImageView bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        bg = findViewById(R.id.bg);
        Glide.with(this).load(Config.BG_IMG).into(bg);

        AdmobHelp.getInstance().showinterinterval(this);
        AdmobHelp.getInstance().loadNativebanner(this);
        AdmobHelp.getInstance().loadNative(this);
        AdmobHelp.getInstance().loadNative1(this);
        AdmobHelp.getInstance().showinterinterval(this);

        RecyclerView rv = findViewById(R.id.recycler_frag2);
        // The adapter receives this activity as its context. The layout manager and the adapter
        // are attached to the view right after.
        RecyclerAdapter adapter = new RecyclerAdapter(MainActivity2.this);

        // A default LinearLayoutManager lays the items out in a single vertical column, one per
        // row.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);


    }
}
