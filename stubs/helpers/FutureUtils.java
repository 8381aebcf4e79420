// Stand-in for CameraX's Futures helpers, handing the work on to CompletableFuture.
package helpers;

import concurrent.PendingResult;
import futures.AsyncTransform;
import futures.ChainedFuture;
import futures.ImmediateFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class FutureUtils {
    public static ImmediateFuture immediate(Object value) {
        ImmediateFuture future = new ImmediateFuture();
        future.complete(value);
        return future;
    }

    public static <F extends PendingResult> F follow(CompletableFuture<?> source, F target) {
        source.whenComplete((v, t) -> {
            if (t != null) {
                target.completeExceptionally(t);
            } else {
                target.complete(v);
            }
        });
        return target;
    }

    public static ChainedFuture transform(PendingResult input, Function<Object, Object> function, Executor executor) {
        return transformAsync(input, v -> immediate(function.apply(v)), executor);
    }

    public static ChainedFuture transformAsync(PendingResult input, AsyncTransform function, Executor executor) {
        // Cancelling the output does not reach the input here, unlike CameraX's Futures, which
        // pass cancellation on.
        ChainedFuture output = new ChainedFuture();
        input.whenCompleteAsync((v, t) -> {
            if (t != null) {
                output.completeExceptionally(t);
                return;
            }
            try {
                follow(function.apply(v), output);
            } catch (RuntimeException e) {
                output.completeExceptionally(e);
            }
        }, executor);
        return output;
    }

    public static void addCallback(PendingResult future, BiConsumer<Object, Throwable> callback, Executor executor) {
        future.whenCompleteAsync(callback, executor);
    }
}
