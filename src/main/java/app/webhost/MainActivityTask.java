/*
 * Runs one of several UI actions on the main activity, chosen by an integer kind fixed at
 * construction, so a single Runnable class can be posted for different jobs.
 */
package app.webhost;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.web2native.MainActivity;

public final class MainActivityTask implements Runnable {
    public final int kind;

    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        // Kind 0 hides the overlay view if both overlay holders are set and the view is visible.
        // Kinds 1, 3 and 4 all restore the content and hide the loading overlay. Kind 2 shows a
        // short payment failure toast, and any other value, such as 5 or -1, refreshes the
        // content.
        switch (i) {
            case 0:
                if (MainActivity.overlayContainer != null && MainActivity.overlayContent != null) {
                    View view = MainActivity.overlayView;
                    if (view != null && view.getVisibility() == 0) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so once hidden the overlay takes
                        // no layout space.
                        MainActivity.overlayView.setVisibility(8);
                    }
                    break;
                }
                break;
            case 1:
                WebView webView = MainActivity.mainWebView;
                mainActivity.restoreContent();
                mainActivity.loadingOverlay.setVisibility(8);
                break;
            case 2:
                Toast.makeText(MainActivity.appContext, "Payment Failed", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                WebView activeWebView = MainActivity.mainWebView;
                mainActivity.restoreContent();
                mainActivity.loadingOverlay.setVisibility(8);
                break;
            case 4:
                WebView currentWebView = MainActivity.mainWebView;
                mainActivity.restoreContent();
                mainActivity.loadingOverlay.setVisibility(8);
                break;
            default:
                WebView mainWebView = MainActivity.mainWebView;
                mainActivity.refreshContent();
                break;
        }
    }
}
