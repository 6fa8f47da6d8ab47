/*
 * Shows a bundled HTML page from the app's assets inside a bottom-sheet dialog styled with
 * CustomBottomSheetDialogTheme.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class WebViewBottomSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        WebView web = view.findViewById(R.id.webView);


        web.loadUrl("file:///android_asset/New.htm");


        return view;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
}
