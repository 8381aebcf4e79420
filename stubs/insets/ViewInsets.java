// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package insets;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyInsets(v, new InsetsSnapshot(insets)).impl.insets);
    }
}
