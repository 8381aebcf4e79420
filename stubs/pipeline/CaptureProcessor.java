// Stand-in for CameraX's CaptureProcessor (a device: plain, identity only).
package pipeline;

public final class CaptureProcessor {
}
