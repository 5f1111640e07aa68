/*
 * Runs the same game-screen checks once for each version's MainActivity, taken from the parameter
 * list. Each screen is opened after its current (qn) and highest (n) levels are written to
 * preferences. Helpers click buttons, read texts and visibility, type a number digit by digit, and
 * compare the shown picture with the database's. Ads load by a post to the main looper, so tests
 * call adsLoad before a hint or solution click that should find an ad ready.
 */
package puzzle.math.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevo.game.Main2Activity;
import com.brirevo.game.database;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Both versions' game screens, with their hints, on the shipped level data. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * Indexed by digit value, so DIGITS[7] is the 7 button.
     */
    private static final int[] DIGITS = {R.id.na0, R.id.na1, R.id.na2, R.id.na3, R.id.na4,
            R.id.na5, R.id.na6, R.id.na7, R.id.na8, R.id.na9};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // The {0} name shows each run under its activity class.
        return Arrays.asList(new Object[] {MainActivity.class},
                new Object[] {com.brirevo.game.MainActivity.class});
    }

    private final Class<? extends Activity> screen;
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE);
    private final database data = new database(RuntimeEnvironment.getApplication());
    private Activity game;

    public GameScreenTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    /**
     * Preferences are written before the activity is built, so the screen starts at level and sees
     * highest as the level reached.
     */
    private void open(int level, int highest) {
        prefs.edit().putInt("qn", level).putInt("n", highest).apply();
        game = Robolectric.buildActivity(screen).setup().get();
    }

    private void click(int id) {
        game.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void type(long number) {
        for (char digit : String.valueOf(number).toCharArray()) {
            // digit - '0' turns a character into its index: typing 407 clicks 4, 0 and 7 in that
            // order.
            click(DIGITS[digit - '0']);
        }
    }

    private boolean showsPicture(int level) {
        ImageView picture = game.findViewById(R.id.imageView);
        // sameAs compares the bitmaps' pixels, so the check holds for an equal picture that is a
        // different object.
        return ((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(data.Getimage(level));
    }

    private void adsLoad() {
        // Runs all queued main-looper work, which completes pending ad loads, including the reload
        // queued when a shown ad closes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void digitsAppendAndDeleteClears() {
        open(3, 3);
        for (int id : DIGITS) {
            click(id);
        }
        assertEquals("0123456789", text(R.id.answer));
        click(R.id.delete);
        assertEquals("", text(R.id.answer));
    }

    @Test
    public void enterDoesNothingWhenEmptyAndClearsAWrongAnswer() {
        open(3, 3);
        // Enter with nothing typed must change nothing before the wrong guesses.
        click(R.id.enter);
        // One more than the answer is always wrong.
        type(data.Getanswer(3) + 1);
        click(R.id.enter);
        assertEquals("", text(R.id.answer));
        // Eleven digits exceed the int range, yet the guess is only cleared.
        type(99999999999L);
        click(R.id.enter);
        assertEquals("", text(R.id.answer));
        assertFalse(shown(R.id.lan2));
        assertEquals(3, prefs.getInt("qn", 0));
    }

    @Test
    public void rightAnswerSavesNextLevelAndNeverLowersTheHighest() {
        open(3, 3);
        assertEquals("Level 3", text(R.id.level));
        assertTrue(showsPicture(3));
        type(data.Getanswer(3));
        click(R.id.enter);
        assertTrue(shown(R.id.lan2));
        assertTrue(showsPicture(4));
        assertEquals(4, prefs.getInt("qn", 0));
        assertEquals(4, prefs.getInt("n", 0));

        // Replaying level 2 with highest 9: qn becomes 3 while n stays 9.
        open(2, 9);
        type(data.Getanswer(2));
        click(R.id.enter);
        assertEquals(3, prefs.getInt("qn", 0));
        assertEquals(9, prefs.getInt("n", 0));
    }

    @Test
    public void lastLevelShowsEndPanelWhoseTextOpensRateLink() {
        open(40, 40);
        type(data.Getanswer(40));
        click(R.id.enter);
        assertTrue(shown(R.id.lan4));
        // The end panel's text hides the panel and starts a view intent.
        click(R.id.endq);
        assertFalse(shown(R.id.lan4));
        assertEquals(Intent.ACTION_VIEW, shadowOf(game).getNextStartedActivity().getAction());
    }

    @Test
    public void nextLevelHidesPanelShowsLevelAndNeedsANewHint() {
        open(3, 3);
        adsLoad();
        // Taking the hint on level 3 allows the solution there; moving to the next level must
        // withdraw that.
        click(R.id.hint);
        type(data.Getanswer(3));
        click(R.id.enter);
        click(R.id.nextlevle);
        assertFalse(shown(R.id.lan2));
        assertEquals("Level 4", text(R.id.level));
        adsLoad();
        click(R.id.solution);
        assertEquals("Watch hint first", text(R.id.helptext));
    }

    @Test
    public void helpPanelClosesByNoThanksAndByBackBeforeLeaving() {
        open(3, 3);
        click(R.id.help);
        assertTrue(shown(R.id.ns));
        assertEquals("Watch ad to get", text(R.id.helptext));
        click(R.id.NOthanks);
        assertFalse(shown(R.id.ns));

        click(R.id.help);
        // The first back only closes the open help panel; the second leaves for the level list and
        // finishes the screen.
        game.onBackPressed();
        assertFalse(shown(R.id.ns));
        assertNull(shadowOf(game).getNextStartedActivity());
        game.onBackPressed();
        assertEquals(Main2Activity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());

        // A fresh screen checks the on-screen back button the same way.
        open(3, 3);
        click(R.id.back);
        assertEquals(Main2Activity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hintGivesExplanationThenSolutionGivesAnswerOnce() {
        open(3, 3);
        click(R.id.solution);
        assertEquals("Watch hint first", text(R.id.helptext));
        // The refusal also appears as a toast.
        assertEquals("Watch hint first", ShadowToast.getTextOfLatestToast());
        adsLoad();
        click(R.id.hint);
        assertEquals(data.Getex(3), text(R.id.helptext));
        adsLoad();
        click(R.id.solution);
        assertEquals(String.valueOf(data.Getanswer(3)), text(R.id.helptext));
        // After the answer the hint state drops to 0, so a second solution is refused until
        // another hint.
        adsLoad();
        click(R.id.solution);
        assertEquals("Watch hint first", text(R.id.helptext));
    }

    @Test
    public void hintWithNoAdLoadedSaysNoInternet() {
        open(3, 3);
        adsLoad();
        click(R.id.hint);
        // The first click used the loaded ad and its reload is still queued, so this click finds
        // none loaded.
        click(R.id.hint);
        assertEquals("no Internet", text(R.id.helptext));
    }
}
