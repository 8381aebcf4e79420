// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (a device: plain, identity only).
package app.web;

public final class CaptureSessionBase {
}
