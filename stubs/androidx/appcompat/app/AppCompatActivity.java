// Stand-in for AndroidX AppCompat's AppCompatActivity, which Maven Central does not serve:
// a plain platform Activity, enough for the screens that extend it to run.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * The real class extends FragmentActivity; this one extends Activity.
 */
public class AppCompatActivity extends Activity {
}
