// Stand-in for Compose's Modifier (no layout: a modifier is only the chain of its parts).
package modifier;

public interface UiModifier {
    /**
     * Chains even the empty modifier; Compose returns this for it.
     */
    default UiModifier then(UiModifier other) {
        return new Chain(this, other);
    }

    record Chain(UiModifier outer, UiModifier inner) implements UiModifier {
    }
}
