// Stand-in for the Kotlin runtime's IntRange (first and last inclusive).
package kb;

public final class g_2 {
    public final int first;
    public final int last;

    public g_2(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
