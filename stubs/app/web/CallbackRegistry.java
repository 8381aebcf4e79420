// Stand-in for Camera2CameraImpl's session callback registry.
package app.web;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CallbackRegistry {
    public final Set<Object> callbacks = new LinkedHashSet<>();
    public final Map<Object, Executor> executors = new HashMap<>();
}
