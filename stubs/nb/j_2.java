// Stand-in for the Kotlin runtime's string helpers (StringsKt): split, ranges, contains, isBlank.
package nb;

import java.util.ArrayList;
import java.util.List;

import kb.g_2;

public final class j_2 {
    // The ranges between the delimiters (an empty delimiter matches between every two characters).
    public static c_2 J(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        String s = text.toString();
        List<g_2> ranges = new ArrayList<>();
        int start = 0;
        int from = 0;
        while (limit == 0 || ranges.size() < limit - 1) {
            String hit = null;
            int at = from;
            while (hit == null && at <= s.length()) {
                for (String delimiter : delimiters) {
                    if (s.regionMatches(ignoreCase, at, delimiter, 0, delimiter.length())) {
                        hit = delimiter;
                        break;
                    }
                }
                at += hit == null ? 1 : 0;
            }
            if (hit == null) {
                break;
            }
            ranges.add(new g_2(start, at - 1));
            start = at + hit.length();
            from = hit.isEmpty() ? start + 1 : start;
        }
        ranges.add(new g_2(start, s.length() - 1));
        return new c_2(ranges);
    }

    public static List Q(int limit, CharSequence text, String delimiter, boolean ignoreCase) {
        List<String> parts = new ArrayList<>();
        for (g_2 range : J(text, new String[]{delimiter}, ignoreCase, limit)) {
            parts.add(V(text, range));
        }
        return parts;
    }

    public static String V(CharSequence text, g_2 range) {
        return text.subSequence(range.first, range.last + 1).toString();
    }

    public static boolean u(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean v(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    public static boolean F(CharSequence text) {
        return text.toString().isBlank();
    }
}
