package androidx.appcompat.widget;

import android.view.View;

import puzzle.math.games.MainActivity;

/**
 * Click listener of a digit button on the game screen: appends its digit to the typed answer.
 * The third argument is the caller's; nothing here reads it.
 */
public class DigitClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String digit;

    public DigitClickListener(MainActivity activity, String digit, int kind) {
        this.activity = activity;
        this.digit = digit;
    }

    @Override
    public void onClick(View view) {
        // Digits pile up with no length cap. enter parses the whole text as a BigInteger, so no
        // digit count can overflow.
        activity.answerText.setText(activity.answerText.getText() + digit);
    }
}
