// Stand-in for androidx's Preconditions.checkState.
package validation;

public final class Require {
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
