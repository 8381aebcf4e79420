// Stand-in for CameraX's CameraControl (a device: plain): each request is captured at once.
package camera;

import concurrent.PendingResult;
import helpers.FutureUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import pipeline.CaptureConfig;

public final class CameraControlHandle {
    public final List<CaptureConfig> submitted = new ArrayList<>();
    public boolean torch;

    public PendingResult enableTorch(boolean on) {
        torch = on;
        // Succeeds at once; CameraX's future waits for the torch.
        return FutureUtils.immediate(null);
    }

    // A request's frame goes to its surfaces, then to its capture callbacks.
    public void submitRequests(List<CaptureConfig> requests) {
        submitted.addAll(requests);
        for (CaptureConfig request : requests) {
            for (Consumer<Object> surface : request.surfaces) {
                surface.accept(request);
            }
            for (Consumer<Object> callback : request.captureCallbacks) {
                callback.accept(request);
            }
        }
    }
}
