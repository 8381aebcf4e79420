// Stand-in for androidx.core's shouldShowRequestPermissionRationale: hands on to the platform.
package permissions;

import android.app.Activity;

public final class PermissionRationale {
    private PermissionRationale() {
    }

    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
