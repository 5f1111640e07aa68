package base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

/**
 * The screen transition: a fade, applied right after the startActivity/finish it follows, on
 * Android versions from the given API level on.
 */
public class TransitionHelper {
    private final int minApiLevel;
    private boolean animates;

    public TransitionHelper(int minApiLevel) {
        this.minApiLevel = minApiLevel;
    }

    public void prepare(Context context) {
        // Until prepare runs, animates stays false and afterNavigate does nothing. The context
        // argument is never read.
        animates = Build.VERSION.SDK_INT >= minApiLevel;
    }

    public void afterNavigate(Activity activity) {
        if (animates) {
            // The override only takes effect when it comes right after the startActivity or finish
            // call.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
