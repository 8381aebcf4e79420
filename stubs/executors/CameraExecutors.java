// Stand-in for CameraX's CameraXExecutors.
package executors;

import android.os.Handler;
import android.os.Looper;
import scheduling.ExecutorHandle;

public final class CameraExecutors {
    public static ExecutorHandle directExecutor() {
        return Runnable::run;
    }

    public static ExecutorHandle mainThreadExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
