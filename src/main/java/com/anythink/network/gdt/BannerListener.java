/*
 * Forwards events from one BannerView of the ad SDK to the banner adapter's bannerListener, and
 * drops each event while that listener is null. A failed load becomes onError, receipt stores the
 * view and becomes onShow, exposure becomes onImpression, and close and click pass straight
 * through. The listener keeps the view it was built for, so that receipt hands exactly that view
 * to the adapter.
 */
package com.anythink.network.gdt;

import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

final class BannerListener implements BannerADListener {
    final GDTATBannerAdapter adapter;
    /**
     * The view passed in at construction, which is copied to adapter.bannerView when the ad is
     * received.
     */
    final BannerView bannerView;

    BannerListener(GDTATBannerAdapter adapter, BannerView bannerView) {
        this.adapter = adapter;
        this.bannerView = bannerView;
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adapter.bannerListener != null) {
            // The SDK's numeric error code is turned into a string and sent as the second value
            // beside the fixed code 4001, together with the SDK message.
            AdError2 error = ErrorFactory.createError("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.bannerListener.onError(adapter, error);
        }
    }

    @Override
    public void onADReceiv() {
        if (adapter.bannerListener != null) {
            // adapter.bannerView is set only when adapter.bannerListener is non-null. Otherwise the received view is not
            // stored.
            adapter.bannerView = bannerView;
            adapter.bannerListener.onShow(adapter);
        }
    }

    @Override
    public void onADExposure() {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onImpression(adapter);
        }
    }

    @Override
    public void onADClosed() {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onClose(adapter);
        }
    }

    @Override
    public void onADClicked() {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onClick(adapter);
        }
    }

    @Override
    public void onADLeftApplication() {
        // Left-application and overlay events never reach adapter.bannerListener. They only go to adapter.logEvent
        // with adapter.unitId and the event name.
        adapter.logEvent(adapter.unitId, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        adapter.logEvent(adapter.unitId, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        adapter.logEvent(adapter.unitId, "onADCloseOverlay");
    }
}
