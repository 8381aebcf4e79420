// Stand-in for Compose's Color(Int): the colour as an unsigned ARGB long.
package androidx.compose.ui.graphics;

public final class a_2 {
    public static long b(int argb) {
        return argb & 0xFFFFFFFFL;
    }
}
