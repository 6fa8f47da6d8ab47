/*
 * Builds the home tab from Config's static fields, reading them each time the view is created, so
 * the values set before the tab is shown are the ones displayed. Glide loads the image picture,
 * and the button passes BTN1_LINK to DetailsActivity.
 */
package com.quarenor.apyar_fbcheb;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.quarenor.apyar_fbcheb.Utils.Config;

/**
 * Home tab: the main image and text from the content JSON, and a button that opens MAINLINK in
 * DetailsActivity.
 */
public class Fragment_1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_1, container, false);

        Glide.with(this).load(Config.IMAGEMAIN).into((ImageView) view.findViewById(R.id.image_frag1));
        ((TextView) view.findViewById(R.id.text_frag1)).setText(Config.TXTMAIN);

        view.findViewById(R.id.btn_frag1).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DetailsActivity.class);
            // DetailsActivity reads the link under this "name-link" key, and ScreensTest checks
            // that the extra arrives as BTN1_LINK.
            intent.putExtra("name-link", Config.BTN1_LINK);
            startActivity(intent);
        });
        return view;
    }
}
