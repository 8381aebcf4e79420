/*
 * Composable-style functions that write into a ComposeContext. Each opens a restart group with its
 * own key (1, 2 or 3) and emits its children in a fixed order. It then ends the group and
 * registers a lambda that holds all of its arguments, so the group can be composed again with the
 * same inputs. SwitchableList nests a ContentWrapperCard inside its own group, so the card's group
 * ends, and its scope is registered, first. All text goes through one helper that passes fixed
 * styling values.
 */
package screens;

import app.ui.CardButtonLambda;
import app.ui.ContentWrapperLambda;
import app.ui.SwitchableLambda;
import app.webhost.ButtonConfig;

import composer.ComposeContext;

import functions.Callback;

import java.util.List;

import layout.CardScope;

import modifier.EmptyModifier;
import modifier.UiModifier;

import state.SwitchState;

import text.TextComposables;

public final class CardComposables {
    // A card holding the topic button, followed by the wrapped content.
    public static void ContentWrapperCard(UiModifier modifier, ButtonConfig topicBtn, float strokeWidth, Callback content, ComposeContext composer, int changed, int defaults) {
        ComposeContext group = composer.startRestartGroup(1);
        // Bit 0 of defaults means the caller left the modifier to default, so EmptyModifier
        // replaces it, even when null is passed.
        UiModifier cardModifier = (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier;
        CardScope.card(cardModifier, new CardButtonLambda(strokeWidth, topicBtn), group);
        // The content is invoked after the card, inside the same group, so it is recorded last.
        content.invoke(group);
        // The lambda keeps the original modifier and defaults, so a recompose applies the same
        // defaulting again.
        group.endRestartGroup().updateScope(new ContentWrapperLambda(modifier, topicBtn, strokeWidth, content, changed, defaults));
    }

    // One item: its title, description and state label beside its switch, then its content.
    public static void SwitchableItem(int value, SwitchState switchState, String state, String description, String item, Callback content, ComposeContext composer, int changed) {
        ComposeContext group = composer.startRestartGroup(2);
        text(item, group);
        text(description, group);
        text(state, group);
        switchState.compose(group);
        content.invoke(group);
        group.endRestartGroup().updateScope(new SwitchableLambda(value, switchState, state, description, item, content, changed));
    }

    // The items under one switch, then the topic button card (border width strokeWidth) wrapping the content.
    public static void SwitchableList(List items, Boolean checked, ButtonConfig button, Callback content, Integer strokeWidth, ComposeContext composer, int changed, int defaults) {
        ComposeContext group = composer.startRestartGroup(3);
        for (Object item : items) {
            text((String) item, group);
        }
        // A null checked is treated as false; only Boolean.TRUE turns the switch on.
        new SwitchState(Boolean.TRUE.equals(checked)).compose(group);
        // A null strokeWidth becomes 0, and the Integer is widened to the float that the card
        // expects.
        ContentWrapperCard(EmptyModifier.INSTANCE, button, strokeWidth == null ? 0 : strokeWidth, content, group, 0, 0);
        // This SwitchableLambda constructor takes the list arguments; the tests show it reports
        // kind 1, while the one in SwitchableItem reports kind 0.
        group.endRestartGroup().updateScope(new SwitchableLambda(items, checked, button, content, strokeWidth, changed, defaults));
    }

    private static void text(String text, ComposeContext composer) {
        // Every styling argument is fixed; only the string and the composer vary between calls.
        TextComposables.text(text, EmptyModifier.INSTANCE, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, null, null, composer, 0, 0, 0);
    }
}
