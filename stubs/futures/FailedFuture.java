// Stand-in for CameraX's ImmediateFuture.ImmediateFailedFuture.
package futures;

public final class FailedFuture extends ImmediateFuture {
    public FailedFuture(Throwable failure) {
        completeExceptionally(failure);
    }
}
