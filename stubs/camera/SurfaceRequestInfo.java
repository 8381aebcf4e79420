// Stand-in for CameraX's SurfaceRequest (a device: plain): done with a given surface at once.
package camera;

import android.graphics.Rect;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class SurfaceRequestInfo {
    public Rect cropRect;
    public Surface surface;

    public void setCropRect(Rect rect) {
        cropRect = rect;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        this.surface = surface;
        // CameraX reports only after the surface's release.
        executor.execute(() -> resultListener.accept(surface));
    }
}
