// Stand-in for a coroutine scope (kotlinx.coroutines CoroutineScope): launches blocks on its executor.
package scopes;

import functions.BinaryFunction;

import java.util.concurrent.Executor;

public final class TaskScope {
    public final Executor executor;

    public TaskScope(Executor executor) {
        this.executor = executor;
    }

    public void launch(BinaryFunction block) {
        executor.execute(() -> block.invoke(this, null));
    }
}
