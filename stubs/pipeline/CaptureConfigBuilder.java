// Stand-in for CameraX's CaptureConfig.Builder.
package pipeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class CaptureConfigBuilder {
    public int templateType;
    public final Map<ConfigOption, Object> options = new HashMap<>();
    public final List<Consumer<Object>> callbacks = new ArrayList<>();
    public final Set<Consumer<Object>> sessionCallbacks = new LinkedHashSet<>();
    public final List<Consumer<Object>> surfaces = new ArrayList<>();

    public void addImplementationOptions(Map<ConfigOption, Object> options) {
        this.options.putAll(options);
    }

    public void addCallbacks(List<Consumer<Object>> callbacks) {
        this.callbacks.addAll(callbacks);
    }

    public CaptureConfig build() {
        List<Consumer<Object>> all = new ArrayList<>(callbacks);
        all.addAll(sessionCallbacks);
        // Options and surfaces are shared, not copied as in CameraX.
        return new CaptureConfig(templateType, options, all, surfaces);
    }
}
