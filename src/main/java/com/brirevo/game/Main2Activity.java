/*
 * Level-selection screen with one hundred buttons for levels 1 to 100. The highest reached level,
 * stored under "n" in the "main" preferences with a default of 1, decides which buttons respond.
 * Levels up to it open the game screen, while later ones get no click handler and show "*".
 * Choosing a level stores it under "qn", which MainActivity reads to pick its puzzle. Back
 * navigation returns to the main menu and finishes this screen.
 */
package com.brirevo.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import puzzle.math.games.R;

public class Main2Activity extends AppCompatActivity {
SharedPreferences sh;
SharedPreferences.Editor edi;
/**
 * Holds the highest reached level while Bid wires the buttons; the locking loop later reuses it as
 * its counter.
 */
int j;

    Button na1;    Button na2;    Button na3;    Button na4;
    Button na5;    Button na6;    Button na7;    Button na8;
    Button na9;    Button na10;    Button na11;    Button na12;
    Button na13;    Button na14;    Button na15;    Button na16;
    Button na17;    Button na18;    Button na19;    Button na20;
    Button na21;    Button na22;    Button na23;    Button na24;
    Button na25;    Button na26;    Button na27;    Button na28;
    Button na29;    Button na30;    Button na31;    Button na32;
    Button na33;    Button na34;    Button na35;    Button na36;
    Button na37;    Button na38;    Button na39;    Button na40;
    Button na41;    Button na42;    Button na43;    Button na44;
    Button na45;    Button na46;    Button na47;    Button na48;
    Button na49;    Button na50;    Button na51;    Button na52;
    Button na53;    Button na54;    Button na55;    Button na56;
    Button na57;    Button na58;    Button na59;    Button na60;
    Button na61;    Button na62;    Button na63;    Button na64;
    Button na65;    Button na66;    Button na67;    Button na68;
    Button na69;    Button na70;    Button na71;    Button na72;
    Button na73;    Button na74;    Button na75;    Button na76;
    Button na77;    Button na78;    Button na79;    Button na80;
    Button na81;    Button na82;    Button na83;    Button na84;
    Button na85;    Button na86;    Button na87;    Button na88;
    Button na89;    Button na90;    Button na91;    Button na92;
    Button na93;    Button na94;    Button na95;    Button na96;
    Button na97;    Button na98;    Button na99;    Button na100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        sh=getSharedPreferences("main",MODE_PRIVATE);
        edi=sh.edit();
       // Read before the Bid loop, because Bid compares each level against j.
       j=sh.getInt("n",1);
        Button[] na={ na1,na2,na3,na4,na5,na6,na7,na8,na9,na10,na11,na12,na13,na14,na15,
                na16,na17,na18,na19,na20,na21,na22,na23,na24,na25,na26,na27,na28,na29
                ,na30,na31,na32,na33,na34,na35,na36,na37,na38,na39,na40,na41,na42,na43,
                na44,na45,na46,na47,na48,na49,na50,na51,na52,na53,na54,na55,na56,na57
                ,na58,na59,na60,na61,na62,na63,na64,na65,na66,na67,na68,na69,na70
                ,na71,na72,na73,na74,na75,na76,na77,na78,na79,na80,na81,na82,na83
                ,na84,na85,na86,na87,na88,na89,na90,na91,na92,na93,na94,na95
                ,na96,na97,na98,na99,na100};
       int[] ids={ R.id.na1, R.id.na2, R.id.na3, R.id.na4, R.id.na5, R.id.na6,
                R.id.na7, R.id.na8, R.id.na9, R.id.na10, R.id.na11, R.id.na12,
                R.id.na13, R.id.na14, R.id.na15, R.id.na16, R.id.na17, R.id.na18,
                R.id.na19, R.id.na20, R.id.na21, R.id.na22, R.id.na23, R.id.na24,
                R.id.na25, R.id.na26, R.id.na27, R.id.na28, R.id.na29, R.id.na30
                , R.id.na31, R.id.na32, R.id.na33, R.id.na34, R.id.na35, R.id.na36
                , R.id.na37, R.id.na38, R.id.na39, R.id.na40, R.id.na41, R.id.na42
                , R.id.na43, R.id.na44, R.id.na45, R.id.na46, R.id.na47, R.id.na48
                , R.id.na49, R.id.na50, R.id.na51, R.id.na52, R.id.na53, R.id.na54
                , R.id.na55, R.id.na56, R.id.na57, R.id.na58, R.id.na59, R.id.na60
                , R.id.na61, R.id.na62, R.id.na63, R.id.na64, R.id.na65, R.id.na66
                , R.id.na67, R.id.na68, R.id.na69, R.id.na70, R.id.na71, R.id.na72
                , R.id.na73, R.id.na74, R.id.na75, R.id.na76, R.id.na77, R.id.na78
                , R.id.na79, R.id.na80, R.id.na81, R.id.na82, R.id.na83, R.id.na84
                , R.id.na85, R.id.na86, R.id.na87, R.id.na88, R.id.na89, R.id.na90
                , R.id.na91, R.id.na92, R.id.na93, R.id.na94, R.id.na95, R.id.na96
                , R.id.na97, R.id.na98, R.id.na99, R.id.na100};
        int a=0;
        // Level i is wired to na[i-1] and ids[i-1], so i runs from 1 to 100.
        for(int i=1;i<101;i++)
        { Bid(na[a],ids[a],i);a++; }
   // This loop must stay after the Bid loop: it leaves j at 100, so running it first would give
   // every level a click handler.
   int m=sh.getInt("n",1);
    // mark every level past the reached one as locked
    for (j=m;j<100;j++) { na[j] = findViewById(ids[j]);na[j].setText("*"); } }
/**
 * Looks the button up by nas and attaches a handler only when level qn is at or below the reached
 * level j; qn is final, so each handler keeps its own level.
 */
public void Bid(Button na1, final int nas, final int qn) {

    final Button btn=findViewById(nas);
    if (qn<=j) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent n=new Intent(getBaseContext(),MainActivity.class);
                // The extra is sent along, but MainActivity takes its level from the "qn"
                // preference written next.
                n.putExtra("qn",qn);
                edi.putInt("qn",qn);
                edi.apply();
                startActivity(n);
            } }); }
}
    @Override
    public void onBackPressed() {
        // Both back paths open the menu and finish this screen so it is removed from the back
        // stack.
        startActivity(new Intent(Main2Activity.this,Main3Activity.class));finish();
    }

    public void back(View view) {
        startActivity(new Intent(Main2Activity.this,Main3Activity.class));finish();

    }
}
