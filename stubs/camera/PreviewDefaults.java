// Stand-in for CameraX's Preview.Defaults.
package camera;

public final class PreviewDefaults {
}
