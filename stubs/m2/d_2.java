// Stand-in for Compose's Locale: wraps a platform locale.
package m2;

public final class d_2 {
    public final a_2 platformLocale;

    public d_2(a_2 platformLocale) {
        this.platformLocale = platformLocale;
    }
}
