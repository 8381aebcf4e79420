// Stand-in for CameraX's Logger, handing on to android.util.Log.
package helpers;

import android.util.Log;

public final class Logging {
    public static void debug(String tag, String message, Throwable failure) {
        Log.d(tag, message, failure);
    }
}
