// Stand-in for Compose's size modifiers (no layout: fillMaxWidth only marks the chain).
package layout;

import modifier.UiModifier;

public final class SizeModifiers implements UiModifier {
    private static final SizeModifiers FILL_MAX_WIDTH = new SizeModifiers();

    public static UiModifier fillMaxWidth(UiModifier modifier) {
        return modifier.then(FILL_MAX_WIDTH);
    }
}
