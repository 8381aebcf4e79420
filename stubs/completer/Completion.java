// Stand-in for CallbackToFutureAdapter.Completer: sets the future its resolver was handed.
package completer;

import concurrent.PendingResult;

public final class Completion {
    public final PendingResult future = new PendingResult();
    public final CancellationSignal cancellationFuture = new CancellationSignal();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }
}
