/*
 * Turns each game-screen button into the action fixed by its number, using MainActivity's panels,
 * answer text and static level state. Enter compares the typed digits with the current level's
 * stored answer. On a match it raises MainActivity.level, saves it and loads the next picture
 * behind the success panel; the next-level action later hides that panel and relabels the level.
 * Numbers outside 0 to 5 do nothing.
 */
package helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.math.BigInteger;

import puzzle.math.games.MainActivity;

/**
 * Click listener of the game screen whose number picks the action: 0 no thanks, 1 help, 2 enter,
 * 3 the end panel's rate link, 4 delete, 5 next level.
 */
public class ActionClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int action;

    public ActionClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.helpLayout.setVisibility(View.GONE);
                // Marks the panel as closed; case 1 sets the flag back to 1.
                activity.isHelpOpen = 0;
                break;
            case 1:
                activity.helpLayout.setVisibility(View.VISIBLE);
                MainActivity.helpText.setText("Watch ad to get");
                activity.isHelpOpen = 1;
                break;
            case 2:
                enter();
                break;
            case 3:
                activity.lan4Layout.setVisibility(View.INVISIBLE);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=puzzle.math.games#Intent;package=com.android.vending;scheme=https;end")));
                break;
            case 4:
                activity.answerText.setText("");
                break;
            case 5:
                activity.lan2Layout.setVisibility(View.GONE);
                // The next level's answer needs another hint.
                activity.hintHelper.state = 0;
                // enter has already raised level, so after solving level 3 this reads "Level 4".
                MainActivity.levelText.setText("Level " + MainActivity.level);
                break;
        }
    }

    private void enter() {
        String typed = (String) activity.answerText.getText();
        // An empty answer is ignored, so pressing enter with nothing typed changes nothing.
        if (typed.isEmpty()) {
            return;
        }
        // At level 40 the end panel opens whatever was typed, and level is not raised.
        if (MainActivity.level == 40) {
            activity.lan4Layout.setVisibility(View.VISIBLE);
        } else if (new BigInteger(typed).equals(BigInteger.valueOf(MainActivity.dbHelper.Getanswer(MainActivity.level)))) {
            activity.lan2Layout.setVisibility(View.VISIBLE);
            activity.answerText.setText("");
            MainActivity.level++;
            activity.prefsEditor.putInt("qn", MainActivity.level);
            // "n" only grows, so replaying an earlier level never lowers the highest reached one.
            if (MainActivity.level > activity.prefs.getInt("n", 0)) {
                activity.prefsEditor.putInt("n", MainActivity.level);
            }
            activity.prefsEditor.apply();
            // The picture for the raised level is set now, while the success panel covers the
            // screen.
            activity.imageView.setImageBitmap(MainActivity.dbHelper.Getimage(MainActivity.level));
        } else {
            activity.answerText.setText("");
        }
    }
}
