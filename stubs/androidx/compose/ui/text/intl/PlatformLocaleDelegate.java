// Stand-in for Compose's platform locale delegate: the current locale list and language-tag parsing.
package androidx.compose.ui.text.intl;

public interface PlatformLocaleDelegate {
    LocaleList getCurrent();

    AndroidLocale parseLanguageTag(String languageTag);
}
