/*
 * Shows the web page whose link arrives in the starting Intent inside a WebView, after asking the
 * shared AdmobHelp instance for an interstitial and several native ad slots. init reads the link
 * from the extra "name-link", sets up the view and loads the page in place.
 */
package com.quarenor.apyar_fbcheb;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.AdmobHelp;

public class DetailsActivity extends AppCompatActivity {
    public ImageView bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    private void init() {
AdmobHelp.getInstance().showinterinterval(this);
        AdmobHelp.getInstance().loadNative1(this);
            AdmobHelp.getInstance().loadNativebanner1(this);
              AdmobHelp.getInstance().loadNativebanner(this);
        // Callers must put the link under "name-link". An Intent with no extras makes getExtras()
        // return null and this line throw, and a missing key gives loadUrl a null link.
        String name_link = getIntent().getExtras().getString("name-link");

        TextView tv = findViewById(R.id.text_name_details);

        WebView wb = findViewById(R.id.html_details);
        // Without multiple windows, links and scripts that open a new window navigate this view.
        wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb.getSettings().setSupportMultipleWindows(false);
        wb.getSettings().setSaveFormData(false);
        wb.getSettings().setSavePassword(false);

        wb.getSettings().setDomStorageEnabled(true);
        wb.getSettings().setAllowFileAccess(false);
        wb.getSettings().setAllowFileAccessFromFileURLs(false);
        wb.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wb.getSettings().setLightTouchEnabled(true);
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setBuiltInZoomControls(true);
        wb.getSettings().setUseWideViewPort(true); //Enable using wideview port
        wb.getSettings().setLoadWithOverviewMode(true); // Scaling webview to fit screen
        wb.setVerticalScrollBarEnabled(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        wb.setWebViewClient(new WebViewClient());
        wb.loadUrl(name_link);

    }

}
