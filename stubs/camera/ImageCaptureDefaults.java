// Stand-in for CameraX's ImageCapture.Defaults.
package camera;

public final class ImageCaptureDefaults {
}
