// Stand-in for androidx.core's text direction heuristics: the algorithm that gives the direction of
// the first strong character (1 LTR, 0 RTL, 2 none).
package androidx.core.text;

public final class TextDirectionHeuristicsCompat {
    public interface TextDirectionAlgorithm {
        int checkRtl(CharSequence text, int count);
    }
}
