// Stand-in for Compose's Text composable (renderer: plain): records the text and its colour.
package text;

import composer.ComposeContext;
import composer.ComposeContextImpl;
import modifier.UiModifier;
import textstyle.TextAlignment;

public final class TextComposables {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines, Object onLayout, Object style, ComposeContext composer, int changed, int changed1, int defaults) {
        ((ComposeContextImpl) composer).record(text, color);
    }
}
