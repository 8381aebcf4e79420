// Stand-in for ImageCapture's pre/post-capture steps (a device: plain, no 3A to wait on).
package camera;

import concurrent.PendingResult;
import futures.AsyncTransform;
import helpers.FutureUtils;

public final class TakePictureStep implements AsyncTransform {
    public TakePictureStep(ImageCaptureUseCase capture, TakePictureState state, int kind) {
    }

    @Override
    public PendingResult apply(Object input) {
        return FutureUtils.immediate(null);
    }
}
