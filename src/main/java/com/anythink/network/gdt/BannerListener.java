package com.anythink.network.gdt;

import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * Holds the BannerView so it can be given to the adapter once an ad arrives.
 */
final class BannerListener implements BannerADListener {
    final GDTATBannerAdapter adapter;
    final BannerView bannerView;

    BannerListener(GDTATBannerAdapter adapter, BannerView bannerView) {
        this.adapter = adapter;
        this.bannerView = bannerView;
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adapter.g != null) {
            AdError2 error = ErrorFactory.createError("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.g.onError(adapter, error);
        }
    }

    @Override
    public void onADReceiv() {
        if (adapter.g != null) {
            // adapter.h is set only when adapter.g is non-null. Otherwise the received view is not
            // stored.
            adapter.h = bannerView;
            adapter.g.onShow(adapter);
        }
    }

    @Override
    public void onADExposure() {
        GDTATBannerAdapter adapter = this.adapter;
        if (adapter.g != null) {
            adapter.g.onImpression(adapter);
        }
    }

    @Override
    public void onADClosed() {
        GDTATBannerAdapter adapter = this.adapter;
        if (adapter.g != null) {
            adapter.g.onClose(adapter);
        }
    }

    @Override
    public void onADClicked() {
        GDTATBannerAdapter adapter = this.adapter;
        if (adapter.g != null) {
            adapter.g.onClick(adapter);
        }
    }

    @Override
    public void onADLeftApplication() {
        // Left-application and overlay events never reach adapter.g. They only go to adapter.a
        // with adapter.d and the event name.
        this.adapter.a(this.adapter.d, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        this.adapter.a(this.adapter.d, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        this.adapter.a(this.adapter.d, "onADCloseOverlay");
    }
}
