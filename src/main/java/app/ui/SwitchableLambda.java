/*
 * Acts as a restart lambda for the two switchable composables in CardComposables. Each constructor
 * stores one call's arguments in the shared Object fields and fixes kind, and invoking with a
 * composer replays the matching call. The generic invoke only unboxes the flags and forwards to
 * the typed invoke, which is where kind is actually checked.
 */
package app.ui;

import app.webhost.ButtonConfig;

import composer.ComposeContext;

import core.LambdaBase;

import functions.BinaryFunction;
import functions.Callback;

import helpers.ChangedFlags;

import java.util.List;

import screens.CardComposables;

import state.SwitchState;

import unit.UnitValue;

public final class SwitchableLambda extends LambdaBase implements BinaryFunction {
    public final int $$changed;
    public final Object $description;
    public final Object $modifier;
    public final Object $state;
    public final Object $switchableItem;
    public final Callback $content;
    public final int $$changed1;
    // 0 restarts the single switchable item, 1 the switchable list
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * In the item form, value is stored in $$changed and passed as the first argument, while the
     * changed flags are stored in $$changed1.
     */
    public SwitchableLambda(int value, SwitchState switchState, String state, String description, String item, Callback content, int changed) {
        super(2);
        this.$$changed = value;
        this.$modifier = switchState;
        this.$state = state;
        this.$description = description;
        this.$switchableItem = item;
        this.$content = content;
        this.$$changed1 = changed;
        this.kind = 0;
    }

    /**
     * Fields are cast back to the types their constructor stored, so what a field holds depends on
     * kind. For example, $modifier is a SwitchState for the item and a List for the list.
     */
    public final void invoke(ComposeContext composer, int changed) {
        switch (this.kind) {
            case 0:
                CardComposables.SwitchableItem(this.$$changed, (SwitchState) this.$modifier, (String) this.$state, (String) this.$description, (String) this.$switchableItem, this.$content, composer, ChangedFlags.update(this.$$changed1 | 1));
                return;
            default:
                // For the list, $$changed holds the changed flags, ORed with 1 here, and
                // $$changed1 holds the defaults mask. This is the reverse of the item form's
                // layout.
                CardComposables.SwitchableList((List) this.$modifier, (Boolean) this.$state, (ButtonConfig) this.$description, this.$content, (Integer) this.$switchableItem, composer, ChangedFlags.update(this.$$changed | 1), this.$$changed1);
                return;
        }
    }

    public SwitchableLambda(List list, Boolean bool, ButtonConfig button, Callback content, Integer num, int changed, int defaults) {
        super(2);
        this.$modifier = list;
        this.$state = bool;
        this.$description = button;
        this.$content = content;
        this.$switchableItem = num;
        this.$$changed = changed;
        this.$$changed1 = defaults;
        this.kind = 1;
    }
}
