// Stand-in for CameraX's DeviceQuirks (a device: plain, it has no quirks).
package quirks;

import java.util.Map;

public final class DeviceQuirks {
    public static final Map<Class<?>, Object> QUIRKS = Map.of();
}
