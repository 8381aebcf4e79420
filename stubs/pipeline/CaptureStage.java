// Stand-in for CameraX's CaptureStage: the options of one capture of a bundle.
package pipeline;

import java.util.Map;

public final class CaptureStage {
    public final Map<ConfigOption, Object> options;

    public CaptureStage(Map<ConfigOption, Object> options) {
        this.options = options;
    }
}
