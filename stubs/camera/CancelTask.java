// Stand-in for CameraX's lambda that cancels a future.
package camera;

import java.util.concurrent.Future;

public final class CancelTask implements Runnable {
    private final Future<?> future;

    public CancelTask(Future<?> future, int kind) {
        this.future = future;
    }

    @Override
    public void run() {
        future.cancel(true);
    }
}
