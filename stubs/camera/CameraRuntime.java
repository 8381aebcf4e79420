// Stand-in for the CameraX instance: its init lock and state (1 not started, 2 starting, 3 started).
package camera;

public final class CameraRuntime {
    public final Object initLock = new Object();
    public int initState = 1;
}
