// Stand-in for the mediation service's GDT interstitial adapter (not rebuilt): the entry's variant "unified" picks the
// unified interstitial with UnifiedInterstitialListener, any other the old one with InterstitialListener.
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.ads.listener.AdInstance;
import app.ads.listener.AdLoadListener;
import app.ads.listener.AdShowListener;

import java.util.Map;

public class GDTATInterstitialAdapter extends AdInstance {
    AdLoadListener loadListener;
    AdShowListener showListener;
    boolean ready;
    InterstitialAD interstitialAD;
    UnifiedInterstitialAD unifiedInterstitialAD;

    @Override
    public void load(Context context, Map<String, Object> params, AdLoadListener listener) {
        loadListener = listener;
        String unitId = (String) params.get("unit_id");
        if ("unified".equals(params.get("variant"))) {
            unifiedInterstitialAD = new UnifiedInterstitialAD((Activity) context, unitId, new UnifiedInterstitialListener(this));
            unifiedInterstitialAD.loadAD();
        } else {
            interstitialAD = new InterstitialAD((Activity) context, unitId);
            interstitialAD.setADListener(new InterstitialListener(this));
            interstitialAD.loadAD();
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void show(Activity activity, AdShowListener listener) {
        showListener = listener;
        (unifiedInterstitialAD != null ? unifiedInterstitialAD : interstitialAD).show();
    }
}
