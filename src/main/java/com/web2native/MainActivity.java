/*
 * Hosts the web app. onCreate finds the layout views and publishes them and itself in static
 * fields that other classes read. It wires the WebView to WebAppBridge, the download handler, the
 * chrome client and PageClient, then starts the config load and the start URL. The config arrives
 * later on the main thread through applyConfig, which builds the page loader that PageClient shows
 * on page start and hides on page finish. Until then isExternal returns false, so every link stays
 * in the WebView. Downloads read the shared downloadInfo, and file inputs go through
 * FileChooserState, which onActivityResult answers for request codes 1 to 3.
 */
package com.web2native;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.web.CaptureCallback;
import app.web.PermissionRunnable;
import app.support.AppUtils;
import app.webhost.AppConfig;
import app.webhost.ChromeClient;
import app.webhost.ConfigLoader;
import app.webhost.DownloadHandler;
import app.webhost.FileChooserState;
import app.webhost.JsBridge;
import app.webhost.KeyboardLayoutListener;
import app.webhost.LottieLoaderFactory;
import app.webhost.MainActivityTask;
import app.webhost.NavigationLoaderConfig;
import app.webhost.Rule;
import app.webhost.WebAppBridge;
import app.webhost.WindowStyler;

import com.mercon.toto2024.R;

import insets.ViewInsets;
import launchers.ContentLauncher;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/** The start: a WebView page with the native helpers around it. */
public class MainActivity extends Activity {
    /**
     * Set in onCreate; holds the most recently created activity.
     */
    public static MainActivity instance;
    public static Context appContext;
    public static WebView mainWebView;
    public static RelativeLayout rootLayout;
    public static View popupView;
    public static ViewGroup popupContainer;
    public static ViewGroup overlayContainer;
    public static View overlayContent;
    public static View overlayView;
    public static View navigationBar;
    public static SwipeRefreshLayout refreshLayout;
    /**
     * Null until ConfigLoader finishes; isExternal treats null as having no rules.
     */
    public static AppConfig appConfig;
    /**
     * Written by WebAppBridge.showBanner just before it posts the banner task.
     */
    public static String bannerMessage;

    /** Config reads and file writes run here, off the main thread. */
    public final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    /**
     * downloadFileName and startDownload read the keys contentDisposition, mimeType, url and
     * userAgent from here. optString returns "" for a missing key, except contentDisposition,
     * which defaults to null.
     */
    public final JSONObject downloadInfo = new JSONObject();
    public LinearLayout banner;
    public View loadingOverlay;
    public View webContainer;
    public View floatingButton;
    public View floatingMenu;
    public View secondaryButton;
    public Object floatingConfig;
    /** Shows while a page loads: the configured navigation loader, if any. */
    public View pageLoader;
    /**
     * Holds the three launchers and the pending result queue that showFileChooser and
     * onActivityResult share.
     */
    public FileChooserState fileChooser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        appContext = getApplicationContext();
        // The layout must be set before any findViewById call; earlier calls would return null.
        setContentView(R.layout.activity_main);
        new WindowStyler(this).applyFullscreen();
        rootLayout = findViewById(R.id.rootLayout);
        banner = findViewById(R.id.banner);
        webContainer = findViewById(R.id.webContainer);
        refreshLayout = findViewById(R.id.refreshLayout);
        mainWebView = findViewById(R.id.webView);
        navigationBar = findViewById(R.id.bottomBar);
        overlayContainer = findViewById(R.id.overlayContainer);
        overlayContent = findViewById(R.id.overlayContent);
        overlayView = findViewById(R.id.overlayView);
        loadingOverlay = findViewById(R.id.loadingOverlay);
        fileChooser = new FileChooserState(this, new ContentLauncher(this, 1), new ContentLauncher(this, 2),
                new ContentLauncher(this, 3), null, new FragmentManager());
        // Pull-to-refresh runs MainActivityTask kind 5 directly inside the listener.
        refreshLayout.setOnRefreshListener(() -> new MainActivityTask(this, 5).run());

