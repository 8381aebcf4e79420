// Stand-in for Compose's platform locale: wraps a java.util.Locale.
package androidx.compose.ui.text.intl;

public final class AndroidLocale {
    public final java.util.Locale locale;

    public AndroidLocale(java.util.Locale locale) {
        this.locale = locale;
    }
}
