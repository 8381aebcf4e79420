/*
 * Acts as a WebChromeClient whose behaviour depends on type. With type 0, the target is cast to
 * ExternalUrlsForLogin, and popup windows are torn down when the page closes itself. Any other
 * type casts the target to MainActivity, logs console output and routes file choosing to it. Popup
 * teardown works on the static popupView and popupContainer held by MainActivity.
 */
package app.webhost;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import checks.Checks;

import com.web2native.ExternalUrlsForLogin;
import com.web2native.MainActivity;

import kotlin.text.StringsKt;

public final class ChromeClient extends WebChromeClient {
   /**
    * 0 selects the popup behaviour and any other value the main-page behaviour; it also fixes
    * which class target must be an instance of.
    */
   public final int type;
   public final Object target;

   public ChromeClient(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      switch(this.type) {
      case 0:
         Checks.checkParameter(consoleMessage, "consoleMessage");
         String message = consoleMessage.message();
         Checks.checkNotNull(message, "message(...)");
         // The self-close attempt is detected from the wording of the console warning, so this
         // match depends on that exact text.
         if (StringsKt.contains(message, "Scripts may close only", false)) {
            Object target = this.target;
            ((ExternalUrlsForLogin) target).closeWindow();
            // The local copy survives clearing the static field, so the view can still be removed
            // from its container below.
            View popupView = MainActivity.popupView;
            if (popupView != null) {
            popupView.setVisibility(8);
            MainActivity.popupView = null;
            }

            ViewGroup popupContainer = MainActivity.popupContainer;
            if (popupContainer != null) {
            popupContainer.removeView(popupView);
            }
         }

         return super.onConsoleMessage(consoleMessage);
      default:
         Log.d("WebViewConsole", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
         return super.onConsoleMessage(consoleMessage);
      }
   }

   @Override
   public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      // Type 0 falls back to the default handling, which returns false and so cancels the chooser
      // request.
      if (this.type == 0) {
         return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
      }
      return ((MainActivity) this.target).showFileChooser(filePathCallback, fileChooserParams);
   }

   @Override
   public void onCloseWindow(WebView window) {
      switch(this.type) {
      case 0:
         Checks.checkParameter(window, "window");
         super.onCloseWindow(window);
         ((ExternalUrlsForLogin)this.target).onBackPressed();

         View popupView = MainActivity.popupView;
         if (popupView != null) {
         popupView.setVisibility(8);
         MainActivity.popupView = null;
         }

         ViewGroup popupContainer = MainActivity.popupContainer;
         if (popupContainer != null) {
         popupContainer.removeView(popupView);
         }

         Log.d("close", "Close the current window");
         break;
      default:
         super.onCloseWindow(window);
      }

   }
}
