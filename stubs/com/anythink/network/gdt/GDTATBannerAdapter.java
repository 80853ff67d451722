// Stand-in for the mediation service's GDT banner adapter (not rebuilt): the entry's variant "unified" picks the unified
// banner with UnifiedBannerListener, any other the old one with BannerListener.
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ads.banner.BaseBannerAd;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.Map;

public class GDTATBannerAdapter extends BaseBannerAd {
    BannerItemListener bannerListener;
    View bannerView;
    String unitId;

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void loadBannerAd(BannerConfig config, Context context, Map<String, Object> extras, BaseBannerAd item, BannerItemListener listener) {
        bannerListener = listener;
        unitId = (String) extras.get("unit_id");
        if ("unified".equals(extras.get("variant"))) {
            UnifiedBannerView view = new UnifiedBannerView((Activity) context, unitId, new UnifiedBannerListener(this));
            bannerView = view;
            view.loadAD();
        } else {
            BannerView view = new BannerView((Activity) context, unitId);
            view.setADListener(new BannerListener(this, view));
            view.loadAD();
        }
    }

    /** Logs a banner event that has no listener call. */
    void logEvent(String unitId, String event) {
        Log.d(tag, unitId + " " + event);
    }
}
