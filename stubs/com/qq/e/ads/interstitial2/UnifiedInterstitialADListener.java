// Stand-in for the GDT ad network SDK's unified interstitial listener (an ad service, not rebuilt).
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.interstitial.InterstitialADListener;

public interface UnifiedInterstitialADListener extends InterstitialADListener {
    void onVideoCached();
}
