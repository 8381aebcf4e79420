package app.webhost;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;

import checks.Checks;

public final class WindowStyler {
   public final Activity activity;

   public WindowStyler(Activity mAct) {
      Checks.checkParameter(mAct, "mAct");
      this.activity = mAct;
   }

   public final void applyFullscreen() {
      Activity activity = this.activity;
      activity.getWindow().setFlags(1024, 1024);
      // immersive sticky, fullscreen and hidden navigation
      activity.getWindow().getDecorView().setSystemUiVisibility(4096 | 4 | 2);
      activity.getWindow().setStatusBarColor(activity.getResources().getColor(17170445));
      activity.getWindow().setNavigationBarColor(activity.getResources().getColor(17170445));
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 30) {
         try {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
               decorView.setOnApplyWindowInsetsListener(new InsetsListener(this));
            }
         } catch (Exception e) {
            Log.d("error", "error: " + e.getMessage());
         }
      } else if (sdkInt >= 28) {
         androidx.compose.ui.platform.k2_2.u(activity.getWindow().getAttributes());
      }

   }
}
