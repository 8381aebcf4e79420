/*
 * Puts the wrapped activity's window into immersive fullscreen with transparent status and
 * navigation bars. It then adds a version-specific step: on API 30 and later an InsetsListener is
 * attached to the decor view, and on API 28 and 29 the window attributes are passed to a helper.
 */
package app.webhost;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import checks.Checks;

public final class WindowStyler {
   public final Activity activity;

   public WindowStyler(Activity mAct) {
      Checks.checkParameter(mAct, "mAct");
      this.activity = mAct;
   }

   public final void applyFullscreen() {
      Activity activity = this.activity;
      activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // With immersive sticky, the bars reappear briefly after a swipe and hide again without
      // leaving fullscreen.
      activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      activity.getWindow().setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
      activity.getWindow().setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 30) {
         try {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
               decorView.setOnApplyWindowInsetsListener(new InsetsListener(this));
            }
         } catch (Exception e) {
            // A failure here is only logged, so fullscreen still applies without the insets
            // handling.
            Log.d("error", "error: " + e.getMessage());
         }
      } else if (sdkInt >= 28) {
         androidx.compose.ui.platform.k2_2.u(activity.getWindow().getAttributes());
      }

   }
}
