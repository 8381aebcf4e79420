// Stand-in for a cancellable handle (cancel).
package lc;

public interface d0_2 {
    void cancel();
}
