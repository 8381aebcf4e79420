// Stand-in for CameraX's Camera2CameraImpl (a device: plain).
package app.web;

public final class CameraImpl {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
