// Stand-in for CameraX's ImageReaderProxy (a device: plain): hands each image to its listener.
package camera;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ImageReaderHandle implements Consumer<Object> {
    private Consumer<Object> listener;
    private Executor executor;

    public void setOnImageAvailableListener(Consumer<Object> listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void accept(Object image) {
        executor.execute(() -> listener.accept(image));
    }
}
