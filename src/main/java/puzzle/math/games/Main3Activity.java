/*
 * Menu screen that routes to the game, the level list or outside store pages. `play` copies the
 * saved "n" progress into "qn", which MainActivity reads as the level to load, so prefs must be
 * set up in `onCreate` before any button can fire. Back handling uses `menuState` to show the
 * second panel once before closing the screen.
 */
package puzzle.math.games;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import base.BaseActivity;
import base.TransitionHelper;

import com.brirevo.game.Main2Activity;

import helpers.StartupThread;

public class Main3Activity extends BaseActivity{
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public final TransitionHelper helper = new TransitionHelper(Build.VERSION_CODES.M);
    public LinearLayout mainLayout, secondLayout;
    /**
     * 0 while the first panel shows; the first back press sets it to 1, and nothing here resets
     * it.
     */
    public int menuState=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        helper.prepare(getBaseContext());
        mainLayout=findViewById(R.id.st);
        secondLayout=findViewById(R.id.pl);
       new StartupThread(this).start();
        prefs = getSharedPreferences("main", MODE_PRIVATE);
        prefsEditor=prefs.edit();
        prefs.getInt("n", 1);
    }

    public void play(View v){
        // `apply` writes to disk in the background but updates the in-memory prefs at once, so
        // MainActivity's read of "qn" sees the new value. The default of 1 means a fresh install
        // starts at level 1.
        prefsEditor.putInt("qn", prefs.getInt("n",1));
        prefsEditor.apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
        helper.afterNavigate(this);
    }

    public void Rate(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=puzzle.math.games#Intent;package=com.android.vending;scheme=https;end"));
        startActivity(intent);
    }

    public void level(View v){
        startActivity(new Intent(this, Main2Activity.class));
        finish();
        helper.afterNavigate(this);
    }

    public void more(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample+studio&hl#Intent;package=com.android.vending;scheme=https;end"));
        startActivity(intent);
    }


    @Override
    public final void onBackPressed() {
        // First back press swaps the menu panels, the second one closes the screen
        if(menuState==0){
            mainLayout.setVisibility(View.INVISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            menuState=1;
        }
        else {
            finish();
        }
    }
}
