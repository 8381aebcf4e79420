// Stand-in for CameraX's CaptureBundle: the stages of one picture.
package camera;

import java.util.List;
import pipeline.CaptureStage;

public final class CaptureBundle {
    public final List<CaptureStage> stages;

    public CaptureBundle(List<CaptureStage> stages) {
        this.stages = stages;
    }
}
