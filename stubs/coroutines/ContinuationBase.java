// Stand-in for the Kotlin runtime's compiled suspend function state (BaseContinuationImpl).
package coroutines;

import continuations.ContinuationHandle;

public abstract class ContinuationBase implements ContinuationHandle {
    /** Returned by a suspend function that will resume later through its continuation. */
    public static final Object SUSPENDED = new Object();

    public final ContinuationHandle completion;

    public ContinuationBase(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (RuntimeException e) {
            // Kotlin would pass this on as a failed Result.
            outcome = e;
        }
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
