package com.web2native;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.webhost.AppConfig;
import app.webhost.ChromeClient;
import app.webhost.PreloadWebViewClient;
import app.webhost.WebAppBridge;

import com.airbnb.lottie.LottieAnimationView;
import com.mercon.toto2024.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import serial.JsonDecoder;
import sms.SmsCodeSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView web;
    private WebAppBridge page;

    @Before
    public void startApp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = MainActivity.mainWebView;
        page = (WebAppBridge) shadowOf(web).getJavascriptInterface("WebToNativeInterface");
        idle();
    }

    private void idle() throws Exception {
        activity.ioExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describe(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String state = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String address = view instanceof WebView ? " address=" + shadowOf((WebView) view).getLastLoadedUrl() : "";
        StringBuilder out = new StringBuilder(indent + view.getClass().getSimpleName() + id + state + text + address + "\n");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(describe(((ViewGroup) view).getChildAt(i), indent + "  "));
        }
        return out.toString();
    }

    private static AppConfig config(String json) {
        return (AppConfig) JsonDecoder.decodeFromString(AppConfig.Companion.serializer(), json);
    }

    @Test
    public void start() {
        System.out.print(describe(MainActivity.rootLayout, ""));
        assertEquals(activity.getString(R.string.start_url), shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getDownloadListener() instanceof app.webhost.DownloadHandler);
        assertEquals(1, ((ChromeClient) shadowOf(web).getWebChromeClient()).type);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue((activity.getWindow().getAttributes().flags & 1024) != 0);
    }

    @Test
    public void configLoaderAndLinks() {
        assertEquals("LottieAnimation", MainActivity.appConfig.navigationLoader.type);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "https://accounts.google.com/signin"));
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExternalUrlsForLogin.class.getName(), external.getComponent().getClassName());
        assertEquals("https://accounts.google.com/signin", external.getStringExtra("url"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/next"));

        AppConfig plain = config("{\"unknown\":{\"a\":1},\"onboarding\":{\"x\":true},\"regexInternalExternal\":{\"rules\":["
                + "{\"regex\":\"pay\\\\.example\",\"type\":\"internal\"},{\"regex\":\"example\",\"type\":\"external\"}]}}");
        assertNull(plain.navigationLoader);
        assertTrue(plain.onboarding != null && plain.stickyFooter == null);
        MainActivity.appConfig = plain;
        assertFalse(MainActivity.isExternal("https://pay.example/x"));
        assertTrue(MainActivity.isExternal("https://www.example/x"));
    }

    @Test
    public void navigationLoaderShowsWhilePageLoads() {
        LottieAnimationView lottie = (LottieAnimationView) ((ViewGroup) activity.pageLoader).getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.pageLoader.getLayoutParams();
        assertEquals(MainActivity.rootLayout, activity.pageLoader.getParent());
        assertEquals(200, params.width);
        assertEquals(200, params.height);
        GradientDrawable shape = (GradientDrawable) activity.pageLoader.getBackground();
        assertEquals(GradientDrawable.OVAL, shape.getShape());
        assertEquals(0xff1e88e5, shape.getColor().getDefaultColor());
        assertTrue(lottie.playing && lottie.animationRes == R.raw.loader_animation);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, "https://example.com/", null);
        assertEquals(View.VISIBLE, activity.pageLoader.getVisibility());
        client.onPageFinished(web, "https://example.com/");
        assertEquals(View.GONE, activity.pageLoader.getVisibility());

        MainActivity.appConfig = config("{\"navigationLoader\":{\"type\":\"CircularLoader\"}}");
        activity.pageLoader = null;
        activity.applyConfig(MainActivity.appConfig);
        assertTrue(activity.pageLoader instanceof ProgressBar);
        client.onPageStarted(web, "https://example.com/", null);
        assertEquals(View.VISIBLE, activity.pageLoader.getVisibility());
    }

    @Test
    public void externalWindowClosesItself() {
        ExternalUrlsForLogin window = Robolectric.buildActivity(ExternalUrlsForLogin.class,
                new Intent().putExtra("url", "https://accounts.google.com/")).setup().get();
        assertEquals("https://accounts.google.com/", shadowOf((WebView) MainActivity.popupView).getLastLoadedUrl());
        WebChromeClient chrome = shadowOf((WebView) MainActivity.popupView).getWebChromeClient();
        chrome.onConsoleMessage(new ConsoleMessage("Scripts may close only the windows that were opened by them.", "x", 1, ConsoleMessage.MessageLevel.WARNING));
        assertTrue(window.isFinishing());
        assertNull(MainActivity.popupView);

        window = Robolectric.buildActivity(ExternalUrlsForLogin.class, new Intent().putExtra("url", "https://a.test/")).setup().get();
        shadowOf((WebView) MainActivity.popupView).getWebChromeClient().onCloseWindow((WebView) MainActivity.popupView);
        assertTrue(window.isFinishing());

        shadowOf(web).getWebChromeClient().onConsoleMessage(new ConsoleMessage("hi", "page.js", 3, ConsoleMessage.MessageLevel.LOG));
        assertTrue(ShadowLog.getLogsForTag("WebViewConsole").get(0).msg.contains("hi -- From line 3 of page.js"));
    }

    @Test
    public void downloads() throws Exception {
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/f", "UA/1", "attachment; filename=\"a b.pdf\"", "application/pdf", 5);
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/g", "UA/1", null, "application/pdf", 5);
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/h", "UA/1", "attachment", "application/pdf", 5);
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        ShadowDownloadManager.ShadowRequest named = shadowOf(manager.getRequest(0));
        assertEquals(Uri.parse("https://example.com/f"), named.getUri());
        assertEquals("application/pdf", named.getMimeType());
        assertTrue(named.getRequestHeaders().toString().contains("UA/1"));
        assertTrue(named.getDestination().getPath().endsWith("/" + Environment.DIRECTORY_DOWNLOADS + "/a b.pdf"));
        assertTrue(shadowOf(manager.getRequest(1)).getDestination().getLastPathSegment().matches("Toto 2024_\\d+\\.pdf"));
        assertTrue(shadowOf(manager.getRequest(2)).getDestination().getLastPathSegment().matches("Toto 2024_\\d+\\.pdf"));

        shadowOf(web).getDownloadListener().onDownloadStart("blob:https://example.com/1", "UA/1", null, "text/plain", 5);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("WebToNativeInterface.getBase64FromBlobData(base64data)"));
        page.getBase64FromBlobData("data:text/plain;base64,aGVsbG8=");
        idle();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals("hello", new String(Files.readAllBytes(saved[0].toPath())));
        assertTrue(saved[0].getName().endsWith(".txt"));

        activity.onRequestPermissionsResult(101, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        assertEquals("Permission Issue", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private static WebChromeClient.FileChooserParams chooser(int mode, boolean capture) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return mode; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return capture; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
    }

    @Test
    public void fileUpload() {
        List<Uri[]> results = new ArrayList<>();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        Uri picked = Uri.parse("content://media/1");
        chrome.onShowFileChooser(web, results::add, chooser(WebChromeClient.FileChooserParams.MODE_OPEN, false));
        int code = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        activity.onActivityResult(code, -1, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, results.get(0));

        chrome.onShowFileChooser(web, results::add, chooser(WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE, false));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        chrome.onShowFileChooser(web, results::add, chooser(WebChromeClient.FileChooserParams.MODE_OPEN, true));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        activity.onActivityResult(3, 0, null);
        assertNull(results.get(1));
        assertNull(results.get(2));
    }

    @Test
    public void keyboardHidesTheBottomBar() {
        WindowInsets keyboard = new WindowInsets.Builder().setVisible(WindowInsets.Type.ime(), true).build();
        MainActivity.rootLayout.dispatchApplyWindowInsets(keyboard);
        assertFalse(MainActivity.navigationBar.isShown());
        MainActivity.rootLayout.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertEquals(View.VISIBLE, MainActivity.navigationBar.getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) activity.webContainer.getLayoutParams()).bottomMargin);

        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        MainActivity.rootLayout.layout(0, 0, 100, screen / 2);
        MainActivity.rootLayout.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(View.GONE, MainActivity.navigationBar.getVisibility());
        MainActivity.rootLayout.layout(0, 0, 100, screen);
        MainActivity.rootLayout.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(View.VISIBLE, MainActivity.navigationBar.getVisibility());
    }

    @Test
    public void uiCommands() throws Exception {
        page.showBottomBar(false);
        idle();
        assertEquals(View.GONE, MainActivity.navigationBar.getVisibility());
        page.clearCache(false);
        idle();
        assertTrue(shadowOf(web).wasClearCacheCalled());
        assertEquals(0, shadowOf(web).getReloadInvocations());
        page.clearCache(true);
        page.setPullToRefresh(false);
        page.setStatusBarLight(true);
        idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(MainActivity.refreshLayout.isEnabled());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        page.setPullToRefresh(true);
        idle();
        MainActivity.refreshLayout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        MainActivity.refreshLayout.onInterceptTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 10, 300, 0));
        assertEquals(2, shadowOf(web).getReloadInvocations());

        page.showBanner("Offline");
        idle();
        assertEquals("Offline", ((TextView) activity.findViewById(R.id.txtvw)).getText().toString());
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        page.hideBanner();
        idle();
        assertEquals(View.GONE, activity.banner.getVisibility());
    }

    @Test
    public void overlayPurchaseAndStop() throws Exception {
        MainActivity.overlayView.setVisibility(View.VISIBLE);
        page.hideOverlay();
        page.purchase("premium");
        idle();
        assertEquals(View.GONE, MainActivity.overlayView.getVisibility());
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        MainActivity.refreshLayout.setRefreshing(true);
        page.stopLoading();
        idle();
        assertFalse(MainActivity.refreshLayout.isRefreshing());
    }

    @Implements(WebView.class)
    public static class ShadowPreloadWebView extends ShadowWebView {
        static final List<ShadowWebView> preloads = new ArrayList<>();

        @Implementation
        @Override
        protected void setWebViewClient(WebViewClient client) {
            super.setWebViewClient(client);
            if (client instanceof PreloadWebViewClient) {
                preloads.add(this);
            }
        }
    }

    @Test
    @Config(shadows = ShadowPreloadWebView.class)
    public void preload() throws Exception {
        page.preload("html", "<p>hi</p>");
        page.preload("url", "https://example.com/next");
        page.preload("other", "https://example.com/none");
        idle();
        List<ShadowWebView> views = ShadowPreloadWebView.preloads;
        assertEquals("<p>hi</p>", views.get(0).getLastLoadDataWithBaseURL().data);
        assertEquals("https://example.com/next", views.get(1).getLastLoadedUrl());
        assertNull(views.get(2).getLastLoadedUrl());
        assertNull(views.get(2).getLastLoadDataWithBaseURL());
    }

    @Test
    public void scriptCalls() throws Exception {
        page.googleLogOut();
        idle();
        String script = shadowOf(web).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:window.WebToNativeInterface.androidCBHook('"));
        assertTrue(script.contains("isSuccess\\u0022\\u003afalse") && script.contains("googleLogOut"));
        page.listenForSmsCode();
        SmsCodeSource.receive("Your code is 482913.");
        idle();
        assertEquals("javascript:window.WebToNativeInterface.smsCodeResult(482913);", shadowOf(web).getLastLoadedUrl());
        page.loadUrl("https://example.com/page");
        idle();
        assertEquals("https://example.com/page", shadowOf(web).getLastLoadedUrl());
    }
}
