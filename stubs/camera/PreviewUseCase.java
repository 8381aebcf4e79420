// Stand-in for CameraX's Preview use case (a device: plain).
package camera;

public final class PreviewUseCase extends UseCaseBase {
    public static final PreviewDefaults DEFAULTS = new PreviewDefaults();
}
