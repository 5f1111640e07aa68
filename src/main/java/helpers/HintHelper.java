package helpers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import puzzle.math.games.MainActivity;

/**
 * Plays rewarded ads for the game screen's help panel; a reward writes the current level's
 * explanation (show(1)) or answer (show(2)) into MainActivity.helpText. state is 2 once an
 * explanation is granted, which allows the answer, and 0 again after the answer.
 */
public class HintHelper implements RewardedVideoAdListener {
    public int state;
    private final Context context;
    private RewardedVideoAd ad;
    /**
     * onRewarded reads this, so show sets it before the ad plays. Values other than 1 or 2 grant
     * nothing.
     */
    private int shown;

    public HintHelper(Context context, int state) {
        this.context = context;
        this.state = state;
    }

    /**
     * setup must run before show or load, because ad stays null until then.
     */
    public void setup() {
        ad = MobileAds.getRewardedVideoAdInstance(context);
        ad.setRewardedVideoAdListener(this);
        load();
    }

    public void show(int what) {
        shown = what;
        if (ad.isLoaded()) {
            // Closing the ad loads the next one.
            ad.show();
        } else {
            // The request is not replayed once the new ad arrives; the player has to ask again.
            MainActivity.helpText.setText("no Internet");
            load();
        }
    }

    private void load() {
        // This skips only an ad that is already loaded. An ad still loading is requested again.
        if (!ad.isLoaded()) {
            ad.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        if (shown == 1) {
            MainActivity.helpText.setText(MainActivity.dbHelper.Getex(MainActivity.level));
            // state changes only on a reward, so closing an ad early leaves it as it was.
            state = 2;
        }
        if (shown == 2) {
            MainActivity.helpText.setText(String.valueOf(MainActivity.dbHelper.Getanswer(MainActivity.level)));
            state = 0;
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
    }

    @Override
    public void onRewardedVideoAdClosed() {
        load();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load is requested again at once, with no delay or limit.
        load();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
