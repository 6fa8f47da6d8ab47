/*
 * Creates the video tab. The layout's root is the RecyclerView itself, shown as a vertical list.
 * The adapter gets the activity as its context and binds one row for each Config.video_Models
 * entry.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenor.apyar_fbcheb.RecyclerView.RecyclerAdapter_video;

/**
 * Video tab: Config.video_Models through RecyclerAdapter_video; a tap opens VideoActivity.
 */
public class Fragment_3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_3, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new RecyclerAdapter_video(getActivity()));
        return rv;
    }
}
