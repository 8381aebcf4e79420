/*
 * Runs one of four UI changes chosen by action, with flag as its single on/off argument. The
 * choices are navigation visibility, a WebView cache and history wipe with an optional reload,
 * enabling refreshLayout, or the status bar icon style. It works on static views and the activity
 * held by MainActivity and JsBridge.
 */
package app.webhost;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;

import com.web2native.MainActivity;

public final class UiTask implements Runnable {
   public final int action;
   public final Object target;
   public final boolean flag;

   public UiTask(Object target, boolean flag, int action) {
      this.action = action;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         ((MainActivity)(JsBridge.activity)).setNavigationVisible(this.flag);
         return;
      case 1:
         MainActivity.mainWebView.clearCache(true);
         MainActivity.mainWebView.clearHistory();
         MainActivity.mainWebView.clearFormData();
         MainActivity.mainWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
         // After the wipe, flag decides whether the page reloads; the no-cache mode stays in
         // effect for later loads as well.
         if (this.flag) {
            MainActivity.mainWebView.reload();
         }

         return;
      case 2:
         try {
            MainActivity.refreshLayout.setEnabled(this.flag);
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      default:
         Window window = MainActivity.instance.getWindow();
         View decorView = window.getDecorView();
         int visibility = decorView.getSystemUiVisibility();
         // flag true sets the light status bar bit and false clears it; all other bits in the
         // visibility mask are kept.
         decorView.setSystemUiVisibility(this.flag ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         window.setStatusBarColor(Color.parseColor("#ffffff"));
         window.setNavigationBarColor(Color.parseColor("#003354"));
      }
   }
}
