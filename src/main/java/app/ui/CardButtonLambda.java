/*
 * Renders a card's button label as composable text. The lambda captures a stroke width and a
 * ButtonConfig. When invoked with a card scope, a composer and changed flags, it either draws the
 * label or lets the composer skip the group.
 */
package app.ui;

import android.graphics.Color;

import app.webhost.ButtonConfig;

import composer.ComposeContext;
import composer.ComposeContextImpl;

import core.LambdaBase;

import functions.TernaryFunction;

import layout.CardScope;
import layout.PaddingSpec;
import layout.SizeModifiers;

import modifier.EmptyModifier;
import modifier.UiModifier;

import text.TextComposables;

import textstyle.TextAlignment;

import unit.UnitValue;

public final class CardButtonLambda extends LambdaBase implements TernaryFunction {
    public final ButtonConfig $button;
    public final float $strokeWidth;

    public CardButtonLambda(float strokeWidth, ButtonConfig button) {
        super(3);
        this.$button = button;
        this.$strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((CardScope) obj, (ComposeContext) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(CardScope Card, ComposeContext composer, int changed) {
        // The body is skipped only when the flags masked with 81 equal 16 and the composer also
        // reports that it is skipping. In every other case the text is emitted again.
        if ((changed & 81) != 16 || !((ComposeContextImpl) composer).isSkipping()) {
            UiModifier padding = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE).then(new PaddingSpec(0, this.$strokeWidth, 0, this.$strokeWidth));
            String cardBtnTxt = this.$button.text;
            // A null label falls back to a fixed placeholder, so the text call always gets a
            // string.
            if (cardBtnTxt == null) {
                cardBtnTxt = "Btn Text";
            }
            // Color.parseColor throws IllegalArgumentException for a string it does not recognize,
            // so button.color must hold a valid color such as #1A73E8.
            long textColor = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor(this.$button.color));
            TextComposables.text(cardBtnTxt, padding, textColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, null, null, composer, 0, 0, 65016);
            return;
        }
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.skipToGroupEnd();
    }
}
