/*
 * Checks on each pre-draw pass whether the soft keyboard is showing, by comparing the root view's
 * height with the display height. When the state changes, it hides the bottom navigation and
 * floating buttons, or shows them again. The one-element keyboardState array is shared with the
 * creator and holds the last decision, so work is done only on a transition.
 */
package app.webhost;

import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.web2native.MainActivity;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnPreDrawListener {

   public final MainActivity activity;
   public final View rootView;
   /**
    * Element 0 is null before the first pass, which forces that first pass to apply a state.
    */
   public final Boolean[] keyboardState;

   public KeyboardLayoutListener(MainActivity activity, View rootView, Boolean[] keyboardState) {
      this.activity = activity;
      this.rootView = rootView;
      this.keyboardState = keyboardState;
   }

   @Override
   public final boolean onPreDraw() {
      WebView webView = MainActivity.mainWebView;
      MainActivity activity = this.activity;
      activity.getClass();
      int viewHeight = rootView.getHeight();
      int displayHeight = activity.getResources().getDisplayMetrics().heightPixels;
      // The keyboard counts as visible when the gap exceeds 15 percent of the display height: with
      // a 2000 px display and a 1600 px root, the gap of 400 exceeds 300.
      boolean isKeyboardVisible = displayHeight - viewHeight > displayHeight * 0.15;
      Boolean lastState = keyboardState[0];
      if (lastState == null || lastState.booleanValue() != isKeyboardVisible) {
         keyboardState[0] = isKeyboardVisible;
         if (isKeyboardVisible) {
            if (MainActivity.navigationBar != null && MainActivity.navigationBar.getVisibility() == 0) {
               MainActivity.navigationBar.setVisibility(4);
               activity.setNavigationVisible(Boolean.FALSE);
            }

            if (null != activity.floatingButton
                    && null != activity.floatingMenu
                    && activity.floatingButton.getVisibility() == 0) {
               activity.floatingButton.setVisibility(View.GONE);
            }

            // The secondary button is touched only when the floating menu also exists; returning
            // early here still lets drawing proceed.
            if (null == activity.secondaryButton
                    || null == activity.floatingMenu
                    || activity.secondaryButton.getVisibility() != 0) {
               return true;
            }

            activity.secondaryButton.setVisibility(View.GONE);
         } else {
            if (MainActivity.navigationBar != null && MainActivity.navigationBar.getVisibility() != 0) {
               MainActivity.navigationBar.setVisibility(0);
               activity.setNavigationVisible(Boolean.TRUE);
            }

            if (null != activity.floatingButton
                    && null != activity.floatingMenu
                    && activity.floatingButton.getVisibility() != 0) {
               activity.floatingButton.setVisibility(View.VISIBLE);
            }

            if (null == activity.secondaryButton
                    || null == activity.floatingMenu
                    || activity.secondaryButton.getVisibility() == 0) {
               return true;
            }

            activity.secondaryButton.setVisibility(View.VISIBLE);
         }
      }

      // Returning true always lets the current frame draw.
      return true;
   }
}
