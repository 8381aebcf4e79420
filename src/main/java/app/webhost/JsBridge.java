package app.webhost;

import android.app.Activity;
import android.webkit.WebView;

/** The activity and WebView that page commands act on and send their results to. */
public final class JsBridge {
    /**
     * Both fields stay null until MainActivity.onCreate assigns them.
     */
    public static Activity activity;

    public static WebView webView;
}
