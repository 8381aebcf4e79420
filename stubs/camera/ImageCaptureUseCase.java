// Stand-in for CameraX's ImageCapture use case (a device: plain).
package camera;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import pipeline.CaptureConfig;
import pipeline.CaptureProcessor;

public final class ImageCaptureUseCase extends UseCaseBase {
    public static final ImageCaptureDefaults DEFAULTS = new ImageCaptureDefaults();
    public final ExecutorService executor;
    public final ImageReaderHandle imageReader = new ImageReaderHandle();
    public final AtomicReference<Integer> flashModeRef = new AtomicReference<>();
    public final SessionCaptureCallback resultListener = new SessionCaptureCallback();
    public final SessionCaptureCallback sessionCallback = new SessionCaptureCallback();
    public final CaptureConfig captureConfig = new CaptureConfig(2, Map.of(), List.of(), List.of());
    public final CaptureConfig sessionConfig = new CaptureConfig(1, Map.of(), List.of(), List.of());
    // 2 is flash off
    public int flashMode = 2;
    public boolean useTorchFlash;
    public ProcessingNode processingNode;
    public CaptureProcessor captureProcessor;
    public int maxCaptureStages = 1;
    public CaptureBundle captureBundle;

    public ImageCaptureUseCase(ExecutorService executor) {
        this.executor = executor;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public CaptureBundle getCaptureBundle(CaptureBundle fallback) {
        return captureBundle != null ? captureBundle : fallback;
    }
}
