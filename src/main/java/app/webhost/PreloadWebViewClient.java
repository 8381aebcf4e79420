package app.webhost;

import android.webkit.WebViewClient;

/** Keeps a preloaded page's navigation inside its own WebView. */
public final class PreloadWebViewClient extends WebViewClient {
    public final int kind;
    public final WebPreloader preloader;

    /**
     * Both fields are final and set only here.
     */
    public PreloadWebViewClient(int kind, WebPreloader preloader) {
        this.kind = kind;
        this.preloader = preloader;
    }
}
