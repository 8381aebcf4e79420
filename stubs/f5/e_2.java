// Stand-in for androidx.core's window helper that keeps a view's layout fullscreen when insets change.
package f5;

import android.view.View;

public final class e_2 {
    private e_2() {
    }

    public static void i(View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
