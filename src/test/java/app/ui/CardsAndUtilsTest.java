/*
 * Robolectric tests. The first test composes each card function into a recording
 * ComposeContextImpl and compares the recorded sequence. It then replays the last registered
 * restart scope into a fresh context and expects the same sequence. The second test uses
 * AppUtils.INSTANCE as both a text direction algorithm and a locale delegate, and checks that the
 * install-id file holds a UUID.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.support.AppUtils;
import app.webhost.ButtonConfig;

import androidx.compose.ui.text.intl.PlatformLocaleDelegate;
import androidx.core.text.TextDirectionHeuristicsCompat;

import composer.ComposeContextImpl;

import functions.BinaryFunction;
import functions.Callback;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import modifier.EmptyModifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screens.CardComposables;

import state.SwitchState;

@RunWith(RobolectricTestRunner.class)
public class CardsAndUtilsTest {
    /**
     * The shared content records "body", so each expected list shows where the content lands.
     */
    private static final Callback BODY = composer -> {
        ((ComposeContextImpl) composer).record("body");
        return null;
    };

    // Composes through the restart lambda the body registered, and checks it shows the same again.
    private static void assertRecomposes(ComposeContextImpl first, Class<?> lambda, int kind) {
        // The last registered scope is the outermost group's, because inner groups end first. For
        // SwitchableList, the card's scope comes before the list's.
        BinaryFunction restart = first.scopes.get(first.scopes.size() - 1);
        assertTrue(lambda.isInstance(restart));
        // A negative kind skips the kind check, for lambdas that are not SwitchableLambda.
        if (kind >= 0) {
            assertEquals(kind, ((SwitchableLambda) restart).kind);
        }
        ComposeContextImpl again = new ComposeContextImpl();
        restart.invoke(again, 0);
        // The replay must record exactly the same sequence, which proves the lambda kept every
        // argument.
        assertEquals(first.composed, again.composed);
    }

    @Test
    public void cardsShowTheirButtonsAndSwitchesAndRecompose() {
        ComposeContextImpl card = new ComposeContextImpl();
        CardComposables.ContentWrapperCard(EmptyModifier.INSTANCE, new ButtonConfig("Buy", "#FF0000"), 2f, BODY, card, 0, 0);
        // "#FF0000" is recorded with full alpha added, as 0xFFFF0000, between the button text and
        // the body.
        assertEquals(Arrays.asList("Buy", 0xFFFF0000L, "body"), card.composed);
        assertRecomposes(card, ContentWrapperLambda.class, -1);

        ComposeContextImpl untitled = new ComposeContextImpl();
        // A null modifier with defaults bit 0 set still composes. The null button text is shown as
        // "Btn Text".
        CardComposables.ContentWrapperCard(null, new ButtonConfig(null, "#00FF00"), 2f, BODY, untitled, 0, 1);
        assertEquals(Arrays.asList("Btn Text", 0xFF00FF00L, "body"), untitled.composed);

        ComposeContextImpl item = new ComposeContextImpl();
        CardComposables.SwitchableItem(3, new SwitchState(true), "On", "Alerts", "Push", BODY, item, 0);
        // Each text is followed by 0L, and the switch records its state, true, before the body.
        assertEquals(Arrays.asList("Push", 0L, "Alerts", 0L, "On", 0L, true, "body"), item.composed);
        assertRecomposes(item, SwitchableLambda.class, 0);

        ComposeContextImpl list = new ComposeContextImpl();
        CardComposables.SwitchableList(Arrays.asList("A", "B"), null, new ButtonConfig("Go", "#0000FF"), BODY, 1, list, 0, 2);
        // The null checked is recorded as false, and "#0000FF" becomes 0xFF0000FF.
        assertEquals(Arrays.asList("A", 0L, "B", 0L, false, "Go", 0xFF0000FFL, "body"), list.composed);
        assertRecomposes(list, SwitchableLambda.class, 1);
    }

    @Test
    public void appUtilsGivesTextDirectionLocalesAndInstallId() throws Exception {
        TextDirectionHeuristicsCompat.TextDirectionAlgorithm direction = AppUtils.INSTANCE;
        // Latin letters give 1, the escaped sample gives 0, and digits alone give 2.
        assertEquals(1, direction.checkRtl("abc", 3));
        assertEquals(0, direction.checkRtl("\u05e9\u05dc\u05d5\u05dd", 4));
        assertEquals(2, direction.checkRtl("123", 3));

        PlatformLocaleDelegate locales = AppUtils.INSTANCE;
        List items = locales.getCurrent().items;
        // The current locale list has exactly one entry, equal to the JVM default.
        assertEquals(1, items.size());
        assertEquals(Locale.getDefault(), ((androidx.compose.ui.text.intl.Locale) items.get(0)).platformLocale.locale);
        assertEquals(Locale.FRANCE, locales.parseLanguageTag("fr-FR").locale);

        // The id file is named INSTALLATION and sits in the application's files directory.
        File id = new File(RuntimeEnvironment.getApplication().getFilesDir(), "INSTALLATION");
        AppUtils.writeRandomId(id);
        String written = AppUtils.readFile(id);
        // Round-tripping through UUID.fromString checks that the file holds exactly one canonical
        // UUID string, with nothing extra around it.
        assertEquals(written, UUID.fromString(written).toString());
    }
}
