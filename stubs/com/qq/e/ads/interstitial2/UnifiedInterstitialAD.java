// Stand-in for the GDT ad network SDK's unified interstitial (an ad service, not rebuilt): the interstitial placeholder.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.interstitial.InterstitialAD;

public class UnifiedInterstitialAD extends InterstitialAD {

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(activity, posId);
        setADListener(listener);
    }
}
