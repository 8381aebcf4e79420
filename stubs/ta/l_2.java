// Stand-in for the Kotlin runtime's collectionSizeOrDefault.
package ta;

import java.util.Collection;

public final class l_2 {
    public static int F(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }
}
