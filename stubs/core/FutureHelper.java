// Stand-in for CallbackToFutureAdapter.getFuture.
package core;

import completer.Completion;
import completer.FutureResolver;
import concurrent.PendingResult;
import java.util.concurrent.CancellationException;

public final class FutureHelper {
    public static PendingResult resolve(FutureResolver resolver) {
        Completion completion = new Completion();
        completion.future.whenComplete((v, t) -> {
            if (t instanceof CancellationException) {
                completion.cancellationFuture.complete(null);
            }
        });
        try {
            // The returned tag is dropped; the real adapter uses it in toString.
            resolver.attachCompleter(completion);
        } catch (RuntimeException e) {
            completion.setException(e);
        }
        return completion.future;
    }
}
