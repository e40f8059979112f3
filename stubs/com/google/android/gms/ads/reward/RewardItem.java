// Stand-in for the AdMob SDK's RewardItem: no reward is ever granted, so it has no members.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
