// Stand-in for CameraX's ListFuture: the list of its futures' results once all are done.
package futures;

import concurrent.PendingResult;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public final class ListFuture extends PendingResult {
    /**
     * Ignores allMustSucceed, so one failure fails all; CameraX's false mode puts null instead.
     */
    public ListFuture(List<CompletableFuture<?>> futures, boolean allMustSucceed, Executor executor) {
        CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).whenCompleteAsync((v, t) -> {
            if (t != null) {
                completeExceptionally(t.getCause());
            } else {
                complete(futures.stream().map(CompletableFuture::join).collect(Collectors.toList()));
            }
        }, executor);
    }
}
