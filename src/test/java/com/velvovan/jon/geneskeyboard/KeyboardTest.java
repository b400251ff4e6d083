/*
 * Before every test the app's launcher activity is started through LaunchKeyboard.launch and kept
 * in a fresh field. The tests then check five things: the window flag and ad view, that each sound
 * button plays only its own raw sound on Robolectric's SoundPool shadow, the credits dialog, the
 * options menu and the banner placeholder. The buttons helper walks the content view depth-first,
 * so buttons come back in layout order. SOUNDS indexes and "Credits last" both rely on that order.
 */
package com.velvovan.jon.geneskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /** The raw sound that each of the 30 buttons plays, in layout order. */
    private static final List<Integer> SOUNDS = Arrays.asList(
            R.raw.woof, R.raw.fart, R.raw.laser, R.raw.sweep, R.raw.drop, R.raw.burger2,
            R.raw.comeswith, R.raw.burgeroftheday, R.raw.trance, R.raw.owbeat, R.raw.kk,
            R.raw.piano16, R.raw.piano117, R.raw.piano118, R.raw.piano119, R.raw.piano110,
            R.raw.piano111, R.raw.piano112, R.raw.piano113, R.raw.piano114, R.raw.piano115,
            R.raw.piano116, R.raw.piano117, R.raw.piano118, R.raw.piano119, R.raw.piano120,
            R.raw.piano121, R.raw.piano122, R.raw.piano123, R.raw.piano124);

    /**
     * Replaced before each test, so no test sees another's clicks or dialogs.
     */
    private Keyboard keyboard;

    @Before
    public void launch() throws Exception {
        // The cast fails with ClassCastException if the launch intent ever names an activity other
        // than Keyboard.
        keyboard = (Keyboard) LaunchKeyboard.launch();
    }

    @Test
    public void launcherStartsKeyboardFullScreenWithItsLayout() {
        int flags = keyboard.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(keyboard.findViewById(R.id.adView));
    }

    @Test
    public void eachSoundButtonPlaysItsOwnSound() {
        List<Button> buttons = buttons(keyboard.findViewById(android.R.id.content), new ArrayList<>());
        // The extra button is Credits. The stub AdView is a TextView, not a Button, so it is never
        // counted.
        assertEquals(SOUNDS.size() + 1, buttons.size());
        // mySound must be a real SoundPool for shadowOf to return its shadow.
        ShadowSoundPool pool = shadowOf(keyboard.mySound);
        Set<Integer> distinct = new HashSet<>(SOUNDS);
        for (int i = 0; i < SOUNDS.size(); i++) {
            // Clears earlier clicks so only this click's playbacks are counted.
            pool.clearPlayed();
            buttons.get(i).performClick();
            for (int sound : distinct) {
                // SOUNDS repeats piano117 to piano119, and the set keeps each resource once. For
                // example, clicking button 13 (i = 12, piano117) expects exactly one piano117
                // playback and none of any other sound, and button 23 expects the same.
                int expected = sound == SOUNDS.get(i) ? 1 : 0;
                assertEquals("button " + (i + 1), expected, pool.getResourcePlaybacks(sound).size());
            }
        }
    }

    @Test
    public void creditsShowsTheThanks() {
        List<Button> buttons = buttons(keyboard.findViewById(android.R.id.content), new ArrayList<>());
        // Depth-first order puts Credits last; a layout change that moves it breaks this lookup.
        Button credits = buttons.get(buttons.size() - 1);
        assertEquals("Credits", credits.getText().toString());
        credits.performClick();
        // Robolectric keeps the most recently created AlertDialog, so this is the one the click
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Thanks to loopfan01"));
    }

    @Test
    public void settingsIsConsumedAndOtherItemsGoToTheSuperclass() {
        // The PopupMenu only supplies an empty Menu to inflate into; its anchor is never used.
        Menu menu = new PopupMenu(keyboard, null).getMenu();
        assertTrue(keyboard.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        assertTrue(keyboard.onOptionsItemSelected(settings));
        // An item added at runtime has no id the activity handles, so the test expects false.
        assertFalse(keyboard.onOptionsItemSelected(menu.add("Other")));
    }

    @Test
    public void bannerIsHandedItsRequestAndShowsThePlaceholder() {
        AdView banner = keyboard.findViewById(R.id.adView);
        // Only the stub's loadAd sets this text, so seeing "Ad" shows the activity handed the view
        // a request.
        assertEquals("Ad", banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /**
     * Appends into the caller's list and returns that same list. Views that are neither Button nor
     * ViewGroup are skipped.
     */
    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                buttons(group.getChildAt(i), found);
            }
        }
        return found;
    }
}
