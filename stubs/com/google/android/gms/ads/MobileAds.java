// Stand-in for the Google Mobile Ads SDK's MobileAds (ad services are not rebuilt here):
// there is no ad network to start, and each rewarded ad it hands out works on its own.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Returns a new ad per call; the SDK's returns a singleton.
        return new RewardedVideoAd();
    }
}
