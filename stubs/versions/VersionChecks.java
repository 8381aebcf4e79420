// Stand-in for androidx.core's BuildCompat: hands on to the platform's SDK level.
package versions;

import android.os.Build;

public final class VersionChecks {
    private VersionChecks() {
    }

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
