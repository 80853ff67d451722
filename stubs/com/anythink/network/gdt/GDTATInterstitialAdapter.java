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
    AdLoadListener d;
    AdShowListener e_4;
    boolean j;
    InterstitialAD f;
    UnifiedInterstitialAD g;

    @Override
    public void load(Context context, Map<String, Object> params, AdLoadListener listener) {
        d = listener;
        String unitId = (String) params.get("unit_id");
        if ("unified".equals(params.get("variant"))) {
            g = new UnifiedInterstitialAD((Activity) context, unitId, new UnifiedInterstitialListener(this));
            g.loadAD();
        } else {
            f = new InterstitialAD((Activity) context, unitId);
            f.setADListener(new InterstitialListener(this));
            f.loadAD();
        }
    }

    @Override
    public boolean isReady() {
        return j;
    }

    @Override
    public void show(Activity activity, AdShowListener listener) {
        e_4 = listener;
        (g != null ? g : f).show();
    }
}
