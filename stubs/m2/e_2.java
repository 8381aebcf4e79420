// Stand-in for Compose's LocaleList: a list of locales.
package m2;

import java.util.List;

public final class e_2 {
    public final List items;

    public e_2(List items) {
        this.items = items;
    }
}
