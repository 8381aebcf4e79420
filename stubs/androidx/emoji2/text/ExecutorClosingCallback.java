// Stand-in for emoji2's loader-callback wrapper: passes the result on, then shuts the load executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;
import shared.LoaderCallback;

public final class ExecutorClosingCallback {
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorClosingCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * Only onLoaded exists; emoji2's wrapper also shuts down in onFailed.
     */
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }
}
