package com.web2native;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.webhost.ChromeClient;

/** A window of its own for a URL that the link rules mark external, such as a login page. */
public class ExternalUrlsForLogin extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient loads every link inside this WebView, so the main page's rules do
        // not apply here.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ChromeClient(0, this));
        container.addView(webView);
        setContentView(container);
        // Each new window replaces these statics, so they point at the latest one.
        MainActivity.popupView = webView;
        MainActivity.popupContainer = container;
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void closeWindow() {
        finish();
    }
}
