package com.brirevo.game;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial ad shown between levels: loding loads a new one, show shows it once loaded.
 */
public class IntAds {
    InterstitialAd ad;

    public void loding(Context context) {
        ad = new InterstitialAd(context);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        ad.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        // loding must run first, or ad is null here. An ad that is still loading is skipped, not
        // queued.
        if (ad.isLoaded()) {
            ad.show();
        }
    }
}
