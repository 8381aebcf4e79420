/*
 * Stores the arguments of one ContentWrapperCard call so the composer can restart it. Invoking it
 * with a composer runs the card again with the same modifier, button, stroke width and content.
 * The saved changed flags are ORed with 1 and passed through ChangedFlags.update, and the saved
 * defaults are passed unchanged.
 */
package app.ui;

import app.webhost.ButtonConfig;

import composer.ComposeContext;

import core.LambdaBase;

import functions.BinaryFunction;
import functions.Callback;

import helpers.ChangedFlags;

import modifier.UiModifier;

import screens.CardComposables;

import unit.UnitValue;

public final class ContentWrapperLambda extends LambdaBase implements BinaryFunction {
    public final Callback $content;
    public final UiModifier $modifier;
    public final float $strokeWidth;
    public final ButtonConfig $topicBtn;
    public final int $$changed;
    public final int $$default;

    public ContentWrapperLambda(UiModifier modifier, ButtonConfig topicBtn, float strokeWidth, Callback content, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$topicBtn = topicBtn;
        this.$strokeWidth = strokeWidth;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((ComposeContext) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(ComposeContext composer, int changed) {
        // The changed argument of this method is not used; only the flags captured at construction
        // reach the card.
        CardComposables.ContentWrapperCard(this.$modifier, this.$topicBtn, this.$strokeWidth, this.$content, composer, ChangedFlags.update(this.$$changed | 1), this.$$default);
    }
}
