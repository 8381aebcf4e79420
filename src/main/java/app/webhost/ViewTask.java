/*
 * Action 0 reposts this task with action 1 to the activity's UI thread, so it can be started from
 * any thread. Any other action calls stopMethod on the activity directly.
 */
package app.webhost;

import android.webkit.WebView;

import com.web2native.MainActivity;

public final class ViewTask implements Runnable {
   public final int action;
   public final MainActivity activity;

   public ViewTask(MainActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(action) {
      case 0: {
         WebView webView = MainActivity.mainWebView;
         this.activity.getClass();
         this.activity.runOnUiThread(new ViewTask(this.activity, 1));
         return;
      }
      default: {
         WebView webView = MainActivity.mainWebView;
         this.activity.stopMethod();
      }
      }

   }
}
