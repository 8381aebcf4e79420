// Stand-in for Material's Card and its content scope (renderer: plain; the card composes its content).
package layout;

import composer.ComposeContext;
import functions.TernaryFunction;
import modifier.UiModifier;

public final class CardScope {
    public static final CardScope INSTANCE = new CardScope();

    /**
     * Ignores modifier, unlike Material's Card, which applies it.
     */
    public static void card(UiModifier modifier, TernaryFunction content, ComposeContext composer) {
        content.invoke(INSTANCE, composer, 0);
    }
}
