// Stand-in for a library value that LottieLoaderFactory creates and drops; nothing is called on it.
package a8;

public final class r8_2 {
    public final int value;

    public r8_2(int value) {
        this.value = value;
    }
}
