// Stand-in for CameraX's init resolver (a device: plain, nothing to open).
package camera;

import android.content.Context;
import completer.Completion;
import completer.FutureResolver;

public final class InitTask implements FutureResolver {
    private final CameraRuntime runtime;

    public InitTask(CameraRuntime runtime, Context context, int kind) {
        this.runtime = runtime;
    }

    @Override
    public String attachCompleter(Completion completion) {
        synchronized (runtime.initLock) {
            runtime.initState = 3;
        }
        completion.set(null);
        return "CameraX initInternal";
    }
}
