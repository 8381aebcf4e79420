// Stand-in for CameraX's UseCase (a device: plain).
package camera;

import android.graphics.Rect;

public class UseCaseBase {
    private final CameraControlHandle cameraControl = new CameraControlHandle();
    public Rect viewPortRect;

    public CameraControlHandle getCameraControl() {
        return cameraControl;
    }
}