        // Set before the page loads, so commands from the page find this activity and WebView.
        JsBridge.activity = this;
        JsBridge.webView = mainWebView;
        WebSettings settings = mainWebView.getSettings();
        // JavaScript and DOM storage are enabled before any URL is loaded.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Page scripts reach the bridge through this exact name; renaming it breaks them.
        mainWebView.addJavascriptInterface(new WebAppBridge(this), "WebToNativeInterface");
        mainWebView.setDownloadListener(new DownloadHandler(this));
        mainWebView.setWebChromeClient(new ChromeClient(1, this));
        mainWebView.setWebViewClient(new PageClient());
        // A one-element array gives the pre-draw listener a slot that persists across draws.
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new KeyboardLayoutListener(this, rootLayout, new Boolean[1]));
        // The AtomicReference starts as FALSE and is kept by the insets callback across calls.
        ViewInsets.setOnApplyWindowInsetsListener(rootLayout, new CaptureCallback(this, 0, new AtomicReference<>(Boolean.FALSE)));

        // The completion is a method reference, not a loader continuation, so load builds a fresh
        // one. It returns SUSPENDED at once, and applyConfig runs later on the main thread,
        // possibly after the first page has started.
        ConfigLoader.load(new ConfigLoader(this), this, this::applyConfig);
        mainWebView.loadUrl(getString(R.string.start_url));
    }

    /** Where the config load resumes: the navigation loader is built from the config. */
    public void applyConfig(Object result) {
        // Any other result is the failure that the loader passed along, so it is cast to Throwable
        // for the log.
        if (result instanceof AppConfig) {
            // The factory gets keepLoader for a loader it builds, and a fallback that turns the
            // NavigationLoaderConfig type into a plain ProgressBar.
            new LottieLoaderFactory(this, this::keepLoader, config -> {
                // The fallback adds an indicator only while none is kept, so at most one comes
                // from this path.
                if (pageLoader == null) {
                    keepLoader(progressIndicator(((NavigationLoaderConfig) config).type));
                }
                return null;
            });
        } else {
            Log.e("MainActivity", "config not loaded", (Throwable) result);
        }
    }

    /**
     * Keeps the view and hides it until onPageStarted shows it. It returns null only to fit the
     * callback shape.
     */
    private Object keepLoader(Object loader) {
        pageLoader = (View) loader;
        pageLoader.setVisibility(View.GONE);
        return null;
    }

    private View progressIndicator(String type) {
        // The match is exact and case-sensitive. "ProgressBar" gives a horizontal bar, full width
        // at the top; any other value, null included, gives a spinner in the center.
        boolean bar = "ProgressBar".equals(type);
        ProgressBar indicator = new ProgressBar(this, null, bar ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
        indicator.setIndeterminate(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bar ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(bar ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(indicator, params);
        return indicator;
    }

    /** True when the first regexInternalExternal rule that matches the URL marks it external. */
    public static boolean isExternal(String url) {
        // Any missing level, whether the config, the section or the list, means no URL is
        // external.
        if (appConfig == null || appConfig.regexInternalExternal == null || appConfig.regexInternalExternal.rules == null) {
            return false;
        }
        // Rules are tried in list order and the first match decides. With rules [login→external,
        // .*→internal], ".../login" gives true and ".../home" matches the second rule and gives
        // false.
        for (Object item : appConfig.regexInternalExternal.rules) {
            Rule rule = (Rule) item;
            // find() matches anywhere in the URL, not the whole string. A null rule or null regex
            // is skipped, and each pattern is compiled on every call.
            if (rule != null && rule.regex != null && Pattern.compile(rule.regex).matcher(url).find()) {
                // The type is compared ignoring case, so "External" also counts; any other type
                // stops the search and returns false.
                return "external".equalsIgnoreCase(rule.type);
            }
        }
        return false;
    }

    private final class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the main WebView load the URL itself.
            if (!isExternal(url)) {
                return false;
            }
            // An external URL opens in ExternalUrlsForLogin with the URL in the "url" extra.
            // Returning true stops the main WebView from loading it.
            startActivity(new Intent(MainActivity.this, ExternalUrlsForLogin.class).putExtra("url", url));
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // pageLoader stays null until the config supplies a loader, so early pages show none.
            if (pageLoader != null) {
                pageLoader.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (pageLoader != null) {
                pageLoader.setVisibility(View.GONE);
            }
            // MainActivityTask kind 1 runs after every finished page, once the loader is hidden.
            new MainActivityTask(MainActivity.this, 1).run();
        }
    }

    /**
     * visible must not be null, because it is unboxed.
     */
    public void setNavigationVisible(Boolean visible) {
        navigationBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void restoreContent() {
        webContainer.setVisibility(View.VISIBLE);
        // Each of these three methods ends the swipe spinner, whatever started the refresh.
        refreshLayout.setRefreshing(false);
    }

    public void refreshContent() {
        mainWebView.reload();
        refreshLayout.setRefreshing(false);
    }

    public void stopMethod() {
        mainWebView.stopLoading();
        refreshLayout.setRefreshing(false);
    }

    /** Downloads/<name>: the Content-Disposition's name=value, else prefix_time.ext. */
    public String downloadFileName(String mimeType) {
        // The disposition reaches buildFileName through a static field, so it must be assigned
        // just before the call. It is null when downloadInfo lacks the key.
        AppUtils.contentDisposition = downloadInfo.optString("contentDisposition", null);
        // The extension comes from the MIME type: "application/pdf" gives "pdf", and an unknown
        // type gives null.
        return AppUtils.buildFileName(this, MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
    }

    public void startDownload() {
        String mimeType = downloadInfo.optString("mimeType");
        // The URL, MIME type and user agent all come from downloadInfo, so it must be filled
        // before this call.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadInfo.optString("url")));
        request.setMimeType(mimeType);
        request.addRequestHeader("User-Agent", downloadInfo.optString("userAgent"));
        // The system notification stays visible after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // downloadFileName also refreshes AppUtils.contentDisposition from downloadInfo for this
        // download.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName(mimeType));
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 101 is handled here; any other code reaches only super.
        if (requestCode == 101) {
            // An empty result, which comes from a cancelled request, counts as a denial, and only
            // the first permission is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            } else {
                new PermissionRunnable(4).run();
            }
        }
    }

    /** The page's file input: one file, several files, or the camera. */
    public boolean showFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // hold first answers any callback still pending with null, so an earlier chooser is never
        // left waiting.
        fileChooser.pendingResults.hold(callback);
        if (params.isCaptureEnabled()) {
            // A capture request skips the picker and opens the camera intent.
            fileChooser.cameraLauncher.launch(new Intent("android.media.action.IMAGE_CAPTURE"));
        } else {
            Intent pick = params.createIntent();
            // Multiple selection is enabled in the intent and chooses the multi-file launcher;
            // otherwise the single-file launcher is used.
            boolean multiple = params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            (multiple ? fileChooser.filesLauncher : fileChooser.fileLauncher).launch(pick);
        }
        // Returning true tells the WebView that the callback will be answered, and deliver in
        // onActivityResult does that.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 to 3, the values given to the three ContentLaunchers, are answered
        // here.
        if (requestCode >= 1 && requestCode <= 3) {
            Uri[] uris = null;
            // ClipData, from a multi-select, is read first; otherwise the single getData Uri is
            // used. Two picked files give a 2-element array; a cancel or an empty result leaves
            // null.
            if (resultCode == RESULT_OK && data != null && data.getClipData() != null) {
                uris = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                uris = new Uri[]{data.getData()};
            }
            // deliver clears the held callback, so each chooser gets exactly one answer.
            fileChooser.pendingResults.deliver(uris);
        }
    }
}
