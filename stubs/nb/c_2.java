// Stand-in for the Kotlin runtime's sequence of delimited ranges of a string.
package nb;

import java.util.Iterator;
import java.util.List;

public final class c_2 implements Iterable<kb.g_2> {
    final List<kb.g_2> ranges;

    c_2(List<kb.g_2> ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<kb.g_2> iterator() {
        return ranges.iterator();
    }
}
