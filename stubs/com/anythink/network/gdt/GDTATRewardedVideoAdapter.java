// Stand-in for the mediation service's GDT reward video adapter (not rebuilt): hands its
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
    AdLoadListener loadListener;
    AdShowListener showListener;
    boolean ready;
    RewardVideoAD rewardVideoAD;

    @Override
    public void load(Context context, Map<String, Object> params, AdLoadListener listener) {
        loadListener = listener;
        rewardVideoAD = new RewardVideoAD(context, (String) params.get("unit_id"), new RewardVideoListener(this));
        rewardVideoAD.loadAD();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void show(Activity activity, AdShowListener listener) {
        showListener = listener;
        rewardVideoAD.showAD(activity);
    }
}
