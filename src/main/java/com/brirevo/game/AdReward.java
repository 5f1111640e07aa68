/*
 * Shows rewarded video ads and, once a reward is earned, writes either the level's explanation or
 * its numeric answer into the game screen's help text. showad records which reward was asked for,
 * then shows a loaded ad or reports no connection, and onRewarded later acts on that choice. The
 * type value gates MainActivity's solution button: the explanation reward sets it to 2, and the
 * answer reward sets it back to 0. Several listener callbacks start another load so that an ad is
 * ready for the next request.
 */
package com.brirevo.game;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdReward implements RewardedVideoAdListener{
   /**
    * These initializers copy MainActivity's statics when an instance is built, so they reflect the
    * screen and level current at that moment.
    */
   TextView helptext=MainActivity.helptext;
   database dp=MainActivity.dp;
    int shown;
   int qn=MainActivity.qn;
    RewardedVideoAd ad;
    Context context;
    AdRequest adRequest = new AdRequest.Builder().build();
   int type;

    public AdReward() {

    }

    /**
     * Registers this object as the listener and starts the first load; type seeds the gate that
     * MainActivity.solution reads.
     */
    public AdReward(Context context,int type) {
        this.type=type;
        this.context = context;
        new AdRequest.Builder().build();
        ad= MobileAds.getRewardedVideoAdInstance(context);
        ad.setRewardedVideoAdListener(this);
        ad= MobileAds.getRewardedVideoAdInstance(context);
        ad.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    public  void EX(){helptext.setText(dp.Getex(qn));}
    public  void noInternet(){helptext.setText("no Internet");}
    public  void answer(){
        helptext.setText(String.valueOf(dp.Getanswer(qn)));
    }
    public  int type(){return type;}
    public  void setType(int type){this.type=type;}
    /**
     * The argument is kept in shown, read only in onRewarded: 1 grants the explanation, 2 grants
     * the answer.
     */
    public void showad(int s){
        shown=s;
        if (ad.isLoaded()) {
            ad.show();
            loadRewardedVideoAd();
        }else {
            loadRewardedVideoAd();
          // A fresh instance is built so its field initializers pick up the current help text
          // view.
          new AdReward().noInternet();
        }

    }
    public void loadRewardedVideoAd(){
        // Skips the request when an ad is already loaded.
        if (!ad.isLoaded()){
           ad.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
       }
    }
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {


    }

    @Override
    public void onRewardedVideoStarted() {
       loadRewardedVideoAd();

    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        if (shown==1){
            // A fresh instance reads the current database and level number rather than those
            // captured when this instance was made.
            new AdReward().EX();
            loadRewardedVideoAd();
           type=2;
        }
        if (shown==2){
            new AdReward().answer();
           type=0;}
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
        loadRewardedVideoAd();

    }
}
