// Stand-in for the Kotlin runtime's Iterable view of a sequence (asIterable).
package ta;

import java.util.Iterator;

public final class v_2 implements Iterable<kb.g_2> {
    private final Iterable<kb.g_2> source;

    public v_2(int kind, Iterable<kb.g_2> source) {
        this.source = source;
    }

    @Override
    public Iterator<kb.g_2> iterator() {
        return source.iterator();
    }
}
