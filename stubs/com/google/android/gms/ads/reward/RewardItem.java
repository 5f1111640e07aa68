// Stand-in for the Google Mobile Ads SDK's RewardItem (ad services are not rebuilt here):
// nothing reads a reward's type or amount.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
