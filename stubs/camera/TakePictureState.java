// Stand-in for ImageCapture's TakePictureState.
package camera;

public final class TakePictureState {
    public boolean torchOpened;
}
