// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException.
package pipeline;

public final class SurfaceClosedException extends Exception {
    public final ClosableSurface surface;

    public SurfaceClosedException(ClosableSurface surface, String message) {
        super(message);
        this.surface = surface;
    }
}
