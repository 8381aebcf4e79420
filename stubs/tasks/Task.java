// Stand-in for Play services' Task: a finished call whose failure listeners are told of.
package tasks;

public final class Task {
    public final Exception failure;

    public Task(Exception failure) {
        this.failure = failure;
    }

    public Task addOnFailureListener(FailureListener listener) {
        if (failure != null) {
            // Runs at once here; Play services posts to the main thread.
            listener.onFailure(failure);
        }
        return this;
    }
}
