// Stand-in for the Kotlin runtime's Continuation: where a suspended call's result goes.
package continuations;

public interface ContinuationHandle {
    void resumeWith(Object result);
}
