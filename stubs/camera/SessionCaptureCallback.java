// Stand-in for CameraX's session capture callback (a device: plain): a capture result completes the waits its filter lets through.
package camera;

import concurrent.PendingResult;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class SessionCaptureCallback implements Consumer<Object> {
    private final Map<Predicate<Object>, PendingResult> waits = new ConcurrentHashMap<>();

    // timeout 0 is none
    public PendingResult await(Predicate<Object> filter, long timeoutMs, Object fallback) {
        // Never times out; CameraX then completes with the fallback.
        PendingResult result = new PendingResult();
        waits.put(filter, result);
        return result;
    }

    @Override
    public void accept(Object captureResult) {
        waits.entrySet().removeIf(w -> w.getKey().test(captureResult) && w.getValue().complete(captureResult));
    }
}
