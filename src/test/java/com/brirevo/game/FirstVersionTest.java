/*
 * Checks the first version's screens under Robolectric: the level list against the saved highest
 * level, the interstitial used by the next-level button, and that all 41 levels of data have a
 * picture and an explanation that mentions their answer.
 */
package com.brirevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import puzzle.math.games.R;

/** The first version's level list, its game screen's interstitial, and the level data. */
@RunWith(RobolectricTestRunner.class)
public class FirstVersionTest {
    /**
     * Same preferences file the screens read, so values put here before an activity is built
     * decide what it shows.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE);

    @Test
    public void levelListOpensReachedLevelsOnlyAndGoesBackToTheMenu() {
        // With level 5 as the highest reached, button 5 shows its number and button 6 shows a star
        // and is locked.
        prefs.edit().putInt("n", 5).apply();
        Main2Activity list = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Button reached = list.findViewById(R.id.na5);
        Button locked = list.findViewById(R.id.na6);
        assertEquals("5", reached.getText().toString());
        assertEquals("*", locked.getText().toString());
        locked.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        reached.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Opening a level from the list saves it as the current level.
        assertEquals(5, prefs.getInt("qn", 0));

        // Both the system back and the screen's back button return to the first version's start
        // menu.
        list.onBackPressed();
        assertEquals(Main3Activity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.back).performClick();
        assertEquals(Main3Activity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextLevelShowsTheInterstitial() {
        prefs.edit().putInt("qn", 3).apply();
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted load, so the interstitial counts as loaded before the click.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd loaded = game.AD.ad;
        assertTrue(loaded.isLoaded());
        game.findViewById(R.id.nextlevle).performClick();
        // Showing the ad uses it up, so isLoaded turning false proves that next level showed it.
        assertFalse(loaded.isLoaded());
    }

    @Test
    public void everyLevelHasAPictureAndAnExplanationGivingItsAnswer() {
        database data = new database(RuntimeEnvironment.getApplication());
        // Levels 0 through 40 inclusive, 41 in all.
        for (int level = 0; level <= 40; level++) {
            assertNotNull(data.Getimage(level));
            assertTrue(data.Getex(level).contains(String.valueOf(data.Getanswer(level))));
        }
    }
}
