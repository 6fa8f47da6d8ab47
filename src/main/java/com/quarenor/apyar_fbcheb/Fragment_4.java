/*
 * Creates the more-apps tab. The layout's root is the RecyclerView, arranged by a
 * GridLayoutManager in three columns, so four entries fill one row and start a second. ScreensTest
 * asserts both the span count and the row count.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.RecyclerAdapter_moreapps;

/**
 * More-apps tab: the three-column grid of Confi.moreapps_Models, as in SplashActivity2.
 */
public class Fragment_4 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_4, container, false);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv.setAdapter(new RecyclerAdapter_moreapps(getActivity()));
        return rv;
    }
}
