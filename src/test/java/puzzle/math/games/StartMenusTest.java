/*
 * Checks both start menus through one shared routine, plus the launcher menu's fade and its
 * two-step back.
 */
package puzzle.math.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.brirevo.game.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The launcher's start menu and the first version's start menu. */
@RunWith(RobolectricTestRunner.class)
public class StartMenusTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE);

    /**
     * Reads and removes the class name of the next activity the menu started.
     */
    private static String opened(ShadowActivity menu) {
        return menu.getNextStartedActivity().getComponent().getClassName();
    }

    /** Play, Levels, More and Rate; returns the menu after Levels. */
    private Activity checkMenu(Class<? extends Activity> menuClass, Class<?> game) {
        // With highest 7 and current 2, qn becoming 7 shows that Play starts from the highest
        // level reached.
        prefs.edit().putInt("n", 7).putInt("qn", 2).apply();
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        menu.findViewById(R.id.play).performClick();
        assertEquals(7, prefs.getInt("qn", 0));
        assertEquals(game.getName(), opened(shadowOf(menu)));
        // Play finishes the menu, so the other buttons are checked on a new one.
        assertTrue(menu.isFinishing());

        menu = Robolectric.buildActivity(menuClass).setup().get();
        menu.findViewById(R.id.more).performClick();
        // More and Rate each start a view intent; only the action is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
        menu.findViewById(R.id.rate).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
        menu.findViewById(R.id.levels).performClick();
        assertEquals(Main2Activity.class.getName(), opened(shadowOf(menu)));
        return menu;
    }

    @Test
    public void launcherMenuOpensItsGameAndTheListWithTheTransition() {
        Activity menu = checkMenu(Main3Activity.class, MainActivity.class);
        // Opening the list from the launcher menu leaves a fade-in as the pending enter animation.
        assertEquals(android.R.anim.fade_in, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void launcherMenuSwapsPanelsOnFirstBackAndClosesOnSecond() {
        Activity menu = Robolectric.buildActivity(Main3Activity.class).setup().get();
        menu.onBackPressed();
        // The first back hides the st panel and shows pl, keeping the menu open.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.st).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.pl).getVisibility());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void firstVersionMenuOpensItsGameAndTheList() {
        // The first version's menu gets the same checks, with no transition asserted.
        checkMenu(com.brirevo.game.Main3Activity.class, com.brirevo.game.MainActivity.class);
    }
}
