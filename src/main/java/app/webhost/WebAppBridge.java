/*
 * The page calls these methods on the WebView's JavaScript bridge thread, not on the UI thread.
 * Most of them post a task object to the activity's UI thread. Several methods share one task
 * class and differ only in the trailing int they pass to it. Calls that start slower work, such as
 * billing, SMS listening, sign-out and saving a blob, get their results back through callbacks.
 * Those callbacks post again to the UI thread or, for the blob, run on the activity's single
 * ioExecutor.
 */
package app.webhost;

import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import app.web.CaptureCallback;
import app.web.DispatchRunnable;

import billing.BillingClient;

import com.web2native.MainActivity;

import org.json.JSONObject;

import refs.ObjectHolder;
import scopes.TaskScope;
import signin.SignInClient;
import sms.SmsCodeSource;

/** The interface object that the page calls as WebToNativeInterface. */
public final class WebAppBridge {
    /**
     * A static set outside this class. getBase64FromBlobData passes it to downloadFileName to
     * choose the saved file's extension.
     */
    public static String blobMimeType;

    public final MainActivity activity;
    public final WebPreloader preloader;

    public WebAppBridge(MainActivity activity) {
        this.activity = activity;
        // One preloader per bridge, shared by every preload call.
        this.preloader = new WebPreloader(activity);
    }

    @JavascriptInterface
    public void showBottomBar(boolean visible) {
        activity.runOnUiThread(new UiTask(activity, visible, 0));
    }

    @JavascriptInterface
    public void clearCache(boolean reload) {
        activity.runOnUiThread(new UiTask(activity, reload, 1));
    }

    @JavascriptInterface
    public void setPullToRefresh(boolean enabled) {
        activity.runOnUiThread(new UiTask(activity, enabled, 2));
    }

    @JavascriptInterface
    public void setStatusBarLight(boolean light) {
        activity.runOnUiThread(new UiTask(activity, light, 3));
    }

    @JavascriptInterface
    public void showBanner(String message) {
        // The message is stored before the task is posted, so the banner task can read it on the
        // UI thread.
        MainActivity.bannerMessage = message;
        activity.runOnUiThread(new MessageBannerTask(activity.banner, 0));
    }

    @JavascriptInterface
    public void hideBanner() {
        activity.runOnUiThread(new MessageBannerTask(activity.banner, 1));
    }

    @JavascriptInterface
    public void hideOverlay() {
        activity.runOnUiThread(new MainActivityTask(activity, 0));
    }

    @JavascriptInterface
    public void purchase(String productId) {
        // The loading overlay is posted for display before billing starts.
        activity.runOnUiThread(() -> activity.loadingOverlay.setVisibility(View.VISIBLE));
        new BillingClient().purchase(productId, paid -> {
            // On an unpaid result, MainActivityTask kind 2 is posted first. Kind 1 is posted in
            // every case, so on failure it runs after kind 2.
            if (!paid) {
                activity.runOnUiThread(new MainActivityTask(activity, 2));
            }
            activity.runOnUiThread(new MainActivityTask(activity, 1));
        });
    }

    @JavascriptInterface
    public void stopLoading() {
        new ViewTask(activity, 0).run();
    }

    @JavascriptInterface
    public void preload(String type, String content) {
        // The page's type and content travel unchanged to the DispatchRunnable along with the
        // shared preloader.
        activity.runOnUiThread(new DispatchRunnable(preloader, type, content, 3));
    }

    @JavascriptInterface
    public void loadUrl(String url) {
        activity.runOnUiThread(new JsCallTask(url, 2));
    }

    @JavascriptInterface
    public void listenForSmsCode() {
        // The code arrives in a callback, so it is posted back to the UI thread as JsCallTask kind
        // 1; loadUrl uses kind 2.
        SmsCodeSource.listen(activity, code -> activity.runOnUiThread(new JsCallTask(code, 1)));
    }

    @JavascriptInterface
    public void googleLogOut() {
        // Only failure has a listener; it goes to a CaptureCallback holding an empty JSONObject.
        new SignInClient(activity).signOut().addOnFailureListener(new CaptureCallback(new JSONObject(), 0, null));
    }

    /** The data URL that the blob script reads: its bytes go to Downloads. */
    @JavascriptInterface
    public void getBase64FromBlobData(String dataUrl) {
        // Only the part after the first comma is decoded. For "data:application/pdf;base64,JVBE"
        // that is "JVBE". With no comma, indexOf gives -1 and the whole string is decoded.
        byte[] data = Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), Base64.DEFAULT);
        ObjectHolder fileName = new ObjectHolder();
        // The name is worked out on the bridge thread, before the write is queued.
        fileName.value = activity.downloadFileName(blobMimeType);
        // ioExecutor has one thread, so this write queues behind any pending config read or
        // earlier save.
        new TaskScope(activity.ioExecutor).launch(new SaveToDownloadsTask(fileName, data, null));
    }
}
