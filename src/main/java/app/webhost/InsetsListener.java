/*
 * Consumes the system window insets reported for a view, so they are not passed on to its
 * children, after calling a helper on the view on API 28 and later. WindowStyler attaches it to
 * the decor view on API 30 and up.
 */
package app.webhost;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import checks.Checks;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
   public final WindowStyler styler;

   public InsetsListener(WindowStyler styler) {
      this.styler = styler;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
      Checks.checkParameter(this.styler, "this$0");
      Checks.checkParameter(v, "v");
      Checks.checkParameter(insets, "insets");
      if (Build.VERSION.SDK_INT >= 28) {
         f5.e_2.i(v);
      }

      return insets.consumeSystemWindowInsets();
   }
}
