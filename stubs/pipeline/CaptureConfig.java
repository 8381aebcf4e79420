// Stand-in for CameraX's CaptureConfig (a device: plain): a capture request.
package pipeline;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class CaptureConfig {
    public static final ConfigOption DEFAULT_OPTION = new ConfigOption();
    public final int templateType;
    public final Map<ConfigOption, Object> implementationOptions;
    public final List<Consumer<Object>> captureCallbacks;
    public final List<Consumer<Object>> surfaces;

    public CaptureConfig(int templateType, Map<ConfigOption, Object> implementationOptions, List<Consumer<Object>> captureCallbacks, List<Consumer<Object>> surfaces) {
        this.templateType = templateType;
        this.implementationOptions = implementationOptions;
        this.captureCallbacks = captureCallbacks;
        this.surfaces = surfaces;
    }
}
