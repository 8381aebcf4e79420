// Stand-in for Compose's Color(Int): the colour as an unsigned ARGB long.
package androidx.compose.ui.graphics;

public final class ColorKt {
    /**
     * Compose keeps the ARGB in the upper 32 bits; this keeps it low.
     */
    public static long Color(int argb) {
        return argb & 0xFFFFFFFFL;
    }
}
