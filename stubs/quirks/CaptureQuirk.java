// Stand-in for a CameraX image-capture quirk (a device: plain).
package quirks;

public final class CaptureQuirk {
}
