/*
 * Game screen for one level. `onCreate` reads the level index "qn" from the "main" prefs and uses
 * it as the row position in the database's "main" table. It shows that row's picture, then wires
 * the digit, delete, enter, hint and help views to listener objects. The listeners and HintHelper
 * receive this activity and reach shared state through the static `helpText`, `levelText`,
 * `dbHelper` and `level` fields. Back closes the help panel if `isHelpOpen` is 1, and otherwise
 * returns to the level list.
 */
package puzzle.math.games;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.DigitClickListener;

import base.BaseActivity;
import base.TransitionHelper;

import com.brirevo.game.Main2Activity;
import com.brirevo.game.database;

import helpers.ActionClickListener;
import helpers.HintHelper;

public class MainActivity extends BaseActivity {
    /**
     * Static, so the helpers reach these views and the level; they are replaced on each onCreate,
     * and onDestroy lets go of the views and dbHelper.
     */
    public static TextView helpText, levelText;
    public TextView answerText, endQuestionText, noThanksText, nextLevelText;
    public Button digitButton0, digitButton1, digitButton2, digitButton3, digitButton4, digitButton5, digitButton6, digitButton7, digitButton8, digitButton9, deleteButton, enterButton, helpButton;
    public static database dbHelper;
    public ImageView imageView;
    public static int level;
    public int isHelpOpen, hintState;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout lan4Layout, lan2Layout, helpLayout;
    public HintHelper hintHelper;
    public final TransitionHelper helper = new TransitionHelper(Build.VERSION_CODES.M);

    /**
     * Gives a digit button a listener that carries its digit. Each call also sets
     * `nextLevelText`'s listener, so `nextLevelText` must be looked up before the first call.
     */
    public final void bindDigit(Button b, String digit) {
        b.setOnClickListener(new DigitClickListener(this,digit,2));
        nextLevelText.setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        helpText=findViewById(R.id.helptext);
        helper.prepare(getBaseContext());
        // HintHelper is built while `hintState` still holds its default of 0, since nothing has
        // set it yet.
        hintHelper = new HintHelper(this,hintState);
        hintHelper.setup();
        prefs = getSharedPreferences("main", MODE_PRIVATE);
        prefsEditor=prefs.edit();
        // Level 0 is used when "qn" was never written; Main3Activity's `play` stores it before
        // starting this screen.
        level=prefs.getInt("qn",0);
        imageView=findViewById(R.id.imageView);

        digitButton0=findViewById(R.id.na0);
        digitButton1=findViewById(R.id.na1);
        digitButton2=findViewById(R.id.na2);
        digitButton3=findViewById(R.id.na3);
        digitButton4=findViewById(R.id.na4);
        digitButton5=findViewById(R.id.na5);
        digitButton6=findViewById(R.id.na6);
        digitButton7=findViewById(R.id.na7);
        digitButton8=findViewById(R.id.na8);
        endQuestionText=findViewById(R.id.endq);
        lan2Layout=findViewById(R.id.lan2);
        lan4Layout=findViewById(R.id.lan4);
        levelText=findViewById(R.id.level);
        nextLevelText=findViewById(R.id.nextlevle);
        enterButton=findViewById(R.id.enter);
        digitButton9=findViewById(R.id.na9);
        deleteButton=findViewById(R.id.delete);
        answerText=findViewById(R.id.answer);
        helpButton=findViewById(R.id.help);
        helpLayout=findViewById(R.id.ns);
        noThanksText=findViewById(R.id.NOthanks);
        dbHelper=new database(this);
        // The level picture is stored as a blob in the second column of the "main" table
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM main", null);
        // The level doubles as the zero-based row position, so level 5 reads the sixth row; the
        // table's rows have to stay in level order.
        cursor.moveToPosition(level);
        byte[] blob = cursor.getBlob(1);
        cursor.close();
        // The cursor is already closed here because the blob bytes were read out first; they are
        // decoded as an encoded image file.
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(blob, 0, blob.length));
        levelText.setText("Level " +String.valueOf(level));
        // Each clickable view gets an ActionClickListener with its own action code, 0 to 5 across
        // this screen.
        noThanksText.setOnClickListener(new ActionClickListener(this, 0));
        helpButton.setOnClickListener(new ActionClickListener(this, 1));
        enterButton.setOnClickListener(new ActionClickListener(this, 2));
        bindDigit(digitButton0, "0");
        bindDigit(digitButton1, "1");
        bindDigit(digitButton2, "2");
        bindDigit(digitButton3, "3");
        bindDigit(digitButton4, "4");
        bindDigit(digitButton5, "5");
        bindDigit(digitButton6, "6");
        bindDigit(digitButton7, "7");
        bindDigit(digitButton8, "8");
        bindDigit(digitButton9, "9");
        endQuestionText.setOnClickListener(new ActionClickListener(this, 3));
        deleteButton.setOnClickListener(new ActionClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A newer game screen may already hold the statics; only this screen's own are let go.
        if (levelText == findViewById(R.id.level)) {
            // Clearing drops the static references to this activity's views and database helper,
            // so they don't keep the destroyed screen reachable.
            helpText = levelText = null;
            dbHelper = null;
        }
    }

    public void hint(View v){
        hintHelper.show(1);
    }

    @Override
    public final void onBackPressed() {
        if(isHelpOpen==1){
            helpLayout.setVisibility(View.GONE);
            isHelpOpen=0;
        }
        else {
            // Goes to the level list rather than the menu, the same route as `back`.
            startActivity(new Intent(this, Main2Activity.class));
            finish();
        }
    }

    public void solution(View v){
            // HintHelper's state decides the outcome: 0 shows a prompt in `helpText` and a toast,
            // 2 opens the solution through `show(2)`, and any other value does nothing.
            hintState=hintHelper.state;
            if (hintState ==0){
                helpText.setText("Watch hint first");
                Toast.makeText(this, "Watch hint first", Toast.LENGTH_SHORT).show();
            }if (hintState ==2){
                hintHelper.show(2);
            }
    }

    public void back(View v){
        startActivity(new Intent(this,Main2Activity.class));
        finish();
    }

}
