// Stand-in for Compose's platform locale delegate: the current locale list and language-tag parsing.
package m2;

public interface f_2 {
    e_2 a();

    a_2 e(String languageTag);
}
