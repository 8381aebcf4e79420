/*
 * Reacts to a web view download by first recording the request in the activity's downloadInfo
 * object. It then asks for storage permission, hands the download to the activity's startDownload,
 * or, for blob URLs, injects script that fetches the blob inside the page and sends it back as
 * base64 data through WebToNativeInterface.
 */
package app.webhost;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.web2native.MainActivity;

import org.json.JSONObject;

import java.util.Locale;

import permissions.PermissionRationale;
import permissions.PermissionRequests;
import versions.VersionChecks;

public final class DownloadHandler implements DownloadListener {
    public final MainActivity activity;

    public DownloadHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Quotes a value as a single-quoted JavaScript string, keeping ASCII letters and digits and
     * writing every other char as a backslash, u and four hex digits, so quotes and spaces cannot
     * end the literal. For example, a/b becomes a, then the escape for hex 2f, then b, and a null
     * value becomes the text null.
     */
    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    @Override // android.webkit.DownloadListener
    public void onDownloadStart(String urlString, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String script;
        MainActivity mainActivity = this.activity;
        // Download metadata is best-effort; a failed put skips the remaining fields.
        try {
            mainActivity.downloadInfo.put("url", urlString);
            JSONObject info = mainActivity.downloadInfo;
            info.put("userAgent", userAgent);
            info.put("contentDisposition", contentDisposition);
            info.put("mimeType", mimeType);
            info.put("contentLength", contentLength);
        } catch (Exception e) {
        }
        // Permission is requested only while storage access is not granted (checkPermission
        // returns nonzero) and the API level is below 29; in every other case the download
        // proceeds.
        if (PermissionRequests.checkPermission(MainActivity.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && Build.VERSION.SDK_INT < 29) {
            mainActivity.getClass();
            Log.i("MainActivity", "permission has NOT been granted. Requesting permission.");
            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            // Both outcomes of the rationale check request the storage permission with request
            // code 101.
            if (!VersionChecks.isAtLeastTiramisu() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission) ? false
                    : PermissionRationale.shouldShow(mainActivity, permission)) {
                PermissionRequests.requestPermissions(mainActivity, new String[]{permission}, 101);
            } else {
                PermissionRequests.requestPermissions(mainActivity, new String[]{permission}, 101);
            }
        } else if (!urlString.startsWith("blob")) {
            mainActivity.startDownload();
        } else {
            WebView webView = MainActivity.mainWebView;
            if (urlString.startsWith("blob")) {
                // The script's callback passes only the data URL, so the MIME type is stored ahead
                // of it in a static field on WebAppBridge.
                WebAppBridge.blobMimeType = mimeType;
                // The URL and MIME type are inserted through jsString; the page fetches the blob,
                // reads it as a data URL and calls back into the native bridge only when the
                // status is 200.
                String blobScript = "javascript: var xhr = new XMLHttpRequest();xhr.open('GET', " + jsString(urlString) + ", true);xhr.setRequestHeader('Content-type'," + jsString(mimeType + ";charset=UTF-8") + ");xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobPdf = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobPdf);        reader.onloadend = function() {            base64data = reader.result;            WebToNativeInterface.getBase64FromBlobData(base64data);        }    }};xhr.send();";
                script = blobScript;
            } else {
                script = "javascript: console.log('It is not a Blob URL');";
            }
            webView.loadUrl(script);
        }
    }
}
