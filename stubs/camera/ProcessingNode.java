// Stand-in for CameraX's capture processing node (a device: plain): takes the bundle to merge.
package camera;

public final class ProcessingNode {
    public final String tagKey = Integer.toString(hashCode());
    public CaptureBundle captureBundle;

    public void setCaptureBundle(CaptureBundle bundle) {
        captureBundle = bundle;
    }
}
