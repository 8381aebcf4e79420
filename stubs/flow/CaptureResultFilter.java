// Stand-in for ImageCapture's capture-result check (a device: plain, no AE state; any result will do).
package flow;

import camera.ImageCaptureUseCase;
import java.util.function.Predicate;

public final class CaptureResultFilter implements Predicate<Object> {
    public CaptureResultFilter(ImageCaptureUseCase capture) {
    }

    @Override
    public boolean test(Object captureResult) {
        return true;
    }
}
