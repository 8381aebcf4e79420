// Stand-in for a Compose platform helper: lets the window's layout reach into the display cutout.
package androidx.compose.ui.platform;

import android.view.WindowManager;

public final class k2_2 {
    private k2_2() {
    }

    public static void u(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
