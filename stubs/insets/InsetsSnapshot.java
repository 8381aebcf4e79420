// Stand-in for androidx.core's WindowInsetsCompat: hands on to the platform's WindowInsets.
package insets;

import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The type is a WindowInsets.Type mask, e.g. 8 for the keyboard. */
        public boolean isVisible(int type) {
            return insets.isVisible(type);
        }
    }
}
