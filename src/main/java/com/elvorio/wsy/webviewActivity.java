/*
 * Shows one web page full-screen: onCreate reads the URL from the launching Intent, turns on
 * JavaScript and loads the page, and the back button closes the screen. Installing a plain
 * WebViewClient keeps followed links inside this WebView instead of handing them to another app.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页: shows the page at the WEB_LOAD_URL extra; links open inside it.
 */
public class webviewActivity extends UIBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        findViewById(R.id.btnBack).setOnClickListener(this);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(GlobalConst.WEB_LOAD_URL));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}
