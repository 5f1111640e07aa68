/*
 * Main menu: play resumes at the highest reached level, level opens level selection, and more and
 * Rate open external pages. Play copies the reached level "n" (default 1) into "qn", the key the
 * game screen reads, before starting it.
 */
package com.brirevo.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import puzzle.math.games.R;

public class Main3Activity extends AppCompatActivity {

    SharedPreferences shard;
    SharedPreferences.Editor edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        shard=getSharedPreferences("main",MODE_PRIVATE);
        edit=shard.edit();
        shard.getInt("n",1);

    }

    public void play(View view) {
        edit.putInt("qn",shard.getInt("n",1));
        edit.apply();
        // The menu finishes itself here; the level screen's back action starts it again.
        startActivity(new Intent(Main3Activity.this,MainActivity.class)); finish();
    }

    public void level(View view) {
        startActivity(new Intent(Main3Activity.this,Main2Activity.class)); finish();}

    public void more(View view) {
        // The page opens in whatever app handles the view action.
        Intent I=new Intent(Intent.ACTION_VIEW);
        I.setData(Uri.parse("https://play.google.com/store/apps/developer?id=sample+studio&hl#Intent;package=com.android.vending;scheme=https;end"));
        startActivity(I);
    }

    public void Rate(View view) {
        Intent I=new Intent(Intent.ACTION_VIEW);
        I.setData(Uri.parse("https://links.example/rate"));
        startActivity(I);
    }
}
