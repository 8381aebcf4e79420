// Stand-in for Compose's LocaleList: a list of locales.
package androidx.compose.ui.text.intl;

import java.util.List;

public final class LocaleList {
    public final List items;

    public LocaleList(List items) {
        this.items = items;
    }
}
