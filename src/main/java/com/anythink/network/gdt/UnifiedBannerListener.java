package com.anythink.network.gdt;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * Unlike BannerListener, this never stores a view in adapter.h. It only clears it.
 */
final class UnifiedBannerListener implements UnifiedBannerADListener {
    final GDTATBannerAdapter adapter;

    UnifiedBannerListener(GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        if (adapter.g != null) {
            adapter.g.d(adapter);
        }
    }

    @Override
    public void onADExposure() {
        if (adapter.g != null) {
            adapter.g.b(adapter);
        }
    }

    @Override
    public void onADClosed() {
        if (adapter.g != null) {
            adapter.g.c(adapter);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // Cleared before anything else, even when adapter.g is null, so adapter.h is empty after
        // any failed load.
        adapter.h = null;

        if (adapter.g != null) {
            e.b.c.b.h_2 error = e.b.c.b.i.a("4001", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            adapter.g.a(adapter, error);
        }
    }

    @Override
    public void onADClicked() {
        if (adapter.g != null) {
            adapter.g.a(adapter);
        }
    }


    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
