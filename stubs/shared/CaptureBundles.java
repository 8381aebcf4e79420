// Stand-in for CameraX's CaptureBundles.
package shared;

import camera.CaptureBundle;
import java.util.List;
import java.util.Map;
import pipeline.CaptureStage;

public final class CaptureBundles {
    public static CaptureBundle singleDefault() {
        return new CaptureBundle(List.of(new CaptureStage(Map.of())));
    }
}
