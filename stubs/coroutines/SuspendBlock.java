// Stand-in for the Kotlin runtime's compiled suspend lambda (SuspendLambda).
package coroutines;

import continuations.ContinuationHandle;

public abstract class SuspendBlock extends ContinuationBase {
    public final int arity;

    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract ContinuationHandle create(Object scope, ContinuationHandle completion);
}
