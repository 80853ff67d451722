// Stand-in for the mediation service's GDT reward video adapter (not rebuilt): hands the first commit's
// RewardVideoListener to the GDT stand-in.
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ads.listener.AdInstance;
import app.ads.listener.AdLoadListener;
import app.ads.listener.AdShowListener;

import java.util.Map;

public class GDTATRewardedVideoAdapter extends AdInstance {
    AdLoadListener d;
    AdShowListener e_4;
    boolean j;
    RewardVideoAD h;

    @Override
    public void load(Context context, Map<String, Object> params, AdLoadListener listener) {
        d = listener;
        h = new RewardVideoAD(context, (String) params.get("unit_id"), new RewardVideoListener(this));
        h.loadAD();
    }

    @Override
    public boolean isReady() {
        return j;
    }

    @Override
    public void show(Activity activity, AdShowListener listener) {
        e_4 = listener;
        h.showAD(activity);
    }
}
