/*
 * Game screen: shows the puzzle image for level qn, builds a numeric answer from digit buttons and
 * checks it against the stored answer. A correct answer shows the next-level panel, advances qn
 * and saves it as "qn", raising the reached level "n" when it is passed. The next-level button
 * then shows an interstitial and updates the label. Hint and solution go through AdReward, which
 * reads the static view, database and level fields declared here, so onCreate must set them before
 * any reward arrives. Level 40 opens the end panel instead of being checked.
 */
package com.brirevo.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigInteger;

import puzzle.math.games.R;

public class MainActivity extends AppCompatActivity {
    static TextView level;
   /**
    * Shared with AdReward; level numbers double as row positions in the database.
    */
   static int qn;
    SharedPreferences sharad;
    SharedPreferences.Editor edit;
    ImageView imge;
    Button help,enter,deliete;
    static TextView helptext;
    Button na0;Button na1;Button na2;Button na3;Button na4;Button na5;
    Button na6;Button na7;Button na8;Button na9;LinearLayout ns;
    TextView nextlevle;
    LinearLayout len2,len4;
    TextView answer,endq,NOthanks;
   static database dp;
    int type;
    /**
     * Set to 1 while the help panel is open, so back closes the panel instead of leaving.
     */
    int helps;
    AdReward rewardAd;
    int adnamber;
    IntAds AD=new IntAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AD.loding(getBaseContext());
        // type is still its default 0 here, so the solution stays blocked until a hint reward
        // arrives.
        rewardAd=new AdReward(this,type);
        rewardAd.loadRewardedVideoAd();
        sharad=getSharedPreferences("main",MODE_PRIVATE);
        edit=sharad.edit();
        // Set by the level screen or the menu's play action before this screen starts.
        qn=sharad.getInt("qn",0);
        imge= findViewById(R.id.imageView);
        na0= findViewById(R.id.na0);na1= findViewById(R.id.na1);na2= findViewById(R.id.na2);
        na3= findViewById(R.id.na3);na4= findViewById(R.id.na4);na5= findViewById(R.id.na5);
        na6= findViewById(R.id.na6);na7= findViewById(R.id.na7);na8= findViewById(R.id.na8);
        endq= findViewById(R.id.endq);len2= findViewById(R.id.lan2);
        len4= findViewById(R.id.lan4);
        level=findViewById(R.id.level);
        helptext=findViewById(R.id.helptext);
        nextlevle=findViewById(R.id.nextlevle);
        enter=findViewById(R.id.enter);
        na9= findViewById(R.id.na9);
        deliete=findViewById(R.id.delete);
        answer=findViewById(R.id.answer);
        help=findViewById(R.id.help);
        ns=findViewById(R.id.ns);
        NOthanks=findViewById(R.id.NOthanks);

        dp=new database(this);
        imge.setImageBitmap(dp.Getimage(qn));
        level.setText("Level "+String.valueOf(qn));
        NOthanks.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { ns.setVisibility(View.GONE);helps=0;}});
        help.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
                ns.setVisibility(View.VISIBLE);
                helptext.setText("Watch ad to get");
                helps=1;
        }});
        enter.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            if (!((String) answer.getText()).isEmpty()){
                if (qn==40){
                    len4.setVisibility(View.VISIBLE);}
                else if(new BigInteger((String) answer.getText()).equals(BigInteger.valueOf(dp.Getanswer(qn)))){
                    len2.setVisibility(View.VISIBLE);
                    answer.setText("");
                    // The level label is not changed here; the next-level button updates it.
                    qn=qn+1;
                    edit.putInt("qn",qn);
                    edit.apply();
                    imge.setImageBitmap(dp.Getimage(qn));
                    // Example: with n = 7, solving level 7 makes qn 8, which exceeds 7 and becomes
                    // the new reached level.
                    int n=sharad.getInt("n",0);
                    if (qn>n){
                        edit.putInt("n",qn);
                        edit.apply();
                    }

                }
                else { answer.setText("");}
        } }});

        put_namper(na0,"0");
        put_namper(na1,"1");
        put_namper(na2,"2");
        put_namper(na3,"3");
        put_namper(na4,"4");
        put_namper(na5,"5");
        put_namper(na6,"6");
        put_namper(na7,"7");
        put_namper(na8,"8");
        put_namper(na9,"9");
        endq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                len4.setVisibility(View.INVISIBLE);
                Intent I=new Intent(Intent.ACTION_VIEW);
                I.setData(Uri.parse("https://links.example/rate"));
                startActivity(I);
            }
        });
        deliete.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { answer.setText("");} });
    }
    public void put_namper(Button naa, final String namber){
        naa.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            answer.getText();
            answer.setText(answer.getText() + namber);
        } });
        // This listener is attached on each of the ten calls; every copy is the same, so the last
        // one stays.
        nextlevle.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
        AD.show();AD.loding(getBaseContext());
            len2.setVisibility(View.GONE);
            // Resets the reward gate so the next level needs a new hint before its solution.
            rewardAd.setType(0);
            level.setText("Level "+String.valueOf(qn));
        } });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer game screen may already hold the statics; only this screen's own are let go.
        if (level==findViewById(R.id.level)){
            level=helptext=null;
            dp=null;
        }
    }

    @Override
    public void onBackPressed() {

        if(helps==1){ns.setVisibility(View.GONE);helps=0;}else {
        startActivity(new Intent(MainActivity.this,Main2Activity.class)); finish();}
    }

    public void back(View view) {
    startActivity(new Intent(MainActivity.this,Main2Activity.class)); finish();
    }

    public void hint(View view) {

        rewardAd.showad(1);
    }

    public void solution(View view) {
        type=rewardAd.type();
        if (type==0){
            helptext.setText("Watch hint first");
            Toast.makeText(this, "Watch hint first", Toast.LENGTH_SHORT).show();
        } if (type==2){
            rewardAd.showad(2);
        }
    }
}
