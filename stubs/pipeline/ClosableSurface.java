// Stand-in for CameraX's DeferrableSurface (a device: plain, identity only).
package pipeline;

public final class ClosableSurface {
}
