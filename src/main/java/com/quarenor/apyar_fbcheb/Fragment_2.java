/*
 * Creates the main-list tab. The inflated layout's root is itself the RecyclerView, hence the
 * cast. It is laid out as a vertical list, and the adapter is given the hosting activity as its
 * context.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenor.apyar_fbcheb.RecyclerView.RecyclerAdapter;

/**
 * Main-list tab: Config.main_Models through RecyclerAdapter, as MainActivity2 shows them.
 */
public class Fragment_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_2, container, false);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list shows two rows when setUp leaves two Model_main entries; ScreensTest checks
        // this count.
        rv.setAdapter(new RecyclerAdapter(getActivity()));
        return rv;
    }
}
