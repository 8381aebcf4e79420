// Stand-in for Compose's platform locale: wraps a java.util.Locale.
package m2;

import java.util.Locale;

public final class a_2 {
    public final Locale locale;

    public a_2(Locale locale) {
        this.locale = locale;
    }
}
