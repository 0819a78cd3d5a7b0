/*
 * Robolectric tests that build MainActivity and check its two switches and settings button against
 * the "SHARED_PREFERENCES" store. Each check opens a fresh activity through open(), and checkSaved
 * proves that a switch's state is written and then restored on a new screen.
 */
package org.nortabex.unicodekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Checkable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unicode.keyboard.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void opensWithSavedStates() {
        // Committing before the activity is built lets it read the saved true when it starts,
        // while CLEAR_INPUT stays unset and is expected off.
        prefs().edit().putBoolean("RESTORE_CODE_POINT", true).commit();
        MainActivity activity = open();
        assertFalse(((Checkable) activity.getCachedView(ViewIds.switch_clear_input)).isChecked());
        assertTrue(((Checkable) activity.getCachedView(ViewIds.switch_restore_codepoint)).isChecked());
    }

    @Test
    public void buttonOpensInputMethodSettings() {
        MainActivity activity = open();
        activity.getCachedView(ViewIds.button_go_to_settings).performClick();
        // The click should start an intent with the input method settings action, which the shadow
        // records for this check.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void clearInputIsSaved() {
        checkSaved(ViewIds.switch_clear_input, "CLEAR_INPUT", "RESTORE_CODE_POINT");
    }

    @Test
    public void restoreCodePointIsSaved() {
        checkSaved(ViewIds.switch_restore_codepoint, "RESTORE_CODE_POINT", "CLEAR_INPUT");
    }

    // Clicks the switch on three new screens in turn: on, off, on.
    private static void checkSaved(int id, String key, String otherKey) {
        for (boolean expected : new boolean[] {true, false, true}) {
            open().getCachedView(id).performClick();
            // The default of !expected makes a missing key fail the check: on the first pass it
            // would read false where true is expected.
            assertEquals(expected, prefs().getBoolean(key, !expected));
        }
        assertFalse(prefs().contains(otherKey));
        // A fresh screen must show the last saved value, which is true after the third click.
        assertTrue(((Checkable) open().getCachedView(id)).isChecked());
    }
}
